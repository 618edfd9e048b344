/*
 * Holds a mutable record of contact strings, color strings, image UUIDs, image URL strings, a
 * linked Aggregator and a list of AggregatorStyleSetting entries, which Gson maps to and from JSON
 * using the key in each field's @SerializedName. Every field starts null and is filled either by
 * the deserializer or by callers. Callers can use chainable methods that return this or void
 * setters; both write the same field, so they can be mixed in any order. The style settings list
 * is created lazily by the first addStyleSettingsItem call unless a list was supplied. equals and
 * hashCode read the same fields, and toString renders each field through toIndentedString.
 */
package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;
import com.telnenor.security.StringDecoder;

import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.UUID;

/**
 * Implements Serializable so instances can go through Java object serialization. Equality is
 * value-based over the instance fields, so two separately built objects holding the same values
 * are equal and hash alike.
 */
public class AggregatorStyle implements Serializable
{
    /**
     * Java serialization compares this number with the one recorded in a stream. Keeping it at 1L
     * across compatible edits lets streams written earlier still be read.
     */
    private static final long        serialVersionUID             = 1L;

    public static final String SERIALIZED_NAME_AGGREGATOR = StringDecoder.decode("");
    public static final String SERIALIZED_NAME_AGGREGATOR_ID = StringDecoder.decode("");
    public static final String SERIALIZED_NAME_COMPANY_ADDRESS = StringDecoder.decode("");
    public static final String SERIALIZED_NAME_EMAIL_BUTTON_COLOR = StringDecoder.decode("");
    public static final String SERIALIZED_NAME_EMAIL_HEADER_COLOR = StringDecoder.decode("");
    public static final String SERIALIZED_NAME_EMAIL_LOGO_GUID = StringDecoder.decode("");
    public static final String SERIALIZED_NAME_EMAIL_LOGO_URL = StringDecoder.decode("");
    public static final String SERIALIZED_NAME_FAVICON_GUID = StringDecoder.decode("");
    public static final String SERIALIZED_NAME_FAVICON_URL = StringDecoder.decode("");
    public static final String SERIALIZED_NAME_FROM_EMAIL_ADDRESS = StringDecoder.decode("");
    public static final String SERIALIZED_NAME_FROM_EMAIL_NAME = StringDecoder.decode("");
    public static final String SERIALIZED_NAME_HOME_PAGE_BACKGROUND_GUID = StringDecoder.decode("");
    public static final String SERIALIZED_NAME_HOME_PAGE_BACKGROUND_URL = StringDecoder.decode("");
    public static final String SERIALIZED_NAME_HOME_PAGE_LOGO_GUID = StringDecoder.decode("");
    public static final String SERIALIZED_NAME_HOME_PAGE_LOGO_URL = StringDecoder.decode("");
    public static final String SERIALIZED_NAME_ID = StringDecoder.decode("");
    public static final String SERIALIZED_NAME_LOGO_GUID = StringDecoder.decode("");
    public static final String SERIALIZED_NAME_LOGO_URL = StringDecoder.decode("");
    public static final String SERIALIZED_NAME_MOBILE_ICON_GUID = StringDecoder.decode("");
    public static final String SERIALIZED_NAME_MOBILE_LOGO_URL = StringDecoder.decode("");
    public static final String SERIALIZED_NAME_NAME = StringDecoder.decode("");
    public static final String SERIALIZED_NAME_OVERRIDE_COLLECTOR_EMAIL = StringDecoder.decode("");
    public static final String SERIALIZED_NAME_PHONE_NUMBER = StringDecoder.decode("");
    public static final String SERIALIZED_NAME_REPLY_TO_EMAIL_ADDRESS = StringDecoder.decode("");
    public static final String SERIALIZED_NAME_REPLY_TO_EMAIL_NAME = StringDecoder.decode("");
    public static final String SERIALIZED_NAME_STYLE_SETTINGS = StringDecoder.decode("");
    public static final String SERIALIZED_NAME_WEBSITE_URL = StringDecoder.decode("");

