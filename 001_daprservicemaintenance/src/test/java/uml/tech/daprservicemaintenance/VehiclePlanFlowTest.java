/*
 * Runs the maintenance service end to end over HTTP through the inherited send and data helpers,
 * each posting JSON as one org and asserting a zero status before the data is read. Each test
 * works in its own org (21, 22 or 23), and the list totals asserted below count only that org's
 * records. The main flow creates a plan, generates a vehicle plan from it, reads records and
 * reminders, processes the first reminder, then checks the changed state, the syslog report taken
 * from the spied invoke client, and the stats. One test calls the vehicle service bean directly
 * instead of going over HTTP.
 */
package uml.tech.daprservicemaintenance;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.fasterxml.jackson.databind.JsonNode;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;

import uml.tech.daprservicemaintenance.service.IVehicleService;
import uml.tech.logreporter.entity.SysLogAddReq;

class VehiclePlanFlowTest extends StubbedServiceTest {

    @Autowired
    private IVehicleService vehicleService;

    @Test
    void aGeneratedPlanIsRemindedProcessedAndCounted() {
        long org = 21;
        long planId = addPlan(org, 102);
        // The plan from addPlan has contents at 5000 and 1000; before any reminder is processed
        // the sale record reads as not maintained (0), and one generated vehicle makes the plan's
        // monitored count 1.
        data("vehiclePlan/generate", org, generate("LVM0000000000003", planId, 501));
        assertEquals(0, data("vehiclePlan/isVehicleMaintenance", org, "{\"saleRecordId\":501}").asInt());
        assertEquals(1, data("plan/get", org, "{\"id\":" + planId + "}").path("monitorVehicleModelNum").asInt());

        // The keywords value 0003 matches the end of this VIN, so exactly one record is expected.
        JsonNode records = data("record/list", org, "{\"orgId\":" + org + ",\"keywords\":\"0003\"}");
        assertEquals(1, records.path("total").asInt());
        JsonNode record = records.path("list").get(0);
        assertEquals(102, record.path("vehicleModelId").asLong());
        assertEquals(0, record.path("maintenanceNum").asInt());
        JsonNode detail = data("record/detail", org, "{\"id\":" + record.path("id").asLong() + "}");
        // addPlan lists the 5000 content first, yet the detail is expected in ascending order:
        // 1000 first with maintenanceOrder 1 and its one item, then 5000.
        assertEquals(1000, detail.path("records").get(0).path("mhStatTypeValue").asInt());
        assertEquals(1, detail.path("records").get(0).path("maintenanceOrder").asInt());
        assertEquals(1, detail.path("records").get(0).path("itemCount").asInt());
        assertEquals(5000, detail.path("records").get(1).path("mhStatTypeValue").asInt());

        // The first reminder is the one at 1000, and its items hold the filter item that addPlan
        // put on that content.
        JsonNode remind = data("remind/list", org, "{\"orgId\":" + org + "}").path("list").get(0);
        assertEquals(1000, remind.path("mhStatTypeValue").asInt());
        JsonNode remindDetail = data("remind/detail", org, "{\"id\":" + remind.path("id").asLong() + "}");
        assertEquals(remind.path("contentId").asLong(), remindDetail.path("contentId").asLong());
        JsonNode item = remindDetail.path("items").get(0);
        assertEquals("filter", item.path("maintenanceItem").asText());

        // Processes the reminder with status 1, the value listed as MAINTENANCE in the process
        // options, and marks its only item complete.
        data("remind/process", org, "{\"id\":" + remind.path("id").asLong() + ",\"contentId\":" + remind.path("contentId").asLong()
                + ",\"maintenanceStatus\":1,\"remark\":\"done\",\"items\":[{\"id\":" + item.path("id").asLong() + ",\"completeFlag\":1}]}");
        // sysLogs fails unless at least one report reached the syslog app; the first must carry
        // the expected function name and a remark entry with only an original side holding done.
        SysLogAddReq log = sysLogs().get(0);
        assertEquals("保养提醒处理", log.getOpFunction());
        assertTrue(log.getOpContent().contains("\"remark\":{\"original\":\"done\"}"), log.getOpContent());
        // After processing, the sale record reads as maintained, the next reminder moves on to
        // 5000, and the record shows one maintenance with its item flagged complete.
        assertEquals(1, data("vehiclePlan/isVehicleMaintenance", org, "{\"saleRecordId\":501}").asInt());
        assertEquals(5000, data("remind/list", org, "{\"orgId\":" + org + "}").path("list").get(0).path("mhStatTypeValue").asInt());
        JsonNode processed = data("record/detail", org, "{\"id\":" + record.path("id").asLong() + "}");
        assertEquals(1, processed.path("maintenanceNum").asInt());
        assertEquals(1, processed.path("records").get(0).path("items").get(0).path("completeFlag").asInt());

        // A second vehicle on the same plan and provider 4, sale record 502, is generated but
        // never processed, so the stats below compare one maintained and one unmaintained vehicle.
        data("vehiclePlan/generate", org, generate("LVM0000000000004", planId, 502));
        JsonNode byModel = data("stats/maintenanceStatsByVehicleModel", org, "{\"orgId\":" + org + "}");
        // Model 102 is expected to show one maintained vehicle, rates of 1.0 and 0.5, and model
        // 103 zeros in every series.
        assertEquals("[\"102\",\"103\"]", byModel.path("xAxis").toString());
        assertEquals("[1,0]", byModel.path("mvCounts").toString());
        assertEquals("[1.0,0.0]", byModel.path("mRates").toString());
        assertEquals("[0.5,0.0]", byModel.path("icRates").toString());
        JsonNode byProvider = data("stats/maintenanceStatsByProvider", org, "{\"orgId\":" + org + "}");
        // Provider 4 is expected to count sale record 501 as maintained and 502 as not.
        assertEquals("[\"4\"]", byProvider.path("xAxis").toString());
        assertEquals("[1]", byProvider.path("mvCounts").toString());
        assertEquals("[1]", byProvider.path("notMvCounts").toString());
    }

