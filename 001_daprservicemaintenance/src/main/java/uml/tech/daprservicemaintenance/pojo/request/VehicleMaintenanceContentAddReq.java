/*
 * Describes one maintenance content entry to attach to a vehicle maintenance plan: ids tying it to
 * organization, content, plan, customer, vehicle, model and provider, a maintenance status type
 * and value, counters and flags, and the list of VehicleMaintenanceItemAddReq items under it.
 * VehicleMaintenancePlanAddReq holds a list of these, and each one holds its own item list, so the
 * data forms a plan, content, item tree. The @NotNull constraints take effect only when a Bean
 * Validation validator checks an instance.
 */
package uml.tech.daprservicemaintenance.pojo.request;

import java.util.List;

import javax.validation.constraints.NotNull;

public class VehicleMaintenanceContentAddReq {
    @NotNull(message = "orgId不能为空")
    private Long orgId;
    //保养内容id
    @NotNull
    private Long maintenanceContentId;
    //车辆保养方案id
    @NotNull
    private Long vehicleMaintenancePlanId;
    //客户id
    @NotNull
    private Long customerId;
    //车辆id
    @NotNull
    private Long vehicleId;
    //车型id
    @NotNull
    private Long vehicleModelId;
    //服务商id
    @NotNull
    private Long providerId;
    //保养状态类型
    @NotNull
    private Integer mhStatType = 1;
    //保养状态值
    @NotNull
    private Integer mhStatTypeValue;
    private Integer currentTotalMh;
    //保养项目数量
    @NotNull
    private Integer maintenanceItemNum;
    //保养顺序
    private Integer maintenanceOrder;
    //是否提醒 0：关闭提醒  1：开启提醒
    private Integer remindFlag = 0;
    //是否保养 0：未保养  1已保养
    private Integer maintenanceStatus = 0;

    @NotNull
    private List<VehicleMaintenanceItemAddReq> items;

    /**
     * userId is optional and unconstrained; the item and plan request classes each carry a userId
     * of their own, and nothing here makes them agree.
     */
    private Long userId;

    public Long getUserId() {
        return userId;
    }

    public void setUserId(Long userId) {
        this.userId = userId;
    }

    public Long getOrgId() {
        return orgId;
    }

    public void setOrgId(Long orgId) {
        this.orgId = orgId;
    }

    public Long getMaintenanceContentId() {
        return maintenanceContentId;
    }

    public void setMaintenanceContentId(Long maintenanceContentId) {
        this.maintenanceContentId = maintenanceContentId;
    }

    public Long getVehicleMaintenancePlanId() {
        return vehicleMaintenancePlanId;
    }

    public void setVehicleMaintenancePlanId(Long vehicleMaintenancePlanId) {
        this.vehicleMaintenancePlanId = vehicleMaintenancePlanId;
    }

    public Long getCustomerId() {
        return customerId;
    }

    public void setCustomerId(Long customerId) {
        this.customerId = customerId;
    }

    public Long getVehicleId() {
        return vehicleId;
    }

    public void setVehicleId(Long vehicleId) {
        this.vehicleId = vehicleId;
    }

    public Long getVehicleModelId() {
        return vehicleModelId;
    }

    public void setVehicleModelId(Long vehicleModelId) {
        this.vehicleModelId = vehicleModelId;
    }

    public Long getProviderId() {
        return providerId;
    }

    public void setProviderId(Long providerId) {
        this.providerId = providerId;
    }

    public Integer getMhStatType() {
        return mhStatType;
    }

    public void setMhStatType(Integer mhStatType) {
        this.mhStatType = mhStatType;
    }

    public Integer getMhStatTypeValue() {
        return mhStatTypeValue;
    }

    public void setMhStatTypeValue(Integer mhStatTypeValue) {
        this.mhStatTypeValue = mhStatTypeValue;
    }

    public Integer getCurrentTotalMh() {
        return currentTotalMh;
    }

    public void setCurrentTotalMh(Integer currentTotalMh) {
        this.currentTotalMh = currentTotalMh;
    }

    public Integer getMaintenanceItemNum() {
        return maintenanceItemNum;
    }

    /**
     * Nothing ties this count to items.size(); they are set independently, so a value of 3 can sit
     * beside a two-element list.
     */
    public void setMaintenanceItemNum(Integer maintenanceItemNum) {
        this.maintenanceItemNum = maintenanceItemNum;
    }

    public Integer getRemindFlag() {
        return remindFlag;
    }

    /**
     * Defaults to 0 (reminder off) when never set; no constraint stops a null or out-of-range
     * value here.
     */
    public void setRemindFlag(Integer remindFlag) {
        this.remindFlag = remindFlag;
    }

    public Integer getMaintenanceOrder() {
        return maintenanceOrder;
    }

    public void setMaintenanceOrder(Integer maintenanceOrder) {
        this.maintenanceOrder = maintenanceOrder;
    }

    public Integer getMaintenanceStatus() {
        return maintenanceStatus;
    }

    /**
     * Defaults to 0 (not maintained) when never set; any Integer, including null, is accepted.
     */
    public void setMaintenanceStatus(Integer maintenanceStatus) {
        this.maintenanceStatus = maintenanceStatus;
    }

    public List<VehicleMaintenanceItemAddReq> getItems() {
        return items;
    }

    public void setItems(List<VehicleMaintenanceItemAddReq> items) {
        this.items = items;
    }
}
