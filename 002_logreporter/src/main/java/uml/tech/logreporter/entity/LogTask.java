/*
 * Carries one change, as a before and after snapshot, from the request thread to a pool thread,
 * where it is turned into a log JSON and sent. The snapshots, business name, request object and
 * reporter are fixed at construction, and call() puts the captured request attributes on the
 * worker thread while building and reporting. The request object is changed in place: its op
 * content is set just before reporting.
 */
package uml.tech.logreporter.entity;

import java.util.concurrent.Callable;

import org.springframework.web.context.request.RequestAttributes;
import org.springframework.web.context.request.RequestContextHolder;

import uml.tech.logreporter.service.IReporterService;
import uml.tech.logreporter.util.BeanUtil;

/**
 * @description: 日志任务
 */
public class LogTask implements Callable<LogResult> {

    private final Object original;

    private final Object result;

    private final String bizName;

    private final SysLogAddReq sysLogAddReq;

    private final IReporterService reporterService;

    /**
     * Captured on the submitting thread, because RequestContextHolder is thread-bound and would be
     * empty on a pool thread.
     */
    private final RequestAttributes attributes;

    public LogTask(Object original, Object result, String bizName, IReporterService reporterService, SysLogAddReq sysLogAddReq, RequestAttributes attributes) {
        this.original = original;
        this.result = result;
        this.bizName = bizName;
        this.reporterService = reporterService;
        this.sysLogAddReq = sysLogAddReq;
        this.attributes = attributes;
    }

    @Override
    public LogResult call(){
        // 在线程池线程中恢复请求上下文
        RequestContextHolder.setRequestAttributes(attributes);
        try {
            // When both snapshots are null, createLogJson returns null, so the request is reported
            // with null op content.
            sysLogAddReq.setOpContent(BeanUtil.createLogJson(bizName, original, result));
            return reporterService.report(sysLogAddReq);
        } finally {
            // Cleared afterwards, so that a reused pool thread does not keep this request.
            RequestContextHolder.resetRequestAttributes();
        }
    }
}
