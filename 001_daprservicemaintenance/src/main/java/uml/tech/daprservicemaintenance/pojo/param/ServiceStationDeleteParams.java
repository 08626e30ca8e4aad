/*
 * Carries the id of the service station for a delete request; a null id fails validation with the
 * field message, and the id carries @LogPrimary.
 */
package uml.tech.daprservicemaintenance.pojo.param;

import javax.validation.constraints.NotNull;

import uml.tech.logreporter.annotation.LogPrimary;

/**
 * @ClassName ServiceStationDeleteParams
 */
public class ServiceStationDeleteParams {

    @NotNull(message = "服务站点id不能为空")
    @LogPrimary
    private Long id;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }
}
