/*
 * Holds one notification activity record that Gson maps to and from JSON, using the key in each
 * field's @SerializedName annotation. Every field starts null, both lists included, until it is
 * filled by deserialization or by a fluent method or setter. activities, actorCount, createdAt,
 * updatedAt, group and id have only getters here, so in this class they get values only when Gson
 * writes the private fields during parsing. equals, hashCode and toString all cover the same 23
 * fields, and toString formats each value through toIndentedString.
 */
package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;
import com.telnenor.security.StringDecoder;

import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Objects;

/**
 * NotificationActivity
 */

public class NotificationActivity implements Serializable {
  /**
   * The value is fixed at 1, so Java serialization accepts a stream whose class has the same
   * value; change it when the field set changes in an incompatible way.
   */
  private static final long serialVersionUID = 1L;
  public static final String SERIALIZED_NAME_IS_READ = StringDecoder.decode("~zty"); //$NON-NLS-1$
  @SerializedName("IsRead")
  private Boolean isRead;

  public static final String SERIALIZED_NAME_IS_SEEN = StringDecoder.decode("~ztz");//$NON-NLS-1$
  @SerializedName("IsSeen")
  private Boolean isSeen;

  public static final String SERIALIZED_NAME_ACTIVITIES = StringDecoder.decode("~zt~");//$NON-NLS-1$
  @SerializedName("Activities")
  private List<Activity> activities = null;

  public static final String SERIALIZED_NAME_ACTOR_COUNT = StringDecoder.decode("~zt\u007f");//$NON-NLS-1$
  @SerializedName("ActorCount")
  private Integer actorCount;

  public static final String SERIALIZED_NAME_CREATED_AT = StringDecoder.decode("}|tt");//$NON-NLS-1$
  @SerializedName("CreatedAt")
  private Date createdAt;

  public static final String SERIALIZED_NAME_UPDATED_AT = StringDecoder.decode("~zt{");//$NON-NLS-1$
  @SerializedName("UpdatedAt")
  private Date updatedAt;

  public static final String SERIALIZED_NAME_GROUP = StringDecoder.decode("~ztx");//$NON-NLS-1$
  @SerializedName("Group")
  private String group;

  public static final String SERIALIZED_NAME_ID = StringDecoder.decode("{|w");//$NON-NLS-1$
  @SerializedName("Id")
  private String id;

  public static final String SERIALIZED_NAME_ACTOR = StringDecoder.decode("~{z|");//$NON-NLS-1$
  @SerializedName("Actor")
  private String actor;

  public static final String SERIALIZED_NAME_VERB = StringDecoder.decode("~{{\u007f");//$NON-NLS-1$
  @SerializedName("Verb")
  private String verb;

  public static final String SERIALIZED_NAME_IMAGE = StringDecoder.decode("~{z\u007f");//$NON-NLS-1$
  @SerializedName("image")
  private String image;

  public static final String SERIALIZED_NAME_OBJ_CAPTION = StringDecoder.decode("~{z{");//$NON-NLS-1$
  @SerializedName("obj_caption")
  private String objCaption;

  public static final String SERIALIZED_NAME_OBJ_TYPE = StringDecoder.decode("~{zu");//$NON-NLS-1$
  @SerializedName("obj_type")
  private Integer objType;

  public static final String SERIALIZED_NAME_OBJ_ID = StringDecoder.decode("~{zt");//$NON-NLS-1$
  @SerializedName("obj_id")
  private Integer objId;

  public static final String SERIALIZED_NAME_PARENT_ID = StringDecoder.decode("~{{|");//$NON-NLS-1$
  @SerializedName("parent_id")
  private String parentId;

  public static final String SERIALIZED_NAME_MOBILE_VIEW = StringDecoder.decode("~{zy");//$NON-NLS-1$
  @SerializedName("mobile_view")
  private Integer mobileView;

  public static final String SERIALIZED_NAME_AGGREGATOR_ID = StringDecoder.decode("~{z}");//$NON-NLS-1$
  @SerializedName("aggregator_id")
  private Integer aggregatorId;

  public static final String SERIALIZED_NAME_MOBILE_CUSTOM_STYLE = StringDecoder.decode("~{zx");//$NON-NLS-1$
  @SerializedName("mobile_custom_style")
  private Boolean mobileCustomStyle;

