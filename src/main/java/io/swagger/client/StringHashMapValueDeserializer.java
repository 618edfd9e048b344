/*
 * Gson deserializer that flattens one JSON object into an insertion-ordered string map instead of
 * binding it to a model type.
 */
package io.swagger.client;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;

import java.lang.reflect.Type;
import java.util.LinkedHashMap;
import java.util.Map;

// Reads a JSON object as Map<String,String>: primitives as their text, other values as JSON.
public class StringHashMapValueDeserializer implements JsonDeserializer<Map<String, String>> {

    @Override
    public Map<String, String> deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
        Map<String, String> map = new LinkedHashMap<>();
        // Input that is not a JSON object, such as an array, a bare value or JSON null, makes
        // getAsJsonObject throw IllegalStateException.
        for (Map.Entry<String, JsonElement> entry : json.getAsJsonObject().entrySet()) {
            JsonElement value = entry.getValue();
            // Example: {"a":1,"b":"x","c":null,"d":[2]} yields a→"1", b→"x" without quotes, c→null
            // and d→"[2]".
            map.put(entry.getKey(), value.isJsonNull() ? null : value.isJsonPrimitive() ? value.getAsString() : value.toString());
        }
        return map;
    }
}
