package io.swagger.client.model;

/** Same shape as PostStakeholderOutDocumentDto (Id only). */
public class StakeholderOutDocumentDto extends PostStakeholderOutDocumentDto {
  private static final long serialVersionUID = 1L;
}
