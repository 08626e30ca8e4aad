package uml.tech.daprservicemaintenance.pojo.request;

import uml.tech.daprservicemaintenance.pojo.param.PlanGetParams;

/**
 * 根据id查询保养方案详情请求
 */
public class PlanGetReq extends PlanGetParams {

}
