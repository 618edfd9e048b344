/*
 * Shows a small untitled dialog with delete, edit and copy buttons for one note. newInstance puts
 * the note and two permission flags into the fragment arguments, and onCreate reads them back.
 * onCreateView hides any button whose flag is false and wires each button to pass its own view id
 * and the note to the listener, then dismiss the dialog. setListener must be called before a
 * button is tapped, because the click handlers call the listener directly.
 */
package com.alrotra.collector.notes;

import android.app.DialogFragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;

import com.alrotra.collector.R;
import com.alrotra.collector.view.DialogBackgrounds;
import com.telnenor.security.StringDecoder;

import io.swagger.client.model.NoteDto;

public class NoteOptionsDialog extends DialogFragment {

    /**
     * Arguments survive when the fragment is re-created, so the note is stored as a Serializable
     * and read back in onCreate instead of being set as a field.
     */
    public static NoteOptionsDialog newInstance(NoteDto note, boolean canDelete, boolean canEdit) {
        NoteOptionsDialog frag = new NoteOptionsDialog();
        Bundle args = new Bundle();
        args.putSerializable(StringDecoder.decode("\u007fyz{"), note);
        args.putBoolean(StringDecoder.decode("}ysz~"), canDelete);
        args.putBoolean(StringDecoder.decode("}{s|r"), canEdit);
        frag.setArguments(args);
        return frag;
    }

    /**
     * Not kept in the arguments, so a re-created instance starts with it null until setListener is
     * called again.
     */
    private OnOptionSelectedListener listener;
    private Button deleteButton, editButton, copyButton;
    private NoteDto note;
    private boolean canDelete;
    private boolean canEdit;

    public interface OnOptionSelectedListener {
        public void onOptionSelected(int viewId, NoteDto note);
    }

    public void setListener(OnOptionSelectedListener listener) {
        this.listener = listener;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // With no arguments, note stays null and both flags stay false, so only the copy button is
        // shown.
        if (getArguments() != null) {
            this.note = (NoteDto) getArguments().getSerializable(StringDecoder.decode("\u007fyz{"));
            this.canDelete = getArguments().getBoolean(StringDecoder.decode("}ysz~"));
            this.canEdit = getArguments().getBoolean(StringDecoder.decode("}{s|r"));
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // requestFeature must be called before content is added to the window, which is why it
        // comes first here.
        getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        getDialog().getWindow().setBackgroundDrawable(DialogBackgrounds.createBackground());
        WindowManager.LayoutParams wmlp = getDialog().getWindow().getAttributes();
        View view = inflater.inflate(R.layout.note_options, container, false);
        this.deleteButton = (Button) view.findViewById(R.id.delete_button);
        this.editButton = (Button) view.findViewById(R.id.edit_button);
        this.copyButton = (Button) view.findViewById(R.id.copy_button);
        // A hidden button keeps its click listener but cannot be tapped.
        if (!canDelete)
            deleteButton.setVisibility(View.GONE);
        if (!canEdit)
            editButton.setVisibility(View.GONE);
        this.editButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener tells the options apart by v.getId(), which is R.id.edit_button,
                // R.id.delete_button or R.id.copy_button.
                listener.onOptionSelected(v.getId(), note);
                getDialog().dismiss();
            }
        });
        this.deleteButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onOptionSelected(v.getId(), note);
                getDialog().dismiss();
            }
        });
        this.copyButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onOptionSelected(v.getId(), note);
                getDialog().dismiss();
            }
        });
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Replaces the background set in onCreateView with a transparent one once the view exists.
        getDialog().getWindow().setBackgroundDrawableResource(android.R.color.transparent);
    }
}
