package uml.tech.daprservicemaintenance.service;

import java.util.List;

import uml.tech.common.pojo.PageInfo;
import uml.tech.daprservicemaintenance.pojo.param.PlanAddParams;
import uml.tech.daprservicemaintenance.pojo.param.PlanDeleteParams;
import uml.tech.daprservicemaintenance.pojo.param.PlanEditParams;
import uml.tech.daprservicemaintenance.pojo.param.PlanGetParams;
import uml.tech.daprservicemaintenance.pojo.param.PlanInvalidParams;
import uml.tech.daprservicemaintenance.pojo.param.PlanListByVehicleModelIdParams;
import uml.tech.daprservicemaintenance.pojo.param.PlanListParams;
import uml.tech.daprservicemaintenance.pojo.param.PlanNameExistParams;
import uml.tech.daprservicemaintenance.pojo.param.PlanValidParams;
import uml.tech.daprservicemaintenance.pojo.result.PlanOptionResult;
import uml.tech.daprservicemaintenance.pojo.result.PlanSummaryResult;
import uml.tech.daprservicemaintenance.pojo.result.PlanVO;

/**
 * 保养计划信息服务
 *
 */
public interface IPlanService {

    /**
     * 新增保养计划
     * @param params
     * @return
     */
    PlanVO add(PlanAddParams params);

    /**
     * 编辑保养计划
     * @param params
     * @return
     */
    PlanVO edit(PlanEditParams params);

    /**
     * 启用保养计划
     * @param params
     * @return
     */
    int valid(PlanValidParams params);

    /**
     * 停用保养计划
     * @param params
     * @return
     */
    int invalid(PlanInvalidParams params);

    /**
     * 查看保养计划
     * @param params
     * @return
     */
    PlanVO get(PlanGetParams params);

    /**
     * 删除保养计划
     * @param params
     * @return
     */
    int delete(PlanDeleteParams params);

    /**
     * 保养计划列表
     * @param params
     * @return
     */
    PageInfo<PlanSummaryResult> list(PlanListParams params);

    /**
     * 根据车型ID查询并筛选合适的保养计划
     * @param params
     * @return
     */
    List<PlanOptionResult> listByVehicleModelId(PlanListByVehicleModelIdParams params);

    /**
     * 计划名称重复
     * @param params
     */
    void existPlanName(PlanNameExistParams params);
}
