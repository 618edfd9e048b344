/*
 * Holds one application status row that Sugar ORM stores through SugarRecord. SyncService fills
 * one per status in the sync payload and saves it, and the five-argument constructor sets every
 * field in one call.
 */
package com.alrotra.collector.sync;

import com.orm.SugarRecord;
import com.orm.dsl.Table;

@Table
public class AppStatus extends SugarRecord {

    /**
     * Sugar ORM builds records it reads back through a no-argument constructor; SyncService also
     * uses this one and then calls the setters.
     */
    public AppStatus() {
    }



    public AppStatus(Integer Id,String Name, String Description,Integer StatusCategoryId, String StatusCategory) {

        this.Id=Id;
        this.Name=Name;
        this.Description=Description;
        this.StatusCategoryId=StatusCategoryId;
        this.StatusCategory=StatusCategory;

    }
    /**
     * The payload's status id, separate from the record id that SugarRecord keeps; its getter is
     * spelled getid while its setter is setId.
     */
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

    private Integer StatusCategoryId;

    public Integer getStatusCategoryId() {
        return StatusCategoryId;
    }

    public void setStatusCategoryId(Integer StatusCategoryId) {
        this.StatusCategoryId = StatusCategoryId;
    }
    private String StatusCategory;

    public String getStatusCategory() {
        return StatusCategory;
    }

    public void setStatusCategory(String StatusCategory) {
        this.StatusCategory = StatusCategory;
    }
}
