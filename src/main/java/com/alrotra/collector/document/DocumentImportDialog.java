/*
 * A sheet anchored to the bottom of the screen that lists upload sources (camera, gallery, file,
 * several cloud file sources, an optional direct upload, and cancel) and reports which row the
 * user tapped. onAttach binds the host activity as an UploadOptionListener, and onCreate reads the
 * direct-upload flag from the arguments. onCreateView sizes the window to full width at the
 * bottom, inflates the rows and wires each one to the shared onClick. onClick passes on the tapped
 * view's id, so the host tells the options apart by layout ids, and then dismisses the dialog.
 */
package com.alrotra.collector.document;

import android.app.Activity;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;

import androidx.fragment.app.DialogFragment;

import com.alrotra.collector.R;
import com.telnenor.security.StringDecoder;

public class DocumentImportDialog extends DialogFragment implements View.OnClickListener {


    private UploadOptionListener listener;
    /**
     * When true, the direct-upload row is made visible; otherwise it keeps whatever visibility the
     * layout gives it.
     */
    private boolean directUpload;

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        try {
            // A host that does not implement UploadOptionListener leaves listener unset, because
            // the cast failure is swallowed.
            listener = (UploadOptionListener) activity;
        } catch (ClassCastException ignored) {
        }

    }

    @Override
    public void onActivityCreated(Bundle arg0) {
        super.onActivityCreated(arg0);
        // Applied once the dialog exists, so its window picks up the custom enter and exit
        // animation style.
        getDialog().getWindow().getAttributes().windowAnimations = R.style.DialogAnimation;
    }

    @Override
    public void onClick(View v) {
        // The listener gets the raw view id, including the cancel row's id, before the dialog is
        // dismissed.
        listener.onOptionSelected(v.getId());
        getDialog().dismiss();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getArguments() is dereferenced without a check, so callers must create the fragment with
        // an arguments bundle; a missing flag defaults to false.
        directUpload = getArguments().getBoolean(StringDecoder.decode("}ztts"), false);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // The no-title feature has to be requested before the window gets its content, which is
        // why it comes before inflating.
        getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        WindowManager.LayoutParams params = getDialog().getWindow().getAttributes();
        params.gravity = Gravity.BOTTOM;
        // OR-ing keeps the window's existing flags and adds dimming of the screen behind the
        // sheet.
        params.flags |= WindowManager.LayoutParams.FLAG_DIM_BEHIND;
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        getDialog().getWindow().setAttributes(params);

        View myInflatedView = inflater.inflate(R.layout.upload_document, container, false);
        LinearLayout takePicture = (LinearLayout) myInflatedView.findViewById(R.id.take_photo);
        LinearLayout choosePhoto = (LinearLayout) myInflatedView.findViewById(R.id.choose_photo);
        LinearLayout chooseFile = (LinearLayout) myInflatedView.findViewById(R.id.choose_file);
        LinearLayout chooseFileFromDropbox = (LinearLayout) myInflatedView.findViewById(R.id.choose_file_from_dropbox);
        LinearLayout chooseFileFromDrive = (LinearLayout) myInflatedView.findViewById(R.id.choose_file_from_drive);
        LinearLayout chooseFileFromOnedrive = (LinearLayout) myInflatedView.findViewById(R.id.choose_file_from_onedrive);
        LinearLayout directUploadLayout = (LinearLayout) myInflatedView.findViewById(R.id.direct_upload);
        LinearLayout chooseFileFromBox = (LinearLayout) myInflatedView.findViewById(R.id.choose_file_from_box);

        // This only ever shows the row; with the flag false, the layout's own visibility applies.
        if(directUpload)
            directUploadLayout.setVisibility(View.VISIBLE);

        LinearLayout cancel = (LinearLayout) myInflatedView.findViewById(R.id.cancel);

        takePicture.setOnClickListener(this);
        chooseFile.setOnClickListener(this);
        choosePhoto.setOnClickListener(this);
        chooseFileFromDropbox.setOnClickListener(this);
        chooseFileFromDrive.setOnClickListener(this);
        chooseFileFromOnedrive.setOnClickListener(this);
        cancel.setOnClickListener(this);
        // The direct-upload row is wired even when hidden, but a row that is not visible cannot
        // receive taps.
        directUploadLayout.setOnClickListener(this);
        chooseFileFromBox.setOnClickListener(this);

        return myInflatedView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // A transparent window background lets the inflated layout's own shapes show instead of
        // the default dialog frame.
        getDialog().getWindow().setBackgroundDrawableResource(
                android.R.color.transparent);
    }

    /**
     * Hosts compare the id they receive against R.id values such as take_photo or cancel.
     */
    public static interface UploadOptionListener {
        public void onOptionSelected(int id);
    }

}
