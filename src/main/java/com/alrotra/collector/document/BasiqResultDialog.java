/*
 * Builds a three-button AlertDialog whose Sync, Retry and Close buttons each call one listener set
 * beforehand. Pressing any button also dismisses the dialog.
 */
package com.alrotra.collector.document;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.DialogFragment;
import android.os.Bundle;

import com.alrotra.collector.R;

/**
 * Shown when the Basiq bank link page finishes: sync the linked statements, retry the link, or close.
 */
public class BasiqResultDialog extends DialogFragment {

    public interface OnSyncClickListener {
        void onSyncClick();
    }

    public interface OnRetryClickListener {
        void onRetryClick();
    }

    public interface OnCloseClickListener {
        void onCloseClick();
    }

    private OnSyncClickListener syncListener;
    private OnRetryClickListener retryListener;
    private OnCloseClickListener closeListener;

    public void setOnSyncClickListener(OnSyncClickListener listener) {
        syncListener = listener;
    }

    public void setOnRetryClickListener(OnRetryClickListener listener) {
        retryListener = listener;
    }

    public void setOnCloseClickListener(OnCloseClickListener listener) {
        closeListener = listener;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // The lambdas call their listeners without a null check, so all three setters must be
        // called before the user can press a button. Each button reaches only its own listener.
        return new AlertDialog.Builder(getActivity())
                .setMessage(R.string.basiq_result_message)
                .setPositiveButton(R.string.sync, (dialog, which) -> syncListener.onSyncClick())
                .setNeutralButton(R.string.retry, (dialog, which) -> retryListener.onRetryClick())
                .setNegativeButton(R.string.close, (dialog, which) -> closeListener.onCloseClick())
                .create();
    }
}
