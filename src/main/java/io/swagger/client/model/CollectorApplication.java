/*
 * Holds one record of fourteen nullable fields: five Integer ids, three Boolean flags, three Dates
 * and three nested objects of type Application, Collector and CollectorApplicationRole. Gson maps
 * these fields to and from JSON through the keys in the @SerializedName annotations. Values go in
 * through fluent methods that assign and return this, so calls chain, or through void setters.
 * They come out through plain getters, and none of these methods validates or copies. equals and
 * hashCode both cover all fourteen fields, and toString builds its text from decoded constants
 * plus each field passed through toIndentedString.
 */
package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;
import com.telnenor.security.StringDecoder;

import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.Date;
import java.util.Objects;

public class CollectorApplication implements Serializable {

  /**
   * Fixed at 1 so that Java serialization accepts streams written by this class; changing it makes
   * earlier serialized instances fail to read back with InvalidClassException.
   */
  private static final long serialVersionUID = 1L;

  public static final String SERIALIZED_NAME_APPLICATION = StringDecoder.decode("}{r~");
  public static final String SERIALIZED_NAME_APPLICATION_ID = StringDecoder.decode("}{r\u007f");
  public static final String SERIALIZED_NAME_COLLECTOR = StringDecoder.decode("}ytu");
  public static final String SERIALIZED_NAME_COLLECTOR_APPLICATION_ROLE = StringDecoder.decode("}xv{");
  public static final String SERIALIZED_NAME_COLLECTOR_APPLICATION_ROLE_ID = StringDecoder.decode("}|wy");
  public static final String SERIALIZED_NAME_COLLECTOR_ID = StringDecoder.decode("}yu|");
  public static final String SERIALIZED_NAME_CREATION_DATE = StringDecoder.decode("u{z");
  public static final String SERIALIZED_NAME_ID = StringDecoder.decode("{|w");
  public static final String SERIALIZED_NAME_IS_CREATOR = StringDecoder.decode("}|wz");
  public static final String SERIALIZED_NAME_IS_DELETED = StringDecoder.decode("}}st");
  public static final String SERIALIZED_NAME_IS_WATCHED = StringDecoder.decode("}|w{");
  public static final String SERIALIZED_NAME_LAST_READ_NOTE_ID = StringDecoder.decode("}|wt");
  public static final String SERIALIZED_NAME_SEEN_DATE = StringDecoder.decode("}|ry");
  public static final String SERIALIZED_NAME_UPDATE_DATE = StringDecoder.decode("}yuy");

  /**
   * Gson matches JSON keys against these annotation literals rather than against field names, so
   * renaming a Java field leaves the wire format unchanged, while editing a literal changes it.
   */
  @SerializedName("Application")
  private Application application;

  @SerializedName("ApplicationId")
  private Integer applicationId;

  @SerializedName("Collector")
  private Collector collector;

  @SerializedName("CollectorApplicationRole")
  private CollectorApplicationRole collectorApplicationRole;

  @SerializedName("CollectorApplicationRoleId")
  private Integer collectorApplicationRoleId;

  @SerializedName("CollectorId")
  private Integer collectorId;

  /**
   * The three Date fields keep whatever reference was passed in, and the getters hand out that
   * same reference. Mutating a Date afterwards therefore changes what equals and hashCode return
   * for this object.
   */
  @SerializedName("CreationDate")
  private Date creationDate;

  /**
   * Id is a boxed Integer like the other ids, so an unset id is null rather than 0, and
   * Objects.equals treats two null ids as equal.
   */
  @SerializedName("Id")
  private Integer id;

  /**
   * The flags are boxed Booleans with three states: true, false, or null when never set or absent
   * from the JSON.
   */
  @SerializedName("IsCreator")
  private Boolean isCreator;

  @SerializedName("IsDeleted")
  private Boolean isDeleted;

  @SerializedName("IsWatched")
  private Boolean isWatched;

