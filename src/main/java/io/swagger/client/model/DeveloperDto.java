/*
 * Field-less serializable model; Gson ignores all keys when reading it.
 */
package io.swagger.client.model;

import java.io.Serializable;

/** Aggregator developer. */
public class DeveloperDto implements Serializable {
  private static final long serialVersionUID = 1L;
}
