package io.swagger.client;

import android.content.Context;

import io.swagger.client.Util.ErrorUtil;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class RetrofitNetworkResponseCallback<T> implements Callback<T> {

    public interface OnSuccessCallback<T> {
        void onSuccess(int code, T body);
    }

    public interface OnErrorCallback {
        void onNetworkError(int code, String message);
    }

    private final Context context;
    private final OnSuccessCallback<T> callback;
    private final Runnable onFailed;

    public RetrofitNetworkResponseCallback(Context context, OnSuccessCallback<T> callback) {
        this(context, callback, null);
    }

    /** onFailed runs, before the context hears of the error, when the call fails or the server answers with an error. */
    public RetrofitNetworkResponseCallback(Context context, OnSuccessCallback<T> callback, Runnable onFailed) {
        this.context = context;
        this.callback = callback;
        this.onFailed = onFailed;
    }

    @Override
    public void onResponse(Call<T> call, Response<T> response) {
        if (response.isSuccessful()) {
            callback.onSuccess(response.code(), response.body());
            return;
        }
        if (onFailed != null) {
            onFailed.run();
        }
        String message = ErrorUtil.handleHTTPError(response, context);
        if (context instanceof OnErrorCallback) {
            ((OnErrorCallback) context).onNetworkError(response.code(), message);
        }
    }

    @Override
    public void onFailure(Call<T> call, Throwable t) {
        if (onFailed != null) {
            onFailed.run();
        }
        if (context instanceof OnErrorCallback) {
            ((OnErrorCallback) context).onNetworkError(400, ErrorUtil.handleHTTPFailure(t));
        }
    }
}
