/*
 * Data holder for a folder's id, name, Category object and separate categoryName string, with
 * setters that return this for chaining. The Category and categoryName are set independently, so
 * nothing here keeps them in agreement. toString joins decoded literals with id, name and
 * categoryName and never reads the Category object.
 */
package com.ralrolor.mobihelp.model;

import com.telnenor.security.StringDecoder;

public class Folder {
    private String id;
    private String name;
    /**
     * This field is not part of toString, so two folders with different Category objects but equal
     * text fields print the same.
     */
    private Category category;
    private String categoryName;

    public String getCategoryName() {
        return categoryName;
    }

    public Folder setCategory(Category category) {
        this.category = category;
        return this;
    }

    public Category getCategory() {
        return category;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public Folder setId(String id) {
        this.id = id;
        return this;
    }

    public Folder setName(String name) {
        this.name = name;
        return this;
    }

    public Folder setCategoryName(String categoryName) {
        this.categoryName = categoryName;
        return this;
    }

    @Override
    public String toString() {
        return StringDecoder.decode("}zsz{") + StringDecoder.decode("}{{}y") + id + StringDecoder.decode("}zszz")
                + StringDecoder.decode("}zszy") + name + StringDecoder.decode("}zszz")
                + StringDecoder.decode("xyt~") + categoryName;
    }
}