    /**
     * Gson reads and writes this field under the JSON key given in the annotation, not under the
     * Java field name. The class has only the implicit no-argument constructor, so Gson runs the
     * field initializers and a key absent from the input leaves the field null.
     */
    @SerializedName( "Id" )
    private Integer                  id                           = null;

    /**
     * Boxed Integer so that "not set" is representable as null; a caller unboxing the getter's
     * result into int gets a NullPointerException when it is null.
     */
    @SerializedName( "AggregatorId" )
    private Integer                  aggregatorId                 = null;

    @SerializedName( "Name" )
    private String                   name                         = null;

    @SerializedName( "PhoneNumber" )
    private String                   phoneNumber                  = null;

    @SerializedName( "WebsiteUrl" )
    private String                   websiteUrl                   = null;

    @SerializedName( "CompanyAddress" )
    private String                   companyAddress               = null;

    /**
     * For UUID fields, Gson's built-in UUID adapter parses a JSON string. Input that is not a
     * valid UUID makes the whole parse throw rather than leaving just this field null.
     */
    @SerializedName( "LogoGuid" )
    private UUID                     logoGuid                     = null;

    @SerializedName( "EmailLogoGuid" )
    private UUID                     emailLogoGuid                = null;

    @SerializedName( "MobileIconGuid" )
    private UUID                     mobileIconGuid               = null;

    @SerializedName( "FaviconGuid" )
    private UUID                     faviconGuid                  = null;

    /**
     * Stored as a plain string: nothing in this class checks its format, so any text, including an
     * empty string, is kept as given.
     */
    @SerializedName( "EmailHeaderColor" )
    private String                   emailHeaderColor             = null;

    @SerializedName( "EmailButtonColor" )
    private String                   emailButtonColor             = null;

    @SerializedName( "FromEmailAddress" )
    private String                   fromEmailAddress             = null;

    @SerializedName( "FromEmailName" )
    private String                   fromEmailName                = null;

    @SerializedName( "ReplyToEmailAddress" )
    private String                   replyToEmailAddress          = null;

    @SerializedName( "ReplyToEmailName" )
    private String                   replyToEmailName             = null;

    @SerializedName( "OverrideCollectorEmail" )
    private String                   overrideCollectorEmail       = null;

    @SerializedName( "HomePageLogoGuid" )
    private UUID                     homePageLogoGuid             = null;

    @SerializedName( "HomePageBackgroundGuid" )
    private UUID                     homePageBackgroundGuid       = null;

    /**
     * This URL field and the others declared below have a getter but no assigning method in this
     * class. A value reaches them only when a reflective reader such as Gson writes the field
     * directly.
     */
    @SerializedName( "LogoUrl" )
    private String                   logoUrl                      = null;

    @SerializedName( "EmailLogoUrl" )
    private String                   emailLogoUrl                 = null;

    @SerializedName( "MobileLogoUrl" )
    private String                   mobileLogoUrl                = null;

    @SerializedName( "FaviconUrl" )
    private String                   faviconUrl                   = null;

    @SerializedName( "HomePageLogoUrl" )
    private String                   homePageLogoUrl              = null;

    @SerializedName( "HomePageBackgroundUrl" )
    private String                   homePageBackgroundUrl        = null;

    /**
     * A nested object: equals, hashCode and toString of this class call Aggregator's own versions,
     * so their results depend on how that type implements them.
     */
    @SerializedName( "Aggregator" )
    private Aggregator               aggregator                   = null;

    /**
     * Starts null rather than empty. getStyleSettings returns null until a list is set or an item
     * is added, so callers that iterate it must check for null first.
     */
    @SerializedName( "StyleSettings" )
    private List < AggregatorStyleSetting > styleSettings         = null;

