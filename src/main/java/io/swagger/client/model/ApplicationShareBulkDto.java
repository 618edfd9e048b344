package io.swagger.client.model;

import java.io.Serializable;

/** Body of a bulk application share. */
public class ApplicationShareBulkDto implements Serializable {
  private static final long serialVersionUID = 1L;
}
