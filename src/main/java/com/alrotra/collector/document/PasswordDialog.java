/*
 * Collects a password in a dialog and passes it to a PasswordListener once done is tapped with a
 * non-empty field. onCreateView strips the window title, sets the field's hint and wires two
 * handlers: the done button validates and submits, and a text watcher clears the empty-field error
 * as soon as text appears. newInstance attaches an empty arguments bundle, and setListener must be
 * called before a non-empty password can be submitted.
 */
package com.alrotra.collector.document;

import android.app.DialogFragment;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;

import app.util.AppUtils;
import com.alrotra.collector.R;
import com.alrotra.collector.view.DialogBackgrounds;
import com.telnenor.security.ves6977g82fujcj4bg5a6t8d03;

public class PasswordDialog extends DialogFragment {

    private PasswordListener listener;
    private Button doneButton;
    private EditText passwordField;

    public void onCreate(Bundle args) {
        super.onCreate(args);
    }

    public static PasswordDialog newInstance() {
        PasswordDialog fragment = new PasswordDialog();
        // The bundle stays empty; nothing in this class reads arguments back.
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    public void setListener(PasswordListener l) {
        this.listener = l;
    }

    public interface PasswordListener {
        void onPasswordEntered(String password);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        getDialog().getWindow().setBackgroundDrawable(DialogBackgrounds.createBackground());

        WindowManager.LayoutParams lp = getDialog().getWindow().getAttributes();
        View view = inflater.inflate(R.layout.password_screen, container, false);
        doneButton = (Button) view.findViewById(R.id.done_button);
        passwordField = (EditText) view.findViewById(R.id.password);
        // Both the hint and the empty-field error text come from strings returned by
        // ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3.
        passwordField.setHint(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}szx"));
        doneButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An empty field only sets an error on the field and keeps the dialog open. The
                // text is not trimmed, so a single space counts as input and is submitted.
                if (passwordField.getText().toString().isEmpty()) {
                    passwordField.setError(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}zuy}"));
                } else {
                    // The keyboard is hidden while the activity is still reachable. The untrimmed
                    // text then goes to the listener, which is called without a null check, and
                    // the dialog is dismissed last.
                    AppUtils.hideKeyboard(getActivity());
                    listener.onPasswordEntered(passwordField.getText().toString());
                    getDialog().dismiss();
                }
            }
        });
        passwordField.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // The error clears as soon as any character is present. Deleting back to an empty
                // field does not bring it back until done is tapped again.
                if (s.toString().length() > 0)
                    passwordField.setError(null);
            }
        });
        return view;
    }

    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // This runs after onCreateView, so transparency replaces the DialogBackgrounds
        // drawable set there.
        getDialog().getWindow().setBackgroundDrawableResource(android.R.color.transparent);
    }

}
