package uml.tech.logreporter.service;

import uml.tech.logreporter.entity.LogResult;
import uml.tech.logreporter.entity.SysLogAddReq;

/**
 * @description: 向服务器发送data提供日志
 */
public interface IReporterService {
    /**
     * 记录日志
     * @param sysLogAddReq
     * @return
     */
    public LogResult report(SysLogAddReq sysLogAddReq);
}
