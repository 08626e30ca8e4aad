/*
 * Turns a statistics params object and a user id into one MaintenanceStatsParamReq and sends it to
 * StatsDBService for either grouping. Unlike the other services here, the user id comes in as an
 * argument rather than from a request context.
 */
package uml.tech.daprservicemaintenance.service.impl;

import org.springframework.beans.BeanUtils;
import org.springframework.stereotype.Service;

import uml.tech.daprservicemaintenance.pojo.param.MaintenanceStatsParam;
import uml.tech.daprservicemaintenance.pojo.request.MaintenanceStatsParamReq;
import uml.tech.daprservicemaintenance.pojo.response.MaintenanceStatsByProviderResp;
import uml.tech.daprservicemaintenance.pojo.response.MaintenanceStatsByVehicleModelResp;
import uml.tech.daprservicemaintenance.service.StatsDBService;
import uml.tech.daprservicemaintenance.service.StatsService;

@Service
public class StatsServiceImpl implements StatsService {

    private final StatsDBService statsDBService;

    public StatsServiceImpl(StatsDBService statsDBService) {
        this.statsDBService = statsDBService;
    }

    @Override
    public MaintenanceStatsByProviderResp maintenanceStatsByProvider(MaintenanceStatsParam maintenanceStatsParam, Long userId) {
        return statsDBService.maintenanceStatsByProvider(createReq(maintenanceStatsParam, userId));
    }

    @Override
    public MaintenanceStatsByVehicleModelResp maintenanceStatsByVehicleModel(MaintenanceStatsParam maintenanceStatsParam, Long userId) {
        return statsDBService.maintenanceStatsByVehicleModel(createReq(maintenanceStatsParam, userId));
    }

    /**
     * Copies the params by matching property names, then sets the user, so the argument replaces
     * any userId the params carried.
     */
    private MaintenanceStatsParamReq createReq(MaintenanceStatsParam maintenanceStatsParam, Long userId) {
        MaintenanceStatsParamReq req = new MaintenanceStatsParamReq();
        BeanUtils.copyProperties(maintenanceStatsParam, req);
        req.setUserId(userId);
        return req;
    }
}
