/*
 * Carries only the sale record id used to look up a vehicle maintenance plan's details; the field
 * is unconstrained.
 */
package uml.tech.daprservicemaintenance.pojo.request;

public class VehicleMaintenancePlanDetailBySaleRecordIdReq {
    // 销售记录id
    private Long saleRecordId;

    public Long getSaleRecordId() {
        return saleRecordId;
    }

    public void setSaleRecordId(Long saleRecordId) {
        this.saleRecordId = saleRecordId;
    }
}
