/*
 * Collects a country name and a connection URL in a dialog and passes both to an OnHostAddListener
 * once they pass validation. onCreateView inflates the layout and wires the add button to onClick,
 * which calls submit. It also attaches watchers that clear or restore the empty-field errors as
 * the user types. submit checks both fields, shows every error it finds, and only when there are
 * none calls the listener and dismisses the dialog. setListener must be called before the add
 * button is pressed, because submit calls the listener directly.
 */
package com.alrotra.collector.login;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;

import androidx.fragment.app.DialogFragment;

import com.alrotra.collector.R;
import app.util.AppUtils;

public class AddHostConfigDialog extends DialogFragment implements View.OnClickListener {
    private EditText countryInput;
    private EditText urlInput;
    private Button addButton;
    /**
     * Receives the validated values; it is set through setListener and called only from submit.
     */
    private OnHostAddListener listener;

    public interface OnHostAddListener {
        void onHostAdded(String countryName, String connectionUrl);
    }

    public AddHostConfigDialog() {
    }

    public void setListener(OnHostAddListener listener) {
        this.listener = listener;
    }

    /**
     * Each check sets cancel instead of returning, so both fields show their errors in one pass;
     * for example, an empty country with a malformed URL marks both inputs.
     */
    public void submit() {
        AppUtils.hideKeyboard(getActivity());

        String countryName = countryInput.getText().toString();
        String connectionUrl = urlInput.getText().toString();
        boolean cancel = false;

        if (!AppUtils.isNotEmpty(countryName)) {
            countryInput.setError(getString(R.string.please_enter_country_name));
            cancel = true;
        }

        if (!AppUtils.isNotEmpty(connectionUrl)) {
            urlInput.setError(getString(R.string.please_enter_connection_url));
            cancel = true;
        } else if (!AppUtils.matchesSecondaryPattern(connectionUrl)) {
            urlInput.setError(getString(R.string.please_enter_connection_valid_url));
            cancel = true;
        }

        if (!cancel) {
            // The listener runs before dismiss, while the dialog is still showing.
            listener.onHostAdded(countryName, connectionUrl);
            getDialog().dismiss();
        }
    }

    public void updateHints() {
        countryInput.setHint(AppUtils.formatHtml(getString(R.string.country_name)));
        urlInput.setHint(AppUtils.formatHtml(getString(R.string.connection_url)));
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.add_button:
                submit();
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
        // The title feature is requested here, before the dialog's content is set, which
        // Window.requestFeature requires.
        getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        View view = inflater.inflate(R.layout.add_host_config_dialog, container, false);

        countryInput = view.findViewById(R.id.edtCountryName);
        urlInput = view.findViewById(R.id.edtConnectionUrl);
        addButton = view.findViewById(R.id.add_button);
        addButton.setOnClickListener(this);

        countryInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // The empty-field error comes back only while the field has focus, so emptying an
                // unfocused field leaves no error.
                if (countryInput.getText().length() > 0) {
                    countryInput.setError(null);
                } else if (countryInput.isFocused()) {
                    countryInput.setError(getString(R.string.please_enter_country_name));
                }
            }
        });

        urlInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Only emptiness is checked here, so typing clears an invalid-URL error set by
                // submit; the pattern is checked again only on the next submit.
                if (urlInput.getText().length() > 0) {
                    urlInput.setError(null);
                } else if (urlInput.isFocused()) {
                    urlInput.setError(getString(R.string.please_enter_connection_url));
                }
            }
        });

        updateHints();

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