    /**
     * Appends one item and returns this for chaining. Duplicates and null items are kept as given.
     * If a list was earlier passed to styleSettings or setStyleSettings, the item goes into that
     * same list object, so whoever still holds it sees the change. A list that rejects add, such
     * as one from List.of, makes this call throw. Example: on a fresh object, calls with A then B
     * leave [A, B].
     */
    public AggregatorStyle addStyleSettingsItem( AggregatorStyleSetting styleSettingsItem )
    {
        // The list is created lazily on the first add, so an object that never receives an item
        // keeps a null list and compares unequal to one holding an empty list.
        if( styleSettings == null )
        {
            styleSettings = new ArrayList <>();
        }
        styleSettings.add( styleSettingsItem );
        return this;
    }

    /**
     * Chainable form: stores the argument as given, null included, and returns this, so calls such
     * as new AggregatorStyle().id(1).name("x") can be strung together. It writes the same field as
     * setAggregator. The reference is stored, so later changes to the passed object show through
     * this one.
     */
    public AggregatorStyle aggregator( Aggregator aggregator )
    {
        this.aggregator = aggregator;
        return this;
    }

    /**
     * Same assignment as setAggregatorId; passing null clears the value.
     */
    public AggregatorStyle aggregatorId( Integer aggregatorId )
    {
        this.aggregatorId = aggregatorId;
        return this;
    }

    public AggregatorStyle companyAddress( String companyAddress )
    {
        this.companyAddress = companyAddress;
        return this;
    }

    public AggregatorStyle emailButtonColor( String emailButtonColor )
    {
        this.emailButtonColor = emailButtonColor;
        return this;
    }

    public AggregatorStyle emailHeaderColor( String emailHeaderColor )
    {
        this.emailHeaderColor = emailHeaderColor;
        return this;
    }

    /**
     * Same assignment as setEmailLogoGuid. UUID is immutable, so the stored value cannot change
     * afterwards through another reference.
     */
    public AggregatorStyle emailLogoGuid( UUID emailLogoGuid )
    {
        this.emailLogoGuid = emailLogoGuid;
        return this;
    }

    @Override
    public boolean equals( java.lang.Object o )
    {
        // The identity shortcut returns at once for the same object, skipping the field-by-field
        // comparison.
        if( this == o )
        {
            return true;
        }
        // The exact-class test, rather than instanceof, means a subclass instance is never equal
        // to a plain AggregatorStyle. This keeps equals symmetric in both directions.
        if( o == null || AggregatorStyle.class != o.getClass() )
        {
            return false;
        }
        // The cast cannot fail here, because the check above returned for null and for any other
        // class.
        AggregatorStyle aggregatorStyle = (AggregatorStyle) o;
        // Objects.equals treats two nulls as equal, so two freshly constructed objects are equal.
        // The && chain stops at the first differing field. styleSettings is compared with
        // List.equals, which needs the same elements in the same order: [A, B] does not equal [B,
        // A].
        return Objects.equals( this.id, aggregatorStyle.id )
                && Objects.equals( this.aggregatorId, aggregatorStyle.aggregatorId )
                && Objects.equals( this.name, aggregatorStyle.name )
                && Objects.equals( this.phoneNumber, aggregatorStyle.phoneNumber )
                && Objects.equals( this.websiteUrl, aggregatorStyle.websiteUrl )
                && Objects.equals( this.companyAddress, aggregatorStyle.companyAddress )
                && Objects.equals( this.logoGuid, aggregatorStyle.logoGuid )
                && Objects.equals( this.emailLogoGuid, aggregatorStyle.emailLogoGuid )
                && Objects.equals( this.mobileIconGuid, aggregatorStyle.mobileIconGuid )
                && Objects.equals( this.faviconGuid, aggregatorStyle.faviconGuid )
                && Objects.equals( this.emailHeaderColor, aggregatorStyle.emailHeaderColor )
                && Objects.equals( this.emailButtonColor, aggregatorStyle.emailButtonColor )
                && Objects.equals( this.fromEmailAddress, aggregatorStyle.fromEmailAddress )
                && Objects.equals( this.fromEmailName, aggregatorStyle.fromEmailName )
                && Objects.equals( this.replyToEmailAddress, aggregatorStyle.replyToEmailAddress )
                && Objects.equals( this.replyToEmailName, aggregatorStyle.replyToEmailName )
                && Objects.equals( this.overrideCollectorEmail, aggregatorStyle.overrideCollectorEmail )
                && Objects.equals( this.homePageLogoGuid, aggregatorStyle.homePageLogoGuid )
                && Objects.equals( this.homePageBackgroundGuid, aggregatorStyle.homePageBackgroundGuid )
                && Objects.equals( this.logoUrl, aggregatorStyle.logoUrl )
                && Objects.equals( this.emailLogoUrl, aggregatorStyle.emailLogoUrl )
                && Objects.equals( this.mobileLogoUrl, aggregatorStyle.mobileLogoUrl )
                && Objects.equals( this.faviconUrl, aggregatorStyle.faviconUrl )
                && Objects.equals( this.homePageLogoUrl, aggregatorStyle.homePageLogoUrl )
                && Objects.equals( this.homePageBackgroundUrl, aggregatorStyle.homePageBackgroundUrl )
                && Objects.equals( this.aggregator, aggregatorStyle.aggregator )
                && Objects.equals( this.styleSettings, aggregatorStyle.styleSettings );
    }

