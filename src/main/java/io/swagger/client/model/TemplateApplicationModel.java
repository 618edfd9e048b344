/*
 * Pairs a Template with a Boolean isManuallySelected flag, and Gson maps both fields to JSON keys
 * through @SerializedName. Both fields can be written by chaining methods that return this or by
 * void setters. equals and hashCode compare both fields, and toString renders them through
 * toIndentedString.
 */
package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;
import com.telnenor.security.StringDecoder;

import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.Objects;

public class TemplateApplicationModel implements Serializable {
  private static final long serialVersionUID = 1L;
  public static final String SERIALIZED_NAME_TEMPLATE = StringDecoder.decode("");
  public static final String SERIALIZED_NAME_IS_MANUALLY_SELECTED = StringDecoder.decode("");
  /**
   * A Boolean wrapper keeps an unset flag as null, separate from false, so unboxing
   * getIsManuallySelected() into a boolean throws when the flag was never set.
   */
  @SerializedName("IsManuallySelected")
  private Boolean isManuallySelected;
  @SerializedName("Template")
  private Template template;
  /**
   * Assigns and returns this, so calls chain, for example new
   * TemplateApplicationModel().template(t).isManuallySelected(true).
   */
  public TemplateApplicationModel template(Template template) {
    this.template=template;
    return this;
  }
  public TemplateApplicationModel isManuallySelected(Boolean isManuallySelected) {
    this.isManuallySelected=isManuallySelected;
    return this;
  }
  @Override
  public boolean equals(java.lang.Object o) {
    if (this==o) {
      return true;
    }if (o==null||TemplateApplicationModel.class!=o.getClass()) {
      return false;
    }TemplateApplicationModel t=(TemplateApplicationModel)o;
    // Two null templates or two null flags count as equal through Objects.equals.
    return Objects.equals(this.template,t.template)&&Objects.equals(this.isManuallySelected,t.isManuallySelected);
  }
  @ApiModelProperty(value="")
  public Boolean getIsManuallySelected(){
    return isManuallySelected;
  }
  @ApiModelProperty(value="")
  public Template getTemplate(){
    return template;
  }
  @Override
  public int hashCode(){
    // Uses the same two fields as equals, so equal instances hash alike.
    return Objects.hash(template,isManuallySelected);
  }
  public void setIsManuallySelected(Boolean isManuallySelected){
    this.isManuallySelected = isManuallySelected;
  }
  public void setTemplate(Template template){
    this.template = template;
  }
  @Override
  public String toString(){
    return StringDecoder.decode("")+StringDecoder.decode("")+toIndentedString(this.template)+StringDecoder.decode("")+StringDecoder.decode("")+toIndentedString(this.isManuallySelected)+StringDecoder.decode("")+StringDecoder.decode("");
  }
  private String toIndentedString(java.lang.Object o){
    // Null values become a decoded constant instead of causing a NullPointerException.
    if (o==null) {
      return StringDecoder.decode("");
    }return o.toString().replace(StringDecoder.decode(""),StringDecoder.decode(""));
  }
}
