/*
 * Plain holder for the caller context: user id, machine type, organization and root organization
 * ids, organization path, operating device, origin and role ids. Each field is a nullable
 * reference with a getter and setter and no validation, and toString renders all of them in one
 * line.
 */
package uml.tech.common.pojo;

import java.util.List;

public class HeaderInfo {
    private Long userId;
    private Integer machineType;
    private Long orgId;
    private Long rootOrgId;
    private String opDevice;
    private String orgPath;
    private String origin;
    private List<Long> roleIds;

    /**
     * The explicit no-argument constructor leaves every field null, so an instance can be created
     * empty and filled through the setters.
     */
    public HeaderInfo() {
    }

    public Long getUserId() {
        return this.userId;
    }

    public void setUserId(Long userId) {
        this.userId = userId;
    }

    public Integer getMachineType() {
        return this.machineType;
    }

    public void setMachineType(Integer machineType) {
        this.machineType = machineType;
    }

    public Long getOrgId() {
        return this.orgId;
    }

    public void setOrgId(Long orgId) {
        this.orgId = orgId;
    }

    public String getOpDevice() {
        return this.opDevice;
    }

    public void setOpDevice(String opDevice) {
        this.opDevice = opDevice;
    }

    /**
     * The role id list is returned and stored as the same reference, so changes made through it
     * are seen by this object.
     */
    public List<Long> getRoleIds() {
        return this.roleIds;
    }

    public void setRoleIds(List<Long> roleIds) {
        this.roleIds = roleIds;
    }

    public Long getRootOrgId() {
        return this.rootOrgId;
    }

    public void setRootOrgId(Long rootOrgId) {
        this.rootOrgId = rootOrgId;
    }

    public String getOrgPath() {
        return this.orgPath;
    }

    public void setOrgPath(String orgPath) {
        this.orgPath = orgPath;
    }

    public String getOrigin() {
        return this.origin;
    }

    public void setOrigin(String origin) {
        this.origin = origin;
    }

    @Override
    public String toString() {
        // String fields are wrapped in single quotes and the others are not, so a null orgPath
        // prints as orgPath='null' while a null userId prints as userId=null.
        return "HeaderInfo{" +
                   "userId=" + userId +
                   ", machineType=" + machineType +
                   ", orgId=" + orgId +
                   ", rootOrgId=" + rootOrgId +
                   ", opDevice='" + opDevice + '\'' +
                   ", orgPath='" + orgPath + '\'' +
                   ", origin='" + origin + '\'' +
                   ", roleIds=" + roleIds +
                   '}';
    }
}
