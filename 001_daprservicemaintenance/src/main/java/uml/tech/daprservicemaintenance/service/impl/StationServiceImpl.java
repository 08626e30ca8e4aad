/*
 * Builds station database requests from incoming params and hands them to IStationDBService,
 * adding identity from RequestContext. Add sets org and user, edit and delete set the user, list
 * sets the org, and get sends the copied params unchanged. Only delete goes through @LogAop, so it
 * is the one station change that writes a log entry.
 */
package uml.tech.daprservicemaintenance.service.impl;

import org.springframework.beans.BeanUtils;
import org.springframework.stereotype.Service;

import uml.tech.common.config.RequestContext;
import uml.tech.common.pojo.HeaderInfo;
import uml.tech.common.pojo.PageInfo;
import uml.tech.daprservicemaintenance.pojo.param.ServiceStationAddParams;
import uml.tech.daprservicemaintenance.pojo.param.ServiceStationDeleteParams;
import uml.tech.daprservicemaintenance.pojo.param.ServiceStationEditParams;
import uml.tech.daprservicemaintenance.pojo.param.ServiceStationGetParams;
import uml.tech.daprservicemaintenance.pojo.param.ServiceStationListParams;
import uml.tech.daprservicemaintenance.pojo.request.ServiceStationAddReq;
import uml.tech.daprservicemaintenance.pojo.request.ServiceStationDeleteReq;
import uml.tech.daprservicemaintenance.pojo.request.ServiceStationEditReq;
import uml.tech.daprservicemaintenance.pojo.request.ServiceStationGetReq;
import uml.tech.daprservicemaintenance.pojo.request.ServiceStationListReq;
import uml.tech.daprservicemaintenance.pojo.response.StationResp;
import uml.tech.daprservicemaintenance.service.IStationDBService;
import uml.tech.daprservicemaintenance.service.IStationService;
import uml.tech.logreporter.annotation.LogAop;
import uml.tech.logreporter.annotation.LogOriginalParam;
import uml.tech.logreporter.constants.SourceTypeEnum;

/**
 * Turns station params into DB requests, with the caller's org and user from the request headers.
 */
@Service
public class StationServiceImpl implements IStationService {

    private final IStationDBService stationDBService;
    private final RequestContext requestContext;

    public StationServiceImpl(IStationDBService stationDBService, RequestContext requestContext) {
        this.stationDBService = stationDBService;
        this.requestContext = requestContext;
    }

    @Override
    public StationResp add(ServiceStationAddParams params) {
        // Reads the header info once so that org and user come from the same context object.
        HeaderInfo headerInfo = requestContext.get();
        ServiceStationAddReq req = new ServiceStationAddReq();
        // The copy runs before the identity setters so that those setters win over any same-named
        // params values.
        BeanUtils.copyProperties(params, req);
        req.setOrgId(headerInfo.getOrgId());
        req.setUserId(headerInfo.getUserId());
        return stationDBService.add(req);
    }

    @Override
    public StationResp edit(ServiceStationEditParams params) {
        ServiceStationEditReq req = new ServiceStationEditReq();
        BeanUtils.copyProperties(params, req);
        // Edit keeps the orgId copied from the params; only the user comes from the context.
        req.setUserId(requestContext.get().getUserId());
        return stationDBService.edit(req);
    }

    @Override
    public StationResp get(ServiceStationGetParams params) {
        ServiceStationGetReq req = new ServiceStationGetReq();
        BeanUtils.copyProperties(params, req);
        // Get copies only the params, with no org added, so the lookup depends on what the params
        // identify.
        return stationDBService.get(req);
    }

    @Override
    @LogAop(bizName = "station", functionName = "服务站删除", type = "delete", originalType = SourceTypeEnum.param)
    public int delete(@LogOriginalParam ServiceStationDeleteParams params) {
        ServiceStationDeleteReq req = new ServiceStationDeleteReq();
        BeanUtils.copyProperties(params, req);
        // The user is set after the copy, so any userId in the params is replaced by the caller's.
        req.setUserId(requestContext.get().getUserId());
        return stationDBService.delete(req);
    }

    @Override
    public PageInfo<StationResp> list(ServiceStationListParams params) {
        ServiceStationListReq req = new ServiceStationListReq();
        BeanUtils.copyProperties(params, req);
        // Setting the org after the copy replaces any orgId from the params, so the listing covers
        // only the caller's org.
        req.setOrgId(requestContext.get().getOrgId());
        return stationDBService.list(req);
    }
}
