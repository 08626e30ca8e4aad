/*
 * Plan delete request: the required plan id plus the id of the acting user.
 */
package uml.tech.daprservicemaintenance.pojo.request;

import uml.tech.daprservicemaintenance.pojo.param.PlanDeleteParams;

/**
 * 删除保养方案请求
 */
public class PlanDeleteReq extends PlanDeleteParams {

    private Long userId;

    public Long getUserId() {
        return userId;
    }

    public void setUserId(Long userId) {
        this.userId = userId;
    }
}