  public static final String SERIALIZED_NAME_OBJECT = StringDecoder.decode("~{zz");//$NON-NLS-1$
  @SerializedName("Object")
  private String _object;

  public static final String SERIALIZED_NAME_TARGET = StringDecoder.decode("usv");//$NON-NLS-1$
  @SerializedName("Target")
  private String target;

  public static final String SERIALIZED_NAME_TIME = StringDecoder.decode("~{{}");//$NON-NLS-1$
  @SerializedName("Time")
  private Date time;

  public static final String SERIALIZED_NAME_FOREIGN_ID = StringDecoder.decode("~{z~");//$NON-NLS-1$
  @SerializedName("foreign_id")
  private String foreignId;

  public static final String SERIALIZED_NAME_TO = StringDecoder.decode("~{{~");//$NON-NLS-1$
  /**
   * The list stays null until to, setTo or addToItem is called, or until it is filled by parsing.
   */
  @SerializedName("To")
  private List<String> to = null;


  /**
   * Assigns the field and returns this so calls can be chained, for example new
   * NotificationActivity().isRead(true).isSeen(false). setIsRead below does the same assignment
   * without a return value.
   */
  public NotificationActivity isRead(Boolean isRead) {
    this.isRead = isRead;
    return this;
  }

   /**
   * Get isRead
   * @return isRead
  **/
  @ApiModelProperty(value = "")
  public Boolean getIsRead() {
    return isRead;
  }

  public void setIsRead(Boolean isRead) {
    this.isRead = isRead;
  }


  public NotificationActivity isSeen(Boolean isSeen) {
    this.isSeen = isSeen;
    return this;
  }

   /**
   * Get isSeen
   * @return isSeen
  **/
  @ApiModelProperty(value = "")
  public Boolean getIsSeen() {
    return isSeen;
  }

  public void setIsSeen(Boolean isSeen) {
    this.isSeen = isSeen;
  }


   /**
   * Get activities
   * @return activities
  **/
  @ApiModelProperty(value = "")
  public List<Activity> getActivities() {
    // Returns the field itself, not a copy. Changes made to the returned list change this object's
    // equals and hashCode results.
    return activities;
  }


   /**
   * Get actorCount
   * @return actorCount
  **/
  @ApiModelProperty(value = "")
  public Integer getActorCount() {
    return actorCount;
  }


   /**
   * Get createdAt
   * @return createdAt
  **/
  @ApiModelProperty(value = "")
  public Date getCreatedAt() {
    return createdAt;
  }


   /**
   * Get updatedAt
   * @return updatedAt
  **/
  @ApiModelProperty(value = "")
  public Date getUpdatedAt() {
    return updatedAt;
  }


   /**
   * Get group
   * @return group
  **/
  @ApiModelProperty(value = "")
  public String getGroup() {
    return group;
  }


   /**
   * Get id
   * @return id
  **/
  @ApiModelProperty(value = "")
  public String getId() {
    return id;
  }


  public NotificationActivity actor(String actor) {
    this.actor = actor;
    return this;
  }

   /**
   * Get actor
   * @return actor
  **/
  @ApiModelProperty(value = "")
  public String getActor() {
    return actor;
  }

  public void setActor(String actor) {
    this.actor = actor;
  }


  public NotificationActivity verb(String verb) {
    this.verb = verb;
    return this;
  }

   /**
   * Get verb
   * @return verb
  **/
  @ApiModelProperty(value = "")
  public String getVerb() {
    return verb;
  }

  public void setVerb(String verb) {
    this.verb = verb;
  }


  public NotificationActivity image(String image) {
    this.image = image;
    return this;
  }

   /**
   * Get image
   * @return image
  **/
  @ApiModelProperty(value = "")
  public String getImage() {
    return image;
  }

  public void setImage(String image) {
    this.image = image;
  }


  public NotificationActivity objCaption(String objCaption) {
    this.objCaption = objCaption;
    return this;
  }

   /**
   * Get objCaption
   * @return objCaption
  **/
  @ApiModelProperty(value = "")
  public String getObjCaption() {
    return objCaption;
  }

  public void setObjCaption(String objCaption) {
    this.objCaption = objCaption;
  }


  public NotificationActivity objType(Integer objType) {
    this.objType = objType;
    return this;
  }

