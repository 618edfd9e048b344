/*
 * Holds a category id, a name and an optional list of ApplicationStatusDto entries as a
 * Gson-mapped, Java-serializable object. The list stays null until it is set or until
 * addStatusListItem first runs and creates it, so readers of getStatusList must handle null.
 * Fluent methods set a field and return this for chaining, and the plain setters do the same
 * without a return value. equals and hashCode use id, name and statusList together. toString lists
 * the same three fields through toIndentedString.
 */
package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;
import com.telnenor.security.StringDecoder;

import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * ApplicationCategoryDto
 */
public class ApplicationCategoryDto implements Serializable
{
    private static final long serialVersionUID = 1L;

    public static final String SERIALIZED_NAME_ID = StringDecoder.decode("");
    /**
     * Gson takes the JSON key from the literal in the annotation and does not read the
     * SERIALIZED_NAME constant.
     */
    @SerializedName("Id")
    private Integer id;

    public static final String SERIALIZED_NAME_NAME = StringDecoder.decode("");
    @SerializedName("Name")
    private String name;

    public static final String SERIALIZED_NAME_STATUS_LIST = StringDecoder.decode("");
    /**
     * Null by default, not empty. A fresh instance is therefore not equal to one whose list was
     * set to an empty ArrayList, because Objects.equals(null, []) is false.
     */
    @SerializedName("StatusList")
    private List<ApplicationStatusDto> statusList = null;


    public ApplicationCategoryDto addStatusListItem(ApplicationStatusDto statusListItem)
    {
        // Creates the list on the first add, so two adds on a fresh object give a list of size 2.
        // If a list was passed in through setStatusList or statusList, items are appended to the
        // caller's own list, and the add throws if that list is unmodifiable.
        if (this.statusList == null)
        {
            this.statusList = new ArrayList<ApplicationStatusDto>();
        }
        this.statusList.add(statusListItem);
        return this;
    }

    @Override
    public boolean equals(java.lang.Object o)
    {
        if (this == o)
        {
            return true;
        }
        // Only the exact same class can be equal; subclasses never match.
        if (o == null || ApplicationCategoryDto.class != o.getClass())
        {
            return false;
        }
        ApplicationCategoryDto applicationCategoryDto = (ApplicationCategoryDto) o;
        // List equality compares elements in order, so the same statuses in a different order make
        // the objects unequal. Each ApplicationStatusDto is compared by its own equals.
        return Objects.equals(this.id, applicationCategoryDto.id) &&
                Objects.equals(this.name, applicationCategoryDto.name) &&
                Objects.equals(this.statusList, applicationCategoryDto.statusList);
    }

    /**
     * Id of Status Category
     *
     * @return id
     **/
    @ApiModelProperty(value = "Id of Status Category")
    public Integer getId()
    {
        return id;
    }

    /**
     * Name of Status Category
     *
     * @return name
     **/
    @ApiModelProperty(value = "Name of Status Category")
    public String getName()
    {
        return name;
    }

    /**
     * Get statusList
     *
     * @return statusList
     **/
    @ApiModelProperty(value = "")
    public List<ApplicationStatusDto> getStatusList()
    {
        return statusList;
    }

    @Override
    public int hashCode()
    {
        return Objects.hash(id, name, statusList);
    }

    public ApplicationCategoryDto id(Integer id)
    {

        this.id = id;
        return this;
    }

    public ApplicationCategoryDto name(String name)
    {

        this.name = name;
        return this;
    }

    public void setId(Integer id)
    {
        this.id = id;
    }

    public void setName(String name)
    {
        this.name = name;
    }

    public void setStatusList(List<ApplicationStatusDto> statusList)
    {
        this.statusList = statusList;
    }

    public ApplicationCategoryDto statusList(List<ApplicationStatusDto> statusList)
    {

        // Keeps the given reference without taking a copy, so changes the caller makes to that
        // list show through here.
        this.statusList = statusList;
        return this;
    }

    @Override
    public String toString()
    {
        StringBuilder sb = new StringBuilder();
        sb.append(StringDecoder.decode(""));
        sb.append(StringDecoder.decode(""));
        sb.append(toIndentedString(id)).append(StringDecoder.decode(""));
        sb.append(StringDecoder.decode("")).append(toIndentedString(name)).append(StringDecoder.decode(""));
        sb.append(StringDecoder.decode("")).append(toIndentedString(statusList)).append(StringDecoder.decode(""));
        sb.append(StringDecoder.decode(""));
        return sb.toString();
    }

    private String toIndentedString(java.lang.Object o)
    {
        if (o == null)
        {
            // A null field becomes a fixed decoded placeholder rather than a call on null.
            return StringDecoder.decode("");
        }
        return o.toString().replace(StringDecoder.decode(""), StringDecoder.decode(""));
    }

}
