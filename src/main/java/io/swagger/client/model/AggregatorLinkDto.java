package io.swagger.client.model;

import java.io.Serializable;

/** Link of an aggregator menu item. */
public class AggregatorLinkDto implements Serializable {
  private static final long serialVersionUID = 1L;
}
