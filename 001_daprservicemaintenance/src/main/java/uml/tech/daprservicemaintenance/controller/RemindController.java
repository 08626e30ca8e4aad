/*
 * Handles maintenance reminders: marking one as processed, listing the allowed processing options,
 * a paged reminder list and a single reminder's detail. The injected reminder service does all the
 * work. Each handler only binds and validates the body, calls the service and wraps the outcome in
 * a Result. Processing returns no data, while the other endpoints return what the service gives
 * back.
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
import uml.tech.daprservicemaintenance.pojo.param.RemindDetailParams;
import uml.tech.daprservicemaintenance.pojo.param.RemindListParams;
import uml.tech.daprservicemaintenance.pojo.param.RemindProcessParams;
import uml.tech.daprservicemaintenance.pojo.response.DictionaryResp;
import uml.tech.daprservicemaintenance.pojo.result.RemindDetailVO;
import uml.tech.daprservicemaintenance.pojo.result.RemindVO;
import uml.tech.daprservicemaintenance.pojo.result.Result;
import uml.tech.daprservicemaintenance.service.IRemindService;

@RestController
@CrossOrigin
@RequestMapping("remind")
public class RemindController {

    /**
     * Final and set once by constructor injection, with no other state kept on the controller.
     */
    private final IRemindService remindService;

    public RemindController(IRemindService remindService) {
        this.remindService = remindService;
    }

    @PostMapping("process")
    public Result<Object> process(@Validated @RequestBody RemindProcessParams processParams) {
        // Nothing comes back from processing, so the response has no data and success is signalled
        // only by the call completing.
        remindService.process(processParams);
        return new Result<>();
    }

    @PostMapping("listProcessOptions")
    public Result<List<DictionaryResp>> listProcessOptions() {
        // Takes no request body and so has nothing to validate. The option list the service
        // returns becomes the response data as it stands.
        List<DictionaryResp> result = remindService.listProcessOptions();
        return new Result<List<DictionaryResp>>().setData(result);
    }

    /**
     * 查询保养项提醒列表
     */
    @PostMapping("list")
    public Result<PageInfo<RemindVO>> list(@Validated @RequestBody RemindListParams remindListParams) {
        // Paging and filter fields come from the validated body, and the PageInfo goes back
        // unchanged.
        PageInfo<RemindVO> result = remindService.list(remindListParams);
        
        return new Result<PageInfo<RemindVO>>()
            .setData(result);
        
    }

    
    @PostMapping("detail")
    public Result<RemindDetailVO> detail(@Validated @RequestBody RemindDetailParams remindDetailParams) {
        // Only the id is taken from the body, so any other field on RemindDetailParams is ignored
        // by this endpoint.
        RemindDetailVO result = remindService.detail(remindDetailParams.getId());
        
        return new Result<RemindDetailVO>()
            .setData(result);
    }

}
