/*
 * Request to look up one vehicle by VIN; vin has no validation annotation and may be null.
 */
package uml.tech.daprservicemaintenance.pojo.request;

/**
 * 根据vin查询车辆请求
 */
public class GetVehicleByVinReq {

    private String vin;

    public String getVin() {
        return vin;
    }

    public void setVin(String vin) {
        this.vin = vin;
    }
}
