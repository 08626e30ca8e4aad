/*
 * Builds one per-field operation entry from log JSON in the shape BeanUtil writes.
 * createFieldOpInfo looks up the field's entry by the reflected field's name, then copies the
 * record id, the opType of the whole record, and the field's original and result values into a new
 * object. A field with no entry in the diff gives null.
 */
package uml.tech.logreporter.service.impl;

import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.lang.reflect.Field;

import uml.tech.logreporter.service.ISearchService;

/**
 * @description: 查询
 */
public class SearchServiceImpl implements ISearchService {
    @Override
    public String list() {
        return null;
    }

    /**
     * 创建字段操作信息
     * @param jsonResult
     * @param jsonObject
     * @param bizName
     * @param id
     * @param className
     * @param classField
     * @return
     */
    private JsonObject createFieldOpInfo(JsonObject jsonResult, JsonObject jsonObject, String bizName, String id, String className, Field classField) {
        JsonObject opItem = new JsonObject();
        // getAsJsonObject returns null when the name is absent, which is how unchanged fields are
        // skipped.
        JsonObject fieldObject = jsonObject.getAsJsonObject(classField.getName());
        if (fieldObject == null) {
            return null;
        }
        opItem.add("id", new JsonPrimitive(id));
        // The op type comes from the top-level result, not the field entry, so every field of one
        // record shares it.
        opItem.add("opType", jsonResult.get("opType").getAsJsonPrimitive());
        // Each side is missing when the diff has no entry for it, as in an insert, which has no
        // original.
        opItem.add("filedOriginal", fieldObject.getAsJsonPrimitive("original"));
        opItem.add("fieldResult", fieldObject.getAsJsonPrimitive("result"));
        return opItem;
    }
}
