/*
 * One reminder row: its id, the vehicle's VIN and model id, the org, a content id, and three
 * Integer codes for stat type, order and status. Every field is a boxed type with a plain getter
 * and setter, so any field that is never set reads as null rather than zero.
 */
package uml.tech.daprservicemaintenance.pojo.response;

/**
 * @ClassName RemindResp
 */
public class RemindResp {

    private Long id;

    private String vin;

    private Long vehicleModelId;

    private Long orgId;

    private Long contentId;

    /**
     * Boxed Integer code; callers must handle null before unboxing.
     */
    private Integer mhStatTypeValue;

    /**
     * A missing order stays null, so comparing or sorting on it needs a null check.
     */
    private Integer maintenanceOrder;

    /**
     * Also boxed, so an unset status is null rather than 0.
     */
    private Integer maintenanceStatus;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getVin() {
        return vin;
    }

    public void setVin(String vin) {
        this.vin = vin;
    }

    public Long getVehicleModelId() {
        return vehicleModelId;
    }

    public void setVehicleModelId(Long vehicleModelId) {
        this.vehicleModelId = vehicleModelId;
    }

    public Long getOrgId() {
        return orgId;
    }

    public void setOrgId(Long orgId) {
        this.orgId = orgId;
    }

    public Long getContentId() {
        return contentId;
    }

    public void setContentId(Long contentId) {
        this.contentId = contentId;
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

    public Integer getMaintenanceStatus() {
        return maintenanceStatus;
    }

    public void setMaintenanceStatus(Integer maintenanceStatus) {
        this.maintenanceStatus = maintenanceStatus;
    }
}
