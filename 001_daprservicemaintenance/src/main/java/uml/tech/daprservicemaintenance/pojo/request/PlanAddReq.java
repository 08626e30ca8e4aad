/*
 * Plan add request: the inherited plan add fields plus orgId and userId added on top of the
 * params.
 */
package uml.tech.daprservicemaintenance.pojo.request;

import uml.tech.daprservicemaintenance.pojo.param.PlanAddParams;

/**
 * 新增保养方案请求
 */
public class PlanAddReq extends PlanAddParams {

    private Long orgId;

    private Long userId;

    public Long getOrgId() {
        return orgId;
    }

    public void setOrgId(Long orgId) {
        this.orgId = orgId;
    }

    public Long getUserId() {
        return userId;
    }

    public void setUserId(Long userId) {
        this.userId = userId;
    }
}
