/*
 * Extends PlanResp with two display values, the monitored vehicle count for the model and the
 * creator's name. Both stay null until a caller sets them.
 */
package uml.tech.daprservicemaintenance.pojo.result;

import uml.tech.daprservicemaintenance.pojo.response.PlanResp;

public class PlanVO extends PlanResp {

    /** 车型监控车辆数 */
    private Integer monitorVehicleModelNum;

    /** 创建人 */
    private String creatorName;

    public Integer getMonitorVehicleModelNum() {
        return monitorVehicleModelNum;
    }

    public void setMonitorVehicleModelNum(Integer monitorVehicleModelNum) {
        this.monitorVehicleModelNum = monitorVehicleModelNum;
    }

    public String getCreatorName() {
        return creatorName;
    }

    public void setCreatorName(String creatorName) {
        this.creatorName = creatorName;
    }
}
