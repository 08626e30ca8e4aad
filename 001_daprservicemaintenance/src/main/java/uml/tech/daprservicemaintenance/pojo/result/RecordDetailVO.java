/*
 * Record detail: every field of VehicleRecentRecordVO plus the list of individual records.
 */
package uml.tech.daprservicemaintenance.pojo.result;

import java.util.List;

/**
 * @ClassName RecordDetailVO
 */
public class RecordDetailVO extends VehicleRecentRecordVO {

    private List<RecordVO> records;

    public List<RecordVO> getRecords() {
        return records;
    }

    public void setRecords(List<RecordVO> records) {
        this.records = records;
    }
}