    /**
     * Chainable counterpart of setFaviconGuid; both methods write the same field.
     */
    public AggregatorStyle faviconGuid( UUID faviconGuid )
    {
        this.faviconGuid = faviconGuid;
        return this;
    }

    /**
     * Stores the string unchanged; no address syntax is checked here.
     */
    public AggregatorStyle fromEmailAddress( String fromEmailAddress )
    {
        this.fromEmailAddress = fromEmailAddress;
        return this;
    }

    public AggregatorStyle fromEmailName( String fromEmailName )
    {
        this.fromEmailName = fromEmailName;
        return this;
    }

    /**
     * Get aggregator
     *
     * @return aggregator
     */
    @ApiModelProperty( value = "" )
    public Aggregator getAggregator()
    {
        // Returns the stored Aggregator itself. Mutating it through this reference changes what
        // this object's equals, hashCode and toString see.
        return aggregator;
    }

    /**
     * Get aggregatorId
     *
     * @return aggregatorId
     */
    @ApiModelProperty( value = "" )
    public Integer getAggregatorId()
    {
        // May return null when the value was never set or was absent from the parsed JSON.
        return aggregatorId;
    }

    /**
     * Get companyAddress
     *
     * @return companyAddress
     */
    @ApiModelProperty( value = "" )
    public String getCompanyAddress()
    {
        return companyAddress;
    }

    /**
     * Get emailButtonColor
     *
     * @return emailButtonColor
     */
    @ApiModelProperty( value = "" )
    public String getEmailButtonColor()
    {
        return emailButtonColor;
    }

    /**
     * Get emailHeaderColor
     *
     * @return emailHeaderColor
     */
    @ApiModelProperty( value = "" )
    public String getEmailHeaderColor()
    {
        return emailHeaderColor;
    }

    /**
     * Get emailLogoGuid
     *
     * @return emailLogoGuid
     */
    @ApiModelProperty( example = "00000000-0000-0000-0000-000000000000", value = "" )
    public UUID getEmailLogoGuid()
    {
        // The @ApiModelProperty annotations feed Swagger documentation only; they do not affect
        // how Gson names or parses the field.
        return emailLogoGuid;
    }

    /**
     * Get emailLogoUrl
     *
     * @return emailLogoUrl
     */
    @ApiModelProperty( value = "" )
    public String getEmailLogoUrl()
    {
        return emailLogoUrl;
    }

    /**
     * Get faviconGuid
     *
     * @return faviconGuid
     */
    @ApiModelProperty( example = "00000000-0000-0000-0000-000000000000", value = "" )
    public UUID getFaviconGuid()
    {
        return faviconGuid;
    }

