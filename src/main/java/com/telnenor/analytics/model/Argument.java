package com.telnenor.analytics.model;

/** One parameter of the method where an error occurred. */
public class Argument {

    private String Type;
    private String Name;

    public void setType(String v) { Type = v; }
    public void setName(String v) { Name = v; }
}
