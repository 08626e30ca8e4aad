package uml.tech.daprservicemaintenance.pojo.request;

import uml.tech.daprservicemaintenance.pojo.param.RemindListParams;

/**
 * 保养提醒列表请求
 */
public class RemindListReq extends RemindListParams {

}
