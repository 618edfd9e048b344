/*
 * Describes one stakeholder on an application as Gson reads and writes it: identifiers, contact
 * and company details, role flags, an edit action and nested lists of DocumentGroupDto,
 * GetStakeholderCompanyDto and StakeholderOutDocumentDto. Most fields pair a getter with a setter.
 * Id, StakeholderApplicationId, StakeholderType, CompanyNameSurname, IsActive, IsActionRequired
 * and Companies have getters only, while OutDocuments has only a setter. Those fields reach Java
 * code, or leave it, only through JSON.
 */
package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/** Shares its JSON keys with PostStakeholderDto. */
public class StakeholderApplicationDto implements Serializable {
  private static final long serialVersionUID = 1L;

  /**
   * Two constants only: a JSON -1, which DocumentGroupDto's enum of the same name accepts, finds
   * no match here, so Gson sets the field to null and fromValue(-1) returns null.
   */
  public enum EDITACTIONTYPEEnum {
    @SerializedName("0") NUMBER_0(0),
    @SerializedName("1") NUMBER_1(1);

    private final Integer value;

    EDITACTIONTYPEEnum(Integer value) {
      this.value = value;
    }

    public Integer getValue() {
      return value;
    }

    /**
     * Compares boxed Integers with equals, so fromValue(1) finds NUMBER_1 even for an Integer
     * instance outside the small-value cache.
     */
    public static EDITACTIONTYPEEnum fromValue(Integer value) {
      for (EDITACTIONTYPEEnum e : values()) {
        if (e.value.equals(value)) {
          return e;
        }
      }
      return null;
    }
  }

  @SerializedName("Id")
  private Integer id;
  @SerializedName("StakeholderApplicationId")
  private Integer stakeholderApplicationId;
  @SerializedName("StakeholderTypeId")
  private Integer stakeholderTypeId;
  @SerializedName("StakeholderType")
  private String stakeholderType;
  @SerializedName("TemplateSetId")
  private Integer templateSetId;
  @SerializedName("RelationshipId")
  private Integer relationshipId;
  @SerializedName("Email")
  private String email;
  @SerializedName("Name")
  private String name;
  @SerializedName("Surname")
  private String surname;
  @SerializedName("MobileNumber")
  private String mobileNumber;
  /**
   * Boxed flags here and below are null when their key is absent; code such as if
   * (dto.getIsCompany()) then throws NullPointerException on unboxing.
   */
  @SerializedName("IsCompany")
  private Boolean isCompany;
  @SerializedName("CompanyName")
  private String companyName;
  @SerializedName("CompanyABN")
  private String companyABN;
  /**
   * Has a getter but no setter, so this value comes only from deserialized JSON and is written
   * back unchanged.
   */
  @SerializedName("CompanyNameSurname")
  private String companyNameSurname;
  @SerializedName("IsPrimary")
  private Boolean isPrimary;
  @SerializedName("IsUploader")
  private Boolean isUploader;
  @SerializedName("ShowOtherDocs")
  private Boolean showOtherDocs;
  @SerializedName("IsActive")
  private Boolean isActive;
  @SerializedName("IsActionRequired")
  private Boolean isActionRequired;
  @SerializedName("CANEDITTEMPLATESET")
  private Boolean cANEDITTEMPLATESET;
  @SerializedName("EDITACTIONTYPE")
  private EDITACTIONTYPEEnum eDITACTIONTYPE;
  /**
   * The getter returns this same list object, so adding a DocumentGroupDto to it changes what this
   * stakeholder later serializes.
   */
  @SerializedName("DocumentGroups")
  private List<DocumentGroupDto> documentGroups;
  /**
   * Filled only by Gson; each element carries its own document groups through
   * GetStakeholderCompanyDto.
   */
  @SerializedName("Companies")
  private List<GetStakeholderCompanyDto> companies;
  /**
   * Nothing here reads the list back after setOutDocuments stores it, so it matters only when Gson
   * serializes the object.
   */
  @SerializedName("OutDocuments")
  private List<StakeholderOutDocumentDto> outDocuments;

