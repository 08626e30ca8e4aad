/*
 * Plan reply: the plan edit fields, including the plan id, plus the id of the org that owns the
 * plan.
 */
package uml.tech.daprservicemaintenance.pojo.response;

import uml.tech.daprservicemaintenance.pojo.param.PlanEditParams;

/**
 * @ClassName PlanResp
 */
public class PlanResp extends PlanEditParams {

    private Long orgId;

    public Long getOrgId() {
        return orgId;
    }

    public void setOrgId(Long orgId) {
        this.orgId = orgId;
    }
}
