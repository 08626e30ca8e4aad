/*
 * Imitates the Dapr sidecar's service-invocation HTTP path on localhost, but answers each call
 * itself from in-memory JSON tables instead of forwarding it to another app. handle splits the
 * appId and method out of the path, and invoke then dispatches on them while holding a lock on the
 * stub. Methods that invoke does not match on the mysql app go to mysql, which reads and changes
 * the tables through add, edit, byId and page. Row ids come from per-table counters in ids, so
 * they start at 1 and restart with each process. Vehicle rows are read once from vehicles.json on
 * the classpath.
 */
package uml.tech.stubs;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.ObjectNode;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.TreeMap;
import java.util.function.Predicate;
import java.util.stream.Collectors;

/**
 * Stand-in for the Dapr sidecar and the apps behind it, so the service runs here without them.
 * It answers the sidecar's invocation API, POST /v1.0/invoke/{appId}/method/{method}, as the
 * vehicle app (dapr-service-vehicle), the mysql data app (dapr-service-mysql) and the syslog app
 * (dapr-service-syslog) would. Tables live in memory; every answer is computed from what was sent.
 * An empty body means "not found". Port: first argument, else -Ddapr.http.port, else 3500.
 */
public class DaprStub {

    private static final String PREFIX = "/v1.0/invoke/";

    private final ObjectMapper mapper = new ObjectMapper();
    private final ArrayNode vehicles;
    private final Map<String, List<ObjectNode>> tables = new HashMap<>();
    private final Map<String, Long> ids = new HashMap<>();

    public DaprStub() throws IOException {
        try (InputStream in = DaprStub.class.getResourceAsStream("/vehicles.json")) {
            vehicles = (ArrayNode) mapper.readTree(in);
        }
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : Integer.getInteger("dapr.http.port", 3500);
        HttpServer server = start(port);
        System.out.println("dapr stand-in listening on port " + server.getAddress().getPort());
    }

    /**
     * Starts a stand-in on the port (0 picks a free one) and returns its server.
     */
    public static HttpServer start(int port) throws IOException {
        DaprStub stub = new DaprStub();
        HttpServer server = HttpServer.create(new InetSocketAddress("localhost", port), 0);
        server.createContext(PREFIX, stub::handle);
        server.start();
        return server;
    }

