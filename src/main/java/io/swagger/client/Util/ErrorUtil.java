/*
 * Turns a failed Retrofit call into one message string. handleHTTPError reads the error body once
 * and prefers the model-state lines, then the parsed message, then the raw body. handleHTTPFailure
 * covers calls that failed without a response.
 */
package io.swagger.client.Util;

import android.content.Context;

import com.google.gson.Gson;

import io.swagger.client.error.ApiException;
import io.swagger.client.error.ModelState;

import java.io.IOException;
import java.util.Arrays;
import java.util.List;

import retrofit2.Response;

public class ErrorUtil {

    // 401: the raw body (AppUtils.handleErrorResponse parses it); otherwise a readable text.
    public static String handleHTTPError(Response<?> response, Context context) {
        String body = null;
        try {
            if (response.errorBody() != null) {
                // The body stream can be read only once, so it is kept in body; an IOException
                // leaves body null.
                body = response.errorBody().string();
            }
        } catch (IOException ignored) {
        }
        // Without body text, the HTTP status message is returned instead.
        if (body == null || body.isEmpty()) {
            return response.message();
        }
        if (response.code() == 401) {
            return body;
        }
        // Unparseable JSON throws a RuntimeException subclass, and the method then returns the raw
        // body.
        try {
            ApiException error = new Gson().fromJson(body, ApiException.class);
            StringBuilder text = new StringBuilder();
            ModelState state = error.getModelState();
            if (state != null) {
                // Items go one per line in the order email, error, routing, and null lists are
                // skipped; email ["a"] with error ["b","c"] gives "a\nb\nc".
                for (List<String> list : Arrays.asList(state.getEmail(), state.getError(), state.getRouting())) {
                    if (list != null) {
                        for (String item : list) {
                            text.append(text.length() > 0 ? "\n" : "").append(item);
                        }
                    }
                }
            }
            if (text.length() > 0) {
                return text.toString();
            }
            if (error.getMessage() != null) {
                return error.getMessage();
            }
        } catch (RuntimeException ignored) {
        }
        return body;
    }

    public static String handleHTTPFailure(Throwable t) {
        return t.getMessage();
    }
}
