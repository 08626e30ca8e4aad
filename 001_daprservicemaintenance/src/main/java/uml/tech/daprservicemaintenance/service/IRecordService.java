package uml.tech.daprservicemaintenance.service;

import uml.tech.common.pojo.PageInfo;
import uml.tech.daprservicemaintenance.pojo.param.RecordDetailParams;
import uml.tech.daprservicemaintenance.pojo.param.RecordListParams;
import uml.tech.daprservicemaintenance.pojo.result.RecordDetailVO;
import uml.tech.daprservicemaintenance.pojo.result.VehicleRecentRecordVO;

/**
 * 行驶记录信息服务
 *
 */
public interface IRecordService {

    /**
     * 行驶记录列表
     * @param recordListParams
     * @return
     */
    PageInfo<VehicleRecentRecordVO> list(RecordListParams recordListParams);

    /**
     * 行驶记录详情
     * @param params
     * @return
     */
    RecordDetailVO detail(RecordDetailParams params);
}
