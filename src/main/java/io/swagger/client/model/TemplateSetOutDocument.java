/*
 * Gson-mapped value object with two Integer ids and two nested objects, OutDocument and
 * TemplateSet, each kept in one private field. Every field has a getter, a void setter and a
 * fluent method that assigns and returns this, so calls can be chained. Gson maps the fields by
 * the literal names in the SerializedName annotations. The public constants beside them are
 * produced by StringDecoder.decode when the class loads, and the annotations do not use them.
 * equals, hashCode and toString each read the same four fields, so a new field has to be added to
 * all three.
 */
package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;
import com.telnenor.security.StringDecoder;

import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.Objects;

public class TemplateSetOutDocument implements Serializable {
    /**
     * Changing this value makes Java serialization reject instances that were written with the old
     * value.
     */
    private static final long serialVersionUID = 1L;

    /**
     * Evaluated once during class initialization; the Gson mapping comes from the annotation
     * literal on the next line, not from this constant.
     */
    public static final String SERIALIZED_NAME_OUT_DOCUMENT_ID = StringDecoder.decode("}{t|");
    @SerializedName("OutDocumentId")
    private Integer outDocumentId;

    public static final String SERIALIZED_NAME_OUT_DOCUMENT = StringDecoder.decode("}ssu");
    @SerializedName("OutDocument")
    private OutDocument outDocument;

    public static final String SERIALIZED_NAME_TEMPLATE_SET_ID = StringDecoder.decode("}|r{");
    @SerializedName("TemplateSetId")
    private Integer templateSetId;

    public static final String SERIALIZED_NAME_TEMPLATE_SET = StringDecoder.decode("}rt}");
    @SerializedName("TemplateSet")
    private TemplateSet templateSet;

    /**
     * Fluent twin of setOutDocument: new
     * TemplateSetOutDocument().outDocumentId(4).outDocument(doc) sets both fields and yields the
     * same instance.
     */
    public TemplateSetOutDocument outDocument(OutDocument outDocument) {
        this.outDocument = outDocument;
        return this;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // The getClass comparison, used instead of instanceof, keeps equals symmetric: a subclass
        // instance is never equal to a plain TemplateSetOutDocument.
        if (o == null || o.getClass() != TemplateSetOutDocument.class) {
            return false;
        }

        TemplateSetOutDocument templateSetOutDocument = (TemplateSetOutDocument) o;
        // Objects.equals counts two nulls as equal, so two fresh instances with no fields set
        // compare equal; the nested objects are compared with their own equals.
        return Objects.equals(this.templateSetId, templateSetOutDocument.templateSetId) &&
                Objects.equals(this.outDocumentId, templateSetOutDocument.outDocumentId) &&
                Objects.equals(this.templateSet, templateSetOutDocument.templateSet) &&
                Objects.equals(this.outDocument, templateSetOutDocument.outDocument);
    }

    /**
     * Get outDocument
     * @return outDocument
     **/
    @ApiModelProperty("")
    public OutDocument getOutDocument() {
        return outDocument;
    }

    /**
     * Get outDocumentId
     * @return outDocumentId
     **/
    @ApiModelProperty("")
    public Integer getOutDocumentId() {
        return outDocumentId;
    }

    /**
     * Get templateSet
     * @return templateSet
     **/
    @ApiModelProperty("")
    public TemplateSet getTemplateSet() {
        return templateSet;
    }

    /**
     * Get templateSetId
     * @return templateSetId
     **/
    @ApiModelProperty("")
    public Integer getTemplateSetId() {
        return templateSetId;
    }

    @Override
    public int hashCode() {
        // Uses the same four fields as equals, so equal instances share a hash; null fields
        // contribute 0 instead of throwing.
        return Objects.hash(templateSetId, outDocumentId, templateSet, outDocument);
    }

    public TemplateSetOutDocument outDocumentId(Integer outDocumentId) {
        this.outDocumentId = outDocumentId;
        return this;
    }

    public void setOutDocument(OutDocument outDocument) {
        this.outDocument = outDocument;
    }

    public void setOutDocumentId(Integer outDocumentId) {
        this.outDocumentId = outDocumentId;
    }

    public void setTemplateSet(TemplateSet templateSet) {
        this.templateSet = templateSet;
    }

    public void setTemplateSetId(Integer templateSetId) {
        this.templateSetId = templateSetId;
    }

    public TemplateSetOutDocument templateSet(TemplateSet templateSet) {
        this.templateSet = templateSet;
        return this;
    }

    public TemplateSetOutDocument templateSetId(Integer templateSetId) {
        this.templateSetId = templateSetId;
        return this;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        // Every value passes through toIndentedString, so a null field prints a fixed decoded
        // string instead of throwing. Fields print in the order templateSetId, outDocumentId,
        // templateSet, outDocument.
        sb.append(StringDecoder.decode("~|{\u007f")).append(StringDecoder.decode("}}ut")).append(toIndentedString(templateSetId)).append(StringDecoder.decode("tz"));
        sb.append(StringDecoder.decode("}{w{")).append(toIndentedString(outDocumentId)).append(StringDecoder.decode("tz"));
        sb.append(StringDecoder.decode("}rwt")).append(toIndentedString(templateSet)).append(StringDecoder.decode("tz"));
        sb.append(StringDecoder.decode("}ss~")).append(toIndentedString(outDocument)).append(StringDecoder.decode("tz"));
        sb.append(StringDecoder.decode("t~q"));
        return sb.toString();
    }

    /**
     * Formats a nested value for use in toString().
     */
    private String toIndentedString(Object o) {
        // Checked first because calling toString on a null field would throw NullPointerException.
        if (o == null) {
            return StringDecoder.decode("}{w");
        }
        return o.toString().replace(StringDecoder.decode("tz"), StringDecoder.decode("t\u007fu"));
    }

}
