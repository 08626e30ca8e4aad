/*
 * Routes plan management under the plan prefix: add, edit, a name-existence check, invalidating
 * and revalidating, fetch, delete, a paged summary list and an option list filtered by vehicle
 * model. Every endpoint is a POST whose JSON body is validated by Spring before the injected plan
 * service is called. Calls that yield an object wrap it with setData. Name check, invalid, valid
 * and delete return a Result with no data. The controller keeps no state of its own, so any rule
 * about the order of these calls, such as invalidating before revalidating, would have to be
 * enforced by the service.
 */
package uml.tech.daprservicemaintenance.controller;

import java.util.List;

import org.springframework.validation.annotation.Validated;
import org.springframework.web.bind.annotation.CrossOrigin;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

import uml.tech.common.pojo.PageInfo;
import uml.tech.daprservicemaintenance.pojo.param.PlanAddParams;
import uml.tech.daprservicemaintenance.pojo.param.PlanDeleteParams;
import uml.tech.daprservicemaintenance.pojo.param.PlanEditParams;
import uml.tech.daprservicemaintenance.pojo.param.PlanGetParams;
import uml.tech.daprservicemaintenance.pojo.param.PlanInvalidParams;
import uml.tech.daprservicemaintenance.pojo.param.PlanListByVehicleModelIdParams;
import uml.tech.daprservicemaintenance.pojo.param.PlanListParams;
import uml.tech.daprservicemaintenance.pojo.param.PlanNameExistParams;
import uml.tech.daprservicemaintenance.pojo.param.PlanValidParams;
import uml.tech.daprservicemaintenance.pojo.result.PlanOptionResult;
import uml.tech.daprservicemaintenance.pojo.result.PlanSummaryResult;
import uml.tech.daprservicemaintenance.pojo.result.PlanVO;
import uml.tech.daprservicemaintenance.pojo.result.Result;
import uml.tech.daprservicemaintenance.service.IPlanService;

@RestController
@CrossOrigin
@RequestMapping("plan")
public class PlanController {

    /**
     * Final and injected through the only constructor, so each request shares this one service
     * reference.
     */
    private final IPlanService planService;

    public PlanController(IPlanService planService) {
        this.planService = planService;
    }
    
    @PostMapping("add")
    public Result<PlanVO> add(@Validated @RequestBody PlanAddParams planAddParams) {
        // The body has already passed validation, so only a request that meets the PlanAddParams
        // constraints reaches the service.
        PlanVO planVO = planService.add(planAddParams);

        return new Result<PlanVO>()
            .setData(planVO);
    }
    
    @PostMapping("edit")
    public Result<PlanVO> edit(@Validated @RequestBody PlanEditParams planEditParams) {
        PlanVO planVO = planService.edit(planEditParams);
        
        return new Result<PlanVO>()
                .setData(planVO);
    }
    
    @PostMapping("existPlanName")
    public Result<Object> existPlanName(@Validated @RequestBody PlanNameExistParams planNameExistParams) {
        // Nothing from this call is used, and the response that follows carries no data, so the
        // outcome of the name check can reach the client only through the way the call completes.
        planService.existPlanName(planNameExistParams);
    
        return new Result<>();
    }

    @PostMapping("invalid")
    public Result<Object> invalid(@Validated @RequestBody PlanInvalidParams planInvalidParams) {
        // Invalidating and revalidating are two separate endpoints with their own parameter types.
        // The handler does not look at the plan's current state before delegating.
        planService.invalid(planInvalidParams);

        return new Result<>();
    }

    @PostMapping("valid")
    public Result<Object> valid(@Validated @RequestBody PlanValidParams planValidParams) {
        planService.valid(planValidParams);
        
        return new Result<>();
    }
    
    @PostMapping("get")
    public Result<PlanVO> get(@Validated @RequestBody PlanGetParams planGetParams) {
        // Returns the same PlanVO shape as add and edit, so clients can read a single plan the
        // same way after any of the three calls.
        PlanVO planVO = planService.get(planGetParams);
    
        return new Result<PlanVO>()
                .setData(planVO);
    }
    
    @PostMapping("del")
    public Result<Object> delete(@Validated @RequestBody PlanDeleteParams planDeleteParams) {
        // No data comes back, so a client learns of success only from the call completing without
        // an error.
        planService.delete(planDeleteParams);
        return new Result<>();
    }
    
    @PostMapping("list")
    public Result<PageInfo<PlanSummaryResult>> list(@Validated @RequestBody PlanListParams planListParams) {
        // The paged list returns the lighter PlanSummaryResult instead of PlanVO, wrapped in
        // PageInfo exactly as the service builds it.
        PageInfo<PlanSummaryResult> result = planService.list(planListParams);
        
        return new Result<PageInfo<PlanSummaryResult>>()
                .setData(result);
    }

    @PostMapping("listByVehicleModelId")
    public Result<List<PlanOptionResult>> listByVehicleModelId(@Validated @RequestBody PlanListByVehicleModelIdParams planListByVehicleModelIdParams) {
        // Returns a plain list with no paging, filtered by the vehicle model id carried in the
        // body, in PlanOptionResult form.
        List<PlanOptionResult> result = planService.listByVehicleModelId(planListByVehicleModelIdParams);

        return new Result<List<PlanOptionResult>>()
                .setData(result);
    }
}
