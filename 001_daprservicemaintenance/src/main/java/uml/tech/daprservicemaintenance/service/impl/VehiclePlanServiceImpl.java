/*
 * Builds a vehicle's maintenance plan from a plan template, then stores it, removes it or checks
 * it by sale record. generateVehiclePlan looks up the vehicle by VIN and the template by id, and
 * sorts the template's contents. It then copies vehicle, template and caller fields into one add
 * request, which nests a content request for each template content and an item request for each
 * content item. Delete and isVehicleMaintenance both start from the stored plan found by sale
 * record id, and both treat a null lookup as no plan.
 */
package uml.tech.daprservicemaintenance.service.impl;

import java.util.Comparator;
import java.util.LinkedList;
import java.util.List;

import org.springframework.stereotype.Service;

import uml.tech.common.config.RequestContext;
import uml.tech.daprservicemaintenance.pojo.constant.MaintenanceStatusEnum;
import uml.tech.daprservicemaintenance.pojo.param.IsVehicleMaintenanceParams;
import uml.tech.daprservicemaintenance.pojo.param.ItemEditParams;
import uml.tech.daprservicemaintenance.pojo.param.PlanContentAddParams;
import uml.tech.daprservicemaintenance.pojo.param.PlanContentEditParams;
import uml.tech.daprservicemaintenance.pojo.param.PlanGetParams;
import uml.tech.daprservicemaintenance.pojo.param.VehiclePlanDeleteParams;
import uml.tech.daprservicemaintenance.pojo.param.VehiclePlanGenerateParams;
import uml.tech.daprservicemaintenance.pojo.request.VehicleMaintenanceContentAddReq;
import uml.tech.daprservicemaintenance.pojo.request.VehicleMaintenanceItemAddReq;
import uml.tech.daprservicemaintenance.pojo.request.VehicleMaintenancePlanAddReq;
import uml.tech.daprservicemaintenance.pojo.response.PlanResp;
import uml.tech.daprservicemaintenance.pojo.response.VehiclePlanResp;
import uml.tech.daprservicemaintenance.pojo.response.VehicleResp;
import uml.tech.daprservicemaintenance.service.IPlanService;
import uml.tech.daprservicemaintenance.service.IVehicleMaintenancePlanDBService;
import uml.tech.daprservicemaintenance.service.IVehiclePlanService;
import uml.tech.daprservicemaintenance.service.IVehicleService;

@Service
public class VehiclePlanServiceImpl implements IVehiclePlanService {

    private final IVehicleService vehicleService;
    private final IPlanService planService;
    private final RequestContext requestContext;
    private final IVehicleMaintenancePlanDBService vehicleMaintenancePlanDBService;

    public VehiclePlanServiceImpl(IVehicleService vehicleService,
                                  IPlanService planService,
                                  RequestContext requestContext,
                                  IVehicleMaintenancePlanDBService vehicleMaintenancePlanDBService) {
        this.vehicleService = vehicleService;
        this.requestContext = requestContext;
        this.planService = planService;
        this.vehicleMaintenancePlanDBService = vehicleMaintenancePlanDBService;
    }

    @Override
    public int generateVehiclePlan(VehiclePlanGenerateParams generateParams) {
        VehicleResp vehicleResp = vehicleService.getVehicleByVin(generateParams.getVin());
        PlanGetParams planGetParams = new PlanGetParams();
        planGetParams.setId(generateParams.getMaintenancePlanId());
        PlanResp planResp = planService.get(planGetParams);
        List<PlanContentEditParams> contentList = planResp.getContents();
        // Sorts the template's own content list in place, ascending by mhStatTypeValue, so the
        // order numbers given below follow that value; List.sort is stable, so contents with equal
        // values keep the template's order.
        contentList.sort(Comparator.comparingInt(PlanContentAddParams::getMhStatTypeValue));
        // The user id comes from the current request context, not from the parameters.
        VehicleMaintenancePlanAddReq vehicleMaintenancePlan = createVehicleMaintenancePlan(generateParams, vehicleResp, planResp, contentList, requestContext.get().getUserId());
        // Returns whatever add returns, which is the constant 0.
        return vehicleMaintenancePlanDBService.add(vehicleMaintenancePlan);
    }

    @Override
    public void delete(VehiclePlanDeleteParams deleteParams) {
        VehiclePlanResp vehiclePlanResp = vehicleMaintenancePlanDBService.getBySaleRecordId(deleteParams.getSaleRecordId());
        // If no plan is stored for this sale record, the delete does nothing instead of failing.
        if (vehiclePlanResp == null) {
            return;
        }
        // Deletion goes by the plan's own id, found through the sale record, since the storage
        // delete takes only that id.
        vehicleMaintenancePlanDBService.delete(vehiclePlanResp.getId());
    }

    @Override
    public int isVehicleMaintenance(IsVehicleMaintenanceParams isVehicleMaintenanceParams) {
        VehiclePlanResp vehiclePlanResp = vehicleMaintenancePlanDBService.getBySaleRecordId(isVehicleMaintenanceParams.getSaleRecordId());
        // A plan counts as maintained once maintenanceNum reaches 1; generated plans start at 0,
        // so a fresh plan and a missing plan both give 0.
        if (vehiclePlanResp != null && vehiclePlanResp.getMaintenanceNum() >= 1) {
            return 1;
        } else {
            return 0;
        }
    }

