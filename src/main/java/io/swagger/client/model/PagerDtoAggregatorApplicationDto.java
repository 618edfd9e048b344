/*
 * Carries one page of AggregatorApplicationDto results plus the paging figures that came with it,
 * each mapped by Gson through its @SerializedName key. Fields are filled by fluent methods that
 * return this or by void setters, and getters return the stored references. Nothing here derives
 * one figure from another: pages, page, pageSize and totalCount are whatever was stored. equals,
 * hashCode and toString cover all five fields.
 */
package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;
import com.telnenor.security.StringDecoder;

import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class PagerDtoAggregatorApplicationDto implements Serializable {
  private static final long serialVersionUID = 1L;

  /**
   * The explicit null equals Java's default; JSON without this key leaves the list null, not
   * empty.
   */
  @SerializedName("Items")
  private List<AggregatorApplicationDto> items = null;

  /**
   * Typed Double while the other counts are Integer, so a JSON number with a fraction is accepted
   * here; equality goes through Double.equals.
   */
  @SerializedName("TotalCount")
  private Double totalCount = null;

  @SerializedName("PageSize")
  private Integer pageSize = null;

  @SerializedName("Pages")
  private Integer pages = null;

  @SerializedName("Page")
  private Integer page = null;

  public PagerDtoAggregatorApplicationDto items(List<AggregatorApplicationDto> items) {
    this.items = items;
    return this;
  }

  /**
   * Creates the list on the first call when none is held, so two adds on a fresh object give a
   * two-element list; adds go into whatever list items(...) or setItems stored, including a list
   * the caller still shares.
   */
  public PagerDtoAggregatorApplicationDto addItemsItem(AggregatorApplicationDto itemsItem) {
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
    // Returns the live list, not a copy.
    return items;
  }

  public void setItems(List<AggregatorApplicationDto> items) {
    this.items = items;
  }

  public PagerDtoAggregatorApplicationDto totalCount(Double totalCount) {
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

  public PagerDtoAggregatorApplicationDto pageSize(Integer pageSize) {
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

  public PagerDtoAggregatorApplicationDto pages(Integer pages) {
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

  public PagerDtoAggregatorApplicationDto page(Integer page) {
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


  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    // Requires the exact runtime class, so subclass instances never compare equal.
    if (o == null || PagerDtoAggregatorApplicationDto.class != o.getClass()) {
      return false;
    }
    PagerDtoAggregatorApplicationDto pagerDtoAggregatorApplicationDto = (PagerDtoAggregatorApplicationDto) o;
    // Items compare with List.equals, which calls each AggregatorApplicationDto's equals in order,
    // so item order matters.
    return Objects.equals(this.items, pagerDtoAggregatorApplicationDto.items) &&
        Objects.equals(this.totalCount, pagerDtoAggregatorApplicationDto.totalCount) &&
        Objects.equals(this.pageSize, pagerDtoAggregatorApplicationDto.pageSize) &&
        Objects.equals(this.pages, pagerDtoAggregatorApplicationDto.pages) &&
        Objects.equals(this.page, pagerDtoAggregatorApplicationDto.page);
  }

  @Override
  public int hashCode() {
    // Uses the same five fields as equals, keeping equal pages at equal hashes.
    return Objects.hash(items, totalCount, pageSize, pages, page);
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    // Text is a decoded header, then per field a decoded label, the value through toIndentedString
    // and a decoded separator, then a decoded trailer.
    sb.append(StringDecoder.decode("}|zx"));
    
    sb.append(StringDecoder.decode("}|zy")).append(toIndentedString(items)).append(StringDecoder.decode("tz"));
    sb.append(StringDecoder.decode("t\u007f{")).append(toIndentedString(totalCount)).append(StringDecoder.decode("tz"));
    sb.append(StringDecoder.decode("}|zz")).append(toIndentedString(pageSize)).append(StringDecoder.decode("tz"));
    sb.append(StringDecoder.decode("}|z{")).append(toIndentedString(pages)).append(StringDecoder.decode("tz"));
    sb.append(StringDecoder.decode("}|zt")).append(toIndentedString(page)).append(StringDecoder.decode("tz"));
    sb.append(StringDecoder.decode("t~q"));
    return sb.toString();
  }

  private String toIndentedString(java.lang.Object o) {
    if (o == null) {
      // Null fields get a fixed decoded placeholder, so toString never calls a method on null.
      return StringDecoder.decode("}{w");
    }
    // Applies a literal replacement of one decoded fragment with another across the nested value's
    // whole text, including every item's text in the list.
    return o.toString().replace(StringDecoder.decode("tz"), StringDecoder.decode("t\u007fu"));
  }

}
