/*
 * Carries the sale record id for a delete request; @NotNull without a message falls back to the
 * validator's default text.
 */
package uml.tech.daprservicemaintenance.pojo.param;

import javax.validation.constraints.NotNull;

public class VehiclePlanDeleteParams {

    @NotNull
    private Long saleRecordId;

    public Long getSaleRecordId() {
        return saleRecordId;
    }

    public void setSaleRecordId(Long saleRecordId) {
        this.saleRecordId = saleRecordId;
    }
}