    @Test
    void deleteRemovesTheVehiclePlanAndIgnoresAnUnknownSaleRecord() {
        long org = 22;
        data("vehiclePlan/generate", org, generate("LVM0000000000001", addPlan(org, 101), 601));

        // Sale record 699 was never generated, so deleting it must succeed and leave the one
        // record in place.
        data("vehiclePlan/del", org, "{\"saleRecordId\":699}");
        assertEquals(1, data("record/list", org, "{\"orgId\":" + org + "}").path("total").asInt());
        data("vehiclePlan/del", org, "{\"saleRecordId\":601}");
        assertEquals(0, data("record/list", org, "{\"orgId\":" + org + "}").path("total").asInt());
        // Once 601 is deleted, its maintenance flag reads 0 again.
        assertEquals(0, data("vehiclePlan/isVehicleMaintenance", org, "{\"saleRecordId\":601}").asInt());
    }

    @Test
    void processOptionsAreTheMaintenanceStatuses() {
        // An empty body is accepted; four options are expected, the one at index 1 having value 1
        // and name MAINTENANCE.
        JsonNode options = data("remind/listProcessOptions", 23, "");

        assertEquals(4, options.size());
        assertEquals(1, options.get(1).path("value").asInt());
        assertEquals("MAINTENANCE", options.get(1).path("name").asText());
    }

    @Test
    void didsAreMappedByVehicleId() {
        // Vehicle 99 is left out of the expected map, so an unknown id must give no entry at all
        // rather than one mapped to null.
        Map<Long, String> expected = new HashMap<>();
        expected.put(1L, "DID-0001");
        expected.put(3L, "DID-0003");

        assertEquals(expected, vehicleService.getDidMappingByVehicleIds(Arrays.asList(1L, 3L, 99L)));
    }

    /**
     * Creates a valid plan for one vehicle model, with the 5000 content listed before the 1000
     * one, and returns its new id.
     */
    private long addPlan(long org, long vehicleModelId) {
        return data("plan/add", org, "{\"planName\":\"plan of " + org + "\",\"saleStartTime\":\"2026-01-01\",\"validFlag\":1,"
                + "\"vehicleModelIds\":[" + vehicleModelId + "],\"contents\":["
                + "{\"mhStatTypeValue\":5000,\"items\":[{\"id\":1,\"maintenanceItem\":\"oil\"}]},"
                + "{\"mhStatTypeValue\":1000,\"items\":[{\"id\":2,\"maintenanceItem\":\"filter\"}]}]}").path("id").asLong();
    }

    /**
     * Customer 9 and provider 4 are fixed, so every generated vehicle falls under the single
     * provider the by-provider stats expect.
     */
    private String generate(String vin, long planId, long saleRecordId) {
        return "{\"vin\":\"" + vin + "\",\"maintenancePlanId\":" + planId + ",\"saleRecordId\":" + saleRecordId
                + ",\"customerId\":9,\"providerId\":4}";
    }
}
