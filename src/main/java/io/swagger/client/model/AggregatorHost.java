/*
 * Holds one host record as a serializable bean that Gson maps by the @SerializedName keys on its
 * fields: two Integer ids, a host name and a parent host name, two Boolean switches and an
 * embedded Aggregator object. Each field has a getter, a void setter and a fluent method that
 * returns this. equals, hashCode and toString all walk the seven fields in one fixed order.
 * aggregatorId and the embedded aggregator are stored separately, and nothing here keeps them
 * consistent with each other.
 */
package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;
import com.telnenor.security.StringDecoder;

import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.Objects;

public class AggregatorHost implements Serializable {
  /**
   * Fixed at 1, so Java serialization treats streams from any build as compatible. Since
   * aggregator is serialized along with this object, a non-null Aggregator that is not
   * Serializable makes writing fail with NotSerializableException.
   */
  private static final long serialVersionUID = 1L;

  /**
   * Computed by StringDecoder.decode during class initialization; a decoder exception surfaces as
   * an ExceptionInInitializerError. Gson takes its keys from the field annotations, not from these
   * constants.
   */
  public static final String SERIALIZED_NAME_AGGREGATOR =
      StringDecoder.decode("");

  public static final String SERIALIZED_NAME_AGGREGATOR_ID =
      StringDecoder.decode("");

  public static final
      String SERIALIZED_NAME_HOST_NAME = StringDecoder.decode("");

  public static final String SERIALIZED_NAME_ID =
      StringDecoder.decode("");

  public static final String SERIALIZED_NAME_PARENT_HOST_NAME =
      StringDecoder.decode("");

  public static final
      String SERIALIZED_NAME_USE_EMAIL_LINK_COLLECTOR =
          StringDecoder.decode("");

  public static final
      String SERIALIZED_NAME_USE_EMAIL_LINK_STAKEHOLDER =
          StringDecoder.decode("");

  /**
   * The embedded object is held by reference: the setter and the fluent method store whatever
   * instance they are given, so a later change to that Aggregator is also seen through this host.
   */
  @SerializedName("Aggregator")
  private Aggregator aggregator;

  @SerializedName("AggregatorId")
  private Integer aggregatorId;

  @SerializedName("HostName")
  private String hostName;

  @SerializedName("Id")
  private Integer id;

  @SerializedName("ParentHostName")
  private String parentHostName;

  @SerializedName("UseEmailLinkCollector")
  private Boolean useEmailLinkCollector;

  @SerializedName("UseEmailLinkStakeholder")
  private Boolean useEmailLinkStakeholder;

  /**
   * For the aggregator field, the text comes from Aggregator's own toString, which is then passed
   * through the same decoded replace as every other value. A null value gets a fixed decoded text
   * instead of throwing.
   */
  private String toIndentedString(Object object) {
    if (object == null)
      return StringDecoder.decode("");

    return object.toString().replace(
        StringDecoder.decode(""),
        StringDecoder.decode(""));
  }

  /**
   * Assigns the same field as setAggregator and returns this so calls can be chained. It does not
   * update aggregatorId.
   */
  public AggregatorHost aggregator(Aggregator aggregator) {

    this.aggregator = aggregator;
    return this;
  }

  public AggregatorHost aggregatorId(Integer aggregatorId) {

    this.aggregatorId = aggregatorId;
    return this;
  }

  /**
   * Requires the exact same runtime class, so a subclass instance is never equal to this class.
   * Null fields compare equal only to null.
   */
  @Override
  public boolean equals(Object obj) {

    if (this == obj)
      return true;
    if (obj == null)
      return false;
    if (AggregatorHost.class != (obj.getClass()))
      return false;

    AggregatorHost that = (AggregatorHost) obj;

    // The nested && chain is evaluated left to right and stops at the first mismatch. The
    // aggregator comparison delegates to Aggregator.equals, so two hosts that hold different but
    // equal Aggregator instances count as equal.
    return (((
        (((
            (((
                (((
                    (Objects.equals(id, that.id))
                    &&
                    (Objects.equals(aggregatorId, that.aggregatorId))
                ))
                    &&
                    (Objects.equals(hostName, that.hostName))
                ))
                    &&
                    (Objects.equals(parentHostName, that.parentHostName))
                ))
                    &&
                    (Objects.equals(aggregator, that.aggregator))
            ))
                &&
                (Objects.equals(
                    useEmailLinkCollector,
                    that.useEmailLinkCollector))
            ))
                &&
                (Objects.equals(
                    useEmailLinkStakeholder,
                    that.useEmailLinkStakeholder))
    ));
  }

