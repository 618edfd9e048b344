package io.swagger.client;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import io.swagger.client.Util.SingletonToken;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class AuthorizedApiClient {
    private static AuthorizedApiClient instance;
    private final String baseUrl;
    private final Retrofit retrofit;

    private AuthorizedApiClient(String baseUrl) {
        this.baseUrl = baseUrl;
        retrofit = build(baseUrl, new OkHttpClient.Builder().addInterceptor(chain -> chain.proceed(chain.request().newBuilder()
                .header("Authorization", "Bearer " + SingletonToken.getInstance().getToken()).build())).build());
    }

    // Callbacks run on the main thread, as Retrofit does on a device.
    static Retrofit build(String baseUrl, OkHttpClient client) {
        return new Retrofit.Builder().baseUrl(baseUrl).client(client)
                .callbackExecutor(new Handler(Looper.getMainLooper())::post)
                .addConverterFactory(GsonConverterFactory.create(JsonUtil.getGson())).build();
    }

    public static synchronized AuthorizedApiClient getInstance(Context context, String baseUrl) {
        if (instance == null || !instance.baseUrl.equals(baseUrl)) {
            instance = new AuthorizedApiClient(baseUrl);
        }
        return instance;
    }

    public <S> S createService(Class<S> serviceClass) {
        return retrofit.create(serviceClass);
    }

    public static synchronized void clearAuthorizedClient() {
        instance = null;
    }
}
