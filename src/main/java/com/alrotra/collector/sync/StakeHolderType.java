/*
 * Holds one stakeholder type for Sugar ORM storage and looks types up with raw queries.
 * SyncService saves one row per payload type and puts the payload id in stakeHolderId. Both
 * lookups are instance methods that read none of the instance's fields.
 */
package com.alrotra.collector.sync;

import com.orm.SugarRecord;
import com.orm.dsl.Table;
import com.telnenor.security.ves6977g82fujcj4bg5a6t8d03;

import java.util.HashMap;
import java.util.Map;

@Table
public class StakeHolderType extends SugarRecord {

    /**
     * Passes name as the only bound argument to findWithQuery and returns the first match; when
     * nothing matches, get(0) throws IndexOutOfBoundsException.
     */
    public StakeHolderType getStakeHolderType(String name) {

        String query = ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}yruy");

        return StakeHolderType.findWithQuery(StakeHolderType.class, query, name).get(0);

    }
    /**
     * Binds id as text, so 7 becomes "7", and returns the Description of the first match rather
     * than its Name; with no match, get(0) throws.
     */
    public String getStakeHolderTypeName(int id) {
        String query = ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}yrux");

        StakeHolderType stakeHolderType= StakeHolderType.findWithQuery(StakeHolderType.class, query, String.valueOf(id)).get(0);

        return stakeHolderType.getDescription();

    }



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
    private Map<String, Object> additionalProperties = new HashMap<String, Object>();

    public Map<String, Object> getAdditionalProperties() {
        return this.additionalProperties;
    }

    /**
     * Receives the payload's type id during sync; Id is not set there.
     */
    private Integer stakeHolderId;

    public Integer getStakeHolderId() {
        return stakeHolderId;
    }

    public void setStakeHolderId(Integer stakeHolderId) {
        this.stakeHolderId = stakeHolderId;
    }

    public void setAdditionalProperty(String name, Object value) {
        this.additionalProperties.put(name, value);
    }


}
