/*
 * Paged record-list query: on top of PageParams it adds a keyword, an organization id, a cascade
 * switch and a monitor status, none of them validated.
 */
package uml.tech.daprservicemaintenance.pojo.param;

/**
 * @ClassName RecordListParams
 */
public class RecordListParams extends PageParams {

    private String keywords;

    /**
     * A boxed Boolean, so a missing value is null rather than false and must be checked before
     * unboxing.
     */
    private Boolean cascade;

    private Long orgId;

    /**
     * A nullable Integer with no range check.
     */
    private Integer monitorStatus;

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

    public Integer getMonitorStatus() {
        return monitorStatus;
    }

    public void setMonitorStatus(Integer monitorStatus) {
        this.monitorStatus = monitorStatus;
    }
}
