/*
 * Checks the LogAop aspect against a class-proxied Car.Service in a small Spring context, where
 * the invoke client bean is RecordingClient, so syslog reports land in a list instead of going out
 * over HTTP. Before each test a mock request with x-real-ip and op-device headers is bound to the
 * thread, the recorded reports and the call counter are cleared, and the request is unbound
 * afterwards. The annotated service methods cover the param, returnValue and api sources and the
 * case of no source, and the counter shows how often each target body ran. One test builds the
 * reporter's executor directly to see what a full pool does to a new report.
 */
package uml.tech.logreporter.aspect;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.fasterxml.jackson.core.type.TypeReference;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.Future;
import java.util.concurrent.ThreadPoolExecutor;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;
import org.springframework.context.annotation.EnableAspectJAutoProxy;
import org.springframework.context.annotation.Import;
import org.springframework.mock.web.MockHttpServletRequest;
import org.springframework.test.context.junit.jupiter.SpringJUnitConfig;
import org.springframework.test.util.ReflectionTestUtils;
import org.springframework.web.context.request.RequestContextHolder;
import org.springframework.web.context.request.ServletRequestAttributes;

import uml.tech.common.config.IInvokeClient;
import uml.tech.logreporter.annotation.LogAop;
import uml.tech.logreporter.annotation.LogOriginalParam;
import uml.tech.logreporter.annotation.LogPrimary;
import uml.tech.logreporter.annotation.LogResultParam;
import uml.tech.logreporter.configuration.LogAutoConfiguration;
import uml.tech.logreporter.constants.SourceTypeEnum;
import uml.tech.logreporter.entity.LogResult;
import uml.tech.logreporter.entity.SysLogAddReq;
import uml.tech.logreporter.service.IGetOriginalService;

@SpringJUnitConfig(LogAspectTest.Config.class)
class LogAspectTest {

    /**
     * This is the proxy made with proxyTargetClass, so every call passes through the aspect.
     */
    @Autowired
    private Car.Service service;
    @Autowired
    private RecordingClient client;

    @BeforeEach
    void setUp() {
        // The tests expect opIp and opDevice to come from these headers of the current request.
        MockHttpServletRequest request = new MockHttpServletRequest();
        request.addHeader("x-real-ip", "127.0.0.9");
        request.addHeader("op-device", "pad");
        RequestContextHolder.setRequestAttributes(new ServletRequestAttributes(request));
        // The client and the service are singletons shared by all tests, so their state must be
        // reset each time.
        client.reports.clear();
        service.reset();
    }

    @AfterEach
    void tearDown() {
        // Unbinds the request so it does not carry over to later code on the same thread.
        RequestContextHolder.resetRequestAttributes();
    }

    @Test
    void paramSourcesReportAnUpdateWithRemarkAndHeaders() {
        // Both sides come from parameters: red from the LogOriginalParam argument, blue from the
        // LogResultParam one; the message takes id and color from the original, giving car 7 was
        // red.
        Car result = service.update(new Car(7L, "red"), new Car(7L, "blue"));

        assertEquals("blue", result.color);
        assertEquals(1, service.calls());
        SysLogAddReq req = onlyReport();
        assertEquals("repaint", req.getOpFunction());
        assertEquals("update", req.getOpType());
        assertEquals("car 7 was red", req.getRemark());
        assertEquals("127.0.0.9", req.getOpIp());
        assertEquals("pad", req.getOpDevice());
        JsonObject content = JsonParser.parseString(req.getOpContent()).getAsJsonObject();
        assertEquals("car", content.get("bizName").getAsString());
        assertEquals("update", content.get("opType").getAsString());
        // The id comes from the LogPrimary field, 7, written as a string.
        assertEquals("7", content.get("id").getAsString());
        JsonObject color = content.getAsJsonObject("diff").getAsJsonObject("color");
        assertEquals("red", color.get("original").getAsString());
        assertEquals("blue", color.get("result").getAsString());
    }

