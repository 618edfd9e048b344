/*
 * Dialog that collects a note's content, type, sticky flag and e-mail flag; it works in add mode
 * when created with null and in edit mode when given a NoteDto. newInstance stores the note in the
 * arguments, onCreate reads it back, and onCreateView builds the type spinner from the AppUtils
 * enum list with a prompt entry at position 0. Save validates the input and passes a DTO to the
 * NoteActionListener set through setListener; without a listener, a valid save does nothing. The
 * dialog never dismisses itself; the listener side has to do that.
 */
package com.alrotra.collector.notes;

import android.app.DialogFragment;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.Toast;

import com.alrotra.collector.R;
import com.alrotra.collector.view.DialogBackgrounds;
import com.telnenor.security.ves6977g82fujcj4bg5a6t8d03;

import app.util.AppUtils;

import io.swagger.client.model.AddNoteDto;
import io.swagger.client.model.EditNoteDto;
import io.swagger.client.model.EnumList;
import io.swagger.client.model.NoteDto;

import java.util.HashMap;
import java.util.List;

public class NoteDialog extends DialogFragment {

    /**
     * A null note puts nothing in the arguments, so onCreate reads null and the dialog opens in
     * add mode.
     */
    public static NoteDialog newInstance(NoteDto note) {
        NoteDialog fragment = new NoteDialog();
        Bundle args = new Bundle();
        if (note != null) {
            args.putSerializable(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3(""), note);
        }
        fragment.setArguments(args);
        return fragment;
    }

    private EditText contentEdit;
    private Spinner typeSpinner;
    private CheckBox stickyCheckBox;
    private CheckBox emailCheckBox;
    private Button saveButton;
    private NoteDto note;
    private NoteActionListener listener;

    /**
     * Gets a prompt entry inserted at index 0, so spinner positions sit one past the server list
     * and position 0 means no type chosen.
     */
    private List<EnumList> enumList;
    private HashMap<Integer, EnumList> enumListsById;
    private EnumListAdapter typeAdapter;
    /**
     * Id of the entry whose description matches a fixed string; stays 0 when no entry matches.
     */
    private int defaultTypeId;
    /**
     * Defaults to 0, the prompt entry.
     */
    private int selectedTypeIndex;

    public void setListener(NoteActionListener listener) {
        this.listener = listener;
    }

    public interface NoteActionListener {

        public void addNote(AddNoteDto dto);

        public void editNote(EditNoteDto dto, Integer id);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            note = (NoteDto) getArguments().getSerializable(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3(""));
        }
    }

    @Override
    public View onCreateView(LayoutInflater aInflater, final ViewGroup aContainer, Bundle aSavedState) {

        // requestFeature must come before the dialog's content is set, which is why it runs first
        // here.
        getDialog().getWindow().requestFeature(android.view.Window.FEATURE_NO_TITLE);
        getDialog().getWindow().setBackgroundDrawable(DialogBackgrounds.createBackground());
        getDialog().getWindow().getAttributes();

        View view = aInflater.inflate(R.layout.add_note_fragment, aContainer, false);

        contentEdit = (EditText) view.findViewById(R.id.spinner_edit_text);
        typeSpinner = (Spinner) view.findViewById(R.id.spinner_note);
        stickyCheckBox = (CheckBox) view.findViewById(R.id.sticky_checkbox);
        emailCheckBox = (CheckBox) view.findViewById(R.id.sticky_email_notification);
        saveButton = (Button) view.findViewById(R.id.save_button);

        enumList = AppUtils.getEnumListWithKey(getActivity(), ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}zpz\u007f"));
        typeAdapter = new EnumListAdapter(getActivity(), enumList);
        typeSpinner.setAdapter(typeAdapter);
        enumListsById = new HashMap<>();
        if (enumList != null) {
            for (EnumList enumList : enumList) {
                enumListsById.put(enumList.getId(), enumList);
                // When several entries match, the last one wins.
                if (enumList.getDescription().equals(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3(""))) {
                    defaultTypeId = enumList.getId();
                }
            }
            final EnumList promptItem = new EnumList();
            promptItem.setDescription(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3(""));
            // Inserted after the map is built, so the map holds only real entries.
            this.enumList.add(0, promptItem);
        }
        if (note != null) {
            // Finds the spinner position by looking up the note's type entry in the map; for
            // example [A id 3, B id 5] becomes [prompt, A, B], so type 5 gives index 2.
            selectedTypeIndex = enumList.indexOf(enumListsById.get(note.getType().getValue()));
            contentEdit.setText(note.getContent());
            stickyCheckBox.setChecked(note.getIsSticky());
            // In edit mode the type is locked and the e-mail option is hidden.
            typeSpinner.setEnabled(false);
            contentEdit.setSelection(contentEdit.getText().toString().length());
            saveButton.setText(getString(R.string.save));
            emailCheckBox.setVisibility(View.GONE);
            typeAdapter.setGrayOut(true);
        }
        typeSpinner.setSelection(selectedTypeIndex);

        saveButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Both checks always run, so the user sees the type and content errors together.
                int typeError = 0;
                if (typeSpinner.getSelectedItemPosition() == 0) {
                    typeError = 1;
                    Toast.makeText(getActivity(), getActivity().getString(R.string.visibility_error), Toast.LENGTH_SHORT).show();
                }
                // The trimmed text is written back into the field, so content made only of
                // whitespace ends up empty and fails.
                contentEdit.setText(contentEdit.getText().toString().trim());
                contentEdit.setSelection(contentEdit.getText().toString().length());
                int contentError = 0;
                if (contentEdit.getText().toString().isEmpty() || contentEdit.getText().toString().length() == 0) {
                    contentError = 1;
                    contentEdit.setError(getString(R.string.note_error));
                }

                if (typeError == 0 && contentError == 0 && NoteDialog.this.listener != null) {
                    if (note != null) {
                        // An edit sends only the sticky flag and the content.
                        EditNoteDto dto = new EditNoteDto();
                        dto.setIsSticky(stickyCheckBox.isChecked());
                        dto.setContent(contentEdit.getText().toString());
                        listener.editNote(dto, note.getId());
                    } else {
                        AddNoteDto dto = new AddNoteDto();
                        dto.setContent(contentEdit.getText().toString());
                        dto.setIsSticky(stickyCheckBox.isChecked());
                        // The server type is taken from the adapter entry at the selected
                        // position, which is never 0 here because the type check passed.
                        dto.setType(AddNoteDto.TypeEnum.fromValue(typeAdapter.getItem(typeSpinner.getSelectedItemPosition()).getId()));
                        dto.setSendEmail(emailCheckBox.isChecked());
                        listener.addNote(dto);
                    }
                }
            }
        });
        contentEdit.addTextChangedListener(new TextWatcher() {

            public void afterTextChanged(Editable s) {

                // Only clears the error; the error is set only by save.
                if (s.toString().length() > 0) {
                    contentEdit.setError(null);
                }
            }

            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }
        });
        // A code map value of 2 locks the spinner to the default type, overriding any earlier
        // selection, including the one made in edit mode.
        boolean isUserRegistered = (int) AppUtils.getCodeMap(getActivity()).get(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}zu~\u007f")) == 2;
        if (isUserRegistered) {
            typeSpinner.setEnabled(false);
            selectedTypeIndex = enumList.indexOf(enumListsById.get(defaultTypeId));
            typeSpinner.setSelection(selectedTypeIndex);
            typeAdapter.setGrayOut(true);
        }

        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Replaces the background drawable set in onCreateView with a transparent color once the
        // view exists.
        getDialog().getWindow().setBackgroundDrawableResource(android.R.color.transparent);
    }
}
