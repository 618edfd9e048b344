/*
 * Confirmation dialog shown before a permission request, carrying the permissions, a request code
 * and a message. newInstance stores these in the fragment arguments and makes the dialog
 * non-cancelable, and onCreate reads them back, so they survive fragment recreation. onCreateView
 * inflates a titleless layout with OK and cancel buttons and shows the message. Each click reports
 * to the hosting Activity through PermissionDialogListener and then dismisses the dialog.
 */
package app.util;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.alrotra.collector.R;
import com.telnenor.security.StringDecoder;

public class PermissionConfirmDialog extends DialogFragment implements View.OnClickListener {
    private TextView okButton;
    private TextView cancelButton;
    /**
     * Set in onAttach only when the host Activity implements the interface; a failed cast is
     * caught and leaves it null.
     */
    private PermissionDialogListener listener;
    private String[] permissions;
    private int requestCode;
    private String message;
    private TextView descriptionView;

    public static PermissionConfirmDialog newInstance(String[] permissions, int requestCode, String message) {
        PermissionConfirmDialog dialog = new PermissionConfirmDialog();
        Bundle bundle = new Bundle();
        bundle.putStringArray(StringDecoder.decode("}{r|}"), permissions);
        bundle.putInt(StringDecoder.decode("yxt\u007f"), requestCode);
        bundle.putString(StringDecoder.decode("xzs\u007f"), message);
        dialog.setArguments(bundle);
        dialog.setCancelable(false);
        return dialog;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        try {
            if (context instanceof Activity){
                listener = (PermissionDialogListener) context;
            }
        }
        catch (ClassCastException e) {
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.permission_ok:
                // Hands back the stored permissions and request code, so the host knows which
                // request was confirmed.
                listener.onConfirm(getDialog(), permissions, requestCode);
                break;
            case R.id.permission_cancel:
                listener.onCancel(getDialog());
                break;
        }

        // Runs after either button, so the host never has to dismiss the dialog itself.
        getDialog().dismiss();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments the fields keep their defaults: null for the array and message, 0 for
        // the code.
        if (getArguments() != null) {
            permissions = getArguments().getStringArray(StringDecoder.decode("}{r|}"));
            requestCode = getArguments().getInt(StringDecoder.decode("yxt\u007f"));
            message = getArguments().getString(StringDecoder.decode("xzs\u007f"));
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Asking for no title must happen before the dialog's content is added, so it is done
        // before the view is returned.
        getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        View view = inflater.inflate(R.layout.permisson_conform_dialog, null);
        okButton = (TextView) view.findViewById(R.id.permission_ok);
        cancelButton = (TextView) view.findViewById(R.id.permission_cancel);
        descriptionView = (TextView) view.findViewById(R.id.permission_confirm_desc);
        descriptionView.setClickable(false);
        okButton.setOnClickListener(this);
        cancelButton.setOnClickListener(this);
        descriptionView.setText(message);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // A transparent window background lets only the inflated layout's own background show.
        getDialog().getWindow().setBackgroundDrawableResource(android.R.color.transparent);
    }

    /**
     * Must be implemented by the host Activity to receive the button results.
     */
    public interface PermissionDialogListener {
        void onConfirm(Dialog dialog, String[] permissions, int requestCode);

        void onCancel(Dialog dialog);
    }
}
