/*
 * Adds a monitor status display name to VehicleRecentRecordResp. The name stays null unless a
 * caller sets it.
 */
package uml.tech.daprservicemaintenance.pojo.result;

import uml.tech.daprservicemaintenance.pojo.response.VehicleRecentRecordResp;

public class VehicleRecentRecordVO extends VehicleRecentRecordResp {

    private String monitorStatusName;

    public String getMonitorStatusName() {
        return monitorStatusName;
    }

    public void setMonitorStatusName(String monitorStatusName) {
        this.monitorStatusName = monitorStatusName;
    }
}
