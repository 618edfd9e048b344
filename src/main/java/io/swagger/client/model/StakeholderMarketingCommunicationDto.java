/*
 * Holds one marketing communication shown to a stakeholder: numeric id, received date, title,
 * subtitle, icon URL and target URL. Gson maps it to JSON through the @SerializedName literals,
 * and Java serialization can write it. Each field has a chaining setter that returns this
 * instance, a void setter and a getter, none of which validates or copies its input. equals and
 * hashCode use all six fields. toString builds its text from strings returned by
 * anbjjlvprpmbm5bohlipq1jek3, with each value passed through toIndentedString.
 */
package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;
import com.telnenor.security.ves6977g82fujcj4bg5a6t8d03;

import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.Date;
import java.util.Objects;

/**
 * Stakeholder Marketing Communication
 */
public class StakeholderMarketingCommunicationDto implements Serializable {
  /**
   * Java serialization compares this value on read, so changing it makes earlier serialized
   * instances fail to deserialize.
   */
  private static final long serialVersionUID = 1L;

  public static final String SERIALIZED_NAME_ICON_U_R_L = ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}sv}");
  @SerializedName("IconURL")
  private String iconURL;

  public static final String SERIALIZED_NAME_ID = ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("{|w");
  @SerializedName("Id")
  private Integer id;

  /**
   * The Date reference passed in is kept as is, so later changes to that Date also change this
   * object and its hash.
   */
  public static final String SERIALIZED_NAME_RECEIVED_DATE = ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("~|uy");
  @SerializedName("ReceivedDate")
  private Date receivedDate;

  public static final String SERIALIZED_NAME_SUBTITLE = ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}sv{");
  @SerializedName("Subtitle")
  private String subtitle;

  public static final String SERIALIZED_NAME_TITLE = ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}svt");
  @SerializedName("Title")
  private String title;

  public static final String SERIALIZED_NAME_U_R_L = ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}svu");
  @SerializedName("URL")
  private String URL;


  /**
   * Chaining setter: it assigns the value and returns this, so title(t).subtitle(s).URL(u) fills
   * three fields on one object. No URL format is checked.
   */
  public StakeholderMarketingCommunicationDto iconURL(String iconURL) {
    
    this.iconURL = iconURL;
    return this;
  }

   /**
   * Get iconURL
   * @return iconURL
  **/
  @ApiModelProperty("")

  public String getIconURL() {
    return iconURL;
  }

  public void setIconURL(String iconURL) {
    this.iconURL = iconURL;
  }

  public StakeholderMarketingCommunicationDto id(Integer id) {
    
    this.id = id;
    return this;
  }

   /**
   * Get id
   * @return id
  **/
  @ApiModelProperty("")

  public Integer getId() {
    return id;
  }

  public void setId(Integer id) {
    this.id = id;
  }

  /**
   * Stores the caller's Date without copying it, and getReceivedDate returns that same reference.
   */
  public StakeholderMarketingCommunicationDto receivedDate(Date receivedDate) {
    
    this.receivedDate = receivedDate;
    return this;
  }

   /**
   * Get receivedDate
   * @return receivedDate
  **/
  @ApiModelProperty("")

  public Date getReceivedDate() {
    return receivedDate;
  }

  public void setReceivedDate(Date receivedDate) {
    this.receivedDate = receivedDate;
  }

  public StakeholderMarketingCommunicationDto subtitle(String subtitle) {
    
    this.subtitle = subtitle;
    return this;
  }

   /**
   * Get subtitle
   * @return subtitle
  **/
  @ApiModelProperty("")

  public String getSubtitle() {
    return subtitle;
  }

  public void setSubtitle(String subtitle) {
    this.subtitle = subtitle;
  }

  public StakeholderMarketingCommunicationDto title(String title) {
    
    this.title = title;
    return this;
  }

   /**
   * Get title
   * @return title
  **/
  @ApiModelProperty("")

  public String getTitle() {
    return title;
  }

  public void setTitle(String title) {
    this.title = title;
  }

  public StakeholderMarketingCommunicationDto URL(String URL) {
    
    this.URL = URL;
    return this;
  }

   /**
   * Get URL
   * @return URL
  **/
  @ApiModelProperty("")

  public String getURL() {
    return URL;
  }

  public void setURL(String URL) {
    this.URL = URL;
  }


  /**
   * Value equality over id, receivedDate, title, subtitle, iconURL and URL, the same six fields
   * that hashCode uses.
   */
  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    // The exact class is required, so subclass instances are never equal to a base instance.
    if (o == null || StakeholderMarketingCommunicationDto.class != o.getClass()) {
      return false;
    }
    StakeholderMarketingCommunicationDto stakeholderMarketingCommunicationDto = (StakeholderMarketingCommunicationDto) o;
    // Objects.equals makes two null fields compare equal, so two objects with nothing set are
    // equal. Dates compare by millisecond value.
    return Objects.equals(this.id, stakeholderMarketingCommunicationDto.id) &&
        Objects.equals(this.receivedDate, stakeholderMarketingCommunicationDto.receivedDate) &&
        Objects.equals(this.title, stakeholderMarketingCommunicationDto.title) &&
        Objects.equals(this.subtitle, stakeholderMarketingCommunicationDto.subtitle) &&
        Objects.equals(this.iconURL, stakeholderMarketingCommunicationDto.iconURL) &&
        Objects.equals(this.URL, stakeholderMarketingCommunicationDto.URL);
  }

  @Override
  public int hashCode() {
    // With every field null, Objects.hash yields 31^6 = 887503681, since each null contributes 0
    // to 31 * result + element hash. The argument order is part of the result.
    return Objects.hash(id, receivedDate, title, subtitle, iconURL, URL);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    // Fields are written in the order id, receivedDate, title, subtitle, iconURL, URL, each value
    // formatted by toIndentedString. receivedDate prints through Date.toString in the JVM's
    // default time zone.
    sb.append(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("~|u\u007f")).append(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("trr"));
    sb.append(toIndentedString(id)).append(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("tz"));
    sb.append(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("~|ux")).append(toIndentedString(receivedDate)).append(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("tz"));
    sb.append(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}sp~")).append(toIndentedString(title)).append(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("tz"));
    sb.append(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}sp\u007f")).append(toIndentedString(subtitle)).append(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("tz"));
    sb.append(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}spt")).append(toIndentedString(iconURL)).append(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("tz"));
    sb.append(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}sq~")).append(toIndentedString(URL)).append(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("tz"));
    sb.append(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("t~q"));
    return sb.toString();
  }

  /**
   * Formats a nested value for toString().
   */
  private String toIndentedString(java.lang.Object o) {
    // A null field yields a fixed string instead of throwing on o.toString().
    if (o == null) {
      return ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}{w");
    }
    // String.replace changes every occurrence of the first string in the value's text, not only
    // the first one.
    return o.toString().replace(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("tz"), ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("t\u007fu"));
  }

}
