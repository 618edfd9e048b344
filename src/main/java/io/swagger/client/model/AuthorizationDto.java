/*
 * Field-less model, so Gson reads any JSON object into an empty instance.
 */
package io.swagger.client.model;

import java.io.Serializable;

/** Developer authorization. */
public class AuthorizationDto implements Serializable {
  private static final long serialVersionUID = 1L;
}
