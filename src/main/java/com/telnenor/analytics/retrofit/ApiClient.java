package com.telnenor.analytics.retrofit;

import com.telnenor.analytics.utilities.SecuredPrivate;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/** Retrofit clients of the analytics ingress and of the activation server. */
public class ApiClient {

    public static Retrofit getIngressClient() {
        return build(SecuredPrivate.getBaseURL());
    }

    public static Retrofit getActivationClient() {
        return build(SecuredPrivate.getRegistrationAPI());
    }

    private static Retrofit build(String baseUrl) {
        return new Retrofit.Builder().baseUrl(baseUrl)
                .addConverterFactory(GsonConverterFactory.create()).build();
    }
}
