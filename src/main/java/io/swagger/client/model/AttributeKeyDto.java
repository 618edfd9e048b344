/*
 * Serializable model with no fields; parsing keeps none of the incoming keys.
 */
package io.swagger.client.model;

import java.io.Serializable;

/** Application attribute key. */
public class AttributeKeyDto implements Serializable {
  private static final long serialVersionUID = 1L;
}
