/*
 * Holds three nullable values, a numeric id and two strings, which Gson reads and writes under the
 * @SerializedName keys. Each field has a fluent setter returning this, a getter and a plain
 * setter, all without checks. equals and hashCode compare id, name and designerUrl together, and
 * toString prints them in that order.
 */
package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;
import com.telnenor.security.StringDecoder;

import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.Objects;

public class EsignTemplateDto implements Serializable {
  private static final long serialVersionUID = 1L;

  /**
   * Gson ignores these constants for key names and uses the annotations, so the constants and
   * annotations can drift apart without any error.
   */
  public static final String SERIALIZED_NAME_DESIGNER_URL = StringDecoder.decode("~ys{");
  public static final String SERIALIZED_NAME_ID = StringDecoder.decode("{|w");
  public static final String SERIALIZED_NAME_NAME = StringDecoder.decode("tru");

  /**
   * designerUrl is stored as a plain String, and nothing here checks that it is a well-formed URL.
   */
  @SerializedName("DesignerUrl")
  private String designerUrl = null;

  @SerializedName("Id")
  private Integer id = null;

  @SerializedName("Name")
  private String name = null;

  public EsignTemplateDto designerUrl(String designerUrl) {
    this.designerUrl = designerUrl;
    return this;
  }

   /**
   * Get designerUrl
   * @return designerUrl
  **/
  @ApiModelProperty(value = "")
  public String getDesignerUrl() {
    return designerUrl;
  }

  public void setDesignerUrl(String designerUrl) {
    this.designerUrl = designerUrl;
  }

  /**
   * Chaining example: new EsignTemplateDto().id(7).name("n") leaves designerUrl null, and null
   * then appears in equals and toString as a legitimate value.
   */
  public EsignTemplateDto id(Integer id) {
    this.id = id;
    return this;
  }

   /**
   * Get id
   * @return id
  **/
  @ApiModelProperty(value = "")
  public Integer getId() {
    return id;
  }

  public void setId(Integer id) {
    this.id = id;
  }

  public EsignTemplateDto name(String name) {
    this.name = name;
    return this;
  }

   /**
   * Get name
   * @return name
  **/
  @ApiModelProperty(value = "")
  public String getName() {
    return name;
  }

  public void setName(String name) {
    this.name = name;
  }


  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    // Only an object of exactly this class can be equal, so subclasses never match. Two objects
    // with all three fields null are equal.
    if (o == null || EsignTemplateDto.class != o.getClass()) {
      return false;
    }
    EsignTemplateDto esignTemplateDto = (EsignTemplateDto) o;
    return Objects.equals(this.id, esignTemplateDto.id) &&
        Objects.equals(this.name, esignTemplateDto.name) &&
        Objects.equals(this.designerUrl, esignTemplateDto.designerUrl);
  }

  @Override
  public int hashCode() {
    // Objects.hash over id, name and designerUrl matches what equals compares, so equal templates
    // hash alike.
    return Objects.hash(id, name, designerUrl);
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    // The method appends a decoded header, then id, name and designerUrl, each framed by a decoded
    // label and separator, then a decoded closing fragment.
    sb.append(StringDecoder.decode("~ysy"));
    sb.append(StringDecoder.decode("trr")).append(toIndentedString(id)).append(StringDecoder.decode("tz"));
    sb.append(StringDecoder.decode("trs")).append(toIndentedString(name)).append(StringDecoder.decode("tz"));
    sb.append(StringDecoder.decode("~ysz")).append(toIndentedString(designerUrl)).append(StringDecoder.decode("tz"));
    sb.append(StringDecoder.decode("t~q"));
    return sb.toString();
  }

  /**
   * Formats a nested value for toString.
   */
  private String toIndentedString(java.lang.Object o) {
    if (o == null) {
      return StringDecoder.decode("}{w");
    }
    return o.toString().replace(StringDecoder.decode("tz"), StringDecoder.decode("t\u007fu"));
  }

}
