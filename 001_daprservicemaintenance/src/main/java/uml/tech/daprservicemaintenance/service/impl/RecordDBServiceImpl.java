/*
 * Sends record queries as synchronous calls to the configured app: one configured method name for
 * the paged list and one for the detail.
 */
package uml.tech.daprservicemaintenance.service.impl;

import com.fasterxml.jackson.core.type.TypeReference;

import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Service;

import uml.tech.common.config.IInvokeClient;
import uml.tech.common.pojo.PageInfo;
import uml.tech.daprservicemaintenance.pojo.param.RecordListParams;
import uml.tech.daprservicemaintenance.pojo.request.RecordDetailReq;
import uml.tech.daprservicemaintenance.pojo.result.RecordDetailVO;
import uml.tech.daprservicemaintenance.pojo.result.VehicleRecentRecordVO;
import uml.tech.daprservicemaintenance.service.IRecordDBService;

/**
 * Record reads go to the app named by service.app.mysql.id, one configured method each.
 */
@Service
public class RecordDBServiceImpl implements IRecordDBService {

    private final IInvokeClient invokeClient;

    @Value("${service.app.mysql.id}")
    private String appId;
    @Value("${service.app.mysql.method.recordList}")
    private String list;
    @Value("${service.app.mysql.method.recordDetail}")
    private String detail;

    public RecordDBServiceImpl(IInvokeClient invokeClient) {
        this.invokeClient = invokeClient;
    }

    @Override
    public PageInfo<VehicleRecentRecordVO> list(RecordListParams recordListParams) {
        // Sends the service's params object itself rather than a separate request type, so every
        // filter it holds reaches the remote method. The TypeReference keeps VehicleRecentRecordVO
        // as the page's element type.
        return invokeClient.syncInvoke(appId, list, recordListParams, new TypeReference<PageInfo<VehicleRecentRecordVO>>() {
        });
    }

    @Override
    public RecordDetailVO detail(RecordDetailReq params) {
        // Decodes straight into RecordDetailVO from the request that RecordServiceImpl built by
        // copying.
        return invokeClient.syncInvoke(appId, detail, params, RecordDetailVO.class);
    }
}