  @ApiModelProperty(value = "")

  public Aggregator getAggregator() {
    return aggregator;
  }

  @ApiModelProperty(value = "")

  public Integer getAggregatorId() {
    return aggregatorId;
  }

  @ApiModelProperty(value = "")

  public String getHostName() {
    return hostName;
  }

  @ApiModelProperty(value = "")

  public Integer getId() {
    return id;
  }

  @ApiModelProperty(value = "")

  public String getParentHostName() {
    return parentHostName;
  }

  @ApiModelProperty(value = "")

  public Boolean getUseEmailLinkCollector() {
    return useEmailLinkCollector;
  }

  @ApiModelProperty(value = "")

  public Boolean getUseEmailLinkStakeholder() {
    return useEmailLinkStakeholder;
  }

  /**
   * Hashes the same seven fields, in the same order, that equals compares, and the aggregator's
   * part comes from Aggregator.hashCode. Changing any field, or changing the embedded aggregator
   * itself, changes the hash of a host already stored in a hash-based collection.
   */
  @Override
  public int hashCode() {
    return Objects.hash(
        id,
        aggregatorId,
        hostName,
        parentHostName,
        aggregator,
        useEmailLinkCollector,
        useEmailLinkStakeholder);
  }

  public AggregatorHost hostName(String hostName) {

    this.hostName = hostName;
    return this;
  }

  public AggregatorHost id(Integer id) {

    this.id = id;
    return this;
  }

  public AggregatorHost parentHostName(String parentHostName) {

    this.parentHostName = parentHostName;
    return this;
  }

  /**
   * These plain JavaBean setters assign exactly the fields that the fluent methods assign; both
   * accept null.
   */
  public void setAggregator(Aggregator aggregator) {
    this.aggregator = aggregator;
  }

  public void setAggregatorId(Integer aggregatorId) {
    this.aggregatorId = aggregatorId;
  }

  public void setHostName(String hostName) {
    this.hostName = hostName;
  }

  public void setId(Integer id) {
    this.id = id;
  }

  public void setParentHostName(String parentHostName) {
    this.parentHostName = parentHostName;
  }

  public void setUseEmailLinkCollector(Boolean useEmailLinkCollector) {
    this.useEmailLinkCollector = useEmailLinkCollector;
  }

  public void setUseEmailLinkStakeholder(
      Boolean useEmailLinkStakeholder) {
    this.useEmailLinkStakeholder = useEmailLinkStakeholder;
  }

  /**
   * Appends the fields in equals order. Each value is wrapped in decoded label and separator
   * pieces, and the embedded aggregator is rendered through its own toString.
   */
  @Override
  public String toString() {

    StringBuilder output = new StringBuilder();
    output.append(StringDecoder.decode(""));
    output.append(StringDecoder.decode(""));
    output.append(toIndentedString(id));
    output.append(StringDecoder.decode(""));
    output.append(StringDecoder.decode(""));
    output.append(toIndentedString(aggregatorId));
    output.append(StringDecoder.decode(""));
    output.append(StringDecoder.decode(""));
    output.append(toIndentedString(hostName));
    output.append(StringDecoder.decode(""));
    output.append(StringDecoder.decode(""));
    output.append(toIndentedString(parentHostName));
    output.append(StringDecoder.decode(""));
    output.append(StringDecoder.decode(""));
    output.append(toIndentedString(aggregator));
    output.append(StringDecoder.decode(""));
    output.append(StringDecoder.decode(""));
    output.append(toIndentedString(useEmailLinkCollector));
    output.append(StringDecoder.decode(""));
    output.append(StringDecoder.decode(""));
    output.append(toIndentedString(useEmailLinkStakeholder));
    output.append(StringDecoder.decode(""));
    output.append(StringDecoder.decode(""));

    return output.toString();
  }

  /**
   * Stores null, true or false as given and returns this for chaining. A null here means the
   * switch is not set.
   */
  public AggregatorHost useEmailLinkCollector(
      Boolean useEmailLinkCollector) {

    this.useEmailLinkCollector = useEmailLinkCollector;
    return this;
  }

  public AggregatorHost useEmailLinkStakeholder(
      Boolean useEmailLinkStakeholder) {

    this.useEmailLinkStakeholder = useEmailLinkStakeholder;
    return this;
  }
} // class AggregatorHost
