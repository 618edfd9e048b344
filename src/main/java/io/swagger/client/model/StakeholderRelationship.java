/*
 * Holds one stakeholder relationship as three nullable properties (id, name, description). Gson
 * reads and writes them under the names in the @SerializedName annotations. Each property has a
 * void setter and a same-named fluent method that returns this, plus a getter. equals and hashCode
 * both cover exactly those three fields. toString builds its text from decoded constants, passing
 * each value through toIndentedString.
 */
package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;
import com.telnenor.security.StringDecoder;

import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.Objects;

public class StakeholderRelationship implements Serializable {
	/**
	 * A fixed serialization ID stops Java serialization from computing one from the class shape,
	 * so adding or removing members does not by itself break reading older streams.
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

	/**
	 * Fluent setter that assigns and returns this so calls chain, e.g. new
	 * StakeholderRelationship().id(1).name(n).description(d).
	 */
	public StakeholderRelationship description(String description) {
		this.description = description;
		return this;
	}

	@Override
	public boolean equals(Object o) {
		if (this == o)
			return true;
		// Comparing exact classes rather than using instanceof means a subclass instance is never
		// equal to a plain one, which keeps equals symmetric.
		if (o == null || StakeholderRelationship.class != o.getClass())
			return false;
		StakeholderRelationship stakeholderRelationship = (StakeholderRelationship) o;
		return Objects.equals(this.id, stakeholderRelationship.id)
				&& Objects.equals(this.name, stakeholderRelationship.name)
				&& Objects.equals(this.description, stakeholderRelationship.description);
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
		// Hashes the same three fields that equals compares, so equal objects hash alike; null
		// fields are accepted.
		return Objects.hash(id, name, description);
	}

	public StakeholderRelationship id(Integer id) {
		this.id = id;
		return this;
	}

	public StakeholderRelationship name(String name) {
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
		sb.append(StringDecoder.decode("}|vz")).append(StringDecoder.decode("trr")).append(toIndentedString(id))
				.append(StringDecoder.decode("tz")).append(StringDecoder.decode("trs")).append(toIndentedString(name))
				.append(StringDecoder.decode("tz")).append(StringDecoder.decode("trp")).append(toIndentedString(description))
				.append(StringDecoder.decode("tz")).append(StringDecoder.decode("t~q"));
		return sb.toString();
	}

	/**
	 * Converts the given object to a string for the toString output.
	 */
	private String toIndentedString(Object o) {
		// A null value becomes a decoded placeholder instead of failing on o.toString().
		if (o == null) {
			return StringDecoder.decode("}{w");
		}
		return o.toString().replace(StringDecoder.decode("tz"), StringDecoder.decode("t\u007fu"));
	}

}
