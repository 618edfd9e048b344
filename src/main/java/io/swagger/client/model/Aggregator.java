/*
 * Holds one aggregator record as a mutable bean that Gson reads and writes through the
 * @SerializedName keys on its private fields, while its getters carry Swagger @ApiModelProperty
 * documentation. Values come in through Gson deserialization, through void setters, or through
 * fluent methods named after the fields, which assign a value and return this so calls can be
 * chained. The three list fields start as null, and the first add*Item call for a list creates it.
 * equals, hashCode and toString all cover the same 27 fields, including the nested
 * parentAggregator, so each of them walks the parent chain. That chain must therefore end and not
 * loop back to an earlier instance.
 */
package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;
import com.telnenor.security.StringDecoder;

import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Objects;
import java.util.UUID;

/**
 * Instances are not synchronized, and every field is plain and mutable, with lists and dates
 * stored by reference, so an instance shared across threads needs outside locking.
 */
public class Aggregator implements Serializable {

	/**
	 * Fixed stream version for Java serialization. Keeping it at 1 while fields are added or
	 * removed lets older serialized forms still load, and any field missing from the stream is
	 * left at its default.
	 */
	private static final long serialVersionUID = 1L;

	public static final String SERIALIZED_NAME_ADDRESS = StringDecoder.decode("u|r");

	public static final String SERIALIZED_NAME_AGGREGATOR_STYLES = StringDecoder.decode("}rr|");

	public static final String SERIALIZED_NAME_CREATION_DATE = StringDecoder.decode("u{z");

	public static final String SERIALIZED_NAME_DESCRIPTION = StringDecoder.decode("trw");

	public static final String SERIALIZED_NAME_DISABLE_DOCUMENT_CHECKSUM = StringDecoder.decode("}rr}");

	public static final String SERIALIZED_NAME_EMAIL_LOGO_URL = StringDecoder.decode("}\u007fp}");

	public static final String SERIALIZED_NAME_FAVICON_URL = StringDecoder.decode("}\u007fp\u007f");

	public static final String SERIALIZED_NAME_GUID = StringDecoder.decode("uxr");

	public static final String SERIALIZED_NAME_HOME_PAGE_BACKGROUND_URL = StringDecoder.decode("}\u007fp{");

	public static final String SERIALIZED_NAME_HOME_PAGE_LOGO_URL = StringDecoder.decode("}\u007fpu");

	public static final String SERIALIZED_NAME_HOME_PAGE_MOBILE_BACKGROUND_URL = StringDecoder.decode("}rr~");

	public static final String SERIALIZED_NAME_HOME_PAGE_MOBILE_LOGO_URL = StringDecoder.decode("}rr\u007f");

	public static final String SERIALIZED_NAME_HOSTS = StringDecoder.decode("}rrx");

	public static final String SERIALIZED_NAME_ID = StringDecoder.decode("{|w");

	public static final String SERIALIZED_NAME_IS_ACTIVE = StringDecoder.decode("uzs");

	public static final String SERIALIZED_NAME_LATITUDE = StringDecoder.decode("u|p");

	public static final String SERIALIZED_NAME_LOGO_URL = StringDecoder.decode("t|z");

	public static final String SERIALIZED_NAME_LONGITUDE = StringDecoder.decode("u|q");

	public static final String SERIALIZED_NAME_MARKETING_COMMUNICATIONS = StringDecoder.decode("}rry");

	public static final String SERIALIZED_NAME_MOBILE_LOGO_URL = StringDecoder.decode("u|w");

	public static final String SERIALIZED_NAME_NAME = StringDecoder.decode("tru");

	public static final String SERIALIZED_NAME_PARENT_AGGREGATOR = StringDecoder.decode("}rrz");

	public static final String SERIALIZED_NAME_PARENT_AGGREGATOR_ID = StringDecoder.decode("}rr{");

	public static final String SERIALIZED_NAME_POWERED_BY_GUID = StringDecoder.decode("}rrt");

	public static final String SERIALIZED_NAME_POWERED_BY_LOGO_URL = StringDecoder.decode("}rru");

	public static final String SERIALIZED_NAME_PRODUCT_ADMIN = StringDecoder.decode("}rs|");

	public static final String SERIALIZED_NAME_UPDATE_DATE = StringDecoder.decode("}yuy");


