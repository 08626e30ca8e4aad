/*
 * Carries one operation log to the syslog app as a plain bean. In the aspect tests it holds the
 * function and type from the LogAop annotation, a remark built from its message, the caller's IP
 * and device taken from request headers, and the diff JSON, which stays null when no source is
 * set.
 */
package uml.tech.logreporter.entity;

/**
 * @description: 系统日志上报请求
 */
public class SysLogAddReq {

    private String opFunction;

    private String opType;

    private String opTime;

    /**
     * Taken from the x-real-ip header in the aspect tests.
     */
    private String opIp;

    /**
     * Taken from the op-device header in the aspect tests.
     */
    private String opDevice;

    /**
     * The LogAop message with its named fields filled in, e.g. car %s was %s with id 7 and color
     * red gives car 7 was red.
     */
    private String remark;

    /**
     * The diff JSON built by BeanUtil.createLogJson.
     */
    private String opContent;

    public String getOpFunction() {
        return opFunction;
    }

    public void setOpFunction(String opFunction) {
        this.opFunction = opFunction;
    }

    public String getOpType() {
        return opType;
    }

    public void setOpType(String opType) {
        this.opType = opType;
    }

    public String getOpTime() {
        return opTime;
    }

    public void setOpTime(String opTime) {
        this.opTime = opTime;
    }

    public String getOpIp() {
        return opIp;
    }

    public void setOpIp(String opIp) {
        this.opIp = opIp;
    }

    public String getOpDevice() {
        return opDevice;
    }

    public void setOpDevice(String opDevice) {
        this.opDevice = opDevice;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getOpContent() {
        return opContent;
    }

    public void setOpContent(String opContent) {
        this.opContent = opContent;
    }
}