  @SerializedName("LastReadNoteId")
  private Integer lastReadNoteId;

  @SerializedName("SeenDate")
  private Date seenDate;

  @SerializedName("UpdateDate")
  private Date updateDate;

  /**
   * Converts the given object to string, indenting every line after the first.
   */
  private String toIndentedString(Object o) {
    // A null field is rendered as a fixed decoded constant instead of having toString called on
    // it, which would throw NullPointerException.
    if (o == null) {
      return StringDecoder.decode("}{w");
    }
    // Otherwise every occurrence of one decoded token in the value's own toString text is replaced
    // with another. The first token is also the separator that toString appends after each field,
    // so output from nested models such as Application is rewritten before it is embedded.
    return o.toString().replace(StringDecoder.decode("tz"), StringDecoder.decode("t\u007fu"));
  }

  /**
   * Fluent setter that assigns and returns this, so a record can be built in one expression; for
   * example, new CollectorApplication().id(5).applicationId(7).isDeleted(false) leaves every other
   * field null.
   */
  public CollectorApplication application(Application application) {
    this.application = application;
    return this;
  }

  public CollectorApplication applicationId(Integer applicationId) {
    this.applicationId = applicationId;
    return this;
  }

  public CollectorApplication collector(Collector collector) {
    this.collector = collector;
    return this;
  }

  public CollectorApplication collectorApplicationRole(CollectorApplicationRole collectorApplicationRole) {
    this.collectorApplicationRole = collectorApplicationRole;
    return this;
  }

  public CollectorApplication collectorApplicationRoleId(Integer collectorApplicationRoleId) {
    this.collectorApplicationRoleId = collectorApplicationRoleId;
    return this;
  }

  public CollectorApplication collectorId(Integer collectorId) {
    this.collectorId = collectorId;
    return this;
  }

  public CollectorApplication creationDate(Date creationDate) {
    this.creationDate = creationDate;
    return this;
  }


