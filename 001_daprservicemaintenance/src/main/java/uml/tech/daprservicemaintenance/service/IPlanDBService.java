package uml.tech.daprservicemaintenance.service;

import java.util.List;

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

/**
 * 保养计划信息服务DB
 *
 */
public interface IPlanDBService {

    /**
     * 新增保养计划
     * @param req
     * @return
     */
    PlanVO add(PlanAddReq req);

    /**
     * 编辑保养计划
     * @param req
     * @return
     */
    PlanVO edit(PlanEditReq req);

    /**
     * 查看保养计划
     * @param req
     * @return
     */
    PlanVO get(PlanGetReq req);

    /**
     * 删除保养计划
     * @param req
     * @return
     */
    int delete(PlanDeleteReq req);

    /**
     * 保养计划列表
     * @param req
     * @return
     */
    PageInfo<PlanSummaryResult> list(PlanListReq req);

    /**
     * 某车型已启用车辆保养计划列表
     * @param listReq
     * @return
     */
    List<PlanOptionResult> listByVehicleModelId(PlanListByVehicleModelIdReq listReq);

    /**
     * 同步更新车辆保养计划有效状态
     * @param req
     */
    void updateValidFlag(PlanEditReq req);

    /**
     * 根据计划名称查询唯一计划
     * @param req
     * @return
     */
    PlanVO getByName(PlanGetByNameReq req);
}
