package uml.tech.logreporter.constants;

/**
 * @description: 来源枚举
 */
public enum SourceTypeEnum {
    /**
     * 参数
     */
    param,
    /**
     * 返回值
     */
    returnValue,
    /**
     * Api
     */
    api,
    /**
     * 无
     */
    none
}
