/*
 * Describes a template group with an id, name, description, position, manual-selection flag and a
 * nested list of PostTemplateDto, all read and written by Gson through the SerializedName keys.
 * Each field has a fluent setter that returns this so calls chain, plus a void bean setter; both
 * write the same field. The template list stays null until a setter supplies one or
 * addTemplatesItem creates it. equals, hashCode and toString all cover the same six fields.
 */
package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;
import com.telnenor.security.StringDecoder;

import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class PostTemplateGroupDto implements Serializable
{
  private static final long serialVersionUID = 1L;

  public static final String SERIALIZED_NAME_DESCRIPTION = StringDecoder.decode("trw");
  @SerializedName("Description")
  private String description;

  public static final String SERIALIZED_NAME_ID = StringDecoder.decode("{|w");
  @SerializedName("Id")
  private Integer id;

  public static final String SERIALIZED_NAME_IS_MANUALLY_SELECTED = StringDecoder.decode("}y{z");
  @SerializedName("IsManuallySelected")
  private Boolean isManuallySelected;

  public static final String SERIALIZED_NAME_NAME = StringDecoder.decode("tru");
  @SerializedName("Name")
  private String name;

  public static final String SERIALIZED_NAME_POSITION = StringDecoder.decode("}xuz");
  @SerializedName("Position")
  private Integer position;

  public static final String SERIALIZED_NAME_TEMPLATES = StringDecoder.decode("~xzy");
  @SerializedName("Templates")
  private List<PostTemplateDto> templates = null;


  /**
   * A null value yields a decoded placeholder. Otherwise this takes the value's toString, which
   * for a list includes each element's own text. It then replaces every occurrence of one decoded
   * fragment with another across that whole text.
   */
  private String toIndentedString(Object o) {
    if (o == null) {
      return StringDecoder.decode("}{w");
    }
    return o.toString().replace(StringDecoder.decode("tz"), StringDecoder.decode("t\177u"));
  }

  public PostTemplateGroupDto addTemplatesItem(PostTemplateDto templatesItem)
  {
    // The list is created only on the first add to a fresh object. A list passed to templates or
    // setTemplates is kept by reference, so later adds change the caller's list, and an
    // unmodifiable list makes add throw UnsupportedOperationException.
    if (this.templates == null) {
      this.templates = new ArrayList<>();
    }
    this.templates.add(templatesItem);
    return this;
  }

  public PostTemplateGroupDto description(String description) {
    this.description = description;
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    // Uses an exact class match, so an instance of any subclass never equals an instance of this
    // class, and the check stays symmetric.
    if (o == null || PostTemplateGroupDto.class != o.getClass())
    {
      return false;
    }
    PostTemplateGroupDto postTemplateGroup = (PostTemplateGroupDto)o;
    // Lists compare element by element in order, so two groups match only when every nested
    // template matches at the same index.
    return Objects.equals(this.id, postTemplateGroup.id) && Objects.equals(this.name, postTemplateGroup.name) && Objects.equals(this.description, postTemplateGroup.description) && Objects.equals(this.position, postTemplateGroup.position) && Objects.equals(this.isManuallySelected, postTemplateGroup.isManuallySelected) && Objects.equals(this.templates, postTemplateGroup.templates);
  }

  @ApiModelProperty("")
  public String getDescription() {
    return this.description;
  }

  @ApiModelProperty("")
  public Integer getId() {
    return this.id;
  }

  @ApiModelProperty("")
  public Boolean getIsManuallySelected()
  {
    return this.isManuallySelected;
  }

  @ApiModelProperty("")
  public String getName() {
    return this.name;
  }

  @ApiModelProperty("")
  public Integer getPosition() {
    return this.position;
  }

  @ApiModelProperty("")
  public List<PostTemplateDto> getTemplates() {
    return this.templates;
  }

  @Override
  public int hashCode() {
    // The list's hash depends on its elements. Adding a template after the group is stored in a
    // hash-based set or map changes its hash, and that entry can no longer be found.
    return Objects.hash(new Object[] { this.id, this.name, this.description, this.position, this.isManuallySelected, this.templates });
  }

  public PostTemplateGroupDto id(Integer id) {
    this.id = id;
    return this;
  }

  public PostTemplateGroupDto isManuallySelected(Boolean isManuallySelected)
  {
    this.isManuallySelected = isManuallySelected;
    return this;
  }

  public PostTemplateGroupDto name(String name) {
    this.name = name;
    return this;
  }

  public PostTemplateGroupDto position(Integer position)
  {
    this.position = position;
    return this;
  }

  public void setDescription(String description)
  {
    this.description = description;
  }

  public void setId(Integer id) {
    this.id = id;
  }

  public void setIsManuallySelected(Boolean isManuallySelected)
  {
    this.isManuallySelected = isManuallySelected;
  }

  public void setName(String name) {
    this.name = name;
  }

  public void setPosition(Integer position)
  {
    this.position = position;
  }

  public void setTemplates(List<PostTemplateDto> templates)
  {
    this.templates = templates;
  }

  public PostTemplateGroupDto templates(List<PostTemplateDto> templates) {
    this.templates = templates;
    return this;
  }

  @Override
  public String toString()
  {
    StringBuilder sb = new StringBuilder();
    // Emits id, name, description, position, isManuallySelected, then templates. Each value goes
    // through toIndentedString and is followed by the same decoded separator.
    sb.append(StringDecoder.decode("~xz\177")).append(StringDecoder.decode("trr")).append(toIndentedString(this.id)).append(StringDecoder.decode("tz")).append(StringDecoder.decode("trs")).append(toIndentedString(this.name)).append(StringDecoder.decode("tz")).append(StringDecoder.decode("trp")).append(toIndentedString(this.description)).append(StringDecoder.decode("tz")).append(StringDecoder.decode("}xu}")).append(toIndentedString(this.position)).append(StringDecoder.decode("tz")).append(StringDecoder.decode("}y{y")).append(toIndentedString(this.isManuallySelected)).append(StringDecoder.decode("tz")).append(StringDecoder.decode("~xzx")).append(toIndentedString(this.templates)).append(StringDecoder.decode("tz")).append(StringDecoder.decode("t~q"));
    return sb.toString();
  }
}
