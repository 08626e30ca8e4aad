/*
 * Describes one maintenance item row inside a VehicleMaintenanceContentAddReq, naming the item by
 * id and by name, with a completion flag and the acting user id. No field carries a validation
 * constraint.
 */
package uml.tech.daprservicemaintenance.pojo.request;

public class VehicleMaintenanceItemAddReq {
    /**
     * id is separate from maintenanceItemId and may stay null, as nothing here requires it.
     */
    private Long id;
    //保养项目id
    private Long maintenanceItemId;
    //保养项目名称
    private String maintenanceItem;
    //是否完成 0：未保养  1：已保养
    private Integer completeFlag;
    private Long userId;

    public Long getMaintenanceItemId() {
        return maintenanceItemId;
    }

    public void setMaintenanceItemId(Long maintenanceItemId) {
        this.maintenanceItemId = maintenanceItemId;
    }

    public String getMaintenanceItem() {
        return maintenanceItem;
    }

    public void setMaintenanceItem(String maintenanceItem) {
        this.maintenanceItem = maintenanceItem;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Integer getCompleteFlag() {
        return completeFlag;
    }

    /**
     * Per the field comment, 0 means not maintained and 1 maintained; other values are not
     * rejected.
     */
    public void setCompleteFlag(Integer completeFlag) {
        this.completeFlag = completeFlag;
    }

    public Long getUserId() {
        return userId;
    }

    public void setUserId(Long userId) {
        this.userId = userId;
    }
}
