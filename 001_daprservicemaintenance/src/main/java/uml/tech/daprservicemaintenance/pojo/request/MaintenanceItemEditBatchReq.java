/*
 * Wraps a list of ItemEditReq objects so several maintenance items are edited in one request; the
 * list is null until set.
 */
package uml.tech.daprservicemaintenance.pojo.request;

import java.util.List;

/**
 * 批量修改保养项目请求
 */
public class MaintenanceItemEditBatchReq {
    // 保养项目列表
    private List<ItemEditReq> items;

    public List<ItemEditReq> getItems() {
        return items;
    }

    public void setItems(List<ItemEditReq> items) {
        this.items = items;
    }
}
