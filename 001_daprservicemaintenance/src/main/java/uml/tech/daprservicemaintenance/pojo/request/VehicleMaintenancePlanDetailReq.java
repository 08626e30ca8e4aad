/*
 * Request holding the id of the vehicle plan to read; nothing here requires it.
 */
package uml.tech.daprservicemaintenance.pojo.request;

/**
 * 查询车辆保养计划请求
 */
public class VehicleMaintenancePlanDetailReq {

    private Long id;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }
}
