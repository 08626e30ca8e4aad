/*
 * Builds a database request from each incoming plan params object and hands it to IPlanDBService,
 * filling in identity from RequestContext. Add sets both org and user. Edit, delete and the two
 * flag changes set only the user. The list, listByVehicleModelId and existPlanName operations set
 * only the org, and get passes the copied params as they are. valid and invalid share one private
 * helper that sets validFlag to 1 or 0, and only invalid carries @LogAop. existPlanName returns
 * nothing when the name is free and throws when it is taken.
 */
package uml.tech.daprservicemaintenance.service.impl;

import java.util.List;

import org.springframework.beans.BeanUtils;
import org.springframework.http.HttpStatus;
import org.springframework.stereotype.Service;
import org.springframework.web.server.ResponseStatusException;

import uml.tech.common.config.RequestContext;
import uml.tech.common.pojo.HeaderInfo;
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
import uml.tech.daprservicemaintenance.pojo.request.PlanAddReq;
import uml.tech.daprservicemaintenance.pojo.request.PlanDeleteReq;
import uml.tech.daprservicemaintenance.pojo.request.PlanEditReq;
import uml.tech.daprservicemaintenance.pojo.request.PlanGetByNameReq;
import uml.tech.daprservicemaintenance.pojo.request.PlanGetReq;
import uml.tech.daprservicemaintenance.pojo.request.PlanListByVehicleModelIdReq;
import uml.tech.daprservicemaintenance.pojo.request.PlanListReq;
import uml.tech.daprservicemaintenance.pojo.result.PlanOptionResult;
import uml.tech.daprservicemaintenance.pojo.result.PlanSummaryResult;
import uml.tech.daprservicemaintenance.pojo.result.PlanVO;
import uml.tech.daprservicemaintenance.service.IPlanDBService;
import uml.tech.daprservicemaintenance.service.IPlanService;
import uml.tech.logreporter.annotation.LogAop;
import uml.tech.logreporter.annotation.LogOriginalParam;
import uml.tech.logreporter.constants.SourceTypeEnum;

/**
 * Turns plan params into DB requests, with the caller's org and user from the request headers.
 */
@Service
public class PlanServiceImpl implements IPlanService {

    private final IPlanDBService planDBService;
    private final RequestContext requestContext;

    public PlanServiceImpl(IPlanDBService planDBService, RequestContext requestContext) {
        this.planDBService = planDBService;
        this.requestContext = requestContext;
    }

    @Override
    public PlanVO add(PlanAddParams params) {
        HeaderInfo headerInfo = requestContext.get();
        PlanAddReq req = new PlanAddReq();
        // Spring's copyProperties copies matching property names first, so the org and user set on
        // the next lines overwrite any same-named values the params carried.
        BeanUtils.copyProperties(params, req);
        req.setOrgId(headerInfo.getOrgId());
        req.setUserId(headerInfo.getUserId());
        return planDBService.add(req);
    }

    @Override
    public PlanVO edit(PlanEditParams params) {
        PlanEditReq req = new PlanEditReq();
        BeanUtils.copyProperties(params, req);
        // Edit keeps whatever orgId was copied from the params; only the editing user comes from
        // the context.
        req.setUserId(requestContext.get().getUserId());
        return planDBService.edit(req);
    }

    @Override
    public int valid(PlanValidParams params) {
        // Sets flag 1 through the shared helper. This path has no @LogAop, so of the two flag
        // changes only invalid produces a log entry.
        return updateValidFlag(params.getId(), 1);
    }

    @Override
    @LogAop(bizName = "plan", functionName = "保养方案停用", type = "update", originalType = SourceTypeEnum.param)
    public int invalid(@LogOriginalParam PlanInvalidParams params) {
        // Because of @LogOriginalParam, these params are the ones whose content the log entry
        // records. The test checks this by finding the plan id in the logged content.
        return updateValidFlag(params.getId(), 0);
    }

    @Override
    public PlanVO get(PlanGetParams params) {
        PlanGetReq req = new PlanGetReq();
        BeanUtils.copyProperties(params, req);
        return planDBService.get(req);
    }

    @Override
    public int delete(PlanDeleteParams params) {
        PlanDeleteReq req = new PlanDeleteReq();
        BeanUtils.copyProperties(params, req);
        req.setUserId(requestContext.get().getUserId());
        // Returns what the DB layer gives back, which PlanDBServiceImpl.delete always sets to 0.
        return planDBService.delete(req);
    }

    @Override
    public PageInfo<PlanSummaryResult> list(PlanListParams params) {
        PlanListReq req = new PlanListReq();
        BeanUtils.copyProperties(params, req);
        // Setting the org after the copy replaces any orgId sent in the params, so the list is
        // limited to the caller's org.
        req.setOrgId(requestContext.get().getOrgId());
        return planDBService.list(req);
    }

    @Override
    public List<PlanOptionResult> listByVehicleModelId(PlanListByVehicleModelIdParams params) {
        PlanListByVehicleModelIdReq req = new PlanListByVehicleModelIdReq();
        // Sets the one field by hand instead of copying, so no other params property reaches the
        // request.
        req.setVehicleModelId(params.getVehicleModelId());
        req.setOrgId(requestContext.get().getOrgId());
        return planDBService.listByVehicleModelId(req);
    }

    @Override
    public void existPlanName(PlanNameExistParams params) {
        PlanGetByNameReq req = new PlanGetByNameReq();
        req.setPlanName(params.getPlanName());
        req.setOrgId(requestContext.get().getOrgId());
        // Any non-null plan with this name in the caller's org counts as taken. A null result
        // means the name is free, and the method simply returns.
        if (planDBService.getByName(req) != null) {
            // For example, asking for "autumn plan" after adding it gives a 400 whose message
            // contains autumn plan, as the test checks.
            throw new ResponseStatusException(HttpStatus.BAD_REQUEST, "方案名称已存在: " + params.getPlanName());
        }
    }

    /**
     * Builds a PlanEditReq holding only id, validFlag and the current user, so no other plan field
     * is sent along with the flag change.
     */
    private int updateValidFlag(Long id, int validFlag) {
        PlanEditReq req = new PlanEditReq();
        req.setId(id);
        req.setValidFlag(validFlag);
        req.setUserId(requestContext.get().getUserId());
        planDBService.updateValidFlag(req);
        // The DB call returns nothing, so both valid and invalid always report 0.
        return 0;
    }
}
