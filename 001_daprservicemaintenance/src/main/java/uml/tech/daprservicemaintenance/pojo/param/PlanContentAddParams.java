/*
 * Describes one content entry of a new plan: a stat type, its required value and a required list
 * of items.
 */
package uml.tech.daprservicemaintenance.pojo.param;

import java.util.List;

import javax.validation.constraints.NotNull;
import javax.validation.constraints.Size;

/**
 * @ClassName PlanContentAddParams
 */
public class PlanContentAddParams {

    /**
     * Defaults to 1 when the request omits the field; a JSON null sent explicitly overwrites it
     * through the setter.
     */
    private Integer mhStatType = 1;

    @NotNull(message = "工时不能为空")
    private Integer mhStatTypeValue;

    @NotNull(message = "保养项不能为空")
    @Size(min = 1, message = "保养项不能为空")
    private List<ItemEditParams> items;

    public Integer getMhStatType() {
        return mhStatType;
    }

    public void setMhStatType(Integer mhStatType) {
        this.mhStatType = mhStatType;
    }

    public Integer getMhStatTypeValue() {
        return mhStatTypeValue;
    }

    public void setMhStatTypeValue(Integer mhStatTypeValue) {
        this.mhStatTypeValue = mhStatTypeValue;
    }

    public List<ItemEditParams> getItems() {
        return items;
    }

    public void setItems(List<ItemEditParams> items) {
        this.items = items;
    }
}
