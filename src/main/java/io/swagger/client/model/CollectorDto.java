/*
 * Adds a shared-by-default flag and a list of aggregators, neither with a setter, to the inherited
 * collector fields; CollectorForAggregatorDto reuses this shape.
 */
package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/** Collector profile with its aggregators. */
public class CollectorDto extends Collector {
  private static final long serialVersionUID = 1L;

  @SerializedName("IsSharedByDefault")
  private Boolean isSharedByDefault;

  @SerializedName("Aggregators")
  private List<BaseAggregatorDto> aggregators;

  public Boolean getIsSharedByDefault() {
    return isSharedByDefault;
  }

  public List<BaseAggregatorDto> getAggregators() {
    return aggregators;
  }
}
