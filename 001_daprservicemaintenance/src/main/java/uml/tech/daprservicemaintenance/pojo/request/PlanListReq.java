/*
 * Plan list request: the inherited list filters plus the org id the list is for.
 */
package uml.tech.daprservicemaintenance.pojo.request;

import uml.tech.daprservicemaintenance.pojo.param.PlanListParams;

/**
 * 保养方案列表请求
 */
public class PlanListReq extends PlanListParams {

    private Long orgId;

    public Long getOrgId() {
        return orgId;
    }

    public void setOrgId(Long orgId) {
        this.orgId = orgId;
    }
}
