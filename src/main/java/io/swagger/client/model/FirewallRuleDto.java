/*
 * Declares no instance fields, so Gson writes it as an empty object.
 */
package io.swagger.client.model;

import java.io.Serializable;

/** Aggregator firewall rule. */
public class FirewallRuleDto implements Serializable {
  private static final long serialVersionUID = 1L;
}
