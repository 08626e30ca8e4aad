/*
 * Plan edit request: the inherited plan edit fields plus the id of the acting user.
 */
package uml.tech.daprservicemaintenance.pojo.request;

import uml.tech.daprservicemaintenance.pojo.param.PlanEditParams;

/**
 * 编辑保养方案请求
 */
public class PlanEditReq extends PlanEditParams {

    private Long userId;

    public Long getUserId() {
        return userId;
    }

    public void setUserId(Long userId) {
        this.userId = userId;
    }
}
