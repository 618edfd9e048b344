/*
 * Holds one activity record as a plain serializable bean whose annotated private fields Gson maps
 * to and from JSON keys. Each field other than id has a fluent method that sets it and returns the
 * same instance for chaining, plus a getter and a void setter. The list field can also grow one
 * element at a time through addToItem. equals and hashCode both cover the same sixteen fields, and
 * toString builds a multi-line text by joining decoded fragments with each field passed through
 * toIndentedString. Nothing is synchronized, so an instance shared across threads needs outside
 * locking.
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
 * Every field is a reference or boxed type, so a key missing from the JSON leaves it null rather
 * than zero or false. Callers must check for null before unboxing values such as getObjId or
 * getMobileCustomStyle.
 */
public class Activity implements Serializable {
  /**
   * Pinned to 1L so that Java serialization keeps accepting streams written earlier. Changing it
   * makes those streams fail to deserialize with InvalidClassException.
   */
  private static final long serialVersionUID = 1L;

  public static final String SERIALIZED_NAME_ACTOR = StringDecoder.decode("~{z|");
  /**
   * Gson matches these literals against JSON keys exactly, case included, so "Actor" and
   * "aggregator_id" must be spelled as the payload spells them.
   */
  @SerializedName("Actor")
  private String actor;

  public static final String SERIALIZED_NAME_AGGREGATOR_ID = StringDecoder.decode("~{z}");
  @SerializedName("aggregator_id")
  private Integer aggregatorId;

  public static final String SERIALIZED_NAME_FOREIGN_ID = StringDecoder.decode("~{z~");
  @SerializedName("foreign_id")
  private String foreignId;

  public static final String SERIALIZED_NAME_ID = StringDecoder.decode("{|w");
  /**
   * No setter or fluent method for id exists in this class, so its value normally arrives through
   * Gson, which writes the private field reflectively.
   */
  @SerializedName("Id")
  private String id;

  public static final String SERIALIZED_NAME_IMAGE = StringDecoder.decode("~{z\u007f");
  @SerializedName("image")
  private String image;

  public static final String SERIALIZED_NAME_MOBILE_CUSTOM_STYLE = StringDecoder.decode("~{zx");
  @SerializedName("mobile_custom_style")
  private Boolean mobileCustomStyle;

  public static final String SERIALIZED_NAME_MOBILE_VIEW = StringDecoder.decode("~{zy");
  @SerializedName("mobile_view")
  private Integer mobileView;

  public static final String SERIALIZED_NAME_OBJECT = StringDecoder.decode("~{zz");
  @SerializedName("Object")
  private String _object;

  public static final String SERIALIZED_NAME_OBJ_CAPTION = StringDecoder.decode("~{z{");
  @SerializedName("obj_caption")
  private String objCaption;

  public static final String SERIALIZED_NAME_OBJ_ID = StringDecoder.decode("~{zt");
  @SerializedName("obj_id")
  private Integer objId;

  public static final String SERIALIZED_NAME_OBJ_TYPE = StringDecoder.decode("~{zu");
  @SerializedName("obj_type")
  private Integer objType;

  public static final String SERIALIZED_NAME_PARENT_ID = StringDecoder.decode("~{{|");
  @SerializedName("parent_id")
  private String parentId;

  public static final String SERIALIZED_NAME_TARGET = StringDecoder.decode("usv");
  @SerializedName("Target")
  private String target;

  public static final String SERIALIZED_NAME_TIME = StringDecoder.decode("~{{}");
  @SerializedName("Time")
  private Date time;

  public static final String SERIALIZED_NAME_TO = StringDecoder.decode("~{{~");
  /**
   * Starts as null rather than an empty list, so getTo returns null until JSON, setTo, to or
   * addToItem supplies a list.
   */
  @SerializedName("To")
  private List<String> to = null;

  public static final String SERIALIZED_NAME_VERB = StringDecoder.decode("~{{\u007f");
  @SerializedName("Verb")
  private String verb;

  public Activity() { 
  }

  public Activity _object(String _object) {
    
    this._object = _object;
    return this;
  }

   /**
   * Get _object
   * @return _object
  **/
  @ApiModelProperty("")
  public String getObject() {
    return _object;
  }


  public void setObject(String _object) {
    this._object = _object;
  }


  public Activity actor(String actor) {
    
    this.actor = actor;
    return this;
  }

   /**
   * Get actor
   * @return actor
  **/
  @ApiModelProperty("")
  public String getActor() {
    return actor;
  }


  public void setActor(String actor) {
    this.actor = actor;
  }


  /**
   * Creates an ArrayList on the first call, then appends to it. If a caller-supplied list was
   * stored earlier through setTo or to, the element goes into that same list object, and an
   * unmodifiable list there makes add throw UnsupportedOperationException. Duplicates and null
   * elements are appended as given.
   */
  public Activity addToItem(String toItem) {
    if (this.to == null) {
      this.to = new ArrayList<String>();
    }
    this.to.add(toItem);
    return this;
  }

