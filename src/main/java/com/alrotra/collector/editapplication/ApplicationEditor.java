/*
 * Sends a stakeholder's edited application to the server and tells the hosting screen when it has
 * been saved. The constructor takes the context as its callback. submit first shows progress, then
 * builds an authorized ApplicationApi from the stored token and enqueues the edit call
 * asynchronously. Only the success path is handled here, where onApplicationSaved is called.
 */
package com.alrotra.collector.editapplication;

import android.content.Context;

import com.alrotra.collector.home.MortgageApplication;
import com.telnenor.security.ves6977g82fujcj4bg5a6t8d03;

import io.swagger.client.AuthorizedApiClient;
import io.swagger.client.RetrofitNetworkResponseCallback;
import io.swagger.client.Util.SecurePreferences;
import io.swagger.client.api.ApplicationApi;
import io.swagger.client.model.StakeholderApplicationDto;

import retrofit2.Call;

public class ApplicationEditor {
    private Context context;
    private StakeholderApplicationDto application;
    private ApplicationEditCallback listener;

    public interface ApplicationEditCallback {
        void onApplicationSaved(StakeholderApplicationDto state);
        void showProgress();
    }

    public ApplicationEditor(Context context, StakeholderApplicationDto application) {
        this.application = application;
        // The context must implement ApplicationEditCallback; any other context makes this cast
        // throw ClassCastException at construction.
        this.listener = (ApplicationEditCallback) context;
        this.context = context;
    }

    private String getAuthToken() {
        // Reads the auth token from SecurePreferences; both the key and the default value come
        // from the anbjjlvprpmbm5bohlipq1jek3 helper.
        return SecurePreferences.getInstance(context).getString(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("\u007fzr\u007f"), ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("~sqz"));
    }

    public void submit() {
        listener.showProgress();
        ApplicationApi applicationApi = AuthorizedApiClient.getInstance(context, getAuthToken()).createService(ApplicationApi.class);

        // The parent application id comes from the static MortgageApplication.putApplication,
        // which must be set before submit runs or this line throws NullPointerException.
        Call<StakeholderApplicationDto> applicationStateCall = applicationApi.applicationEditStakeholderApplication(
                MortgageApplication.putApplication.getId(),
                application.getStakeholderApplicationId(),
                application);

        RetrofitNetworkResponseCallback.OnSuccessCallback<StakeholderApplicationDto> callback = new RetrofitNetworkResponseCallback.OnSuccessCallback<StakeholderApplicationDto>() {
            @Override
            public void onSuccess(int statusCode, StakeholderApplicationDto response) {

                if (listener != null) {
                    listener.onApplicationSaved(application);
                }
            }
        };

        applicationStateCall.enqueue(new RetrofitNetworkResponseCallback<StakeholderApplicationDto>(context, callback));
    }

}