	/**
	 * Gson binds the JSON key in each annotation to the field by reflection. Renaming a Java field
	 * leaves the wire format unchanged, but editing an annotation string changes the key that is
	 * read and written.
	 */
	@SerializedName("Address")
	private String address;

	@SerializedName("CreationDate")
	private Date creationDate;

	@SerializedName("Description")
	private String description;

	/**
	 * Boolean wrapper, so a key missing from the JSON stays null instead of becoming false.
	 * Callers who unbox getDisableDocumentChecksum, getIsActive or getProductAdmin into a boolean
	 * get a NullPointerException when the value was never set.
	 */
	@SerializedName("DisableDocumentChecksum")
	private Boolean disableDocumentChecksum;

	@SerializedName("EmailLogoUrl")
	private String emailLogoUrl;

	@SerializedName("FaviconUrl")
	private String faviconUrl;

	/**
	 * Gson converts UUID fields to and from their text form. A malformed UUID string makes
	 * deserialization fail instead of leaving the field null.
	 */
	@SerializedName("Guid")
	private UUID guid;

	@SerializedName("HomePageBackgroundUrl")
	private String homePageBackgroundUrl;

	@SerializedName("HomePageLogoUrl")
	private String homePageLogoUrl;

	@SerializedName("HomePageMobileBackgroundUrl")
	private String homePageMobileBackgroundUrl;

	@SerializedName("HomePageMobileLogoUrl")
	private String homePageMobileLogoUrl;

	/**
	 * Integer rather than int, so a record without an id keeps null, and two such records count as
	 * equal on this field.
	 */
	@SerializedName("Id")
	private Integer id;

	@SerializedName("IsActive")
	private Boolean isActive;

	/**
	 * Latitude and longitude are kept as text exactly as received, and nothing here parses or
	 * range-checks them. equals therefore compares them as strings, so "1.0" and "1.00" differ.
	 */
	@SerializedName("Latitude")
	private String latitude;

	@SerializedName("LogoUrl")
	private String logoUrl;

	@SerializedName("Longitude")
	private String longitude;

	@SerializedName("MobileLogoUrl")
	private String mobileLogoUrl;

	@SerializedName("Name")
	private String name;

	/**
	 * Nested full parent record, kept apart from parentAggregatorId. Setting one never updates the
	 * other, so the two can disagree.
	 */
	@SerializedName("ParentAggregator")
	private Aggregator parentAggregator;

	@SerializedName("ParentAggregatorId")
	private Integer parentAggregatorId;

	@SerializedName("PoweredByGuid")
	private UUID poweredByGuid;

	@SerializedName("PoweredByLogoUrl")
	private String poweredByLogoUrl;

	@SerializedName("ProductAdmin")
	private Boolean productAdmin;

	@SerializedName("UpdateDate")
	private Date updateDate;

	/**
	 * The list fields default to null, which Gson with default settings leaves out of the output
	 * JSON. equals treats null as different from an empty list.
	 */
	@SerializedName("Hosts")
	private List<AggregatorHost> hosts = null;

	@SerializedName("MarketingCommunications")
	private List<MarketingCommunication> marketingCommunications = null;

	@SerializedName("AggregatorStyles")
	private List<AggregatorStyle> aggregatorStyles = null;

	/**
	 * Creates the backing ArrayList on first use, then appends, keeping duplicates and null items.
	 * For example, new Aggregator().addAggregatorStylesItem(a).addAggregatorStylesItem(b) creates
	 * the list on the first call and leaves it holding a then b. If the list came from
	 * aggregatorStyles(...) or setAggregatorStyles and is unmodifiable, add throws
	 * UnsupportedOperationException. A list owned by the caller is changed in place.
	 */
	public Aggregator addAggregatorStylesItem(AggregatorStyle aggregatorStylesItem) {
		if (this.aggregatorStyles == null) {
			this.aggregatorStyles = new ArrayList<>();
		}
		this.aggregatorStyles.add(aggregatorStylesItem);
		return this;
	}

	/**
	 * Same lazy creation and append as addAggregatorStylesItem, here for hosts.
	 */
	public Aggregator addHostsItem(AggregatorHost hostsItem) {
		if (this.hosts == null) {
			this.hosts = new ArrayList<>();
		}
		this.hosts.add(hostsItem);
		return this;
	}

