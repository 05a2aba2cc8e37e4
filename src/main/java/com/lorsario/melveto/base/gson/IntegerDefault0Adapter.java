/*
 * Gson adapter for Integer that maps an empty string or the string "null" to 0 and otherwise reads
 * the element as an int.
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

public class IntegerDefault0Adapter implements JsonSerializer<Integer>,
        JsonDeserializer<Integer> {
    @Override
    public Integer deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
        // Exceptions from getAsString are swallowed so that elements without a string form still
        // reach getAsInt below.
        try {
            if (json.getAsString().equals("") || json.getAsString().equals("null")) {//定义为int类型,如果后台返回""或者null,则返回0
                return 0;
            }
        } catch (Exception ignore) {
        }
        try {
            // Example: "12" gives 12, while "12a" fails parsing and surfaces as
            // JsonSyntaxException rather than NumberFormatException.
            return json.getAsInt();
        } catch (NumberFormatException e) {
            throw new JsonSyntaxException(e);
        }
    }

    @Override
    public JsonElement serialize(Integer integer, Type typeOfSrc, JsonSerializationContext context) {
        return new JsonPrimitive(integer);
    }
}
