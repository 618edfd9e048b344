/*
 * Holds one stakeholder role as three nullable properties (id, name, description), mapped by Gson
 * through the @SerializedName annotations. Each property can be set with a void setter or a fluent
 * method that returns this for chaining. equals, hashCode and toString all work over the same
 * three fields. The required flag on the name and description annotations is not enforced here,
 * and every setter accepts null.
 */
package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;
import com.telnenor.security.StringDecoder;

import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.Objects;

public class StakeholderRole implements Serializable {
	/**
	 * An explicit ID keeps serialized streams readable when members change, instead of relying on
	 * an ID computed from the class shape.
	 */
	private static final long serialVersionUID = 1L;
	public static final String SERIALIZED_NAME_DESCRIPTION = StringDecoder.decode("trw");

	@SerializedName("Description")
	private String description;

	public static final String SERIALIZED_NAME_ID = StringDecoder.decode("{|w");

	@SerializedName("Id")
	private Integer id;

	public static final String SERIALIZED_NAME_NAME = StringDecoder.decode("tru");

	@SerializedName("Name")
	private String name;

	public StakeholderRole description(String description) {
		this.description = description;
		return this;
	}

	@Override
	public boolean equals(Object o) {
		if (this == o)
			return true;
		// An exact class match means subclasses never compare equal to a StakeholderRole, so
		// a.equals(b) and b.equals(a) always agree.
		if (o == null || StakeholderRole.class != o.getClass())
			return false;
		StakeholderRole stakeholderRole = (StakeholderRole) o;
		return Objects.equals(this.id, stakeholderRole.id) && Objects.equals(this.name, stakeholderRole.name)
				&& Objects.equals(this.description, stakeholderRole.description);
	}

	/**
	 * Gets description
	 *
	 * @return description
	 */
	@ApiModelProperty(required = true, value = "")
	public String getDescription() {
		return description;
	}

	/**
	 * Gets id
	 *
	 * @return id
	 */
	@ApiModelProperty("")
	public Integer getId() {
		return id;
	}

	/**
	 * Gets name
	 *
	 * @return name
	 */
	@ApiModelProperty(required = true, value = "")
	public String getName() {
		return name;
	}

	@Override
	public int hashCode() {
		// Uses the same fields as equals, so two roles with id 3 and equal name and description
		// land in the same hash bucket.
		return Objects.hash(id, name, description);
	}

	public StakeholderRole id(Integer id) {
		this.id = id;
		return this;
	}

	/**
	 * Returns this so calls chain; the last call for a property wins, e.g. name(a).name(b) leaves
	 * b.
	 */
	public StakeholderRole name(String name) {
		this.name = name;
		return this;
	}

	/**
	 * Sets description
	 *
	 * @param description
	 */
	public void setDescription(String description) {
		this.description = description;
	}

	/**
	 * Sets id
	 *
	 * @param id
	 */
	public void setId(Integer id) {
		this.id = id;
	}

	/**
	 * Sets name
	 *
	 * @param name
	 */
	public void setName(String name) {
		this.name = name;
	}

	@Override
	public String toString() {
		StringBuilder sb = new StringBuilder();
		// Appends id, name and description in a fixed order, each after its own decoded label and
		// followed by a decoded separator.
		sb.append(StringDecoder.decode("uzt")).append(StringDecoder.decode("trr")).append(toIndentedString(id))
				.append(StringDecoder.decode("tz")).append(StringDecoder.decode("trs")).append(toIndentedString(name))
				.append(StringDecoder.decode("tz")).append(StringDecoder.decode("trp")).append(toIndentedString(description))
				.append(StringDecoder.decode("tz")).append(StringDecoder.decode("t~q"));
		return sb.toString();
	}

	/**
	 * Converts the given object to a string for the toString output.
	 */
	private String toIndentedString(Object o) {
		// Null prints as a decoded placeholder rather than throwing; any other value is converted
		// with its own toString before the replacement.
		if (o == null) {
			return StringDecoder.decode("}{w");
		}
		return o.toString().replace(StringDecoder.decode("tz"), StringDecoder.decode("t\u007fu"));
	}
}
