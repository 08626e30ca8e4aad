/*
 * Service contract for reminders that mirrors IRemindDBService with Params inputs. It adds
 * listProcessOptions, which gives the dictionary entries for the choices when processing a
 * reminder. detail takes a raw Long id here as well, so the two layers share that signature.
 */
package uml.tech.daprservicemaintenance.service;

import java.util.List;

import uml.tech.common.pojo.PageInfo;
import uml.tech.daprservicemaintenance.pojo.param.RemindListParams;
import uml.tech.daprservicemaintenance.pojo.param.RemindProcessParams;
import uml.tech.daprservicemaintenance.pojo.response.DictionaryResp;
import uml.tech.daprservicemaintenance.pojo.result.RemindDetailVO;
import uml.tech.daprservicemaintenance.pojo.result.RemindVO;

public interface IRemindService {

    /**
     * 车辆提醒列表
     * @param listParams
     * @return
     */
    PageInfo<RemindVO> list(RemindListParams listParams);

    /**
     * 提醒处理字典项
     * @return
     */
    List<DictionaryResp> listProcessOptions();

    /**
     * 处理提醒信息
     * @param processParams
     * @return
     */
    int process(RemindProcessParams processParams);

    /**
     * 车辆提醒详情
     * @param id
     * @return
     */
    RemindDetailVO detail(Long id);
}
