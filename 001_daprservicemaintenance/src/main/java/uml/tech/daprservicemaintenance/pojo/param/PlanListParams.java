/*
 * Paged plan-list query that adds a keyword and a vehicle model filter to the paging fields
 * inherited from PageParams.
 */
package uml.tech.daprservicemaintenance.pojo.param;

/**
 * @ClassName PlanListParams
 */
public class PlanListParams extends PageParams {

    /**
     * Both filters are unvalidated and may be null.
     */
    private String keywords;

    private Long vehicleModelId;

    public String getKeywords() {
        return keywords;
    }

    public void setKeywords(String keywords) {
        this.keywords = keywords;
    }

    public Long getVehicleModelId() {
        return vehicleModelId;
    }

    public void setVehicleModelId(Long vehicleModelId) {
        this.vehicleModelId = vehicleModelId;
    }
}
