/*
 * Describes one maintenance record for a response: its progress status, report and reminder times,
 * item count, statistics type, order number and its maintenance items. Every field is boxed or a
 * reference, so any of them can be null until set.
 */
package uml.tech.daprservicemaintenance.pojo.response;

import java.util.List;

public class RecordResp {

    private Long id;

    /** 进度状态 0待办 1已办（车主处置） 2已办（通过提醒发起处置） */
    private Integer maintenanceStatus;

    /** 行驶记录最后上报时间 */
    private String maintenanceTime;

    /** 提醒推送时间 */
    private String remindTime;

    /**
     * Set independently of items, so a caller has to keep this count consistent with the list
     * size.
     */
    private Integer itemCount;

    /** 保养统计类型 1超过计划保养车辆 2到期邀约车辆 */
    private Integer mhStatTypeValue;


    /**
     * 该保养记录所属行驶记录中的总保养次数
     */
    private Integer maintenanceOrder;

    /** 保养项目 */
    private List<VehicleItemResp> items;

    /**
     * Integer rather than int, so an unset status reads as null rather than as 0 (pending).
     */
    public Integer getMaintenanceStatus() {
        return maintenanceStatus;
    }

    public void setMaintenanceStatus(Integer maintenanceStatus) {
        this.maintenanceStatus = maintenanceStatus;
    }

    public String getMaintenanceTime() {
        return maintenanceTime;
    }

    public void setMaintenanceTime(String maintenanceTime) {
        this.maintenanceTime = maintenanceTime;
    }

    public String getRemindTime() {
        return remindTime;
    }

    public void setRemindTime(String remindTime) {
        this.remindTime = remindTime;
    }

    public Integer getItemCount() {
        return itemCount;
    }

    public void setItemCount(Integer itemCount) {
        this.itemCount = itemCount;
    }

    public Integer getMhStatTypeValue() {
        return mhStatTypeValue;
    }

    public void setMhStatTypeValue(Integer mhStatTypeValue) {
        this.mhStatTypeValue = mhStatTypeValue;
    }

    public Integer getMaintenanceOrder() {
        return maintenanceOrder;
    }

    public void setMaintenanceOrder(Integer maintenanceOrder) {
        this.maintenanceOrder = maintenanceOrder;
    }

    /**
     * Returns the stored list itself, so a change made through it also changes this record.
     */
    public List<VehicleItemResp> getItems() {
        return items;
    }

    public void setItems(List<VehicleItemResp> items) {
        this.items = items;
    }
}
