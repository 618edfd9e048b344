/*
 * A mutable data holder of sixteen fields that Gson maps to JSON by way of the literal
 * @SerializedName keys. It nests a template set, a list of out-documents and a list of
 * PostStakeholderCompanyDto objects. Every field has a getter, a void setter and a fluent setter
 * returning this, and the two lists also get add methods that create the list on first use.
 * equals, hashCode and toString cover all sixteen fields and reach into the nested objects through
 * their own equals, hashCode and toString, so the company list is compared and printed with that
 * class's rules.
 */
package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;
import com.telnenor.security.StringDecoder;

import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class PostStakeholderDto implements Serializable {
  /**
   * The fixed version number lets saved streams be read again while the fields stay compatible;
   * Java serialization of an instance also needs every nested company, document and template set
   * object to be serializable.
   */
  private static final long serialVersionUID = 1L;

  /**
   * Each constant is decoded once, when the class loads; Gson takes its keys from the literal
   * annotation values, not from these constants.
   */
  public static final String SERIALIZED_NAME_EMAIL = StringDecoder.decode("u{{");
  @SerializedName("Email")
  private String email;

  public static final String SERIALIZED_NAME_NAME = StringDecoder.decode("tru");
  @SerializedName("Name")
  private String name;

  public static final String SERIALIZED_NAME_SURNAME = StringDecoder.decode("uzw");
  @SerializedName("Surname")
  private String surname;

  public static final String SERIALIZED_NAME_MOBILE_NUMBER = StringDecoder.decode("uzp");
  @SerializedName("MobileNumber")
  private String mobileNumber;

  public static final String SERIALIZED_NAME_IS_COMPANY = StringDecoder.decode("}|r|");
  /**
   * The Boolean fields hold three states: null when never set, true or false otherwise. Unboxing
   * an unset one, as in if (dto.getIsCompany()), throws a NullPointerException.
   */
  @SerializedName("IsCompany")
  private Boolean isCompany;

  public static final String SERIALIZED_NAME_COMPANY_NAME = StringDecoder.decode("}}{\u007f");
  /**
   * Nothing in this class ties companyName or companyABN to isCompany: each can be set or left
   * null whatever isCompany holds, and no setter checks the others.
   */
  @SerializedName("CompanyName")
  private String companyName;

  public static final String SERIALIZED_NAME_COMPANY_A_B_N = StringDecoder.decode("}}{~");
  @SerializedName("CompanyABN")
  private String companyABN;

  public static final String SERIALIZED_NAME_IS_UPLOADER = StringDecoder.decode("}|r~");
  @SerializedName("IsUploader")
  private Boolean isUploader;

  public static final String SERIALIZED_NAME_IS_PRIMARY = StringDecoder.decode("}|r}");
  @SerializedName("IsPrimary")
  private Boolean isPrimary;

  public static final String SERIALIZED_NAME_STAKEHOLDER_TYPE_ID = StringDecoder.decode("}\u007fw|");
  /**
   * Stored as given with no range check, so 0, negative numbers or numbers beyond the values
   * listed on the getter are all accepted here.
   */
  @SerializedName("StakeholderTypeId")
  private Integer stakeholderTypeId;

  public static final String SERIALIZED_NAME_SHOW_OTHER_DOCS = StringDecoder.decode("}|rz");
  @SerializedName("ShowOtherDocs")
  private Boolean showOtherDocs;

  public static final String SERIALIZED_NAME_TEMPLATE_SET = StringDecoder.decode("}rt}");
  @SerializedName("TemplateSet")
  private PostTemplateSetDto templateSet;

  public static final String SERIALIZED_NAME_ATTACH_OUTDOCUMENTS = StringDecoder.decode("}}zu");
  @SerializedName("AttachOutdocuments")
  private Boolean attachOutdocuments;

  public static final String SERIALIZED_NAME_OUT_DOCUMENTS = StringDecoder.decode("}|r\u007f");
  @SerializedName("OutDocuments")
  private List<PostStakeholderOutDocumentDto> outDocuments = null;

  public static final String SERIALIZED_NAME_COMPANIES = StringDecoder.decode("}}{}");
  @SerializedName("Companies")
  private List<PostStakeholderCompanyDto> companies = null;

  public static final String SERIALIZED_NAME_RELATIONSHIP_ID = StringDecoder.decode("}|rx");
  @SerializedName("RelationshipId")
  private Integer relationshipId;

   /**
   * Stakeholder Email (Mandatory)
   * @return email
  **/
  @ApiModelProperty(value = "Stakeholder Email (Mandatory)")
  public String getEmail() {
    return email;
  }

  public void setEmail(String email) {
    this.email = email;
  }

  public PostStakeholderDto email(String email) {
    this.email = email;
    return this;
  }

   /**
   * Stakeholder Name (Mandatory)
   * @return name
  **/
  @ApiModelProperty(required = true, value = "Stakeholder Name (Mandatory)")
  public String getName() {
    // The required flag in the annotation only documents the field; setName and name accept null
    // and nothing in this class rejects a missing value.
    return name;
  }

  public void setName(String name) {
    this.name = name;
  }

  public PostStakeholderDto name(String name) {
    this.name = name;
    return this;
  }

   /**
   * Stakeholder Surname (Mandatory)
   * @return surname
  **/
  @ApiModelProperty(required = true, value = "Stakeholder Surname (Mandatory)")
  public String getSurname() {
    return surname;
  }

  public void setSurname(String surname) {
    this.surname = surname;
  }

  public PostStakeholderDto surname(String surname) {
    this.surname = surname;
    return this;
  }

   /**
   * Stakeholder Mobile Number (International Format)
   * @return mobileNumber
  **/
  @ApiModelProperty(value = "Stakeholder Mobile Number (International Format)")
  public String getMobileNumber() {
    return mobileNumber;
  }

  public void setMobileNumber(String mobileNumber) {
    this.mobileNumber = mobileNumber;
  }

  public PostStakeholderDto mobileNumber(String mobileNumber) {
    this.mobileNumber = mobileNumber;
    return this;
  }

   /**
   * Defines whether Stakeholder is Individual or Company
   * @return isCompany
  **/
  @ApiModelProperty(required = true, value = "Defines whether Stakeholder is Individual or Company")
  public Boolean getIsCompany() {
    return isCompany;
  }

  public void setIsCompany(Boolean isCompany) {
    this.isCompany = isCompany;
  }

  public PostStakeholderDto isCompany(Boolean isCompany) {
    this.isCompany = isCompany;
    return this;
  }

   /**
   * Company Name
   * @return companyName
  **/
  @ApiModelProperty(value = "Company Name")
  public String getCompanyName() {
    return companyName;
  }

  public void setCompanyName(String companyName) {
    this.companyName = companyName;
  }

  public PostStakeholderDto companyName(String companyName) {
    this.companyName = companyName;
    return this;
  }

   /**
   * Company ABN
   * @return companyABN
  **/
  @ApiModelProperty(value = "Company ABN")
  public String getCompanyABN() {
    return companyABN;
  }

  public void setCompanyABN(String companyABN) {
    this.companyABN = companyABN;
  }

  public PostStakeholderDto companyABN(String companyABN) {
    this.companyABN = companyABN;
    return this;
  }

   /**
   * Identifies whether the Stakeholder will be notified of the documents requested; if not passed will be defaulted to true
   * @return isUploader
  **/
  @ApiModelProperty(value = "Identifies whether the Stakeholder will be notified of the documents requested; if not passed will be defaulted to true")
  public Boolean getIsUploader() {
    // Whatever default the annotation text describes, nothing here applies it: the field stays
    // null until a setter is called, and Gson's standard behaviour leaves null fields out of the
    // JSON it writes.
    return isUploader;
  }

  public void setIsUploader(Boolean isUploader) {
    this.isUploader = isUploader;
  }

  public PostStakeholderDto isUploader(Boolean isUploader) {
    this.isUploader = isUploader;
    return this;
  }

   /**
   * Get isPrimary
   * @return isPrimary
  **/
  @ApiModelProperty(value = "")
  public Boolean getIsPrimary() {
    return isPrimary;
  }

  public void setIsPrimary(Boolean isPrimary) {
    this.isPrimary = isPrimary;
  }

  public PostStakeholderDto isPrimary(Boolean isPrimary) {
    this.isPrimary = isPrimary;
    return this;
  }

   /**
   * Stakeholder type Id Common values are: 1: Primary Stakeholder (e.g. Main Borrower), 2: Additional Stakeholder (e.g. Coborrower)), 3: Additional Stakeholder (e.g. Guarantor), 4: Other Uploader
   * @return stakeholderTypeId
  **/
  @ApiModelProperty(value = "Stakeholder type Id Common values are: 1: Primary Stakeholder (e.g. Main Borrower), 2: Additional Stakeholder (e.g. Coborrower)), 3: Additional Stakeholder (e.g. Guarantor), 4: Other Uploader")
  public Integer getStakeholderTypeId() {
    return stakeholderTypeId;
  }

  public void setStakeholderTypeId(Integer stakeholderTypeId) {
    this.stakeholderTypeId = stakeholderTypeId;
  }

  public PostStakeholderDto stakeholderTypeId(Integer stakeholderTypeId) {
    this.stakeholderTypeId = stakeholderTypeId;
    return this;
  }

   /**
   * Get showOtherDocs
   * @return showOtherDocs
  **/
  @ApiModelProperty(value = "")
  public Boolean getShowOtherDocs() {
    return showOtherDocs;
  }

  public void setShowOtherDocs(Boolean showOtherDocs) {
    this.showOtherDocs = showOtherDocs;
  }

  public PostStakeholderDto showOtherDocs(Boolean showOtherDocs) {
    this.showOtherDocs = showOtherDocs;
    return this;
  }

   /**
   * Get templateSet
   * @return templateSet
  **/
  @ApiModelProperty(value = "")
  public PostTemplateSetDto getTemplateSet() {
    return templateSet;
  }

  public void setTemplateSet(PostTemplateSetDto templateSet) {
    this.templateSet = templateSet;
  }

  public PostStakeholderDto templateSet(PostTemplateSetDto templateSet) {
    this.templateSet = templateSet;
    return this;
  }

   /**
   * Get attachOutdocuments
   * @return attachOutdocuments
  **/
  @ApiModelProperty(value = "")
  public Boolean getAttachOutdocuments() {
    return attachOutdocuments;
  }

  public void setAttachOutdocuments(Boolean attachOutdocuments) {
    this.attachOutdocuments = attachOutdocuments;
  }

  public PostStakeholderDto attachOutdocuments(Boolean attachOutdocuments) {
    this.attachOutdocuments = attachOutdocuments;
    return this;
  }

   /**
   * Get outDocuments
   * @return outDocuments
  **/
  @ApiModelProperty(value = "")
  public List<PostStakeholderOutDocumentDto> getOutDocuments() {
    // Returns the live list, so changes made through the returned reference change this DTO,
    // including its equals and hashCode results.
    return outDocuments;
  }

  public void setOutDocuments(List<PostStakeholderOutDocumentDto> outDocuments) {
    this.outDocuments = outDocuments;
  }

  public PostStakeholderDto addOutDocumentsItem(PostStakeholderOutDocumentDto outDocumentsItem) {
    // The first call on a fresh DTO creates a new ArrayList and adds the item, giving size 1; a
    // later setOutDocuments(null) drops that list, and the next add starts a new one.
    if (this.outDocuments == null) {
      this.outDocuments = new ArrayList<PostStakeholderOutDocumentDto>();
    }
    this.outDocuments.add(outDocumentsItem);
    return this;
  }

  /**
   * Keeps the caller's list without copying it, so later add calls grow that same list; if the
   * list refuses add, the exception from add reaches the caller.
   */
  public PostStakeholderDto outDocuments(List<PostStakeholderOutDocumentDto> outDocuments) {
    this.outDocuments = outDocuments;
    return this;
  }

   /**
   * Get companies
   * @return companies
  **/
  @ApiModelProperty(value = "")
  public List<PostStakeholderCompanyDto> getCompanies() {
    return companies;
  }

  public void setCompanies(List<PostStakeholderCompanyDto> companies) {
    this.companies = companies;
  }

  public PostStakeholderDto addCompaniesItem(PostStakeholderCompanyDto companiesItem) {
    // Like the out-document list, the company list is created only when the first company is
    // added, and a null argument is stored as a null element, not skipped.
    if (this.companies == null) {
      this.companies = new ArrayList<PostStakeholderCompanyDto>();
    }
    this.companies.add(companiesItem);
    return this;
  }

  /**
   * The list is shared with the caller: the caller and this DTO see the same added or removed
   * companies, and equals and hashCode see them too.
   */
  public PostStakeholderDto companies(List<PostStakeholderCompanyDto> companies) {
    this.companies = companies;
    return this;
  }

   /**
   * Get relationshipId
   * @return relationshipId
  **/
  @ApiModelProperty(value = "")
  public Integer getRelationshipId() {
    return relationshipId;
  }

  public void setRelationshipId(Integer relationshipId) {
    this.relationshipId = relationshipId;
  }

  public PostStakeholderDto relationshipId(Integer relationshipId) {
    this.relationshipId = relationshipId;
    return this;
  }


  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    // getClass() equality means a subclass instance is never equal to a PostStakeholderDto, even
    // with the same field values.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    PostStakeholderDto postStakeholderDto = (PostStakeholderDto) o;
    // List comparison is order-sensitive and uses each element's equals: a DTO holding companies
    // [A, B] is not equal to one holding [B, A], while two separately built companies with the
    // same seven field values compare equal.
    return Objects.equals(this.email, postStakeholderDto.email) &&
    Objects.equals(this.name, postStakeholderDto.name) &&
    Objects.equals(this.surname, postStakeholderDto.surname) &&
    Objects.equals(this.mobileNumber, postStakeholderDto.mobileNumber) &&
    Objects.equals(this.isCompany, postStakeholderDto.isCompany) &&
    Objects.equals(this.companyName, postStakeholderDto.companyName) &&
    Objects.equals(this.companyABN, postStakeholderDto.companyABN) &&
    Objects.equals(this.isUploader, postStakeholderDto.isUploader) &&
    Objects.equals(this.isPrimary, postStakeholderDto.isPrimary) &&
    Objects.equals(this.stakeholderTypeId, postStakeholderDto.stakeholderTypeId) &&
    Objects.equals(this.showOtherDocs, postStakeholderDto.showOtherDocs) &&
    Objects.equals(this.templateSet, postStakeholderDto.templateSet) &&
    Objects.equals(this.attachOutdocuments, postStakeholderDto.attachOutdocuments) &&
    Objects.equals(this.outDocuments, postStakeholderDto.outDocuments) &&
    Objects.equals(this.companies, postStakeholderDto.companies) &&
    Objects.equals(this.relationshipId, postStakeholderDto.relationshipId);
  }

  @Override
  public int hashCode() {
    // Hashes the same sixteen fields that equals compares, in the same order, so equal DTOs give
    // equal hashes; a list's hash depends on element order, and because the fields are mutable, a
    // DTO must not change while it is a key in a hash-based map or set.
    return Objects.hash(email, name, surname, mobileNumber, isCompany, companyName, companyABN, isUploader, isPrimary, stakeholderTypeId, showOtherDocs, templateSet, attachOutdocuments, outDocuments, companies, relationshipId);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    // Every label and separator is decoded again on each call. Each value is rendered by
    // toIndentedString, so nested company and document objects print through their own toString
    // inside this one.
    sb.append(StringDecoder.decode("~{tz")).append(StringDecoder.decode("u{r")).append(toIndentedString(email)).append(StringDecoder.decode("tz")).append(StringDecoder.decode("trs")).append(toIndentedString(name)).append(StringDecoder.decode("tz")).append(StringDecoder.decode("u{s")).append(toIndentedString(surname)).append(StringDecoder.decode("tz")).append(StringDecoder.decode("u{p")).append(toIndentedString(mobileNumber)).append(StringDecoder.decode("tz")).append(StringDecoder.decode("}}zx")).append(toIndentedString(isCompany)).append(StringDecoder.decode("tz")).append(StringDecoder.decode("}}zy")).append(toIndentedString(companyName)).append(StringDecoder.decode("tz")).append(StringDecoder.decode("}}zz")).append(toIndentedString(companyABN)).append(StringDecoder.decode("tz")).append(StringDecoder.decode("}}tu")).append(toIndentedString(isUploader)).append(StringDecoder.decode("tz")).append(StringDecoder.decode("}}u|")).append(toIndentedString(isPrimary)).append(StringDecoder.decode("tz")).append(StringDecoder.decode("}\u007fqt")).append(toIndentedString(stakeholderTypeId)).append(StringDecoder.decode("tz")).append(StringDecoder.decode("}}uu")).append(toIndentedString(showOtherDocs)).append(StringDecoder.decode("tz")).append(StringDecoder.decode("}rwt")).append(toIndentedString(templateSet)).append(StringDecoder.decode("tz")).append(StringDecoder.decode("}}tz")).append(toIndentedString(attachOutdocuments)).append(StringDecoder.decode("tz")).append(StringDecoder.decode("}}uz")).append(toIndentedString(outDocuments)).append(StringDecoder.decode("tz")).append(StringDecoder.decode("}}z\u007f")).append(toIndentedString(companies)).append(StringDecoder.decode("tz")).append(StringDecoder.decode("}}z|")).append(toIndentedString(relationshipId)).append(StringDecoder.decode("tz")).append(StringDecoder.decode("t~q"));
    return sb.toString();
  }

  /**
   * Converts the given object to its string form for use in toString().
   */
  private String toIndentedString(java.lang.Object o) {
    if (o == null) {
      // An unset field is printed as a decoded placeholder, avoiding a NullPointerException from
      // calling toString on null.
      return StringDecoder.decode("}{w");
    }
    // A company in the companies list prints through its own toIndentedString first, and this
    // replace then runs over that text again, so text nested two levels deep is rewritten at both
    // levels.
    return o.toString().replace(StringDecoder.decode("tz"), StringDecoder.decode("t\u007fu"));
  }

}
