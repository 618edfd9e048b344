// Stand-in for com.onedrive.sdk:onedrive-sdk-android OneDriveClient: no Microsoft login server, so signing in succeeds
// for the account a test set up in DriveTree (and fails without one); item requests read DriveTree's folder tree.
package com.onedrive.sdk.extensions;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.onedrive.sdk.authentication.IAuthenticator;
import com.onedrive.sdk.concurrency.ICallback;
import com.onedrive.sdk.core.ClientException;
import com.onedrive.sdk.core.IClientConfig;

public class OneDriveClient implements IOneDriveClient {
    final IClientConfig config;

    OneDriveClient(IClientConfig config) {
        this.config = config;
    }

    @Override
    public IAuthenticator getAuthenticator() {
        return config.getAuthenticator();
    }

    @Override
    public IDriveRequestBuilder getDrive() {
        return new IDriveRequestBuilder() {
            @Override
            public IItemRequestBuilder getItems(final String id) {
                return () -> new IItemRequest() {
                    @Override
                    public IItemRequest expand(String value) {
                        // The expand option is dropped and nothing is added to the request; the
                        // SDK sends it with the request, while here every item already carries its
                        // children.
                        return this;
                    }

                    @Override
                    public void get(final ICallback<Item> callback) {
                        // Ids here are DriveTree's item1, item2 and so on, so the service's "root"
                        // alias finds nothing and fails with itemNotFound.
                        final Item item = DriveTree.get(id);
                        new Handler(Looper.getMainLooper()).post(() -> {
                            if (item == null) callback.failure(new ClientException("itemNotFound: " + id, null));
                            else callback.success(item);
                        });
                    }
                };
            }

            @Override
            public IOneDriveClient getClient() {
                return OneDriveClient.this;
            }
        };
    }

    public static class Builder {
        IClientConfig config;

        public Builder fromConfig(IClientConfig config) {
            this.config = config;
            return this;
        }

        public void loginAndBuildClient(Activity activity, final ICallback<IOneDriveClient> callback) {
            new Handler(Looper.getMainLooper()).post(() -> {
                if (DriveTree.account == null) callback.failure(new ClientException("No Microsoft account signed in", null));
                else callback.success(new OneDriveClient(config));
            });
        }
    }
}
