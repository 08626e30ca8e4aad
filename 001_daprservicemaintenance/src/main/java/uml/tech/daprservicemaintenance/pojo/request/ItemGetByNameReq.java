/*
 * Carries a maintenance item name and an organization id as query filters, together with the
 * fields inherited from PageParams; neither filter has a validation constraint, so either may be
 * null.
 */
package uml.tech.daprservicemaintenance.pojo.request;

import uml.tech.daprservicemaintenance.pojo.param.PageParams;

/**
 * 根据名称查询保养项目请求
 */
public class ItemGetByNameReq extends PageParams {
    // 保养项目名称
    private String maintenanceItem;
    // 组织机构id
    private Long orgId;

    public String getMaintenanceItem() {
        return maintenanceItem;
    }

    public void setMaintenanceItem(String maintenanceItem) {
        this.maintenanceItem = maintenanceItem;
    }

    public Long getOrgId() {
        return orgId;
    }

    public void setOrgId(Long orgId) {
        this.orgId = orgId;
    }
}
