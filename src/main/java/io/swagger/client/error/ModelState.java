/*
 * Holds per-field validation messages from an error response, with one list of strings for each of
 * the Email, Error and Routing JSON keys.
 */
package io.swagger.client.error;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class ModelState implements Serializable {

    /**
     * Each list stays null when its key is absent from the JSON, so callers must check for null
     * before iterating.
     */
    @SerializedName("Email")
    @Expose
    private List<String> email = null;

    @SerializedName("Error")
    @Expose
    private List<String> error = null;

    @SerializedName("Routing")
    @Expose
    private List<String> routing = null;

    public List<String> getEmail() {
        return email;
    }

    public List<String> getError() {
        return error;
    }

    public List<String> getRouting() {
        return routing;
    }

    public void setEmail(List<String> email) {
        this.email = email;
    }

    public void setError(List<String> error) {
        this.error = error;
    }

    public void setRouting(List<String> routing) {
        this.routing = routing;
    }
}
