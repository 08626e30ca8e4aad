/*
 * Exposes item create, batch create, edit, batch edit, fetch, delete and paged list over HTTP POST
 * under the item prefix. Each handler binds the JSON body to its own parameter object, has Spring
 * validate it, and hands it to the injected item service. Whatever the service returns is wrapped
 * in a Result through setData, except for delete, which answers with a Result that has no data.
 * Reads also use POST, so lookup keys and paging criteria travel in the body, not in the URL.
 */
package uml.tech.daprservicemaintenance.controller;

import java.util.List;

import org.springframework.validation.annotation.Validated;
import org.springframework.web.bind.annotation.CrossOrigin;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

import uml.tech.common.pojo.PageInfo;
import uml.tech.daprservicemaintenance.pojo.param.ItemAddBatchParams;
import uml.tech.daprservicemaintenance.pojo.param.ItemAddParams;
import uml.tech.daprservicemaintenance.pojo.param.ItemDeleteParams;
import uml.tech.daprservicemaintenance.pojo.param.ItemEditBatchParams;
import uml.tech.daprservicemaintenance.pojo.param.ItemEditParams;
import uml.tech.daprservicemaintenance.pojo.param.ItemGetParams;
import uml.tech.daprservicemaintenance.pojo.param.ItemListParams;
import uml.tech.daprservicemaintenance.pojo.response.ItemResp;
import uml.tech.daprservicemaintenance.pojo.result.Result;
import uml.tech.daprservicemaintenance.service.IItemService;

@RestController
@CrossOrigin
@RequestMapping("item")
public class ItemController {

    /**
     * Final and set once through the only constructor, so Spring injects the IItemService bean and
     * the reference never changes between requests.
     */
    private final IItemService itemService;

    public ItemController(IItemService itemService) {
        this.itemService = itemService;
    }
    
    @PostMapping("add")
    public Result<ItemResp> add(@Validated @RequestBody ItemAddParams itemAddParams) {
        // Reached only after the body passes validation, because a failed constraint makes Spring
        // reject the request before the handler runs.
        ItemResp itemResp = itemService.add(itemAddParams);
    
        // setData returns the Result it was called on, which lets construction and assignment form
        // one return expression.
        return new Result<ItemResp>()
                .setData(itemResp);
    }
    
    @PostMapping("addBatch")
    public Result<List<ItemResp>> addBatch(@Validated @RequestBody ItemAddBatchParams itemAddBatchParams) {
        // The batch variant hands the whole parameter object to the service in one call and
        // returns the list the service builds.
        List<ItemResp> respList = itemService.addBatch(itemAddBatchParams);
        
        return new Result<List<ItemResp>>()
                .setData(respList);
    }
    
    @PostMapping("edit")
    public Result<ItemResp> edit(@Validated @RequestBody ItemEditParams itemEditParams) {
        ItemResp itemResp = itemService.edit(itemEditParams);
    
        return new Result<ItemResp>()
                .setData(itemResp);
    }
    
    @PostMapping("editBatch")
    public Result<List<ItemResp>> editBatch(@Validated @RequestBody ItemEditBatchParams itemEditBatchParams) {
        List<ItemResp> respList = itemService.editBatch(itemEditBatchParams);
        
        return new Result<List<ItemResp>>().setData(respList);
    }
    
    @PostMapping("get")
    public Result<ItemResp> get(@Validated @RequestBody ItemGetParams itemGetParams) {
        ItemResp itemResp = itemService.get(itemGetParams);
    
        return new Result<ItemResp>()
                .setData(itemResp);
    }
    
    @PostMapping("del")
    public Result<Object> delete(@Validated @RequestBody ItemDeleteParams itemDeleteParams) {
        itemService.delete(itemDeleteParams);
        // The service returns nothing here, so the response carries no data and completing without
        // an exception is the only signal the client gets.
        return new Result<>();
    }
    
    @PostMapping("list")
    public Result<PageInfo<ItemResp>> list(@Validated @RequestBody ItemListParams itemListParams) {
        // PageInfo is passed through unchanged, so page numbers and totals are whatever the
        // service put in it.
        PageInfo<ItemResp> result = itemService.list(itemListParams);
        
        return new Result<PageInfo<ItemResp>>()
                .setData(result);
    }

}
