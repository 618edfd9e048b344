/*
 * Shows a full-screen, bottom-anchored dialog offering a direct bank upload, a cancel action and a
 * "click here" link, and reports the chosen action to a DirectUploadListener. Callers build it
 * through newInstance, which stores the bank id in the arguments bundle and makes the dialog
 * non-cancelable. They then attach a listener with setListener. onCreateView sets up the window,
 * inflates the sheet and wires all three views to this fragment's onClick, which dispatches on
 * view id.
 */
package com.alrotra.collector.document;

import android.os.Bundle;
import android.text.method.LinkMovementMethod;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import com.alrotra.collector.R;
import com.alrotra.collector.view.DialogBackgrounds;
import com.telnenor.security.ves6977g82fujcj4bg5a6t8d03;

public class DirectUploadBankSheet extends androidx.fragment.app.DialogFragment implements View.OnClickListener{
    private DirectUploadListener listener;
    private TextView clickHereLink;
    private TextView cancelButton;
    private Button directUploadButton;

    public void onCreate(Bundle args) {
        super.onCreate(args);
        // This relies on the arguments set by newInstance; a fragment created without them has
        // null arguments here.
        String bankId = getArguments().getString(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("~\u007fp|"));
    }

    /**
     * The listener is a plain field and is not stored in the arguments bundle; onClick skips both
     * callbacks while it is null.
     */
    public void setListener(DirectUploadListener listener) {
        this.listener = listener;
    }

    public interface DirectUploadListener {
        void onDirectUploadBank();

        void onClickHere();
    }

    public static DirectUploadBankSheet newInstance(String bankId) {
        DirectUploadBankSheet fragment = new DirectUploadBankSheet();
        Bundle args = new Bundle();

        // The same key expression is used in onCreate to read the bank id back.
        args.putString(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("~\u007fp|"), bankId);
        fragment.setArguments(args);
        // With setCancelable(false), back presses and outside taps do not close the sheet; from
        // onClick, only the cancel view and the link dismiss it.
        fragment.setCancelable(false);
        return fragment;
    }

    @Override
    public void onActivityCreated(Bundle arg0) {
        super.onActivityCreated(arg0);
        // Runs once the dialog exists and applies the DialogAnimation style to the enter and exit
        // animations of its window.
        getDialog().getWindow().getAttributes().windowAnimations = R.style.DialogAnimation;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Tapping the upload button leaves the sheet open; dismissing it is left to whoever
            // handles the callback.
            case R.id.direct_upload_bank_button:
                if (listener != null)
                    listener.onDirectUploadBank();
                break;
            case R.id.cancel_button:
                getDialog().dismiss();
                break;
            case R.id.click_here:
                // The sheet is dismissed before the callback runs, so the listener sees it already
                // closing.
                getDialog().dismiss();
                if (listener != null)
                    listener.onClickHere();
                break;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // requestFeature has to run before the window's content is installed, which is why the
        // window is set up here before inflation.
        getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        getDialog().getWindow().setBackgroundDrawable(DialogBackgrounds.createBackground());
        WindowManager.LayoutParams lp = getDialog().getWindow().getAttributes();
        // Bottom gravity with MATCH_PARENT in both directions makes the window span the whole
        // screen, and FLAG_DIM_BEHIND dims whatever lies behind it.
        lp.gravity = Gravity.BOTTOM;
        lp.flags |= (WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.MATCH_PARENT;
        // Edits to the attributes take effect only once they are passed back through
        // setAttributes.
        getDialog().getWindow().setAttributes(lp);

        View view = inflater.inflate(R.layout.bottom_sheet_direct_upload_from_bank, container, false);

        directUploadButton = (Button) view.findViewById(R.id.direct_upload_bank_button);
        cancelButton = (TextView) view.findViewById(R.id.cancel_button);

        clickHereLink = (TextView) view.findViewById(R.id.click_here);

        directUploadButton.setOnClickListener(this);
        cancelButton.setOnClickListener(this);
        clickHereLink.setOnClickListener(this);
        // LinkMovementMethod lets link spans in this text respond to touches, in addition to the
        // plain click listener.
        clickHereLink.setMovementMethod(LinkMovementMethod.getInstance());

        return view;
    }

    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // This runs after onCreateView, so the transparent background replaces the
        // DialogBackgrounds drawable set there.
        getDialog().getWindow().setBackgroundDrawableResource(android.R.color.transparent);
    }
}
