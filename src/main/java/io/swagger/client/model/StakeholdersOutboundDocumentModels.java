/*
 * Carries a list of StakeholderOutboundDocumentModel items plus four nullable Boolean flags:
 * applyESign, attachToEmail, splitEnvelopes and notifyCustomers. Gson serializes them under the
 * annotated names. The list starts null and is created on the first addModelsItem call, or
 * replaced wholesale through models or setModels. Every flag has a void setter and a fluent twin
 * that returns this. equals, hashCode and toString all cover the list and the four flags in the
 * same order.
 */
package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;
import com.telnenor.security.StringDecoder;

import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class StakeholdersOutboundDocumentModels implements Serializable {
	private static final long serialVersionUID = 1L;
	public static final String SERIALIZED_NAME_APPLY_E_SIGN = StringDecoder.decode("~zz\u007f");

	@SerializedName("ApplyESign")
	private Boolean applyESign;

	public static final String SERIALIZED_NAME_ATTACH_TO_EMAIL = StringDecoder.decode("~zzx");

	@SerializedName("AttachToEmail")
	private Boolean attachToEmail;

	public static final String SERIALIZED_NAME_MODELS = StringDecoder.decode("~zzy");

	@SerializedName("Models")
	private List<StakeholderOutboundDocumentModel> models = null;

	public static final String SERIALIZED_NAME_NOTIFY_CUSTOMERS = StringDecoder.decode("~zzz");

	@SerializedName("NotifyCustomers")
	private Boolean notifyCustomers;

	public static final String SERIALIZED_NAME_SPLIT_ENVELOPES = StringDecoder.decode("~zz{");

	@SerializedName("SplitEnvelopes")
	private Boolean splitEnvelopes;

	public StakeholdersOutboundDocumentModels addModelsItem(
			StakeholderOutboundDocumentModel modelsItem) {
		// Creates the list on first use; e.g. two addModelsItem calls on a fresh object give a
		// list of size 2 in call order, and null items are appended like any other.
		if (this.models == null) {
			this.models = new ArrayList<StakeholderOutboundDocumentModel>();
		}
		// If the list came from models or setModels, the item goes into that same caller-owned
		// list, and an unmodifiable list would throw UnsupportedOperationException here.
		this.models.add(modelsItem);
		return this;
	}

	public StakeholdersOutboundDocumentModels applyESign(Boolean applyESign) {
		this.applyESign = applyESign;
		return this;
	}

	public StakeholdersOutboundDocumentModels attachToEmail(Boolean attachToEmail) {
		this.attachToEmail = attachToEmail;
		return this;
	}

	@Override
	public boolean equals(Object o) {
		if (this == o)
			return true;
		if (o == null || StakeholdersOutboundDocumentModels.class != o.getClass())
			return false;
		StakeholdersOutboundDocumentModels stakeholdersOutboundDocumentModels = (StakeholdersOutboundDocumentModels) o;
		// List equality is element by element and depends on order, so the same models in a
		// different order make two objects unequal.
		return Objects.equals(this.models, stakeholdersOutboundDocumentModels.models)
				&& Objects.equals(this.applyESign, stakeholdersOutboundDocumentModels.applyESign)
				&& Objects.equals(this.attachToEmail, stakeholdersOutboundDocumentModels.attachToEmail)
				&& Objects.equals(this.splitEnvelopes, stakeholdersOutboundDocumentModels.splitEnvelopes)
				&& Objects.equals(this.notifyCustomers, stakeholdersOutboundDocumentModels.notifyCustomers);
	}

	/**
	 * Gets applyESign
	 *
	 * @return applyESign
	 */
	@ApiModelProperty("")
	public Boolean getApplyESign() {
		return applyESign;
	}

	/**
	 * Gets attachToEmail
	 *
	 * @return attachToEmail
	 */
	@ApiModelProperty("")
	public Boolean getAttachToEmail() {
		return attachToEmail;
	}

	/**
	 * Gets models
	 *
	 * @return models
	 */
	@ApiModelProperty("")
	public List<StakeholderOutboundDocumentModel> getModels() {
		// Returns the stored list itself, so changes made through it alter this object, including
		// its equality and hash.
		return models;
	}

	/**
	 * Gets notifyCustomers
	 *
	 * @return notifyCustomers
	 */
	@ApiModelProperty("")
	public Boolean getNotifyCustomers() {
		return notifyCustomers;
	}

	/**
	 * Gets splitEnvelopes
	 *
	 * @return splitEnvelopes
	 */
	@ApiModelProperty("")
	public Boolean getSplitEnvelopes() {
		return splitEnvelopes;
	}

	@Override
	public int hashCode() {
		// Same five fields as equals; the list is hashed by content, so mutating it after putting
		// this object in a hash set changes its hash.
		return Objects.hash(models, applyESign, attachToEmail, splitEnvelopes, notifyCustomers);
	}

	public StakeholdersOutboundDocumentModels models(List<StakeholderOutboundDocumentModel> models) {
		// Stores the given reference as is, so later changes by the caller show up here; passing
		// null drops all items.
		this.models = models;
		return this;
	}

	public StakeholdersOutboundDocumentModels notifyCustomers(Boolean notifyCustomers) {
		this.notifyCustomers = notifyCustomers;
		return this;
	}

	/**
	 * Sets applyESign
	 *
	 * @param applyESign
	 */
	public void setApplyESign(Boolean applyESign) {
		this.applyESign = applyESign;
	}

	/**
	 * Sets attachToEmail
	 *
	 * @param attachToEmail
	 */
	public void setAttachToEmail(Boolean attachToEmail) {
		this.attachToEmail = attachToEmail;
	}

	/**
	 * Sets models
	 *
	 * @param models
	 */
	public void setModels(List<StakeholderOutboundDocumentModel> models) {
		this.models = models;
	}

	/**
	 * Sets notifyCustomers
	 *
	 * @param notifyCustomers
	 */
	public void setNotifyCustomers(Boolean notifyCustomers) {
		this.notifyCustomers = notifyCustomers;
	}

	/**
	 * Sets splitEnvelopes
	 *
	 * @param splitEnvelopes
	 */
	public void setSplitEnvelopes(Boolean splitEnvelopes) {
		this.splitEnvelopes = splitEnvelopes;
	}

	public StakeholdersOutboundDocumentModels splitEnvelopes(Boolean splitEnvelopes) {
		this.splitEnvelopes = splitEnvelopes;
		return this;
	}

	@Override
	public String toString() {
		StringBuilder sb = new StringBuilder();
		// Writes the models first, then the four flags, matching the order in equals. Each value
		// follows its decoded label and passes through toIndentedString, so the whole list's text,
		// including each item's toString output, gets the same replacement.
		sb.append(StringDecoder.decode("~zut")).append(StringDecoder.decode("~{vx")).append(toIndentedString(models))
				.append(StringDecoder.decode("tz")).append(StringDecoder.decode("~zuu")).append(toIndentedString(applyESign))
				.append(StringDecoder.decode("tz")).append(StringDecoder.decode("~zz|")).append(toIndentedString(attachToEmail))
				.append(StringDecoder.decode("tz")).append(StringDecoder.decode("~zz}")).append(toIndentedString(splitEnvelopes))
				.append(StringDecoder.decode("tz")).append(StringDecoder.decode("~zz~")).append(toIndentedString(notifyCustomers))
				.append(StringDecoder.decode("tz")).append(StringDecoder.decode("t~q"));
		return sb.toString();
	}

	/**
	 * Converts the given object to a string for the toString output.
	 */
	private String toIndentedString(Object o) {
		// Null becomes a decoded placeholder; e.g. a fresh object with nothing set prints that
		// placeholder for all five values.
		if (o == null) {
			return StringDecoder.decode("}{w");
		}
		return o.toString().replace(StringDecoder.decode("tz"), StringDecoder.decode("t\u007fu"));
	}

}
