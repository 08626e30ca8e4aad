/*
 * Contract for vehicle maintenance plans. It generates and saves a vehicle's plan with an int
 * result, deletes a plan, and checks whether a vehicle is under maintenance.
 */
package uml.tech.daprservicemaintenance.service;

import uml.tech.daprservicemaintenance.pojo.param.IsVehicleMaintenanceParams;
import uml.tech.daprservicemaintenance.pojo.param.VehiclePlanDeleteParams;
import uml.tech.daprservicemaintenance.pojo.param.VehiclePlanGenerateParams;

/**
 * 车辆保养计划生成
 *
 */
public interface IVehiclePlanService {

    /**
     * 生成并保存车辆的保养计划
     * @return
     * @param params
     */
    int generateVehiclePlan(VehiclePlanGenerateParams params);

    /**
     * 删除车辆保养计划
     * @param params
     */
    void delete(VehiclePlanDeleteParams params);

    /**
     * Answers with an int rather than a boolean.
     */
    int isVehicleMaintenance(IsVehicleMaintenanceParams params);
}
