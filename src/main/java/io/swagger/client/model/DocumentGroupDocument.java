/*
 * Links one document group to a template and optionally a document, as a mutable data object whose
 * fields carry Gson @SerializedName keys. Each of the nine fields has a chainable method returning
 * this, a void setter writing the same field, and a getter. equals and hashCode cover all nine
 * fields, including the nested Document, DocumentGroup and Template objects, and toString prints
 * them in the same order through toIndentedString. Nothing is validated, so the templateId marked
 * required may stay null.
 */
package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.Objects;

/**
 * Serializable only if the nested Document, DocumentGroup and Template values are too; otherwise
 * writeObject throws NotSerializableException.
 */
public class DocumentGroupDocument implements Serializable {
  private static final long serialVersionUID = 1L;

  /**
   * Computed by a decode call at class initialisation; Gson uses the field annotations, not these
   * constants.
   */
  public static final String SERIALIZED_NAME_DOCUMENT = com.telnenor.security.StringDecoder.decode("}}q{");
  @SerializedName("Document")
  private Document document;

  /**
   * A back-reference to the owning group type; when set to a group that also lists this entry,
   * equals, hashCode and toString recurse through both classes without end.
   */
  public static final String SERIALIZED_NAME_DOCUMENT_GROUP = com.telnenor.security.StringDecoder.decode("~ypz");
  @SerializedName("DocumentGroup")
  private DocumentGroup documentGroup;

  /**
   * Kept apart from the nested documentGroup; neither setter updates the other, so the id and the
   * object can disagree.
   */
  public static final String SERIALIZED_NAME_DOCUMENT_GROUP_ID = com.telnenor.security.StringDecoder.decode("~yp{");
  @SerializedName("DocumentGroupId")
  private Integer documentGroupId;

  public static final String SERIALIZED_NAME_DOCUMENT_ID = com.telnenor.security.StringDecoder.decode("}}qt");
  @SerializedName("DocumentId")
  private Integer documentId;

  public static final String SERIALIZED_NAME_ID = com.telnenor.security.StringDecoder.decode("{|w");
  @SerializedName("Id")
  private Integer id;

  /**
   * Boolean wrapper: null means unspecified, distinct from false.
   */
  public static final String SERIALIZED_NAME_IS_MANDATORY = com.telnenor.security.StringDecoder.decode("}xuy");
  @SerializedName("IsMandatory")
  private Boolean isMandatory;

  public static final String SERIALIZED_NAME_POSITION = com.telnenor.security.StringDecoder.decode("}xuz");
  @SerializedName("Position")
  private Integer position;

  public static final String SERIALIZED_NAME_TEMPLATE = com.telnenor.security.StringDecoder.decode("}y{{");
  @SerializedName("Template")
  private Template template;

  /**
   * The matching getter is annotated as required, but no code here checks that it was set.
   */
  public static final String SERIALIZED_NAME_TEMPLATE_ID = com.telnenor.security.StringDecoder.decode("}xuu");
  @SerializedName("TemplateId")
  private Integer templateId;

  /**
   * Leaves every field null.
   */
  public DocumentGroupDocument() {
  }

  /**
   * Returns this so calls chain, e.g. new DocumentGroupDocument().templateId(5).position(1).
   */
  public DocumentGroupDocument document(Document document) {
    
    this.document = document;
    return this;
  }

   /**
   * Get document
   * @return document
  **/
  @ApiModelProperty(value = "")
  public Document getDocument() {
    return document;
  }

  public DocumentGroupDocument documentGroup(DocumentGroup documentGroup) {
    
    this.documentGroup = documentGroup;
    return this;
  }

   /**
   * Get documentGroup
   * @return documentGroup
  **/
  @ApiModelProperty(value = "")
  public DocumentGroup getDocumentGroup() {
    return documentGroup;
  }

  public DocumentGroupDocument documentGroupId(Integer documentGroupId) {
    
    this.documentGroupId = documentGroupId;
    return this;
  }

   /**
   * Get documentGroupId
   * @return documentGroupId
  **/
  @ApiModelProperty(value = "")
  public Integer getDocumentGroupId() {
    return documentGroupId;
  }

  public DocumentGroupDocument documentId(Integer documentId) {
    
    this.documentId = documentId;
    return this;
  }

   /**
   * Get documentId
   * @return documentId
  **/
  @ApiModelProperty(value = "")
  public Integer getDocumentId() {
    return documentId;
  }

  public DocumentGroupDocument id(Integer id) {
    
    this.id = id;
    return this;
  }

   /**
   * Get id
   * @return id
  **/
  @ApiModelProperty(value = "")
  public Integer getId() {
    return id;
  }

  public DocumentGroupDocument isMandatory(Boolean isMandatory) {
    
    this.isMandatory = isMandatory;
    return this;
  }

   /**
   * Get isMandatory
   * @return isMandatory
  **/
  @ApiModelProperty(value = "")
  public Boolean getIsMandatory() {
    return isMandatory;
  }

  public DocumentGroupDocument position(Integer position) {
    
    this.position = position;
    return this;
  }

   /**
   * Get position
   * @return position
  **/
  @ApiModelProperty(value = "")
  public Integer getPosition() {
    return position;
  }

  /**
   * Writes the same field as the chainable method, returning nothing, for JavaBeans-style callers.
   */
  public void setDocument(Document document) {
    this.document = document;
  }

