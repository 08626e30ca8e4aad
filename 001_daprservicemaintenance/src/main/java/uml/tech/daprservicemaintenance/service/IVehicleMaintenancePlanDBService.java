package uml.tech.daprservicemaintenance.service;

import uml.tech.daprservicemaintenance.pojo.request.VehicleMaintenancePlanAddReq;
import uml.tech.daprservicemaintenance.pojo.response.VehiclePlanResp;

/**
 * 车辆保养计划
 *
 */
public interface IVehicleMaintenancePlanDBService {

    /**
     * 新增车辆保养计划
     * @param addReq
     * @return
     */
    int add(VehicleMaintenancePlanAddReq addReq);

    /**
     * 删除车辆保养计划
     * @param id
     * @return
     */
    int delete(Long id);

    /**
     * 根据行驶记录ID获取生成的车辆保养计划
     * @param saleRecordId
     * @return
     */
    VehiclePlanResp getBySaleRecordId(Long saleRecordId);

    /**
     * 获取车辆保养计划
     * @param vehicleMaintenancePlanId
     * @return
     */
    VehiclePlanResp get(Long vehicleMaintenancePlanId);

}
