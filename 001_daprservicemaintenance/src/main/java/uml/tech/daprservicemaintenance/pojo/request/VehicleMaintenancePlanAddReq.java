/*
 * Request to create a vehicle maintenance plan from a sale record: it names the organization, sale
 * record, base maintenance plan, customer, vehicle (by id and VIN), vehicle model and provider,
 * plus a maintenance count, optional notes and status, and a list of
 * VehicleMaintenanceContentAddReq entries that each carry their own items. The ids, VIN, count and
 * content list are @NotNull, while lastMaintenanceTime, remark, monitorStatus and userId are
 * optional.
 */
package uml.tech.daprservicemaintenance.pojo.request;

import java.util.List;

import javax.validation.constraints.NotNull;

/**
 * 添加车辆保养方案
 */
public class VehicleMaintenancePlanAddReq {
    // 组织机构id
    @NotNull(message = "组织机构不能为空")
    private Long orgId;
    // 销售记录id
    @NotNull(message = "销售记录id不能为空")
    private Long saleRecordId;
    // 保养方案id
    @NotNull(message = "保养方案ID不能为空")
    private Long maintenancePlanId;
    // 客户id
    @NotNull(message = "客户ID不能为空")
    private Long customerId;
    // 车辆id
    @NotNull(message = "车辆ID不能为空")
    private Long vehicleId;
    // vin编号
    @NotNull
    private String vin;
    // 车型id
    @NotNull(message = "车型ID不能为空")
    private Long vehicleModelId;
    // 服务商id
    @NotNull(message = "服务商ID不能为空")
    private Long providerId;
    // 保养次数
    @NotNull(message = "保养次数不能为空")
    private Integer maintenanceNum;
    // 最后一次保养时间
    private String lastMaintenanceTime;
    // 备注
    private String remark;
    // 监控状态
    private Integer monitorStatus;
    // 用户id
    private Long userId;
    // 保养内容列表
    @NotNull
    private List<VehicleMaintenanceContentAddReq> contents;

    public Long getOrgId() {
        return orgId;
    }

    public void setOrgId(Long orgId) {
        this.orgId = orgId;
    }

    public Long getSaleRecordId() {
        return saleRecordId;
    }

    public void setSaleRecordId(Long saleRecordId) {
        this.saleRecordId = saleRecordId;
    }

    public Long getMaintenancePlanId() {
        return maintenancePlanId;
    }

    public void setMaintenancePlanId(Long maintenancePlanId) {
        this.maintenancePlanId = maintenancePlanId;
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

    public String getVin() {
        return vin;
    }

    public void setVin(String vin) {
        this.vin = vin;
    }

    public Long getVehicleModelId() {
        return vehicleModelId;
    }

    /**
     * Each content entry carries its own vehicleModelId, vehicleId, customerId, providerId and
     * orgId; nothing here checks that they match these plan-level values.
     */
    public void setVehicleModelId(Long vehicleModelId) {
        this.vehicleModelId = vehicleModelId;
    }

    public Long getProviderId() {
        return providerId;
    }

    public void setProviderId(Long providerId) {
        this.providerId = providerId;
    }

    public Integer getMaintenanceNum() {
        return maintenanceNum;
    }

    /**
     * Only null is rejected, so zero or negative counts pass the constraint.
     */
    public void setMaintenanceNum(Integer maintenanceNum) {
        this.maintenanceNum = maintenanceNum;
    }

    public String getLastMaintenanceTime() {
        return lastMaintenanceTime;
    }

    /**
     * Stored as a String, so its format is not checked here; any text, or null, is accepted.
     */
    public void setLastMaintenanceTime(String lastMaintenanceTime) {
        this.lastMaintenanceTime = lastMaintenanceTime;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public Integer getMonitorStatus() {
        return monitorStatus;
    }

    public void setMonitorStatus(Integer monitorStatus) {
        this.monitorStatus = monitorStatus;
    }

    public Long getUserId() {
        return userId;
    }

    public void setUserId(Long userId) {
        this.userId = userId;
    }

    public List<VehicleMaintenanceContentAddReq> getContents() {
        return contents;
    }

    public void setContents(List<VehicleMaintenanceContentAddReq> contents) {
        this.contents = contents;
    }
}
