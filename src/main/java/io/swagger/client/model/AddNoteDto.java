/*
 * Write-only request model: values go in through setters and leave only through Gson
 * serialization, with the type written as its quoted code.
 */
package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;

/** Body of a new note: the edit fields plus type and e-mail flag. */
public class AddNoteDto extends EditNoteDto {
  private static final long serialVersionUID = 1L;

  /**
   * Gson writes each constant as its SerializedName, so NUMBER_3 becomes "3"; getValue gives the
   * same number as an Integer.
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
     * Linear search by value; a null argument or any number outside 0 to 4 returns null.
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

  @SerializedName("SendEmail")
  private Boolean sendEmail;

  @SerializedName("Type")
  private TypeEnum type;

  public void setSendEmail(Boolean sendEmail) {
    this.sendEmail = sendEmail;
  }

  public void setType(TypeEnum type) {
    this.type = type;
  }
}
