/*
 * Registers the log reporter's beans: the aspect and bean-lookup helper through @Import, a
 * reporter service built on an IInvokeClient from the context, a process service that runs reports
 * on a dedicated pool, and a search service. The class is ordered after CommonAutoConfiguration.
 */
package uml.tech.logreporter.configuration;

import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import org.springframework.beans.factory.annotation.Value;
import org.springframework.boot.autoconfigure.AutoConfigureAfter;
import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;
import org.springframework.context.annotation.Import;

import uml.tech.common.config.CommonAutoConfiguration;
import uml.tech.common.config.IInvokeClient;
import uml.tech.logreporter.aspect.LogAspect;
import uml.tech.logreporter.service.IProcessService;
import uml.tech.logreporter.service.IReporterService;
import uml.tech.logreporter.service.ISearchService;
import uml.tech.logreporter.service.impl.ProcessServiceImpl;
import uml.tech.logreporter.service.impl.ReportServiceImpl;
import uml.tech.logreporter.service.impl.SearchServiceImpl;
import uml.tech.logreporter.util.ContextBeanFactoryUtil;

@Configuration
@Import({ContextBeanFactoryUtil.class, LogAspect.class})
@AutoConfigureAfter(CommonAutoConfiguration.class)
public class LogAutoConfiguration {

    // Pool sizes come from log.reporter.threadpool.core and log.reporter.threadpool.max, both
    // defaulting to 4. A max below core makes the ThreadPoolExecutor constructor throw
    // IllegalArgumentException at startup.
    @Value("${log.reporter.threadpool.core:4}")
    private int core;
    @Value("${log.reporter.threadpool.max:4}")
    private int max;

    @Bean
    public IReporterService reporterService(IInvokeClient invokeClient) {
        return new ReportServiceImpl(invokeClient);
    }

    @Bean
    public IProcessService processService(IReporterService reporterService) {
        // Inside a @Configuration class Spring intercepts this call to logReporterExecutor(), so
        // the same singleton pool bean is passed, not a second pool.
        return new ProcessServiceImpl(logReporterExecutor(), reporterService);
    }

    @Bean
    public ISearchService searchService() {
        return new SearchServiceImpl();
    }

    // With the default core equal to max, no thread ever runs above core, so the 60s keep-alive
    // retires none.
    @Bean
    public ThreadPoolExecutor logReporterExecutor() {
        // Threads above core are removed after 60s idle. When all max threads are busy and the
        // 16-slot queue is full, new tasks are silently dropped; their futures are cancelled, so
        // a caller waiting on one is not left blocked.
        return new ThreadPoolExecutor(core, max, 60, TimeUnit.SECONDS,
                new ArrayBlockingQueue<>(16), Executors.defaultThreadFactory(),
                (task, executor) -> ((Future<?>) task).cancel(false));
    }

}