    private void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath().substring(PREFIX.length());
        int split = path.indexOf("/method/");
        byte[] reply;
        int status = 200;
        try {
            // Only POST is accepted here, whereas Dapr's invocation API also forwards GET, PUT,
            // DELETE and other verbs to the target app.
            if (split < 0 || !"POST".equals(exchange.getRequestMethod())) {
                throw new IllegalArgumentException("expected POST " + PREFIX + "{appId}/method/{method}");
            }
            JsonNode body = mapper.readTree(exchange.getRequestBody());
            JsonNode answer;
            synchronized (this) {
                answer = invoke(path.substring(0, split), path.substring(split + "/method/".length()),
                        body == null || body.isMissingNode() ? mapper.createObjectNode() : body);
            }
            reply = answer == null ? new byte[0] : mapper.writeValueAsBytes(answer);
        } catch (IllegalArgumentException e) {
            // Unknown paths, apps or methods get a plain-text message here, whereas Dapr reports
            // invocation errors as a JSON object with errorCode and message fields.
            status = 404;
            reply = String.valueOf(e.getMessage()).getBytes(StandardCharsets.UTF_8);
        }
        exchange.getResponseHeaders().set("Content-Type", "application/json");
        exchange.sendResponseHeaders(status, reply.length == 0 ? -1 : reply.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(reply);
        }
    }

    private JsonNode invoke(String appId, String method, JsonNode req) {
        switch (appId + ":" + method) {
            case "dapr-service-vehicle:getVehicle":
                return first(list(vehicles), v -> v.path("vin").asText().equals(req.path("vin").asText()));
            case "dapr-service-syslog:syslog/saveSysLog":
                System.out.println("syslog " + req);
                return mapper.createObjectNode().put("status", 0);
            case "dapr-service-mysql:vinDidList":
                List<Long> vehicleIds = longs(req.path("vehicleId"));
                return array(list(vehicles).stream().filter(v -> vehicleIds.contains(v.path("vehicleId").asLong()))
                        .map(v -> mapper.createObjectNode().put("vehicleId", v.path("vehicleId").asLong())
                                .put("did", v.path("did").asText()))
                        .collect(Collectors.toList()));
            default:
                if (appId.equals("dapr-service-mysql")) {
                    return mysql(method, req);
                }
                throw new IllegalArgumentException("no method " + method + " on app " + appId);
        }
    }

    private JsonNode mysql(String method, JsonNode req) {
        String nameField = method.startsWith("item") ? "maintenanceItem" : method.startsWith("plan") ? "planName" : "stationName";
        String keywords = req.path("keywords").asText("");
        switch (method) {
            case "itemAdd":
            case "planAdd":
            case "stationAdd":
            case "vehicleMaintenancePlanAdd":
                return add(method.substring(0, method.length() - 3), req.deepCopy());
            case "itemAddBatch":
                return array(list(req.path("items")).stream().map(i -> add("item", i.deepCopy())).collect(Collectors.toList()));
            case "itemEdit":
            case "planEdit":
            case "stationEdit":
            case "planUpdateValidFlag":
                return edit(method.startsWith("plan") ? "plan" : method.substring(0, method.length() - 4), req);
            case "itemEditBatch":
                return array(list(req.path("items")).stream().map(i -> edit("item", i)).collect(Collectors.toList()));
            case "itemGet":
            case "stationGet":
            case "vehicleMaintenancePlanGet":
                return byId(method.substring(0, method.length() - 3), req.path("id").asLong());
            case "planGet":
                ObjectNode plan = byId("plan", req.path("id").asLong());
                if (plan == null) {
                    return null;
                }
                return plan.deepCopy().put("monitorVehicleModelNum",
                        count(table("vehicleMaintenancePlan"), p -> p.path("maintenancePlanId").asLong() == plan.path("id").asLong()));
            case "itemDel":
            case "planDel":
            case "stationDel":
            case "vehicleMaintenancePlanDel":
                long id = req.path("id").asLong();
                return mapper.getNodeFactory().numberNode(table(method.substring(0, method.length() - 3)).removeIf(r -> r.path("id").asLong() == id) ? 1 : 0);
            case "itemList":
            case "planList":
            case "stationList":
                return page(table(method.substring(0, method.length() - 4)), req, r -> sameOrg(r, req)
                        && r.path(nameField).asText().contains(keywords)
                        && (!req.hasNonNull("vehicleModelId") || longs(r.path("vehicleModelIds")).contains(req.path("vehicleModelId").asLong())));
            case "itemListByName":
                return page(table("item"), req, r -> sameOrg(r, req) && r.path(nameField).asText().equals(req.path(nameField).asText()));
            case "planGetByName":
                return first(table("plan"), r -> sameOrg(r, req) && r.path("planName").asText().equals(req.path("planName").asText()));
            case "planListByVehicleModelId":
                return array(table("plan").stream().filter(r -> sameOrg(r, req) && r.path("validFlag").asInt() == 1
                        && longs(r.path("vehicleModelIds")).contains(req.path("vehicleModelId").asLong())).collect(Collectors.toList()));
            case "vehicleMaintenancePlanGetBySaleRecordId":
                return first(table("vehicleMaintenancePlan"), r -> r.path("saleRecordId").asLong() == req.path("saleRecordId").asLong());
            case "recordList":
                return page(table("vehicleMaintenancePlan"), req, r -> sameOrg(r, req) && r.path("vin").asText().contains(keywords)
                        && (!req.hasNonNull("monitorStatus") || r.path("monitorStatus").asInt() == req.path("monitorStatus").asInt()));
            case "recordDetail":
                ObjectNode record = byId("vehicleMaintenancePlan", req.path("id").asLong());
                if (record == null) {
                    return null;
                }
                ArrayNode records = record.path("contents").deepCopy();
                records.forEach(r -> ((ObjectNode) r).set("itemCount", r.path("maintenanceItemNum")));
                return record.deepCopy().set("records", records);
            case "remindList":
                List<ObjectNode> reminds = table("vehicleMaintenancePlan").stream().map(this::remind)
                        .filter(Objects::nonNull).collect(Collectors.toList());
                return page(reminds, req, r -> sameOrg(r, req) && r.path("vin").asText().contains(keywords)
                        && (!req.hasNonNull("vehicleModelId") || r.path("vehicleModelId").asLong() == req.path("vehicleModelId").asLong()));
            case "remindDetail":
                ObjectNode vehiclePlan = byId("vehicleMaintenancePlan", req.path("id").asLong());
                return vehiclePlan == null ? null : remind(vehiclePlan);
            case "remindProcess":
                return process(req);
            case "maintenanceStatsByProvider":
                return stats(req, "providerId");
            case "maintenanceStatsByVehicleModel":
                return stats(req, "vehicleModelId");
            default:
                throw new IllegalArgumentException("no method " + method + " on app dapr-service-mysql");
        }
    }

    private ObjectNode add(String table, ObjectNode row) {
        row.put("id", nextId(table));
        for (JsonNode content : row.path("contents")) {
            ((ObjectNode) content).put("id", nextId(table + "Content"));
            if (table.equals("vehicleMaintenancePlan")) {
                for (JsonNode item : content.path("items")) {
                    ((ObjectNode) item).put("id", nextId(table + "Item"));
                }
            }
        }
        table(table).add(row);
        return row;
    }

    private ObjectNode edit(String table, JsonNode req) {
        ObjectNode row = byId(table, req.path("id").asLong());
        if (row == null) {
            return null;
        }
        req.fields().forEachRemaining(field -> {
            if (!field.getValue().isNull()) {
                row.set(field.getKey(), field.getValue().deepCopy());
            }
        });
        for (JsonNode content : row.path("contents")) {
            if (!content.hasNonNull("id")) {
                ((ObjectNode) content).put("id", nextId(table + "Content"));
            }
        }
        return row;
    }

    /**
     * The remind of a vehicle plan: its first content still at maintenanceStatus 0, or null.
     */
    private ObjectNode remind(ObjectNode vehiclePlan) {
        JsonNode content = first(list(vehiclePlan.path("contents")), c -> c.path("maintenanceStatus").asInt() == 0);
        if (content == null) {
            return null;
        }
        ObjectNode remind = mapper.createObjectNode();
        for (String field : new String[]{"id", "vin", "vehicleModelId", "orgId"}) {
            remind.set(field, vehiclePlan.path(field));
        }
        remind.put("contentId", content.path("id").asLong());
        for (String field : new String[]{"mhStatTypeValue", "maintenanceOrder", "maintenanceStatus", "items"}) {
            remind.set(field, content.path(field));
        }
        return remind;
    }

    private JsonNode process(JsonNode req) {
        ObjectNode vehiclePlan = byId("vehicleMaintenancePlan", req.path("id").asLong());
        ObjectNode content = vehiclePlan == null ? null
                : (ObjectNode) first(list(vehiclePlan.path("contents")), c -> c.path("id").asLong() == req.path("contentId").asLong());
        if (content == null) {
            return mapper.getNodeFactory().numberNode(0);
        }
        int status = req.path("maintenanceStatus").asInt();
        content.put("maintenanceStatus", status);
        content.set("remark", req.path("remark"));
        for (JsonNode sent : req.path("items")) {
            for (JsonNode item : content.path("items")) {
                if (item.path("id").asLong() == sent.path("id").asLong() && sent.hasNonNull("completeFlag")) {
                    ((ObjectNode) item).put("completeFlag", sent.path("completeFlag").asInt());
                }
            }
        }
        if (status == 1) {
            String now = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
            vehiclePlan.put("maintenanceNum", vehiclePlan.path("maintenanceNum").asInt() + 1);
            vehiclePlan.put("lastMaintenanceTime", now);
            content.put("maintenanceTime", now);
        }
        return mapper.getNodeFactory().numberNode(1);
    }

    private JsonNode stats(JsonNode req, String groupField) {
        Map<Long, List<ObjectNode>> groups = table("vehicleMaintenancePlan").stream().filter(r -> sameOrg(r, req))
                .collect(Collectors.groupingBy(r -> r.path(groupField).asLong(), TreeMap::new, Collectors.toList()));
        ObjectNode resp = mapper.createObjectNode();
        ArrayNode xAxis = resp.putArray("xAxis");
        ArrayNode mvCounts = resp.putArray("mvCounts");
        ArrayNode notMvCounts = resp.putArray("notMvCounts");
        ArrayNode mRates = resp.putArray("mRates");
        ArrayNode icRates = resp.putArray("icRates");
        groups.forEach((key, plans) -> {
            int maintained = count(plans, p -> p.path("maintenanceNum").asInt() >= 1);
            List<JsonNode> items = plans.stream().flatMap(p -> list(p.path("contents")).stream())
                    .flatMap(c -> list(c.path("items")).stream()).collect(Collectors.toList());
            xAxis.add(String.valueOf(key));
            mvCounts.add(maintained);
            notMvCounts.add(plans.size() - maintained);
            mRates.add((double) maintained / plans.size());
            icRates.add(items.isEmpty() ? 0.0 : (double) count(items, i -> i.path("completeFlag").asInt() == 1) / items.size());
        });
        return resp;
    }

    private ObjectNode page(List<ObjectNode> rows, JsonNode req, Predicate<ObjectNode> filter) {
        List<ObjectNode> matching = rows.stream().filter(filter).collect(Collectors.toList());
        int pageNum = Math.max(req.path("pageNum").asInt(1), 1);
        int pageSize = Math.max(req.path("pageSize").asInt(10), 1);
        ObjectNode page = mapper.createObjectNode();
        page.set("list", array(matching.stream().skip((long) (pageNum - 1) * pageSize).limit(pageSize).collect(Collectors.toList())));
        page.put("total", matching.size());
        return page;
    }

    private boolean sameOrg(JsonNode row, JsonNode req) {
        return !req.hasNonNull("orgId") || row.path("orgId").asLong() == req.path("orgId").asLong();
    }

    private List<ObjectNode> table(String name) {
        return tables.computeIfAbsent(name, k -> new ArrayList<>());
    }

    private long nextId(String table) {
        return ids.merge(table, 1L, Long::sum);
    }

    private ObjectNode byId(String table, long id) {
        return first(table(table), r -> r.path("id").asLong() == id);
    }

    private static <T extends JsonNode> T first(List<T> rows, Predicate<T> filter) {
        return rows.stream().filter(filter).findFirst().orElse(null);
    }

    private static <T> int count(List<T> rows, Predicate<T> filter) {
        return (int) rows.stream().filter(filter).count();
    }

    @SuppressWarnings("unchecked")
    private static <T extends JsonNode> List<T> list(JsonNode array) {
        List<T> list = new ArrayList<>();
        array.forEach(node -> list.add((T) node));
        return list;
    }

    private static List<Long> longs(JsonNode array) {
        List<Long> list = new ArrayList<>();
        array.forEach(node -> list.add(node.asLong()));
        return list;
    }

    private ArrayNode array(List<? extends JsonNode> nodes) {
        return mapper.createArrayNode().addAll(nodes);
    }
}
