/*
 * Represents a link between one stakeholder application and one stakeholder role. Each side is
 * carried both as an Integer id and as a nested object, and Gson reads and writes them through the
 * @SerializedName keys. Fields are set through void setters or chainable fluent methods and read
 * through getters, and none of these checks its input. equals, hashCode and toString cover the
 * same five fields, so a new field must be added to each of them.
 */
package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;
import com.telnenor.security.ves6977g82fujcj4bg5a6t8d03;

import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.Objects;

/**
 * Java serialization also writes the nested stakeholderApplication and stakeholderRole objects, so
 * their classes must be serializable for writeObject to succeed.
 */
public class StakeholderApplicationRole implements Serializable {

  private static final long serialVersionUID = 1L;

  /**
   * Computed once, during class initialization, through the static helper; an exception thrown
   * there surfaces as ExceptionInInitializerError on first use of the class.
   */
  public static final String SERIALIZED_NAME_ID = ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("{|w");
  public static final String SERIALIZED_NAME_STAKEHOLDER_APPLICATION = ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}{{{");
  public static final String SERIALIZED_NAME_STAKEHOLDER_APPLICATION_ID = ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}{{t");
  public static final String SERIALIZED_NAME_STAKEHOLDER_ROLE = ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}{{u");
  public static final String SERIALIZED_NAME_STAKEHOLDER_ROLE_ID = ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}zr|");

  /**
   * Gson assigns this field and the other annotated fields directly by reflection, not through the
   * setters.
   */
  @SerializedName("Id")
  private Integer id;

  @SerializedName("StakeholderApplication")
  private StakeholderApplication stakeholderApplication;

  /**
   * Stored alongside the stakeholderApplication object. Setting either one leaves the other
   * unchanged, and nothing in this class ties the two together.
   */
  @SerializedName("StakeholderApplicationId")
  private Integer stakeholderApplicationId;

  @SerializedName("StakeholderRole")
  private StakeholderRole stakeholderRole;

  @SerializedName("StakeholderRoleId")
  private Integer stakeholderRoleId;

  @Override
  public boolean equals(Object other) {
      if (this == other)
          return true;
      if (other == null)
          return false;
      Class otherClass;
      if (StakeholderApplicationRole.class != (otherClass = other.getClass()))
          return false;
      StakeholderApplicationRole stakeholderApplicationRole = (StakeholderApplicationRole)other;
      if (!Objects.equals(this.id, stakeholderApplicationRole.id))
          return false;
      if (!Objects.equals(this.stakeholderApplicationId, stakeholderApplicationRole.stakeholderApplicationId))
          return false;
      if (!Objects.equals(this.stakeholderRoleId, stakeholderApplicationRole.stakeholderRoleId))
          return false;
      if (!Objects.equals(this.stakeholderApplication, stakeholderApplicationRole.stakeholderApplication))
          return false;
      if (!Objects.equals(this.stakeholderRole, stakeholderApplicationRole.stakeholderRole))
          return false;
      return true;
  }

  @ApiModelProperty("")
  public Integer getId() {
      return this.id;
  }

  @ApiModelProperty("")
  public StakeholderApplication getStakeholderApplication() {
      return this.stakeholderApplication;
  }

  @ApiModelProperty("")
  public Integer getStakeholderApplicationId() {
      return this.stakeholderApplicationId;
  }

  @ApiModelProperty("")
  public StakeholderRole getStakeholderRole() {
      return this.stakeholderRole;
  }

  @ApiModelProperty("")
  public Integer getStakeholderRoleId() {
      return this.stakeholderRoleId;
  }

  @Override
  public int hashCode() {
      return Objects.hash(new Object[] { this.id, this.stakeholderApplicationId, this.stakeholderRoleId, this.stakeholderApplication, this.stakeholderRole });
  }

  /**
   * Assigns the field and returns this, so calls can be chained, for example new
   * StakeholderApplicationRole().id(3).stakeholderRoleId(5).
   */
  public StakeholderApplicationRole id(Integer id) {
      this.id = id;
      return this;
  }

  public void setId(Integer id) {
      this.id = id;
  }

  public void setStakeholderApplication(StakeholderApplication stakeholderApplication) {
      this.stakeholderApplication = stakeholderApplication;
  }

  public void setStakeholderApplicationId(Integer stakeholderApplicationId) {
      this.stakeholderApplicationId = stakeholderApplicationId;
  }

  public void setStakeholderRole(StakeholderRole stakeholderRole) {
      this.stakeholderRole = stakeholderRole;
  }

  public void setStakeholderRoleId(Integer stakeholderRoleId) {
      this.stakeholderRoleId = stakeholderRoleId;
  }

  public StakeholderApplicationRole stakeholderApplication(StakeholderApplication stakeholderApplication) {
      this.stakeholderApplication = stakeholderApplication;
      return this;
  }

  public StakeholderApplicationRole stakeholderApplicationId(Integer stakeholderApplicationId) {
      this.stakeholderApplicationId = stakeholderApplicationId;
      return this;
  }

  public StakeholderApplicationRole stakeholderRole(StakeholderRole stakeholderRole) {
      this.stakeholderRole = stakeholderRole;
      return this;
  }

  public StakeholderApplicationRole stakeholderRoleId(Integer stakeholderRoleId) {
      this.stakeholderRoleId = stakeholderRoleId;
      return this;
  }

  @Override
  public String toString() {
      StringBuilder sb = new StringBuilder();
      sb.append(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}{{~")).append(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("trr")).append(toIndentedString(this.id)).append(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("tz")).append(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}{{\u007f")).append(toIndentedString(this.stakeholderApplicationId)).append(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("tz")).append(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}{{x")).append(toIndentedString(this.stakeholderRoleId)).append(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("tz")).append(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}{{y")).append(toIndentedString(this.stakeholderApplication)).append(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("tz")).append(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}{{z")).append(toIndentedString(this.stakeholderRole)).append(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("tz")).append(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("t~q"));
      return sb.toString();
  }

  private String toIndentedString(Object o) {
      // A null gives a fixed helper string. Otherwise the value's toString is used, with each
      // occurrence of the separator string replaced, so nested stakeholderApplication and
      // stakeholderRole text is rewritten before it is embedded.
      if (o == null)
          return ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}{w");
      return o.toString().replace(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("tz"), ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("t\u007fu"));
  }
}
