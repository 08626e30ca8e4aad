/*
 * Forwards each service-station operation as a synchronous call to the configured app, with one
 * configured method name per operation. Add, edit and get decode a single StationResp, list
 * decodes a page of them, and delete reads nothing back.
 */
package uml.tech.daprservicemaintenance.service.impl;

import com.fasterxml.jackson.core.type.TypeReference;

import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Service;

import uml.tech.common.config.IInvokeClient;
import uml.tech.common.pojo.PageInfo;
import uml.tech.daprservicemaintenance.pojo.request.ServiceStationAddReq;
import uml.tech.daprservicemaintenance.pojo.request.ServiceStationDeleteReq;
import uml.tech.daprservicemaintenance.pojo.request.ServiceStationEditReq;
import uml.tech.daprservicemaintenance.pojo.request.ServiceStationGetReq;
import uml.tech.daprservicemaintenance.pojo.request.ServiceStationListReq;
import uml.tech.daprservicemaintenance.pojo.response.StationResp;
import uml.tech.daprservicemaintenance.service.IStationDBService;

/**
 * Station persistence goes to the app named by service.app.mysql.id, one configured method each.
 */
@Service
public class StationDBServiceImpl implements IStationDBService {

    private final IInvokeClient invokeClient;

    /**
     * All five operations share this app id; the other fields hold only method names.
     */
    @Value("${service.app.mysql.id}")
    private String appId;
    @Value("${service.app.mysql.method.stationAdd}")
    private String add;
    @Value("${service.app.mysql.method.stationEdit}")
    private String edit;
    @Value("${service.app.mysql.method.stationGet}")
    private String get;
    @Value("${service.app.mysql.method.stationDel}")
    private String delete;
    @Value("${service.app.mysql.method.stationList}")
    private String list;

    public StationDBServiceImpl(IInvokeClient invokeClient) {
        this.invokeClient = invokeClient;
    }

    @Override
    public StationResp add(ServiceStationAddReq req) {
        // Add and edit both return the station as a StationResp, so the caller can read back the
        // stored fields, such as the id the test reuses.
        return invokeClient.syncInvoke(appId, add, req, StationResp.class);
    }

    @Override
    public StationResp edit(ServiceStationEditReq req) {
        return invokeClient.syncInvoke(appId, edit, req, StationResp.class);
    }

    @Override
    public StationResp get(ServiceStationGetReq req) {
        return invokeClient.syncInvoke(appId, get, req, StationResp.class);
    }

    @Override
    public int delete(ServiceStationDeleteReq req) {
        invokeClient.syncInvokeNoResult(appId, delete, req);
        // The no-result call gives nothing to count, so delete always reports 0.
        return 0;
    }

    @Override
    public PageInfo<StationResp> list(ServiceStationListReq req) {
        // The anonymous TypeReference keeps StationResp as the page's element type; a class
        // literal would lose it.
        return invokeClient.syncInvoke(appId, list, req, new TypeReference<PageInfo<StationResp>>() {
        });
    }
}
