package io.swagger.client.model;

/** Key/value pair sent to collectorSetCollectorSettings. */
public class Setting extends KeyValueDto {
  private static final long serialVersionUID = 1L;
}
