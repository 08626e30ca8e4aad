/*
 * Hands each log request to a thread pool and returns at once. process prints the request's
 * remark, wraps the arguments in a LogTask with the shared reporter, and submits it. The caller
 * gets a Future: the JSON building and the report call happen later on a pool thread, and any
 * exception they throw is seen only through Future.get.
 */
package uml.tech.logreporter.service.impl;

import java.util.concurrent.Future;
import java.util.concurrent.ThreadPoolExecutor;

import org.springframework.web.context.request.RequestAttributes;

import uml.tech.logreporter.entity.LogResult;
import uml.tech.logreporter.entity.LogTask;
import uml.tech.logreporter.entity.SysLogAddReq;
import uml.tech.logreporter.service.IProcessService;
import uml.tech.logreporter.service.IReporterService;

/**
 * @description:  处理日志
 */
public class ProcessServiceImpl implements IProcessService {

    private final ThreadPoolExecutor threadPoolExecutor;

    private final IReporterService reporterService;

    public ProcessServiceImpl(ThreadPoolExecutor threadPoolExecutor, IReporterService reporterService) {
        this.threadPoolExecutor = threadPoolExecutor;
        this.reporterService = reporterService;
    }

    @Override
    public Future<LogResult> process(String bizName, Object original, Object result, SysLogAddReq sysLogAddReq, RequestAttributes attributes) {
        System.out.println("log--process:" + sysLogAddReq.getRemark());
        LogTask logTask = new LogTask(original, result, bizName, reporterService, sysLogAddReq, attributes);
        // ThreadPoolExecutor.submit wraps the task, so an exception in call() is stored in the
        // Future instead of reaching this thread. If the pool refuses the task, its rejection
        // handler decides the outcome.
        return threadPoolExecutor.submit(logTask);
    }
}
