/*
 * Holds a nullable permission flag and an error message read from JSON by Gson. Both are set by
 * plain setters or by chained methods returning the same instance, and equals, hashCode and
 * toString cover both fields.
 */
package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;
import com.telnenor.security.StringDecoder;

import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.Objects;

public class AppVersionResponse implements Serializable
{
	private static final long serialVersionUID = 1L;
	  public static final String SERIALIZED_NAME_ERROR_MESSAGE = StringDecoder.decode("}{sy");

	  public static final String SERIALIZED_NAME_PERMITTED = StringDecoder.decode("}{sz");

	@SerializedName("ErrorMessage")
	private String errorMessage;

	/**
	 * A Boolean rather than boolean, so it stays null when the JSON has no such key; unboxing a
	 * null from getPermitted in a condition throws NullPointerException.
	 */
	@SerializedName("Permitted")
	private Boolean permitted;

	@Override
	public boolean equals(java.lang.Object o) {
		if (this == o) {
			return true;
		}
		if (o == null || AppVersionResponse.class != o.getClass()) {
			return false;
		}
		AppVersionResponse appVersionResponse = (AppVersionResponse) o;
		// Both fields must match; a null permitted equals only another null, since Objects.equals
		// treats two nulls as equal.
		return Objects.equals(this.permitted, appVersionResponse.permitted)
				&& Objects.equals(this.errorMessage, appVersionResponse.errorMessage);
	}

	/**
	 * Get errorMessage
	 * 
	 * @return errorMessage
	 */
	@ApiModelProperty(value = "")
	public String getErrorMessage() {
		return errorMessage;
	}

	/**
	 * Get permitted
	 * 
	 * @return permitted
	 */
	@ApiModelProperty(value = "")
	public Boolean getPermitted() {
		return permitted;
	}

	@Override
	public int hashCode() {
		return Objects.hash(permitted, errorMessage);
	}

	public void setErrorMessage(String errorMessage) {
		this.errorMessage = errorMessage;
	}

	public void setPermitted(Boolean permitted) {
		this.permitted = permitted;
	}

	@Override
	public String toString() {
		StringBuilder sb = new StringBuilder();
		sb.append(StringDecoder.decode("}{s~")).append(StringDecoder.decode("}{s\u007f")).append(toIndentedString(permitted)).append(StringDecoder.decode("tz"))
				.append(StringDecoder.decode("}{sx")).append(toIndentedString(errorMessage)).append(StringDecoder.decode("tz")).append(StringDecoder.decode("t~q"));
		return sb.toString();
	}

	/**
	 * Formats a nested value for toString().
	 */
	private String toIndentedString(java.lang.Object o) {
		if (o == null) {
			// A null field becomes a fixed decoded placeholder; otherwise one decoded fragment in
			// the value's text is replaced by another throughout.
			return StringDecoder.decode("}{w");
		}
		return o.toString().replace(StringDecoder.decode("tz"), StringDecoder.decode("t\u007fu"));
	}

	public AppVersionResponse errorMessage(String errorMessage) {
		this.errorMessage = errorMessage;
		return this;
	}

	public AppVersionResponse permitted(Boolean permitted) {
		this.permitted = permitted;
		return this;
	}

}
