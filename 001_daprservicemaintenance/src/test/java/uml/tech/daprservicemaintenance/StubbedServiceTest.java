package uml.tech.daprservicemaintenance;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.mockito.ArgumentMatchers.eq;
import static org.mockito.Mockito.atLeastOnce;
import static org.mockito.Mockito.verify;

import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.util.List;

import org.mockito.ArgumentCaptor;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.boot.test.mock.mockito.SpyBean;
import org.springframework.boot.test.web.client.TestRestTemplate;
import org.springframework.http.HttpEntity;
import org.springframework.http.HttpHeaders;
import org.springframework.http.MediaType;
import org.springframework.http.ResponseEntity;
import org.springframework.test.context.DynamicPropertyRegistry;
import org.springframework.test.context.DynamicPropertySource;

import uml.tech.common.config.IInvokeClient;
import uml.tech.logreporter.entity.LogResult;
import uml.tech.logreporter.entity.SysLogAddReq;
import uml.tech.stubs.DaprStub;

/**
 * Runs the service on a random port against the Dapr stand-in, started in-process on a free port.
 */
@SpringBootTest(webEnvironment = SpringBootTest.WebEnvironment.RANDOM_PORT)
abstract class StubbedServiceTest {

    private static final HttpServer STUB;

    static {
        try {
            STUB = DaprStub.start(0);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    private final ObjectMapper mapper = new ObjectMapper();

    @Autowired
    protected TestRestTemplate rest;

    /**
     * The real Dapr client, watched to see what reaches the syslog app.
     */
    @SpyBean
    protected IInvokeClient invokeClient;

    @DynamicPropertySource
    static void daprPort(DynamicPropertyRegistry registry) {
        registry.add("dapr.http.port", () -> STUB.getAddress().getPort());
    }

    /**
     * Posts the JSON body as user 7 of the org and returns the reply with its HTTP status.
     */
    protected ResponseEntity<String> send(String path, long orgId, String body) {
        HttpHeaders headers = new HttpHeaders();
        headers.setContentType(MediaType.APPLICATION_JSON);
        headers.set("user-id", "7");
        headers.set("org-id", String.valueOf(orgId));
        return rest.postForEntity("/" + path, new HttpEntity<>(body, headers), String.class);
    }

    /**
     * Posts and returns the reply's data, after checking that it succeeded.
     */
    protected JsonNode data(String path, long orgId, String body) {
        JsonNode reply = json(send(path, orgId, body));
        assertEquals(0, reply.path("status").asInt(), reply.toString());
        return reply.path("data");
    }

    protected JsonNode json(ResponseEntity<String> response) {
        try {
            return mapper.readTree(response.getBody());
        } catch (JsonProcessingException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * The logs that the service reported to the syslog app during this test.
     */
    protected List<SysLogAddReq> sysLogs() {
        ArgumentCaptor<SysLogAddReq> captor = ArgumentCaptor.forClass(SysLogAddReq.class);
        verify(invokeClient, atLeastOnce()).syncInvoke(eq("dapr-service-syslog"), eq("/syslog/saveSysLog"), captor.capture(), eq(LogResult.class));
        return captor.getAllValues();
    }
}
