// Stand-in for com.onedrive.sdk:onedrive-sdk-android ICallback.
package com.onedrive.sdk.concurrency;

import com.onedrive.sdk.core.ClientException;

public interface ICallback<Result> {
    void success(Result result);

    void failure(ClientException ex);
}