    @Test
    void returnValueSourceRunsTheTargetOnceAndReportsAnInsert() {
        // Only a result source is set, so the diff holds only a result side for color, and the
        // counter of 1 shows the target ran once while supplying both the return value and the
        // logged result.
        Car result = service.create("green");

        assertEquals("green", result.color);
        assertEquals(1, service.calls());
        JsonObject content = JsonParser.parseString(onlyReport().getOpContent()).getAsJsonObject();
        assertEquals("insert", content.get("opType").getAsString());
        assertEquals("green", content.getAsJsonObject("diff").getAsJsonObject("color").get("result").getAsString());
    }

    @Test
    void apiSourceLooksTheOriginalUpByPrimaryValue() {
        // The primary value 3 from the argument is passed to CarLookup, which returns color api-3;
        // the message is filled from that looked-up original, giving removed car 3 (api-3).
        assertEquals(1, service.remove(new Car(3L, null)));

        assertEquals(1, service.calls());
        SysLogAddReq req = onlyReport();
        assertEquals("removed car 3 (api-3)", req.getRemark());
        JsonObject content = JsonParser.parseString(req.getOpContent()).getAsJsonObject();
        assertEquals("delete", content.get("opType").getAsString());
        assertEquals("api-3", content.getAsJsonObject("diff").getAsJsonObject("color").get("original").getAsString());
    }

    @Test
    void theTargetAsReturnValueSourceFailsTheCallWhenItThrowsAndStillRunsWhenTheLookupFails() {
        // The target's exception reaches the caller unchanged and the counter shows the target ran
        // once.
        assertThrows(IllegalStateException.class, service::crash);
        assertEquals(1, service.calls());

        // The argument's id is null, so CarLookup cannot build a number from it; the call must
        // still reach the target, return black and raise the counter to 2.
        assertEquals("black", service.recolor(new Car(null, "white")).color);
        assertEquals(2, service.calls());
    }

    @Test
    void aFullPoolCancelsTheReportRatherThanLeaveItsCallerWaiting() {
        // Built outside Spring with core and max set to 1 by reflection on the configuration's
        // private fields.
        LogAutoConfiguration configuration = new LogAutoConfiguration();
        ReflectionTestUtils.setField(configuration, "core", 1);
        ReflectionTestUtils.setField(configuration, "max", 1);
        ThreadPoolExecutor executor = configuration.logReporterExecutor();
        CountDownLatch release = new CountDownLatch(1);
        // One task holds the only thread on the latch and the other 16 wait in the queue; the test
        // expects this to fill the pool, so the next submission is refused.
        for (int i = 0; i < 17; i++) {
            executor.submit(() -> {
                release.await();
                return null;
            });
        }

        // No exception is expected from this submit; the refused task comes back as a Future that
        // must already be cancelled.
        Future<?> dropped = executor.submit(() -> 1);

        // Releasing the latch lets the blocked tasks finish so the pool can shut down.
        release.countDown();
        executor.shutdown();
        assertTrue(dropped.isCancelled());
    }

    @Test
    void noSourceReportsTheMessageWithoutContent() {
        // With no source, a report is still sent, holding the message as its remark and no
        // content.
        assertEquals("done", service.touch());

        assertEquals(1, service.calls());
        SysLogAddReq req = onlyReport();
        assertEquals("touched", req.getRemark());
        assertNull(req.getOpContent());
    }

    @Test
    void sameSourceOnBothSidesRunsOnceAndIsNotReported() {
        // Both sides use the api source: the target runs once and no report is recorded.
        assertEquals("same", service.sameSource());

        assertEquals(1, service.calls());
        assertTrue(client.reports.isEmpty());
    }

    /**
     * Fails unless exactly one report was recorded, then returns it.
     */
    private SysLogAddReq onlyReport() {
        assertEquals(1, client.reports.size());
        return client.reports.get(0);
    }

    /**
     * Its LogPrimary id supplies the id in reports and the key passed to CarLookup.
     */
    static class Car {
        @LogPrimary
        private Long id;
        private String color;

        Car(Long id, String color) {
            this.id = id;
            this.color = color;
        }

        static class Service {
            /**
             * Counts target runs, so tests can tell whether the aspect skipped, repeated or kept
             * the real call.
             */
            private int calls;

            public int calls() {
                return calls;
            }

            public void reset() {
                calls = 0;
            }

