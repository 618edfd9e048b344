/*
 * Asks for a password in a dialog, with a toggle that shows or masks the typed text, and reports
 * the outcome through a PasswordDialogListener. onCreateView inflates the layout and routes the
 * save, cancel and toggle views to onClick. It also attaches focus and text listeners that keep
 * the empty-password error and the toggle's visibility in step with the field. Neither save nor
 * cancel dismisses the dialog here; both pass the Dialog to the listener, which decides what to do
 * with it. setListener must be called before either button is pressed.
 */
package com.alrotra.collector.login;

import android.app.Dialog;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.alrotra.collector.R;
import app.util.AppUtils;

public class PasswordDialog extends DialogFragment implements View.OnClickListener {
    /**
     * Starts false, so the first toggle switches the field to plain text and labels the toggle
     * hide.
     */
    private boolean passwordVisible;
    private EditText passwordInput;
    private TextView toggleView;
    private Button saveButton;
    private Button cancelButton;
    private PasswordDialogListener listener;
    /**
     * Copy of the field's text, refreshed by readPassword before each save or toggle.
     */
    private String password;

    public interface PasswordDialogListener {
        void onPasswordSaved(String password, Dialog dialog);
        void onCancel(Dialog dialog);
    }

    public PasswordDialog() {}

    public void setListener(PasswordDialogListener listener) {
        this.listener = listener;
    }

    public void readPassword() {
        password = passwordInput.getText().toString();
    }

    public void setupView() {
        passwordInput.setHint(AppUtils.formatHtml(getString(R.string.password)));
        AppUtils.maskPasswordField(passwordInput);
    }

    /**
     * Reads the text fresh so the check uses what is typed now; an empty value sets the error and
     * the listener is not called.
     */
    public void savePassword() {
        boolean cancel = false;
        readPassword();

        if (!AppUtils.isNotEmpty(password)) {
            passwordInput.setError(getString(R.string.please_enter_password));
            cancel = true;
        }

        if (!cancel) {
            listener.onPasswordSaved(password, getDialog());
        }
    }

    /**
     * Changing the transformation method moves the cursor, so it is put back at the end using the
     * length just read; with abc typed, it goes to position 3.
     */
    public void togglePasswordVisibility() {
        readPassword();

        if (passwordVisible) {
            passwordVisible = false;
            passwordInput.setTransformationMethod(PasswordTransformationMethod.getInstance());
            toggleView.setText(R.string.show);
        } else {
            passwordInput.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
            passwordVisible = true;
            toggleView.setText(R.string.hide);
        }
        passwordInput.setSelection(password.length());
    }

    @Override
    public void onClick(View view) {
        // The keyboard is hidden before every handled click, including the show/hide toggle.
        AppUtils.hideKeyboard(getActivity());

        switch (view.getId()) {
            case R.id.savepassword:
                savePassword();
                break;
            case R.id.btn_cancel:
                listener.onCancel(getDialog());
                break;
            case R.id.showandhide:
                togglePasswordVisibility();
                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getArguments();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        View view = inflater.inflate(R.layout.password_dialog, container, false);

        passwordInput = view.findViewById(R.id.edtPassword);
        toggleView = view.findViewById(R.id.showandhide);
        toggleView.setOnClickListener(this);
        saveButton = view.findViewById(R.id.savepassword);
        saveButton.setOnClickListener(this);
        cancelButton = view.findViewById(R.id.btn_cancel);
        cancelButton.setOnClickListener(this);

        passwordInput.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean focus) {
                // Gaining focus on an empty field shows the error at once, before anything is
                // typed.
                if (focus && passwordInput.getText().length() <= 0) {
                    passwordInput.setError(getString(R.string.please_enter_password));
                }
            }
        });

        passwordInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // The toggle is shown only while there is text to reveal; emptying the field hides
                // it and, if the field is focused, restores the error.
                if (passwordInput.getText().length() > 0) {
                    passwordInput.setError(null);
                    toggleView.setVisibility(View.VISIBLE);
                } else {
                    toggleView.setVisibility(View.GONE);
                    if (passwordInput.isFocused()) {
                        passwordInput.setError(getString(R.string.please_enter_password));
                    }
                }
            }
        });

        setupView();

        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // A transparent window background lets the inflated layout's own background show without
        // the default dialog frame.
        getDialog().getWindow().setBackgroundDrawableResource(android.R.color.transparent);
    }
}
