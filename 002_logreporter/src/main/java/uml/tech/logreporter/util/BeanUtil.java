/*
 * Diffs two snapshots of a record by reflection and writes the changes as JSON for a log.
 * createLogJson adds the business name and time, and createDiffObject picks the op type from which
 * side is null, then walks every field of the class hierarchy. Each field's pair of values goes to
 * createObject, which uses ClassUtil to dispatch to generatePrimitive, generateObject,
 * generateArray or generateMap; these recurse back into createObject for nested values. Fields
 * marked LogPrimary are left out of diffs and given as "id" instead. Only the logger and an
 * immutable formatter are shared.
 */
package uml.tech.logreporter.util;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.lang.reflect.Field;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.stream.Collectors;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import uml.tech.logreporter.annotation.LogPrimary;
import uml.tech.logreporter.constants.ClassTypeEnum;
import uml.tech.logreporter.constants.OpTypeEnum;

/**
 * @description: 日志相关操作类
 */
public class BeanUtil {

    private static final Logger logger = LoggerFactory.getLogger(BeanUtil.class);

    /**
     * DateTimeFormatter is immutable, so one static instance can serve all pool threads at once.
     */
    private static final DateTimeFormatter DATE_TIME_FORMATTER = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");

    /**
     * 创建日志JSON
     * @param bizName
     * @param original
     * @param result
     * @return
     */
    public static String createLogJson(String bizName, Object original, Object result){
        if(original == null && result == null){
            return null;
        }
        JsonObject jsonObject = new JsonObject();
        jsonObject.add("bizName", new JsonPrimitive(bizName));
        jsonObject.addProperty("opTime", DATE_TIME_FORMATTER.format(LocalDateTime.now()));
        // The top-level object is passed in and filled, so the diff is nested under its "diff"
        // key.
        return createDiffObject(jsonObject, original, result).toString();
    }

    /**
     * Precondition: at least one side is non-null, which createLogJson ensures. Fields come from
     * the original's class when there is one, and their values are then read from each instance by
     * name.
     */
    private static JsonElement createDiffObject(JsonObject jsonObject, Object original, Object result) {
        Class<?> clazz;
        if(original == null){
            clazz = result.getClass();
        }else {
            clazz = original.getClass();
        }
        jsonObject.add("className", new JsonPrimitive(clazz.getName()));
        String primaryValue;
        if(original == null){
            jsonObject.add("opType", new JsonPrimitive(OpTypeEnum.insert.name()));
            primaryValue = findPrimaryValue(result);
        }else if(result == null){
            jsonObject.add("opType", new JsonPrimitive(OpTypeEnum.delete.name()));
            primaryValue = findPrimaryValue(original);
        }else {
            jsonObject.add("opType", new JsonPrimitive(OpTypeEnum.update.name()));
            // For an update the id is read from result, so a new primary value on the after side
            // is the one logged.
            primaryValue = findPrimaryValue(result);
        }
        if(primaryValue != null){
            jsonObject.add("id", new JsonPrimitive(primaryValue));
        }
        List<Field> fields = getClassFields(clazz);
        JsonObject diffObject = new JsonObject();
        jsonObject.add("diff", diffObject);
        for(Field field:fields){
            // The primary key is reported once as "id", so it is not diffed as a field.
            if(field.getAnnotation(LogPrimary.class) != null){
                continue;
            }
            Object originalValue = getValue(original, field);
            Object resultValue = getValue(result, field);
            // A field whose values are equal or both null gives null and is left out of diff, so
            // an update with no changes gives an empty diff.
            JsonElement jsonElement = createObject(originalValue, resultValue);
            if(jsonElement != null){
                diffObject.add(field.getName(), jsonElement);
            }
        }
        return jsonObject;
    }

    /**
     * 获取所有字段
     * @param clazz
     * @return
     */
    public static List<Field> getClassFields(Class<?> clazz){
        if(clazz == Object.class){
            return Collections.EMPTY_LIST;
        }
        List<Field> list = new LinkedList<Field>();
        Field[] fields = clazz.getDeclaredFields();
        list.addAll(Arrays.stream(fields).collect(Collectors.toList()));
        list.addAll(getClassFields(clazz.getSuperclass()));
        return list;
    }

    private static Object getValue(Object instance, Field field) {
        if(instance != null) {
            try {
                // The field is found again by name on this instance's own class, because original
                // and result may be of different classes. A name the instance lacks reads as null.
                Field instanceField = findRealField(instance.getClass(), field.getName());
                if(instanceField == null){
                    return null;
                }
                instanceField.setAccessible(true);
                return instanceField.get(instance);
            } catch (IllegalAccessException e) {
                // On a failed read the value counts as null, so the field is compared as absent,
                // not skipped.
                logger.error("{} had no access for filed {}", instance.getClass().getName(), field.getName());
                return null;
            }
        }
        return null;
    }

