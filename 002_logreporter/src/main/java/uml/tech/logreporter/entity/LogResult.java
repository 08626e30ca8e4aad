/*
 * Holds the status from a syslog reply; the aspect tests' recording client always sets 0.
 */
package uml.tech.logreporter.entity;

/**
 * @description: 日志上报结果
 */
public class LogResult {

    private Integer status;

    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }
}
