/*
 * Carries the id of a plan for an invalidate request; bean validation rejects a null id, and the
 * id is annotated with @LogPrimary.
 */
package uml.tech.daprservicemaintenance.pojo.param;

import javax.validation.constraints.NotNull;

import uml.tech.logreporter.annotation.LogPrimary;

/**
 * @ClassName PlanInvalidParams
 */
public class PlanInvalidParams {

    @NotNull(message = "id不能为空")
    @LogPrimary
    private Long id;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }
}
