/*
 * Carries the vehicle model id filter for listing plans; no validation is declared, so a null id
 * is accepted.
 */
package uml.tech.daprservicemaintenance.pojo.param;

/**
 * @ClassName PlanListByVehicleModelIdParams
 */
public class PlanListByVehicleModelIdParams {

    private Long vehicleModelId;

    public Long getVehicleModelId() {
        return vehicleModelId;
    }

    public void setVehicleModelId(Long vehicleModelId) {
        this.vehicleModelId = vehicleModelId;
    }
}
