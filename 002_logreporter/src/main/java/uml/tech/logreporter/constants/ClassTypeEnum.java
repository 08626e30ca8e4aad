package uml.tech.logreporter.constants;

/**
 * @description: 类枚举
 */
public enum ClassTypeEnum {
    /**
     * 8种原始类型
     */
    primitive,
    /**
     * 字符串
     */
    string,
    /**
     * 对象
     */
    object,
    /**
     * 列表（List、Set）
     */
    list,
    /**
     * map
     */
    map,
    /**
     * 无
     */
    none
}
