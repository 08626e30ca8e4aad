/*
 * Storage-level contract for maintenance items, driven by Req objects and returning ItemResp
 * values or PageInfo pages of them. IItemService mirrors it with Params objects but has no name
 * lookup. Deleting an item returns nothing, so a caller gets no count of affected rows.
 */
package uml.tech.daprservicemaintenance.service;

import java.util.List;

import uml.tech.common.pojo.PageInfo;
import uml.tech.daprservicemaintenance.pojo.request.ItemAddReq;
import uml.tech.daprservicemaintenance.pojo.request.ItemDeleteReq;
import uml.tech.daprservicemaintenance.pojo.request.ItemEditReq;
import uml.tech.daprservicemaintenance.pojo.request.ItemGetByNameReq;
import uml.tech.daprservicemaintenance.pojo.request.ItemGetReq;
import uml.tech.daprservicemaintenance.pojo.request.ItemListReq;
import uml.tech.daprservicemaintenance.pojo.response.ItemResp;

/**
 * 保养项目信息服务
 *
 */
public interface IItemDBService {

    /**
     * 新增保养项目
     * @param req
     * @return
     */
    ItemResp add(ItemAddReq req);

    /**
     * 编辑保养项目
     * @param req
     * @return
     */
    ItemResp edit(ItemEditReq req);

    /**
     * 查看保养项目
     * @param req
     * @return
     */
    ItemResp get(ItemGetReq req);

    /**
     * 删除保养项目
     * @param req
     */
    void delete(ItemDeleteReq req);

    /**
     * 保养项目列表
     * @param req
     * @return
     */
    PageInfo<ItemResp> list(ItemListReq req);

    /**
     * 根据名称构建某些项目列表
     * @param req
     * @return
     */
    PageInfo<ItemResp> listByName(ItemGetByNameReq req);

    /**
     * Takes a plain list of edit requests and returns the edited items as a list.
     */
    List<ItemResp> editBatch(List<ItemEditReq> reqList);

    /**
     * Takes a plain list of add requests and returns the created items as a list.
     */
    List<ItemResp> addBatch(List<ItemAddReq> reqList);

}
