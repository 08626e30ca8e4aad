/*
 * Reminder processing request: the inherited processing fields plus the id of the user doing the
 * processing.
 */
package uml.tech.daprservicemaintenance.pojo.request;

import uml.tech.daprservicemaintenance.pojo.param.RemindProcessParams;

/**
 * 处理保养提醒请求
 */
public class RemindProcessReq extends RemindProcessParams {

    private Long userId;

    public Long getUserId() {
        return userId;
    }

    public void setUserId(Long userId) {
        this.userId = userId;
    }
}
