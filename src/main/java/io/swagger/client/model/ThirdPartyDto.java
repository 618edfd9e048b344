/*
 * Gson-mapped value object with an Integer id, a nested StakeholderDto, a list of Integer document
 * ids and a welcome message string. Fields are set through void setters or fluent methods
 * returning this, and addDocumentIdListItem grows the list one element at a time. The public
 * constants are decoded by StringDecoder at class load and are distinct from the literal names
 * that Gson maps. equals, hashCode and toString read the same four fields.
 */
package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;
import com.telnenor.security.StringDecoder;

import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class ThirdPartyDto implements Serializable {
    private static final long serialVersionUID = 1L;

    public static final String SERIALIZED_NAME_ID = StringDecoder.decode("{|w");
    @SerializedName("Id")
    private Integer id;

    public static final String SERIALIZED_NAME_STAKEHOLDER = StringDecoder.decode("}{zy");
    @SerializedName("Stakeholder")
    private StakeholderDto stakeholder;

    public static final String SERIALIZED_NAME_DOCUMENT_ID_LIST = StringDecoder.decode("}{zx");
    /**
     * Starts as null rather than empty, and equals treats null and an empty list as different
     * values. An instance that never had an item added is therefore unequal to one given an empty
     * list.
     */
    @SerializedName("DocumentIdList")
    private List<Integer> documentIdList = null;

    public static final String SERIALIZED_NAME_WELCOME_MESSAGE = StringDecoder.decode("}{zz");
    @SerializedName("WelcomeMessage")
    private String welcomeMessage;

    /**
     * Creates an ArrayList on first use, then appends: new
     * ThirdPartyDto().addDocumentIdListItem(3).addDocumentIdListItem(7) yields [3, 7], and a null
     * item is stored as a null entry. If the list came from documentIdList or the setter, items go
     * into the caller's list, and a fixed-size list such as Arrays.asList throws
     * UnsupportedOperationException.
     */
    public ThirdPartyDto addDocumentIdListItem(Integer documentIdListItem) {
        if (this.documentIdList == null) {
            this.documentIdList = new ArrayList<Integer>();
        }
        this.documentIdList.add(documentIdListItem);
        return this;
    }

    /**
     * Keeps the given list reference rather than a copy, so later changes the caller makes to that
     * list show up here.
     */
    public ThirdPartyDto documentIdList(List<Integer> documentIdList) {
        this.documentIdList = documentIdList;
        return this;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || o.getClass() != ThirdPartyDto.class) {
            return false;
        }
        ThirdPartyDto thirdPartyDto = (ThirdPartyDto) o;
        // List.equals compares element by element in order, so [3, 7] built with
        // addDocumentIdListItem equals Arrays.asList(3, 7) but not [7, 3].
        return Objects.equals(this.id, thirdPartyDto.id) &&
                Objects.equals(this.stakeholder, thirdPartyDto.stakeholder) &&
                Objects.equals(this.documentIdList, thirdPartyDto.documentIdList) &&
                Objects.equals(this.welcomeMessage, thirdPartyDto.welcomeMessage);
    }

    /**
     * Get documentIdList
     *
     * @return documentIdList
     **/
    @ApiModelProperty("")
    public List<Integer> getDocumentIdList() {
        return documentIdList;
    }

    /**
     * Get id
     *
     * @return id
     **/
    @ApiModelProperty("")
    public Integer getId() {
        return id;
    }

    /**
     * Get stakeholder
     *
     * @return stakeholder
     **/
    @ApiModelProperty("")
    public StakeholderDto getStakeholder() {
        return stakeholder;
    }

    /**
     * Get welcomeMessage
     *
     * @return welcomeMessage
     **/
    @ApiModelProperty("")
    public String getWelcomeMessage() {
        return welcomeMessage;
    }

    @Override
    public int hashCode() {
        // Hashes the list's contents, so adding an item after the instance is stored in a HashSet,
        // or used as a HashMap key, changes its hash.
        return Objects.hash(id, stakeholder, documentIdList, welcomeMessage);
    }

    public ThirdPartyDto id(Integer id) {
        this.id = id;
        return this;
    }

    public void setDocumentIdList(List<Integer> documentIdList) {
        this.documentIdList = documentIdList;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public void setStakeholder(StakeholderDto stakeholder) {
        this.stakeholder = stakeholder;
    }

    public void setWelcomeMessage(String welcomeMessage) {
        this.welcomeMessage = welcomeMessage;
    }

    public ThirdPartyDto stakeholder(StakeholderDto stakeholder) {
        this.stakeholder = stakeholder;
        return this;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append(StringDecoder.decode("}{z|")).append(StringDecoder.decode("trr")).append(toIndentedString(id)).append(StringDecoder.decode("tz"));
        sb.append(StringDecoder.decode("}{z}")).append(toIndentedString(stakeholder)).append(StringDecoder.decode("tz"));
        // A list prints in its own bracketed form, for example [3, 7], or as the fixed decoded
        // null string when no list was set.
        sb.append(StringDecoder.decode("}{z~")).append(toIndentedString(documentIdList)).append(StringDecoder.decode("tz"));
        sb.append(StringDecoder.decode("}{z\u007f")).append(toIndentedString(welcomeMessage)).append(StringDecoder.decode("tz"));
        sb.append(StringDecoder.decode("t~q"));
        return sb.toString();
    }

    public ThirdPartyDto welcomeMessage(String welcomeMessage) {
        this.welcomeMessage = welcomeMessage;
        return this;
    }

    /**
     * Formats a nested value for use in toString().
     */
    private String toIndentedString(Object o) {
        if (o == null) {
            return StringDecoder.decode("}{w");
        }
        return o.toString().replace(StringDecoder.decode("tz"), StringDecoder.decode("t\u007fu"));
    }

}
