package uml.tech.daprservicemaintenance.pojo.request;

import uml.tech.daprservicemaintenance.pojo.param.RecordDetailParams;

/**
 * 查询保养记录详情请求
 */
public class RecordGetReq extends RecordDetailParams {
}
