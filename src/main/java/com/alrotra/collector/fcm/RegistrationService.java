/*
 * On each start, fetches the current Firebase messaging token and logs it. If the user has a
 * stored token, it sends the messaging token to the account API as a notification handle. The
 * request carries a platform value and the device's secure-settings id and is authorized with a
 * token read from SecurePreferences. Whether or not registration ran, the messaging token is then
 * saved in AppPreferences.
 */
package com.alrotra.collector.fcm;

import android.app.IntentService;
import android.content.Intent;
import android.provider.Settings;

import com.alrotra.collector.ResultStub;
import com.google.firebase.iid.FirebaseInstanceId;
import com.telnenor.security.ves6977g82fujcj4bg5a6t8d03;

import app.settings.store.AppPreferences;

import io.swagger.client.AuthorizedApiClient;
import io.swagger.client.RetrofitNetworkResponseCallback;
import io.swagger.client.Util.SecurePreferences;
import io.swagger.client.api.AccountApi;
import io.swagger.client.model.NotificationRegistrationRequestModel;
import io.swagger.client.model.NotificationRegistrationResponseModel;

public class RegistrationService extends IntentService {

    /**
     * The name passed to IntentService names its worker thread.
     */
    public RegistrationService() {
        super(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3(""));
    }

    /**
     * Returns the fallback string when SecurePreferences holds no value under the key.
     */
    private String getSavedToken()
    {
        String alt = ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("~sqz");
        return SecurePreferences.getInstance(RegistrationService.this).getString(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("\u007fzr\u007f"), alt);
    }

    public void registerNotificationHandle(String token)
    {
        // The client is authorized with the saved token, not with the messaging token being
        // registered.
        AccountApi accountApi = AuthorizedApiClient.getInstance(this, getSavedToken()).createService(AccountApi.class);
        NotificationRegistrationRequestModel notificationRegistrationRequestModel = new NotificationRegistrationRequestModel();
        notificationRegistrationRequestModel.setPlatform(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}zzx|"));
        notificationRegistrationRequestModel.setHandle(token);
        String deviceId = Settings.Secure.getString(getContentResolver(), ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("\u007f{v|"));
        notificationRegistrationRequestModel.setDeviceMacID(deviceId);

        // The call is enqueued, so it completes after onHandleIntent returns. The success handler
        // is empty, so nothing records that registration succeeded.
        accountApi.accountRegisterNotification(notificationRegistrationRequestModel).enqueue(new RetrofitNetworkResponseCallback<>(RegistrationService.this, new RetrofitNetworkResponseCallback.OnSuccessCallback<NotificationRegistrationResponseModel>() {
            @Override
            public void onSuccess(int code, NotificationRegistrationResponseModel response) {
            }
        }));
    }

    @Override
    protected void onHandleIntent(Intent intent) {

        // Runs on the IntentService worker thread, and getToken can return null if no token exists
        // yet.
        String token = FirebaseInstanceId.getInstance().getToken();
        String detail = ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("") + token;
        ResultStub.log(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3(""), detail);

        // Registration needs a stored token, while the save below runs either way.
        if (AppPreferences.getInstance(RegistrationService.this).getToken().length() > 0)
        {
            registerNotificationHandle(token);
        }
        AppPreferences.getInstance(RegistrationService.this).setAltStringValue(token);
    }
}
