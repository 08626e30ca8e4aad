package uml.tech.common.config;

import javax.servlet.http.HttpServletRequest;

import org.springframework.util.StringUtils;
import org.springframework.web.context.request.RequestAttributes;
import org.springframework.web.context.request.RequestContextHolder;
import org.springframework.web.context.request.ServletRequestAttributes;

import uml.tech.common.pojo.HeaderInfo;

/**
 * The caller's identity, read from the current request's user-id and org-id headers.
 */
public class RequestContext {

    /**
     * Never null; outside a request or without the headers its fields stay null.
     */
    public HeaderInfo get() {
        HeaderInfo headerInfo = new HeaderInfo();
        RequestAttributes attributes = RequestContextHolder.getRequestAttributes();
        if (attributes instanceof ServletRequestAttributes) {
            HttpServletRequest request = ((ServletRequestAttributes) attributes).getRequest();
            headerInfo.setUserId(toLong(request.getHeader("user-id")));
            headerInfo.setOrgId(toLong(request.getHeader("org-id")));
        }
        return headerInfo;
    }

    private Long toLong(String value) {
        return StringUtils.hasText(value) ? Long.valueOf(value.trim()) : null;
    }
}
