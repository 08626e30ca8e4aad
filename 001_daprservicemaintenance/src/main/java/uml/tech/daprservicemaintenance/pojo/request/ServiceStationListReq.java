/*
 * Station list request: keywords and paging plus the org id the list is for.
 */
package uml.tech.daprservicemaintenance.pojo.request;

import uml.tech.daprservicemaintenance.pojo.param.ServiceStationListParams;

/**
 * 服务站列表请求
 */
public class ServiceStationListReq extends ServiceStationListParams {

    private Long orgId;

    public Long getOrgId() {
        return orgId;
    }

    public void setOrgId(Long orgId) {
        this.orgId = orgId;
    }
}
