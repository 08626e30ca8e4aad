package uml.tech.daprservicemaintenance.pojo.request;

import uml.tech.daprservicemaintenance.pojo.param.ServiceStationGetParams;

/**
 * 根据id查询服务站详情请求
 */
public class ServiceStationGetReq extends ServiceStationGetParams {
}
