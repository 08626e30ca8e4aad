package uml.tech.daprservicemaintenance.pojo.response;

import uml.tech.daprservicemaintenance.pojo.param.ServiceStationEditParams;

/**
 * @ClassName StationResp
 */
public class StationResp extends ServiceStationEditParams {

}
