/*
 * Carries a request to select pages from a document: a target document id, a list of page numbers
 * and a flag about the current document image, serialized by Gson under the annotated keys. The
 * page list starts null and is created lazily by addPagesItem, so a model built only with the
 * other fields leaves pages null. pages(...) and setPages store the caller's list object itself,
 * so later changes to that list show up here. equals, hashCode and toString all work on the three
 * fields.
 */
package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;
import com.telnenor.security.StringDecoder;

import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class SelectDocumentPagesModel   implements Serializable {
  private static final long serialVersionUID = 1L;
  public static final String SERIALIZED_NAME_DESTINATION_DOCUMENT_ID = StringDecoder.decode("~|{}");
  public static final String SERIALIZED_NAME_PAGES = StringDecoder.decode("~xw{");
  public static final String SERIALIZED_NAME_REMOVE_CURRENT_DOCUMENT_IMAGE = StringDecoder.decode("~|{~");
  
  @SerializedName("DestinationDocumentId")
  private Integer destinationDocumentId;

  /**
   * Left null rather than empty. By default Gson omits null fields, so no Pages key is written
   * until a list is set or an item is added.
   */
  @SerializedName("Pages")
  private List<Integer> pages = null;

  @SerializedName("RemoveCurrentDocumentImage")
  private Boolean removeCurrentDocumentImage;

  public SelectDocumentPagesModel destinationDocumentId(Integer destinationDocumentId) {
    
    this.destinationDocumentId = destinationDocumentId;
    return this;
  }

   /**
   * Gets or Sets DestinationDocumentId
   * @return destinationDocumentId
  **/
  @ApiModelProperty(value = "")
  public Integer getDestinationDocumentId() {
    return destinationDocumentId;
  }

  public void setDestinationDocumentId(Integer destinationDocumentId) {
    this.destinationDocumentId = destinationDocumentId;
  }


  /**
   * Stores the given reference and drops any items added earlier. Passing null returns the field
   * to its unset state.
   */
  public SelectDocumentPagesModel pages(List<Integer> pages) {
    
    this.pages = pages;
    return this;
  }

  /**
   * Creates an ArrayList on first use, then appends. For example, addPagesItem(3).addPagesItem(5)
   * on a fresh model gives [3, 5]. Duplicates and null items are kept. If a list was set from
   * outside, items go into that list, and an unmodifiable one throws
   * UnsupportedOperationException.
   */
  public SelectDocumentPagesModel addPagesItem(Integer pagesItem) {
    if (this.pages == null) {
      this.pages = new ArrayList<Integer>();
    }
    this.pages.add(pagesItem);
    return this;
  }

   /**
   * Gets or Sets Pages
   * @return pages
  **/
  @ApiModelProperty(value = "")
  public List<Integer> getPages() {
    // Returns the live list or null. Changes made through the returned list alter this model.
    return pages;
  }

  public void setPages(List<Integer> pages) {
    this.pages = pages;
  }


  public SelectDocumentPagesModel removeCurrentDocumentImage(Boolean removeCurrentDocumentImage) {
    
    this.removeCurrentDocumentImage = removeCurrentDocumentImage;
    return this;
  }

   /**
   * Gets or Sets RemoveCurrentDocumentImage
   * @return removeCurrentDocumentImage
  **/
  @ApiModelProperty(value = "")
  public Boolean getRemoveCurrentDocumentImage() {
    return removeCurrentDocumentImage;
  }

  public void setRemoveCurrentDocumentImage(Boolean removeCurrentDocumentImage) {
    this.removeCurrentDocumentImage = removeCurrentDocumentImage;
  }


  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || io.swagger.client.model.SelectDocumentPagesModel.class != o.getClass()) {
      return false;
    }
    io.swagger.client.model.SelectDocumentPagesModel selectDocumentPagesModel =(io.swagger.client.model.SelectDocumentPagesModel) o;
    // List equality is element by element in order: [1, 2] and [2, 1] differ, and an empty list
    // differs from null.
    return Objects.equals(this.pages, selectDocumentPagesModel.pages) &&
        Objects.equals(this.destinationDocumentId, selectDocumentPagesModel.destinationDocumentId) &&
        Objects.equals(this.removeCurrentDocumentImage, selectDocumentPagesModel.removeCurrentDocumentImage);
  }

  @Override
  public int hashCode() {
    // Hashes the same three fields as equals. List hashing depends on element order, matching the
    // ordered comparison above.
    return Objects.hash(pages, destinationDocumentId, removeCurrentDocumentImage);
  }


  @Override
  public String toString() {
    StringBuilder sb=new StringBuilder();
    // Renders pages first, then destinationDocumentId, then removeCurrentDocumentImage, each as a
    // decoded label, the value and the shared decoded separator.
    sb.append(
        (com.telnenor.security.StringDecoder.decode("~|zt")))
        .append(
            (com.telnenor.security.StringDecoder.decode("}|z{")))
        .append(toIndentedString(pages)).append(
            (com.telnenor.security.StringDecoder.decode("tz")))
        .append(
            (com.telnenor.security.StringDecoder.decode("~|zu")))
        .append(toIndentedString(destinationDocumentId)).append(
            (com.telnenor.security.StringDecoder.decode("tz")))
        .append(
            (com.telnenor.security.StringDecoder.decode("~|{|")))
        .append(toIndentedString(removeCurrentDocumentImage)).append(
            (com.telnenor.security.StringDecoder.decode("tz")))
        .append(
            (com.telnenor.security.StringDecoder.decode("t~q")));
    return sb.toString();
  }

  /**
   * Null-safe string form of a value, used by toString().
   */
  private String toIndentedString(java.lang.Object o) {
    if (o == null) {
      return (com.telnenor.security.StringDecoder.decode("}{w"));
    }
    // A list value goes through List.toString, for example "[3, 5]", before the fragment
    // replacement is applied.
    return o.toString().replace((com.telnenor.security.StringDecoder.decode("tz")), (com.telnenor.security.StringDecoder.decode("t\u007fu")));
  }

}
