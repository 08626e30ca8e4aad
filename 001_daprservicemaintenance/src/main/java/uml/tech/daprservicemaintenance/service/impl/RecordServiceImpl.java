/*
 * Passes record queries through to IRecordDBService. list forwards its params object as is, while
 * detail first copies its params into a RecordDetailReq.
 */
package uml.tech.daprservicemaintenance.service.impl;

import org.springframework.beans.BeanUtils;
import org.springframework.stereotype.Service;

import uml.tech.common.pojo.PageInfo;
import uml.tech.daprservicemaintenance.pojo.param.RecordDetailParams;
import uml.tech.daprservicemaintenance.pojo.param.RecordListParams;
import uml.tech.daprservicemaintenance.pojo.request.RecordDetailReq;
import uml.tech.daprservicemaintenance.pojo.result.RecordDetailVO;
import uml.tech.daprservicemaintenance.pojo.result.VehicleRecentRecordVO;
import uml.tech.daprservicemaintenance.service.IRecordDBService;
import uml.tech.daprservicemaintenance.service.IRecordService;

/**
 * Record list takes its filters, org included, from the params as they come.
 */
@Service
public class RecordServiceImpl implements IRecordService {

    private final IRecordDBService recordDBService;

    public RecordServiceImpl(IRecordDBService recordDBService) {
        this.recordDBService = recordDBService;
    }

    @Override
    public PageInfo<VehicleRecentRecordVO> list(RecordListParams recordListParams) {
        // No RequestContext lookup happens here, unlike PlanServiceImpl and StationServiceImpl, so
        // nothing is added to or overwritten in the params.
        return recordDBService.list(recordListParams);
    }

    @Override
    public RecordDetailVO detail(RecordDetailParams params) {
        RecordDetailReq req = new RecordDetailReq();
        // Copies by matching property name; a params property with no matching request property is
        // not sent.
        BeanUtils.copyProperties(params, req);
        return recordDBService.detail(req);
    }
}