    /**
     * Searches declared fields up the hierarchy, nearest class first, and returns null once Object
     * is reached.
     */
    private static Field findRealField(Class<?> clazz, String fieldName){
        if(clazz == Object.class){
            return null;
        }
        Field[] fields = clazz.getDeclaredFields();
        for(Field realField:fields){
            if(realField.getName().equals(fieldName)){
                return realField;
            }
        }
        return findRealField(clazz.getSuperclass(), fieldName);
    }

    /**
     * Dispatch point for every value pair. The type is taken from original when present, else from
     * result, so both values are treated as that one kind. Null means no change to record.
     */
    private static JsonElement createObject(Object original, Object result) {
        if(result == null && original == null){
            return null;
        }
        ClassTypeEnum classType;
        if(original == null){
            classType = ClassUtil.getClassType(result);
        }else {
            classType = ClassUtil.getClassType(original);
        }
        // none only comes from a null argument, which the branch above rules out, so this check
        // does not change the result here.
        if(classType == ClassTypeEnum.none){
            return null;
        }
        if(classType == ClassTypeEnum.primitive || classType == ClassTypeEnum.string){
            return generatePrimitive(original, result);
        }else if(classType == ClassTypeEnum.object){
            return generateObject(original, result);
        }else if(classType == ClassTypeEnum.list){
            return generateArray(original, result);
        }else if(classType == ClassTypeEnum.map){
            return generateMap(original, result);
        }
        return null;
    }

    /**
     * Pairs entries by key. Example: original {a:1,b:2} and result {b:3,c:4} give update
     * [{"original":"2","result":"3","id":"b"}], insert [{"result":"4","id":"c"}] and a delete
     * entry for a.
     */
    private static JsonElement generateMap(Object original, Object result) {
        Map<?, ?> originalMap = (Map<?, ?>) original;
        Map<?, ?> resultMap = (Map<?, ?>) result;
        // Identity check: the same map instance on both sides gives no entry.
        if(originalMap == resultMap){
            return null;
        }
        JsonObject arrayJsonObj = new JsonObject();
        JsonArray insertArray = new JsonArray();
        JsonArray updateArray = new JsonArray();
        JsonArray deleteArray = new JsonArray();
        if (originalMap != null && !originalMap.isEmpty()) {
            if(resultMap != null && !resultMap.isEmpty()){
                for(Map.Entry<?, ?> originalEntry : originalMap.entrySet()){
                    // Entries are paired by key; the key's string form is the id in the log.
                    String primaryValue = originalEntry.getKey().toString();
                    Object originalValue = originalEntry.getValue();
                    Object resultValue = resultMap.get(originalEntry.getKey());
                    // A key that is absent from result, or whose value there is null, counts as
                    // deleted.
                    if(resultValue == null){
                        assembleMap(primaryValue, originalValue, deleteArray);
                    }else {
                        JsonObject object = (JsonObject) createObject(originalValue, resultValue);
                        // Equal values give null and add nothing to update.
                        if(object != null){
                            object.add("id", new JsonPrimitive(primaryValue));
                            updateArray.add(object);
                        }
                    }
                }
                // Keys present on both sides were compared above; this loop adds only the new ones.
                for(Map.Entry<?, ?> resultEntry : resultMap.entrySet()){
                    String primaryValue = resultEntry.getKey().toString();
                    Object resultValue = resultEntry.getValue();
                    Object originalValue = originalMap.get(resultEntry.getKey());
                    // A key whose original value is null is also treated as new.
                    if(originalValue == null){
                        assembleMap(primaryValue, resultValue, insertArray);
                    }
                }

            }else {
                for(Map.Entry<?, ?> entry : originalMap.entrySet()){
                    assembleMap(String.valueOf(entry.getKey()), entry.getValue(), deleteArray);
                }
            }
        }else if(resultMap != null){
            for(Map.Entry<?, ?> entry : resultMap.entrySet()){
                assembleMap(String.valueOf(entry.getKey()), entry.getValue(), insertArray);
            }
        }
        // Only non-empty groups are added, so two maps whose entries all match give an empty
        // object, not null.
        if(!insertArray.isEmpty()){
            arrayJsonObj.add("insert", insertArray);
        }
        if(!updateArray.isEmpty()){
            arrayJsonObj.add("update", updateArray);
        }
        if(!deleteArray.isEmpty()){
            arrayJsonObj.add("delete", deleteArray);
        }
        return arrayJsonObj;
    }

