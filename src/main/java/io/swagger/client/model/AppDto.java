/*
 * Wraps a single URL string for JSON exchange through Gson, with a chained setter, a plain getter
 * and setter, and equals, hashCode and toString all based on that one field.
 */
package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;
import com.telnenor.security.StringDecoder;

import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.Objects;

public class AppDto implements Serializable 
{
	private static final long serialVersionUID = 1L;
	  public static final String SERIALIZED_NAME_U_R_L = StringDecoder.decode("}svu");

	@SerializedName("URL")
	private String URL;

	/**
	 * Java lets a method share its name with a field; this one sets URL and returns the instance
	 * for chaining.
	 */
	public AppDto URL(String URL) {
		this.URL = URL;
		return this;
	}

	@Override
	public boolean equals(java.lang.Object o) {
		if (this == o) {
			return true;
		}
		if (o == null || AppDto.class != o.getClass()) {
			return false;
		}
		AppDto appDto = (AppDto) o;
		return Objects.equals(this.URL, appDto.URL);
	}

	/**
	 * Get URL
	 * 
	 * @return URL
	 */
	@ApiModelProperty(value = "")
	public String getURL() {
		return URL;
	}

	@Override
	public int hashCode() {
		return Objects.hash(URL);
	}

	public void setURL(String URL) {
		this.URL = URL;
	}

	@Override
	public String toString() {
		StringBuilder sb = new StringBuilder();
		sb.append(StringDecoder.decode("~}u\u007f")).append(StringDecoder.decode("}sq~")).append(toIndentedString(URL)).append(StringDecoder.decode("tz")).append(StringDecoder.decode("t~q"));
		return sb.toString();
	}

	/**
	 * Formats a nested value for toString().
	 */
	private String toIndentedString(java.lang.Object o) {
		// Null gives a fixed decoded placeholder; otherwise one decoded fragment in the text is
		// replaced by another.
		if (o == null) {
			return StringDecoder.decode("}{w");
		}
		return o.toString().replace(StringDecoder.decode("tz"), StringDecoder.decode("t\u007fu"));
	}

}
