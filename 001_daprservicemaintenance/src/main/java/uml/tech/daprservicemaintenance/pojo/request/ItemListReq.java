/*
 * Item list request: keywords and paging plus orgId, which ItemServiceImpl fills from the caller's
 * headers.
 */
package uml.tech.daprservicemaintenance.pojo.request;

import uml.tech.daprservicemaintenance.pojo.param.ItemListParams;

/**
 * 保养项目列表请求
 */
public class ItemListReq extends ItemListParams {

    private Long orgId;

    public Long getOrgId() {
        return orgId;
    }

    public void setOrgId(Long orgId) {
        this.orgId = orgId;
    }
}
