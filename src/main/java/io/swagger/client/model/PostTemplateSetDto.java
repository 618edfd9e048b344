/*
 * Represents a template set made of an integer id and an ordered list of PostTemplateGroupDto,
 * mapped to JSON by Gson. The group list stays null until addTemplateGroupsItem or a setter
 * supplies one. Equality, hashing and toString cover both fields, so comparing two sets compares
 * every nested group field by field.
 */
package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;
import com.telnenor.security.StringDecoder;

import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class PostTemplateSetDto implements Serializable
{
  private static final long serialVersionUID = 1L;

  public static final String SERIALIZED_NAME_ID = StringDecoder.decode("{|w");
  @SerializedName("Id")
  private Integer id;

  public static final String SERIALIZED_NAME_TEMPLATE_GROUPS = StringDecoder.decode("~|vt");
  @SerializedName("TemplateGroups")
  private List<PostTemplateGroupDto> templateGroups = null;


  /**
   * For the group list, the list's toString calls each group's own toString. The fragment
   * replacement is then applied to that whole nested text.
   */
  private String toIndentedString(Object o) {
    if (o == null) {
      return StringDecoder.decode("}{w");
    }
    return o.toString().replace(StringDecoder.decode("tz"), StringDecoder.decode("t\177u"));
  }

  public PostTemplateSetDto addTemplateGroupsItem(PostTemplateGroupDto templateGroupsItem)
  {
    // The list is created only when it is absent. A list given through templateGroups or
    // setTemplateGroups is kept by reference, so later adds go into the caller's list.
    if (this.templateGroups == null) {
      this.templateGroups = new ArrayList<>();
    }
    this.templateGroups.add(templateGroupsItem);
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || PostTemplateSetDto.class != o.getClass())
    {
      return false;
    }
    PostTemplateSetDto postTemplateSet = (PostTemplateSetDto)o;
    // A null list and an empty list are not equal here, and group order matters.
    return Objects.equals(this.id, postTemplateSet.id) && Objects.equals(this.templateGroups, postTemplateSet.templateGroups);
  }

  @ApiModelProperty("")
  public Integer getId() {
    return this.id;
  }

  @ApiModelProperty("")
  public List<PostTemplateGroupDto> getTemplateGroups() {
    return this.templateGroups;
  }

  @Override
  public int hashCode() {
    // Changing the stored list, or any group in it, after hashing changes this hash.
    return Objects.hash(new Object[] { this.id, this.templateGroups });
  }

  public PostTemplateSetDto id(Integer id) {
    this.id = id;
    return this;
  }

  public void setId(Integer id) {
    this.id = id;
  }

  public void setTemplateGroups(List<PostTemplateGroupDto> templateGroups)
  {
    this.templateGroups = templateGroups;
  }

  public PostTemplateSetDto templateGroups(List<PostTemplateGroupDto> templateGroups) {
    this.templateGroups = templateGroups;
    return this;
  }

  @Override
  public String toString()
  {
    StringBuilder sb = new StringBuilder();
    // Emits id, then templateGroups. Each is wrapped by toIndentedString and followed by the same
    // decoded separator.
    sb.append(StringDecoder.decode("~|vz")).append(StringDecoder.decode("trr")).append(toIndentedString(this.id)).append(StringDecoder.decode("tz")).append(StringDecoder.decode("~|v{")).append(toIndentedString(this.templateGroups)).append(StringDecoder.decode("tz")).append(StringDecoder.decode("t~q"));
    return sb.toString();
  }
}
