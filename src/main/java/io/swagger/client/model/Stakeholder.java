/*
 * Describes a stakeholder record with seventeen Gson-mapped fields covering identity, contact and
 * company details, dates and activity data; every field has a boxed or reference type, so any of
 * them can be null. Every field has a getter, and fifteen of them also have a fluent method
 * returning this and a plain setter. companyNameSurname and imageUrl have neither, so they get
 * values only when deserialization fills them. equals and hashCode both cover all seventeen
 * fields, and toString joins every field through toIndentedString between StringDecoder.decode
 * pieces.
 */
package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;
import com.telnenor.security.StringDecoder;

import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.Date;
import java.util.Objects;

public class Stakeholder implements Serializable {
	private static final long serialVersionUID = 1L;

	public static final String SERIALIZED_NAME_ID = StringDecoder.decode("{|w");
	@SerializedName("Id")
	private Integer id;

	public static final String SERIALIZED_NAME_EMAIL = StringDecoder.decode("u{{");
	@SerializedName("Email")
	private String email;

	public static final String SERIALIZED_NAME_NAME = StringDecoder.decode("tru");
	@SerializedName("Name")
	private String name;

	public static final String SERIALIZED_NAME_SURNAME = StringDecoder.decode("uzw");
	@SerializedName("Surname")
	private String surname;

	/**
	 * No setter or fluent method writes this field, so within this class only deserialization
	 * assigns it.
	 */
	public static final String SERIALIZED_NAME_COMPANY_NAME_SURNAME = StringDecoder.decode("}{ut");
	@SerializedName("CompanyNameSurname")
	private String companyNameSurname;

	/**
	 * Date is mutable and is stored by reference, so a caller that keeps the Date it passed in and
	 * later changes it also changes this object.
	 */
	public static final String SERIALIZED_NAME_CREATION_DATE = StringDecoder.decode("u{z");
	@SerializedName("CreationDate")
	private Date creationDate;

	public static final String SERIALIZED_NAME_COMPANY_A_B_N = StringDecoder.decode("}}{~");
	@SerializedName("CompanyABN")
	private String companyABN;

	public static final String SERIALIZED_NAME_MOBILE_NUMBER = StringDecoder.decode("uzp");
	@SerializedName("MobileNumber")
	private String mobileNumber;

	public static final String SERIALIZED_NAME_MOBILE_NUMBER_CONFIRMED = StringDecoder.decode("}{tt");
	@SerializedName("MobileNumberConfirmed")
	private Boolean mobileNumberConfirmed;

	/**
	 * Like companyNameSurname, this field has only a getter, so only deserialization fills it.
	 */
	public static final String SERIALIZED_NAME_IMAGE_URL = StringDecoder.decode("uzr");
	@SerializedName("ImageUrl")
	private String imageUrl;

	public static final String SERIALIZED_NAME_REGISTRATION_DATE = StringDecoder.decode("uzv");
	@SerializedName("RegistrationDate")
	private Date registrationDate;

	public static final String SERIALIZED_NAME_IS_COMPANY = StringDecoder.decode("}|r|");
	@SerializedName("IsCompany")
	private Boolean isCompany;

	public static final String SERIALIZED_NAME_IS_ACTIVE = StringDecoder.decode("uzs");
	@SerializedName("IsActive")
	private Boolean isActive;

	public static final String SERIALIZED_NAME_COMPANY_NAME = StringDecoder.decode("}}{\u007f");
	@SerializedName("CompanyName")
	private String companyName;

	public static final String SERIALIZED_NAME_PROFILE_IMAGE = StringDecoder.decode("uzq");
	@SerializedName("ProfileImage")
	private String profileImage;

	/**
	 * Integer rather than int lets a missing count stay null; equals compares values through
	 * Integer.equals, so two boxed counts of 1000 match even when they are different objects.
	 */
	public static final String SERIALIZED_NAME_ACTIVITY_COUNT = StringDecoder.decode("}{tz");
	@SerializedName("ActivityCount")
	private Integer activityCount;

	public static final String SERIALIZED_NAME_LAST_ACTIVITY_RESET = StringDecoder.decode("}|z\u007f");
	@SerializedName("LastActivityReset")
	private Date lastActivityReset;

	/**
	 * For null it returns a decoded constant; otherwise it replaces each occurrence of the decoded
	 * piece toString appends after every field with another decoded piece in the value's own
	 * toString.
	 */
	private String toIndentedString(java.lang.Object o) {
		if (o == null) {
			return StringDecoder.decode("}{w");
		}
		return o.toString().replace(StringDecoder.decode("tz"), StringDecoder.decode("t\u007fu"));
	}

	/**
	 * Each fluent method assigns one field and returns this, so a caller can write new
	 * Stakeholder().id(7).email(...).isActive(true) as one expression.
	 */
	public Stakeholder activityCount(Integer activityCount) {
		this.activityCount = activityCount;
		return this;
	}