   /**
   * Get objType
   * @return objType
  **/
  @ApiModelProperty(value = "")
  public Integer getObjType() {
    return objType;
  }

  public void setObjType(Integer objType) {
    this.objType = objType;
  }


  public NotificationActivity objId(Integer objId) {
    this.objId = objId;
    return this;
  }

   /**
   * Get objId
   * @return objId
  **/
  @ApiModelProperty(value = "")
  public Integer getObjId() {
    return objId;
  }

  public void setObjId(Integer objId) {
    this.objId = objId;
  }


  public NotificationActivity parentId(String parentId) {
    this.parentId = parentId;
    return this;
  }

   /**
   * Get parentId
   * @return parentId
  **/
  @ApiModelProperty(value = "")
  public String getParentId() {
    return parentId;
  }

  public void setParentId(String parentId) {
    this.parentId = parentId;
  }


  public NotificationActivity mobileView(Integer mobileView) {
    this.mobileView = mobileView;
    return this;
  }

   /**
   * Get mobileView
   * @return mobileView
  **/
  @ApiModelProperty(value = "")
  public Integer getMobileView() {
    return mobileView;
  }

  public void setMobileView(Integer mobileView) {
    this.mobileView = mobileView;
  }


  public NotificationActivity aggregatorId(Integer aggregatorId) {
    this.aggregatorId = aggregatorId;
    return this;
  }

   /**
   * Get aggregatorId
   * @return aggregatorId
  **/
  @ApiModelProperty(value = "")
  public Integer getAggregatorId() {
    return aggregatorId;
  }

  public void setAggregatorId(Integer aggregatorId) {
    this.aggregatorId = aggregatorId;
  }


  public NotificationActivity mobileCustomStyle(Boolean mobileCustomStyle) {
    this.mobileCustomStyle = mobileCustomStyle;
    return this;
  }

   /**
   * Get mobileCustomStyle
   * @return mobileCustomStyle
  **/
  @ApiModelProperty(value = "")
  public Boolean getMobileCustomStyle() {
    return mobileCustomStyle;
  }

  public void setMobileCustomStyle(Boolean mobileCustomStyle) {
    this.mobileCustomStyle = mobileCustomStyle;
  }


  /**
   * The fluent method keeps the underscore name of the field, while the bean accessors below are
   * named getObject and setObject. All three read or write the field mapped to the "Object" key.
   */
  public NotificationActivity _object(String _object) {
    this._object = _object;
    return this;
  }

   /**
   * Get _object
   * @return _object
  **/
  @ApiModelProperty(value = "")
  public String getObject() {
    return _object;
  }

  public void setObject(String _object) {
    this._object = _object;
  }


  public NotificationActivity target(String target) {
    this.target = target;
    return this;
  }

   /**
   * Get target
   * @return target
  **/
  @ApiModelProperty(value = "")
  public String getTarget() {
    return target;
  }

  public void setTarget(String target) {
    this.target = target;
  }


  public NotificationActivity time(Date time) {
    this.time = time;
    return this;
  }

   /**
   * Get time
   * @return time
  **/
  @ApiModelProperty(value = "")
  public Date getTime() {
    return time;
  }

  public void setTime(Date time) {
    this.time = time;
  }


  public NotificationActivity foreignId(String foreignId) {
    this.foreignId = foreignId;
    return this;
  }

   /**
   * Get foreignId
   * @return foreignId
  **/
  @ApiModelProperty(value = "")
  public String getForeignId() {
    return foreignId;
  }

  public void setForeignId(String foreignId) {
    this.foreignId = foreignId;
  }


  /**
   * Stores the caller's list by reference. Later addToItem calls add into that same list, so an
   * unmodifiable list passed here makes addToItem throw UnsupportedOperationException.
   */
  public NotificationActivity to(List<String> to) {
    this.to = to;
    return this;
  }

  /**
   * Appends one recipient and returns this for chaining. Duplicates and null items are accepted as
   * given.
   */
  public NotificationActivity addToItem(String toItem) {
    // Creates the list on first use, so calling addToItem on a fresh object gives a one-element
    // ArrayList instead of a NullPointerException.
    if (this.to == null) {
      this.to = new ArrayList<>();
    }
    this.to.add(toItem);
    return this;
  }

