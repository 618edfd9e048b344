/*
 * Holds one document image as Gson deserializes it: id, description, file name, viewer link,
 * creation date and a map from action names to a two-value enum. Every field has a getter and none
 * has a setter, so values come only from JSON.
 */
package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.Date;
import java.util.Map;

/** Image of a document with its allowed actions. */
public class DocumentImageDto implements Serializable {
  private static final long serialVersionUID = 1L;

  /**
   * fromValue returns the constant whose integer equals the argument, and null for anything else
   * such as 2 or null.
   */
  public enum InnerEnum {
    @SerializedName("0") NUMBER_0(0),
    @SerializedName("1") NUMBER_1(1);

    private final Integer value;

    InnerEnum(Integer value) {
      this.value = value;
    }

    public Integer getValue() {
      return value;
    }

    public static InnerEnum fromValue(Integer value) {
      for (InnerEnum e : values()) {
        if (e.value.equals(value)) {
          return e;
        }
      }
      return null;
    }
  }

  @SerializedName("Id")
  private Integer id;

  @SerializedName("Description")
  private String description;

  @SerializedName("OriginalFileName")
  private String originalFileName;

  @SerializedName("ViewerUrl")
  private String viewerUrl;

  @SerializedName("CreationDate")
  private Date creationDate;

  /**
   * Map values are InnerEnum constants; a JSON value matching neither "0" nor "1" becomes a null
   * entry under its key.
   */
  @SerializedName("Actions")
  private Map<String, InnerEnum> actions;

  public Integer getId() {
    return id;
  }

  public String getDescription() {
    return description;
  }

  public String getOriginalFileName() {
    return originalFileName;
  }

  public String getViewerUrl() {
    return viewerUrl;
  }

  public Date getCreationDate() {
    return creationDate;
  }

  public Map<String, InnerEnum> getActions() {
    return actions;
  }
}
