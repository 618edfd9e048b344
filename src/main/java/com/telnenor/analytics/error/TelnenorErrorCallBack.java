package com.telnenor.analytics.error;

/** Result of an error upload, by report id. */
public interface TelnenorErrorCallBack {

    void onFailure(String response);

    void onSuccess(String id);
}
