/*
 * One vehicle's recent maintenance summary: row, vehicle model and org ids, the VIN, a maintenance
 * count, the last maintenance time and a monitor status code. All fields are boxed or strings with
 * plain accessors, so unset values stay null.
 */
package uml.tech.daprservicemaintenance.pojo.response;

/**
 * @ClassName VehicleRecentRecordResp
 */
public class VehicleRecentRecordResp {

    private Long id;

    private String vin;

    private Long vehicleModelId;

    private Long orgId;

    /**
     * Null, not 0, when the count was never set; unboxing it unchecked throws
     * NullPointerException.
     */
    private Integer maintenanceNum;

    /**
     * Kept as a String, so its format is whatever the producer writes; nothing here parses or
     * checks it.
     */
    private String lastMaintenanceTime;

    /**
     * Boxed Integer status code; null when unset.
     */
    private Integer monitorStatus;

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

    public Integer getMaintenanceNum() {
        return maintenanceNum;
    }

    public void setMaintenanceNum(Integer maintenanceNum) {
        this.maintenanceNum = maintenanceNum;
    }

    public String getLastMaintenanceTime() {
        return lastMaintenanceTime;
    }

    public void setLastMaintenanceTime(String lastMaintenanceTime) {
        this.lastMaintenanceTime = lastMaintenanceTime;
    }

    public Integer getMonitorStatus() {
        return monitorStatus;
    }

    public void setMonitorStatus(Integer monitorStatus) {
        this.monitorStatus = monitorStatus;
    }
}
