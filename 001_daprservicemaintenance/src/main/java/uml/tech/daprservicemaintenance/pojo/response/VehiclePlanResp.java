/*
 * Carries a vehicle maintenance plan's row id and its total maintenance count, both boxed and null
 * until set.
 */
package uml.tech.daprservicemaintenance.pojo.response;

/**
 * 车辆保养计划
 *
 */
public class VehiclePlanResp {


    /**
     * 车辆保养记录计划及提醒车辆统计表id
     */
    private Long id;

    /**
     * 总保养次数
     */
    private Integer maintenanceNum;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Integer getMaintenanceNum() {
        return maintenanceNum;
    }

    public void setMaintenanceNum(Integer maintenanceNum) {
        this.maintenanceNum = maintenanceNum;
    }
}
