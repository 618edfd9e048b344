/*
 * Pairs an event name with an action code and acts as both the message and its own action, so
 * getAction hands back this same object.
 */
package com.alrotra.collector;

public class EventMessage implements ActionMessage, EventAction
{
    String                                            eventName;
    EventAction.ActionCode  code;
    public EventMessage(String name, ActionCode code)
    {
        eventName = name;
        this.code = code;
    }

    @Override
    public Class<? extends TelnenorMessage> getType() {
        // The cast is unchecked and erased, so nothing is verified at runtime, and a subclass
        // reports its own class.
        return (Class<? extends TelnenorMessage>) this.getClass();
    }

    @Override
    public ActionCode getActionCode() {
        return code;
    }

    @Override
    public String getEventName() {
        return eventName;
    }

    @Override
    public EventAction getAction() {
        return this;
    }
}
