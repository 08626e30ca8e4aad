package uml.tech.daprservicemaintenance.pojo.request;

import uml.tech.daprservicemaintenance.pojo.param.ItemGetParams;

/**
 * 根据id查询保养项目详情请求
 */
public class ItemGetReq extends ItemGetParams {

}
