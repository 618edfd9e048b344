/*
 * Holds one permission and a list of collector application roles, for Sugar ORM storage and Gson
 * mapping. SyncAll carries a list of these records.
 */
package com.alrotra.collector.sync;

import com.google.gson.annotations.SerializedName;
import com.orm.SugarRecord;
import com.orm.dsl.Table;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

@Table
public class Permission extends SugarRecord {

    /**
     * Gson reads and writes this field under the JSON key id, while the setter is setId and the
     * getter is getid.
     */
    @SerializedName("id")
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
     * Untyped list that starts empty; the setter stores the caller's list itself, so later changes
     * to it show through the getter.
     */
    private   List<Object> CollectorApplicationRoles = new ArrayList<Object>();

    public List<Object> getCollectorApplicationRoles () {
        return CollectorApplicationRoles;
    }

    public void setCollectorApplicationRoles(List<Object> CollectorApplicationRoles ) {
        this.CollectorApplicationRoles = CollectorApplicationRoles;
    }
    private Map<String, Object> additionalProperties = new HashMap<String, Object>();

    public Map<String, Object> getAdditionalProperties() {
        return this.additionalProperties;
    }

    public void setAdditionalProperty(String name, Object value) {
        this.additionalProperties.put(name, value);
    }
}
