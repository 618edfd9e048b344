/*
 * Records which template group belongs to which template set as a Serializable Sugar ORM row, with
 * a position and a default-selected flag. It holds the ids as boxed Integers, plus optional
 * swagger client model objects for the group and the set. It has only plain getters and setters,
 * with no queries or checks.
 */
package com.alrotra.collector.sync;

import com.orm.dsl.Table;

import java.io.Serializable;

@Table
public class TemplateSetGroup extends com.orm.SugarRecord implements Serializable {

    /**
     * Id getter
     *
     * @return
     */
    public Integer getid() {
        return templateSetId;
    }

    /**
     * Id setter
     *
     * @param templateSetId
     */
    public void setId(Integer templateSetId) {
        this.templateSetId = templateSetId;
    }

    /**
     * TemplateGroupId getter
     *
     * @return
     */
    public Integer getTemplateGroupId() {
        return templateGroupId;
    }

    /**
     * TemplateGroupId setter
     *
     * @param templateGroupId
     */
    public void setTemplateGroupId(Integer templateGroupId) {
        this.templateGroupId = templateGroupId;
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
     * IsDefaultSelected getter
     *
     * @return
     */
    public Boolean getIsDefaultSelected() {
        return isDefaultSelected;
    }

    /**
     * IsDefaultSelected setter
     *
     * @param isDefaultSelected
     */
    public void setIsDefaultSelected(Boolean isDefaultSelected) {
        this.isDefaultSelected = isDefaultSelected;
    }

    /**
     * TemplateGroup getter
     *
     * @return
     */
    public io.swagger.client.model.TemplateGroup getTemplateGroup() {
        return templateGroup;
    }

    /**
     * TemplateGroup setter
     *
     * @param templateGroup
     */
    public void setTemplateGroup(io.swagger.client.model.TemplateGroup templateGroup) {
        this.templateGroup = templateGroup;
    }

    /**
     * TemplateSet getter
     *
     * @return
     */
    public io.swagger.client.model.TemplateSet getTemplateSet() {
        return templateSet;
    }

    /**
     * TemplateSet setter
     *
     * @param templateSet
     */
    public void setTemplateSet(io.swagger.client.model.TemplateSet templateSet) {
        this.templateSet = templateSet;
    }



    /**
     * All fields start as null, and the model references below are not kept in step with these
     * ids.
     */
    private Integer templateSetId = null;
    private Integer templateGroupId = null;
    private Boolean isDefaultSelected = null;
    private Integer position = null;
    /**
     * Typed as the swagger client models, not as this package's own TemplateGroup and TemplateSet
     * row classes.
     */
    private io.swagger.client.model.TemplateGroup templateGroup = null;
    private io.swagger.client.model.TemplateSet templateSet = null;
}
