/*
 * A non-cancelable dialog that lets the user edit a document image's description and hands the
 * edited text back to the hosting activity. newInstance stores the DocumentImageDto in the
 * fragment arguments. onCreate reads it back into image, and onCreateView pre-fills the text field
 * from it. onAttach captures the host as a DescriptionListener. Either button closes the dialog,
 * and only the submit button then reports the text and the DTO through that listener.
 */
package com.alrotra.collector.document;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;

import androidx.fragment.app.DialogFragment;

import com.alrotra.collector.R;
import com.telnenor.security.StringDecoder;

import io.swagger.client.model.DocumentImageDto;

public class DocumentEditDialog extends DialogFragment implements View.OnClickListener {

    private EditText descriptionEdit;
    private Button submitButton;
    private Button cancelButton;
    private DescriptionListener listener;
    private DocumentImageDto image;

    public static DocumentEditDialog newInstance(DocumentImageDto documentImageDto) {
        DocumentEditDialog fragment = new DocumentEditDialog();
        Bundle args = new Bundle();
        // onCreate reads the DTO back with this same decoded key, so the two calls must stay in
        // step.
        args.putSerializable(StringDecoder.decode("~{z\u007f"), documentImageDto);
        fragment.setArguments(args);
        // Back presses and outside touches cannot close the dialog, so it ends only through its
        // two buttons.
        fragment.setCancelable(false);
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        try {
            // The listener is set only when the host context is an Activity that implements
            // DescriptionListener; a failed cast is swallowed and leaves listener unset.
            if(context instanceof Activity )
                listener = (DescriptionListener) context;
        } catch (ClassCastException ignored) {
        }
    }

    @Override
    public void onClick(View v) {
        // The dialog is closed first for both buttons, before any callback runs.
        getDialog().cancel();

        if(v.getId() == R.id.btn_submit)
            listener.onDescriptionSubmitted(descriptionEdit.getText().toString(),image);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if(getArguments() != null)
            image = (DocumentImageDto) getArguments().getSerializable(StringDecoder.decode("~{z\u007f"));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);

        View myInflatedView = inflater.inflate(R.layout.document_descrption, container, false);

        descriptionEdit = (EditText) myInflatedView.findViewById(R.id.edit_descrption);
        submitButton = (Button) myInflatedView.findViewById(R.id.btn_submit);
        cancelButton = (Button) myInflatedView.findViewById(R.id.btn_cancel);

        // Depends on onCreate having restored image from the arguments; the field starts with the
        // existing description, so the user edits it rather than retyping it.
        descriptionEdit.setText( image.getDescription());
        cancelButton.setOnClickListener(this);
        submitButton.setOnClickListener(this);


        return myInflatedView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        getDialog().getWindow()
                .setBackgroundDrawableResource(android.R.color.transparent);
    }

    /**
     * The host receives the raw, untrimmed field text together with the DTO read from the
     * arguments.
     */
    public interface DescriptionListener{
        public void onDescriptionSubmitted(String description,DocumentImageDto image);
    }
}
