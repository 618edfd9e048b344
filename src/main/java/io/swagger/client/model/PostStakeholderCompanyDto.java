/*
 * A mutable data holder of seven fields (a template set, a list of out-documents, two Integers and
 * three Strings) that Gson maps to JSON by way of the literal keys in the @SerializedName
 * annotations, and that PostStakeholderDto nests in its companies list. Each field has a plain
 * getter, a void setter and a fluent setter that returns this, so a caller can chain several
 * values in one expression. The out-document list also has an add method that creates the list on
 * first use. equals, hashCode and toString all walk the same seven fields, and toString passes
 * each value through toIndentedString before adding it.
 */
package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;
import com.telnenor.security.StringDecoder;

import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class PostStakeholderCompanyDto implements Serializable {
  /**
   * The fixed version number keeps saved streams readable while the fields stay compatible;
   * serializing an instance through Java serialization also requires the nested template set and
   * document objects to be serializable.
   */
  private static final long serialVersionUID = 1L;

  /**
   * Each public constant is computed by StringDecoder.decode when the class loads; the annotations
   * below carry their own literal keys, so Gson's field naming rests on the annotations and not on
   * these constants.
   */
  public static final String SERIALIZED_NAME_TEMPLATE_SET = StringDecoder.decode("}rt}");
  @SerializedName("TemplateSet")
  private PostTemplateSetDto templateSet;

  public static final String SERIALIZED_NAME_OUT_DOCUMENTS = StringDecoder.decode("}|r\u007f");
  @SerializedName("OutDocuments")
  private List<PostStakeholderOutDocumentDto> outDocuments = null;

  public static final String SERIALIZED_NAME_ID = StringDecoder.decode("{|w");
  @SerializedName("Id")
  private Integer id;

  public static final String SERIALIZED_NAME_A_B_N = StringDecoder.decode("~zs\u007f");
  @SerializedName("ABN")
  private String ABN;

  public static final String SERIALIZED_NAME_NAME = StringDecoder.decode("tru");
  @SerializedName("Name")
  private String name;

  public static final String SERIALIZED_NAME_U_U_I_D = StringDecoder.decode("~zsx");
  @SerializedName("UUID")
  private String UUID;

  public static final String SERIALIZED_NAME_TYPE_ID = StringDecoder.decode("}{uu");
  @SerializedName("TypeId")
  private Integer typeId;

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

  public PostStakeholderCompanyDto templateSet(PostTemplateSetDto templateSet) {
    this.templateSet = templateSet;
    return this;
  }

   /**
   * Get outDocuments
   * @return outDocuments
  **/
  @ApiModelProperty(value = "")
  public List<PostStakeholderOutDocumentDto> getOutDocuments() {
    // Returns the stored list itself, so adding or removing through it changes this DTO and
    // therefore its equals and hashCode results.
    return outDocuments;
  }

  public void setOutDocuments(List<PostStakeholderOutDocumentDto> outDocuments) {
    this.outDocuments = outDocuments;
  }

  public PostStakeholderCompanyDto addOutDocumentsItem(PostStakeholderOutDocumentDto outDocumentsItem) {
    // The list is created on first use: on a fresh DTO the first call makes a new ArrayList and
    // leaves it with size 1, and a second call makes it size 2.
    if (this.outDocuments == null) {
      this.outDocuments = new ArrayList<PostStakeholderOutDocumentDto>();
    }
    this.outDocuments.add(outDocumentsItem);
    return this;
  }

  /**
   * Keeps the caller's list reference without copying it, so later addOutDocumentsItem calls
   * append to that same list, and if that list rejects add, the exception from add reaches the
   * caller.
   */
  public PostStakeholderCompanyDto outDocuments(List<PostStakeholderOutDocumentDto> outDocuments) {
    this.outDocuments = outDocuments;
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

  public void setId(Integer id) {
    this.id = id;
  }

  public PostStakeholderCompanyDto id(Integer id) {
    this.id = id;
    return this;
  }

   /**
   * Get ABN
   * @return ABN
  **/
  @ApiModelProperty(value = "")
  public String getABN() {
    return ABN;
  }

  public void setABN(String ABN) {
    this.ABN = ABN;
  }

  public PostStakeholderCompanyDto ABN(String ABN) {
    this.ABN = ABN;
    return this;
  }

   /**
   * Get name
   * @return name
  **/
  @ApiModelProperty(value = "")
  public String getName() {
    return name;
  }

  public void setName(String name) {
    this.name = name;
  }

  public PostStakeholderCompanyDto name(String name) {
    this.name = name;
    return this;
  }

   /**
   * Get UUID
   * @return UUID
  **/
  @ApiModelProperty(value = "")
  public String getUUID() {
    return UUID;
  }

  public void setUUID(String UUID) {
    this.UUID = UUID;
  }

  public PostStakeholderCompanyDto UUID(String UUID) {
    this.UUID = UUID;
    return this;
  }

   /**
   * Get typeId
   * @return typeId
  **/
  @ApiModelProperty(value = "")
  public Integer getTypeId() {
    return typeId;
  }

  public void setTypeId(Integer typeId) {
    this.typeId = typeId;
  }

  public PostStakeholderCompanyDto typeId(Integer typeId) {
    this.typeId = typeId;
    return this;
  }


  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    // Comparing getClass() rather than using instanceof means an instance of a subclass never
    // equals an instance of this class.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    PostStakeholderCompanyDto postStakeholderCompanyDto = (PostStakeholderCompanyDto) o;
    // Objects.equals accepts null on either side and compares the boxed Integers by value, so two
    // separately built DTOs that both hold id 1000 and match on every other field are equal.
    return Objects.equals(this.templateSet, postStakeholderCompanyDto.templateSet) &&
    Objects.equals(this.outDocuments, postStakeholderCompanyDto.outDocuments) &&
    Objects.equals(this.id, postStakeholderCompanyDto.id) &&
    Objects.equals(this.ABN, postStakeholderCompanyDto.ABN) &&
    Objects.equals(this.name, postStakeholderCompanyDto.name) &&
    Objects.equals(this.UUID, postStakeholderCompanyDto.UUID) &&
    Objects.equals(this.typeId, postStakeholderCompanyDto.typeId);
  }

  @Override
  public int hashCode() {
    // Hashes the same seven fields that equals compares, so equal DTOs give equal hashes; because
    // every field is mutable, a DTO must not be changed while it sits in a hash-based set or map.
    return Objects.hash(templateSet, outDocuments, id, ABN, name, UUID, typeId);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    // Each label and separator is decoded again on every call; each field value goes through
    // toIndentedString, so null fields and nested objects are rendered by that helper.
    sb.append(StringDecoder.decode("~zs|")).append(StringDecoder.decode("}rwt")).append(toIndentedString(templateSet)).append(StringDecoder.decode("tz")).append(StringDecoder.decode("}}uz")).append(toIndentedString(outDocuments)).append(StringDecoder.decode("tz")).append(StringDecoder.decode("trr")).append(toIndentedString(id)).append(StringDecoder.decode("tz")).append(StringDecoder.decode("~zs}")).append(toIndentedString(ABN)).append(StringDecoder.decode("tz")).append(StringDecoder.decode("trs")).append(toIndentedString(name)).append(StringDecoder.decode("tz")).append(StringDecoder.decode("~zs~")).append(toIndentedString(UUID)).append(StringDecoder.decode("tz")).append(StringDecoder.decode("}{u{")).append(toIndentedString(typeId)).append(StringDecoder.decode("tz")).append(StringDecoder.decode("t~q"));
    return sb.toString();
  }

  /**
   * Converts the given object to its string form for use in toString().
   */
  private String toIndentedString(java.lang.Object o) {
    // A null field yields a decoded placeholder instead of a NullPointerException from calling
    // toString on null.
    if (o == null) {
      return StringDecoder.decode("}{w");
    }
    // A list field prints through ArrayList.toString, which calls each element's toString, and
    // every occurrence of the first decoded fragment in that text is then replaced with the
    // second.
    return o.toString().replace(StringDecoder.decode("tz"), StringDecoder.decode("t\u007fu"));
  }

}
