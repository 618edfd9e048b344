/*
 * Holds one lodgement platform row for Sugar ORM storage, including its email and whether it is
 * the default, and reads every stored row back through the static getAll. SyncService clears the
 * table, then saves one row per payload platform.
 */
package com.alrotra.collector.sync;

import com.orm.SugarRecord;
import com.orm.dsl.Table;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

@Table
public class LodgeMentPlatform
        extends SugarRecord {

    /**
     * Needs no instance; listAll returns every saved row, or an empty list when the table is
     * empty.
     */
    public static List<LodgeMentPlatform> getAll(){


        return LodgeMentPlatform.listAll(LodgeMentPlatform.class);


    }



    private Integer LodgementId;

    public Integer getLodgementId() {
        return LodgementId;
    }

    /**
     * The parameter is named Id, but it writes LodgementId, which holds the payload's platform id.
     */
    public void setLodgementId(Integer Id) {
        this.LodgementId = Id;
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

    private String Email;

    public String getEmail() {
        return Email;
    }

    public void setEmail(String Email) {
        this.Email = Email;
    }

    /**
     * Primitive, so it is false until set; its accessors are isDefault and setDefault rather than
     * names built from the field.
     */
    private boolean IsDefault;

    public boolean isDefault() {
        return IsDefault;
    }

    public void setDefault(boolean aDefault) {
        this.IsDefault = aDefault;
    }
    private Map<String, Object> additionalProperties = new HashMap<String, Object>();

    public Map<String, Object> getAdditionalProperties() {
        return this.additionalProperties;
    }

    public void setAdditionalProperty(String name, Object value) {
        this.additionalProperties.put(name, value);
    }


}
