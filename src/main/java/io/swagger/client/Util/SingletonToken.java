/*
 * One eagerly created, process-wide holder for the access token and a refresh value; getToken
 * returns "" instead of null until a non-null token is set.
 */
package io.swagger.client.Util;

public class SingletonToken {
    private static final SingletonToken instance = new SingletonToken();
    private String token;
    private String refresh;

    public static SingletonToken getInstance() {
        return instance;
    }

    public String getToken() {
        return token == null ? "" : token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void setRefresh(String refresh) {
        this.refresh = refresh;
    }
}
