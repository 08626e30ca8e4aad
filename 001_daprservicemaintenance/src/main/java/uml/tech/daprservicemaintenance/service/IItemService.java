/*
 * Service-level contract for maintenance items that takes Params objects. It parallels
 * IItemDBService, whose methods take Req objects. Delete returns nothing, so it reports no count
 * of affected rows.
 */
package uml.tech.daprservicemaintenance.service;

import java.util.List;

import uml.tech.common.pojo.PageInfo;
import uml.tech.daprservicemaintenance.pojo.param.ItemAddBatchParams;
import uml.tech.daprservicemaintenance.pojo.param.ItemAddParams;
import uml.tech.daprservicemaintenance.pojo.param.ItemDeleteParams;
import uml.tech.daprservicemaintenance.pojo.param.ItemEditBatchParams;
import uml.tech.daprservicemaintenance.pojo.param.ItemEditParams;
import uml.tech.daprservicemaintenance.pojo.param.ItemGetParams;
import uml.tech.daprservicemaintenance.pojo.param.ItemListParams;
import uml.tech.daprservicemaintenance.pojo.response.ItemResp;

/**
 * 保养项目信息服务
 *
 */
public interface IItemService {

    /**
     * 新增保养项目
     * @param params
     * @return
     */
    ItemResp add(ItemAddParams params);

    /**
     * 编辑保养项目
     * @param params
     * @return
     */
    ItemResp edit(ItemEditParams params);

    /**
     * 查看保养项目
     * @param params
     * @return
     */
    ItemResp get(ItemGetParams params);

    /**
     * 删除保养项目
     * @param params
     */
    void delete(ItemDeleteParams params);

    /**
     * 保养项目列表
     * @param params
     * @return
     */
    PageInfo<ItemResp> list(ItemListParams params);

    /**
     * Takes a single ItemEditBatchParams wrapper rather than a list, yet still returns the edited
     * items as a list.
     */
    List<ItemResp> editBatch(ItemEditBatchParams params);

    /**
     * Takes a single ItemAddBatchParams wrapper rather than a list, and returns the created items
     * as a list.
     */
    List<ItemResp> addBatch(ItemAddBatchParams params);

}
