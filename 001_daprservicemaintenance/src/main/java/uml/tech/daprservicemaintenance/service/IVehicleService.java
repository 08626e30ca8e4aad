/*
 * Contract that finds a vehicle by VIN and maps a list of vehicle ids to String values keyed by
 * those ids.
 */
package uml.tech.daprservicemaintenance.service;

import java.util.List;
import java.util.Map;

import uml.tech.daprservicemaintenance.pojo.response.VehicleResp;

public interface IVehicleService {

    VehicleResp getVehicleByVin(String vin);

    Map<Long, String> getDidMappingByVehicleIds(List<Long> vehicleIds);
}
