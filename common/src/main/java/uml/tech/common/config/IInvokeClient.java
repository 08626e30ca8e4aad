package uml.tech.common.config;

import com.fasterxml.jackson.core.type.TypeReference;

import java.util.List;

/**
 * Calls a method of another app through Dapr service invocation. An empty reply gives null.
 */
public interface IInvokeClient {

    /**
     * Posts req as JSON to the app's method and reads the reply as clazz.
     */
    <T> T syncInvoke(String appId, String method, Object req, Class<T> clazz);

    /**
     * Posts req as JSON to the app's method and reads the reply as a generic type.
     */
    <T> T syncInvoke(String appId, String method, Object req, TypeReference<T> type);

    /**
     * Posts req as JSON to the app's method and ignores the reply.
     */
    void syncInvokeNoResult(String appId, String method, Object req);

    /**
     * Posts req as JSON to the app's method and reads the reply as a list.
     */
    <T> List<T> syncInvokeList(String appId, String method, Object req, TypeReference<List<T>> type);
}
