/*
 * Storage contract for service stations built on Req objects. Add and edit return the resulting
 * StationResp, and get returns a single one. Delete returns an int rather than an object, and
 * listing returns a PageInfo page. IStationService declares the same operations over Params
 * objects.
 */
package uml.tech.daprservicemaintenance.service;

import uml.tech.common.pojo.PageInfo;
import uml.tech.daprservicemaintenance.pojo.request.ServiceStationAddReq;
import uml.tech.daprservicemaintenance.pojo.request.ServiceStationDeleteReq;
import uml.tech.daprservicemaintenance.pojo.request.ServiceStationEditReq;
import uml.tech.daprservicemaintenance.pojo.request.ServiceStationGetReq;
import uml.tech.daprservicemaintenance.pojo.request.ServiceStationListReq;
import uml.tech.daprservicemaintenance.pojo.response.StationResp;

public interface IStationDBService {

    /**
     * 新增服务站
     * @param req
     * @return
     */
    StationResp add(ServiceStationAddReq req);

    /**
     * 编辑服务站
     * @param req
     * @return
     */
    StationResp edit(ServiceStationEditReq req);

    /**
     * 查看服务站
     * @param req
     * @return
     */
    StationResp get(ServiceStationGetReq req);

    /**
     * 删除服务站
     * @param req
     * @return
     */
    int delete(ServiceStationDeleteReq req);

    /**
     * 服务站列表
     * @param req
     * @return
     */
    PageInfo<StationResp> list(ServiceStationListReq req);
}
