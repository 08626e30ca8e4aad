/*
 * Input carrying the id of the record whose detail is wanted; a null id fails bean validation.
 */
package uml.tech.daprservicemaintenance.pojo.param;

import javax.validation.constraints.NotNull;

/**
 * @ClassName RecordDetailParams
 */
public class RecordDetailParams {

    @NotNull(message = "id不能为空")
    private Long id;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }
}
