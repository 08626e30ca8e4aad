package uml.tech.daprservicemaintenance.pojo.request;

import uml.tech.daprservicemaintenance.pojo.param.RemindDetailParams;

/**
 * 保养提醒详情
 */
public class RemindDetailReq extends RemindDetailParams {
}
