/*
 * Holds no instance data; serialized as an empty JSON object.
 */
package io.swagger.client.model;

import java.io.Serializable;

public class LodgementPlatformDto implements Serializable {
  private static final long serialVersionUID = 1L;
}
