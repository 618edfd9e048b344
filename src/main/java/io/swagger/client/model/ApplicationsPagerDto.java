/*
 * Describes one page of aggregator applications, mapped to JSON by Gson: the items on the page,
 * the page number, the page size, the page count and a total count. The item list can be replaced
 * whole through items or setItems, or grown one element at a time through addItemsItem, which
 * creates the list on first use. The other fields each have a chaining method, a getter and a
 * setter. equals, hashCode and toString walk all five fields, starting from items.
 */
package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;
import com.telnenor.security.StringDecoder;

import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class ApplicationsPagerDto implements Serializable {
  private static final long serialVersionUID = 1L;

  public static final String SERIALIZED_NAME_ITEMS = StringDecoder.decode("");
  public static final String SERIALIZED_NAME_PAGE = StringDecoder.decode("");
  public static final String SERIALIZED_NAME_PAGES = StringDecoder.decode("");
  public static final String SERIALIZED_NAME_PAGE_SIZE = StringDecoder.decode("");
  public static final String SERIALIZED_NAME_TOTAL_COUNT = StringDecoder.decode("");

  @SerializedName("Page")
  private Integer page;

  @SerializedName("PageSize")
  private Integer pageSize;

  @SerializedName("Pages")
  private Integer pages;

  /**
   * Stays null until items, setItems, addItemsItem or Gson assigns it, so getItems returns null on
   * a fresh instance.
   */
  @SerializedName("Items")
  private List<AggregatorApplicationDto> items = null;

  /**
   * A Double here, unlike the Integer page fields, so a whole count such as 42 in the JSON arrives
   * as 42.0.
   */
  @SerializedName("TotalCount")
  private Double totalCount;

  /**
   * Stores the caller's list reference without copying it, so a later addItemsItem adds to that
   * same list, which the caller can still see.
   */
  public ApplicationsPagerDto items(List<AggregatorApplicationDto> items) {
    
    this.items = items;
    return this;
  }

  /**
   * Creates an ArrayList only when none exists, so the first call on a fresh instance works. If
   * the list came from items or setItems and is unmodifiable, for example one wrapped by
   * Collections.unmodifiableList, add throws UnsupportedOperationException. An ArrayList created
   * here accepts null elements.
   */
  public ApplicationsPagerDto addItemsItem(AggregatorApplicationDto itemsItem) {
    if (this.items == null) {
      this.items = new ArrayList<AggregatorApplicationDto>();
    }
    this.items.add(itemsItem);
    return this;
  }

   /**
   * Get items
   * @return items
  **/
  @ApiModelProperty(value = "")
  public List<AggregatorApplicationDto> getItems() {
    return items;
  }

  public void setItems(List<AggregatorApplicationDto> items) {
    this.items = items;
  }

  public ApplicationsPagerDto page(Integer page) {
    
    this.page = page;
    return this;
  }

   /**
   * Get page
   * @return page
  **/
  @ApiModelProperty(value = "")
  public Integer getPage() {
    return page;
  }

  public void setPage(Integer page) {
    this.page = page;
  }

  public ApplicationsPagerDto pageSize(Integer pageSize) {
    
    this.pageSize = pageSize;
    return this;
  }

   /**
   * Get pageSize
   * @return pageSize
  **/
  @ApiModelProperty(value = "")
  public Integer getPageSize() {
    return pageSize;
  }

  public void setPageSize(Integer pageSize) {
    this.pageSize = pageSize;
  }

  public ApplicationsPagerDto pages(Integer pages) {
    
    this.pages = pages;
    return this;
  }

   /**
   * Get pages
   * @return pages
  **/
  @ApiModelProperty(value = "")
  public Integer getPages() {
    return pages;
  }

  public void setPages(Integer pages) {
    this.pages = pages;
  }

  public ApplicationsPagerDto totalCount(Double totalCount) {
    
    this.totalCount = totalCount;
    return this;
  }

   /**
   * Get totalCount
   * @return totalCount
  **/
  @ApiModelProperty(value = "")
  public Double getTotalCount() {
    return totalCount;
  }

  public void setTotalCount(Double totalCount) {
    this.totalCount = totalCount;
  }


  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || ApplicationsPagerDto.class != o.getClass()) {
      return false;
    }
    ApplicationsPagerDto applicationsPagerDto = (ApplicationsPagerDto) o;
    // Items are compared first and in list order. A null list and an empty list are not equal, so
    // after setItems(new ArrayList<>()) an instance is unequal to a fresh one.
    return Objects.equals(this.items, applicationsPagerDto.items) &&
        Objects.equals(this.totalCount, applicationsPagerDto.totalCount) &&
        Objects.equals(this.pageSize, applicationsPagerDto.pageSize) &&
        Objects.equals(this.pages, applicationsPagerDto.pages) &&
        Objects.equals(this.page, applicationsPagerDto.page);
  }

  @Override
  public int hashCode() {
    // Hashes the list contents too, so adding an item changes the hash. Items should not be added
    // while the object is a key in a HashMap or a member of a HashSet.
    return Objects.hash(items, totalCount, pageSize, pages, page);
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append(StringDecoder.decode(""));
    sb.append(StringDecoder.decode(""));
    sb.append(toIndentedString(items)).append(StringDecoder.decode(""));
    sb.append(StringDecoder.decode(""));
    sb.append(toIndentedString(totalCount)).append(StringDecoder.decode(""));
    sb.append(StringDecoder.decode(""));
    sb.append(toIndentedString(pageSize)).append(StringDecoder.decode(""));
    sb.append(StringDecoder.decode(""));
    sb.append(toIndentedString(pages)).append(StringDecoder.decode(""));
    sb.append(StringDecoder.decode(""));
    sb.append(toIndentedString(page)).append(StringDecoder.decode(""));
    sb.append(StringDecoder.decode(""));
    return sb.toString();
  }

  /**
   * Formats a nested value for toString().
   */
  private String toIndentedString(Object o) {
    // Null fields, such as an unset item list, are caught here so that toString does not throw.
    if (o == null) {
      return StringDecoder.decode("");
    }
    return o.toString().replace(StringDecoder.decode(""), StringDecoder.decode(""));
  }

}
