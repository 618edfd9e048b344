/*
 * Presents a dialog asking whether to link banks, with yes, link-another, finish-later and close
 * controls, each reported through its own single-method listener. onCreate applies a no-title
 * style, and onCreateView inflates the layout and calls bindViews. bindViews wires every control
 * to this fragment's onClick, which dispatches on view id. The three listeners are plain fields
 * that the caller sets through the setters; they are not kept in the arguments bundle.
 */
package com.alrotra.collector.document;

import android.app.DialogFragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;

import com.alrotra.collector.R;
import com.alrotra.collector.view.DialogBackgrounds;

public class LinkBankDialog extends DialogFragment implements View.OnClickListener {

    private Button yesLinkBanksButton;
    private Button noLinkAnotherButton;
    private Button noFinishLaterButton;
    private ImageView closeButton;
    private FinishLaterListener finishLaterListener;
    private LinkAnotherListener linkAnotherListener;
    private YesLinkBanksListener yesLinkBanksListener;

    /**
     * Expects the inflated link_bank_dialog layout, since every findViewById result is used
     * straight away to attach the click handler.
     */
    public void bindViews(View view) {
        yesLinkBanksButton = (Button) view.findViewById(R.id.yes_link_banks_button);
        noLinkAnotherButton = (Button) view.findViewById(R.id.no_link_another_button);
        noFinishLaterButton = (Button) view.findViewById(R.id.no_finish_later_button);
        closeButton = (ImageView) view.findViewById(R.id.close_button);

        closeButton.setOnClickListener(this);
        yesLinkBanksButton.setOnClickListener(this);
        noLinkAnotherButton.setOnClickListener(this);
        noFinishLaterButton.setOnClickListener(this);
    }

    public void setFinishLaterListener(FinishLaterListener finishLaterListener) {
        this.finishLaterListener = finishLaterListener;
    }

    public void setLinkAnotherListener(LinkAnotherListener listener) {
        this.linkAnotherListener = listener;
    }

    public void setYesLinkBanksListener(YesLinkBanksListener listener) {
        this.yesLinkBanksListener = listener;
    }

    /**
     * No branch checks its listener for null, so the listener for any control the user can tap
     * must already be set.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // The close control falls through into the yes case, so closing runs onYesLinkBanks
            // and dismisses exactly as tapping yes does.
            case R.id.close_button:
            case R.id.yes_link_banks_button:
                 yesLinkBanksListener.onYesLinkBanks();
                getDialog().dismiss();
                break;
            // This branch does not dismiss, so the dialog stays up after onLinkAnother returns.
            case R.id.no_link_another_button:
                linkAnotherListener.onLinkAnother();
                break;
            case R.id.no_finish_later_button:
                // The finish-later listener runs first, and only then is the dialog dismissed.
                finishLaterListener.onFinishLater();
                getDialog().dismiss();
                break;

        }
    }

    public interface FinishLaterListener {
        void onFinishLater();
    }

    public interface LinkAnotherListener {
        void onLinkAnother();
    }

    public interface YesLinkBanksListener {
        void onYesLinkBanks();
    }

    @Override
    public void onCreate(Bundle args) {
        super.onCreate(args);
        // setStyle has to run before the dialog is created, which is why it sits in onCreate
        // rather than onCreateView.
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.DialogStyle);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // The title feature is requested before inflation, while the window's content is not yet
        // installed.
        getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        getDialog().getWindow().setBackgroundDrawable(DialogBackgrounds.createBackground());

        View view = inflater.inflate(R.layout.link_bank_dialog, container, false);
        bindViews(view);
        return view;
    }

    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        getDialog().getWindow().setBackgroundDrawableResource(android.R.color.transparent);
    }

}
