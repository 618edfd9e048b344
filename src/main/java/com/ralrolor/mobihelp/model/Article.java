/*
 * Plain data holder for one article: title, id, description, position, rank and folder id. Each
 * setter returns the same instance so calls can be chained. rank starts at 0, and the other fields
 * keep Java defaults until set.
 */
package com.ralrolor.mobihelp.model;

public class Article {
    private String title;
    private String id;
    private String description;
    private int position;
    private int rank = 0;
    private String folderId;

    public String getFolderId() {
        return folderId;
    }

    public Article setId(String id) {
        this.id = id;
        return this;
    }

    public Article setFolderId(String folderId) {
        this.folderId = folderId;
        return this;
    }

    public String getDescription() {
        return description;
    }

    /**
     * The id is a String, but SearchLoaderCallbacks passes it to Long.parseLong when opening a
     * lone result, so a non-numeric id throws there.
     */
    public String getId() {
        return id;
    }

    public int getPosition() {
        return position;
    }

    public int getRank() {
        return rank;
    }

    public String getTitle() {
        return title;
    }

    public Article setTitle(String title) {
        this.title = title;
        return this;
    }

    public Article setDescription(String description) {
        this.description = description;
        return this;
    }

    public Article setRank(int rank) {
        this.rank = rank;
        return this;
    }

    public Article setPosition(int position) {
        this.position = position;
        return this;
    }
}
