/*
 * Forwards vehicle maintenance plan storage calls to a remote app through invokeClient, and each
 * call names the app id plus a method name read from configuration. Add and delete send a request
 * and expect no reply. The two lookups wrap an id in a request object and ask for a
 * VehiclePlanResp back.
 */
package uml.tech.daprservicemaintenance.service.impl;

import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Service;

import uml.tech.common.config.IInvokeClient;
import uml.tech.daprservicemaintenance.pojo.request.VehicleMaintenancePlanAddReq;
import uml.tech.daprservicemaintenance.pojo.request.VehicleMaintenancePlanDeleteReq;
import uml.tech.daprservicemaintenance.pojo.request.VehicleMaintenancePlanDetailBySaleRecordIdReq;
import uml.tech.daprservicemaintenance.pojo.request.VehicleMaintenancePlanDetailReq;
import uml.tech.daprservicemaintenance.pojo.response.VehiclePlanResp;
import uml.tech.daprservicemaintenance.service.IVehicleMaintenancePlanDBService;

@Service
public class VehicleMaintenancePlanDBServiceImpl implements IVehicleMaintenancePlanDBService {

    private final IInvokeClient invokeClient;

    /**
     * One app id, taken from service.app.mysql.id, is the target of all four calls; only the
     * method name differs between them.
     */
    @Value("${service.app.mysql.id}")
    private String appId;
    @Value("${service.app.mysql.method.vehicleMaintenancePlanAdd}")
    private String add;
    @Value("${service.app.mysql.method.vehicleMaintenancePlanDel}")
    private String delete;
    @Value("${service.app.mysql.method.vehicleMaintenancePlanGetBySaleRecordId}")
    private String getBySaleRecordId;
    @Value("${service.app.mysql.method.vehicleMaintenancePlanGet}")
    private String get;

    public VehicleMaintenancePlanDBServiceImpl(IInvokeClient invokeClient) {
        this.invokeClient = invokeClient;
    }

    @Override
    public int add(VehicleMaintenancePlanAddReq vehicleMaintenancePlanAddReq) {
        invokeClient.syncInvokeNoResult(appId, add, vehicleMaintenancePlanAddReq);
        // The result is the constant 0 whatever the remote call did, so callers such as
        // generateVehiclePlan cannot learn a row count from it.
        return 0;
    }

    @Override
    public int delete(Long id) {
        // Delete and get both take a bare id and build their own request object around it, while
        // add receives a ready request from its caller.
        VehicleMaintenancePlanDeleteReq deleteReq = new VehicleMaintenancePlanDeleteReq();
        deleteReq.setId(id);
        invokeClient.syncInvokeNoResult(appId, delete, deleteReq);
        return 0;
    }

    @Override
    public VehiclePlanResp getBySaleRecordId(Long saleRecordId) {
        VehicleMaintenancePlanDetailBySaleRecordIdReq req = new VehicleMaintenancePlanDetailBySaleRecordIdReq();
        req.setSaleRecordId(saleRecordId);
        return invokeClient.syncInvoke(appId, getBySaleRecordId, req, VehiclePlanResp.class);
    }

    @Override
    public VehiclePlanResp get(Long id) {
        VehicleMaintenancePlanDetailReq req = new VehicleMaintenancePlanDetailReq();
        req.setId(id);
        return invokeClient.syncInvoke(appId, get, req, VehiclePlanResp.class);
    }
}
