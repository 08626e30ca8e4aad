/*
 * Statistics request: the optional orgId filter plus the id of the calling user.
 */
package uml.tech.daprservicemaintenance.pojo.request;

import uml.tech.daprservicemaintenance.pojo.param.MaintenanceStatsParam;

/**
 * 保养统计请求
 */
public class MaintenanceStatsParamReq extends MaintenanceStatsParam {

    private Long userId;

    public Long getUserId() {
        return userId;
    }

    public void setUserId(Long userId) {
        this.userId = userId;
    }
}
