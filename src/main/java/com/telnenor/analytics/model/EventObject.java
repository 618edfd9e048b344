package com.telnenor.analytics.model;

import java.util.Map;

/** The free-form values sent with an event. */
public class EventObject {

    private final Map<String, Object> event;

    public EventObject(Map<String, Object> event) {
        this.event = event;
    }

    public Map<String, Object> getEvent() {
        return event;
    }
}
