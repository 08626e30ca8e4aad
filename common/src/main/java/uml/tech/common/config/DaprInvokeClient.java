/*
 * Sends each call as a JSON POST to the local Dapr sidecar and maps the text reply to the
 * requested type with Jackson. All public methods go through invoke, which serializes the request
 * and builds the URL, and the typed ones then through read, which parses the body. The list
 * variant reuses the TypeReference overload, and the no-result variant drops the body.
 */
package uml.tech.common.config;

import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.core.type.TypeReference;
import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.JavaType;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.util.List;

import org.springframework.http.HttpEntity;
import org.springframework.http.HttpHeaders;
import org.springframework.http.MediaType;
import org.springframework.util.StringUtils;
import org.springframework.web.client.RestTemplate;

/**
 * Dapr service invocation over the sidecar's HTTP API:
 * POST http://localhost:{port}/v1.0/invoke/{appId}/method/{method} with a JSON body.
 */
public class DaprInvokeClient implements IInvokeClient {

    private final RestTemplate restTemplate;
    private final int port;
    /**
     * Unknown reply fields are skipped instead of failing the parse; the same mapper also writes
     * request bodies.
     */
    private final ObjectMapper objectMapper = new ObjectMapper()
            .configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false);

    public DaprInvokeClient(RestTemplate restTemplate, int port) {
        this.restTemplate = restTemplate;
        this.port = port;
    }

    @Override
    public <T> T syncInvoke(String appId, String method, Object req, Class<T> clazz) {
        return read(invoke(appId, method, req), objectMapper.constructType(clazz));
    }

    @Override
    public <T> T syncInvoke(String appId, String method, Object req, TypeReference<T> type) {
        return read(invoke(appId, method, req), objectMapper.constructType(type));
    }

    @Override
    public void syncInvokeNoResult(String appId, String method, Object req) {
        invoke(appId, method, req);
    }

    @Override
    public <T> List<T> syncInvokeList(String appId, String method, Object req, TypeReference<List<T>> type) {
        return syncInvoke(appId, method, req, type);
    }

    private String invoke(String appId, String method, Object req) {
        // One leading slash is dropped, so /syslog/saveSysLog for dapr-service-syslog gives
        // .../invoke/dapr-service-syslog/method/syslog/saveSysLog.
        String url = "http://localhost:" + port + "/v1.0/invoke/" + appId + "/method/"
                + (method.startsWith("/") ? method.substring(1) : method);
        HttpHeaders headers = new HttpHeaders();
        headers.setContentType(MediaType.APPLICATION_JSON);
        try {
            return restTemplate.postForObject(url, new HttpEntity<>(objectMapper.writeValueAsString(req), headers), String.class);
        } catch (JsonProcessingException e) {
            // A request that cannot be serialized fails as an IllegalArgumentException before
            // anything is sent.
            throw new IllegalArgumentException(e);
        }
    }

    private <T> T read(String body, JavaType type) {
        // A null, empty or blank reply gives null rather than a parse error, so callers must
        // handle null.
        if (!StringUtils.hasText(body)) {
            return null;
        }
        try {
            return objectMapper.readValue(body, type);
        } catch (JsonProcessingException e) {
            // A reply that is not valid JSON for the type fails as an IllegalStateException that
            // wraps the cause.
            throw new IllegalStateException(e);
        }
    }
}
