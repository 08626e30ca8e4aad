/*
 * Station add request: the required name and optional address plus orgId and userId set on top of
 * the params.
 */
package uml.tech.daprservicemaintenance.pojo.request;

import uml.tech.daprservicemaintenance.pojo.param.ServiceStationAddParams;

/**
 * 新增服务站请求
 */
public class ServiceStationAddReq extends ServiceStationAddParams {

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
