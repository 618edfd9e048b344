/*
 * Holds one document rejection reason for Sugar ORM storage and reads every reason back with a raw
 * query. SyncService puts the payload id in documentRejectId and leaves the Id field unset.
 */
package com.alrotra.collector.sync;

import com.orm.SugarRecord;
import com.orm.dsl.Table;
import com.telnenor.security.ves6977g82fujcj4bg5a6t8d03;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

@Table
public class DocumentRejectionReason extends SugarRecord {

    private Integer Id;

    public Integer getid() {
        return Id;
    }

    public void setId(Integer Id) {
        this.Id = Id;
    }

    private String Name;

    public String getName() {
        return Name;
    }

    public void setName(String Name) {
        this.Name = Name;
    }

    private String Description;

    public String getDescription() {
        return Description;
    }

    public void setDescription(String Description) {
        this.Description = Description;
    }

    /**
     * Receives the payload's reason id during sync; on records SyncService builds, Id stays null.
     */
    private Integer documentRejectId;

    public Integer getDocumentRejectId() {
        return documentRejectId;
    }

    public void setDocumentRejectId(Integer documentRejectId) {
        this.documentRejectId = documentRejectId;
    }
    private Map<String, Object> additionalProperties = new HashMap<String, Object>();

    public Map<String, Object> getAdditionalProperties() {
        return this.additionalProperties;
    }

    public void setAdditionalProperty(String name, Object value) {
        this.additionalProperties.put(name, value);
    }

    /**
     * Runs the query text from ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3 with no bound
     * arguments, so it reads no field of this instance; findWithQuery returns an empty list when
     * no row matches.
     */
    public List<DocumentRejectionReason> getDocumentRejectionReasons(){


        String query =ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}yru|");

        return DocumentRejectionReason.findWithQuery(DocumentRejectionReason.class, query);

    }
}
