/*
 * Wraps each method carrying @LogAop. Before and after objects are gathered from an annotated
 * argument, from the target's return value or from a lookup service. A SysLogAddReq is then filled
 * with the operation name, type, time, request headers and a formatted remark, and all of it is
 * handed to IProcessService. The target runs exactly once, either while a returnValue source is
 * gathered or afterwards. Failures in gathering or reporting are printed or swallowed and do not
 * change what the caller gets back, while an exception thrown by the target itself always reaches
 * the caller.
 */
package uml.tech.logreporter.aspect;

import java.lang.annotation.Annotation;
import java.lang.reflect.Field;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;

import javax.servlet.http.HttpServletRequest;

import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.lang.annotation.Around;
import org.aspectj.lang.annotation.Aspect;
import org.aspectj.lang.reflect.MethodSignature;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Component;
import org.springframework.util.StringUtils;
import org.springframework.web.context.request.RequestAttributes;
import org.springframework.web.context.request.RequestContextHolder;
import org.springframework.web.context.request.ServletRequestAttributes;

import uml.tech.logreporter.annotation.LogAop;
import uml.tech.logreporter.annotation.LogOriginalParam;
import uml.tech.logreporter.annotation.LogResultParam;
import uml.tech.logreporter.constants.SourceTypeEnum;
import uml.tech.logreporter.entity.LogResult;
import uml.tech.logreporter.entity.SysLogAddReq;
import uml.tech.logreporter.service.IGetOriginalService;
import uml.tech.logreporter.service.IProcessService;
import uml.tech.logreporter.util.BeanUtil;
import uml.tech.logreporter.util.ContextBeanFactoryUtil;

@Aspect
@Component
public class LogAspect {

    /**
     * getServiceBean uses it to find the IGetOriginalService bean for api sources.
     */
    private final ContextBeanFactoryUtil contextBeanFactoryUtil;
    private final Logger logger = LoggerFactory.getLogger(LogAspect.class);
    /**
     * Receives the finished SysLogAddReq with both source objects; reportLog waits on the Future
     * it returns.
     */
    private final IProcessService processService;
    /**
     * DateTimeFormatter is immutable and thread-safe, so one instance serves concurrent calls.
     */
    private final DateTimeFormatter dateTimeFormatter = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");

    public LogAspect(ContextBeanFactoryUtil contextBeanFactoryUtil, IProcessService processService) {
        this.contextBeanFactoryUtil = contextBeanFactoryUtil;
        this.processService = processService;
    }

    /**
     * logAop is bound from the annotation on the intercepted method, so each call reads that
     * method's own settings.
     */
    @Around(value = "@annotation(logAop)", argNames = "proceedingJoinPoint,logAop")
    public Object around(ProceedingJoinPoint proceedingJoinPoint, LogAop logAop) throws Throwable {
        SourceTypeEnum resultType = logAop.resultType();
        SourceTypeEnum originalType = logAop.originalType();
        // Two returnValue sources would call proceed twice, and two api sources would fetch the
        // same record twice. Such pairs are not logged at all: the target just runs.
        if (resultType == originalType &&
                resultType != SourceTypeEnum.none &&
                resultType != SourceTypeEnum.param) {
            logger.error("log {} {} source original and result is same one !", proceedingJoinPoint.getClass().getName(),
                    proceedingJoinPoint.getSignature().getName());
            return process(proceedingJoinPoint);
        }
        Object original = null, result = null, resultVal;
        // How many of the two sources were gathered, so that a failure of the target running as a
        // source is told apart from a failure to gather log data.
        int gathered = 0;
        SysLogAddReq sysLogAddReq = new SysLogAddReq();
        // RequestContextHolder is thread-bound, so the attributes are read here on the calling
        // thread and passed along with the report.
        RequestAttributes attributes = RequestContextHolder.getRequestAttributes();
        // Anything thrown while gathering log data is printed and not rethrown, except what the
        // target throws while it runs as a source. Fields already set on sysLogAddReq stay set.
        try {
            original = getOriginalInstance(proceedingJoinPoint, originalType, logAop);
            gathered++;
            result = getResultInstance(proceedingJoinPoint, resultType, logAop);
            gathered++;
            sysLogAddReq.setOpFunction(logAop.functionName());
            sysLogAddReq.setOpType(logAop.type());
            sysLogAddReq.setOpTime(dateTimeFormatter.format(LocalDateTime.now()));
            // The attributes are null outside a bound request, and then IP and device are skipped;
            // a non-servlet RequestAttributes throws ClassCastException here, which leaves the
            // remark unset.
            ServletRequestAttributes requestAttributes = (ServletRequestAttributes) attributes;
            if (requestAttributes != null) {
                HttpServletRequest request = requestAttributes.getRequest();
                sysLogAddReq.setOpIp(request.getHeader("x-real-ip"));
                sysLogAddReq.setOpDevice(request.getHeader("op-device"));
            }
            sysLogAddReq.setRemark(formatMessage(original, result, logAop.fields(), logAop.message()));
        } catch (Throwable e) {
            // gathered tells which step threw: 0 means getOriginalInstance, 1 means
            // getResultInstance. With originalType=returnValue and gathered=0 the exception came
            // from proceed, so it is the target's own.
            if (gathered == 0 && originalType == SourceTypeEnum.returnValue
                    || gathered == 1 && resultType == SourceTypeEnum.returnValue) {
                throw e;
            }
            e.printStackTrace();
        }
        // the target method has already run if a source that is its return value was gathered
        if (originalType == SourceTypeEnum.returnValue) {
            resultVal = original;
        } else if (resultType == SourceTypeEnum.returnValue && gathered == 2) {
            resultVal = result;
        } else {
            resultVal = process(proceedingJoinPoint);
        }
        // Reporting happens after the target has run; Throwable also covers unchecked exceptions
        // that reportLog does not catch.
        try {
            reportLog(logAop.bizName(), original, result, sysLogAddReq, attributes);
        } catch (Throwable ignored) {
        }
        return resultVal;
    }

