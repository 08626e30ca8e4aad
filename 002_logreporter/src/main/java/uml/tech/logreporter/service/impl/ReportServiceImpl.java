/*
 * Sends a finished log request through the injected invoke client, using a fixed app id and a
 * fixed path. It runs on the pool thread of a LogTask, so the call blocks only that thread.
 */
package uml.tech.logreporter.service.impl;

import uml.tech.common.config.IInvokeClient;
import uml.tech.logreporter.entity.LogResult;
import uml.tech.logreporter.entity.SysLogAddReq;
import uml.tech.logreporter.service.IReporterService;

/**
 * @description: 向服务器发送data提供日志
 */
public class ReportServiceImpl implements IReporterService {

    private final IInvokeClient invokeClient;

    private final String appId = "dapr-service-syslog";

    private final String report = "/syslog/saveSysLog";

    public ReportServiceImpl(IInvokeClient invokeClient) {
        this.invokeClient = invokeClient;
    }

    /**
     * 记录日志
     *
     * @param sysLogAddReq
     */
    @Override
    public LogResult report(SysLogAddReq sysLogAddReq) {
        // The call is synchronous: the LogResult it returns is the value of the task's Future.
        return invokeClient.syncInvoke(appId, report, sysLogAddReq, LogResult.class);
    }
}
