/*
 * Carries the sale record id for a maintenance check request; bean validation rejects a null id
 * with the field's message.
 */
package uml.tech.daprservicemaintenance.pojo.param;

import javax.validation.constraints.NotNull;

/**
 * @ClassName IsVehicleMaintenanceParams
 */
public class IsVehicleMaintenanceParams {

    @NotNull(message = "销售记录id不能为空")
    private Long saleRecordId;

    public Long getSaleRecordId() {
        return saleRecordId;
    }

    public void setSaleRecordId(Long saleRecordId) {
        this.saleRecordId = saleRecordId;
    }
}
