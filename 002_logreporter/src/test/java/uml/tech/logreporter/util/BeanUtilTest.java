/*
 * Checks BeanUtil.createLogJson, which turns an original and a result object into JSON holding
 * bizName, an opType, the LogPrimary id and a per-field diff with original and result sides.
 * Collection fields are compared element by element, lists matching elements by their own
 * LogPrimary id and maps by key, and split into insert, update and delete arrays. The diff helper
 * parses the output and asserts the biz name and the id 5 that every order() carries.
 */
package uml.tech.logreporter.util;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.Test;

import uml.tech.logreporter.annotation.LogPrimary;

class BeanUtilTest {

    static class Part {
        /**
         * Part's id is what list elements are matched on.
         */
        @LogPrimary
        private Long id;
        private String name;

        Part(Long id, String name) {
            this.id = id;
            this.name = name;
        }
    }

    static class Order {
        @LogPrimary
        private Long id;
        private List<String> tags;
        private List<Part> parts;
        private Map<Integer, Part> partsByKey;
    }

    /**
     * Only id is set, so every collection field starts null.
     */
    private static Order order() {
        Order order = new Order();
        order.id = 5L;
        return order;
    }

    private static JsonObject diff(Object original, Object result) {
        JsonObject json = JsonParser.parseString(BeanUtil.createLogJson("order", original, result)).getAsJsonObject();
        assertEquals("order", json.get("bizName").getAsString());
        assertEquals("5", json.get("id").getAsString());
        return json;
    }

    @Test
    void noObjectOnEitherSideGivesNoLog() {
        // With both sides null there is nothing to log, and null comes back rather than an empty
        // log.
        assertNull(BeanUtil.createLogJson("order", null, null));
    }

    @Test
    void aMissingKeyOrCollectionsThatBecomeNullStillGiveALog() {
        // A null original gives insert; a new Order has no id, so the id key is left out.
        JsonObject inserted = JsonParser.parseString(BeanUtil.createLogJson("order", null, new Order())).getAsJsonObject();
        assertEquals("insert", inserted.get("opType").getAsString());
        assertNull(inserted.get("id"));

        Order original = order();
        original.tags = new ArrayList<>();
        original.partsByKey = new LinkedHashMap<>();
        // Empty collections in the original against nulls in the result still count as changes,
        // giving update.
        assertEquals("update", diff(original, order()).get("opType").getAsString());
    }

    @Test
    void listFieldsSplitIntoInsertedUpdatedAndDeletedElements() {
        // kept is the same instance in both lists, so it must not show up as an update.
        Part kept = new Part(1L, "bolt");
        Order original = order();
        original.tags = new ArrayList<>(Arrays.asList("a", "b"));
        original.parts = new ArrayList<>(Arrays.asList(kept, new Part(2L, "nut")));
        Order result = order();
        result.tags = new ArrayList<>(Arrays.asList("b", "c"));
        result.parts = new ArrayList<>(Arrays.asList(kept, new Part(3L, "washer")));

        JsonObject changes = diff(original, result).getAsJsonObject("diff");
        // Diffing must leave the original list as it was.
        assertEquals(Arrays.asList("a", "b"), original.tags);

        JsonObject tags = changes.getAsJsonObject("tags");
        // Strings are compared by value: b is in both and drops out, a is deleted and c inserted.
        assertEquals("[\"c\"]", tags.getAsJsonArray("insert").toString());
        assertEquals("[\"a\"]", tags.getAsJsonArray("delete").toString());
        JsonObject parts = changes.getAsJsonObject("parts");
        JsonArray inserted = parts.getAsJsonArray("insert");
        assertEquals(1, inserted.size());
        // Part 3 exists only in the result and is inserted with result values; part 2 exists only
        // in the original and is deleted; part 1 is unchanged, so no update array appears.
        assertEquals("3", inserted.get(0).getAsJsonObject().get("id").getAsString());
        assertEquals("washer", inserted.get(0).getAsJsonObject().getAsJsonObject("name").get("result").getAsString());
        assertEquals("2", parts.getAsJsonArray("delete").get(0).getAsJsonObject().get("id").getAsString());
        assertNull(parts.get("update"));
    }

    @Test
    void mapFieldsPairEntriesByKey() {
        Order original = order();
        original.partsByKey = new LinkedHashMap<>();
        original.partsByKey.put(1, new Part(1L, "bolt"));
        original.partsByKey.put(2, new Part(2L, "nut"));
        Order result = order();
        result.partsByKey = new LinkedHashMap<>();
        result.partsByKey.put(1, new Part(1L, "screw"));
        result.partsByKey.put(3, new Part(3L, "washer"));

        JsonObject parts = diff(original, result).getAsJsonObject("diff").getAsJsonObject("partsByKey");

        // Key 1 is in both with its name changed, so it is an update with bolt as original and
        // screw as result; key 3 is inserted and key 2 deleted.
        assertEquals(1, parts.getAsJsonArray("update").size());
        JsonObject updated = parts.getAsJsonArray("update").get(0).getAsJsonObject();
        assertEquals("1", updated.get("id").getAsString());
        assertEquals("bolt", updated.getAsJsonObject("name").get("original").getAsString());
        assertEquals("screw", updated.getAsJsonObject("name").get("result").getAsString());
        assertEquals("3", parts.getAsJsonArray("insert").get(0).getAsJsonObject().get("id").getAsString());
        assertEquals("2", parts.getAsJsonArray("delete").get(0).getAsJsonObject().get("id").getAsString());
    }
}
