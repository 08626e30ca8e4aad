/*
 * Holds a vehicle model id and an organization id as lookup keys for maintenance plans; neither
 * field carries a validation constraint, so both may arrive null.
 */
package uml.tech.daprservicemaintenance.pojo.request;

/**
 * 根据车型id查询保养方案请求类
 */
public class PlanListByVehicleModelIdReq {
    private Long vehicleModelId;
    private Long orgId;

    public Long getVehicleModelId() {
        return vehicleModelId;
    }

    public void setVehicleModelId(Long vehicleModelId) {
        this.vehicleModelId = vehicleModelId;
    }

    public Long getOrgId() {
        return orgId;
    }

    public void setOrgId(Long orgId) {
        this.orgId = orgId;
    }
}
