/*
 * Vehicle identity: a numeric vehicle id, its VIN and its vehicle model id.
 */
package uml.tech.daprservicemaintenance.pojo.response;

/**
 * @ClassName VehicleResp
 */
public class VehicleResp {

    /**
     * Numeric id, separate from the VIN string below.
     */
    private Long vehicleId;

    private String vin;

    /**
     * Boxed, so a vehicle with no model set carries null here.
     */
    private Long vehicleModelId;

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

    public void setVehicleModelId(Long vehicleModelId) {
        this.vehicleModelId = vehicleModelId;
    }
}
