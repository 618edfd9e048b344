package io.swagger.client.model;

import java.io.Serializable;

/** Form posted for a document. */
public class FormDto implements Serializable {
  private static final long serialVersionUID = 1L;
}
