/*
 * Station delete request: the inherited delete fields plus the id of the acting user.
 */
package uml.tech.daprservicemaintenance.pojo.request;

import uml.tech.daprservicemaintenance.pojo.param.ServiceStationDeleteParams;

/**
 * 删除服务站请求
 */
public class ServiceStationDeleteReq extends ServiceStationDeleteParams {

    private Long userId;

    public Long getUserId() {
        return userId;
    }

    public void setUserId(Long userId) {
        this.userId = userId;
    }
}
