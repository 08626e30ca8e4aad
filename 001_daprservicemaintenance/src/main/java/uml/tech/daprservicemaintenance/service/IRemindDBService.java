/*
 * Storage contract for reminders. It gives paged reminder lists from a RemindListReq and processes
 * one reminder with an int result. It also fetches a reminder's detail directly by its Long id,
 * with no request wrapper.
 */
package uml.tech.daprservicemaintenance.service;

import uml.tech.common.pojo.PageInfo;
import uml.tech.daprservicemaintenance.pojo.request.RemindListReq;
import uml.tech.daprservicemaintenance.pojo.request.RemindProcessReq;
import uml.tech.daprservicemaintenance.pojo.result.RemindDetailVO;
import uml.tech.daprservicemaintenance.pojo.result.RemindVO;

public interface IRemindDBService {

    /**
     * 车辆提醒列表
     * @param listReq
     * @return
     */
    PageInfo<RemindVO> list(RemindListReq listReq);

    /**
     * 处理提醒信息
     * @param processReq
     * @return
     */
    int process(RemindProcessReq processReq);


    /**
     * 车辆提醒详情
     * @param id
     * @return
     */
    RemindDetailVO detail(Long id);
}
