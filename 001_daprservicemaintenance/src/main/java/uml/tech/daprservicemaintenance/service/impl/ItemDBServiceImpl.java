/*
 * Sends each item operation to one remote app, whose id and per-operation method names all come
 * from configuration. Every method hands the invoke client the app id, that operation's method
 * name, the request and the expected reply type, then returns the client's result unchanged. The
 * batch methods first wrap the request list in a batch request object. ItemServiceImpl builds the
 * requests that arrive here.
 */
package uml.tech.daprservicemaintenance.service.impl;

import com.fasterxml.jackson.core.type.TypeReference;

import java.util.List;

import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Service;

import uml.tech.common.config.IInvokeClient;
import uml.tech.common.pojo.PageInfo;
import uml.tech.daprservicemaintenance.pojo.request.ItemAddReq;
import uml.tech.daprservicemaintenance.pojo.request.ItemDeleteReq;
import uml.tech.daprservicemaintenance.pojo.request.ItemEditReq;
import uml.tech.daprservicemaintenance.pojo.request.ItemGetByNameReq;
import uml.tech.daprservicemaintenance.pojo.request.ItemGetReq;
import uml.tech.daprservicemaintenance.pojo.request.ItemListReq;
import uml.tech.daprservicemaintenance.pojo.request.MaintenanceItemAddBatchReq;
import uml.tech.daprservicemaintenance.pojo.request.MaintenanceItemEditBatchReq;
import uml.tech.daprservicemaintenance.pojo.response.ItemResp;
import uml.tech.daprservicemaintenance.service.IItemDBService;

/**
 * Item persistence goes to the app named by service.app.mysql.id, one configured method each.
 */
@Service
public class ItemDBServiceImpl implements IItemDBService {

    /**
     * One shared client for all calls, injected through the constructor so it can be final.
     */
    private final IInvokeClient invokeClient;

    /**
     * Field injection runs after the constructor, so these values are unset inside it; each
     * placeholder must resolve or the bean fails to start.
     */
    @Value("${service.app.mysql.id}")
    private String appId;
    @Value("${service.app.mysql.method.itemAdd}")
    private String add;
    @Value("${service.app.mysql.method.itemEdit}")
    private String edit;
    @Value("${service.app.mysql.method.itemGet}")
    private String get;
    @Value("${service.app.mysql.method.itemDel}")
    private String delete;
    @Value("${service.app.mysql.method.itemList}")
    private String list;
    @Value("${service.app.mysql.method.itemListByName}")
    private String listByName;
    @Value("${service.app.mysql.method.itemAddBatch}")
    private String addBatch;
    @Value("${service.app.mysql.method.itemEditBatch}")
    private String editBatch;

    public ItemDBServiceImpl(IInvokeClient invokeClient) {
        this.invokeClient = invokeClient;
    }

    @Override
    public ItemResp add(ItemAddReq req) {
        return invokeClient.syncInvoke(appId, add, req, ItemResp.class);
    }

    @Override
    public ItemResp edit(ItemEditReq req) {
        return invokeClient.syncInvoke(appId, edit, req, ItemResp.class);
    }

    @Override
    public ItemResp get(ItemGetReq req) {
        return invokeClient.syncInvoke(appId, get, req, ItemResp.class);
    }

    @Override
    public void delete(ItemDeleteReq req) {
        // Delete expects no reply body, so the no-result call is used and nothing is returned.
        invokeClient.syncInvokeNoResult(appId, delete, req);
    }

    @Override
    public PageInfo<ItemResp> list(ItemListReq req) {
        // The anonymous TypeReference subclass keeps the generic type PageInfo<ItemResp> at
        // runtime, which a plain Class argument cannot express.
        return invokeClient.syncInvoke(appId, list, req, new TypeReference<PageInfo<ItemResp>>() {
        });
    }

    @Override
    public PageInfo<ItemResp> listByName(ItemGetByNameReq req) {
        // Same paged reply type as list, but sent to the method configured under itemListByName.
        return invokeClient.syncInvoke(appId, listByName, req, new TypeReference<PageInfo<ItemResp>>() {
        });
    }

    @Override
    public List<ItemResp> editBatch(List<ItemEditReq> reqList) {
        // The whole list goes in one batch request under its items field, so the remote app gets
        // one call per batch rather than one per item.
        MaintenanceItemEditBatchReq batchReq = new MaintenanceItemEditBatchReq();
        batchReq.setItems(reqList);
        return invokeClient.syncInvokeList(appId, editBatch, batchReq, new TypeReference<List<ItemResp>>() {
        });
    }

    @Override
    public List<ItemResp> addBatch(List<ItemAddReq> reqList) {
        MaintenanceItemAddBatchReq batchReq = new MaintenanceItemAddBatchReq();
        batchReq.setItems(reqList);
        // Same wrapping as editBatch; the reply is read as List<ItemResp> through the
        // TypeReference.
        return invokeClient.syncInvokeList(appId, addBatch, batchReq, new TypeReference<List<ItemResp>>() {
        });
    }
}
