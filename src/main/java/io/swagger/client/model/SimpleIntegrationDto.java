/*
 * Carries an integer id, a name and an active flag as a serializable object that Gson maps to and
 * from JSON; all three fields start null. Fluent methods set a field and return this for chaining,
 * plain setters do the same without a return value, and getters read the fields back. equals and
 * hashCode cover all three fields, and toString builds its text from StringDecoder.decode pieces
 * with each value passed through toIndentedString.
 */
package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;
import com.telnenor.security.StringDecoder;

import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.Objects;

public class SimpleIntegrationDto implements Serializable {
	private static final long serialVersionUID = 1L;

	/**
	 * Boxed types let each field stay null when the JSON omits it; the explicit null initialisers
	 * match what Java assigns anyway.
	 */
	@SerializedName("Id")
	private Integer id = null;

	@SerializedName("Name")
	private String name = null;

	@SerializedName("IsActive")
	private Boolean isActive = null;

	/**
	 * A null value becomes a decoded constant; any other value is converted with toString, and
	 * each occurrence of the decoded piece that toString appends after every field is replaced
	 * with another decoded piece.
	 */
	private String toIndentedString(java.lang.Object o) {
		if (o == null) {
			return StringDecoder.decode("}{w");
		}
		return o.toString().replace(StringDecoder.decode("tz"), StringDecoder.decode("t\u007fu"));
	}

	@Override
	public boolean equals(java.lang.Object o) {
		if (this == o) {
			return true;
		}
		// Comparing exact classes keeps subclasses from ever being equal. For example, two
		// instances with id 5, name null and isActive true compare equal, and because hashCode
		// hashes the same three values in the same order, they also hash equally.
		if (o == null || SimpleIntegrationDto.class != o.getClass()) {
			return false;
		}
		SimpleIntegrationDto simpleIntegrationDto = (SimpleIntegrationDto) o;

		return Objects.equals(this.id, simpleIntegrationDto.id) && Objects.equals(this.name, simpleIntegrationDto.name)
				&& Objects.equals(this.isActive, simpleIntegrationDto.isActive);
	}

	@ApiModelProperty("")
	public Integer getId() {
		return id;
	}

	@ApiModelProperty("")
	public Boolean getIsActive() {
		return isActive;
	}

	@ApiModelProperty("")
	public String getName() {
		return name;
	}

	@Override
	public int hashCode() {
		return Objects.hash(id, name, isActive);
	}

	public SimpleIntegrationDto id(Integer id) {
		this.id = id;
		return this;
	}

	public SimpleIntegrationDto isActive(Boolean isActive) {
		this.isActive = isActive;
		return this;
	}

	public SimpleIntegrationDto name(String name) {
		this.name = name;
		return this;
	}

	public void setId(Integer id) {
		this.id = id;
	}

	public void setIsActive(Boolean isActive) {
		this.isActive = isActive;
	}

	public void setName(String name) {
		this.name = name;
	}

	@Override
	public String toString() {
		// Each field is placed between a decoded label and the decoded trailing piece, and a null
		// field prints as toIndentedString's null constant.
		String sb = StringDecoder.decode("~xs\u007f") + StringDecoder.decode("trr") + toIndentedString(id) + StringDecoder.decode("tz")
				+ StringDecoder.decode("trs") + toIndentedString(name) + StringDecoder.decode("tz")
				+ StringDecoder.decode("u{q") + toIndentedString(isActive) + StringDecoder.decode("tz")
				+ StringDecoder.decode("t~q");
		return sb;
	}
}
