/*
 * Input for generating a vehicle's plan, linking a VIN to a maintenance plan, a sale record, a
 * customer and a provider. All five fields carry @NotNull, so validation rejects the input if any
 * one of them is null, each with its own message. Only null is checked, so an empty vin string
 * still passes.
 */
package uml.tech.daprservicemaintenance.pojo.param;

import javax.validation.constraints.NotNull;

/**
 * @ClassName VehiclePlanGenerateParams
 */
public class VehiclePlanGenerateParams {

    @NotNull(message = "vin不能为空")
    private String vin;

    @NotNull(message = "保养方案ID不能为空")
    private Long maintenancePlanId;

    @NotNull(message = "销售记录id不能为空")
    private Long saleRecordId;

    @NotNull(message = "客户ID不能为空")
    private Long customerId;

    @NotNull(message = "服务商ID不能为空")
    private Long providerId;

    public String getVin() {
        return vin;
    }

    public void setVin(String vin) {
        this.vin = vin;
    }

    public Long getMaintenancePlanId() {
        return maintenancePlanId;
    }

    public void setMaintenancePlanId(Long maintenancePlanId) {
        this.maintenancePlanId = maintenancePlanId;
    }

    public Long getSaleRecordId() {
        return saleRecordId;
    }

    public void setSaleRecordId(Long saleRecordId) {
        this.saleRecordId = saleRecordId;
    }

    public Long getCustomerId() {
        return customerId;
    }

    public void setCustomerId(Long customerId) {
        this.customerId = customerId;
    }

    public Long getProviderId() {
        return providerId;
    }

    public void setProviderId(Long providerId) {
        this.providerId = providerId;
    }
}
