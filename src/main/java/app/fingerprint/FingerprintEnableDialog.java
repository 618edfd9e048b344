/*
 * Shows a borderless yes-or-cancel dialog and reports the choice as a boolean through
 * DialogListener. onCreateView inflates the layout and wires both buttons to this fragment.
 * onClick then closes the dialog before passing true for yes or false for cancel. setListener must
 * be called before the user can click, since onClick calls the listener without a null check.
 */
package app.fingerprint;

import android.app.DialogFragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;

import com.alrotra.collector.R;
import com.alrotra.collector.view.DialogBackgrounds;

public class FingerprintEnableDialog extends DialogFragment implements View.OnClickListener {
    private Button cancelButton;
    private Button yesButton;

    private DialogListener listener;

    public interface DialogListener{
        void onResult(boolean result);
    }

    public FingerprintEnableDialog() {}

    public void bindButtons(View view) {
        cancelButton = (Button) view.findViewById(R.id.cancel_button);
        yesButton = (Button) view.findViewById(R.id.yes_button);
        cancelButton.setOnClickListener(this);
        yesButton.setOnClickListener(this);
    }

    public void setListener(DialogListener listener) {
        this.listener = listener;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.cancel_button:
                // Dismiss runs first, so the listener reacts while the dialog is already closing.
                // Click ids other than the two buttons fall through and do nothing.
                getDialog().dismiss();
                listener.onResult(false);
                break;
            case R.id.yes_button:
                getDialog().dismiss();
                listener.onResult(true);
                break;
        }

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Window features must be requested before the window's content is set, which is why this
        // runs before the layout is inflated and returned.
        getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        getDialog().getWindow().setBackgroundDrawable(DialogBackgrounds.createBackground());
        View view = inflater.inflate(R.layout.finger_print_enable_dialog, container, false);
        bindButtons(view);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // This replaces the drawable set in onCreateView with a transparent one, so the window's
        // final background is transparent.
        getDialog().getWindow().setBackgroundDrawableResource(android.R.color.transparent);
    }
}
