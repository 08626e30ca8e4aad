/*
 * Pairs one vehicle id with its did string.
 */
package uml.tech.daprservicemaintenance.pojo.response;

/**
 * @ClassName VinDidResp
 */
public class VinDidResp {

    private Long vehicleId;

    /**
     * Plain String with no constraint; may be null.
     */
    private String did;

    public Long getVehicleId() {
        return vehicleId;
    }

    public void setVehicleId(Long vehicleId) {
        this.vehicleId = vehicleId;
    }

    public String getDid() {
        return did;
    }

    public void setDid(String did) {
        this.did = did;
    }
}
