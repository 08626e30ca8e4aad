/*
 * Request body for editing a plan: the shared plan fields plus the plan id and optional content
 * entries.
 */
package uml.tech.daprservicemaintenance.pojo.param;

import java.util.List;

import javax.validation.Valid;
import javax.validation.constraints.NotNull;

public class PlanEditParams extends PlanCommonParams {

    /**
     * A null id fails validation with this field's message.
     */
    @NotNull(message = "id不能为空")
    private Long id;

    /**
     * Unlike PlanAddParams, null or empty contents pass; the entries sent are still validated.
     */
    @Valid
    private List<PlanContentEditParams> contents;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public List<PlanContentEditParams> getContents() {
        return contents;
    }

    public void setContents(List<PlanContentEditParams> contents) {
        this.contents = contents;
    }
}
