/*
 * Holds one collector application role for Sugar ORM storage. SyncService copies name, description
 * and id from each payload role and saves it, and extra properties go into a string-keyed map.
 */
package com.alrotra.collector.sync;

import com.orm.SugarRecord;
import com.orm.dsl.Table;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

@Table
public class CollectorApplicationRole   extends SugarRecord {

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
     * Starts empty, so the getter returns null only if null is passed to the setter; the setter
     * stores the given list itself, not a copy.
     */
    private List<Object> CollectorApplications = new ArrayList<Object>();

    public List<Object> getCollectorApplications() {
        return CollectorApplications;
    }

    public void setCollectorApplications(List<Object> CollectorApplications) {
        this.CollectorApplications = CollectorApplications;
    }

    /**
     * setAdditionalProperty adds or replaces one entry per name, and the getter hands out this
     * live map rather than a copy.
     */
    private Map<String, Object> additionalProperties = new HashMap<String, Object>();

    public Map<String, Object> getAdditionalProperties() {
        return this.additionalProperties;
    }

    public void setAdditionalProperty(String name, Object value) {
        this.additionalProperties.put(name, value);
    }
}
