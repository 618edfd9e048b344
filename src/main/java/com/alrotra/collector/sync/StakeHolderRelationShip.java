/*
 * Sugar ORM table class that adds no fields of its own to SugarRecord.
 */
package com.alrotra.collector.sync;

import com.orm.SugarRecord;
import com.orm.dsl.Table;

@Table
public class StakeHolderRelationShip extends SugarRecord {
}
