/*
 * Fetches maintenance statistics from the configured app, using one configured method name for the
 * by-provider figures and one for the by-vehicle-model figures. Both calls take the same
 * MaintenanceStatsParamReq and differ only in the remote method and the response type.
 */
package uml.tech.daprservicemaintenance.service.impl;

import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Service;

import uml.tech.common.config.IInvokeClient;
import uml.tech.daprservicemaintenance.pojo.request.MaintenanceStatsParamReq;
import uml.tech.daprservicemaintenance.pojo.response.MaintenanceStatsByProviderResp;
import uml.tech.daprservicemaintenance.pojo.response.MaintenanceStatsByVehicleModelResp;
import uml.tech.daprservicemaintenance.service.StatsDBService;

/**
 * Statistics come from the app named by service.app.mysql.id, one configured method each.
 */
@Service
public class StatsDBServiceImpl implements StatsDBService {

    private final IInvokeClient invokeClient;

    /**
     * Both statistics calls go to this app id; only the method names below differ.
     */
    @Value("${service.app.mysql.id}")
    private String appId;
    @Value("${service.app.mysql.method.maintenanceStatsByProvider}")
    private String byProvider;
    @Value("${service.app.mysql.method.maintenanceStatsByVehicleModel}")
    private String byVehicleModel;

    public StatsDBServiceImpl(IInvokeClient invokeClient) {
        this.invokeClient = invokeClient;
    }

    @Override
    public MaintenanceStatsByProviderResp maintenanceStatsByProvider(MaintenanceStatsParamReq maintenanceStatsParamReq) {
        // Decodes into MaintenanceStatsByProviderResp from the request that
        // StatsServiceImpl.createReq built.
        return invokeClient.syncInvoke(appId, byProvider, maintenanceStatsParamReq, MaintenanceStatsByProviderResp.class);
    }

    @Override
    public MaintenanceStatsByVehicleModelResp maintenanceStatsByVehicleModel(MaintenanceStatsParamReq maintenanceStatsParamReq) {
        // Same request as the provider call, but sent to the vehicle-model method and decoded into
        // its own response type.
        return invokeClient.syncInvoke(appId, byVehicleModel, maintenanceStatsParamReq, MaintenanceStatsByVehicleModelResp.class);
    }
}
