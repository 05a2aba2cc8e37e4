/*
 * Gson adapter for Long that yields 0L for an empty string or the string "null" and otherwise
 * reads the element as a long.
 */
package com.lorsario.melveto.base.gson;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import com.google.gson.JsonPrimitive;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;
import com.google.gson.JsonSyntaxException;

import java.lang.reflect.Type;

public class LongDefault0Adapter implements JsonSerializer<Long>,
        JsonDeserializer<Long> {
    @Override
    public Long deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
        // Any exception from getAsString is ignored here, which leaves the element to the
        // getAsLong attempt below.
        try {
            if (json.getAsString().equals("") || json.getAsString().equals("null")) {//定义为long类型,如果后台返回""或者null,则返回0L
                return 0L;
            }
        } catch (Exception ignore) {
        }
        try {
            // Example: "9000000000", beyond int range, gives 9000000000L, while "x1" throws
            // NumberFormatException, which is rethrown as JsonSyntaxException.
            return json.getAsLong();
        } catch (NumberFormatException e) {
            throw new JsonSyntaxException(e);
        }
    }

    @Override
    public JsonElement serialize(Long src, Type typeOfSrc,
                              JsonSerializationContext context) {
        // Writes the value back as a plain JSON number.
        return new JsonPrimitive(src);
    }
}
