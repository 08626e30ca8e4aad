/*
 * Contract for maintenance statistics. Both queries take the same MaintenanceStatsParamReq. One
 * returns MaintenanceStatsByProviderResp, the other MaintenanceStatsByVehicleModelResp, each
 * holding chart-style parallel lists.
 */
package uml.tech.daprservicemaintenance.service;

import uml.tech.daprservicemaintenance.pojo.request.MaintenanceStatsParamReq;
import uml.tech.daprservicemaintenance.pojo.response.MaintenanceStatsByProviderResp;
import uml.tech.daprservicemaintenance.pojo.response.MaintenanceStatsByVehicleModelResp;

public interface StatsDBService {

    /**
     * 保养服务商统计
     * @param maintenanceStatsParamReq
     * @return
     */
    MaintenanceStatsByProviderResp maintenanceStatsByProvider(MaintenanceStatsParamReq maintenanceStatsParamReq);

    /**
     * 保养车型统计
     * @param maintenanceStatsParamReq
     * @return
     */
    MaintenanceStatsByVehicleModelResp maintenanceStatsByVehicleModel(MaintenanceStatsParamReq maintenanceStatsParamReq);
}
