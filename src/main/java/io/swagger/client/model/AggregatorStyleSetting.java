/*
 * Represents one style setting as a Gson-mapped JSON record. It holds an owning style given both
 * as an integer id and as a nested AggregatorStyle object, a plain string key, a typed SettingKey,
 * and a string value. Each field is set on its own, through a plain setter or a chained method
 * that returns the same instance. Nothing keeps the id and the nested object, or the key and
 * settingKey, consistent with each other.
 */
package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;
import com.telnenor.security.StringDecoder;

import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.Objects;

public class AggregatorStyleSetting implements Serializable 
{
	private static final long serialVersionUID = 1L;
	  /**
	   * Computed once at class initialization through StringDecoder.decode; Gson reads each
	   * field's JSON key from its annotation literal instead.
	   */
	  public static final String SERIALIZED_NAME_AGGREGATOR_STYLE = StringDecoder.decode("~}v}");

	  public static final String SERIALIZED_NAME_AGGREGATOR_STYLE_ID = StringDecoder.decode("~}v~");

	  public static final String SERIALIZED_NAME_KEY = StringDecoder.decode("u~r");

	  public static final String SERIALIZED_NAME_SETTING_KEY = StringDecoder.decode("}{rx");

	  public static final String SERIALIZED_NAME_VALUE = StringDecoder.decode("u~s");

	@SerializedName("AggregatorStyle")
	private AggregatorStyle aggregatorStyle;

	/**
	 * Not derived from aggregatorStyle: setting either one leaves the other unchanged.
	 */
	@SerializedName("AggregatorStyleId")
	private Integer aggregatorStyleId;

	@SerializedName("Key")
	private String key;

	/**
	 * Held alongside the string key; the two are stored and compared separately.
	 */
	@SerializedName("SettingKey")
	private SettingKey settingKey;

	@SerializedName("Value")
	private String value;

	public AggregatorStyleSetting aggregatorStyle(AggregatorStyle aggregatorStyle) {
		this.aggregatorStyle = aggregatorStyle;
		return this;
	}

	public AggregatorStyleSetting aggregatorStyleId(Integer aggregatorStyleId) {
		this.aggregatorStyleId = aggregatorStyleId;
		return this;
	}

	@Override
	public boolean equals(java.lang.Object o) {
		if (this == o) {
			return true;
		}
		if (o == null || AggregatorStyleSetting.class != o.getClass()) {
			return false;
		}
		AggregatorStyleSetting aggregatorStyleSetting = (AggregatorStyleSetting) o;
		// All five fields must match. Two settings with the same aggregatorStyleId but different
		// nested style objects are unequal, and so are settings whose key or settingKey differ.
		// The getClass check above also keeps subclass instances from ever being equal to plain
		// ones.
		return Objects.equals(this.aggregatorStyleId, aggregatorStyleSetting.aggregatorStyleId)
				&& Objects.equals(this.key, aggregatorStyleSetting.key) && Objects.equals(this.value, aggregatorStyleSetting.value)
				&& Objects.equals(this.aggregatorStyle, aggregatorStyleSetting.aggregatorStyle)
				&& Objects.equals(this.settingKey, aggregatorStyleSetting.settingKey);
	}

	/**
	 * Get aggregatorStyle
	 * 
	 * @return aggregatorStyle
	 */
	@ApiModelProperty(value = "")
	public AggregatorStyle getAggregatorStyle() {
		return aggregatorStyle;
	}

	/**
	 * Get aggregatorStyleId
	 * 
	 * @return aggregatorStyleId
	 */
	@ApiModelProperty(value = "")
	public Integer getAggregatorStyleId() {
		return aggregatorStyleId;
	}

	/**
	 * Get key
	 * 
	 * @return key
	 */
	@ApiModelProperty(value = "")
	public String getKey() {
		return key;
	}

	/**
	 * Get settingKey
	 * 
	 * @return settingKey
	 */
	@ApiModelProperty(value = "")
	public SettingKey getSettingKey() {
		return settingKey;
	}

	/**
	 * Get value
	 * 
	 * @return value
	 */
	@ApiModelProperty(value = "")
	public String getValue() {
		return value;
	}

	@Override
	public int hashCode() {
		// Hashes the same five fields that equals compares, so equal settings always hash alike.
		return Objects.hash(aggregatorStyleId, key, value, aggregatorStyle, settingKey);
	}

	public AggregatorStyleSetting key(String key) {
		this.key = key;
		return this;
	}

	public void setAggregatorStyle(AggregatorStyle aggregatorStyle) {
		this.aggregatorStyle = aggregatorStyle;
	}

	public void setAggregatorStyleId(Integer aggregatorStyleId) {
		this.aggregatorStyleId = aggregatorStyleId;
	}

	public void setKey(String key) {
		this.key = key;
	}

	public void setSettingKey(SettingKey settingKey) {
		this.settingKey = settingKey;
	}

	public void setValue(String value) {
		this.value = value;
	}

	public AggregatorStyleSetting settingKey(SettingKey settingKey) {
		this.settingKey = settingKey;
		return this;
	}

	@Override
	public String toString() {
		StringBuilder sb = new StringBuilder();
		// Fields print in the order id, key, value, style, settingKey, matching the order in
		// equals, each placed between decoded fragments.
		sb.append(StringDecoder.decode("~}qt")).append(StringDecoder.decode("~}qu")).append(toIndentedString(aggregatorStyleId))
				.append(StringDecoder.decode("tz")).append(StringDecoder.decode("u\u007fz")).append(toIndentedString(key))
				.append(StringDecoder.decode("tz")).append(StringDecoder.decode("u\u007f{")).append(toIndentedString(value))
				.append(StringDecoder.decode("tz")).append(StringDecoder.decode("~}v|")).append(toIndentedString(aggregatorStyle))
				.append(StringDecoder.decode("tz")).append(StringDecoder.decode("}{r}")).append(toIndentedString(settingKey))
				.append(StringDecoder.decode("tz")).append(StringDecoder.decode("t~q"));
		return sb.toString();
	}

	/**
	 * Formats a nested value for toString().
	 */
	private String toIndentedString(java.lang.Object o) {
		// Null yields a fixed decoded placeholder so no toString call is made on null; otherwise
		// every occurrence of one decoded fragment in the value's text becomes another.
		if (o == null) {
			return StringDecoder.decode("}{w");
		}
		return o.toString().replace(StringDecoder.decode("tz"), StringDecoder.decode("t\u007fu"));
	}

	/**
	 * Chained counterpart of setValue; returning this lets calls such as key(...).value(...) be
	 * strung together.
	 */
	public AggregatorStyleSetting value(String value) {
		this.value = value;
		return this;
	}

}
