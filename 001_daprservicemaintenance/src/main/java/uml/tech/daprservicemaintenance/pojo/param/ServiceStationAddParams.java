/*
 * Station creation input with a required stationName and an optional address, shared by the edit
 * params and requests.
 */
package uml.tech.daprservicemaintenance.pojo.param;

import javax.validation.constraints.NotNull;

/**
 * @ClassName ServiceStationAddParams
 */
public class ServiceStationAddParams {

    @NotNull(message = "服务站名称不能为空")
    private String stationName;

    /**
     * Optional; stays null when the caller leaves it out.
     */
    private String address;

    public String getStationName() {
        return stationName;
    }

    public void setStationName(String stationName) {
        this.stationName = stationName;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }
}