    /**
     * The value is diffed with a null original, so a primitive becomes {"result":...} and an
     * object keeps every non-null field.
     */
    private static void assembleMap(String id, Object value, JsonArray insertArray) {
        JsonObject object = (JsonObject) createObject(null, value);
        // A null value has nothing to show and is dropped, as null list elements are.
        if(object != null){
            object.add("id", new JsonPrimitive(id));
            insertArray.add(object);
        }
    }

    /**
     * Matches items by equals(). Example: original [1,2,3] and result [2,3,4] keep [2,3] as
     * shared, then give {"insert":["4"],"delete":["1"]}. An empty or null side makes every item of
     * the other side an insert or a delete.
     */
    private static JsonObject generateArray(Object original, Object result) {
        Collection<?> originalCollection = (Collection<?>)original;
        Collection<?> resultCollection = (Collection<?>)result;
        if(original == result){
            return null;
        }
        JsonObject arrayJsonObj = new JsonObject();
        JsonArray insertArray = new JsonArray();
        JsonArray updateArray = new JsonArray();
        JsonArray deleteArray = new JsonArray();
        if (originalCollection != null && !originalCollection.isEmpty()) {
            if(resultCollection != null && !resultCollection.isEmpty()){
                // 取公共部分
                Collection<?> originalRetainCollection = originalCollection.stream().filter(resultCollection::contains)
                        .collect(Collectors.toList());
                // Result items equal to a shared item, kept so that object items can be paired by
                // primary value below.
                Collection<?> resultRetainCollection = resultCollection.stream()
                        .filter(originalRetainCollection::contains)
                        .collect(Collectors.toList());
                if(!originalRetainCollection.isEmpty()){
                    // Copies keep the caller's collections as they are. After this step, original
                    // holds only deleted items and result holds only inserted items.
                    originalCollection = new ArrayList<>(originalCollection);
                    resultCollection = new ArrayList<>(resultCollection);
                    originalCollection.removeAll(originalRetainCollection);
                    // removeAll drops every equal occurrence, so duplicates of a shared item
                    // vanish from both sides too.
                    resultCollection.removeAll(originalRetainCollection);
                }
                assembleInsertArray(resultCollection, insertArray);
                assembleDeleteArray(originalCollection, deleteArray);
                // Only items that equals() matches on both sides get here. Equal primitives and
                // strings need no entry; objects are paired by primary value and diffed field by
                // field.
                for(Object originalItem:originalRetainCollection){
                    ClassTypeEnum childItemClassType = ClassUtil.getClassType(originalItem);
                    if(childItemClassType == ClassTypeEnum.list){
                        deleteArray.add(generateArray(null, originalItem));
                    }else if(childItemClassType == ClassTypeEnum.map){
                    } else if(childItemClassType == ClassTypeEnum.object){
                        String primaryOriginal = findPrimaryValue(originalItem);
                        for(Object resultItem:resultRetainCollection){
                            String primaryResult = findPrimaryValue(resultItem);
                            if(Objects.equals(primaryOriginal, primaryResult)){
                                // 删除原始公共部分指向结果的元素
                                resultRetainCollection.remove(resultItem);
                                JsonObject itemObj = (JsonObject) createObject(originalItem, resultItem);
                                // Null means the paired objects have no field that differs, so no
                                // update is recorded.
                                if(itemObj != null){
                                    itemObj.add("id", new JsonPrimitive(primaryOriginal));
                                    updateArray.add(itemObj);
                                }
                                break;
                            }
                        }
                    } else {
                    }
                }
            }else {
                assembleDeleteArray(originalCollection, deleteArray);
            }
        }else if(resultCollection != null){
            assembleInsertArray(resultCollection, insertArray);
        }
        if(!insertArray.isEmpty()){
            arrayJsonObj.add("insert", insertArray);
        }
        if(!updateArray.isEmpty()){
            arrayJsonObj.add("update", updateArray);
        }
        if(!deleteArray.isEmpty()){
            arrayJsonObj.add("delete", deleteArray);
        }
        return arrayJsonObj;
    }

    private static void assembleDeleteArray(Collection<?> originalCollection, JsonArray deleteArray) {
        // Each removed item is written by kind: objects as field lists with their id, nested
        // collections as their own insert group, other values as strings.
        for(Object originalItem:originalCollection){
            ClassTypeEnum childItemClassType = ClassUtil.getClassType(originalItem);
            if(childItemClassType == ClassTypeEnum.list){
                deleteArray.add(generateArray(null, originalItem));
            }else if(childItemClassType == ClassTypeEnum.map){
            } else if(childItemClassType == ClassTypeEnum.object){
                JsonObject itemObj = (JsonObject) createObject(originalItem, null);
                if(itemObj != null){
                    String primaryValue = findPrimaryValue(originalItem);
                    if(primaryValue != null) {
                        itemObj.add("id", new JsonPrimitive(primaryValue));
                    }
                    deleteArray.add(itemObj);
                }
            } else {
                if (originalItem != null){
                    // Booleans stay JSON booleans; numbers and characters are written as strings,
                    // so 5 becomes "5".
                    if(originalItem instanceof Boolean) {
                        deleteArray.add(new JsonPrimitive((Boolean) originalItem));
                    }else {
                        deleteArray.add(new JsonPrimitive(String.valueOf(originalItem)));
                    }
                }
            }
        }
    }

