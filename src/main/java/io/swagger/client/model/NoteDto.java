/*
 * Holds one note as Gson deserializes it: author identity, text, an image link, creation date, a
 * sticky flag, a five-value type and a map from action names to a two-value enum. Each field has a
 * getter and none has a setter, so a NoteDto carries exactly what the JSON contained.
 */
package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.Date;
import java.util.Map;

public class NoteDto implements Serializable {
  private static final long serialVersionUID = 1L;

  /**
   * Five constants for JSON values 0 through 4; fromValue maps 3 to NUMBER_3, and maps 5 or null
   * to null.
   */
  public enum TypeEnum {
    @SerializedName("0") NUMBER_0(0),
    @SerializedName("1") NUMBER_1(1),
    @SerializedName("2") NUMBER_2(2),
    @SerializedName("3") NUMBER_3(3),
    @SerializedName("4") NUMBER_4(4);

    private final Integer value;

    TypeEnum(Integer value) {
      this.value = value;
    }

    public Integer getValue() {
      return value;
    }

    public static TypeEnum fromValue(Integer value) {
      for (TypeEnum e : values()) {
        if (e.value.equals(value)) {
          return e;
        }
      }
      return null;
    }
  }

  /**
   * Mirrors DocumentImageDto.InnerEnum but is a separate type, so values of the two cannot be
   * assigned to each other.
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
  @SerializedName("AuthorId")
  private Integer authorId;
  /**
   * AuthorType stays a raw Integer rather than an enum, so any number the JSON sends is kept
   * unchecked.
   */
  @SerializedName("AuthorType")
  private Integer authorType;
  @SerializedName("Author")
  private String author;
  @SerializedName("Content")
  private String content;
  @SerializedName("ImageUrl")
  private String imageUrl;
  @SerializedName("CreationDate")
  private Date creationDate;
  @SerializedName("IsSticky")
  private Boolean isSticky;
  @SerializedName("Type")
  private TypeEnum type;
  @SerializedName("Actions")
  private Map<String, InnerEnum> actions;

  public Integer getId() {
    return id;
  }

  public Integer getAuthorId() {
    return authorId;
  }

  public Integer getAuthorType() {
    return authorType;
  }

  public String getAuthor() {
    return author;
  }

  public String getContent() {
    return content;
  }

  public String getImageUrl() {
    return imageUrl;
  }

  public Date getCreationDate() {
    return creationDate;
  }

  public Boolean getIsSticky() {
    return isSticky;
  }

  public TypeEnum getType() {
    return type;
  }

  public Map<String, InnerEnum> getActions() {
    return actions;
  }
}
