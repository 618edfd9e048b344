/*
 * Links one template to one template group as a Sugar ORM table row, with a mandatory flag and a
 * position. It appears among FormItem values as a non-section entry. It holds the ids
 * (templateGroupId, templateId) and, separately, optional references to the TemplateGroup and
 * Template objects. It also has two lists of those types that start as null. toString joins
 * labelled values of the six id, flag and reference fields.
 */
package com.alrotra.collector.sync;

import com.alrotra.collector.createapplication.FormItem;
import com.telnenor.security.ves6977g82fujcj4bg5a6t8d03;

import com.orm.dsl.Table;

import java.util.List;

@Table
public class TemplateGroupTemplate extends com.orm.SugarRecord implements FormItem {

    /**
     * Id getter
     *
     * @return
     */
    public Integer getid() {
        return templateGroupId;
    }
    @Override
    public boolean isSection() {
        return false;
    }

    /**
     * Id setter
     *
     * @param templateGroupId
     */
    public void setId(Integer templateGroupId) {
        this.templateGroupId = templateGroupId;
    }

    /**
     * TemplateId getter
     *
     * @return
     */
    public Integer getTemplateId() {
        return templateId;
    }

    /**
     * TemplateId setter
     *
     * @param templateId
     */
    public void setTemplateId(Integer templateId) {
        this.templateId = templateId;
    }

    /**
     * IsMandatory getter
     *
     * @return
     */
    public Boolean getIsMandatory() {
        return isMandatory;
    }

    /**
     * IsMandatory setter
     *
     * @param isMandatory
     */
    public void setIsMandatory(Boolean isMandatory) {
        this.isMandatory = isMandatory;
    }

    /**
     * Position getter
     *
     * @return
     */
    public Integer getPosition() {
        return position;
    }

    /**
     * Position setter
     *
     * @param position
     */
    public void setPosition(Integer position) {
        this.position = position;
    }

    /**
     * TemplateGroup getter
     *
     * @return
     */
    public TemplateGroup getTemplateGroup() {
        return templateGroup;
    }

    /**
     * TemplateGroup setter
     *
     * @param templateGroup
     */
    public void setTemplateGroup(TemplateGroup templateGroup) {
        this.templateGroup = templateGroup;
    }

    /**
     * Template getter
     *
     * @return
     */
    public Template getTemplate() {
        return template;
    }

    /**
     * Template setter
     *
     * @param template
     */
    public void setTemplate(Template template) {
        this.template = template;
    }


    private Integer templateGroupId = null;
    private Integer templateId = null;
    private Boolean isMandatory = null;
    /**
     * Stored as given; nothing here checks it against other links or sorts by it.
     */
    private Integer position = null;
    /**
     * The references are held apart from the ids above. Setting one does not update the other, so
     * they can disagree.
     */
    private TemplateGroup templateGroup = null;
    private Template template = null;
    /**
     * No initializer, so both lists are null until their setters run, unlike
     * TemplateGroup.templateList, which starts empty.
     */
    private List<TemplateGroup> templateGroupList;
    private List<Template> templateList;


    public List<TemplateGroup> getTemplateGroupList() {
        return templateGroupList;
    }

    public void setTemplateGroupList(List<TemplateGroup> templateGroupList) {
        this.templateGroupList = templateGroupList;
    }

    public List<Template> getTemplateList() {
        return templateList;
    }

    public void setTemplateList(List<Template> templateList) {
        this.templateList = templateList;
    }

    /**
     * Empty constructor, the form Sugar ORM uses to build the rows it loads.
     */
    public TemplateGroupTemplate() {
    }

    @Override
    public String toString() {
        // Follows the pattern of TemplateGroup.toString: an opening piece, then a label, the value
        // and a closing piece for each of six fields, then a final piece. The two lists are left
        // out. A set templateGroup adds its own full toString text.
        StringBuilder sb = new StringBuilder();
        sb.append(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}xty"));
        sb.append(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}yrt}")).append(templateGroupId).append(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("tz"));
        sb.append(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}yrt|")).append(templateId).append(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("tz"));
        sb.append(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}yrts")).append(isMandatory).append(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("tz"));
        sb.append(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}yrtr")).append(position).append(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("tz"));
        sb.append(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}yru{")).append(templateGroup).append(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("tz"));
        sb.append(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}yruz")).append(template).append(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("tz"));
        sb.append(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("~srx"));
        return sb.toString();
    }
}
