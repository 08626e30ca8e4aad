/*
 * Looks up vehicle data through invokeClient: a single vehicle by VIN from the vehicle app, and a
 * map from vehicle id to did from the separate app named by service.app.mysql.id. Both calls use
 * method names from configuration. The map lookup turns the returned list into a HashMap.
 */
package uml.tech.daprservicemaintenance.service.impl;

import com.fasterxml.jackson.core.type.TypeReference;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Service;

import uml.tech.common.config.IInvokeClient;
import uml.tech.daprservicemaintenance.pojo.request.GetVehicleByVinReq;
import uml.tech.daprservicemaintenance.pojo.request.VinDidReq;
import uml.tech.daprservicemaintenance.pojo.response.VehicleResp;
import uml.tech.daprservicemaintenance.pojo.response.VinDidResp;
import uml.tech.daprservicemaintenance.service.IVehicleService;

@Service
public class VehicleServiceImpl implements IVehicleService {

    private final IInvokeClient invokeClient;

    @Value("${service.app.vehicle.id}")
    private String appId;

    @Value("${service.app.mysql.id}")
    private String dbAppId;

    @Value("${service.app.vehicle.method.getVehicle}")
    private String getVehicleByVin;

    @Value("${service.app.mysql.method.vinDidList}")
    private String listVinDid;

    public VehicleServiceImpl(IInvokeClient invokeClient) {
        this.invokeClient = invokeClient;
    }

    @Override
    public VehicleResp getVehicleByVin(String vin) {
        GetVehicleByVinReq getVehicleByVinReq = new GetVehicleByVinReq();
        getVehicleByVinReq.setVin(vin);
        // Returns the remote reply as a VehicleResp; generateVehiclePlan reads vehicleId, vin and
        // vehicleModelId from it.
        return invokeClient.syncInvoke(appId, getVehicleByVin, getVehicleByVinReq, VehicleResp.class);
    }

    /**
     * 根据车id获取对应的did
     */
    @Override
    public Map<Long, String> getDidMappingByVehicleIds(List<Long> vehicleIds) {
        VinDidReq vinDidReq = new VinDidReq();
        vinDidReq.setVehicleId(vehicleIds);
        List<VinDidResp> result = invokeClient.syncInvokeList(dbAppId, listVinDid,
                vinDidReq, new TypeReference<List<VinDidResp>>() {
                });
        if (result == null) {
            // A null reply becomes an empty map, so callers get a map back rather than null.
            return Collections.EMPTY_MAP;
        }
        Map<Long, String> resultMap = new HashMap<>();
        // If two entries share a vehicle id, the later one in the list replaces the earlier did.
        result.forEach(vinDidResp -> resultMap.put(vinDidResp.getVehicleId(), vinDidResp.getDid()));
        return resultMap;
    }
}