  public Integer getId() {
    return id;
  }

  public Integer getStakeholderApplicationId() {
    return stakeholderApplicationId;
  }

  public Integer getStakeholderTypeId() {
    return stakeholderTypeId;
  }

  /**
   * The type id and the StakeholderType name string are independent fields, and nothing here keeps
   * them in step.
   */
  public void setStakeholderTypeId(Integer stakeholderTypeId) {
    this.stakeholderTypeId = stakeholderTypeId;
  }

  public String getStakeholderType() {
    return stakeholderType;
  }

  public Integer getTemplateSetId() {
    return templateSetId;
  }

  public void setTemplateSetId(Integer templateSetId) {
    this.templateSetId = templateSetId;
  }

  public Integer getRelationshipId() {
    return relationshipId;
  }

  public void setRelationshipId(Integer relationshipId) {
    this.relationshipId = relationshipId;
  }

  public String getEmail() {
    return email;
  }

  public void setEmail(String email) {
    this.email = email;
  }

  public String getName() {
    return name;
  }

  public void setName(String name) {
    this.name = name;
  }

  public String getSurname() {
    return surname;
  }

  public void setSurname(String surname) {
    this.surname = surname;
  }

  public String getMobileNumber() {
    return mobileNumber;
  }

  public void setMobileNumber(String mobileNumber) {
    this.mobileNumber = mobileNumber;
  }

  public Boolean getIsCompany() {
    return isCompany;
  }

  public void setIsCompany(Boolean isCompany) {
    this.isCompany = isCompany;
  }

  public String getCompanyName() {
    return companyName;
  }

  public void setCompanyName(String companyName) {
    this.companyName = companyName;
  }

  public String getCompanyABN() {
    return companyABN;
  }

  public void setCompanyABN(String companyABN) {
    this.companyABN = companyABN;
  }

  public String getCompanyNameSurname() {
    return companyNameSurname;
  }

  public Boolean getIsPrimary() {
    return isPrimary;
  }

  public void setIsPrimary(Boolean isPrimary) {
    this.isPrimary = isPrimary;
  }

  public Boolean getIsUploader() {
    return isUploader;
  }

  public void setIsUploader(Boolean isUploader) {
    this.isUploader = isUploader;
  }

  public Boolean getShowOtherDocs() {
    return showOtherDocs;
  }

  public void setShowOtherDocs(Boolean showOtherDocs) {
    this.showOtherDocs = showOtherDocs;
  }

  public Boolean getIsActive() {
    return isActive;
  }

  public Boolean getIsActionRequired() {
    return isActionRequired;
  }

  public Boolean getCANEDITTEMPLATESET() {
    return cANEDITTEMPLATESET;
  }

  public void setCANEDITTEMPLATESET(Boolean cANEDITTEMPLATESET) {
    this.cANEDITTEMPLATESET = cANEDITTEMPLATESET;
  }

  public EDITACTIONTYPEEnum getEDITACTIONTYPE() {
    return eDITACTIONTYPE;
  }

  public void setEDITACTIONTYPE(EDITACTIONTYPEEnum eDITACTIONTYPE) {
    this.eDITACTIONTYPE = eDITACTIONTYPE;
  }

  public List<DocumentGroupDto> getDocumentGroups() {
    return documentGroups;
  }

  /**
   * Replaces the list reference; passing null drops every group from this object.
   */
  public void setDocumentGroups(List<DocumentGroupDto> documentGroups) {
    this.documentGroups = documentGroups;
  }

  public List<GetStakeholderCompanyDto> getCompanies() {
    return companies;
  }

  public void setOutDocuments(List<StakeholderOutDocumentDto> outDocuments) {
    this.outDocuments = outDocuments;
  }
}
