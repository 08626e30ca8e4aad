/*
 * Exercises the item, plan and station calls end to end through StubbedServiceTest, always as org
 * 11. Each test sends JSON bodies through data or send and reads fields off the returned JsonNode.
 * Ids created early in a test feed the bodies of later calls, so the steps within a test must run
 * in the order written. Plan invalid and station delete are also checked against sysLogs entries,
 * and validation failures and name conflicts against 400 responses.
 */
package uml.tech.daprservicemaintenance;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.fasterxml.jackson.databind.JsonNode;

import java.util.List;

import org.junit.jupiter.api.Test;
import org.springframework.http.HttpStatus;
import org.springframework.http.ResponseEntity;

import uml.tech.logreporter.entity.SysLogAddReq;

class ItemPlanStationTest extends StubbedServiceTest {

    /**
     * Every call in these tests runs as this org, which add results are checked against.
     */
    private static final long ORG = 11;

    @Test
    void itemsAreAddedEditedListedAndDeleted() {
        // The id returned by add is kept and reused in the later edit and get bodies.
        long oil = data("item/add", ORG, "{\"maintenanceItem\":\"oil\"}").path("id").asLong();
        JsonNode batch = data("item/addBatch", ORG, "{\"items\":[{\"maintenanceItem\":\"filter\"},{\"maintenanceItem\":\"brake pads\"}]}");
        // The test relies on addBatch returning one node per input item, in input order, to pick
        // out filter and brake pads by index.
        assertEquals(2, batch.size());
        long filter = batch.get(0).path("id").asLong();
        long brake = batch.get(1).path("id").asLong();

        assertEquals("engine oil", data("item/edit", ORG, "{\"id\":" + oil + ",\"maintenanceItem\":\"engine oil\"}").path("maintenanceItem").asText());
        JsonNode edited = data("item/editBatch", ORG, "{\"items\":[{\"id\":" + filter + ",\"maintenanceItem\":\"air filter\"}]}");
        assertEquals("air filter", edited.get(0).path("maintenanceItem").asText());
        assertEquals("engine oil", data("item/get", ORG, "{\"id\":" + oil + "}").path("maintenanceItem").asText());

        // After the edits the three names are engine oil, air filter and brake pads, so the
        // keyword filter matches only the air filter row.
        JsonNode page = data("item/list", ORG, "{\"keywords\":\"filter\"}");
        assertEquals(1, page.path("total").asInt());
        assertEquals(filter, page.path("list").get(0).path("id").asLong());
        // Three items with page size 2 leave one item on page 2. These totals hold only if org 11
        // starts with no items.
        assertEquals(1, data("item/list", ORG, "{\"pageNum\":2,\"pageSize\":2}").path("list").size());

        data("item/del", ORG, "{\"id\":" + brake + "}");
        // A deleted id reads back as a JSON null rather than an error, and the total drops from 3
        // to 2.
        assertTrue(data("item/get", ORG, "{\"id\":" + brake + "}").isNull());
        assertEquals(2, data("item/list", ORG, "{}").path("total").asInt());
    }

    @Test
    void plansAreAddedEditedListedAndDeleted() {
        // The added plan must report the caller's org, and its first content must come back with a
        // positive id.
        JsonNode plan = addPlan("spring plan", 201);
        long id = plan.path("id").asLong();
        assertEquals(ORG, plan.path("orgId").asLong());
        assertTrue(plan.path("contents").get(0).path("id").asLong() > 0);
        assertEquals(0, data("plan/get", ORG, "{\"id\":" + id + "}").path("monitorVehicleModelNum").asInt());

        JsonNode edited = data("plan/edit", ORG, "{\"id\":" + id + ",\"planName\":\"summer plan\",\"saleStartTime\":\"2026-06-01\"}");
        assertEquals("summer plan", edited.path("planName").asText());

        // The keyword and the vehicle-model filter must both match for the renamed plan to be the
        // single hit.
        JsonNode page = data("plan/list", ORG, "{\"keywords\":\"summer\",\"vehicleModelId\":201}");
        assertEquals(1, page.path("total").asInt());
        assertEquals("2026-06-01", page.path("list").get(0).path("saleStartTime").asText());
        assertEquals("summer plan", data("plan/listByVehicleModelId", ORG, "{\"vehicleModelId\":201}").get(0).path("planName").asText());

        data("plan/del", ORG, "{\"id\":" + id + "}");
        assertTrue(data("plan/get", ORG, "{\"id\":" + id + "}").isNull());
    }

