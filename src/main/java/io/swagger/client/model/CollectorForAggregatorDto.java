package io.swagger.client.model;

/** Collector as listed for an aggregator; same JSON as CollectorDto. */
public class CollectorForAggregatorDto extends CollectorDto {
  private static final long serialVersionUID = 1L;
}
