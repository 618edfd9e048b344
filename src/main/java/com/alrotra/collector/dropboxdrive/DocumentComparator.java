/*
 * Sorts document entries using a key fixed at construction. Each of two fixed keys, matched
 * without regard to case, picks one name direction. Any other key compares only the folder flags.
 */
package com.alrotra.collector.dropboxdrive;

import com.telnenor.security.ves6977g82fujcj4bg5a6t8d03;

import java.util.Comparator;

public class DocumentComparator implements Comparator<DocumentItem> {
	private String sortOrder;

    /**
     * The key must not be null, because compare calls equalsIgnoreCase on it.
     */
    public DocumentComparator(String soryBy) {
    	sortOrder = soryBy;
    }
    /*
     * Orders by name ascending or descending depending on the sort order;
     * any other sort order puts folders first.
     */
    @Override
    public int compare(DocumentItem s1, DocumentItem s2) {
    	if(sortOrder.equalsIgnoreCase(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}zu{{"))) {
    		return s1.getName().compareToIgnoreCase(s2.getName());
    	}else if(sortOrder.equalsIgnoreCase(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}zuux"))) {
    		return s2.getName().compareToIgnoreCase(s1.getName());
    	}else{
    		// Folders map to 1 and files to 0, and the second item's flag is compared with the
    		// first's. A folder against a file gives -1, so the folder sorts first. Two entries of
    		// the same kind return 0.
    		Integer isFolder1 = s1.isFolder() ? 1: 0;
        	Integer isFolder2 = s2.isFolder() ? 1: 0;
        	return isFolder2.compareTo(isFolder1);
    	}
    }
}