	/**
	 * Same lazy creation and append, here for marketingCommunications; returns this for chaining.
	 */
	public Aggregator addMarketingCommunicationsItem(MarketingCommunication marketingCommunicationsItem) {
		if (this.marketingCommunications == null) {
			this.marketingCommunications = new ArrayList<>();
		}
		this.marketingCommunications.add(marketingCommunicationsItem);
		return this;
	}

	/**
	 * Fluent setters store the argument as given, null included, and return this so calls chain,
	 * as in new Aggregator().id(5).name("x").
	 */
	public Aggregator address(String address) {
		this.address = address;
		return this;
	}

	/**
	 * Keeps the caller's list reference instead of copying it. Later changes made through either
	 * reference are seen by both and change the results of equals and hashCode.
	 */
	public Aggregator aggregatorStyles(List<AggregatorStyle> aggregatorStyles) {
		this.aggregatorStyles = aggregatorStyles;
		return this;
	}

	/**
	 * Date is mutable and stored by reference, so changing the passed Date afterwards also changes
	 * this record.
	 */
	public Aggregator creationDate(Date creationDate) {
		this.creationDate = creationDate;
		return this;
	}

	public Aggregator description(String description) {
		this.description = description;
		return this;
	}

	public Aggregator disableDocumentChecksum(Boolean disableDocumentChecksum) {
		this.disableDocumentChecksum = disableDocumentChecksum;
		return this;
	}

	@Override
	public boolean equals(Object o) {
		// Identity shortcut: an instance compared with itself returns true without visiting its
		// fields or its parent chain.
		if (this == o) {
			return true;
		}
		// Uses an exact class match rather than instanceof, so a subclass instance is never equal
		// to a plain Aggregator even when every field matches, which keeps equals symmetric.
		if (o == null || Aggregator.class != o.getClass()) {
			return false;
		}
		Aggregator aggregator = (Aggregator) o;
		// Objects.equals makes each comparison null-safe and counts two nulls as equal. Lists
		// compare element by element in order, so hosts [h1, h2] and [h2, h1] are unequal. The
		// parentAggregator comparison recurses into the parent's own equals.
		return Objects.equals(this.id, aggregator.id)
				&& Objects.equals(this.productAdmin, aggregator.productAdmin)
				&& Objects.equals(this.disableDocumentChecksum, aggregator.disableDocumentChecksum)
				&& Objects.equals(this.parentAggregatorId, aggregator.parentAggregatorId)
				&& Objects.equals(this.parentAggregator, aggregator.parentAggregator)
				&& Objects.equals(this.name, aggregator.name)
				&& Objects.equals(this.poweredByGuid, aggregator.poweredByGuid)
				&& Objects.equals(this.poweredByLogoUrl, aggregator.poweredByLogoUrl)
				&& Objects.equals(this.logoUrl, aggregator.logoUrl)
				&& Objects.equals(this.emailLogoUrl, aggregator.emailLogoUrl)
				&& Objects.equals(this.homePageLogoUrl, aggregator.homePageLogoUrl)
				&& Objects.equals(this.homePageBackgroundUrl, aggregator.homePageBackgroundUrl)
				&& Objects.equals(this.homePageMobileLogoUrl, aggregator.homePageMobileLogoUrl)
				&& Objects.equals(this.homePageMobileBackgroundUrl, aggregator.homePageMobileBackgroundUrl)
				&& Objects.equals(this.faviconUrl, aggregator.faviconUrl)
				&& Objects.equals(this.mobileLogoUrl, aggregator.mobileLogoUrl)
				&& Objects.equals(this.description, aggregator.description)
				&& Objects.equals(this.guid, aggregator.guid)
				&& Objects.equals(this.address, aggregator.address)
				&& Objects.equals(this.latitude, aggregator.latitude)
				&& Objects.equals(this.longitude, aggregator.longitude)
				&& Objects.equals(this.creationDate, aggregator.creationDate)
				&& Objects.equals(this.updateDate, aggregator.updateDate)
				&& Objects.equals(this.isActive, aggregator.isActive)
				&& Objects.equals(this.hosts, aggregator.hosts)
				&& Objects.equals(this.marketingCommunications, aggregator.marketingCommunications)
				&& Objects.equals(this.aggregatorStyles, aggregator.aggregatorStyles);
	}

