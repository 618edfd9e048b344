/*
 * A dialog for editing the title and description of either a template or a template group.
 * newInstance stores both objects and a flag in the fragment arguments, and onCreate reads them
 * back. onCreateView fills the fields from the template when the flag is true, otherwise from the
 * group. Save passes the unchanged objects, the flag and the edited text to the listener and
 * closes the dialog, while Cancel only closes it.
 */
package com.alrotra.collector.createapplication;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import androidx.fragment.app.DialogFragment;

import com.alrotra.collector.R;
import com.telnenor.security.StringDecoder;

import io.swagger.client.model.TemplateDto;
import io.swagger.client.model.TemplateGroupDto;

public class EditDocumentDialogFragment extends DialogFragment implements View.OnClickListener {

	private TemplateDto template;
	private TemplateGroupDto templateGroup;
	private boolean isTemplate;

	private Button cancelButton,saveButton;
	private EditText titleEdit,descriptionEdit;

	public interface OnDocumentSaveListener {
		void onSave(TemplateDto template, TemplateGroupDto templateGroup, boolean isTemplate, String title,String description);
	}

	/**
	 * This field is not kept in the arguments, so it has to be set again through setListener after
	 * the fragment is recreated.
	 */
	public OnDocumentSaveListener listener;

	/**
	 * Values go into the arguments bundle so they survive fragment recreation. Only the object
	 * that isTemplate selects is read in onCreateView, so that one must be non-null.
	 */
	public static EditDocumentDialogFragment newInstance(TemplateDto template, TemplateGroupDto templateGroup, boolean isTemplate) {
		EditDocumentDialogFragment fragment = new EditDocumentDialogFragment();
		Bundle args = new Bundle();
		// onCreate reads these values back with the same keys, so any key changed here must also
		// change there.
		args.putSerializable(StringDecoder.decode("}z{u~"), template);
		args.putSerializable(StringDecoder.decode("}{w{~"), templateGroup);
		args.putBoolean(StringDecoder.decode("}yrz\u007f"), isTemplate);

		fragment.setArguments(args);
		return fragment;
	}


	/**
	 * An empty public constructor lets the framework recreate the fragment.
	 */
	public EditDocumentDialogFragment() {
	}

	public void setListener(OnDocumentSaveListener listener) {
		this.listener = listener;
	}


	@Override
	public void onAttach(Context context) {
		super.onAttach(context);
	}

	@Override
	public void onClick(View v) {
		switch(v.getId()) {
			case R.id.document_cancel:
				dismiss();
				break;
			case R.id.document_save:
				// With no listener set, Save neither reports the change nor closes the dialog.
				if (listener == null) {
					break;
				}

				// The original objects are passed unchanged along with the current text, so the
				// listener decides what to update.
				listener.onSave(template,templateGroup,isTemplate,titleEdit.getEditableText().toString(),descriptionEdit.getEditableText().toString());
				dismiss();
		}
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		if (getArguments() != null) {
			template = (TemplateDto)getArguments().getSerializable(StringDecoder.decode("}z{u~"));
			templateGroup = (TemplateGroupDto)getArguments().getSerializable(StringDecoder.decode("}{w{~"));
			// If the flag is missing, it defaults to false and the template group is used.
			isTemplate = getArguments().getBoolean(StringDecoder.decode("}yrz\u007f"), false);
		}
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		// Removes the dialog's title bar. The feature is requested before the inflated content is
		// returned.
		getDialog().getWindow().requestFeature(DialogFragment.STYLE_NO_TITLE);
		View v =inflater.inflate(R.layout.edit_document_desc,container,false);
		titleEdit = (EditText)v.findViewById(R.id.title_document);
		descriptionEdit = (EditText)v.findViewById(R.id.title_desc_1);

		saveButton = (Button)v.findViewById(R.id.document_save);
		cancelButton = (Button)v.findViewById(R.id.document_cancel);

		cancelButton.setOnClickListener(this);
		saveButton.setOnClickListener(this);

		// The flag chooses which object fills the fields. The unselected object is not read here.
		if (isTemplate) {
			titleEdit.setText(template.getName());
			descriptionEdit.setText(template.getDescription());
		} else {
			titleEdit.setText(templateGroup.getName());
			descriptionEdit.setText(templateGroup.getDescription());
		}

		// Puts the cursor at the end of the description, so typing adds to the existing text.
		descriptionEdit.setSelection(descriptionEdit.getText().length());

		return v;
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		// A transparent window background leaves only the layout's own drawing visible.
		this.getDialog().getWindow().setBackgroundDrawableResource(android.R.color.transparent);
	}
}
