/*
 * Holds a collector email and an optional selection flag as a serializable object that Gson maps
 * to and from JSON, using the @SerializedName literals as the keys. Fields are written either
 * through the fluent methods, which return this so calls can be chained, or through the plain
 * setters, and are read back through the getters. equals and hashCode both use exactly the two
 * fields, so they stay consistent. toString builds its text from StringDecoder.decode pieces and
 * passes each field through toIndentedString.
 */
package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;
import com.telnenor.security.StringDecoder;

import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.Objects;

public class ShareApplicationDto implements Serializable {
	private static final long serialVersionUID = 1L;

	public static final String SERIALIZED_NAME_COLLECTOR_EMAIL = StringDecoder.decode("~|ru");
	@SerializedName("CollectorEmail")
	private String collectorEmail;

	public static final String SERIALIZED_NAME_IS_SELECTED = StringDecoder.decode("}{wu");
	@SerializedName("IsSelected")
	private Boolean isSelected;

	/**
	 * For null it returns a decoded constant; otherwise it takes the value's toString and replaces
	 * each occurrence of one decoded piece with another, the same piece that toString appends
	 * after every field.
	 */
	private String toIndentedString(java.lang.Object o) {
		if (o == null) {
			return StringDecoder.decode("}{w");
		}
		return o.toString().replace(StringDecoder.decode("tz"), StringDecoder.decode("t\u007fu"));
	}

	public ShareApplicationDto collectorEmail(String collectorEmail) {
		this.collectorEmail = collectorEmail;
		return this;
	}

	@Override
	public boolean equals(java.lang.Object o) {
		if (this == o) {
			return true;
		}
		// Comparing exact runtime classes means a subclass instance never equals a
		// ShareApplicationDto; Objects.equals treats two null fields as equal, so two empty
		// instances compare equal.
		if (o == null || ShareApplicationDto.class != o.getClass()) {
			return false;
		}
		ShareApplicationDto shareApplicationDto = (ShareApplicationDto) o;
		return Objects.equals(this.collectorEmail, shareApplicationDto.collectorEmail)
				&& Objects.equals(this.isSelected, shareApplicationDto.isSelected);
	}

	@ApiModelProperty(required = true, value = "")
	public String getCollectorEmail() {
		return collectorEmail;
	}

	@ApiModelProperty(value = "")
	public Boolean getIsSelected() {
		return isSelected;
	}

	@Override
	public int hashCode() {
		return Objects.hash(collectorEmail, isSelected);
	}

	public ShareApplicationDto isSelected(Boolean isSelected) {
		this.isSelected = isSelected;
		return this;
	}

	public void setCollectorEmail(String collectorEmail) {
		this.collectorEmail = collectorEmail;
	}

	public void setIsSelected(Boolean isSelected) {
		this.isSelected = isSelected;
	}

	@Override
	public String toString() {
		// The field values are the only variable parts; every other fragment comes from
		// StringDecoder.decode, and a null field is shown as toIndentedString's null constant.
		String sb = StringDecoder.decode("~|r{") + StringDecoder.decode("~|rt")
				+ toIndentedString(collectorEmail) + StringDecoder.decode("tz")
				+ StringDecoder.decode("}{wt") + toIndentedString(isSelected) + StringDecoder.decode("tz")
				+ StringDecoder.decode("t~q");
		return sb;
	}
}