	@ApiModelProperty("")
	public String getAddress() {
		return address;
	}

	@ApiModelProperty("")
	public List<AggregatorStyle> getAggregatorStyles() {
		return aggregatorStyles;
	}

	@ApiModelProperty("")
	public Date getCreationDate() {
		return creationDate;
	}

	@ApiModelProperty("")
	public String getDescription() {
		return description;
	}

	@ApiModelProperty("")
	public Boolean getDisableDocumentChecksum() {
		return disableDocumentChecksum;
	}

	@ApiModelProperty("")
	public String getEmailLogoUrl() {
		return emailLogoUrl;
	}

	@ApiModelProperty("")
	public String getFaviconUrl() {
		return faviconUrl;
	}

	@ApiModelProperty(example = "00000000-0000-0000-0000-000000000000", value = "")
	public UUID getGuid() {
		return guid;
	}

	@ApiModelProperty("")
	public String getHomePageBackgroundUrl() {
		return homePageBackgroundUrl;
	}

	@ApiModelProperty("")
	public String getHomePageLogoUrl() {
		return homePageLogoUrl;
	}

	@ApiModelProperty("")
	public String getHomePageMobileBackgroundUrl() {
		return homePageMobileBackgroundUrl;
	}

	@ApiModelProperty("")
	public String getHomePageMobileLogoUrl() {
		return homePageMobileLogoUrl;
	}

