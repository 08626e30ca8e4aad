/*
 * Holds the plan fields shared by the add and edit request types, which both extend it; only the
 * name and start time are required, and every other field may be null.
 */
package uml.tech.daprservicemaintenance.pojo.param;

import com.fasterxml.jackson.annotation.JsonFormat;

import java.util.List;

import javax.validation.constraints.NotNull;

public class PlanCommonParams {

    @NotNull(message = "方案名称")
    private String planName;

    /**
     * Dates are kept as strings annotated with the yyyy-MM-dd pattern, for example 2020-01-31; a
     * null start time fails validation.
     */
    @NotNull(message = "开始时间不能为空")
    @JsonFormat(pattern="yyyy-MM-dd")
    private String saleStartTime;

    @JsonFormat(pattern="yyyy-MM-dd")
    private String saleEndTime;

    private Integer longTermFlag;

    /**
     * Vehicle model ids carry no constraint, so a null or empty list passes validation.
     */
    private List<Long> vehicleModelIds;

    /**
     * longTermFlag and validFlag are nullable Integers with no range check here.
     */
    private Integer validFlag;


    public String getPlanName() {
        return planName;
    }

    public void setPlanName(String planName) {
        this.planName = planName;
    }

    public String getSaleStartTime() {
        return saleStartTime;
    }

    public void setSaleStartTime(String saleStartTime) {
        this.saleStartTime = saleStartTime;
    }

    public String getSaleEndTime() {
        return saleEndTime;
    }

    public void setSaleEndTime(String saleEndTime) {
        this.saleEndTime = saleEndTime;
    }

    public Integer getLongTermFlag() {
        return longTermFlag;
    }

    public void setLongTermFlag(Integer longTermFlag) {
        this.longTermFlag = longTermFlag;
    }

    public List<Long> getVehicleModelIds() {
        return vehicleModelIds;
    }

    public void setVehicleModelIds(List<Long> vehicleModelIds) {
        this.vehicleModelIds = vehicleModelIds;
    }

    public Integer getValidFlag() {
        return validFlag;
    }

    public void setValidFlag(Integer validFlag) {
        this.validFlag = validFlag;
    }
}
