/*
 * Kind of change written as opType, chosen by which snapshot is null.
 */
package uml.tech.logreporter.constants;

/**
 * @description: 操作类型
 */
public enum OpTypeEnum {
    insert,
    update,
    delete
}
