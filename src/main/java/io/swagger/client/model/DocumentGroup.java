/*
 * Holds one document group as a mutable data object whose fields carry Gson @SerializedName keys
 * for JSON mapping. Every field has a chainable method that sets it and returns this, a plain void
 * setter that writes the same field, and a getter. The two list fields also have add-item methods
 * that create the list on first use. equals and hashCode use all thirteen fields, and toString
 * prints them in that same order through toIndentedString. No method checks its input, so any
 * field, including the name marked required, can stay null.
 */
package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * Java serialization writes the whole object graph, so nested DocumentGroupDocument,
 * PostTemplateDto and StakeholderApplication values and the list objects must be Serializable too,
 * or writeObject fails with NotSerializableException.
 */
public class DocumentGroup implements Serializable {
  /**
   * Fixed at 1, so serialized forms keep loading after fields change unless this value is changed
   * by hand.
   */
  private static final long serialVersionUID = 1L;

  public static final String SERIALIZED_NAME_DESCRIPTION = com.telnenor.security.StringDecoder.decode("trw");
  /**
   * The annotation's literal is the JSON key Gson uses for this field when reading or writing.
   */
  @SerializedName("Description")
  private String description;

  /**
   * Both list fields start null rather than empty, so the getter returns null until a list is set
   * or an item is added.
   */
  public static final String SERIALIZED_NAME_DOCUMENT_GROUP_DOCUMENTS = com.telnenor.security.StringDecoder.decode("}}sz");
  @SerializedName("DocumentGroupDocuments")
  private List<DocumentGroupDocument> documentGroupDocuments = null;

  public static final String SERIALIZED_NAME_DOCUMENT_GROUP_STATUS_ID = com.telnenor.security.StringDecoder.decode("}}s{");
  @SerializedName("DocumentGroupStatusId")
  private Integer documentGroupStatusId;

  public static final String SERIALIZED_NAME_ID = com.telnenor.security.StringDecoder.decode("{|w");
  @SerializedName("Id")
  private Integer id;

  public static final String SERIALIZED_NAME_IS_ACTION_REQUIRED = com.telnenor.security.StringDecoder.decode("}~pu");
  /**
   * The Boolean wrappers keep three states: null means the value was absent, which is distinct
   * from false.
   */
  @SerializedName("IsActionRequired")
  private Boolean isActionRequired;

  public static final String SERIALIZED_NAME_IS_DELETED = com.telnenor.security.StringDecoder.decode("}}st");
  @SerializedName("IsDeleted")
  private Boolean isDeleted;

  public static final String SERIALIZED_NAME_IS_MANUALLY_SELECTED = com.telnenor.security.StringDecoder.decode("}y{z");
  @SerializedName("IsManuallySelected")
  private Boolean isManuallySelected;

  /**
   * name is the only field whose getter is marked required in the API annotation, but nothing in
   * this class enforces it.
   */
  public static final String SERIALIZED_NAME_NAME = com.telnenor.security.StringDecoder.decode("tru");
  @SerializedName("Name")
  private String name;

  public static final String SERIALIZED_NAME_POSITION = com.telnenor.security.StringDecoder.decode("}xuz");
  @SerializedName("Position")
  private Integer position;

  public static final String SERIALIZED_NAME_SELECTED_TEMPLATES = com.telnenor.security.StringDecoder.decode("}}su");
  @SerializedName("SelectedTemplates")
  private List<PostTemplateDto> selectedTemplates = null;

  /**
   * The nested object and stakeholderApplicationId below are independent fields; setting one never
   * updates the other, so callers keep them consistent.
   */
  public static final String SERIALIZED_NAME_STAKEHOLDER_APPLICATION = com.telnenor.security.StringDecoder.decode("}{{{");
  @SerializedName("StakeholderApplication")
  private StakeholderApplication stakeholderApplication;

  public static final String SERIALIZED_NAME_STAKEHOLDER_APPLICATION_ID = com.telnenor.security.StringDecoder.decode("}{{t");
  @SerializedName("StakeholderApplicationId")
  private Integer stakeholderApplicationId;

  public static final String SERIALIZED_NAME_TEMPLATE_GROUP_ID_LOGIC = com.telnenor.security.StringDecoder.decode("}}p|");
  @SerializedName("TemplateGroupIdLogic")
  private Integer templateGroupIdLogic;

