package com.telnenor.analytics.retrofit;

import com.telnenor.analytics.model.TelnenorErrorModel;
import com.telnenor.analytics.model.TelnenorEventsModel;
import com.telnenor.analytics.response.Response;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

/** Event and error uploads to the analytics ingress. */
public interface IngressApiInterface {

    @POST("y}q\u007f")
    Call<Response> uploadEvent(@Body TelnenorEventsModel model);

    @POST("y}q~")
    Call<Response> uploadError(@Body TelnenorErrorModel model);
}
