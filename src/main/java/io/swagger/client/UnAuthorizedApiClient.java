/*
 * Caches one Retrofit client, built over a plain OkHttpClient, for the current base URL and
 * creates service proxies from it; clearUnAuthorizedClient drops the cache so the next getInstance
 * builds a new one.
 */
package io.swagger.client;

import android.content.Context;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;

public class UnAuthorizedApiClient {
    private static UnAuthorizedApiClient instance;
    private final String baseUrl;
    private final Retrofit retrofit;

    private UnAuthorizedApiClient(String baseUrl) {
        this.baseUrl = baseUrl;
        retrofit = AuthorizedApiClient.build(baseUrl, new OkHttpClient());
    }

    public static synchronized UnAuthorizedApiClient getInstance(Context context, String baseUrl) {
        // A different base URL replaces the cached client, while callers still holding the old one
        // keep its old URL.
        if (instance == null || !instance.baseUrl.equals(baseUrl)) {
            instance = new UnAuthorizedApiClient(baseUrl);
        }
        return instance;
    }

    public <S> S createService(Class<S> serviceClass) {
        return retrofit.create(serviceClass);
    }

    public static synchronized void clearUnAuthorizedClient() {
        instance = null;
    }
}
