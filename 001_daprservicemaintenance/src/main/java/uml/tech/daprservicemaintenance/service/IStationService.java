/*
 * Service contract for service stations over Params objects. It has the same operations and return
 * types as IStationDBService: StationResp from add, edit and get, an int from delete, and a
 * PageInfo page of StationResp from list. A caller should check the int from delete, since no
 * exception is declared for a delete that fails.
 */
package uml.tech.daprservicemaintenance.service;

import uml.tech.common.pojo.PageInfo;
import uml.tech.daprservicemaintenance.pojo.param.ServiceStationAddParams;
import uml.tech.daprservicemaintenance.pojo.param.ServiceStationDeleteParams;
import uml.tech.daprservicemaintenance.pojo.param.ServiceStationEditParams;
import uml.tech.daprservicemaintenance.pojo.param.ServiceStationGetParams;
import uml.tech.daprservicemaintenance.pojo.param.ServiceStationListParams;
import uml.tech.daprservicemaintenance.pojo.response.StationResp;

public interface IStationService {

    /**
     * 新增服务站
     * @param params
     * @return
     */
    StationResp add(ServiceStationAddParams params);

    /**
     * 编辑服务站
     * @param params
     * @return
     */
    StationResp edit(ServiceStationEditParams params);

    /**
     * 查看服务站
     * @param params
     * @return
     */
    StationResp get(ServiceStationGetParams params);

    /**
     * 删除服务站
     * @param params
     * @return
     */
    int delete(ServiceStationDeleteParams params);

    /**
     * 服务站列表
     * @param params
     * @return
     */
    PageInfo<StationResp> list(ServiceStationListParams params);
}