    /**
     * Sets the plan-level fields before building any content, because each content request copies
     * orgId, customerId, vehicleId, vehicleModelId and providerId from this request. The orgId
     * comes from the template, the vehicle ids from the vehicle lookup, and the sale record,
     * customer and provider ids from the caller.
     */
    private VehicleMaintenancePlanAddReq createVehicleMaintenancePlan(VehiclePlanGenerateParams generateParams, VehicleResp vehicleResp, PlanResp planResp, List<PlanContentEditParams> contentList, Long userId) {
        VehicleMaintenancePlanAddReq maintenancePlanAddReq = new VehicleMaintenancePlanAddReq();
        maintenancePlanAddReq.setOrgId(planResp.getOrgId());
        maintenancePlanAddReq.setUserId(userId);
        maintenancePlanAddReq.setSaleRecordId(generateParams.getSaleRecordId());
        maintenancePlanAddReq.setMaintenancePlanId(generateParams.getMaintenancePlanId());
        maintenancePlanAddReq.setCustomerId(generateParams.getCustomerId());
        maintenancePlanAddReq.setProviderId(generateParams.getProviderId());
        maintenancePlanAddReq.setVehicleId(vehicleResp.getVehicleId());
        maintenancePlanAddReq.setVin(vehicleResp.getVin());
        maintenancePlanAddReq.setVehicleModelId(vehicleResp.getVehicleModelId());
        // A new plan starts with zero maintenances done and a monitorStatus of 1.
        maintenancePlanAddReq.setMaintenanceNum(0);
        maintenancePlanAddReq.setMonitorStatus(1);
        List<VehicleMaintenanceContentAddReq> contentAddReqList = new LinkedList<>();
        maintenancePlanAddReq.setContents(contentAddReqList);
        // Orders start at 1 and follow the sorted list: contents with mhStatTypeValue 30, 10 and
        // 20 arrive as 10, 20, 30 and get orders 1, 2 and 3.
        int i = 1;
        for (PlanContentEditParams planContentEditParams : contentList) {
            contentAddReqList.add(createVehicleMaintenanceContent(i, maintenancePlanAddReq, planContentEditParams));
            i++;
        }
        return maintenancePlanAddReq;
    }

    private VehicleMaintenanceContentAddReq createVehicleMaintenanceContent(int order, VehicleMaintenancePlanAddReq vehicleMaintenancePlanAddReq, PlanContentEditParams contentEditParams) {
        VehicleMaintenanceContentAddReq vehicleMaintenanceContentAddReq = new VehicleMaintenanceContentAddReq();
        vehicleMaintenanceContentAddReq.setOrgId(vehicleMaintenancePlanAddReq.getOrgId());
        vehicleMaintenanceContentAddReq.setMaintenanceContentId(contentEditParams.getId());
        vehicleMaintenanceContentAddReq.setCustomerId(vehicleMaintenancePlanAddReq.getCustomerId());
        vehicleMaintenanceContentAddReq.setVehicleId(vehicleMaintenancePlanAddReq.getVehicleId());
        vehicleMaintenanceContentAddReq.setVehicleModelId(vehicleMaintenancePlanAddReq.getVehicleModelId());
        vehicleMaintenanceContentAddReq.setProviderId(vehicleMaintenancePlanAddReq.getProviderId());
        vehicleMaintenanceContentAddReq.setMhStatType(contentEditParams.getMhStatType());
        vehicleMaintenanceContentAddReq.setMhStatTypeValue(contentEditParams.getMhStatTypeValue());
        // The item count is the size of the template content's item list, which matches the number
        // of item requests added below.
        vehicleMaintenanceContentAddReq.setMaintenanceItemNum(contentEditParams.getItems().size());
        vehicleMaintenanceContentAddReq.setMaintenanceOrder(order);
        // Each new content starts with remindFlag 0 and in the INIT maintenance status.
        vehicleMaintenanceContentAddReq.setRemindFlag(0);
        vehicleMaintenanceContentAddReq.setMaintenanceStatus(MaintenanceStatusEnum.INIT.value);
        List<VehicleMaintenanceItemAddReq> maintenanceItemAddReqList = new LinkedList<>();
        vehicleMaintenanceContentAddReq.setItems(maintenanceItemAddReqList);
        for (ItemEditParams item : contentEditParams.getItems()) {
            maintenanceItemAddReqList.add(createVehicleMaintenanceItem(item));
        }
        return vehicleMaintenanceContentAddReq;
    }

    private VehicleMaintenanceItemAddReq createVehicleMaintenanceItem(ItemEditParams item) {
        VehicleMaintenanceItemAddReq vehicleMaintenanceItemAddReq = new VehicleMaintenanceItemAddReq();
        vehicleMaintenanceItemAddReq.setMaintenanceItemId(item.getId());
        vehicleMaintenanceItemAddReq.setMaintenanceItem(item.getMaintenanceItem());
        // Items start as not completed; only the template item's id and text are copied.
        vehicleMaintenanceItemAddReq.setCompleteFlag(0);
        return vehicleMaintenanceItemAddReq;
    }
}
