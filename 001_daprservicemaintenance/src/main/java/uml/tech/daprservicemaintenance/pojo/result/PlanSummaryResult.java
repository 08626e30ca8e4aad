/*
 * Plan summary: id, name, sale start and end, and two Integer flags, all with plain accessors.
 */
package uml.tech.daprservicemaintenance.pojo.result;

/**
 * @ClassName PlanSummaryResult
 */
public class PlanSummaryResult {

    private Long id;

    private String planName;

    /**
     * Sale times are Strings, so no date parsing or start-before-end check happens in this class.
     */
    private String saleStartTime;

    private String saleEndTime;

    /**
     * Integer flag, not a boolean, so it has three states: any set value or null.
     */
    private Integer longTermFlag;

    /**
     * Same as longTermFlag: boxed, so an unset value is null rather than 0.
     */
    private Integer validFlag;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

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

    public Integer getValidFlag() {
        return validFlag;
    }

    public void setValidFlag(Integer validFlag) {
        this.validFlag = validFlag;
    }
}