   /**
   * Get to
   * @return to
  **/
  @ApiModelProperty("")
  public List<String> getTo() {
    // Returns the stored list itself, so changes made through the returned reference change this
    // object and also its hashCode.
    return to;
  }


  public void setTo(List<String> to) {
    this.to = to;
  }


  /**
   * Stores the reference as passed, the same as setTo, and returns this for chaining. A null
   * argument resets the field to its initial state.
   */
  public Activity to(List<String> to) {
    
    this.to = to;
    return this;
  }


  public Activity aggregatorId(Integer aggregatorId) {
    
    this.aggregatorId = aggregatorId;
    return this;
  }

   /**
   * Get aggregatorId
   * @return aggregatorId
  **/
  @ApiModelProperty("")
  public Integer getAggregatorId() {
    return aggregatorId;
  }


  public void setAggregatorId(Integer aggregatorId) {
    this.aggregatorId = aggregatorId;
  }


  public Activity foreignId(String foreignId) {
    
    this.foreignId = foreignId;
    return this;
  }

   /**
   * Get foreignId
   * @return foreignId
  **/
  @ApiModelProperty("")
  public String getForeignId() {
    return foreignId;
  }


  public void setForeignId(String foreignId) {
    this.foreignId = foreignId;
  }


  /**
   * Get id
   * @return id
  **/
  @ApiModelProperty("")
  public String getId() {
    // Read-only from this class's point of view, because only deserialization fills it.
    return id;
  }


  public Activity image(String image) {
    
    this.image = image;
    return this;
  }

   /**
   * Get image
   * @return image
  **/
  @ApiModelProperty("")
  public String getImage() {
    return image;
  }


  public void setImage(String image) {
    this.image = image;
  }


  public Activity mobileCustomStyle(Boolean mobileCustomStyle) {
    
    this.mobileCustomStyle = mobileCustomStyle;
    return this;
  }

   /**
   * Get mobileCustomStyle
   * @return mobileCustomStyle
  **/
  @ApiModelProperty("")
  public Boolean getMobileCustomStyle() {
    return mobileCustomStyle;
  }


  public void setMobileCustomStyle(Boolean mobileCustomStyle) {
    this.mobileCustomStyle = mobileCustomStyle;
  }


  public Activity mobileView(Integer mobileView) {
    
    this.mobileView = mobileView;
    return this;
  }

   /**
   * Get mobileView
   * @return mobileView
  **/
  @ApiModelProperty("")
  public Integer getMobileView() {
    return mobileView;
  }


  public void setMobileView(Integer mobileView) {
    this.mobileView = mobileView;
  }


  public Activity objCaption(String objCaption) {
    
    this.objCaption = objCaption;
    return this;
  }

   /**
   * Get objCaption
   * @return objCaption
  **/
  @ApiModelProperty("")
  public String getObjCaption() {
    return objCaption;
  }


  public void setObjCaption(String objCaption) {
    this.objCaption = objCaption;
  }


  public Activity objId(Integer objId) {
    
    this.objId = objId;
    return this;
  }

   /**
   * Get objId
   * @return objId
  **/
  @ApiModelProperty("")
  public Integer getObjId() {
    return objId;
  }


  public void setObjId(Integer objId) {
    this.objId = objId;
  }


  public Activity objType(Integer objType) {
    
    this.objType = objType;
    return this;
  }

   /**
   * Get objType
   * @return objType
  **/
  @ApiModelProperty("")
  public Integer getObjType() {
    return objType;
  }


  public void setObjType(Integer objType) {
    this.objType = objType;
  }


  public Activity parentId(String parentId) {
    
    this.parentId = parentId;
    return this;
  }

   /**
   * Get parentId
   * @return parentId
  **/
  @ApiModelProperty("")
  public String getParentId() {
    return parentId;
  }


  public void setParentId(String parentId) {
    this.parentId = parentId;
  }


  public Activity target(String target) {
    
    this.target = target;
    return this;
  }

   /**
   * Get target
   * @return target
  **/
  @ApiModelProperty("")
  public String getTarget() {
    return target;
  }


  public void setTarget(String target) {
    this.target = target;
  }


  public Activity time(Date time) {
    
    // Keeps the caller's Date object rather than a copy, so mutating that Date afterwards also
    // changes this activity's time, equals result and hash.
    this.time = time;
    return this;
  }

   /**
   * Get time
   * @return time
  **/
  @ApiModelProperty("")
  public Date getTime() {
    // Hands back the stored Date instance, so callers that modify it alter this object.
    return time;
  }


  public void setTime(Date time) {
    this.time = time;
  }