	/**
	 * Returns the live list, or null when none was set or added. Callers must null-check before
	 * iterating, and any change they make alters this record.
	 */
	@ApiModelProperty("")
	public List<AggregatorHost> getHosts() {
		return hosts;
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
	public String getLatitude() {
		return latitude;
	}

	@ApiModelProperty("")
	public String getLogoUrl() {
		return logoUrl;
	}

	@ApiModelProperty("")
	public String getLongitude() {
		return longitude;
	}

	@ApiModelProperty("")
	public List<MarketingCommunication> getMarketingCommunications() {
		return marketingCommunications;
	}

	@ApiModelProperty("")
	public String getMobileLogoUrl() {
		return mobileLogoUrl;
	}

	/**
	 * The required flag only shapes the Swagger documentation. Nothing in this class rejects a
	 * null name, and this returns null until a name is set or deserialized.
	 */
	@ApiModelProperty(required = true, value = "")
	public String getName() {
		return name;
	}

	/**
	 * The returned parent may hold its own parent, forming the chain that equals, hashCode and
	 * toString follow.
	 */
	@ApiModelProperty("")
	public Aggregator getParentAggregator() {
		return parentAggregator;
	}

	@ApiModelProperty("")
	public Integer getParentAggregatorId() {
		return parentAggregatorId;
	}

	@ApiModelProperty(example = "00000000-0000-0000-0000-000000000000", value = "")
	public UUID getPoweredByGuid() {
		return poweredByGuid;
	}

	@ApiModelProperty("")
	public String getPoweredByLogoUrl() {
		return poweredByLogoUrl;
	}

	@ApiModelProperty("")
	public Boolean getProductAdmin() {
		return productAdmin;
	}

	@ApiModelProperty("")
	public Date getUpdateDate() {
		return updateDate;
	}

	public Aggregator guid(UUID guid) {
		this.guid = guid;
		return this;
	}

	@Override
	public int hashCode() {
		// Hashes the same 27 fields that equals compares, so equal instances get equal hashes,
		// with a null field counted as 0 by Objects.hash. Every field is mutable, so changing one
		// after the instance is stored in a HashSet or used as a HashMap key leaves it in the
		// wrong bucket.
		return Objects.hash(this.id, this.productAdmin, this.disableDocumentChecksum,
				this.parentAggregatorId, this.parentAggregator, this.name,
				this.poweredByGuid, this.poweredByLogoUrl, this.logoUrl,
				this.emailLogoUrl, this.homePageLogoUrl, this.homePageBackgroundUrl,
				this.homePageMobileLogoUrl, this.homePageMobileBackgroundUrl, this.faviconUrl,
				this.mobileLogoUrl, this.description, this.guid,
				this.address, this.latitude, this.longitude,
				this.creationDate, this.updateDate, this.isActive,
				this.hosts, this.marketingCommunications, this.aggregatorStyles);
	}

	public Aggregator hosts(List<AggregatorHost> hosts) {
		this.hosts = hosts;
		return this;
	}

	public Aggregator id(Integer id) {
		this.id = id;
		return this;
	}

	public Aggregator isActive(Boolean isActive) {
		this.isActive = isActive;
		return this;
	}

	public Aggregator latitude(String latitude) {
		this.latitude = latitude;
		return this;
	}

	public Aggregator longitude(String longitude) {
		this.longitude = longitude;
		return this;
	}

	public Aggregator marketingCommunications(List<MarketingCommunication> marketingCommunications) {
		this.marketingCommunications = marketingCommunications;
		return this;
	}

	public Aggregator name(String name) {
		this.name = name;
		return this;
	}

	/**
	 * Accepts any instance. The parent chain must not lead back to this instance, because hashCode
	 * and toString follow it recursively and would overflow the stack.
	 */
	public Aggregator parentAggregator(Aggregator parentAggregator) {
		this.parentAggregator = parentAggregator;
		return this;
	}

	public Aggregator parentAggregatorId(Integer parentAggregatorId) {
		this.parentAggregatorId = parentAggregatorId;
		return this;
	}

	public Aggregator poweredByGuid(UUID poweredByGuid) {
		this.poweredByGuid = poweredByGuid;
		return this;
	}

	public Aggregator productAdmin(Boolean productAdmin) {
		this.productAdmin = productAdmin;
		return this;
	}

	/**
	 * Void setters assign the same fields as the fluent methods but return nothing; both forms
	 * store the argument unchanged.
	 */
	public void setAddress(String address) {
		this.address = address;
	}

	public void setAggregatorStyles(List<AggregatorStyle> aggregatorStyles) {
		this.aggregatorStyles = aggregatorStyles;
	}

	public void setCreationDate(Date creationDate) {
		this.creationDate = creationDate;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	public void setDisableDocumentChecksum(Boolean disableDocumentChecksum) {
		this.disableDocumentChecksum = disableDocumentChecksum;
	}

	public void setGuid(UUID guid) {
		this.guid = guid;
	}

	public void setHosts(List<AggregatorHost> hosts) {
		this.hosts = hosts;
	}

	public void setId(Integer id) {
		this.id = id;
	}

	public void setIsActive(Boolean isActive) {
		this.isActive = isActive;
	}

	public void setLatitude(String latitude) {
		this.latitude = latitude;
	}

	public void setLongitude(String longitude) {
		this.longitude = longitude;
	}

	public void setMarketingCommunications(List<MarketingCommunication> marketingCommunications) {
		this.marketingCommunications = marketingCommunications;
	}

	public void setName(String name) {
		this.name = name;
	}

	public void setParentAggregator(Aggregator parentAggregator) {
		this.parentAggregator = parentAggregator;
	}

	public void setParentAggregatorId(Integer parentAggregatorId) {
		this.parentAggregatorId = parentAggregatorId;
	}

	public void setPoweredByGuid(UUID poweredByGuid) {
		this.poweredByGuid = poweredByGuid;
	}

	public void setProductAdmin(Boolean productAdmin) {
		this.productAdmin = productAdmin;
	}

	public void setUpdateDate(Date updateDate) {
		this.updateDate = updateDate;
	}

	@Override
	public String toString() {
		// Builds the text field by field, in the same order equals uses. Each field gets a decoded
		// label, then its value through toIndentedString, then the decoded form of the literal
		// "tz". Every piece is decoded anew on each call, and a nested parentAggregator or list
		// contributes its own toString output.
		StringBuilder stringBuilder = new StringBuilder();
		stringBuilder.append(StringDecoder.decode("}szt")).append(StringDecoder.decode("trr")).append(toIndentedString(this.id)).append(StringDecoder.decode("tz"))
				.append(StringDecoder.decode("}szu")).append(toIndentedString(this.productAdmin)).append(StringDecoder.decode("tz")).append(StringDecoder.decode("}s{|"))
				.append(toIndentedString(this.disableDocumentChecksum)).append(StringDecoder.decode("tz")).append(StringDecoder.decode("}s{}"))
				.append(toIndentedString(this.parentAggregatorId)).append(StringDecoder.decode("tz")).append(StringDecoder.decode("}s{~")).append(toIndentedString(this.parentAggregator))
				.append(StringDecoder.decode("tz")).append(StringDecoder.decode("trs")).append(toIndentedString(this.name)).append(StringDecoder.decode("tz"))
				.append(StringDecoder.decode("}s{\u007f"))
				.append(toIndentedString(this.poweredByGuid)).append(StringDecoder.decode("tz")).append(StringDecoder.decode("}s{x")).append(toIndentedString(this.poweredByLogoUrl)).append(StringDecoder.decode("tz"))
				.append(StringDecoder.decode("t|p")).append(toIndentedString(this.logoUrl))
				.append(StringDecoder.decode("tz")).append(StringDecoder.decode("}\u007fru")).append(toIndentedString(this.emailLogoUrl)).append(StringDecoder.decode("tz"))
				.append(StringDecoder.decode("}\u007fs}")).append(toIndentedString(this.homePageLogoUrl)).append(StringDecoder.decode("tz")).append(StringDecoder.decode("}\u007fs~"))
				.append(toIndentedString(this.homePageBackgroundUrl)).append(StringDecoder.decode("tz")).append(StringDecoder.decode("}s{y")).append(toIndentedString(this.homePageMobileLogoUrl)).append(StringDecoder.decode("tz"))
				.append(StringDecoder.decode("}s{z")).append(toIndentedString(this.homePageMobileBackgroundUrl)).append(StringDecoder.decode("tz")).append(StringDecoder.decode("}\u007fs|"))
				.append(toIndentedString(this.faviconUrl)).append(StringDecoder.decode("tz")).append(StringDecoder.decode("u}s")).append(toIndentedString(this.mobileLogoUrl)).append(StringDecoder.decode("tz"))
				.append(StringDecoder.decode("trp")).append(toIndentedString(this.description)).append(StringDecoder.decode("tz")).append(StringDecoder.decode("uyr"))
				.append(toIndentedString(this.guid)).append(StringDecoder.decode("tz")).append(StringDecoder.decode("u}q")).append(toIndentedString(this.address)).append(StringDecoder.decode("tz"))
				.append(StringDecoder.decode("u}v")).append(toIndentedString(this.latitude))
				.append(StringDecoder.decode("tz")).append(StringDecoder.decode("u}w")).append(toIndentedString(this.longitude)).append(StringDecoder.decode("tz"))
				.append(StringDecoder.decode("u{w")).append(toIndentedString(this.creationDate)).append(StringDecoder.decode("tz")).append(StringDecoder.decode("}ytz"))
				.append(toIndentedString(this.updateDate)).append(StringDecoder.decode("tz")).append(StringDecoder.decode("u{q")).append(toIndentedString(this.isActive)).append(StringDecoder.decode("tz"))
				.append(StringDecoder.decode("}s{{")).append(toIndentedString(this.hosts)).append(StringDecoder.decode("tz"))
				.append(StringDecoder.decode("}s{t")).append(toIndentedString(this.marketingCommunications)).append(StringDecoder.decode("tz"))
				.append(StringDecoder.decode("}s{u")).append(toIndentedString(this.aggregatorStyles)).append(StringDecoder.decode("tz"))
				.append(StringDecoder.decode("t~q"));
		// The length of the result grows with the depth of the parent chain and the sizes of the
		// three lists.
		return stringBuilder.toString();
	}

	/**
	 * Same pattern as the other fluent setters. updateDate is independent of creationDate, and
	 * nothing here checks how the two are ordered.
	 */
	public Aggregator updateDate(Date updateDate) {
		this.updateDate = updateDate;
		return this;
	}

	/**
	 * Formats one field value for toString. null becomes a fixed decoded string instead of causing
	 * a NullPointerException.
	 */
	private String toIndentedString(Object o) {
		if (o == null) {
			return StringDecoder.decode("}{w");
		}
		// Every occurrence of the decoded "tz" piece, which toString places after each field, is
		// replaced by the decoded form of a second literal. This applies to separators inside
		// nested values such as parentAggregator and list elements. String.replace matches both
		// strings literally, not as patterns.
		return o.toString().replace(StringDecoder.decode("tz"), StringDecoder.decode("t\u007fu"));
	}

}
