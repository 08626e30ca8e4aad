/*
 * Wraps three remote calls on the configured app: a paged remind list, a processing call and a
 * detail lookup. List and process send their request objects through unchanged, while detail
 * builds its own RemindDetailReq from a bare id.
 */
package uml.tech.daprservicemaintenance.service.impl;

import com.fasterxml.jackson.core.type.TypeReference;

import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Service;

import uml.tech.common.config.IInvokeClient;
import uml.tech.common.pojo.PageInfo;
import uml.tech.daprservicemaintenance.pojo.request.RemindDetailReq;
import uml.tech.daprservicemaintenance.pojo.request.RemindListReq;
import uml.tech.daprservicemaintenance.pojo.request.RemindProcessReq;
import uml.tech.daprservicemaintenance.pojo.result.RemindDetailVO;
import uml.tech.daprservicemaintenance.pojo.result.RemindVO;
import uml.tech.daprservicemaintenance.service.IRemindDBService;

/**
 * Remind reads and processing go to the app named by service.app.mysql.id, one configured method
 * each.
 */
@Service
public class RemindDBServiceImpl implements IRemindDBService {

    private final IInvokeClient invokeClient;

    @Value("${service.app.mysql.id}")
    private String appId;
    @Value("${service.app.mysql.method.remindList}")
    private String list;
    @Value("${service.app.mysql.method.remindProcess}")
    private String process;
    @Value("${service.app.mysql.method.remindDetail}")
    private String detail;

    public RemindDBServiceImpl(IInvokeClient invokeClient) {
        this.invokeClient = invokeClient;
    }

    @Override
    public PageInfo<RemindVO> list(RemindListReq listReq) {
        // The anonymous TypeReference keeps RemindVO as the page's element type at runtime.
        return invokeClient.syncInvoke(appId, list, listReq, new TypeReference<PageInfo<RemindVO>>() {
        });
    }

    @Override
    public int process(RemindProcessReq processReq) {
        invokeClient.syncInvokeNoResult(appId, process, processReq);
        // The no-result call returns nothing, so 0 is reported whatever the remote side changed.
        return 0;
    }

    @Override
    public RemindDetailVO detail(Long id) {
        // Detail receives only an id, so the request object is assembled here rather than in
        // RemindServiceImpl.
        RemindDetailReq req = new RemindDetailReq();
        req.setId(id);
        return invokeClient.syncInvoke(appId, detail, req, RemindDetailVO.class);
    }
}
