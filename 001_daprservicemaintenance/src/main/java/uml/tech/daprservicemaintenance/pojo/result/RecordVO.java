/*
 * Extends RecordResp with its own copies of the record fields, adding a statistics type, an
 * activated maintenance count and a status display name. Fields redeclared here hide the parent's
 * private fields of the same name. Because the getters and setters here override the parent's, a
 * caller holding either type reads and writes these copies. itemCount is not redeclared, so it is
 * still read and written through RecordResp's accessors.
 */
package uml.tech.daprservicemaintenance.pojo.result;

import java.util.List;

import uml.tech.daprservicemaintenance.pojo.response.RecordResp;
import uml.tech.daprservicemaintenance.pojo.response.VehicleItemResp;

public class RecordVO extends RecordResp {

    /**
     * RecordResp declares no accessor for id, so getId and setId here are new methods, not
     * overrides.
     */
    private Long id;

    /** 行驶记录最后上报时间 */
    private String maintenanceTime;

    /** 进度状态 0待办 1已办（车主处置） 2已办（通过提醒发起处置） */
    private Integer maintenanceStatus;

    /** 提醒推送时间 */
    private String remindTime;

    /** 保养统计类型 1超过计划保养车辆 2到期邀约车辆 */
    private Integer mhStatTypeValue;

    /** 保养统计类型 */
    private Integer mhStatType;

    /** 行驶记录激活的保养次数 */
    private Integer maintenanceCount;

    /**
     * 该保养记录所属行驶记录中的总保养次数
     */
    private Integer maintenanceOrder;

    /** 保养项目 */
    private List<VehicleItemResp> items;

    /**
     * Not derived from maintenanceStatus in this class, so whatever fills the record must set a
     * name that matches the numeric code.
     */
    private String maintenanceStatusName;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getMaintenanceTime() {
        return maintenanceTime;
    }

    public void setMaintenanceTime(String maintenanceTime) {
        this.maintenanceTime = maintenanceTime;
    }

    public Integer getMaintenanceStatus() {
        return maintenanceStatus;
    }

    public void setMaintenanceStatus(Integer maintenanceStatus) {
        this.maintenanceStatus = maintenanceStatus;
    }

    public String getRemindTime() {
        return remindTime;
    }

    public void setRemindTime(String remindTime) {
        this.remindTime = remindTime;
    }

    public Integer getMhStatTypeValue() {
        return mhStatTypeValue;
    }

    public void setMhStatTypeValue(Integer mhStatTypeValue) {
        this.mhStatTypeValue = mhStatTypeValue;
    }

    public Integer getMhStatType() {
        return mhStatType;
    }

    public void setMhStatType(Integer mhStatType) {
        this.mhStatType = mhStatType;
    }

    public Integer getMaintenanceCount() {
        return maintenanceCount;
    }

    public void setMaintenanceCount(Integer maintenanceCount) {
        this.maintenanceCount = maintenanceCount;
    }

    public Integer getMaintenanceOrder() {
        return maintenanceOrder;
    }

    public void setMaintenanceOrder(Integer maintenanceOrder) {
        this.maintenanceOrder = maintenanceOrder;
    }

    /**
     * Returns the stored list reference itself, the one in this class and not the parent's field.
     */
    public List<VehicleItemResp> getItems() {
        return items;
    }

    public void setItems(List<VehicleItemResp> items) {
        this.items = items;
    }

    public String getMaintenanceStatusName() {
        return maintenanceStatusName;
    }

    public void setMaintenanceStatusName(String maintenanceStatusName) {
        this.maintenanceStatusName = maintenanceStatusName;
    }
}
