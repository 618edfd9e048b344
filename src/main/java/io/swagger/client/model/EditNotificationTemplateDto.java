package io.swagger.client.model;

import java.io.Serializable;

/** Body of a notification template edit. */
public class EditNotificationTemplateDto implements Serializable {
  private static final long serialVersionUID = 1L;
}
