/*
 * Gson adapter for Double that turns an empty string or the string "null" into 0.00 and otherwise
 * reads the element as a number.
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

public class DoubleDefault0Adapter implements JsonSerializer<Double>, JsonDeserializer<Double> {
    @Override
    public Double deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
        // If getAsString throws, for example on an element that is not a primitive, the error is
        // ignored and the numeric read below decides the result.
        try {
            if (json.getAsString().equals("") || json.getAsString().equals("null")) {//定义为double类型,如果后台返回""或者null,则返回0.00
                return 0.00;
            }
        } catch (Exception ignore) {
        }
        try {
            // Example: "3.5" gives 3.5, while "abc" throws NumberFormatException, which is
            // rethrown as JsonSyntaxException.
            return json.getAsDouble();
        } catch (NumberFormatException e) {
            throw new JsonSyntaxException(e);
        }
    }

    @Override
    public JsonElement serialize(Double integer, Type typeOfSrc, JsonSerializationContext context) {
        return new JsonPrimitive(integer);
    }
}