    /**
     * Get faviconUrl
     *
     * @return faviconUrl
     */
    @ApiModelProperty( value = "" )
    public String getFaviconUrl()
    {
        return faviconUrl;
    }

    /**
     * Get fromEmailAddress
     *
     * @return fromEmailAddress
     */
    @ApiModelProperty( value = "" )
    public String getFromEmailAddress()
    {
        return fromEmailAddress;
    }

    /**
     * Get fromEmailName
     *
     * @return fromEmailName
     */
    @ApiModelProperty( value = "" )
    public String getFromEmailName()
    {
        return fromEmailName;
    }

    /**
     * Get homePageBackgroundGuid
     *
     * @return homePageBackgroundGuid
     */
    @ApiModelProperty( example = "00000000-0000-0000-0000-000000000000", value = "" )
    public UUID getHomePageBackgroundGuid()
    {
        return homePageBackgroundGuid;
    }

    /**
     * Get homePageBackgroundUrl
     *
     * @return homePageBackgroundUrl
     */
    @ApiModelProperty( value = "" )
    public String getHomePageBackgroundUrl()
    {
        // Reachable only after deserialization, since this class offers no method that assigns
        // this field.
        return homePageBackgroundUrl;
    }

    /**
     * Get homePageLogoGuid
     *
     * @return homePageLogoGuid
     */
    @ApiModelProperty( example = "00000000-0000-0000-0000-000000000000", value = "" )
    public UUID getHomePageLogoGuid()
    {
        return homePageLogoGuid;
    }

    /**
     * Get homePageLogoUrl
     *
     * @return homePageLogoUrl
     */
    @ApiModelProperty( value = "" )
    public String getHomePageLogoUrl()
    {
        return homePageLogoUrl;
    }

    /**
     * Get id
     *
     * @return id
     */
    @ApiModelProperty( value = "" )
    public Integer getId()
    {
        // May be null for an object built in code until id or setId is called.
        return id;
    }

    /**
     * Get logoGuid
     *
     * @return logoGuid
     */
    @ApiModelProperty( example = "00000000-0000-0000-0000-000000000000", value = "" )
    public UUID getLogoGuid()
    {
        return logoGuid;
    }

    /**
     * Get logoUrl
     *
     * @return logoUrl
     */
    @ApiModelProperty( value = "" )
    public String getLogoUrl()
    {
        return logoUrl;
    }

    /**
     * Get mobileIconGuid
     *
     * @return mobileIconGuid
     */
    @ApiModelProperty( example = "00000000-0000-0000-0000-000000000000", value = "" )
    public UUID getMobileIconGuid()
    {
        return mobileIconGuid;
    }

    /**
     * Get mobileLogoUrl
     *
     * @return mobileLogoUrl
     */
    @ApiModelProperty( value = "" )
    public String getMobileLogoUrl()
    {
        return mobileLogoUrl;
    }

    /**
     * Get name
     *
     * @return name
     */
    @ApiModelProperty( value = "" )
    public String getName()
    {
        return name;
    }

    /**
     * Get overrideCollectorEmail
     *
     * @return overrideCollectorEmail
     */
    @ApiModelProperty( value = "" )
    public String getOverrideCollectorEmail()
    {
        return overrideCollectorEmail;
    }

    /**
     * Get phoneNumber
     *
     * @return phoneNumber
     */
    @ApiModelProperty( value = "" )
    public String getPhoneNumber()
    {
        return phoneNumber;
    }

    /**
     * Get replyToEmailAddress
     *
     * @return replyToEmailAddress
     */
    @ApiModelProperty( value = "" )
    public String getReplyToEmailAddress()
    {
        return replyToEmailAddress;
    }

    /**
     * Get replyToEmailName
     *
     * @return replyToEmailName
     */
    @ApiModelProperty( value = "" )
    public String getReplyToEmailName()
    {
        return replyToEmailName;
    }

