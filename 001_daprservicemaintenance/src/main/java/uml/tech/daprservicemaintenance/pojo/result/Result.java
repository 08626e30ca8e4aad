/*
 * Generic reply wrapper holding a status code, a message and a payload of type T.
 */
package uml.tech.daprservicemaintenance.pojo.result;

/**
 * The reply of every endpoint. status 0 means success.
 */
public class Result<T> {

    /**
     * Primitive int, so it reads 0 until something assigns it.
     */
    private int status;

    private String message;

    private T data;

    public int getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public T getData() {
        return data;
    }

    /**
     * Returns this so a reply can be built and filled in one expression; status and message have
     * no setters here.
     */
    public Result<T> setData(T data) {
        this.data = data;
        return this;
    }
}