   /**
   * Get to
   * @return to
  **/
  @ApiModelProperty(value = "")
  public List<String> getTo() {
    return to;
  }

  public void setTo(List<String> to) {
    this.to = to;
  }


  @Override
  public boolean equals(java.lang.Object o) {
    // Identity short-cut: the same instance is always equal to itself without comparing fields.
    if (this == o) {
      return true;
    }
    // Requires the exact same runtime class, so an instance of a subclass never equals a plain
    // NotificationActivity, even with identical fields.
    if (o == null || NotificationActivity.class != o.getClass()) {
      return false;
    }
    NotificationActivity notificationActivity = (NotificationActivity) o;
    // Objects.equals treats two nulls as equal, so two fresh instances are equal. Lists and Dates
    // compare by content, and all 23 fields must match.
    return Objects.equals(this.isRead, notificationActivity.isRead) &&
    Objects.equals(this.isSeen, notificationActivity.isSeen) &&
    Objects.equals(this.activities, notificationActivity.activities) &&
    Objects.equals(this.actorCount, notificationActivity.actorCount) &&
    Objects.equals(this.createdAt, notificationActivity.createdAt) &&
    Objects.equals(this.updatedAt, notificationActivity.updatedAt) &&
    Objects.equals(this.group, notificationActivity.group) &&
    Objects.equals(this.id, notificationActivity.id) &&
    Objects.equals(this.actor, notificationActivity.actor) &&
    Objects.equals(this.verb, notificationActivity.verb) &&
    Objects.equals(this.image, notificationActivity.image) &&
    Objects.equals(this.objCaption, notificationActivity.objCaption) &&
    Objects.equals(this.objType, notificationActivity.objType) &&
    Objects.equals(this.objId, notificationActivity.objId) &&
    Objects.equals(this.parentId, notificationActivity.parentId) &&
    Objects.equals(this.mobileView, notificationActivity.mobileView) &&
    Objects.equals(this.aggregatorId, notificationActivity.aggregatorId) &&
    Objects.equals(this.mobileCustomStyle, notificationActivity.mobileCustomStyle) &&
    Objects.equals(this._object, notificationActivity._object) &&
    Objects.equals(this.target, notificationActivity.target) &&
    Objects.equals(this.time, notificationActivity.time) &&
    Objects.equals(this.foreignId, notificationActivity.foreignId) &&
    Objects.equals(this.to, notificationActivity.to);
  }

