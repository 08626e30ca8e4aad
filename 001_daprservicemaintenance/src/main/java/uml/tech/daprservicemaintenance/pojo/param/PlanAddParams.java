/*
 * Request body for creating a plan: the shared plan fields inherited from PlanCommonParams plus at
 * least one content entry.
 */
package uml.tech.daprservicemaintenance.pojo.param;

import java.util.List;

import javax.validation.Valid;
import javax.validation.constraints.NotNull;
import javax.validation.constraints.Size;

/**
 * @ClassName PlanAddParams
 */
public class PlanAddParams extends PlanCommonParams {

    @NotNull(message = "保养内容不能为空")
    @Size(min = 1, message = "保养内容不能为空")
    @Valid
    private List<PlanContentAddParams> contents;

    public List<PlanContentAddParams> getContents() {
        return contents;
    }

    public void setContents(List<PlanContentAddParams> contents) {
        this.contents = contents;
    }
}
