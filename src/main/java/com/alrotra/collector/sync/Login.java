/*
 * Holds a token and email; it does not extend SugarRecord.
 */
package com.alrotra.collector.sync;

import com.orm.dsl.Table;

@Table
public class Login {

    private String token;

    private String email;

}
