/*
 * Gson-mapped template set: an id, a name and a welcome message, plus the lists of template groups
 * and out documents it carries. Id, name and groups have setters, while the welcome message and
 * out documents are set only through deserialization. Getters return the stored lists themselves,
 * so changes made through a returned list alter this object.
 */
package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class TemplateSetDto implements Serializable {
  private static final long serialVersionUID = 1L;

  @SerializedName("Id")
  private Integer id;
  @SerializedName("Name")
  private String name;
  @SerializedName("WelcomeMessage")
  private String welcomeMessage;
  @SerializedName("TemplateGroupDtos")
  private List<TemplateGroupDto> templateGroupDtos;
  @SerializedName("OutDocumentsDtos")
  private List<OutDocumentDto> outDocumentsDtos;

  public Integer getId() {
    return id;
  }

  public void setId(Integer id) {
    this.id = id;
  }

  public String getName() {
    return name;
  }

  public void setName(String name) {
    this.name = name;
  }

  public String getWelcomeMessage() {
    return welcomeMessage;
  }

  public List<TemplateGroupDto> getTemplateGroupDtos() {
    return templateGroupDtos;
  }

  /**
   * Stores the caller's list without copying, so later edits to that list show through
   * getTemplateGroupDtos.
   */
  public void setTemplateGroupDtos(List<TemplateGroupDto> templateGroupDtos) {
    this.templateGroupDtos = templateGroupDtos;
  }

  public List<OutDocumentDto> getOutDocumentsDtos() {
    return outDocumentsDtos;
  }
}
