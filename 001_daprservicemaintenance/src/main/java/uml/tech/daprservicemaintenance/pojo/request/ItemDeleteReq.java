/*
 * Item delete request: the required item id plus userId, which ItemServiceImpl fills from the
 * request headers.
 */
package uml.tech.daprservicemaintenance.pojo.request;

import uml.tech.daprservicemaintenance.pojo.param.ItemDeleteParams;

/**
 * 删除保养项目请求
 */
public class ItemDeleteReq extends ItemDeleteParams {

    private Long userId;

    public Long getUserId() {
        return userId;
    }

    public void setUserId(Long userId) {
        this.userId = userId;
    }
}
