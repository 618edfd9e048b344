package com.telnenor.analytics.response;

/** Answer of the activation server: {StatusCode, Message}. */
public class ActivationResponse {

    private int StatusCode;
    private String Message;

    public int getStatusCode() { return StatusCode; }

    public String getMessage() { return Message; }
}
