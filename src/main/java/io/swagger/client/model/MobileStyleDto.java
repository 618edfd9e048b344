/*
 * Holds the style settings for a mobile client as a data object that Gson maps to and from JSON.
 * It has three nested page-style objects, a product id, an aggregator id and a brand string, and
 * all of them are null until set. Each field is written through a chaining method that returns the
 * same instance or through a void setter, and read through a getter, with no validation. equals,
 * hashCode and toString all walk the same six fields, so two instances are equal and hash alike
 * when every field pair matches under Objects.equals.
 */
package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;
import com.telnenor.security.ves6977g82fujcj4bg5a6t8d03;

import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.Objects;

public class MobileStyleDto implements Serializable {
  /**
   * Fixed stream version for Java serialization; changing it makes bytes written under the old
   * value fail to deserialize with InvalidClassException.
   */
  private static final long serialVersionUID = 1L;

  public static final String SERIALIZED_NAME_AGGREGATOR_ID = ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}\u007fsz");
  public static final String SERIALIZED_NAME_APPLICATIONS_PAGE = ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("~yvx");
  public static final String SERIALIZED_NAME_BRAND = ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("~zqu");
  public static final String SERIALIZED_NAME_COMPANY_PAGE = ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("~yvy");
  public static final String SERIALIZED_NAME_HOME_PAGE = ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("~zv}");
  public static final String SERIALIZED_NAME_PRODUCT_ID = ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}}r{");

  /**
   * The JSON key is the capitalised HomePage; a missing key leaves the field null after Gson reads
   * it.
   */
  @SerializedName("HomePage")
  private MobileHomePageStyle homePage = null;

  @SerializedName("CompanyPage")
  private MobileCompanyPageStyle companyPage = null;

  @SerializedName("ApplicationsPage")
  private MobileApplicationsPageStyle applicationsPage = null;

  @SerializedName("ProductId")
  private Integer productId = null;

  @SerializedName("AggregatorId")
  private Integer aggregatorId = null;

  @SerializedName("Brand")
  private String brand = null;

  /**
   * Stores the argument, null included, and returns this, so new
   * MobileStyleDto().homePage(h).productId(5).brand("b") builds an instance in one expression.
   */
  public MobileStyleDto homePage(MobileHomePageStyle homePage) {
    this.homePage = homePage;
    return this;
  }

  /**
   * Get homePage
   * @return homePage
  **/
  @ApiModelProperty(value = "")
  public MobileHomePageStyle getHomePage() {
    return homePage;
  }

  /**
   * Bean-style counterpart of homePage(...) that returns nothing, so it cannot be chained.
   */
  public void setHomePage(MobileHomePageStyle homePage) {
    this.homePage = homePage;
  }


  public MobileStyleDto companyPage(MobileCompanyPageStyle companyPage) {
    this.companyPage = companyPage;
    return this;
  }

  /**
   * Get companyPage
   * @return companyPage
  **/
  @ApiModelProperty(value = "")
  public MobileCompanyPageStyle getCompanyPage() {
    return companyPage;
  }

  public void setCompanyPage(MobileCompanyPageStyle companyPage) {
    this.companyPage = companyPage;
  }


  public MobileStyleDto applicationsPage(MobileApplicationsPageStyle applicationsPage) {
    this.applicationsPage = applicationsPage;
    return this;
  }

  /**
   * Get applicationsPage
   * @return applicationsPage
  **/
  @ApiModelProperty(value = "")
  public MobileApplicationsPageStyle getApplicationsPage() {
    return applicationsPage;
  }

  public void setApplicationsPage(MobileApplicationsPageStyle applicationsPage) {
    this.applicationsPage = applicationsPage;
  }


  /**
   * productId is a boxed Integer, so null means unset; a caller that unboxes getProductId() into
   * an int gets a NullPointerException when it was never set.
   */
  public MobileStyleDto productId(Integer productId) {
    this.productId = productId;
    return this;
  }

  /**
   * Get productId
   * @return productId
  **/
  @ApiModelProperty(value = "")
  public Integer getProductId() {
    return productId;
  }

  public void setProductId(Integer productId) {
    this.productId = productId;
  }


  public MobileStyleDto aggregatorId(Integer aggregatorId) {
    this.aggregatorId = aggregatorId;
    return this;
  }

  /**
   * Get aggregatorId
   * @return aggregatorId
  **/
  @ApiModelProperty(value = "")
  public Integer getAggregatorId() {
    return aggregatorId;
  }

  public void setAggregatorId(Integer aggregatorId) {
    this.aggregatorId = aggregatorId;
  }


  public MobileStyleDto brand(String brand) {
    this.brand = brand;
    return this;
  }

  /**
   * Get brand
   * @return brand
  **/
  @ApiModelProperty(value = "")
  public String getBrand() {
    return brand;
  }

  public void setBrand(String brand) {
    this.brand = brand;
  }


  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    // Demands the exact class rather than instanceof, so an instance of a subclass never equals a
    // MobileStyleDto, even when all fields match.
    if (o == null || MobileStyleDto.class != o.getClass()) {
      return false;
    }
    MobileStyleDto mobileStyleDto = (MobileStyleDto) o;
    // Objects.equals counts two nulls as equal, so two freshly created instances compare equal.
    return Objects.equals(this.homePage, mobileStyleDto.homePage) &&
        Objects.equals(this.companyPage, mobileStyleDto.companyPage) &&
        Objects.equals(this.applicationsPage, mobileStyleDto.applicationsPage) &&
        Objects.equals(this.productId, mobileStyleDto.productId) &&
        Objects.equals(this.aggregatorId, mobileStyleDto.aggregatorId) &&
        Objects.equals(this.brand, mobileStyleDto.brand);
  }

  @Override
  public int hashCode() {
    // Hashes the same six fields that equals compares, which keeps the two consistent; with all
    // six null the result is 31^6 = 887503681 for every empty instance.
    return Objects.hash(homePage, companyPage, applicationsPage, productId, aggregatorId, brand);
  }


  @Override
  public String toString() {
    // Produces a header string, then one labelled entry per field each closed by the same
    // terminator string, then a closing string, all taken from the decoder method.
    StringBuilder sb = new StringBuilder();
    sb.append(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("~yv}"));
    
    sb.append(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("~zqx")).append(toIndentedString(homePage)).append(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("tz"));
    sb.append(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("~yv~")).append(toIndentedString(companyPage)).append(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("tz"));
    sb.append(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("~yv\u007f")).append(toIndentedString(applicationsPage)).append(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("tz"));
    sb.append(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}}r\u007f")).append(toIndentedString(productId)).append(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("tz"));
    sb.append(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}x{\u007f")).append(toIndentedString(aggregatorId)).append(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("tz"));
    sb.append(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("~zqz")).append(toIndentedString(brand)).append(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("tz"));
    sb.append(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("t~q"));
    return sb.toString();
  }

  /**
   * For null it returns a fixed string from the decoder. Otherwise it returns the value's toString
   * with every occurrence of the per-field terminator string replaced by another string, which
   * adjusts text from nested objects before embedding it.
   */
  private String toIndentedString(java.lang.Object o) {
    if (o == null) {
      return ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}{w");
    }
    return o.toString().replace(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("tz"), ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("t\u007fu"));
  }
}
