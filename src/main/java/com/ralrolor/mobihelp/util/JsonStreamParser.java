/*
 * Builds org.json values from a stream by walking android.util.JsonReader tokens. readValue peeks
 * the next token and hands arrays and objects to readArray and readObject, which call readValue
 * again for each element, so nesting is handled by recursion. Parsing is lazy: the first getParsed
 * reads one top-level value and caches it. IO and JSON errors are logged, not thrown, so a caller
 * may receive partial or empty containers.
 */
package com.ralrolor.mobihelp.util;

import android.annotation.TargetApi;
import android.os.Build;
import android.util.JsonReader;
import android.util.JsonToken;

import com.alrotra.collector.ErrorHandler;
import com.telnenor.security.StringDecoder;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UnsupportedEncodingException;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

@TargetApi(Build.VERSION_CODES.HONEYCOMB)
public class JsonStreamParser {
    /**
     * Stays null if the charset below is rejected; getParsed then returns null.
     */
    private JsonReader reader;
    /**
     * A top-level JSON null leaves this null, so a later getParsed call reads from the reader
     * again.
     */
    private Object parsedValue;

    public JsonStreamParser(InputStream is) {
        try {
            reader = new JsonReader(new InputStreamReader(is, StringDecoder.decode("}{p")));
        } catch (UnsupportedEncodingException e) {
            ErrorHandler.logError(StringDecoder.decode("}zs\u007fy"), StringDecoder.decode("}zs\u007fx"), e);
        }
    }

    private JSONArray readArray(JsonReader theReader) {
        JSONArray items = new JSONArray();
        try {
            // If the next token is not an array start this throws and the empty array is returned.
            theReader.beginArray();
            while (theReader.hasNext()) {
                Object value = readValue(theReader);
                items.put(value);
            }
            theReader.endArray();
        } catch (IOException e) {
            ErrorHandler.logError(StringDecoder.decode("}zs\u007fy"), StringDecoder.decode("}zs\u007fx"), e);
        }
        return items;
    }

    private Object readValue(JsonReader theReader) {
        Object value = null;
        try {
            JsonToken token = theReader.peek();
            if (JsonToken.BEGIN_ARRAY.equals(token)) {
                value = readArray(theReader);
            } else if (JsonToken.BEGIN_OBJECT.equals(token)) {
                value = readObject(theReader);
            } else if (JsonToken.BOOLEAN.equals(token)) {
                value = theReader.nextBoolean();
            } else if (JsonToken.NUMBER.equals(token)) {
                try {
                    // nextLong keeps integers exact; for 1.5 it throws NumberFormatException
                    // without consuming the token, so nextDouble then reads 1.5.
                    value = theReader.nextLong();
                } catch (NumberFormatException e) {
                    value = theReader.nextDouble();
                }
            } else if (JsonToken.STRING.equals(token)) {
                value = theReader.nextString();
            } else if (JsonToken.NULL.equals(token)) {
                // Consumes the null token and leaves value null; other tokens such as end markers
                // are neither read nor converted.
                theReader.nextNull();
            }
        } catch (IOException e) {
            ErrorHandler.logError(StringDecoder.decode("}zs\u007fy"), StringDecoder.decode("}zs\u007fx"), e);
        }
        return value;
    }

    private JSONObject readObject(JsonReader theReader) {
        JSONObject object = new JSONObject();
        try {
            theReader.beginObject();
            while (theReader.hasNext()) {
                // org.json drops a key whose value is null, so JSON null members vanish, and a
                // repeated name keeps its last value.
                object.put(theReader.nextName(), readValue(theReader));
            }
            theReader.endObject();
        } catch (IOException | JSONException e) {
            ErrorHandler.logError(StringDecoder.decode("}zs\u007fy"), StringDecoder.decode("}zs\u007fx"), e);
        }

        return object;
    }

    public Object getParsed() {
        if (parsedValue == null && reader != null) {
            parsedValue = readValue(reader);
        }
        return parsedValue;
    }
}
