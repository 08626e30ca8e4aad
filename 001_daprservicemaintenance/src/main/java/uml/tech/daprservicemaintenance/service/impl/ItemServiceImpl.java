/*
 * Builds item DB requests from client params and passes them to IItemDBService, returning its
 * replies unchanged. Each method copies matching properties from the params into a new request
 * object with BeanUtils.copyProperties, then adds caller context read from RequestContext: add
 * sets org and user, edit and delete set only the user, list sets only the org, and get adds
 * nothing. The batch methods read the header info once and reuse it for every item in the list.
 */
package uml.tech.daprservicemaintenance.service.impl;

import java.util.List;
import java.util.stream.Collectors;

import org.springframework.beans.BeanUtils;
import org.springframework.stereotype.Service;

import uml.tech.common.config.RequestContext;
import uml.tech.common.pojo.HeaderInfo;
import uml.tech.common.pojo.PageInfo;
import uml.tech.daprservicemaintenance.pojo.param.ItemAddBatchParams;
import uml.tech.daprservicemaintenance.pojo.param.ItemAddParams;
import uml.tech.daprservicemaintenance.pojo.param.ItemDeleteParams;
import uml.tech.daprservicemaintenance.pojo.param.ItemEditBatchParams;
import uml.tech.daprservicemaintenance.pojo.param.ItemEditParams;
import uml.tech.daprservicemaintenance.pojo.param.ItemGetParams;
import uml.tech.daprservicemaintenance.pojo.param.ItemListParams;
import uml.tech.daprservicemaintenance.pojo.request.ItemAddReq;
import uml.tech.daprservicemaintenance.pojo.request.ItemDeleteReq;
import uml.tech.daprservicemaintenance.pojo.request.ItemEditReq;
import uml.tech.daprservicemaintenance.pojo.request.ItemGetReq;
import uml.tech.daprservicemaintenance.pojo.request.ItemListReq;
import uml.tech.daprservicemaintenance.pojo.response.ItemResp;
import uml.tech.daprservicemaintenance.service.IItemDBService;
import uml.tech.daprservicemaintenance.service.IItemService;

/**
 * Turns item params into DB requests, with the caller's org and user from the request headers.
 */
@Service
public class ItemServiceImpl implements IItemService {

    private final IItemDBService itemDBService;
    private final RequestContext requestContext;

    public ItemServiceImpl(IItemDBService itemDBService, RequestContext requestContext) {
        this.itemDBService = itemDBService;
        this.requestContext = requestContext;
    }

    @Override
    public ItemResp add(ItemAddParams params) {
        // The header info is read first and passed in; createAddReq sets both orgId and userId
        // from it.
        return itemDBService.add(createAddReq(params, requestContext.get()));
    }

    @Override
    public ItemResp edit(ItemEditParams params) {
        return itemDBService.edit(createEditReq(params, requestContext.get()));
    }

    @Override
    public ItemResp get(ItemGetParams params) {
        ItemGetReq req = new ItemGetReq();
        // Copies only the id; lookups carry no org or user.
        BeanUtils.copyProperties(params, req);
        return itemDBService.get(req);
    }

    @Override
    public void delete(ItemDeleteParams params) {
        ItemDeleteReq req = new ItemDeleteReq();
        BeanUtils.copyProperties(params, req);
        // Only the user id is added; delete requests carry no org id.
        req.setUserId(requestContext.get().getUserId());
        itemDBService.delete(req);
    }

    @Override
    public PageInfo<ItemResp> list(ItemListParams params) {
        ItemListReq req = new ItemListReq();
        // Copies keywords, pageNum and pageSize, so the paging defaults of 1 and 10 carry through
        // when the caller omitted them.
        BeanUtils.copyProperties(params, req);
        // The org comes from the headers, not from the client params.
        req.setOrgId(requestContext.get().getOrgId());
        return itemDBService.list(req);
    }

    @Override
    public List<ItemResp> editBatch(ItemEditBatchParams params) {
        // Read once so every item in the batch gets the same user; a null items list throws
        // NullPointerException, and an empty one sends an empty batch.
        HeaderInfo headerInfo = requestContext.get();
        return itemDBService.editBatch(params.getItems().stream()
                .map(item -> createEditReq(item, headerInfo)).collect(Collectors.toList()));
    }

    @Override
    public List<ItemResp> addBatch(ItemAddBatchParams params) {
        // Same single header read as editBatch; each item gets the same org and user.
        HeaderInfo headerInfo = requestContext.get();
        return itemDBService.addBatch(params.getItems().stream()
                .map(item -> createAddReq(item, headerInfo)).collect(Collectors.toList()));
    }

    /**
     * Header values are set after the copy, so they win over any same-named property copied from
     * the params.
     */
    private ItemAddReq createAddReq(ItemAddParams params, HeaderInfo headerInfo) {
        ItemAddReq req = new ItemAddReq();
        BeanUtils.copyProperties(params, req);
        req.setOrgId(headerInfo.getOrgId());
        req.setUserId(headerInfo.getUserId());
        return req;
    }

    private ItemEditReq createEditReq(ItemEditParams params, HeaderInfo headerInfo) {
        // ItemEditReq extends ItemEditParams, so the copy carries the id and every inherited add
        // field; only userId comes from the headers.
        ItemEditReq req = new ItemEditReq();
        BeanUtils.copyProperties(params, req);
        req.setUserId(headerInfo.getUserId());
        return req;
    }
}
