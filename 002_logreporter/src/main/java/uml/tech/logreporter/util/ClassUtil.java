/*
 * Sorts values into the kinds that BeanUtil's diff dispatches on. The instance version tests the
 * runtime class, checking wrappers first, then String, then List or Set, which both count as list,
 * then Map. Any other non-null value, including other collections, is object. The Class version
 * compares only exact classes, so an implementing class such as ArrayList is object there.
 */
package uml.tech.logreporter.util;

import java.util.List;
import java.util.Map;
import java.util.Set;

import uml.tech.logreporter.constants.ClassTypeEnum;

/**
 * @description: 类操作工具
 */
public class ClassUtil {

    /**
     * 获取类型
     * @param obj
     * @return
     */
    public static ClassTypeEnum getClassType(Object obj){
        if(obj == null){
            return ClassTypeEnum.none;
        }
        Class<?> clazz = obj.getClass();
        // obj.getClass() is never a primitive class, since primitives arrive boxed, so only
        // wrapper types are tested.
        if(isPrimitive(clazz)){
            return ClassTypeEnum.primitive;
        }
        if(clazz == String.class){
            return ClassTypeEnum.string;
        }
        if(obj instanceof List){
            return ClassTypeEnum.list;
        }
        if(obj instanceof Set){
            return ClassTypeEnum.list;
        }
        if(obj instanceof Map){
            return ClassTypeEnum.map;
        }
        return ClassTypeEnum.object;
    }
    /**
     * 获取类型
     * @param clazz
     * @return
     */
    public static ClassTypeEnum getClassType(Class<?> clazz){
        if(clazz == null){
            return ClassTypeEnum.none;
        }
        if(isPrimitive(clazz)){
            return ClassTypeEnum.primitive;
        }
        if(clazz == String.class){
            return ClassTypeEnum.string;
        }
        // Exact comparisons: only the List, Set and Map interface classes themselves match, and
        // int.class falls through to object.
        if(clazz == List.class){
            return ClassTypeEnum.list;
        }
        if(clazz == Set.class){
            return ClassTypeEnum.list;
        }
        if(clazz == Map.class){
            return ClassTypeEnum.map;
        }
        return ClassTypeEnum.object;
    }

    /**
     * 是否是原始类型
     * @param clazz
     * @return
     */
    private static boolean isPrimitive(Class<?> clazz){
        return clazz == Byte.class || clazz == Short.class || clazz == Boolean.class || clazz == Character.class || clazz == Integer.class || clazz == Long.class ||
                clazz == Float.class || clazz == Double.class;
    }

    /**
     * Prints primitive, primitive, string: the char is boxed to Character before the call.
     */
    public static void main(String[] args) {
        Integer number = 1000;
        System.out.println(ClassUtil.getClassType(number));
        char letter = 'd';
        System.out.println(ClassUtil.getClassType(letter));
        String text = "111";
        System.out.println(ClassUtil.getClassType(text));
    }
}