    private Object getOriginalInstance(ProceedingJoinPoint proceedingJoinPoint, SourceTypeEnum originalType, LogAop logAop) throws Throwable {
        if (originalType == SourceTypeEnum.param) {
            MethodSignature signature = (MethodSignature) proceedingJoinPoint.getSignature();
            return findParam(proceedingJoinPoint.getArgs(), signature.getMethod().getParameterAnnotations(), LogOriginalParam.class);
        } else if (originalType == SourceTypeEnum.returnValue) {
            return process(proceedingJoinPoint);
        } else if (originalType == SourceTypeEnum.api) {
            IGetOriginalService originalService = getServiceBean(logAop);
            if (originalService != null) {
                MethodSignature signature = (MethodSignature) proceedingJoinPoint.getSignature();
                Object originalArgValue = findParam(proceedingJoinPoint.getArgs(), signature.getMethod().getParameterAnnotations(), LogOriginalParam.class);
                String primaryValue = BeanUtil.findPrimaryValue(originalArgValue);
                return originalService.getOriginal(primaryValue);
            }
        }
        return null;
    }

    private Object getResultInstance(ProceedingJoinPoint proceedingJoinPoint, SourceTypeEnum sourceTypeEnum, LogAop logAop) throws Throwable {
        if (sourceTypeEnum == SourceTypeEnum.param) {
            MethodSignature signature = (MethodSignature) proceedingJoinPoint.getSignature();
            return findParam(proceedingJoinPoint.getArgs(), signature.getMethod().getParameterAnnotations(), LogResultParam.class);
        } else if (sourceTypeEnum == SourceTypeEnum.returnValue) {
            return process(proceedingJoinPoint);
        } else if (sourceTypeEnum == SourceTypeEnum.api) {
            IGetOriginalService originalService = getServiceBean(logAop);
            if (originalService != null) {
                MethodSignature signature = (MethodSignature) proceedingJoinPoint.getSignature();
                Object resultArgValue = findParam(proceedingJoinPoint.getArgs(), signature.getMethod().getParameterAnnotations(), LogResultParam.class);
                String primaryValue = BeanUtil.findPrimaryValue(resultArgValue);
                return originalService.getOriginal(primaryValue);
            }
        }
        return null;
    }

    /**
     * Each run of the target goes through here, and each call executes it again.
     */
    private Object process(ProceedingJoinPoint proceedingJoinPoint) throws Throwable {
        return proceedingJoinPoint.proceed();
    }

    private <T extends Annotation> Object findParam(Object[] args, Annotation[][] paramAnnotations, Class<T> annotationClazz) {
        if (args == null) {
            return null;
        }
        for (int i = 0; i < args.length; i++) {
            Object arg = args[i];
            if (arg == null) {
                continue;
            }
            Annotation[] annotations = paramAnnotations[i];
            for (int j = 0; j < annotations.length; j++) {
                if (annotations[j].annotationType() == annotationClazz) {
                    return arg;
                }
            }
        }
        return null;
    }

    /**
     * beanName wins when it has text. If that lookup yields null, the fallback is beanType, whose
     * default is the IGetOriginalService interface itself.
     */
    private IGetOriginalService getServiceBean(LogAop logAop) {
        IGetOriginalService getOriginalService = null;
        if (StringUtils.hasText(logAop.beanName())) {
            getOriginalService = contextBeanFactoryUtil.getBean(logAop.beanName(), IGetOriginalService.class);
        }
        if (getOriginalService == null) {
            getOriginalService = contextBeanFactoryUtil.getBean(logAop.beanType());
        }
        return getOriginalService;
    }

    /**
     * Blocks the calling thread until the processing task finishes, so each intercepted call waits
     * for its report. A null LogResult throws here, and around swallows it.
     */
    private void reportLog(String bizName, Object original, Object result, SysLogAddReq sysLogAddReq, RequestAttributes attributes) {
        Future<LogResult> resultFuture = processService.process(bizName, original, result, sysLogAddReq, attributes);
        try {
            LogResult logResult = resultFuture.get();
            System.out.println("log result --" + logResult.getStatus());
        } catch (InterruptedException e) {
            e.printStackTrace();
        } catch (ExecutionException e) {
            e.printStackTrace();
        }
    }

    /**
     * Reads fields from original, or from result when original is null. Example: fields
     * {"id","status"}, message "id %s status %s", id=7 and status=null give "id 7 status ".
     */
    private String formatMessage(Object original, Object result, String[] fields, String message) {
        try {
            Object o = original == null ? result : original;
            if (fields == null || o == null) {
                return message;
            }
            List<String> values = new ArrayList<>();
            // Values are added in the order of fields, one per matching class field. A name with
            // no match adds nothing and shifts later values; too few values make String.format
            // throw, and the message is returned unformatted.
            for (String field : fields) {
                List<Field> classFields = BeanUtil.getClassFields(o.getClass());
                for (Field classField : classFields) {
                    if (classField.getName().equals(field)) {
                        classField.setAccessible(true);
                        Object value = classField.get(o);
                        // Empty string instead of the "null" that String.valueOf would give.
                        if (value == null) {
                            values.add("");
                        } else {
                            values.add(String.valueOf(value));
                        }
                    }
                }
            }
            String[] params = values.toArray(new String[0]);
            message = String.format(message, params);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return message;
    }

}
