/*
 * A section header for a form list; it keeps only its title and always reports being a section.
 */
package com.alrotra.collector.createapplication;

public class HeaderItem implements FormItem {

    private final String title;

    public HeaderItem(String title, int layout, boolean isExpanded) {
        this.title = title;
    }

    public String getTitle() {
        return title;
    }

    @Override
    public boolean isSection() {
        return true;
    }
}