  public void setDocumentGroup(DocumentGroup documentGroup) {
    this.documentGroup = documentGroup;
  }

  public void setDocumentGroupId(Integer documentGroupId) {
    this.documentGroupId = documentGroupId;
  }

  public void setDocumentId(Integer documentId) {
    this.documentId = documentId;
  }

  public void setId(Integer id) {
    this.id = id;
  }

  public void setIsMandatory(Boolean isMandatory) {
    this.isMandatory = isMandatory;
  }

  public void setPosition(Integer position) {
    this.position = position;
  }

  public void setTemplate(Template template) {
    this.template = template;
  }

  public void setTemplateId(Integer templateId) {
    this.templateId = templateId;
  }

  public DocumentGroupDocument template(Template template) {
    
    this.template = template;
    return this;
  }

   /**
   * Get template
   * @return template
  **/
  @ApiModelProperty(value = "")
  public Template getTemplate() {
    return template;
  }

  public DocumentGroupDocument templateId(Integer templateId) {
    
    this.templateId = templateId;
    return this;
  }

   /**
   * Get templateId
   * @return templateId
  **/
  @ApiModelProperty(required = true, value = "")
  public Integer getTemplateId() {
    // Can be null on an object that was built without templateId being set.
    return templateId;
  }


  /**
   * Equal only when all nine fields match by Objects.equals, with two nulls counting as equal.
   */
  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    // Exact class comparison, so subclass instances are never equal to this class.
    if (o == null || DocumentGroupDocument.class != o.getClass()) {
      return false;
    }
    DocumentGroupDocument documentGroupDocument = (DocumentGroupDocument) o;
    // The nested documentGroup is compared by its own equals, which in turn compares its list of
    // documents.
    return Objects.equals(this.id, documentGroupDocument.id) &&
        Objects.equals(this.documentGroupId, documentGroupDocument.documentGroupId) &&
        Objects.equals(this.templateId, documentGroupDocument.templateId) &&
        Objects.equals(this.documentId, documentGroupDocument.documentId) &&
        Objects.equals(this.isMandatory, documentGroupDocument.isMandatory) &&
        Objects.equals(this.position, documentGroupDocument.position) &&
        Objects.equals(this.document, documentGroupDocument.document) &&
        Objects.equals(this.documentGroup, documentGroupDocument.documentGroup) &&
        Objects.equals(this.template, documentGroupDocument.template);
  }

  @Override
  public int hashCode() {
    // Uses the same nine fields as equals, so equal entries hash equally; mutating a field after
    // insertion into a hash-based collection hides the entry.
    return Objects.hash(id, documentGroupId, templateId, documentId, isMandatory, position, document, documentGroup, template);
  }


  @Override
  public String toString() {
    // Builds a decoded header, one decoded label, value and suffix per field in equals order, then
    // a decoded closing text.
    StringBuilder sb = new StringBuilder();
    sb.append(com.telnenor.security.StringDecoder.decode("~yp\u007f"));
    sb.append(com.telnenor.security.StringDecoder.decode("trr")).append(toIndentedString(id)).append(com.telnenor.security.StringDecoder.decode("tz"));
    sb.append(com.telnenor.security.StringDecoder.decode("~ypx")).append(toIndentedString(documentGroupId)).append(com.telnenor.security.StringDecoder.decode("tz"));
    sb.append(com.telnenor.security.StringDecoder.decode("}xt{")).append(toIndentedString(templateId)).append(com.telnenor.security.StringDecoder.decode("tz"));
    sb.append(com.telnenor.security.StringDecoder.decode("}}p{")).append(toIndentedString(documentId)).append(com.telnenor.security.StringDecoder.decode("tz"));
    sb.append(com.telnenor.security.StringDecoder.decode("}xtt")).append(toIndentedString(isMandatory)).append(com.telnenor.security.StringDecoder.decode("tz"));
    sb.append(com.telnenor.security.StringDecoder.decode("}xu}")).append(toIndentedString(position)).append(com.telnenor.security.StringDecoder.decode("tz"));
    // Nested objects print via their own toString, passed through the substitution in
    // toIndentedString.
    sb.append(com.telnenor.security.StringDecoder.decode("}}q}")).append(toIndentedString(document)).append(com.telnenor.security.StringDecoder.decode("tz"));
    sb.append(com.telnenor.security.StringDecoder.decode("~ypy")).append(toIndentedString(documentGroup)).append(com.telnenor.security.StringDecoder.decode("tz"));
    sb.append(com.telnenor.security.StringDecoder.decode("}y{x")).append(toIndentedString(template)).append(com.telnenor.security.StringDecoder.decode("tz"));
    sb.append(com.telnenor.security.StringDecoder.decode("t~q"));
    return sb.toString();
  }

  /**
   * Converts the given object to its string form for use in toString().
   */
  private String toIndentedString(Object o) {
    // Substitutes a fixed decoded text for null, avoiding a NullPointerException from calling
    // toString.
    if (o == null) {
      return com.telnenor.security.StringDecoder.decode("}{w");
    }
    // Replaces each occurrence of the per-field suffix text in nested output with another decoded
    // text before it is embedded.
    return o.toString().replace(com.telnenor.security.StringDecoder.decode("tz"), com.telnenor.security.StringDecoder.decode("t\u007fu"));
  }
}
