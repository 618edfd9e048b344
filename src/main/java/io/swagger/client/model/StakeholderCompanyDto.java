/*
 * Holds one company's ABN, numeric id, name, type id and UUID as a value object that Gson maps to
 * JSON and that Java serialization can write. Each field can be set through a chaining method that
 * returns this same instance or through a void setter, and is read back through a getter. None of
 * these paths checks its input, so any field may be null. equals and hashCode compare the same
 * five fields, and toString builds its text from strings returned by anbjjlvprpmbm5bohlipq1jek3,
 * passing each value through toIndentedString.
 */
package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;
import com.telnenor.security.ves6977g82fujcj4bg5a6t8d03;

import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.Objects;

/**
 * Stakeholder Company relation
 */
public class StakeholderCompanyDto implements Serializable {
  /**
   * Java serialization compares this value when reading a stream back, so changing it makes
   * previously written instances fail to deserialize.
   */
  private static final long serialVersionUID = 1L;

  public static final String SERIALIZED_NAME_A_B_N = ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("~zs\u007f");
  @SerializedName("ABN")
  private String ABN;

  public static final String SERIALIZED_NAME_ID = ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("{|w");
  @SerializedName("Id")
  private Integer id;

  public static final String SERIALIZED_NAME_NAME = ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("tru");
  @SerializedName("Name")
  private String name;

  public static final String SERIALIZED_NAME_TYPE_ID = ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}{uu");
  @SerializedName("TypeId")
  private Integer typeId;

  public static final String SERIALIZED_NAME_U_U_I_D = ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("~zsx");
  @SerializedName("UUID")
  private String UUID;


  /**
   * Chaining setter: it stores the value and returns this instance, so new
   * StakeholderCompanyDto().id(7).ABN(x) fills two fields on one object. setABN below does the
   * same without returning anything.
   */
  public StakeholderCompanyDto ABN(String ABN) {
    
    this.ABN = ABN;
    return this;
  }

   /**
   * Company ABN
   * @return ABN
  **/
  @ApiModelProperty("")

  public String getABN() {
    return ABN;
  }

  /**
   * Like every setter here, it stores null or any string as given, with no format check.
   */
  public StakeholderCompanyDto UUID(String UUID) {
    
    this.UUID = UUID;
    return this;
  }

   /**
   * Company UUID
   * @return UUID
  **/
  @ApiModelProperty("")

  public String getUUID() {
    return UUID;
  }


  public void setUUID(String UUID) {
    this.UUID = UUID;
  }

  public StakeholderCompanyDto id(Integer id) {
    
    this.id = id;
    return this;
  }

   /**
   * Company ID
   * @return id
  **/
  @ApiModelProperty("")

  public Integer getId() {
    return id;
  }

  public void setId(Integer id) {
    this.id = id;
  }

  public StakeholderCompanyDto name(String name) {
    
    this.name = name;
    return this;
  }

   /**
   * Company Name
   * @return name
  **/
  @ApiModelProperty("")

  public String getName() {
    return name;
  }

  public void setName(String name) {
    this.name = name;
  }

  public StakeholderCompanyDto typeId(Integer typeId) {
    
    this.typeId = typeId;
    return this;
  }

   /**
   * Company TypeId
   * @return typeId
  **/
  @ApiModelProperty("")

  public Integer getTypeId() {
    return typeId;
  }

  public void setTypeId(Integer typeId) {
    this.typeId = typeId;
  }


  public void setABN(String ABN) {
    this.ABN = ABN;
  }

  /**
   * Equality is by value over all five fields, matching the fields hashed in hashCode, so
   * instances behave consistently as HashMap keys until a field changes.
   */
  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    // getClass is compared exactly, so an instance of any subclass is never equal to a plain
    // instance, even with identical fields.
    if (o == null || StakeholderCompanyDto.class != o.getClass()) {
      return false;
    }
    StakeholderCompanyDto stakeholderCompanyDto = (StakeholderCompanyDto) o;
    // Objects.equals treats two nulls as equal, so two freshly constructed objects with no fields
    // set compare equal.
    return Objects.equals(this.id, stakeholderCompanyDto.id) &&
        Objects.equals(this.ABN, stakeholderCompanyDto.ABN) &&
        Objects.equals(this.name, stakeholderCompanyDto.name) &&
        Objects.equals(this.UUID, stakeholderCompanyDto.UUID) &&
        Objects.equals(this.typeId, stakeholderCompanyDto.typeId);
  }

  @Override
  public int hashCode() {
    // Objects.hash gives a null field a contribution of 0, so an object with all five fields null
    // hashes to 31^5 = 28629151. Changing a field after the object is placed in a HashSet leaves
    // it in the wrong bucket.
    return Objects.hash(id, ABN, name, UUID, typeId);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    // The fixed pieces come from anbjjlvprpmbm5bohlipq1jek3. Each field value goes through
    // toIndentedString, and the fields are written in the order id, ABN, name, UUID, typeId.
    sb.append(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("~spy")).append(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("trr"));
    sb.append(toIndentedString(id)).append(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("tz"));
    sb.append(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("~zs}")).append(toIndentedString(ABN)).append(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("tz"));
    sb.append(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("trs")).append(toIndentedString(name)).append(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("tz"));
    sb.append(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("~zs~")).append(toIndentedString(UUID)).append(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("tz"));
    sb.append(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}{u{")).append(toIndentedString(typeId)).append(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("tz"));
    sb.append(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("t~q"));
    return sb.toString();
  }

  /**
   * Formats a nested value for toString().
   */
  private String toIndentedString(java.lang.Object o) {
    // Null is handled before o.toString() is called, so an unset field prints as a fixed string
    // instead of throwing NullPointerException.
    if (o == null) {
      return ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}{w");
    }
    // String.replace substitutes every occurrence, not just the first, so a value whose text
    // repeats the target string has each occurrence changed.
    return o.toString().replace(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("tz"), ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("t\u007fu"));
  }

}
