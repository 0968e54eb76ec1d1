/*
 * Wraps Gson for writing objects as JSON, and org.json for reading one value with a fallback.
 */
package com.example.authlibrary.util;

import com.google.gson.Gson;

import org.json.JSONObject;

/**
 * JSON 工具
 */
public class JSONUtils {

    private static final Gson GSON = new Gson();

    public static String toJson(Object object) {
        return GSON.toJson(object);
    }

    /**
     * 取 json 中 key 的值，转成与默认值相同的类型（Integer 或 String）；json 无效、无此 key 或转换不了时返回默认值
     */
    public static Object get(String json, String key, Object defaultValue) {
        try {
            JSONObject object = new JSONObject(json);
            if (!object.has(key) || object.isNull(key)) {
                return defaultValue;
            }
            // An Integer default asks for a number: " 12 " becomes 12, while "12a" throws and the
            // default comes back. Any other default, null included, gives the value's text.
            if (defaultValue instanceof Integer) {
                return Integer.parseInt(object.get(key).toString().trim());
            }
            return object.get(key).toString();
        } catch (Exception e) {
            return defaultValue;
        }
    }
}
