/*
 * Adds two percentage counters, an action-required flag and a list of DocumentGroupDto to the
 * fields inherited from StakeholderCompanyDto, so Gson reads the parent's keys and these four from
 * one JSON object.
 */
package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/** StakeholderCompanyDto (ABN, Name, …) plus progress and the company's document groups. */
public class GetStakeholderCompanyDto extends StakeholderCompanyDto {
  private static final long serialVersionUID = 1L;

  /**
   * Integer boxes: a missing percentage arrives as null, not 0.
   */
  @SerializedName("CompletionPercentage")
  private Integer completionPercentage;
  @SerializedName("UploadPercentage")
  private Integer uploadPercentage;
  @SerializedName("IsActionRequired")
  private Boolean isActionRequired;
  @SerializedName("DocumentGroups")
  private List<DocumentGroupDto> documentGroups;

  public Integer getCompletionPercentage() {
    return completionPercentage;
  }

  public Integer getUploadPercentage() {
    return uploadPercentage;
  }

  public Boolean getIsActionRequired() {
    return isActionRequired;
  }

  public List<DocumentGroupDto> getDocumentGroups() {
    return documentGroups;
  }
}
