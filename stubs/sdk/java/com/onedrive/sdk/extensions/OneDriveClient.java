// Stand-in for com.onedrive.sdk:onedrive-sdk-android OneDriveClient: the Microsoft account login needs Microsoft's server, so building a client reports failure.
package com.onedrive.sdk.extensions;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.onedrive.sdk.concurrency.ICallback;
import com.onedrive.sdk.core.ClientException;
import com.onedrive.sdk.core.IClientConfig;

public class OneDriveClient {
    public static class Builder {
        IClientConfig config;

        public Builder fromConfig(IClientConfig config) {
            this.config = config;
            return this;
        }

        public void loginAndBuildClient(Activity activity, final ICallback<IOneDriveClient> callback) {
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    callback.failure(new ClientException("Microsoft account login unavailable", null));
                }
            });
        }
    }
}
