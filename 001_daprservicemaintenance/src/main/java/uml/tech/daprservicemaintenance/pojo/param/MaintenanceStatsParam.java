/*
 * Statistics filter holding an optional organisation id; nothing here requires it to be set.
 */
package uml.tech.daprservicemaintenance.pojo.param;

/**
 * @ClassName MaintenanceStatsParam
 */
public class MaintenanceStatsParam {

    private Long orgId;

    public Long getOrgId() {
        return orgId;
    }

    public void setOrgId(Long orgId) {
        this.orgId = orgId;
    }
}
