/*
 * Read-only comment on a document as Gson parses it. It holds the text, the creation time, a type
 * code and the creator, given both as an embedded collector or stakeholder and as the matching id.
 */
package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.Date;

/** Comment on a document. */
public class DocumentComment implements Serializable {
  private static final long serialVersionUID = 1L;

  /**
   * There are five type codes, 0 to 4; Gson reads any other code as null.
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

    /**
     * Linear search; a null argument or an unlisted number returns null.
     */
    public static TypeEnum fromValue(Integer value) {
      for (TypeEnum e : values()) {
        if (e.value.equals(value)) {
          return e;
        }
      }
      return null;
    }
  }

  @SerializedName("Comment")
  private String comment;

  /**
   * Parsed as java.util.Date, so the text must match the date handling of the Gson instance in
   * use.
   */
  @SerializedName("CreationDate")
  private Date creationDate;

  /**
   * Each creator side has an object and an id; any of the four may be null, depending on what the
   * JSON holds.
   */
  @SerializedName("CreatorCollector")
  private Collector creatorCollector;

  @SerializedName("CreatorStakeholder")
  private Stakeholder creatorStakeholder;

  @SerializedName("CreatorCollectorId")
  private Integer creatorCollectorId;

  @SerializedName("CreatorStakeholderId")
  private Integer creatorStakeholderId;

  @SerializedName("Type")
  private TypeEnum type;

  public String getComment() {
    return comment;
  }

  public Date getCreationDate() {
    return creationDate;
  }

  public Collector getCreatorCollector() {
    return creatorCollector;
  }

  public Stakeholder getCreatorStakeholder() {
    return creatorStakeholder;
  }

  public Integer getCreatorCollectorId() {
    return creatorCollectorId;
  }

  public Integer getCreatorStakeholderId() {
    return creatorStakeholderId;
  }

  public TypeEnum getType() {
    return type;
  }
}
