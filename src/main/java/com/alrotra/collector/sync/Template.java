/*
 * Stores one template as a Sugar ORM table row that Gson also reads from and writes to JSON, and
 * that appears among FormItem values as a non-section entry. Fields marked @Expose carry the data
 * from the JSON. templateId, selected and type hold local state, and a Gson set to require @Expose
 * leaves them out. getTemplates looks up Template rows for a set id with a raw query and does not
 * read the instance it is called on.
 */
package com.alrotra.collector.sync;

import com.alrotra.collector.createapplication.FormItem;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.telnenor.security.ves6977g82fujcj4bg5a6t8d03;

import com.orm.dsl.Table;

import java.io.Serializable;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

@Table
public class Template extends com.orm.SugarRecord implements Serializable,FormItem {

    /**
     * Returns the live map, not a copy, so a caller's changes to it show up in this record.
     */
    public Map<String, Object> getAdditionalProperties() {
        return additionalProperties;
    }

    /**
     * Catch-all for extra JSON keys. It starts empty and no setter here replaces it, so
     * setAdditionalProperty can put into it directly.
     */
    @Expose
    private Map<String, Object> additionalProperties = new HashMap<>();

    private int templateId;
    /**
     * Comment getter
     *
     * @return
     */
    public String getComment() {
        return Comment;
    }

    /**
     * Comment setter
     *
     * @param Comment
     */
    public void setComment(String Comment) {
        this.Comment = Comment;
    }

    @Expose
    private String Comment;


    /**
     * CommentVerification getter
     *
     * @return
     */
    public String getCommentVerification() {
        return CommentVerification;
    }
    /**
     * CommentVerification setter
     *
     * @param CommentVerification
     */
    public void setCommentVerification(String CommentVerification) {
        this.CommentVerification = CommentVerification;
    }
    @Expose
    private String CommentVerification;


    /**
     * CreationDate getter
     *
     * @return
     */
    public String getCreationDate() {
        return CreationDate;
    }

    /**
     * CreationDate setter
     *
     * @param CreationDate
     */
    public void setCreationDate(String CreationDate) {
        this.CreationDate = CreationDate;
    }

    /**
     * Kept as the raw text from the JSON; no date parsing happens in this class.
     */
    @Expose
    private String CreationDate;

    /**
     * DocumentCategory getter
     *
     * @return
     */
    public Object getDocumentCategory() {
        return DocumentCategory;
    }

    /**
     * DocumentCategory setter
     *
     * @param DocumentCategory
     */
    public void setDocumentCategory(Object DocumentCategory) {
        this.DocumentCategory = DocumentCategory;
    }

    /**
     * Typed as Object, so Gson fills it with whatever shape the JSON value has, such as a map for
     * a JSON object.
     */
    @Expose

    private Object DocumentCategory;
    /**
     * DocumentCategoryId getter
     *
     * @return
     */
    public Integer getDocumentCategoryId() {
        return DocumentCategoryId;
    }

    /**
     * DocumentCategoryId setter
     *
     * @param DocumentCategoryId
     */
    public void setDocumentCategoryId(Integer DocumentCategoryId) {
        this.DocumentCategoryId = DocumentCategoryId;
    }

    @Expose
    private Integer DocumentCategoryId;
    @Expose
    @SerializedName("id")
    private Integer Id;

    /**
     * IsActive getter
     *
     * @return
     */
    public Boolean getIsActive() {
        return IsActive;
    }

    /**
     * IsActive setter
     *
     * @param IsActive
     */
    public void setIsActive(Boolean IsActive) {
        this.IsActive = IsActive;
    }

    @Expose
    private Boolean IsActive;

    /**
     * Name getter
     *
     * @return
     */
    public String getName() {
        return Name;
    }

    /**
     * Name setter
     *
     * @param Name
     */
    public void setName(String Name) {
        this.Name = Name;
    }

    @Expose
    private String Name;

    /**
     * OCRRequired getter
     *
     * @return
     */
    public Boolean getOCRRequired() {
        return OCRRequired;
    }

    /**
     * OCRRequired setter
     *
     * @param OCRRequired
     */
    public void setOCRRequired(Boolean OCRRequired) {
        this.OCRRequired = OCRRequired;
    }


    @Expose
    private Boolean OCRRequired;

    /**
     * Id getter
     *
     * @return
     */
    public Integer getid() {
        return Id;
    }

    /**
     * Id setter
     *
     * @param Id
     */
    public void setId(Integer Id) {
        this.Id = Id;
    }

    /**
     * AdditionalProperty setter
     *
     * @param name
     * @param value
     */
    public void setAdditionalProperty(String name, Object value) {
        // A repeated name replaces the earlier value in the map.
        this.additionalProperties.put(name, value);
    }

    /**
     * Local selection flag, false until setSelected changes it.
     */
    private boolean selected=false;
    private int type;
    /**
     * Always false, so a template counts as an item and not a section.
     */
    @Override
    public boolean isSection() {
        return false;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setType(int type) {
        this.type = type;
    }
    public void setSelected(boolean selected) {
        this.selected=selected;
    }

    public int getType() {
        return type;
    }
    public void setTemplateId(int templateid)
    {
        this.templateId=templateid;
    }

    public int getTemplateId() {
        return templateId;
    }

    public List<Template> getTemplates(long setid)
    {
        // Runs a raw query through Sugar ORM and returns the rows as Template objects. The query
        // text joins three strings from ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3,
        // with setid inserted twice between them.
        List<Template>  templates = com.orm.SugarRecord.findWithQuery(Template.class, ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}yrtx")+setid+ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}yrt\u007f")+ setid +ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}yrt~"));

        return templates;
    }
}
