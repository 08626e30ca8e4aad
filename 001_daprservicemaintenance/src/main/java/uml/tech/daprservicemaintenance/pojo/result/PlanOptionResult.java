/*
 * Minimal plan entry, id and name only, for places that need just a plan choice rather than the
 * full plan.
 */
package uml.tech.daprservicemaintenance.pojo.result;

/**
 * @ClassName PlanOptionResult
 */
public class PlanOptionResult {

    private Long id;

    private String planName;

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
}
