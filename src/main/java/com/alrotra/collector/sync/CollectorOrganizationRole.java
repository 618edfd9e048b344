/*
 * Empty class with no fields or methods; it only declares a type.
 */
package com.alrotra.collector.sync;

public class CollectorOrganizationRole {
}
