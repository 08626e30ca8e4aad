package uml.tech.logreporter.service;

import java.util.concurrent.Future;

import org.springframework.web.context.request.RequestAttributes;

import uml.tech.logreporter.entity.LogResult;
import uml.tech.logreporter.entity.SysLogAddReq;

/**
 * @description: 处理日志
 */
public interface IProcessService {

    /**
     * 处理
     * @param bizName
     * @param original
     * @param result
     * @param sysLogAddReq
     * @param attributes
     * @return
     */
    public Future<LogResult> process(String bizName, Object original, Object result, SysLogAddReq sysLogAddReq, RequestAttributes attributes);
}