	public Stakeholder companyABN(String companyABN) {
		this.companyABN = companyABN;
		return this;
	}

	public Stakeholder companyName(String companyName) {
		this.companyName = companyName;
		return this;
	}

	public Stakeholder creationDate(Date creationDate) {
		this.creationDate = creationDate;
		return this;
	}

	public Stakeholder email(String email) {
		this.email = email;
		return this;
	}

	@Override
	public boolean equals(java.lang.Object o) {
		if (this == o) {
			return true;
		}
		// Comparing exact classes means a subclass never equals a Stakeholder; every field must
		// match under Objects.equals, where two nulls count as equal, and a single differing field
		// such as activityCount 3 against 4 makes the result false.
		if (o == null || Stakeholder.class != o.getClass()) {
			return false;
		}
		Stakeholder stakeholder = (Stakeholder) o;
		// The && chain stops at the first mismatch, and Date fields are equal when Date.equals
		// finds the same millisecond value.
		return Objects.equals(this.id, stakeholder.id) && Objects.equals(this.email, stakeholder.email)
				&& Objects.equals(this.name, stakeholder.name) && Objects.equals(this.surname, stakeholder.surname)
				&& Objects.equals(this.companyNameSurname, stakeholder.companyNameSurname) && Objects.equals(this.creationDate, stakeholder.creationDate)
				&& Objects.equals(this.companyABN, stakeholder.companyABN) && Objects.equals(this.mobileNumber, stakeholder.mobileNumber)
				&& Objects.equals(this.mobileNumberConfirmed, stakeholder.mobileNumberConfirmed) && Objects.equals(this.imageUrl, stakeholder.imageUrl)
				&& Objects.equals(this.registrationDate, stakeholder.registrationDate) && Objects.equals(this.isCompany, stakeholder.isCompany)
				&& Objects.equals(this.isActive, stakeholder.isActive) && Objects.equals(this.companyName, stakeholder.companyName)
				&& Objects.equals(this.profileImage, stakeholder.profileImage) && Objects.equals(this.activityCount, stakeholder.activityCount)
				&& Objects.equals(this.lastActivityReset, stakeholder.lastActivityReset);
	}

	@ApiModelProperty("")
	public Integer getActivityCount() {
		return activityCount;
	}

	@ApiModelProperty("")
	public String getCompanyABN() {
		return companyABN;
	}

	@ApiModelProperty("")
	public String getCompanyName() {
		return companyName;
	}

	@ApiModelProperty("")
	public String getCompanyNameSurname() {
		return companyNameSurname;
	}

	/**
	 * Returns the stored Date itself; changing it through setTime changes this object's equals and
	 * hashCode results, which matters if the object sits in a hash-based collection.
	 */
	@ApiModelProperty("")
	public Date getCreationDate() {
		return creationDate;
	}

	@ApiModelProperty("")
	public String getEmail() {
		return email;
	}

	@ApiModelProperty("")
	public Integer getId() {
		return id;
	}

	@ApiModelProperty("")
	public String getImageUrl() {
		return imageUrl;
	}

	@ApiModelProperty("")
	public Boolean getIsActive() {
		return isActive;
	}

	@ApiModelProperty("")
	public Boolean getIsCompany() {
		return isCompany;
	}

	@ApiModelProperty("")
	public Date getLastActivityReset() {
		// As with the other Date getters, the returned object is the stored one, so changes to it
		// affect this object.
		return lastActivityReset;
	}

	@ApiModelProperty("")
	public String getMobileNumber() {
		return mobileNumber;
	}

	@ApiModelProperty("")
	public Boolean getMobileNumberConfirmed() {
		return mobileNumberConfirmed;
	}

	@ApiModelProperty("")
	public String getName() {
		return name;
	}

	@ApiModelProperty("")
	public String getProfileImage() {
		return profileImage;
	}

	@ApiModelProperty("")
	public Date getRegistrationDate() {
		return registrationDate;
	}

	@ApiModelProperty("")
	public String getSurname() {
		return surname;
	}

	@Override
	public int hashCode() {
		// Hashes the same seventeen fields that equals compares, so equal objects always get equal
		// hash codes; null fields contribute zero to Objects.hash's combination.
		return Objects.hash(id, email, name, surname, companyNameSurname, creationDate, companyABN, mobileNumber, mobileNumberConfirmed, imageUrl,
				registrationDate, isCompany, isActive, companyName, profileImage, activityCount, lastActivityReset);
	}

	public Stakeholder id(Integer id) {
		this.id = id;
		return this;
	}

	public Stakeholder isActive(Boolean isActive) {
		this.isActive = isActive;
		return this;
	}

	public Stakeholder isCompany(Boolean isCompany) {
		this.isCompany = isCompany;
		return this;
	}

