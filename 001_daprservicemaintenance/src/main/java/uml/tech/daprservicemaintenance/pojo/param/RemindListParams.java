/*
 * Paged reminder-list query with keyword, organization, cascade and vehicle model filters over the
 * fields inherited from PageParams.
 */
package uml.tech.daprservicemaintenance.pojo.param;

public class RemindListParams extends PageParams {

    private String keywords;

    /**
     * None of these filters are validated; cascade, orgId and vehicleModelId may each be null, so
     * the boxed Boolean must not be unboxed without a null check.
     */
    private Boolean cascade;

    private Long orgId;

    private Long vehicleModelId;


    public String getKeywords() {
        return keywords;
    }

    public void setKeywords(String keywords) {
        this.keywords = keywords;
    }

    public Boolean getCascade() {
        return cascade;
    }

    public void setCascade(Boolean cascade) {
        this.cascade = cascade;
    }

    public Long getOrgId() {
        return orgId;
    }

    public void setOrgId(Long orgId) {
        this.orgId = orgId;
    }

    public Long getVehicleModelId() {
        return vehicleModelId;
    }

    public void setVehicleModelId(Long vehicleModelId) {
        this.vehicleModelId = vehicleModelId;
    }
}
