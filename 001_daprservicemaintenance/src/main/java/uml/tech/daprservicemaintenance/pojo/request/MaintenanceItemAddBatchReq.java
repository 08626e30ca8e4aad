/*
 * Wraps a list of ItemAddReq objects so several maintenance items travel in one request; the list
 * is null until set.
 */
package uml.tech.daprservicemaintenance.pojo.request;

import java.util.List;

/**
 * 批量添加保养项目请求
 */
public class MaintenanceItemAddBatchReq {
    // 保养项目列表
    private List<ItemAddReq> items;

    public List<ItemAddReq> getItems() {
        return items;
    }

    public void setItems(List<ItemAddReq> items) {
        this.items = items;
    }
}
