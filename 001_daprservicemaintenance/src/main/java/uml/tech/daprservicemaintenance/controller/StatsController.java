/*
 * Produces maintenance statistics grouped two ways, by provider and by vehicle model, for the user
 * making the request. Both POST handlers read the request-scoped header information from
 * RequestContext, take its user id, and pass it to StatsService together with the validated query
 * parameters. The two handlers differ only in the service method they call and the response type
 * they wrap.
 */
package uml.tech.daprservicemaintenance.controller;

import org.springframework.validation.annotation.Validated;
import org.springframework.web.bind.annotation.CrossOrigin;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

import uml.tech.common.config.RequestContext;
import uml.tech.common.pojo.HeaderInfo;
import uml.tech.daprservicemaintenance.pojo.param.MaintenanceStatsParam;
import uml.tech.daprservicemaintenance.pojo.response.MaintenanceStatsByProviderResp;
import uml.tech.daprservicemaintenance.pojo.response.MaintenanceStatsByVehicleModelResp;
import uml.tech.daprservicemaintenance.pojo.result.Result;
import uml.tech.daprservicemaintenance.service.StatsService;

@RestController
@CrossOrigin
@RequestMapping("stats")
public class StatsController {

    private final StatsService statsService;

    /**
     * Holds the header information for the request being handled, and it is read freshly in each
     * handler, never cached on the controller.
     */
    private final RequestContext requestContext;

    public StatsController(StatsService statsService,
                           RequestContext requestContext) {
        this.statsService = statsService;
        this.requestContext = requestContext;
    }

    @PostMapping("maintenanceStatsByProvider")
    public Result<MaintenanceStatsByProviderResp> maintenanceStatsByProvider(@Validated @RequestBody MaintenanceStatsParam maintenanceStatsParam) {
        // headerInfo is dereferenced without a check, so the request context must already be
        // filled for this request before the handler runs.
        HeaderInfo headerInfo = requestContext.get();
        // Only the user id from the headers is passed on, alongside the body, so the service gets
        // the caller's identity apart from the query parameters.
        MaintenanceStatsByProviderResp result = statsService.maintenanceStatsByProvider(maintenanceStatsParam, headerInfo.getUserId());
        return new Result<MaintenanceStatsByProviderResp>()
                .setData(result);
    }

    @PostMapping("maintenanceStatsByVehicleModel")
    public Result<MaintenanceStatsByVehicleModelResp> maintenanceStatsByVehicleModel(@Validated @RequestBody MaintenanceStatsParam maintenanceStatsParam) {
        HeaderInfo headerInfo = requestContext.get();
        // Follows the same steps as the provider endpoint, differing only in the service method
        // and the response type.
        MaintenanceStatsByVehicleModelResp result = statsService.maintenanceStatsByVehicleModel(maintenanceStatsParam, headerInfo.getUserId());
        return new Result<MaintenanceStatsByVehicleModelResp>()
                .setData(result);
    }
}
