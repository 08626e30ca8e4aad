/*
 * Item edit request: all edit fields plus userId, which ItemServiceImpl fills from the request
 * headers.
 */
package uml.tech.daprservicemaintenance.pojo.request;

import uml.tech.daprservicemaintenance.pojo.param.ItemEditParams;

/**
 * 编辑保养项目请求
 */
public class ItemEditReq extends ItemEditParams {

    private Long userId;

    public Long getUserId() {
        return userId;
    }

    public void setUserId(Long userId) {
        this.userId = userId;
    }
}