    /**
     * Get styleSettings
     *
     * @return styleSettings
     */
    @ApiModelProperty( value = "" )
    public List < AggregatorStyleSetting > getStyleSettings()
    {
        // Returns the stored list itself, not a copy. Adding to or removing from it changes this
        // object's equality and hash code, and null comes back if no list was ever set.
        return styleSettings;
    }

    /**
     * Get websiteUrl
     *
     * @return websiteUrl
     */
    @ApiModelProperty( value = "" )
    public String getWebsiteUrl()
    {
        return websiteUrl;
    }

    @Override
    public int hashCode()
    {
        // Objects.hash puts the fields into an array in this order and combines them as 31 times
        // the running value plus each element's hash, counting null as 0. It uses the same fields
        // as equals, so equal objects always hash alike. Because every field is mutable, changing
        // one after the object is stored in a HashSet, or used as a HashMap key, leaves it in the
        // wrong bucket.
        return Objects.hash( id, aggregatorId, name, phoneNumber, websiteUrl, companyAddress, logoGuid, emailLogoGuid,
                mobileIconGuid, faviconGuid, emailHeaderColor, emailButtonColor, fromEmailAddress, fromEmailName,
                replyToEmailAddress, replyToEmailName, overrideCollectorEmail, homePageLogoGuid, homePageBackgroundGuid,
                logoUrl, emailLogoUrl, mobileLogoUrl, faviconUrl, homePageLogoUrl, homePageBackgroundUrl, aggregator,
                styleSettings );
    }

    /**
     * Chainable counterpart of setHomePageBackgroundGuid.
     */
    public AggregatorStyle homePageBackgroundGuid( UUID homePageBackgroundGuid )
    {
        this.homePageBackgroundGuid = homePageBackgroundGuid;
        return this;
    }

    public AggregatorStyle homePageLogoGuid( UUID homePageLogoGuid )
    {
        this.homePageLogoGuid = homePageLogoGuid;
        return this;
    }

    /**
     * Chainable counterpart of setId; boxing accepts a literal int such as id(5).
     */
    public AggregatorStyle id( Integer id )
    {
        this.id = id;
        return this;
    }

    public AggregatorStyle logoGuid( UUID logoGuid )
    {
        this.logoGuid = logoGuid;
        return this;
    }

    public AggregatorStyle mobileIconGuid( UUID mobileIconGuid )
    {
        this.mobileIconGuid = mobileIconGuid;
        return this;
    }

    /**
     * Chainable counterpart of setName; null is stored as given.
     */
    public AggregatorStyle name( String name )
    {
        this.name = name;
        return this;
    }

    /**
     * Chainable counterpart of setOverrideCollectorEmail; the value is stored without checks.
     */
    public AggregatorStyle overrideCollectorEmail( String overrideCollectorEmail )
    {
        this.overrideCollectorEmail = overrideCollectorEmail;
        return this;
    }

    public AggregatorStyle phoneNumber( String phoneNumber )
    {
        this.phoneNumber = phoneNumber;
        return this;
    }

    public AggregatorStyle replyToEmailAddress( String replyToEmailAddress )
    {
        this.replyToEmailAddress = replyToEmailAddress;
        return this;
    }

    public AggregatorStyle replyToEmailName( String replyToEmailName )
    {
        this.replyToEmailName = replyToEmailName;
        return this;
    }

    /**
     * Bean-style void setters serve tools that look for setX methods. Each one has the same effect
     * as the matching chainable method, without returning this.
     */
    public void setAggregator( Aggregator aggregator )
    {
        this.aggregator = aggregator;
    }

    /**
     * Accepts null, which clears the value.
     */
    public void setAggregatorId( Integer aggregatorId )
    {
        this.aggregatorId = aggregatorId;
    }

    public void setCompanyAddress( String companyAddress )
    {
        this.companyAddress = companyAddress;
    }

    public void setEmailButtonColor( String emailButtonColor )
    {
        this.emailButtonColor = emailButtonColor;
    }

