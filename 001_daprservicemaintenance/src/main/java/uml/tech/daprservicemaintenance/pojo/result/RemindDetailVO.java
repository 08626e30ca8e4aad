/*
 * Reminder detail: every RemindVO field plus the vehicle items attached to the reminder.
 */
package uml.tech.daprservicemaintenance.pojo.result;

import java.util.List;

import uml.tech.daprservicemaintenance.pojo.response.VehicleItemResp;

/**
 * @ClassName RemindDetailVO
 */
public class RemindDetailVO extends RemindVO {

    private List<VehicleItemResp> items;

    public List<VehicleItemResp> getItems() {
        return items;
    }

    public void setItems(List<VehicleItemResp> items) {
        this.items = items;
    }
}
