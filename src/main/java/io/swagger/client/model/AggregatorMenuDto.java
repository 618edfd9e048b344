/*
 * Has no fields, so any JSON object parses to an empty instance.
 */
package io.swagger.client.model;

import java.io.Serializable;

/** Aggregator menu. */
public class AggregatorMenuDto implements Serializable {
  private static final long serialVersionUID = 1L;
}