    public void setEmailHeaderColor( String emailHeaderColor )
    {
        this.emailHeaderColor = emailHeaderColor;
    }

    public void setEmailLogoGuid( UUID emailLogoGuid )
    {
        this.emailLogoGuid = emailLogoGuid;
    }

    public void setFaviconGuid( UUID faviconGuid )
    {
        this.faviconGuid = faviconGuid;
    }

    public void setFromEmailAddress( String fromEmailAddress )
    {
        this.fromEmailAddress = fromEmailAddress;
    }

    public void setFromEmailName( String fromEmailName )
    {
        this.fromEmailName = fromEmailName;
    }

    public void setHomePageBackgroundGuid( UUID homePageBackgroundGuid )
    {
        this.homePageBackgroundGuid = homePageBackgroundGuid;
    }

    public void setHomePageLogoGuid( UUID homePageLogoGuid )
    {
        this.homePageLogoGuid = homePageLogoGuid;
    }

    /**
     * Replaces the id with no check for null or for a negative value.
     */
    public void setId( Integer id )
    {
        this.id = id;
    }

    public void setLogoGuid( UUID logoGuid )
    {
        this.logoGuid = logoGuid;
    }

    public void setMobileIconGuid( UUID mobileIconGuid )
    {
        this.mobileIconGuid = mobileIconGuid;
    }

    public void setName( String name )
    {
        this.name = name;
    }

    public void setOverrideCollectorEmail( String overrideCollectorEmail )
    {
        this.overrideCollectorEmail = overrideCollectorEmail;
    }

    public void setPhoneNumber( String phoneNumber )
    {
        this.phoneNumber = phoneNumber;
    }

    public void setReplyToEmailAddress( String replyToEmailAddress )
    {
        this.replyToEmailAddress = replyToEmailAddress;
    }

    public void setReplyToEmailName( String replyToEmailName )
    {
        this.replyToEmailName = replyToEmailName;
    }

    /**
     * Stores the reference as given. Passing null resets the field, so the next
     * addStyleSettingsItem call starts a new ArrayList. Passing a list shares it: later additions
     * through this object land in the caller's list.
     */
    public void setStyleSettings( List < AggregatorStyleSetting > styleSettings )
    {
        this.styleSettings = styleSettings;
    }

    public void setWebsiteUrl( String websiteUrl )
    {
        this.websiteUrl = websiteUrl;
    }

    /**
     * Chainable counterpart of setStyleSettings, with the same sharing of the passed list.
     */
    public AggregatorStyle styleSettings( List < AggregatorStyleSetting > styleSettings )
    {
        this.styleSettings = styleSettings;
        return this;
    }

