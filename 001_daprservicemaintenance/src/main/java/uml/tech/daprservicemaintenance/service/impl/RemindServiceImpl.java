/*
 * Maps remind params onto DB requests and serves a fixed list of processing options. list and
 * detail reach IRemindDBService with nothing added. process copies its params, adds the current
 * user and goes through the @LogAop logging. listProcessOptions makes no remote call and builds
 * its result from MaintenanceStatusEnum alone.
 */
package uml.tech.daprservicemaintenance.service.impl;

import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

import org.springframework.beans.BeanUtils;
import org.springframework.stereotype.Service;

import uml.tech.common.config.RequestContext;
import uml.tech.common.pojo.PageInfo;
import uml.tech.daprservicemaintenance.pojo.constant.MaintenanceStatusEnum;
import uml.tech.daprservicemaintenance.pojo.param.RemindListParams;
import uml.tech.daprservicemaintenance.pojo.param.RemindProcessParams;
import uml.tech.daprservicemaintenance.pojo.request.RemindListReq;
import uml.tech.daprservicemaintenance.pojo.request.RemindProcessReq;
import uml.tech.daprservicemaintenance.pojo.response.DictionaryResp;
import uml.tech.daprservicemaintenance.pojo.result.RemindDetailVO;
import uml.tech.daprservicemaintenance.pojo.result.RemindVO;
import uml.tech.daprservicemaintenance.service.IRemindDBService;
import uml.tech.daprservicemaintenance.service.IRemindService;
import uml.tech.logreporter.annotation.LogAop;
import uml.tech.logreporter.annotation.LogOriginalParam;
import uml.tech.logreporter.constants.SourceTypeEnum;

/**
 * Turns remind params into DB requests. The list keeps the caller's own filters, org included;
 * process adds the user from the request headers.
 */
@Service
public class RemindServiceImpl implements IRemindService {

    private final IRemindDBService remindDBService;
    private final RequestContext requestContext;

    public RemindServiceImpl(IRemindDBService remindDBService, RequestContext requestContext) {
        this.remindDBService = remindDBService;
        this.requestContext = requestContext;
    }

    @Override
    public PageInfo<RemindVO> list(RemindListParams listParams) {
        RemindListReq req = new RemindListReq();
        // Nothing from RequestContext is added here, so the copied params alone decide which
        // reminds are listed.
        BeanUtils.copyProperties(listParams, req);
        return remindDBService.list(req);
    }

    @Override
    public List<DictionaryResp> listProcessOptions() {
        // Builds one option per MaintenanceStatusEnum constant, in declaration order. The value is
        // the constant's value field, and the name is the Java constant name, not a display label.
        return Arrays.stream(MaintenanceStatusEnum.values()).map(status -> {
            DictionaryResp option = new DictionaryResp();
            option.setValue(status.value);
            option.setName(status.name());
            return option;
        }).collect(Collectors.toList());
    }

    @Override
    @LogAop(bizName = "remind", functionName = "保养提醒处理", type = "update", originalType = SourceTypeEnum.param)
    public int process(@LogOriginalParam RemindProcessParams processParams) {
        RemindProcessReq req = new RemindProcessReq();
        BeanUtils.copyProperties(processParams, req);
        // The user is set after the copy, so any userId in the params is replaced by the caller's.
        req.setUserId(requestContext.get().getUserId());
        return remindDBService.process(req);
    }

    @Override
    public RemindDetailVO detail(Long id) {
        // Passes the id straight through; RemindDBServiceImpl wraps it in a request.
        return remindDBService.detail(id);
    }
}
