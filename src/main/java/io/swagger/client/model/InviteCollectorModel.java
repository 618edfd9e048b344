/*
 * Carries the details for inviting a collector: contact fields, a role id, a sharing flag and a
 * list of collector ids, mapped by Gson and Java-serializable. Fields are set through chainable
 * methods that return this or through void setters. The id list also has an add method that
 * creates the list on first use. toString, equals and hashCode cover the same seven fields.
 */
package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;
import com.telnenor.security.StringDecoder;

import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class InviteCollectorModel implements Serializable {
  private static final long serialVersionUID = 1L;

  /**
   * StringDecoder builds this constant at class load, but Gson does not use it; the JSON key comes
   * from the literal in the annotation below.
   */
  public static final String SERIALIZED_NAME_AGGREGATOR_ROLE_ID = StringDecoder.decode("}zry");
  @SerializedName("AggregatorRoleId")
  private Integer aggregatorRoleId;

  public static final String SERIALIZED_NAME_EMAIL = StringDecoder.decode("u{{");
  @SerializedName("Email")
  private String email;

  public static final String SERIALIZED_NAME_IS_SHARED_BY_DEFAULT = StringDecoder.decode("}zrz");
  @SerializedName("IsSharedByDefault")
  private Boolean isSharedByDefault;

  public static final String SERIALIZED_NAME_MOBILE_NUMBER = StringDecoder.decode("uzp");
  @SerializedName("MobileNumber")
  private String mobileNumber;

  public static final String SERIALIZED_NAME_NAME = StringDecoder.decode("tru");
  @SerializedName("Name")
  private String name;

  public static final String SERIALIZED_NAME_SHARED_BY_COLLECTOR_IDS = StringDecoder.decode("}zr{");
  /**
   * Starts as null rather than empty, so a model that never received ids reports a null list.
   */
  @SerializedName("SharedByCollectorIds")
  private List<Integer> sharedByCollectorIds = null;

  public static final String SERIALIZED_NAME_SURNAME = StringDecoder.decode("uzw");
  @SerializedName("Surname")
  private String surname;


  /**
   * Creates an ArrayList on the first call, so adding works from the null start. Later calls
   * append, keeping duplicates and insertion order: adding 5 then 5 gives [5, 5]. If the list came
   * from setSharedByCollectorIds, the item goes into that caller-owned list, and an unmodifiable
   * list there makes add throw UnsupportedOperationException.
   */
  public InviteCollectorModel addSharedByCollectorIdsItem(Integer sharedByCollectorIdsItem) {
    if (this.sharedByCollectorIds == null) {
      this.sharedByCollectorIds = new ArrayList<Integer>();
    }
    this.sharedByCollectorIds.add(sharedByCollectorIdsItem);
    return this;
  }

  public InviteCollectorModel aggregatorRoleId(Integer aggregatorRoleId) {
    
    this.aggregatorRoleId = aggregatorRoleId;
    return this;
  }

   /**
   * Get aggregatorRoleId
   * @return aggregatorRoleId
  **/
  @ApiModelProperty("")
  public Integer getAggregatorRoleId() {
    return aggregatorRoleId;
  }

  public InviteCollectorModel email(String email) {
    
    this.email = email;
    return this;
  }

   /**
   * Get email
   * @return email
  **/
  @ApiModelProperty(required = true, value = "")
  public String getEmail() {
    // The required flag on this getter's annotation is documentation only. The setters accept null
    // and nothing in this class rejects a missing email; the same holds for name, surname and
    // mobile number.
    return email;
  }

  public InviteCollectorModel isSharedByDefault(Boolean isSharedByDefault) {
    
    this.isSharedByDefault = isSharedByDefault;
    return this;
  }

   /**
   * Get isSharedByDefault
   * @return isSharedByDefault
  **/
  @ApiModelProperty("")
  public Boolean getIsSharedByDefault() {
    return isSharedByDefault;
  }

  public InviteCollectorModel mobileNumber(String mobileNumber) {
    
    this.mobileNumber = mobileNumber;
    return this;
  }

   /**
   * Get mobileNumber
   * @return mobileNumber
  **/
  @ApiModelProperty(required = true, value = "")
  public String getMobileNumber() {
    return mobileNumber;
  }

  public InviteCollectorModel name(String name) {
    
    this.name = name;
    return this;
  }

   /**
   * Get name
   * @return name
  **/
  @ApiModelProperty(required = true, value = "")
  public String getName() {
    return name;
  }

  @ApiModelProperty("")
  public List<Integer> getSharedByCollectorIds() {
    // Returns the stored list itself, so changes made through it alter this model and its equals
    // and hashCode results.
    return sharedByCollectorIds;
  }

   /**
   * Get surname
   * @return surname
  **/
  @ApiModelProperty(required = true, value = "")
  public String getSurname() {
    return surname;
  }

  public void setAggregatorRoleId(Integer aggregatorRoleId) {
    this.aggregatorRoleId = aggregatorRoleId;
  }

  public void setEmail(String email) {
    this.email = email;
  }

  public void setIsSharedByDefault(Boolean isSharedByDefault) {
    this.isSharedByDefault = isSharedByDefault;
  }

  public void setMobileNumber(String mobileNumber) {
    this.mobileNumber = mobileNumber;
  }

  public void setName(String name) {
    this.name = name;
  }

  /**
   * Keeps the caller's list reference without copying it. Passing null resets the list to its
   * initial unset state.
   */
  public void setSharedByCollectorIds(List<Integer> sharedByCollectorIds) {
    this.sharedByCollectorIds = sharedByCollectorIds;
  }

  public void setSurname(String surname) {
    this.surname = surname;
  }

  public InviteCollectorModel sharedByCollectorIds(List<Integer> sharedByCollectorIds) {
    
    this.sharedByCollectorIds = sharedByCollectorIds;
    return this;
  }

  public InviteCollectorModel surname(String surname) {
    
    this.surname = surname;
    return this;
  }

  @Override
  public String toString()  {
    StringBuilder sb = new StringBuilder();
    // Output order is email, name, surname, mobile number, role id, sharing flag, then the id
    // list, which differs from the field declaration order. Every value goes through
    // toIndentedString.
    sb.append(StringDecoder.decode("}zr}"));sb.append(StringDecoder.decode("u{r")).append(toIndentedString(email)).append(StringDecoder.decode("tz"));
    sb.append(StringDecoder.decode("trs")).append(toIndentedString(name)).append(StringDecoder.decode("tz"));
    sb.append(StringDecoder.decode("u{s")).append(toIndentedString(surname)).append(StringDecoder.decode("tz"));
    sb.append(StringDecoder.decode("u{p")).append(toIndentedString(mobileNumber)).append(StringDecoder.decode("tz"));
    sb.append(StringDecoder.decode("}zr~")).append(toIndentedString(aggregatorRoleId)).append(StringDecoder.decode("tz"));
    sb.append(StringDecoder.decode("}zr\u007f")).append(toIndentedString(isSharedByDefault)).append(StringDecoder.decode("tz"));
    sb.append(StringDecoder.decode("}zrx")).append(toIndentedString(sharedByCollectorIds)).append(StringDecoder.decode("tz"));
    sb.append(StringDecoder.decode("t~q"));
    return sb.toString();
  }

  /**
   * Returns a decoded placeholder for null. Otherwise it returns the value's toString with each
   * occurrence of one decoded fragment replaced by another; for the id list that is the list's own
   * string form.
   */
  private String toIndentedString(Object o) {
    if (o == null) {
      return StringDecoder.decode("}{w");
    }
    return o.toString().replace(StringDecoder.decode("tz"), StringDecoder.decode("t\u007fu"));
  }

  @Override
  public boolean equals(Object o) {
    // An exact class match is required, so subclasses never compare equal to this type.
    if (this == o) {
      return true;
    }if (o == null || InviteCollectorModel.class != o.getClass()) {
      return false;
    }
    InviteCollectorModel inviteCollectorModel = (InviteCollectorModel) o;
    // The list comparison uses List.equals, which is order-sensitive, so [1, 2] and [2, 1] differ.
    // A null list also differs from an empty one, because Objects.equals(null, emptyList) is
    // false.
    return Objects.equals(this.email, inviteCollectorModel.email) && Objects.equals(this.name, inviteCollectorModel.name) && Objects.equals(this.surname, inviteCollectorModel.surname) && Objects.equals(this.mobileNumber, inviteCollectorModel.mobileNumber) && Objects.equals(this.aggregatorRoleId, inviteCollectorModel.aggregatorRoleId) && Objects.equals(this.isSharedByDefault, inviteCollectorModel.isSharedByDefault) && Objects.equals(this.sharedByCollectorIds, inviteCollectorModel.sharedByCollectorIds);
  }

  @Override
  public int hashCode() {
    // Uses the same seven fields as equals, so adding an id after the instance goes into a HashSet
    // changes its hash, and the set may no longer find it.
    return Objects.hash(email, name, surname, mobileNumber, aggregatorRoleId, isSharedByDefault, sharedByCollectorIds);
  }

}