  /**
   * Hashes the same 23 fields that equals compares, which keeps equal objects at equal hash codes.
   * Because every field is mutable, changing one after the object has been put in a HashSet or
   * HashMap key leaves it in the wrong bucket.
   */
  @Override
  public int hashCode() {
    return Objects.hash(isRead, isSeen, activities, actorCount, createdAt, updatedAt, group, id, actor, verb, image, objCaption, objType, objId, parentId, mobileView, aggregatorId, mobileCustomStyle, _object, target, time, foreignId, to);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    // Builds a multi-part string: an opening piece, then one decoded label per field, then the
    // field's value via toIndentedString, then the same decoded separator after every field, and
    // finally a closing piece.
    sb.append(StringDecoder.decode("~zwy"));//$NON-NLS-1$
    // The label, value and separator pattern repeats in field-declaration order. A new field needs
    // its own line here, in the same form, to appear in the output.
    sb.append(StringDecoder.decode("~zwz")).append(toIndentedString(isRead)).append(StringDecoder.decode("tz"));//$NON-NLS-1$//$NON-NLS-2$
    sb.append(StringDecoder.decode("~zw{")).append(toIndentedString(isSeen)).append(StringDecoder.decode("tz"));//$NON-NLS-1$//$NON-NLS-2$
    sb.append(StringDecoder.decode("~zwt")).append(toIndentedString(activities)).append(StringDecoder.decode("tz"));//$NON-NLS-1$//$NON-NLS-2$
    sb.append(StringDecoder.decode("~zwu")).append(toIndentedString(actorCount)).append(StringDecoder.decode("tz"));//$NON-NLS-1$//$NON-NLS-2$
    sb.append(StringDecoder.decode("}|t}")).append(toIndentedString(createdAt)).append(StringDecoder.decode("tz"));//$NON-NLS-1$//$NON-NLS-2$
    sb.append(StringDecoder.decode("~zt|")).append(toIndentedString(updatedAt)).append(StringDecoder.decode("tz"));//$NON-NLS-1$//$NON-NLS-2$
    sb.append(StringDecoder.decode("~zt}")).append(toIndentedString(group)).append(StringDecoder.decode("tz"));//$NON-NLS-1$//$NON-NLS-2$
    sb.append(StringDecoder.decode("trr")).append(toIndentedString(id)).append(StringDecoder.decode("tz"));//$NON-NLS-1$//$NON-NLS-2$
    sb.append(StringDecoder.decode("~{tu")).append(toIndentedString(actor)).append(StringDecoder.decode("tz"));//$NON-NLS-1$//$NON-NLS-2$
    sb.append(StringDecoder.decode("~{u|")).append(toIndentedString(verb)).append(StringDecoder.decode("tz"));//$NON-NLS-1$//$NON-NLS-2$
    sb.append(StringDecoder.decode("}spy")).append(toIndentedString(image)).append(StringDecoder.decode("tz"));//$NON-NLS-1$//$NON-NLS-2$
    sb.append(StringDecoder.decode("~{u}")).append(toIndentedString(objCaption)).append(StringDecoder.decode("tz"));//$NON-NLS-1$//$NON-NLS-2$
    sb.append(StringDecoder.decode("~{u~")).append(toIndentedString(objType)).append(StringDecoder.decode("tz"));//$NON-NLS-1$//$NON-NLS-2$
    sb.append(StringDecoder.decode("~{u\u007f")).append(toIndentedString(objId)).append(StringDecoder.decode("tz"));//$NON-NLS-1$//$NON-NLS-2$
    sb.append(StringDecoder.decode("~{ux")).append(toIndentedString(parentId)).append(StringDecoder.decode("tz"));//$NON-NLS-1$//$NON-NLS-2$
    sb.append(StringDecoder.decode("~{uy")).append(toIndentedString(mobileView)).append(StringDecoder.decode("tz"));//$NON-NLS-1$//$NON-NLS-2$
    sb.append(StringDecoder.decode("}x{\u007f")).append(toIndentedString(aggregatorId)).append(StringDecoder.decode("tz"));//$NON-NLS-1$//$NON-NLS-2$
    sb.append(StringDecoder.decode("u}z")).append(toIndentedString(mobileCustomStyle)).append(StringDecoder.decode("tz"));//$NON-NLS-1$//$NON-NLS-2$
    sb.append(StringDecoder.decode("~{uz")).append(toIndentedString(_object)).append(StringDecoder.decode("tz"));//$NON-NLS-1$//$NON-NLS-2$
    sb.append(StringDecoder.decode("uss")).append(toIndentedString(target)).append(StringDecoder.decode("tz"));//$NON-NLS-1$//$NON-NLS-2$
    sb.append(StringDecoder.decode("~{u{")).append(toIndentedString(time)).append(StringDecoder.decode("tz"));//$NON-NLS-1$//$NON-NLS-2$
    sb.append(StringDecoder.decode("~{ut")).append(toIndentedString(foreignId)).append(StringDecoder.decode("tz"));//$NON-NLS-1$//$NON-NLS-2$
    sb.append(StringDecoder.decode("~{uu")).append(toIndentedString(to)).append(StringDecoder.decode("tz"));//$NON-NLS-1$//$NON-NLS-2$
    // Appends the closing piece after the last field's separator.
    sb.append(StringDecoder.decode("t~q"));//$NON-NLS-1$
    return sb.toString();
  }

  /**
   * Formats one field value for toString. For a value written by this class's toString, the
   * separator appended after each field is rewritten inside the value, so a nested model's output
   * is reformatted when embedded in the outer output.
   */
  private String toIndentedString(java.lang.Object o) {
    // A null value returns a fixed decoded placeholder instead of calling toString, which would
    // throw a NullPointerException.
    if (o == null) {
      return StringDecoder.decode("}{w");//$NON-NLS-1$
    }
    // String.replace rewrites every occurrence of the first decoded string in the value's text,
    // not just the first one. Text that lacks it passes through unchanged.
    return o.toString().replace(StringDecoder.decode("tz"), StringDecoder.decode("t\u007fu"));//$NON-NLS-1$//$NON-NLS-2$
  }

}
