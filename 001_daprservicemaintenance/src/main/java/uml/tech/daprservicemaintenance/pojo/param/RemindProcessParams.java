/*
 * Request for processing a reminder: it names the reminder by id and a content entry by contentId,
 * sets a maintenance status and may pass vehicle items and a remark. The id, contentId and
 * maintenanceStatus are required, while items and remark may be null.
 */
package uml.tech.daprservicemaintenance.pojo.param;

import java.util.List;

import javax.validation.constraints.NotNull;

import uml.tech.daprservicemaintenance.pojo.response.VehicleItemResp;
import uml.tech.logreporter.annotation.LogPrimary;

/**
 * @ClassName RemindProcessParams
 */
public class RemindProcessParams {

    @NotNull(message = "id 不能为空")
    @LogPrimary
    private Long id;

    @NotNull(message = "contentId 不能为空")
    private Long contentId;

    private List<VehicleItemResp> items;

    /**
     * Only presence is checked, so any integer passes, including codes outside
     * MaintenanceStatusEnum's 0 to 3.
     */
    @NotNull(message = "保养状态不能为空")
    private Integer maintenanceStatus;

    private String remark;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Long getContentId() {
        return contentId;
    }

    public void setContentId(Long contentId) {
        this.contentId = contentId;
    }

    public List<VehicleItemResp> getItems() {
        return items;
    }

    public void setItems(List<VehicleItemResp> items) {
        this.items = items;
    }

    public Integer getMaintenanceStatus() {
        return maintenanceStatus;
    }

    public void setMaintenanceStatus(Integer maintenanceStatus) {
        this.maintenanceStatus = maintenanceStatus;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }
}
