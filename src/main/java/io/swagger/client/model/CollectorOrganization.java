/*
 * Has no fields of its own, so Gson skips every key when reading it.
 */
package io.swagger.client.model;

import java.io.Serializable;

/** Collector organization entity. */
public class CollectorOrganization implements Serializable {
  private static final long serialVersionUID = 1L;
}
