/*
 * Input for checking whether a plan name exists; planName must be present, but @NotNull still
 * accepts an empty string.
 */
package uml.tech.daprservicemaintenance.pojo.param;

import javax.validation.constraints.NotNull;

/**
 * @ClassName PlanNameExistParams
 */
public class PlanNameExistParams {

    @NotNull(message = "方案名称不能为空")
    private String planName;

    public String getPlanName() {
        return planName;
    }

    public void setPlanName(String planName) {
        this.planName = planName;
    }
}
