package io.swagger.client.model;

import java.io.Serializable;

/** Body of the second lodgement endpoint. */
public class ApplicationLodgementModelV2 implements Serializable {
  private static final long serialVersionUID = 1L;
}
