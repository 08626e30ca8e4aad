/*
 * Request holding the id of the vehicle plan to delete; nothing here requires it.
 */
package uml.tech.daprservicemaintenance.pojo.request;

/**
 * 删除车辆保养计划请求
 */
public class VehicleMaintenancePlanDeleteReq {

    private Long id;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }
}
