/*
 * Each ErrorType fixes the title and default message resources and whether the dialog asks for
 * confirmation. Several constants share the same pair, such as the four no-network ones. Plain
 * types get a single OK button.
 */
package app.util;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;

import com.alrotra.collector.R;

// Shows itself on creation. Confirmation types finish the activity on "Yes".
public class ErrorDialog {

    /**
     * Fields hold string resource ids plus the confirm flag. Only confirm changes which buttons
     * appear.
     */
    public enum ErrorType {
        NO_NETWORK(R.string.error_dialog_title_no_network, R.string.error_dialog_no_network, false),
        NO_INTERNET(R.string.error_dialog_title_no_network, R.string.error_dialog_no_network, false),
        NO_CONNECTION(R.string.error_dialog_title_no_network, R.string.error_dialog_no_network, false),
        NoInternetConnection(R.string.error_dialog_title_no_network, R.string.error_dialog_no_network, false),
        NETWORK_ERROR(R.string.error_dialog_title_error, R.string.error_dialog_network_error, false),
        ERROR(R.string.error_dialog_title_error, R.string.error_dialog_error, false),
        MESSAGE(R.string.error_dialog_title_message, R.string.error_dialog_error, false),
        CUSTOM_MESSAGE(R.string.error_dialog_title_message, R.string.error_dialog_error, false),
        EMAIL_SHARE_VALIDATION(R.string.error_dialog_title_email, R.string.error_dialog_email, false),
        CANCEL(R.string.error_dialog_title_confirm, R.string.error_dialog_cancel, true),
        CANCEL_CONFIRMATION(R.string.error_dialog_title_confirm, R.string.error_dialog_cancel, true),
        ConfirmCancel(R.string.error_dialog_title_confirm, R.string.error_dialog_cancel, true),
        CANCEL_APPLICATION(R.string.error_dialog_title_confirm, R.string.error_dialog_cancel_application, true),
        DISCARD_APPLICATION(R.string.error_dialog_title_confirm, R.string.error_dialog_discard_application, true);

        final int title;
        final int message;
        final boolean confirm;

        ErrorType(int title, int message, boolean confirm) {
            this.title = title;
            this.message = message;
            this.confirm = confirm;
        }
    }

    public ErrorDialog(Context context, ErrorType type) {
        this(context, type, null);
    }

    /**
     * A non-null msg replaces the type's message, but the title always comes from the type. For
     * example, CANCEL_APPLICATION with msg null shows the confirm title and the cancel-application
     * text.
     */
    public ErrorDialog(final Context context, ErrorType type, String msg) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context)
                .setTitle(type.title)
                .setMessage(msg != null ? msg : context.getString(type.message));
        if (type.confirm) {
            // Confirmation dialogs are not cancelable, so the user must answer. No only closes the
            // dialog.
            builder.setCancelable(false)
                    .setPositiveButton(R.string.error_dialog_yes, (dialog, which) -> {
                        // With a context that is not an Activity, Yes just closes the dialog.
                        if (context instanceof Activity) {
                            ((Activity) context).finish();
                        }
                    })
                    .setNegativeButton(R.string.error_dialog_no, null);
        } else {
            builder.setPositiveButton(android.R.string.ok, null);
        }
        builder.show();
    }
}
