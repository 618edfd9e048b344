/*
 * Holds an application's id, name, reference number, due date, welcome message, status, attribute
 * map and stakeholder list under the keys in @SerializedName. Access is uneven: only some fields
 * have setters, and name and attributes have no accessor at all. Those two therefore pass from
 * deserialized JSON straight back out on serialization.
 */
package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

/** Body of applicationPutApplicationV2; built from ApplicationDto by a JSON round trip, so the keys match. */
public class PutApplicationDto implements Serializable {
  private static final long serialVersionUID = 1L;

  @SerializedName("Id")
  private Integer id;
  @SerializedName("Name")
  private String name;
  @SerializedName("ReferenceNumber")
  private String referenceNumber;
  /**
   * Kept as a String, so Gson copies the due date text as it is, with no date parsing.
   */
  @SerializedName("DocsDueDate")
  private String docsDueDate;
  @SerializedName("WelcomeMessage")
  private String welcomeMessage;
  @SerializedName("ApplicationStatus")
  private String applicationStatus;
  @SerializedName("Attributes")
  private Map<String, String> attributes;
  @SerializedName("Stakeholders")
  private List<StakeholderApplicationDto> stakeholders;

  public Integer getId() {
    return id;
  }

  public void setReferenceNumber(String referenceNumber) {
    this.referenceNumber = referenceNumber;
  }

  public String getDocsDueDate() {
    return docsDueDate;
  }

  public void setDocsDueDate(String docsDueDate) {
    this.docsDueDate = docsDueDate;
  }

  public String getWelcomeMessage() {
    return welcomeMessage;
  }

  public void setWelcomeMessage(String welcomeMessage) {
    this.welcomeMessage = welcomeMessage;
  }

  public String getApplicationStatus() {
    return applicationStatus;
  }

  /**
   * Returns the live list; setStakeholders below replaces the reference as a whole rather than
   * merging entries.
   */
  public List<StakeholderApplicationDto> getStakeholders() {
    return stakeholders;
  }

  public void setStakeholders(List<StakeholderApplicationDto> stakeholders) {
    this.stakeholders = stakeholders;
  }
}