    @Test
    void invalidTakesThePlanOutOfItsModelsOptionsAndIsLogged() {
        long id = addPlan("winter plan", 202).path("id").asLong();

        // Setting validFlag to 0 removes the plan from the options for model 202. The test reads
        // entry 0 of sysLogs() as this call's log.
        data("plan/invalid", ORG, "{\"id\":" + id + "}");
        assertEquals(0, data("plan/listByVehicleModelId", ORG, "{\"vehicleModelId\":202}").size());
        SysLogAddReq log = sysLogs().get(0);
        assertEquals("保养方案停用", log.getOpFunction());
        // The logged content shows the id as a quoted string, so the expected fragment wraps it in
        // quotes.
        assertTrue(log.getOpContent().contains("\"id\":\"" + id + "\""), log.getOpContent());

        // valid sets flag 1 again, and the plan comes back as the model's one option.
        data("plan/valid", ORG, "{\"id\":" + id + "}");
        assertEquals(1, data("plan/get", ORG, "{\"id\":" + id + "}").path("validFlag").asInt());
        assertEquals(1, data("plan/listByVehicleModelId", ORG, "{\"vehicleModelId\":202}").size());
    }

    @Test
    void aTakenPlanNameIsRefused() {
        addPlan("autumn plan", 203);

        // The free name is sent through data with no check on the result, since existPlanName
        // returns nothing when the name is free.
        data("plan/existPlanName", ORG, "{\"planName\":\"another plan\"}");
        // send is used here so that the 400 status and the message naming the taken plan can be
        // read.
        ResponseEntity<String> taken = send("plan/existPlanName", ORG, "{\"planName\":\"autumn plan\"}");
        assertEquals(HttpStatus.BAD_REQUEST, taken.getStatusCode());
        assertTrue(json(taken).path("message").asText().contains("autumn plan"), taken.getBody());
    }

    @Test
    void stationsAreAddedEditedListedAndDeletedWithAnAuditLog() {
        JsonNode station = data("station/add", ORG, "{\"stationName\":\"north\",\"address\":\"1 road\"}");
        long id = station.path("id").asLong();
        // Edit returns the updated station. The later get shows that the address from add is still
        // there after an edit that sent only the name.
        assertEquals("south", data("station/edit", ORG, "{\"id\":" + id + ",\"stationName\":\"south\"}").path("stationName").asText());
        JsonNode got = data("station/get", ORG, "{\"id\":" + id + "}");
        assertEquals("south", got.path("stationName").asText());
        assertEquals("1 road", got.path("address").asText());
        assertEquals(1, data("station/list", ORG, "{\"keywords\":\"sou\"}").path("total").asInt());

        data("station/del", ORG, "{\"id\":" + id + "}");
        // After delete the org lists no stations, and the first log entry must name the delete
        // function and contain the id as a quoted string.
        assertEquals(0, data("station/list", ORG, "{}").path("total").asInt());
        List<SysLogAddReq> logs = sysLogs();
        assertEquals("服务站删除", logs.get(0).getOpFunction());
        assertTrue(logs.get(0).getOpContent().contains("\"id\":\"" + id + "\""), logs.get(0).getOpContent());
    }

    @Test
    void aMissingRequiredFieldIsRefusedWithItsMessage() {
        // An empty body for item add is refused with 400, and the first error's defaultMessage is
        // compared word for word.
        ResponseEntity<String> refused = send("item/add", ORG, "{}");

        assertEquals(HttpStatus.BAD_REQUEST, refused.getStatusCode());
        assertEquals("保养项不能为空", json(refused).path("errors").get(0).path("defaultMessage").asText());
        // One bad element out of two items is enough to refuse the whole batch with the same
        // message.
        refused = send("item/addBatch", ORG, "{\"items\":[{\"maintenanceItem\":\"oil\"},{}]}");
        assertEquals("保养项不能为空", json(refused).path("errors").get(0).path("defaultMessage").asText());
        // Unlike addPlan, this body gives contents without mhStatTypeValue, and the refusal
        // carries a different message.
        refused = send("plan/add", ORG, "{\"planName\":\"no hours\",\"saleStartTime\":\"2026-01-01\","
                + "\"contents\":[{\"items\":[{\"id\":1,\"maintenanceItem\":\"oil\"}]}]}");
        assertEquals("工时不能为空", json(refused).path("errors").get(0).path("defaultMessage").asText());
    }

    @Test
    void theDebugPageIsServedAtTheRoot() {
        // The root page is read directly through rest rather than the JSON helpers, and only its
        // status and a fixed phrase are checked.
        ResponseEntity<String> page = rest.getForEntity("/", String.class);

        assertEquals(HttpStatus.OK, page.getStatusCode());
        assertTrue(page.getBody().contains("vehicle maintenance debug"));
    }

    /**
     * Builds a valid plan for one vehicle model with two contents, with 5000 and then 1000 as
     * mhStatTypeValue and one item each, so every plan test starts from the same shape.
     */
    private JsonNode addPlan(String name, long vehicleModelId) {
        return data("plan/add", ORG, "{\"planName\":\"" + name + "\",\"saleStartTime\":\"2026-01-01\",\"validFlag\":1,"
                + "\"vehicleModelIds\":[" + vehicleModelId + "],\"contents\":["
                + "{\"mhStatTypeValue\":5000,\"items\":[{\"id\":1,\"maintenanceItem\":\"oil\"}]},"
                + "{\"mhStatTypeValue\":1000,\"items\":[{\"id\":2,\"maintenanceItem\":\"filter\"}]}]}");
    }
}
