/*
 * Data holder for a category's id, name and description, whose setters return this so calls can be
 * chained. toString concatenates decoded literal pieces around the three fields, and Java string
 * concatenation prints any unset field as "null".
 */
package com.ralrolor.mobihelp.model;

import com.telnenor.security.StringDecoder;

public class Category {
    private String id;
    private String name;
    private String description;


    public String getDescription() {
        return description;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public Category setId(String id) {
        this.id = id;
        return this;
    }

    public Category setName(String name) {
        this.name = name;
        return this;
    }

    public Category setDescription(String description) {
        this.description = description;
        return this;
    }

    @Override
    public String toString() {
        return StringDecoder.decode("}zszr") + StringDecoder.decode("}{{}y") + id + StringDecoder.decode("}zszz")
                + StringDecoder.decode("}zszy") + name + StringDecoder.decode("}zszz")
                + StringDecoder.decode("xyt~") + description;
    }
}
