package uml.tech.daprservicemaintenance.service;

import uml.tech.daprservicemaintenance.pojo.param.MaintenanceStatsParam;
import uml.tech.daprservicemaintenance.pojo.response.MaintenanceStatsByProviderResp;
import uml.tech.daprservicemaintenance.pojo.response.MaintenanceStatsByVehicleModelResp;

/**
 * Maintenance statistics for the caller, grouped by provider or by vehicle model.
 */
public interface StatsService {

    /**
     * 保养服务商统计
     * @param maintenanceStatsParam
     * @param userId
     * @return
     */
    MaintenanceStatsByProviderResp maintenanceStatsByProvider(MaintenanceStatsParam maintenanceStatsParam, Long userId);

    /**
     * 保养车型统计
     * @param maintenanceStatsParam
     * @param userId
     * @return
     */
    MaintenanceStatsByVehicleModelResp maintenanceStatsByVehicleModel(MaintenanceStatsParam maintenanceStatsParam, Long userId);
}
