package com.alrotra.collector.dropboxdrive.response;

/**
 * This class has no fields, so Gson fills nothing from a parentReference object.
 */
public class ParentReference {
    public String getPath() {
    	throw null;
    }
}