  /**
   * Equality requires the exact same runtime class, so a subclass instance never equals a plain
   * CollectorApplication, even when every field matches.
   */
  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || CollectorApplication.class != o.getClass()) {
      return false;
    }
    CollectorApplication collectorApplication = (CollectorApplication) o;
    // Each of the fourteen fields is compared with Objects.equals, where two nulls match and a
    // null never matches a value. The && chain stops at the first difference, and the three nested
    // objects are compared through their own equals methods; the role, for example, is compared by
    // its id, name and description.
    return Objects.equals(this.id, collectorApplication.id) &&
        Objects.equals(this.applicationId, collectorApplication.applicationId) &&
        Objects.equals(this.collectorId, collectorApplication.collectorId) &&
        Objects.equals(this.isCreator, collectorApplication.isCreator) &&
        Objects.equals(this.lastReadNoteId, collectorApplication.lastReadNoteId) &&
        Objects.equals(this.collectorApplicationRoleId, collectorApplication.collectorApplicationRoleId) &&
        Objects.equals(this.creationDate, collectorApplication.creationDate) &&
        Objects.equals(this.updateDate, collectorApplication.updateDate) &&
        Objects.equals(this.seenDate, collectorApplication.seenDate) &&
        Objects.equals(this.isDeleted, collectorApplication.isDeleted) &&
        Objects.equals(this.isWatched, collectorApplication.isWatched) &&
        Objects.equals(this.application, collectorApplication.application) &&
        Objects.equals(this.collector, collectorApplication.collector) &&
        Objects.equals(this.collectorApplicationRole, collectorApplication.collectorApplicationRole);
  }

  /**
   * Get application
   * @return application
  **/
  @ApiModelProperty(value = "")
  public Application getApplication() {
    // Returns the stored nested object itself, so changes made through it show up here and alter
    // equals and hashCode.
    return application;
  }

  /**
   * Get applicationId
   * @return applicationId
  **/
  @ApiModelProperty(value = "")
  public Integer getApplicationId() {
    return applicationId;
  }

  /**
   * Get collector
   * @return collector
  **/
  @ApiModelProperty(value = "")
  public Collector getCollector() {
    return collector;
  }

  /**
   * Get collectorApplicationRole
   * @return collectorApplicationRole
  **/
  @ApiModelProperty(value = "")
  public CollectorApplicationRole getCollectorApplicationRole() {
    return collectorApplicationRole;
  }

  /**
   * Get collectorApplicationRoleId
   * @return collectorApplicationRoleId
  **/
  @ApiModelProperty(value = "")
  public Integer getCollectorApplicationRoleId() {
    return collectorApplicationRoleId;
  }

  /**
   * Get collectorId
   * @return collectorId
  **/
  @ApiModelProperty(value = "")
  public Integer getCollectorId() {
    return collectorId;
  }

  /**
   * Get creationDate
   * @return creationDate
  **/
  @ApiModelProperty(value = "")
  public Date getCreationDate() {
    return creationDate;
  }

  /**
   * Get id
   * @return id
  **/
  @ApiModelProperty(value = "")
  public Integer getId() {
    return id;
  }

  /**
   * Get isCreator
   * @return isCreator
  **/
  @ApiModelProperty(value = "")
  public Boolean getIsCreator() {
    // May return null; unboxing the result into a boolean, as in if (getIsCreator()), throws
    // NullPointerException when the flag was never set.
    return isCreator;
  }

  /**
   * Get isDeleted
   * @return isDeleted
  **/
  @ApiModelProperty(value = "")
  public Boolean getIsDeleted() {
    return isDeleted;
  }

  /**
   * Get isWatched
   * @return isWatched
  **/
  @ApiModelProperty(value = "")
  public Boolean getIsWatched() {
    return isWatched;
  }

  /**
   * Get lastReadNoteId
   * @return lastReadNoteId
  **/
  @ApiModelProperty(value = "")
  public Integer getLastReadNoteId() {
    return lastReadNoteId;
  }

  /**
   * Get seenDate
   * @return seenDate
  **/
  @ApiModelProperty(value = "")
  public Date getSeenDate() {
    return seenDate;
  }

  /**
   * Get updateDate
   * @return updateDate
  **/
  @ApiModelProperty(value = "")
  public Date getUpdateDate() {
    return updateDate;
  }

  @Override
  public int hashCode() {
    // Hashes the same fourteen fields that equals compares, so equal objects get equal hash codes.
    // Objects.hash accepts nulls, so a fresh instance with every field null still hashes without
    // error. Changing any field after the object is stored in a HashSet or used as a HashMap key
    // changes its hash.
    return Objects.hash(id, applicationId, collectorId, isCreator, lastReadNoteId, collectorApplicationRoleId, creationDate, updateDate, seenDate, isDeleted, isWatched, application, collector, collectorApplicationRole);
  }

  public CollectorApplication id(Integer id) {
    this.id = id;
    return this;
  }

  public CollectorApplication isCreator(Boolean isCreator) {
    this.isCreator = isCreator;
    return this;
  }

  public CollectorApplication isDeleted(Boolean isDeleted) {
    this.isDeleted = isDeleted;
    return this;
  }

  public CollectorApplication isWatched(Boolean isWatched) {
    this.isWatched = isWatched;
    return this;
  }

  public CollectorApplication lastReadNoteId(Integer lastReadNoteId) {
    this.lastReadNoteId = lastReadNoteId;
    return this;
  }

  public CollectorApplication seenDate(Date seenDate) {
    this.seenDate = seenDate;
    return this;
  }

  /**
   * The void setters make the same assignment as the fluent methods but return nothing, following
   * the setXxx pattern that matches the getXxx getters.
   */
  public void setApplication(Application application) {
    this.application = application;
  }

  public void setApplicationId(Integer applicationId) {
    this.applicationId = applicationId;
  }

  public void setCollector(Collector collector) {
    this.collector = collector;
  }

  public void setCollectorApplicationRole(CollectorApplicationRole collectorApplicationRole) {
    this.collectorApplicationRole = collectorApplicationRole;
  }

  public void setCollectorApplicationRoleId(Integer collectorApplicationRoleId) {
    this.collectorApplicationRoleId = collectorApplicationRoleId;
  }

  public void setCollectorId(Integer collectorId) {
    this.collectorId = collectorId;
  }

  public void setCreationDate(Date creationDate) {
    this.creationDate = creationDate;
  }

  public void setId(Integer id) {
    this.id = id;
  }

  public void setIsCreator(Boolean isCreator) {
    this.isCreator = isCreator;
  }

  public void setIsDeleted(Boolean isDeleted) {
    this.isDeleted = isDeleted;
  }

  public void setIsWatched(Boolean isWatched) {
    this.isWatched = isWatched;
  }

  public void setLastReadNoteId(Integer lastReadNoteId) {
    this.lastReadNoteId = lastReadNoteId;
  }

  public void setSeenDate(Date seenDate) {
    this.seenDate = seenDate;
  }

  public void setUpdateDate(Date updateDate) {
    this.updateDate = updateDate;
  }

  @Override
  public String toString() {
    // Starts from a decoded header and, for each field in the order equals uses, appends a decoded
    // label, the value through toIndentedString and the decoded separator, then ends with a
    // decoded closing constant. Nested objects contribute their own toString output; the role
    // field's text, for example, comes from CollectorApplicationRole.toString.
    return new StringBuilder(StringDecoder.decode("}|w|"))
        .append(StringDecoder.decode("trr"))
        .append(toIndentedString(id))
        .append(StringDecoder.decode("tz"))
        .append(StringDecoder.decode("ur{"))
        .append(toIndentedString(applicationId))
        .append(StringDecoder.decode("tz"))
        .append(StringDecoder.decode("}yt\u007f"))
        .append(toIndentedString(collectorId))
        .append(StringDecoder.decode("tz"))
        .append(StringDecoder.decode("}|w}"))
        .append(toIndentedString(isCreator))
        .append(StringDecoder.decode("tz"))
        .append(StringDecoder.decode("}|w~"))
        .append(toIndentedString(lastReadNoteId))
        .append(StringDecoder.decode("tz"))
        .append(StringDecoder.decode("}|w\u007f"))
        .append(toIndentedString(collectorApplicationRoleId))
        .append(StringDecoder.decode("tz"))
        .append(StringDecoder.decode("u{w"))
        .append(toIndentedString(creationDate))
        .append(StringDecoder.decode("tz"))
        .append(StringDecoder.decode("}ytz"))
        .append(toIndentedString(updateDate))
        .append(StringDecoder.decode("tz"))
        .append(StringDecoder.decode("}}uy"))
        .append(toIndentedString(seenDate))
        .append(StringDecoder.decode("tz"))
        .append(StringDecoder.decode("}}s\u007f"))
        .append(toIndentedString(isDeleted))
        .append(StringDecoder.decode("tz"))
        .append(StringDecoder.decode("}|wx"))
        .append(toIndentedString(isWatched))
        .append(StringDecoder.decode("tz"))
        .append(StringDecoder.decode("}{r|"))
        .append(toIndentedString(application))
        .append(StringDecoder.decode("tz"))
        .append(StringDecoder.decode("}ytt"))
        .append(toIndentedString(collector))
        .append(StringDecoder.decode("tz"))
        .append(StringDecoder.decode("}xq~"))
        .append(toIndentedString(collectorApplicationRole))
        .append(StringDecoder.decode("tz"))
        .append(StringDecoder.decode("t~q"))
        .toString();
  }

  /**
   * Like the other fluent setters, this accepts null and returns this.
   */
  public CollectorApplication updateDate(Date updateDate) {
    this.updateDate = updateDate;
    return this;
  }
}