	/**
	 * The given Date is stored as passed, so later changes the caller makes to it affect this
	 * object.
	 */
	public Stakeholder lastActivityReset(Date lastActivityReset) {
		this.lastActivityReset = lastActivityReset;
		return this;
	}

	public Stakeholder mobileNumber(String mobileNumber) {
		this.mobileNumber = mobileNumber;
		return this;
	}

	public Stakeholder mobileNumberConfirmed(Boolean mobileNumberConfirmed) {
		this.mobileNumberConfirmed = mobileNumberConfirmed;
		return this;
	}

	public Stakeholder name(String name) {
		this.name = name;
		return this;
	}

	public Stakeholder profileImage(String profileImage) {
		this.profileImage = profileImage;
		return this;
	}

	public Stakeholder registrationDate(Date registrationDate) {
		this.registrationDate = registrationDate;
		return this;
	}

	/**
	 * The plain setters assign the same fields as the fluent methods but return nothing, so they
	 * suit bean-style code that cannot chain calls.
	 */
	public void setActivityCount(Integer activityCount) {
		this.activityCount = activityCount;
	}

	public void setCompanyABN(String companyABN) {
		this.companyABN = companyABN;
	}

	public void setCompanyName(String companyName) {
		this.companyName = companyName;
	}

	public void setCreationDate(Date creationDate) {
		this.creationDate = creationDate;
	}

	public void setEmail(String email) {
		this.email = email;
	}

	public void setId(Integer id) {
		this.id = id;
	}

	public void setIsActive(Boolean isActive) {
		this.isActive = isActive;
	}

	public void setIsCompany(Boolean isCompany) {
		this.isCompany = isCompany;
	}

	public void setLastActivityReset(Date lastActivityReset) {
		this.lastActivityReset = lastActivityReset;
	}

	public void setMobileNumber(String mobileNumber) {
		this.mobileNumber = mobileNumber;
	}

	public void setMobileNumberConfirmed(Boolean mobileNumberConfirmed) {
		this.mobileNumberConfirmed = mobileNumberConfirmed;
	}

	public void setName(String name) {
		this.name = name;
	}

	public void setProfileImage(String profileImage) {
		this.profileImage = profileImage;
	}

	public void setRegistrationDate(Date registrationDate) {
		this.registrationDate = registrationDate;
	}

	/**
	 * The setters assign fields only and do no checks, so nulls and empty strings are stored as
	 * given.
	 */
	public void setSurname(String surname) {
		this.surname = surname;
	}

	public Stakeholder surname(String surname) {
		this.surname = surname;
		return this;
	}

	@Override
	public String toString() {
		// The fields appear in the same order that equals checks them, each between a decoded
		// label and the decoded trailing piece; nested Date values print through Date.toString.
		String sb = StringDecoder.decode("}|z}") + StringDecoder.decode("trr") + toIndentedString(id) + StringDecoder.decode("tz")
				+ StringDecoder.decode("u{r") + toIndentedString(email) + StringDecoder.decode("tz") + StringDecoder.decode("trs")
				+ toIndentedString(name) + StringDecoder.decode("tz") + StringDecoder.decode("u{s") + toIndentedString(surname) + StringDecoder.decode("tz")
				+ StringDecoder.decode("}{uz") + toIndentedString(companyNameSurname) + StringDecoder.decode("tz") + StringDecoder.decode("u{w")
				+ toIndentedString(creationDate) + StringDecoder.decode("tz") + StringDecoder.decode("}}zz") + toIndentedString(companyABN)
				+ StringDecoder.decode("tz") + StringDecoder.decode("u{p") + toIndentedString(mobileNumber) + StringDecoder.decode("tz") + StringDecoder.decode("}{tx")
				+ toIndentedString(mobileNumberConfirmed) + StringDecoder.decode("tz") + StringDecoder.decode("u{v") + toIndentedString(imageUrl) + StringDecoder.decode("tz")
				+ StringDecoder.decode("u{t") + toIndentedString(registrationDate) + StringDecoder.decode("tz") + StringDecoder.decode("}}zx") + toIndentedString(isCompany)
				+ StringDecoder.decode("tz") + StringDecoder.decode("u{q") + toIndentedString(isActive) + StringDecoder.decode("tz") + StringDecoder.decode("}}zy")
				+ toIndentedString(companyName) + StringDecoder.decode("tz") + StringDecoder.decode("u{u") + toIndentedString(profileImage)
				+ StringDecoder.decode("tz") + StringDecoder.decode("}{ty") + toIndentedString(activityCount) + StringDecoder.decode("tz") + StringDecoder.decode("}|z~")
				+ toIndentedString(lastActivityReset) + StringDecoder.decode("tz") + StringDecoder.decode("t~q");
		return sb;
	}
}
