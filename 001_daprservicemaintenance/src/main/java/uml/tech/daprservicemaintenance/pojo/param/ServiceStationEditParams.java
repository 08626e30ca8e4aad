/*
 * Station edit input: the inherited name and address plus the required id of the station to
 * update.
 */
package uml.tech.daprservicemaintenance.pojo.param;

import javax.validation.constraints.NotNull;

/**
 * @ClassName ServiceStationEditParams
 */
public class ServiceStationEditParams extends ServiceStationAddParams {

    @NotNull(message = "服务站点id不能为空")
    private Long id;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }
}
