/*
 * Holds an error response body that Gson maps from the JSON keys Message and ModelState. It is a
 * plain Serializable bean, not a Throwable, so it is read from a response rather than thrown.
 */
package io.swagger.client.error;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ApiException implements Serializable {

    @SerializedName("Message")
    @Expose
    private String message;

    @SerializedName("ModelState")
    @Expose
    private ModelState modelState;

    public String getMessage() {
        return message;
    }

    public ModelState getModelState() {
        return modelState;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setModelState(ModelState modelState) {
        this.modelState = modelState;
    }
}