    private static void assembleInsertArray(Collection<?> resultCollection, JsonArray insertArray) {
        // Mirrors assembleDeleteArray for added items; null items are skipped.
        for(Object resultItem:resultCollection){
            ClassTypeEnum childItemClassType = ClassUtil.getClassType(resultItem);
            if(childItemClassType == ClassTypeEnum.list){
                insertArray.add(generateArray(null, resultItem));
            }else if(childItemClassType == ClassTypeEnum.map){
            } else if(childItemClassType == ClassTypeEnum.object){
                JsonObject itemObj = (JsonObject) createObject(null, resultItem);
                if(itemObj != null){
                    String primaryValue = findPrimaryValue(resultItem);
                    if(primaryValue != null) {
                        itemObj.add("id", new JsonPrimitive(primaryValue));
                    }
                    insertArray.add(itemObj);
                }
            } else {
                if (resultItem != null){
                    if(resultItem instanceof Boolean) {
                        insertArray.add(new JsonPrimitive((Boolean) resultItem));
                    }else {
                        insertArray.add(new JsonPrimitive(String.valueOf(resultItem)));
                    }
                }
            }
        }
    }

    /**
     * 寻找主键
     * @param object
     * @return
     */
    public static String findPrimaryValue(Object object){
        if(object == null){
            return null;
        }
        Field[] fields = object.getClass().getDeclaredFields();
        for(Field field:fields){
            LogPrimary annotation = field.getAnnotation(LogPrimary.class);
            if(annotation != null){
                try {
                    field.setAccessible(true);
                    Object value = field.get(object);
                    if(value == null){
                        return null;
                    }
                    return String.valueOf(value);
                } catch (IllegalAccessException e) {
                    e.printStackTrace();
                }
            }
        }
        return null;
    }

    /**
     * Either side may be null, as in a nested insert or delete. Fields come from the non-null
     * side's class, and each value pair is diffed through createObject.
     */
    private static JsonObject generateObject(Object original, Object result) {
        JsonObject jsonObject = new JsonObject();
        Class<?> clazz;
        if(original != null) {
            clazz = original.getClass();
        }else {
            clazz = result.getClass();
        }
        List<Field> fields = getClassFields(clazz);
        for(Field field:fields){
            if(field.getAnnotation(LogPrimary.class) != null){
                continue;
            }
            field.setAccessible(true);
            Object originalValue = null, resultValue = null;
            if(original != null) {
                originalValue = getValue(original, field);
            }
            if(result != null) {
                resultValue = getValue(result, field);
            }
            JsonElement jsonElement = createObject(originalValue, resultValue);
            if(jsonElement != null) {
                jsonObject.add(field.getName(), jsonElement);
            }
        }
        // Two objects with no field that differs give null, as equal primitives do.
        if(original != null && result != null && jsonObject.size() == 0) {
            return null;
        }
        // The id is taken from original first and falls back to result.
        String id = null;
        if(original != null) {
            id = BeanUtil.findPrimaryValue(original);
        }
        if(id == null && result != null) {
            id = BeanUtil.findPrimaryValue(result);
        }
        if(id != null) {
            jsonObject.addProperty("id", id);
        }
        // For an insert or delete with only null fields this is an empty object, or just the id.
        return jsonObject;
    }

    /**
     * Equal values, by equals(), give null. Otherwise each non-null side is written, for example 5
     * and 7 give {"original":"5","result":"7"}.
     */
    private static JsonObject generatePrimitive(Object original, Object result) {
        if(Objects.equals(original, result)){
            return null;
        }
        JsonObject jsonObject = new JsonObject();
        // The Boolean branch is chosen by result alone. When result is null, a Boolean original is
        // written as the string "true" or "false".
        if(result instanceof Boolean) {
            if (original != null) {
                jsonObject.add("original", new JsonPrimitive((Boolean) original));
            }
            if (result != null) {
                jsonObject.add("result", new JsonPrimitive((Boolean) result));
            }
        } else {
            if (original != null) {
                jsonObject.add("original", new JsonPrimitive(String.valueOf(original)));
            }
            if (result != null) {
                jsonObject.add("result", new JsonPrimitive(String.valueOf(result)));
            }
        }
        return jsonObject;
    }

}
