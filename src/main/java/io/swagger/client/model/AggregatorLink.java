/*
 * Field-less serializable model; Gson ignores every key when reading it.
 */
package io.swagger.client.model;

import java.io.Serializable;

/** Aggregator link entity. */
public class AggregatorLink implements Serializable {
  private static final long serialVersionUID = 1L;
}
