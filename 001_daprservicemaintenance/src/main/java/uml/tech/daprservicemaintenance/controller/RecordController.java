/*
 * Offers read-only access to maintenance records: one endpoint returns a single record's detail
 * and another returns a paged list of each vehicle's latest results. Both are POST endpoints whose
 * validated bodies go straight to the injected record service, with the result wrapped in a
 * Result.
 */
package uml.tech.daprservicemaintenance.controller;

import org.springframework.validation.annotation.Validated;
import org.springframework.web.bind.annotation.CrossOrigin;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

import uml.tech.common.pojo.PageInfo;
import uml.tech.daprservicemaintenance.pojo.param.RecordDetailParams;
import uml.tech.daprservicemaintenance.pojo.param.RecordListParams;
import uml.tech.daprservicemaintenance.pojo.result.RecordDetailVO;
import uml.tech.daprservicemaintenance.pojo.result.Result;
import uml.tech.daprservicemaintenance.pojo.result.VehicleRecentRecordVO;
import uml.tech.daprservicemaintenance.service.IRecordService;

/**
 * 保养记录
 **/
@RestController
@CrossOrigin
@RequestMapping("record")
public class RecordController {
    
    /**
     * Final and injected through the only constructor, so one service instance handles every
     * request.
     */
    private final IRecordService recordService;
    
    public RecordController(IRecordService recordService) {
        this.recordService = recordService;
    }
    
    /**
     * 查询保养结果详情信息
     * @param recordDetailParams
     * @return
     */
    @PostMapping("detail")
    public Result<RecordDetailVO> detail(@Validated @RequestBody RecordDetailParams recordDetailParams) {
        // Called only after RecordDetailParams passes validation, and the record the service
        // returns goes into the response without any change.
        RecordDetailVO detail = recordService.detail(recordDetailParams);
        
        return new Result<RecordDetailVO>()
            .setData(detail);
    }
    
    /**
     * 车辆最新保养结果及优先级调整记录查询
     **/
    @PostMapping("list")
    public Result<PageInfo<VehicleRecentRecordVO>> list(@Validated @RequestBody RecordListParams recordListParams) {
        // Paging and filter criteria both come in the body. The PageInfo that comes back holds
        // VehicleRecentRecordVO rows as built by the service.
        PageInfo<VehicleRecentRecordVO> result = recordService.list(recordListParams);
        
        return new Result<PageInfo<VehicleRecentRecordVO>>()
            .setData(result);
    }
}
