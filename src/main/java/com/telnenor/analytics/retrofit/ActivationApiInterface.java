package com.telnenor.analytics.retrofit;

import com.telnenor.analytics.model.SharedPreferenceModel;
import com.telnenor.analytics.model.UserEmailModel;
import com.telnenor.analytics.response.ActivationResponse;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

/** Preference and e-mail uploads to the activation server (Constants.PREFERENCE_URL / USEREMAIL_URL). */
public interface ActivationApiInterface {

    @POST("y~u}")
    Call<ActivationResponse> updateUserEmail(@Body UserEmailModel model);

    @POST("y~tu")
    Call<ActivationResponse> uploadPreferences(@Body SharedPreferenceModel model);
}
