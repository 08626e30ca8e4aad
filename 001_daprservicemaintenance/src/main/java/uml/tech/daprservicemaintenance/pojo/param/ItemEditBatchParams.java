/*
 * Wraps a batch of ItemEditParams entries for editing in one request.
 */
package uml.tech.daprservicemaintenance.pojo.param;

import java.util.List;

import javax.validation.Valid;
import javax.validation.constraints.NotNull;
import javax.validation.constraints.Size;

/**
 * @ClassName ItemEditBatchParams
 */
public class ItemEditBatchParams {

    @NotNull(message = "保养项目不能为空")
    @Size(min = 1, message = "保养项目不能为空")
    @Valid
    private List<ItemEditParams> items;

    public List<ItemEditParams> getItems() {
        return items;
    }

    public void setItems(List<ItemEditParams> items) {
        this.items = items;
    }
}
