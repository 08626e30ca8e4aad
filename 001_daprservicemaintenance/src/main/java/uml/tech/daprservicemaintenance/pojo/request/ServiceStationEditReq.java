/*
 * Station edit request: the required station id, name and address plus the id of the acting user.
 */
package uml.tech.daprservicemaintenance.pojo.request;

import uml.tech.daprservicemaintenance.pojo.param.ServiceStationEditParams;

/**
 * 编辑服务站请求
 */
public class ServiceStationEditReq extends ServiceStationEditParams {

    private Long userId;

    public Long getUserId() {
        return userId;
    }

    public void setUserId(Long userId) {
        this.userId = userId;
    }
}
