/*
 * Wraps a list of CollectorApplicationModel items under the JSON key models. The list stays null
 * until addModelsItem creates it or models or setModels assigns one. equals, hashCode and toString
 * all treat the list as a whole.
 */
package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;
import com.telnenor.security.StringDecoder;

import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class CollectorApplicationModels implements Serializable {

  private static final long serialVersionUID = 1L;

  public static final String SERIALIZED_NAME_MODELS = StringDecoder.decode("~{vy");

  /**
   * Starts out null, so getModels on a fresh instance returns null rather than an empty list.
   */
  @SerializedName("models")
  private List<CollectorApplicationModel> models = null;

  /**
   * Converts the given object to string, indenting every line after the first.
   */
  private String toIndentedString(Object o) {
    if (o == null) {
      return StringDecoder.decode("}{w");
    }
    return o.toString().replace(StringDecoder.decode("tz"), StringDecoder.decode("t\u007fu"));
  }

  /**
   * Creates an ArrayList on first use and then appends, accepting null items and duplicates. When
   * a list was assigned through models or setModels, the item is added to that caller's list
   * itself, which must therefore support add.
   */
  public CollectorApplicationModels addModelsItem(CollectorApplicationModel modelsItem) {
    if (this.models == null) {
      this.models = new ArrayList<CollectorApplicationModel>();
    }
    this.models.add(modelsItem);
    return this;
  }


  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || CollectorApplicationModels.class != o.getClass()) {
      return false;
    }
    CollectorApplicationModels collectorApplicationModels = (CollectorApplicationModels) o;
    // List equality compares elements in order using CollectorApplicationModel.equals, so the same
    // items in a different order are not equal. A null list never equals an empty one.
    return Objects.equals(this.models, collectorApplicationModels.models);
  }

  /**
   * Get models
   * @return models
  **/
  @ApiModelProperty(value = "")
  public List<CollectorApplicationModel> getModels() {
    return models;
  }

  @Override
  public int hashCode() {
    return Objects.hash(models);
  }

  /**
   * Stores the given list reference without copying it, so later changes to that list show up
   * here.
   */
  public CollectorApplicationModels models(List<CollectorApplicationModel> models) {
    this.models = models;
    return this;
  }

  public void setModels(List<CollectorApplicationModel> models) {
    this.models = models;
  }

  @Override
  public String toString() {
    return new StringBuilder(StringDecoder.decode("~}ty"))
        .append(StringDecoder.decode("~{vx"))
        .append(toIndentedString(models))
        .append(StringDecoder.decode("tz"))
        .append(StringDecoder.decode("t~q"))
        .toString();
  }
}