  /**
   * Leaves every field null, including both lists.
   */
  public DocumentGroup() {
  }

  /**
   * Creates an ArrayList when the field is null, then appends, so the first call on a fresh object
   * yields a one-element list. Duplicates and null items are appended as given.
   */
  public DocumentGroup addDocumentGroupDocumentsItem(DocumentGroupDocument documentGroupDocumentsItem) {
    if (this.documentGroupDocuments == null) {
      this.documentGroupDocuments = new ArrayList<DocumentGroupDocument>();
    }
    // Appends into whatever list object is stored, so a list passed in earlier by the caller is
    // changed too; an unmodifiable list there makes this throw UnsupportedOperationException.
    this.documentGroupDocuments.add(documentGroupDocumentsItem);
    return this;
  }

  /**
   * Same lazy-create-then-append pattern as addDocumentGroupDocumentsItem, applied to the selected
   * templates list.
   */
  public DocumentGroup addSelectedTemplatesItem(PostTemplateDto selectedTemplatesItem) {
    if (this.selectedTemplates == null) {
      this.selectedTemplates = new ArrayList<PostTemplateDto>();
    }
    this.selectedTemplates.add(selectedTemplatesItem);
    return this;
  }

  /**
   * Returns this so calls chain, e.g. new DocumentGroup().id(1).name("A") leaves id 1 and name "A"
   * set.
   */
  public DocumentGroup description(String description) {
    
    this.description = description;
    return this;
  }

   /**
   * Get description
   * @return description
  **/
  @ApiModelProperty(value = "")
  public String getDescription() {
    return description;
  }

  /**
   * Stores the caller's list reference itself, so later changes through either reference are
   * visible to both; passing null resets the field to its initial state.
   */
  public DocumentGroup documentGroupDocuments(List<DocumentGroupDocument> documentGroupDocuments) {
    
    this.documentGroupDocuments = documentGroupDocuments;
    return this;
  }

   /**
   * Get documentGroupDocuments
   * @return documentGroupDocuments
  **/
  @ApiModelProperty(value = "")
  public List<DocumentGroupDocument> getDocumentGroupDocuments() {
    return documentGroupDocuments;
  }

  public DocumentGroup documentGroupStatusId(Integer documentGroupStatusId) {
    
    this.documentGroupStatusId = documentGroupStatusId;
    return this;
  }

   /**
   * Get documentGroupStatusId
   * @return documentGroupStatusId
  **/
  @ApiModelProperty(value = "")
  public Integer getDocumentGroupStatusId() {
    return documentGroupStatusId;
  }

