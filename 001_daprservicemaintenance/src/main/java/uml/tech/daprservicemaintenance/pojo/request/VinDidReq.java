/*
 * Request carrying a list of vehicle ids for a did lookup; nothing validates it, so it may be null
 * or empty.
 */
package uml.tech.daprservicemaintenance.pojo.request;

import java.util.List;

/**
 * 根据车辆id查询did请求
 */
public class VinDidReq {

    private List<Long> vehicleId;

    public List<Long> getVehicleId() {
        return vehicleId;
    }

    public void setVehicleId(List<Long> vehicleId) {
        this.vehicleId = vehicleId;
    }
}
