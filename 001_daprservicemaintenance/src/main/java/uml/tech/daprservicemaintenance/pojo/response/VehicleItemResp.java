/*
 * One maintenance item of a vehicle record: its row id, its item name and a completion flag where
 * 1 means done and 0 means not done.
 */
package uml.tech.daprservicemaintenance.pojo.response;

public class VehicleItemResp {

    /**
     * 车辆保养记录计划及提醒车辆录项表id
     */
    private Long id;

    /**
     * 保养项目
     */
    private String maintenanceItem;

    /**
     * 是否完成 1是 0否
     */
    private Integer completeFlag;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getMaintenanceItem() {
        return maintenanceItem;
    }

    public void setMaintenanceItem(String maintenanceItem) {
        this.maintenanceItem = maintenanceItem;
    }

    /**
     * Boxed, so besides the documented 1 and 0 this can also return null when the flag was never
     * set.
     */
    public Integer getCompleteFlag() {
        return completeFlag;
    }

    public void setCompleteFlag(Integer completeFlag) {
        this.completeFlag = completeFlag;
    }
}
