/*
 * Handles vehicle maintenance plans under the vehiclePlan prefix: generating plans, deleting them,
 * and deciding whether a vehicle is due for maintenance. Each POST handler validates its body and
 * delegates to the injected vehicle plan service. Generate and delete return a Result with no
 * data, and the check returns an integer code. The class carries no @CrossOrigin.
 */
package uml.tech.daprservicemaintenance.controller;

import org.springframework.validation.annotation.Validated;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

import uml.tech.daprservicemaintenance.pojo.param.IsVehicleMaintenanceParams;
import uml.tech.daprservicemaintenance.pojo.param.VehiclePlanDeleteParams;
import uml.tech.daprservicemaintenance.pojo.param.VehiclePlanGenerateParams;
import uml.tech.daprservicemaintenance.pojo.result.Result;
import uml.tech.daprservicemaintenance.service.IVehiclePlanService;

@RestController
@RequestMapping("vehiclePlan")
public class VehiclePlanController {
    
    /**
     * Final and injected through the only constructor, and it is the only dependency used here.
     */
    private final IVehiclePlanService vehiclePlanService;
    
    public VehiclePlanController(IVehiclePlanService vehiclePlanService) {
        this.vehiclePlanService = vehiclePlanService;
    }
    
    /**
     * 计划生成
     **/
    @PostMapping("generate")
    public Result<Object> generate(@Validated @RequestBody VehiclePlanGenerateParams generateParams) {
        // Generation returns nothing to the controller, so the client gets an empty Result once it
        // completes.
        vehiclePlanService.generateVehiclePlan(generateParams);
        return new Result<>();
    }
    
    @PostMapping("del")
    public Result<Object> delete(@Validated @RequestBody VehiclePlanDeleteParams deleteParams) {
        // Delete returns no data either, so completing without an exception is the only sign of
        // success.
        vehiclePlanService.delete(deleteParams);
        return new Result<>();
    }
    
    /**
     * 车辆维保计划识别，结果用 integer 返回
     */
    @PostMapping("isVehicleMaintenance")
    public Result<Integer> isVehicleMaintenance(@Validated @RequestBody IsVehicleMaintenanceParams isVehicleMaintenanceParams) {
        
        // The service returns a primitive int, which is autoboxed into an Integer by setData. The
        // response therefore always carries a number, never a missing value.
        int result = vehiclePlanService.isVehicleMaintenance(isVehicleMaintenanceParams);
    
        return new Result<Integer>()
            .setData(result);
        
    }
    
   
}
