/*
 * Holds one contact field of a form, with its code, label, value, position and display flags, and
 * never reports itself as a section.
 */
package com.alrotra.collector.createapplication;

import com.telnenor.security.ves6977g82fujcj4bg5a6t8d03;

public class ContactItem implements FormItem {

    public final String code;
    public final String label;
    public final boolean required;
    public String value;
    public int rowIndex;
    public boolean hidden;
    public boolean editable;
    public final int position;

    /**
     * Builds a plain contact entry with a fixed code, not required, at position 0.
     */
    public ContactItem(String contact, String value){
        label = contact;
        this.value = value;
        code = ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("~}");
        required = false;
        position = 0;
    }

    /**
     * Here value stays null, rowIndex is 0, and hidden and editable are false until set.
     */
    public ContactItem(String apiCode, String className, boolean required, int position, String label, int layoutId) {
        this.code = apiCode;
        this.required = required;
        this.position = position;
        this.label = label;
    }
    /**
     * value starts out null until it is assigned.
     */
    public ContactItem(String apiCode, String className, boolean required, int position, String label, int layoutId, int rowIndex, String panelName,boolean hidden, boolean editable) {
        this.code = apiCode;
        this.required = required;
        this.position = position;
        this.label = label;
        this.rowIndex = rowIndex;
        this.hidden = hidden;
        this.editable = editable;
    }

    @Override
    public boolean isSection() {
        return false;
    }

}
