/*
 * Plan content edit input: the inherited add fields plus the id of the content to edit, which has
 * no validation annotation.
 */
package uml.tech.daprservicemaintenance.pojo.param;

/**
 * @ClassName PlanContentEditParams
 */
public class PlanContentEditParams extends PlanContentAddParams {

    private Long id;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }
}
