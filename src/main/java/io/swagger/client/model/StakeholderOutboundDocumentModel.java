/*
 * Groups the outbound documents of one stakeholder on an application with a name, a numeric type
 * and a comment. The name and type have getters only. StakeholderId and Comment have setters
 * without getters, so those two only travel out through serialization.
 */
package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class StakeholderOutboundDocumentModel implements Serializable {
  private static final long serialVersionUID = 1L;

  @SerializedName("StakeholderApplicationId")
  private Integer stakeholderApplicationId;
  @SerializedName("StakeholderId")
  private Integer stakeholderId;
  @SerializedName("NameSurname")
  private String nameSurname;
  /**
   * A raw Integer, not an enum, so any number arriving in JSON is kept unchecked.
   */
  @SerializedName("Type")
  private Integer type;
  @SerializedName("Comment")
  private String comment;
  @SerializedName("OutDocuments")
  private List<OutboundDocumentModel> outDocuments;

  public Integer getStakeholderApplicationId() {
    return stakeholderApplicationId;
  }

  public void setStakeholderApplicationId(Integer stakeholderApplicationId) {
    this.stakeholderApplicationId = stakeholderApplicationId;
  }

  public void setStakeholderId(Integer stakeholderId) {
    this.stakeholderId = stakeholderId;
  }

  public String getNameSurname() {
    return nameSurname;
  }

  public Integer getType() {
    return type;
  }

  public void setComment(String comment) {
    this.comment = comment;
  }

  public List<OutboundDocumentModel> getOutDocuments() {
    return outDocuments;
  }

  public void setOutDocuments(List<OutboundDocumentModel> outDocuments) {
    this.outDocuments = outDocuments;
  }
}
