/*
 * Sugar ORM record storing an Id, a Name and a Description through plain accessors. The Id is read
 * with the lower-case getid and written with setId.
 */
package com.alrotra.collector.sync;

import com.orm.SugarRecord;
import com.orm.dsl.Table;

@Table
public class StakeholderRole extends SugarRecord {

    private Integer Id;
    private String Name;
    private String Description;

    public Integer getid() {
        return Id;
    }

    public void setId(Integer Id) {
        this.Id = Id;
    }

    public String getName() {
        return Name;
    }

    public void setName(String Name) {
        this.Name = Name;
    }

    public String getDescription() {
        return Description;
    }

    public void setDescription(String Description) {
        this.Description = Description;
    }
}