    @Override
    public String toString()
    {

        // Builds the text in a single StringBuilder: an opening fragment, then one
        // fragment-value-fragment group per field, then a closing fragment. Every fragment comes
        // from StringDecoder.decode, called again on each toString call.
        StringBuilder sb = new StringBuilder();
        sb.append( StringDecoder.decode("") );
        // The fields appear in declaration order, the same order equals compares them. Each value
        // goes through toIndentedString so that nulls and nested text are handled in one place.
        sb.append( StringDecoder.decode("") ).append( toIndentedString( id ) ).append( StringDecoder.decode("") );
        sb.append( StringDecoder.decode("") ).append( toIndentedString( aggregatorId ) ).append( StringDecoder.decode("") );
        sb.append( StringDecoder.decode("") ).append( toIndentedString( name ) ).append( StringDecoder.decode("") );
        sb.append( StringDecoder.decode("") ).append( toIndentedString( phoneNumber ) ).append( StringDecoder.decode("") );
        sb.append( StringDecoder.decode("") ).append( toIndentedString( websiteUrl ) ).append( StringDecoder.decode("") );
        sb.append( StringDecoder.decode("") ).append( toIndentedString( companyAddress ) ).append( StringDecoder.decode("") );
        sb.append( StringDecoder.decode("") ).append( toIndentedString( logoGuid ) ).append( StringDecoder.decode("") );
        sb.append( StringDecoder.decode("") ).append( toIndentedString( emailLogoGuid ) ).append( StringDecoder.decode("") );
        sb.append( StringDecoder.decode("") ).append( toIndentedString( mobileIconGuid ) ).append( StringDecoder.decode("") );
        sb.append( StringDecoder.decode("") ).append( toIndentedString( faviconGuid ) ).append( StringDecoder.decode("") );
        sb.append( StringDecoder.decode("") ).append( toIndentedString( emailHeaderColor ) ).append( StringDecoder.decode("") );
        sb.append( StringDecoder.decode("") ).append( toIndentedString( emailButtonColor ) ).append( StringDecoder.decode("") );
        sb.append( StringDecoder.decode("") ).append( toIndentedString( fromEmailAddress ) ).append( StringDecoder.decode("") );
        sb.append( StringDecoder.decode("") ).append( toIndentedString( fromEmailName ) ).append( StringDecoder.decode("") );
        sb.append( StringDecoder.decode("") ).append( toIndentedString( replyToEmailAddress ) ).append( StringDecoder.decode("") );
        sb.append( StringDecoder.decode("") ).append( toIndentedString( replyToEmailName ) ).append( StringDecoder.decode("") );
        sb.append( StringDecoder.decode("") ).append( toIndentedString( overrideCollectorEmail ) ).append( StringDecoder.decode("") );
        sb.append( StringDecoder.decode("") ).append( toIndentedString( homePageLogoGuid ) ).append( StringDecoder.decode("") );
        sb.append( StringDecoder.decode("") ).append( toIndentedString( homePageBackgroundGuid ) ).append( StringDecoder.decode("") );
        sb.append( StringDecoder.decode("") ).append( toIndentedString( logoUrl ) ).append( StringDecoder.decode("") );
        sb.append( StringDecoder.decode("") ).append( toIndentedString( emailLogoUrl ) ).append( StringDecoder.decode("") );
        sb.append( StringDecoder.decode("") ).append( toIndentedString( mobileLogoUrl ) ).append( StringDecoder.decode("") );
        sb.append( StringDecoder.decode("") ).append( toIndentedString( faviconUrl ) ).append( StringDecoder.decode("") );
        sb.append( StringDecoder.decode("") ).append( toIndentedString( homePageLogoUrl ) ).append( StringDecoder.decode("") );
        sb.append( StringDecoder.decode("") ).append( toIndentedString( homePageBackgroundUrl ) ).append( StringDecoder.decode("") );
        // Aggregator and the style settings list are rendered by their own toString methods, whose
        // output toIndentedString then rewrites before it is appended.
        sb.append( StringDecoder.decode("") ).append( toIndentedString( aggregator ) ).append( StringDecoder.decode("") );
        sb.append( StringDecoder.decode("") ).append( toIndentedString( styleSettings ) ).append( StringDecoder.decode("") );
        // The closing fragment is appended after the last field group, and the whole buffer is
        // returned as one string.
        sb.append( StringDecoder.decode("") );
        return sb.toString();
    }

    /**
     * Chainable counterpart of setWebsiteUrl.
     */
    public AggregatorStyle websiteUrl( String websiteUrl )
    {
        this.websiteUrl = websiteUrl;
        return this;
    }

    /**
     * String form of the given object for toString(), with one substring replaced by another.
     */
    private String toIndentedString( java.lang.Object o )
    {
        // Checking for null first avoids calling toString on a null field, which would throw
        // NullPointerException. A decoded fragment is returned instead.
        if( o == null )
        {
            return StringDecoder.decode("");
        }
        // String.replace replaces every occurrence of the literal target, not only the first, and
        // does not treat it as a regular expression. It applies to the whole rendered value,
        // including nested output from Aggregator or the list.
        return o.toString().replace( StringDecoder.decode(""), StringDecoder.decode("") );
    }

}
