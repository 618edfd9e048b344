/*
 * Wraps a list of ShareApplicationDto items under a single Gson-mapped key. The list starts null
 * and is created only on the first call to addModelsItem, while models and setModels store
 * whatever list reference they are given. equals, hashCode and toString all delegate to the list,
 * so their results depend on each element's own implementations.
 */
package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;
import com.telnenor.security.StringDecoder;

import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class ShareApplicationDtos implements Serializable {
	private static final long serialVersionUID = 1L;

	public static final String SERIALIZED_NAME_MODELS = StringDecoder.decode("~{vy");
	@SerializedName("models")
	private List<ShareApplicationDto> models = null;

	private String toIndentedString(java.lang.Object o) {
		if (o == null) {
			return StringDecoder.decode("}{w");
		}
		return o.toString().replace(StringDecoder.decode("tz"), StringDecoder.decode("t\u007fu"));
	}

	/**
	 * The ArrayList is created on the first call so adding works when no list was set; a list
	 * passed in earlier through models or setModels is appended to directly, so an unmodifiable
	 * one makes add throw.
	 */
	public ShareApplicationDtos addModelsItem(ShareApplicationDto modelsItem) {
		if (this.models == null) {
			this.models = new ArrayList<ShareApplicationDto>();
		}
		this.models.add(modelsItem);
		return this;
	}

	@Override
	public boolean equals(java.lang.Object o) {
		if (this == o) {
			return true;
		}
		if (o == null || ShareApplicationDtos.class != o.getClass()) {
			return false;
		}
		ShareApplicationDtos shareApplicationDtos = (ShareApplicationDtos) o;
		return Objects.equals(this.models, shareApplicationDtos.models);
	}

	@ApiModelProperty(value = "")
	public List<ShareApplicationDto> getModels() {
		// Returns the stored list itself, so changes the caller makes to it show up in this
		// object.
		return models;
	}

	@Override
	public int hashCode() {
		return Objects.hash(models);
	}

	public ShareApplicationDtos models(List<ShareApplicationDto> models) {
		this.models = models;
		return this;
	}

	public void setModels(List<ShareApplicationDto> models) {
		this.models = models;
	}

	@Override
	public String toString() {
		// List.toString calls each element's ShareApplicationDto.toString, and toIndentedString
		// then applies its replacement to the whole nested text.
		String sb = StringDecoder.decode("~{v\u007f") + StringDecoder.decode("~{vx") + toIndentedString(models) + StringDecoder.decode("tz") + StringDecoder.decode("t~q");
		return sb;
	}
}
