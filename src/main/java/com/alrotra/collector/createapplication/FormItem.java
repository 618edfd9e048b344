/*
 * Lets a form list tell section headers apart from field entries.
 */
package com.alrotra.collector.createapplication;

public interface FormItem {
    boolean isSection();
}
