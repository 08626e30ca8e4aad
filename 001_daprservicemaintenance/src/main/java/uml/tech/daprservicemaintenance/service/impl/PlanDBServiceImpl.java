/*
 * Forwards each plan operation as one synchronous call to a single configured app, picking the
 * remote method name from configuration per operation. Every method passes its request object on
 * unchanged. Single-plan calls decode into PlanVO, while the paged and list calls pass a
 * TypeReference so the generic element type is kept. Delete and the valid-flag update use the
 * no-result call and read nothing back.
 */
package uml.tech.daprservicemaintenance.service.impl;

import com.fasterxml.jackson.core.type.TypeReference;

import java.util.List;

import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Service;

import uml.tech.common.config.IInvokeClient;
import uml.tech.common.pojo.PageInfo;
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

/**
 * Plan persistence goes to the app named by service.app.mysql.id, one configured method each.
 */
@Service
public class PlanDBServiceImpl implements IPlanDBService {

    private final IInvokeClient invokeClient;

    /**
     * One app id serves all eight operations, and the fields below hold only method names, so
     * moving one operation to another remote method means changing its property, not this class.
     */
    @Value("${service.app.mysql.id}")
    private String appId;
    @Value("${service.app.mysql.method.planAdd}")
    private String add;
    @Value("${service.app.mysql.method.planEdit}")
    private String edit;
    @Value("${service.app.mysql.method.planGet}")
    private String get;
    @Value("${service.app.mysql.method.planDel}")
    private String delete;
    @Value("${service.app.mysql.method.planList}")
    private String list;
    @Value("${service.app.mysql.method.planListByVehicleModelId}")
    private String listByVehicleModelId;
    @Value("${service.app.mysql.method.planUpdateValidFlag}")
    private String updateValidFlag;
    @Value("${service.app.mysql.method.planGetByName}")
    private String getByName;

    public PlanDBServiceImpl(IInvokeClient invokeClient) {
        this.invokeClient = invokeClient;
    }

    @Override
    public PlanVO add(PlanAddReq req) {
        return invokeClient.syncInvoke(appId, add, req, PlanVO.class);
    }

    @Override
    public PlanVO edit(PlanEditReq req) {
        return invokeClient.syncInvoke(appId, edit, req, PlanVO.class);
    }

    @Override
    public PlanVO get(PlanGetReq req) {
        return invokeClient.syncInvoke(appId, get, req, PlanVO.class);
    }

    @Override
    public int delete(PlanDeleteReq req) {
        invokeClient.syncInvokeNoResult(appId, delete, req);
        // The no-result call gives back nothing to count, so 0 is returned whatever the remote
        // side removed, and callers cannot read a row count from it.
        return 0;
    }

    @Override
    public PageInfo<PlanSummaryResult> list(PlanListReq req) {
        // The anonymous TypeReference subclass keeps PageInfo's PlanSummaryResult element type at
        // runtime, which a plain class literal would erase.
        return invokeClient.syncInvoke(appId, list, req, new TypeReference<PageInfo<PlanSummaryResult>>() {
        });
    }

    @Override
    public List<PlanOptionResult> listByVehicleModelId(PlanListByVehicleModelIdReq listReq) {
        // Uses the client's list variant with a TypeReference for the same reason; the result is a
        // flat list, not a PageInfo page.
        return invokeClient.syncInvokeList(appId, listByVehicleModelId, listReq, new TypeReference<List<PlanOptionResult>>() {
        });
    }

    @Override
    public void updateValidFlag(PlanEditReq req) {
        // The request carries only what PlanServiceImpl.updateValidFlag put in it: id, flag and
        // user.
        invokeClient.syncInvokeNoResult(appId, updateValidFlag, req);
    }

    @Override
    public PlanVO getByName(PlanGetByNameReq req) {
        return invokeClient.syncInvoke(appId, getByName, req, PlanVO.class);
    }
}
