package com.telnenor.analytics.response;

/** Answer of the analytics ingress: {CODE, MESSAGE:{RESULT}}. */
public class Response {

    private int CODE;
    private Message MESSAGE;

    public int getCODE() { return CODE; }

    public Message getMESSAGE() { return MESSAGE; }

    public static class Message {
        private String RESULT;

        public String getRESULT() { return RESULT; }
    }
}
