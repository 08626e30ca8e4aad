/*
 * Manages service stations under the station prefix, with add, edit, get, delete and paged list
 * endpoints, all mapped to POST. Each handler validates its JSON body, passes it to the injected
 * station service and wraps the StationResp or page it returns in a Result. Delete answers with an
 * empty Result. Unlike most controllers here, this class has no @CrossOrigin, so it grants no
 * cross-origin access itself.
 */
package uml.tech.daprservicemaintenance.controller;

import org.springframework.validation.annotation.Validated;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

import uml.tech.common.pojo.PageInfo;
import uml.tech.daprservicemaintenance.pojo.param.ServiceStationAddParams;
import uml.tech.daprservicemaintenance.pojo.param.ServiceStationDeleteParams;
import uml.tech.daprservicemaintenance.pojo.param.ServiceStationEditParams;
import uml.tech.daprservicemaintenance.pojo.param.ServiceStationGetParams;
import uml.tech.daprservicemaintenance.pojo.param.ServiceStationListParams;
import uml.tech.daprservicemaintenance.pojo.response.StationResp;
import uml.tech.daprservicemaintenance.pojo.result.Result;
import uml.tech.daprservicemaintenance.service.IStationService;

@RestController
@RequestMapping("station")
public class StationController {

    /**
     * Final and injected through the only constructor, and it is the only collaborator the
     * handlers use.
     */
    private final IStationService stationService;

    public StationController(IStationService stationService) {
        this.stationService = stationService;
    }
    
    @PostMapping("add")
    public Result<StationResp> add(@Validated @RequestBody ServiceStationAddParams stationAddParams) {
        // Spring validates the body before this line, so an add request that breaks a constraint
        // never reaches the service.
        StationResp stationResp = stationService.add(stationAddParams);
    
        return new Result<StationResp>()
                .setData(stationResp);
    }
    
    @PostMapping("edit")
    public Result<StationResp> edit(@Validated @RequestBody ServiceStationEditParams serviceStationEditParams) {
        // Edit returns the same StationResp shape as add, so clients can handle both responses the
        // same way.
        StationResp stationResp = stationService.edit(serviceStationEditParams);
    
        return new Result<StationResp>()
                .setData(stationResp);
    }
    
    @PostMapping("get")
    public Result<StationResp> get(@Validated @RequestBody ServiceStationGetParams serviceStationGetParams) {
        // A single lookup still uses POST, so the station key travels in the JSON body.
        StationResp stationResp = stationService.get(serviceStationGetParams);
    
        return new Result<StationResp>()
                .setData(stationResp);
    }
    
    @PostMapping("del")
    public Result<Object> delete(@Validated @RequestBody ServiceStationDeleteParams serviceStationDeleteParams) {
        stationService.delete(serviceStationDeleteParams);
        // No data is returned, and success is signalled only by the call finishing without an
        // exception.
        return new Result<>();
    }
    
    @PostMapping("list")
    public Result<PageInfo<StationResp>> list(@Validated @RequestBody ServiceStationListParams serviceStationListParams) {
        // The page of stations goes back as the service built it, with no sorting or filtering in
        // the controller.
        PageInfo<StationResp> result = stationService.list(serviceStationListParams);
    
        return new Result<PageInfo<StationResp>>()
                .setData(result);
    }
}
