/*
 * Looks a plan up by name within one org; neither field has a constraint, so either may be null.
 */
package uml.tech.daprservicemaintenance.pojo.request;

/**
 * 根据名称查询保养方案请求
 */
public class PlanGetByNameReq {

    private String planName;

    private Long orgId;

    public String getPlanName() {
        return planName;
    }

    public void setPlanName(String planName) {
        this.planName = planName;
    }

    public Long getOrgId() {
        return orgId;
    }

    public void setOrgId(Long orgId) {
        this.orgId = orgId;
    }
}
