/*
 * Wraps a batch of maintenance items to add in one request.
 */
package uml.tech.daprservicemaintenance.pojo.param;

import java.util.List;

import javax.validation.Valid;
import javax.validation.constraints.NotNull;
import javax.validation.constraints.Size;

/**
 * @ClassName ItemAddBatchParams
 */
public class ItemAddBatchParams {

    @NotNull(message = "保养项不能为空")
    @Size(min = 1, message = "保养项不能为空")
    @Valid
    private List<ItemAddParams> items;

    public List<ItemAddParams> getItems() {
        return items;
    }

    public void setItems(List<ItemAddParams> items) {
        this.items = items;
    }
}
