/*
 * Keeps a template set as a Serializable Sugar ORM row with a name, a description and an active
 * flag, and gathers its set-group links. getTemplates queries TemplateSetGroup rows for an id and
 * also stores them in templateGroupSets. getTemplateSetLists reads TemplateSet rows with a fixed
 * query and uses no instance state. Two link lists live side by side: local TemplateSetGroup rows
 * in templateGroupSets and swagger client models in templateSetGroups.
 */
package com.alrotra.collector.sync;

import com.telnenor.security.ves6977g82fujcj4bg5a6t8d03;

import com.orm.dsl.Table;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

@Table
public class TemplateSet extends com.orm.SugarRecord implements Serializable {
    /**
     * Id getter
     *
     * @return
     */
    public Integer getid() {
        return id;
    }

    /**
     * Id setter
     *
     * @param id
     */
    public void setId(Integer id) {
        this.id = id;
    }

    /**
     * Name getter
     *
     * @return
     */
    public String getName() {
        return name;
    }
    /**
     * Name setter
     *
     * @param name
     */
    public void setName(String name) {
        this.name = name;
    }

    /**
     * Description getter
     *
     * @return
     */
    public String getDescription() {
        return description;
    }
    /**
     * Description setter
     *
     * @param description
     */
    public void setDescription(String description) {
        this.description = description;
    }
    /**
     * IsActive getter
     *
     * @return
     */
    public Boolean getIsActive() {
        return isActive;
    }

    /**
     * IsActive setter
     *
     * @param isActive
     */
    public void setIsActive(Boolean isActive) {
        this.isActive = isActive;
    }

    /**
     * TemplateGroupSets getter
     *
     * @return
     */
    public List<TemplateSetGroup> getTemplateGroupSets() {
        return templateGroupSets;
    }

    /**
     * Stores the given list reference as templateGroupSets without copying it; a null argument
     * leaves that field null.
     */
    public TemplateSet(Integer id, String name, String description, Boolean isActive, List<TemplateSetGroup> templateGroupSets) {
        this.id = id;
        this.name = name;
        this.description = description;
        this.isActive = isActive;
        this.templateGroupSets = templateGroupSets;
    }

    public List<TemplateSetGroup> getTemplates(long id) {
        // The query text is the id placed between two strings from
        // ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3.
        List<TemplateSetGroup>  templates = com.orm.SugarRecord.findWithQuery(TemplateSetGroup.class, ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}yru~")+id+ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}yru}"));
        // Keeps the result on this instance, replacing the earlier list, so getTemplateGroupSets
        // then returns the same list object this call returns.
        setTemplateGroupSets(templates);
        return templates;
    }

    /**
     * TemplateGroupSets setter
     *
     * @param templateGroupSets
     */
    public void setTemplateGroupSets(List<TemplateSetGroup> templateGroupSets) {
        this.templateGroupSets = templateGroupSets;
    }

    private Integer id = null;
    private String name = null;
    private String description = null;
    private Boolean isActive = null;


    /**
     * Public and also wrapped by a getter and setter, so it can be set either way; no method in
     * this class reads it.
     */
    public String jsonListData;

    public List<io.swagger.client.model.TemplateSetGroup> getTemplateSetGroups() {
        return templateSetGroups;
    }

    public void setTemplateSetGroups(List<io.swagger.client.model.TemplateSetGroup> templateSetGroups) {
        this.templateSetGroups = templateSetGroups;
    }

    private List<io.swagger.client.model.TemplateSetGroup> templateSetGroups = new ArrayList<io.swagger.client.model.TemplateSetGroup>();
    private List<TemplateSetGroup> templateGroupSets = new ArrayList<TemplateSetGroup>();


    /**
     * No-argument constructor for Sugar ORM loading; every field keeps its initializer, so both
     * lists start empty.
     */
    public TemplateSet() {
    }


    /**
     * Held apart from id; nothing in this class ties the two together.
     */
    private Integer templateSetId = null;

    public String getJsonListData() {
        return jsonListData;
    }

    public void setJsonListData(String jsonListData) {
        this.jsonListData = jsonListData;
    }

    public Integer getTemplateSetId() {
        return templateSetId;
    }

    public void setTemplateSetId(Integer templateSetId) {
        this.templateSetId = templateSetId;
    }

    public List<TemplateSet> getTemplateSetLists() {
        // The whole query text comes from one
        // ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3 call, so the method takes no
        // arguments and reads nothing from this instance.
        List<TemplateSet> templateSetLists = com.orm.SugarRecord.findWithQuery(TemplateSet.class, ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}yru\u007f"));
        return templateSetLists;
    }
}