  public DocumentGroup id(Integer id) {
    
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

  public DocumentGroup isActionRequired(Boolean isActionRequired) {
    
    this.isActionRequired = isActionRequired;
    return this;
  }

   /**
   * Get isActionRequired
   * @return isActionRequired
  **/
  @ApiModelProperty(value = "")
  public Boolean getIsActionRequired() {
    return isActionRequired;
  }

  public DocumentGroup isDeleted(Boolean isDeleted) {
    
    this.isDeleted = isDeleted;
    return this;
  }

   /**
   * Get isDeleted
   * @return isDeleted
  **/
  @ApiModelProperty(value = "")
  public Boolean getIsDeleted() {
    return isDeleted;
  }

  public DocumentGroup isManuallySelected(Boolean isManuallySelected) {
    
    this.isManuallySelected = isManuallySelected;
    return this;
  }

   /**
   * Get isManuallySelected
   * @return isManuallySelected
  **/
  @ApiModelProperty(value = "")
  public Boolean getIsManuallySelected() {
    return isManuallySelected;
  }

  public DocumentGroup name(String name) {
    
    this.name = name;
    return this;
  }

   /**
   * Get name
   * @return name
  **/
  @ApiModelProperty(required = true, value = "")
  public String getName() {
    // May be null despite the required marker, since no constructor or setter demands a value.
    return name;
  }

  public DocumentGroup position(Integer position) {
    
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

  public DocumentGroup selectedTemplates(List<PostTemplateDto> selectedTemplates) {
    
    this.selectedTemplates = selectedTemplates;
    return this;
  }

   /**
   * Get selectedTemplates
   * @return selectedTemplates
  **/
  @ApiModelProperty(value = "")
  public List<PostTemplateDto> getSelectedTemplates() {
    return selectedTemplates;
  }

  /**
   * The void setters write the same fields as the chainable methods; use these where a
   * JavaBeans-style setter is expected.
   */
  public void setDescription(String description) {
    this.description = description;
  }

  public void setDocumentGroupDocuments(List<DocumentGroupDocument> documentGroupDocuments) {
    this.documentGroupDocuments = documentGroupDocuments;
  }

  public void setDocumentGroupStatusId(Integer documentGroupStatusId) {
    this.documentGroupStatusId = documentGroupStatusId;
  }

  public void setId(Integer id) {
    this.id = id;
  }

  public void setIsActionRequired(Boolean isActionRequired) {
    this.isActionRequired = isActionRequired;
  }

  public void setIsDeleted(Boolean isDeleted) {
    this.isDeleted = isDeleted;
  }

  public void setIsManuallySelected(Boolean isManuallySelected) {
    this.isManuallySelected = isManuallySelected;
  }

  public void setName(String name) {
    this.name = name;
  }

  public void setPosition(Integer position) {
    this.position = position;
  }

  public void setSelectedTemplates(List<PostTemplateDto> selectedTemplates) {
    this.selectedTemplates = selectedTemplates;
  }

  public void setStakeholderApplication(StakeholderApplication stakeholderApplication) {
    this.stakeholderApplication = stakeholderApplication;
  }

  public void setStakeholderApplicationId(Integer stakeholderApplicationId) {
    this.stakeholderApplicationId = stakeholderApplicationId;
  }

  public void setTemplateGroupIdLogic(Integer templateGroupIdLogic) {
    this.templateGroupIdLogic = templateGroupIdLogic;
  }

  /**
   * Keeps the nested object as given; equals, hashCode and toString then descend into it.
   */
  public DocumentGroup stakeholderApplication(StakeholderApplication stakeholderApplication) {
    
    this.stakeholderApplication = stakeholderApplication;
    return this;
  }

   /**
   * Get stakeholderApplication
   * @return stakeholderApplication
  **/
  @ApiModelProperty(value = "")
  public StakeholderApplication getStakeholderApplication() {
    return stakeholderApplication;
  }

  public DocumentGroup stakeholderApplicationId(Integer stakeholderApplicationId) {
    
    this.stakeholderApplicationId = stakeholderApplicationId;
    return this;
  }

   /**
   * Get stakeholderApplicationId
   * @return stakeholderApplicationId
  **/
  @ApiModelProperty(value = "")
  public Integer getStakeholderApplicationId() {
    return stakeholderApplicationId;
  }

  public DocumentGroup templateGroupIdLogic(Integer templateGroupIdLogic) {
    
    this.templateGroupIdLogic = templateGroupIdLogic;
    return this;
  }

   /**
   * Get templateGroupIdLogic
   * @return templateGroupIdLogic
  **/
  @ApiModelProperty(value = "")
  public Integer getTemplateGroupIdLogic() {
    return templateGroupIdLogic;
  }


  /**
   * Two groups are equal only when all thirteen fields match by Objects.equals, which treats two
   * nulls as equal.
   */
  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    // Uses an exact class match, so an instance of a subclass is never equal to a DocumentGroup.
    if (o == null || DocumentGroup.class != o.getClass()) {
      return false;
    }
    DocumentGroup documentGroup = (DocumentGroup) o;
    // Lists compare element by element in order, so the same documents in a different order make
    // groups unequal. The documents' equals compares their documentGroup field, so a group whose
    // documents point back to it recurses without end.
    return Objects.equals(this.id, documentGroup.id) &&
        Objects.equals(this.name, documentGroup.name) &&
        Objects.equals(this.description, documentGroup.description) &&
        Objects.equals(this.stakeholderApplicationId, documentGroup.stakeholderApplicationId) &&
        Objects.equals(this.documentGroupStatusId, documentGroup.documentGroupStatusId) &&
        Objects.equals(this.templateGroupIdLogic, documentGroup.templateGroupIdLogic) &&
        Objects.equals(this.isDeleted, documentGroup.isDeleted) &&
        Objects.equals(this.isManuallySelected, documentGroup.isManuallySelected) &&
        Objects.equals(this.position, documentGroup.position) &&
        Objects.equals(this.stakeholderApplication, documentGroup.stakeholderApplication) &&
        Objects.equals(this.documentGroupDocuments, documentGroup.documentGroupDocuments) &&
        Objects.equals(this.isActionRequired, documentGroup.isActionRequired) &&
        Objects.equals(this.selectedTemplates, documentGroup.selectedTemplates);
  }

  @Override
  public int hashCode() {
    // Hashes the same fields as equals so equal groups hash equally; since every field is mutable,
    // changing one after storing the object in a hash-based set or map makes it unfindable there.
    return Objects.hash(id, name, description, stakeholderApplicationId, documentGroupStatusId, templateGroupIdLogic, isDeleted, isManuallySelected, position, stakeholderApplication, documentGroupDocuments, isActionRequired, selectedTemplates);
  }


  @Override
  public String toString() {
    // Builds the text in the same field order as equals: a decoded header, then one decoded label
    // plus value plus suffix per field, then a decoded closing text.
    StringBuilder sb = new StringBuilder();
    sb.append(com.telnenor.security.StringDecoder.decode("}}s|"));
    // The suffix after each value is the same decoded text that toIndentedString searches for, so
    // it marks where nested output gets rewritten.
    sb.append(com.telnenor.security.StringDecoder.decode("trr")).append(toIndentedString(id)).append(com.telnenor.security.StringDecoder.decode("tz"));
    sb.append(com.telnenor.security.StringDecoder.decode("trs")).append(toIndentedString(name)).append(com.telnenor.security.StringDecoder.decode("tz"));
    sb.append(com.telnenor.security.StringDecoder.decode("trp")).append(toIndentedString(description)).append(com.telnenor.security.StringDecoder.decode("tz"));
    sb.append(com.telnenor.security.StringDecoder.decode("}{{\u007f")).append(toIndentedString(stakeholderApplicationId)).append(com.telnenor.security.StringDecoder.decode("tz"));
    sb.append(com.telnenor.security.StringDecoder.decode("}}s}")).append(toIndentedString(documentGroupStatusId)).append(com.telnenor.security.StringDecoder.decode("tz"));
    sb.append(com.telnenor.security.StringDecoder.decode("}}s~")).append(toIndentedString(templateGroupIdLogic)).append(com.telnenor.security.StringDecoder.decode("tz"));
    sb.append(com.telnenor.security.StringDecoder.decode("}}s\u007f")).append(toIndentedString(isDeleted)).append(com.telnenor.security.StringDecoder.decode("tz"));
    sb.append(com.telnenor.security.StringDecoder.decode("}y{y")).append(toIndentedString(isManuallySelected)).append(com.telnenor.security.StringDecoder.decode("tz"));
    sb.append(com.telnenor.security.StringDecoder.decode("}xu}")).append(toIndentedString(position)).append(com.telnenor.security.StringDecoder.decode("tz"));
    // The nested object and the list of documents print through their own toString, which then
    // passes through the substitution in toIndentedString.
    sb.append(com.telnenor.security.StringDecoder.decode("}{{y")).append(toIndentedString(stakeholderApplication)).append(com.telnenor.security.StringDecoder.decode("tz"));
    sb.append(com.telnenor.security.StringDecoder.decode("}}sx")).append(toIndentedString(documentGroupDocuments)).append(com.telnenor.security.StringDecoder.decode("tz"));
    sb.append(com.telnenor.security.StringDecoder.decode("}~r~")).append(toIndentedString(isActionRequired)).append(com.telnenor.security.StringDecoder.decode("tz"));
    sb.append(com.telnenor.security.StringDecoder.decode("}}sy")).append(toIndentedString(selectedTemplates)).append(com.telnenor.security.StringDecoder.decode("tz"));
    sb.append(com.telnenor.security.StringDecoder.decode("t~q"));
    return sb.toString();
  }

  /**
   * Converts the given object to its string form for use in toString().
   */
  private String toIndentedString(Object o) {
    // Returns a fixed decoded text for null instead of calling toString, which would throw
    // NullPointerException.
    if (o == null) {
      return com.telnenor.security.StringDecoder.decode("}{w");
    }
    // Replaces every occurrence of the field suffix text in the value's own output with another
    // decoded text, so multi-part nested output is adjusted before it is embedded.
    return o.toString().replace(com.telnenor.security.StringDecoder.decode("tz"), com.telnenor.security.StringDecoder.decode("t\u007fu"));
  }
}
