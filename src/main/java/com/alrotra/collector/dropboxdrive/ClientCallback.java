/*
 * Base for SDK callbacks that leaves success to subclasses and shows any failure as a modal alert
 * with the exception message and a close button. The context given to the constructor must be able
 * to host a dialog, since the alert is built from it.
 */
package com.alrotra.collector.dropboxdrive;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

import com.alrotra.collector.R;
import com.onedrive.sdk.concurrency.ICallback;
import com.onedrive.sdk.core.ClientException;

public abstract class ClientCallback<Result> implements ICallback<Result> {

    private final Context context;

    public ClientCallback(final Context context) {
        super();

        this.context = context;
    }

    @Override
    public void failure(final ClientException e) {
        // A null exception shows no alert, so the failure passes with no visible effect.
        if (e != null) {
            new AlertDialog.Builder(context).setTitle(R.string.error_title).setMessage(e.getMessage())
                    .setNegativeButton(R.string.close, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();

                        }

                    }).create().show();

        }
    }
}
