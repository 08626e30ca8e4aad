/*
 * Holds one maintenance item name for adding; @NotNull rejects null, but an empty string still
 * passes because no size or blank check is declared.
 */
package uml.tech.daprservicemaintenance.pojo.param;

import javax.validation.constraints.NotNull;

/**
 * @ClassName ItemAddParams
 */
public class ItemAddParams {

    @NotNull(message = "保养项不能为空")
    private String maintenanceItem;

    public String getMaintenanceItem() {
        return maintenanceItem;
    }

    public void setMaintenanceItem(String maintenanceItem) {
        this.maintenanceItem = maintenanceItem;
    }
}