  public Activity verb(String verb) {
    
    this.verb = verb;
    return this;
  }

   /**
   * Get verb
   * @return verb
  **/
  @ApiModelProperty("")
  public String getVerb() {
    return verb;
  }


  public void setVerb(String verb) {
    this.verb = verb;
  }


  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    // Requires the exact runtime class, so an instance of a subclass is never equal to an Activity
    // even when all its fields match.
    if (o == null || Activity.class != o.getClass()) {
      return false;
    }
    Activity activity = (Activity) o;
    // Objects.equals treats two nulls as equal, so two freshly constructed instances are equal.
    // The list is compared with List.equals, which is order-sensitive, so a list holding a, b does
    // not match one holding b, a.
    return Objects.equals(this.id, activity.id) &&
        Objects.equals(this.actor, activity.actor) &&
        Objects.equals(this.verb, activity.verb) &&
        Objects.equals(this.image, activity.image) &&
        Objects.equals(this.objCaption, activity.objCaption) &&
        Objects.equals(this.objType, activity.objType) &&
        Objects.equals(this.objId, activity.objId) &&
        Objects.equals(this.parentId, activity.parentId) &&
        Objects.equals(this.mobileView, activity.mobileView) &&
        Objects.equals(this.aggregatorId, activity.aggregatorId) &&
        Objects.equals(this.mobileCustomStyle, activity.mobileCustomStyle) &&
        Objects.equals(this._object, activity._object) &&
        Objects.equals(this.target, activity.target) &&
        Objects.equals(this.time, activity.time) &&
        Objects.equals(this.foreignId, activity.foreignId) &&
        Objects.equals(this.to, activity.to);
  }

  @Override
  public int hashCode() {
    // Hashes the same sixteen fields that equals compares, keeping the two consistent. A null
    // field contributes 0. Because the list and Date are mutable, an instance changed after being
    // placed in a HashSet or used as a HashMap key can no longer be found there.
    return Objects.hash(id, actor, verb, image, objCaption, objType, objId, parentId, mobileView, aggregatorId, mobileCustomStyle, _object, target, time, foreignId, to);
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    // Re-decodes every fixed fragment on each call and alternates them with the field values in
    // the same order that equals uses. The list field is rendered through List.toString, and time
    // through Date.toString.
    sb.append(StringDecoder.decode("~{tt")).append(StringDecoder.decode("trr")).append(toIndentedString(id)).append(StringDecoder.decode("tz")).append(StringDecoder.decode("~{tu")).append(toIndentedString(actor)).append(StringDecoder.decode("tz")).append(StringDecoder.decode("~{u|")).append(toIndentedString(verb)).append(StringDecoder.decode("tz")).append(StringDecoder.decode("}spy")).append(toIndentedString(image)).append(StringDecoder.decode("tz")).append(StringDecoder.decode("~{u}")).append(toIndentedString(objCaption)).append(StringDecoder.decode("tz")).append(StringDecoder.decode("~{u~")).append(toIndentedString(objType)).append(StringDecoder.decode("tz")).append(StringDecoder.decode("~{u\u007f")).append(toIndentedString(objId)).append(StringDecoder.decode("tz")).append(StringDecoder.decode("~{ux")).append(toIndentedString(parentId)).append(StringDecoder.decode("tz")).append(StringDecoder.decode("~{uy")).append(toIndentedString(mobileView)).append(StringDecoder.decode("tz")).append(StringDecoder.decode("}x{\u007f")).append(toIndentedString(aggregatorId)).append(StringDecoder.decode("tz")).append(StringDecoder.decode("u}z")).append(toIndentedString(mobileCustomStyle)).append(StringDecoder.decode("tz")).append(StringDecoder.decode("~{uz")).append(toIndentedString(_object)).append(StringDecoder.decode("tz")).append(StringDecoder.decode("uss")).append(toIndentedString(target)).append(StringDecoder.decode("tz")).append(StringDecoder.decode("~{u{")).append(toIndentedString(time)).append(StringDecoder.decode("tz")).append(StringDecoder.decode("~{ut")).append(toIndentedString(foreignId)).append(StringDecoder.decode("tz")).append(StringDecoder.decode("~{uu")).append(toIndentedString(to)).append(StringDecoder.decode("tz")).append(StringDecoder.decode("t~q"));
    return sb.toString();
  }

  /**
   * Turns one field value into text for toString.
   */
  private String toIndentedString(Object o) {
    if (o == null) {
      // A null field yields one fixed decoded fragment instead of throwing.
      return StringDecoder.decode("}{w");
    }
    // Replaces every occurrence of one decoded fragment in the value's text with another, so a
    // multi-line value such as a nested object's toString stays in the surrounding layout.
    return o.toString().replace(StringDecoder.decode("tz"), StringDecoder.decode("t\u007fu"));
  }

}