            /**
             * The names in fields fill the %s placeholders of the message in order.
             */
            @LogAop(bizName = "car", functionName = "repaint", type = "update", originalType = SourceTypeEnum.param,
                    resultType = SourceTypeEnum.param, message = "car %s was %s", fields = {"id", "color"})
            public Car update(@LogOriginalParam Car before, @LogResultParam Car after) {
                calls++;
                return after;
            }

            @LogAop(bizName = "car", functionName = "create", type = "insert", resultType = SourceTypeEnum.returnValue)
            public Car create(String color) {
                calls++;
                return new Car(9L, color);
            }

            /**
             * beanType points to CarLookup, which Config registers as a bean.
             */
            @LogAop(bizName = "car", functionName = "remove", type = "delete", originalType = SourceTypeEnum.api,
                    beanType = CarLookup.class, message = "removed car %s (%s)", fields = {"id", "color"})
            public int remove(@LogOriginalParam Car car) {
                calls++;
                return 1;
            }

            @LogAop(bizName = "car", functionName = "crash", type = "insert", resultType = SourceTypeEnum.returnValue)
            public Car crash() {
                calls++;
                throw new IllegalStateException("no car");
            }

            @LogAop(bizName = "car", functionName = "recolor", type = "update", originalType = SourceTypeEnum.api,
                    beanType = CarLookup.class, resultType = SourceTypeEnum.returnValue)
            public Car recolor(@LogOriginalParam Car car) {
                calls++;
                return new Car(car.id, "black");
            }

            @LogAop(functionName = "touch", type = "update", message = "touched")
            public String touch() {
                calls++;
                return "done";
            }

            @LogAop(functionName = "same", type = "update", originalType = SourceTypeEnum.api, resultType = SourceTypeEnum.api)
            public String sameSource() {
                calls++;
                return "same";
            }
        }
    }

    /**
     * Builds an original from the primary value string, with color api- plus that value, so
     * reports show that the original came from here; Long.valueOf throws on a value that is not a
     * number.
     */
    static class CarLookup implements IGetOriginalService {
        @Override
        public Object getOriginal(String primaryValue) {
            return new Car(Long.valueOf(primaryValue), "api-" + primaryValue);
        }
    }

    /**
     * Stands in for the Dapr client: keeps what the reporter sends to the syslog app.
     */
    static class RecordingClient implements IInvokeClient {
        /**
         * Reports are added by syncInvoke and read by the tests; each test clears the list in
         * setUp.
         */
        final List<SysLogAddReq> reports = new ArrayList<>();

        @Override
        @SuppressWarnings("unchecked")
        public <T> T syncInvoke(String appId, String method, Object req, Class<T> clazz) {
            // Checks that each report targets the syslog app's save method before recording it.
            assertEquals("dapr-service-syslog", appId);
            assertEquals("/syslog/saveSysLog", method);
            reports.add((SysLogAddReq) req);
            // Returns a result with status 0 for every report.
            LogResult logResult = new LogResult();
            logResult.setStatus(0);
            return (T) logResult;
        }

        /**
         * The other overloads throw, so any use of them fails instead of being quietly accepted.
         */
        @Override
        public <T> T syncInvoke(String appId, String method, Object req, TypeReference<T> type) {
            throw new UnsupportedOperationException();
        }

        @Override
        public void syncInvokeNoResult(String appId, String method, Object req) {
            throw new UnsupportedOperationException();
        }

        @Override
        public <T> List<T> syncInvokeList(String appId, String method, Object req, TypeReference<List<T>> type) {
            throw new UnsupportedOperationException();
        }
    }

    /**
     * proxyTargetClass is needed because Car.Service implements no interface; LogAutoConfiguration
     * supplies the aspect and executor that the tests rely on.
     */
    @Configuration
    @EnableAspectJAutoProxy(proxyTargetClass = true)
    @Import(LogAutoConfiguration.class)
    static class Config {
        @Bean
        RecordingClient invokeClient() {
            return new RecordingClient();
        }

        @Bean
        CarLookup carLookup() {
            return new CarLookup();
        }

        @Bean
        Car.Service carService() {
            return new Car.Service();
        }
    }
}
