/*
 * Holds a template group as a Sugar ORM table row that acts as a section entry among FormItem
 * values. Besides its plain fields, it carries two lists of swagger client model objects:
 * group-template links and set-group links. A third list, templateList, holds local Template
 * objects. Accessors pass values and lists through as they are, with no copying or checks.
 * toString joins a label, the value and a closing piece for each field except templateList.
 */
package com.alrotra.collector.sync;

import com.alrotra.collector.createapplication.FormItem;
import com.telnenor.security.ves6977g82fujcj4bg5a6t8d03;

import com.orm.dsl.Table;

import java.util.ArrayList;
import java.util.List;

@Table
public class TemplateGroup extends com.orm.SugarRecord implements FormItem{

    /**
     * Id getter
     *
     * @return
     */
    public Integer getid() {
        return id;
    }
    @Override
    public boolean isSection() {
        return true;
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
     * InternalComment getter
     *
     * @return
     */
    public String getInternalComment() {
        return internalComment;
    }

    /**
     * InternalComment setter
     *
     * @param internalComment
     */
    public void setInternalComment(String internalComment) {
        this.internalComment = internalComment;
    }

    /**
     * TemplateGroupTypeId getter
     *
     * @return
     */
    public Integer getTemplateGroupTypeId() {
        return templateGroupTypeId;
    }

    /**
     * TemplateGroupTypeId setter
     *
     * @param templateGroupTypeId
     */
    public void setTemplateGroupTypeId(Integer templateGroupTypeId) {
        this.templateGroupTypeId = templateGroupTypeId;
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
     * TemplateGroupType getter
     *
     * @return
     */
    public io.swagger.client.model.TemplateGroupType getTemplateGroupType() {
        return templateGroupType;
    }

    /**
     * TemplateGroupType setter
     *
     * @param templateGroupType
     */
    public void setTemplateGroupType(io.swagger.client.model.TemplateGroupType templateGroupType) {
        this.templateGroupType = templateGroupType;
    }

    /**
     * TemplateGroupTemplates getter
     *
     * @return
     */
    public List<io.swagger.client.model.TemplateGroupTemplate> getTemplateGroupTemplates() {
        return templateGroupTemplates;
    }

    /**
     * TemplateGroupTemplates setter
     *
     * @param templateGroupTemplates
     */
    public void setTemplateGroupTemplates(List<io.swagger.client.model.TemplateGroupTemplate> templateGroupTemplates) {
        this.templateGroupTemplates = templateGroupTemplates;
    }

    /**
     * TemplateSetGroups getter
     *
     * @return
     */
    public List<io.swagger.client.model.TemplateSetGroup> getTemplateSetGroups() {
        return templateSetGroups;
    }

    /**
     * TemplateSetGroups setter
     *
     * @param templateSetGroups
     */
    public void setTemplateSetGroups(List<io.swagger.client.model.TemplateSetGroup> templateSetGroups) {
        this.templateSetGroups = templateSetGroups;
    }


    /**
     * Boxed fields start as null, so null means not yet set rather than zero or false.
     */
    private Integer id = null;

    private String name = null;
    private String description = null;
    private String internalComment = null;
    private Integer templateGroupTypeId = null;
    private Boolean isActive = null;
    private io.swagger.client.model.TemplateGroupType templateGroupType = null;
    /**
     * Both model lists start empty, so their getters return an empty list rather than null until a
     * setter replaces them.
     */
    private List<io.swagger.client.model.TemplateGroupTemplate> templateGroupTemplates = new ArrayList<io.swagger.client.model.TemplateGroupTemplate>();
    private List<io.swagger.client.model.TemplateSetGroup> templateSetGroups = new ArrayList<io.swagger.client.model.TemplateSetGroup>();
    /**
     * Local Template objects for this group, kept apart from the model links in
     * templateGroupTemplates. Nothing in this class fills it, so it stays empty until
     * setTemplateList is called.
     */
    private List<Template> templateList = new ArrayList<Template>();


    public List<Template> getTemplateList() {
        return templateList;
    }

    public void setTemplateList(List<Template> templateList) {
        this.templateList = templateList;
    }

    /**
     * Looks up the {@link TemplateGroup} record with the given id; the result is not used.
     *
     * @param id
     */
    public void getTemplateGroup (long id) {
        com.orm.SugarRecord.findById(TemplateGroup.class, id);
    }



    @Override
    public String toString() {
        // Builds the text in one StringBuilder: an opening piece, then for each of nine fields a
        // label, the value and the same closing piece, then a final piece. A null field appends as
        // null.
        StringBuilder sb = new StringBuilder();
        sb.append(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("~xwu"));
        sb.append(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}yrus")).append(id).append(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("tz"));
        sb.append(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}yrur")).append(name).append(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("tz"));
        sb.append(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}ys|{")).append(description).append(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("tz"));
        sb.append(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}ys|z")).append(internalComment).append(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("tz"));
        sb.append(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}ys|y")).append(templateGroupTypeId).append(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("tz"));
        sb.append(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}ys|x")).append(isActive).append(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("tz"));
        sb.append(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}ys|\u007f")).append(templateGroupType).append(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("tz"));
        // Appending a list prints each element's toString, so this text grows with the number of
        // linked model objects.
        sb.append(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}ys|~")).append(templateGroupTemplates).append(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("tz"));
        sb.append(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}ys|}")).append(templateSetGroups).append(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("tz"));
        // templateList is not part of the text.
        sb.append(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("~srx"));
        return sb.toString();
    }


}
