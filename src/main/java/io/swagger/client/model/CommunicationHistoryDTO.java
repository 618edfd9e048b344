/*
 * Serializable model without fields; any JSON object parses to an empty instance.
 */
package io.swagger.client.model;

import java.io.Serializable;

/** One sent communication. */
public class CommunicationHistoryDTO implements Serializable {
  private static final long serialVersionUID = 1L;
}
