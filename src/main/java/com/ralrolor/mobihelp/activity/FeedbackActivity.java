/*
 * Collects a name, an e-mail, a required description and an optional picture. submit packs them
 * into an ActionTypeA, sends it through ServiceUtils and closes the screen. onCreate prefills the
 * fields from ConfigStore and an optional intent extra. The picture path lives in attachmentUrl,
 * which onActivityResult sets from the picked image and updateAttachmentState shows or clears.
 */
package com.ralrolor.mobihelp.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import com.ralrolor.mobihelp.R;
import com.ralrolor.mobihelp.image.BitmapUtils;
import com.ralrolor.mobihelp.service.action.ActionTypeA;
import com.ralrolor.mobihelp.service.task.ServiceUtils;
import com.ralrolor.mobihelp.util.ConfigStore;
import com.ralrolor.mobihelp.util.MobihelpUtils;
import com.telnenor.security.ves6977g82fujcj4bg5a6t8d03;

import java.io.FileNotFoundException;

/**
 * Contact us: the user writes a new conversation, optionally with a picture, and sends it.
 */
public class FeedbackActivity extends EventfulActionBarActivity {

	/**
	 * Package-visible, so classes in this package can read or change it. Null means no picture is
	 * attached.
	 */
	String attachmentUrl;
	private EditText nameField;
	private EditText emailField;
	private EditText descriptionField;
	private ImageView attachmentView;
	private View addAttachmentView;
	private View removeAttachmentView;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.mobihelp_activity_feedback);
		MobihelpUtils.initActionBar(this);
		ConfigStore settings = new ConfigStore(this);
		nameField = (EditText) findViewById(R.id.mobihelp_feedback_name);
		emailField = (EditText) findViewById(R.id.mobihelp_feedback_email);
		descriptionField = (EditText) findViewById(R.id.mobihelp_feedback_description);
		attachmentView = (ImageView) findViewById(R.id.mobihelp_feedback_attachment_image);
		addAttachmentView = findViewById(R.id.mobihelp_feedback_add_attachment_icon);
		removeAttachmentView = findViewById(R.id.mobihelp_feedback_remove_attachment_button);
		// One listener serves both the add control and the remove control.
		View.OnClickListener attachmentListener = new FeedbackAttachmentClickListener(this);
		addAttachmentView.setOnClickListener(attachmentListener);
		removeAttachmentView.setOnClickListener(attachmentListener);
		findViewById(R.id.mobihelp_feedback_submit).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				submit();
			}
		});
		// These values were stored earlier by Mobihelp.setUserFullName and setUserEmail.
		nameField.setText(settings.getUserName());
		emailField.setText(settings.getAuthToken());
		// An optional text extra, under a key returned by ves6977g82fujcj4bg5a6t8d03, prefills the
		// description.
		String query = getIntent().getStringExtra(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3(""));
		if (query != null) {
			descriptionField.setText(query);
		}
		// The screen starts with no attachment shown.
		updateAttachmentState(2);
	}

	final void submit() {
		String description = descriptionField.getText().toString().trim();
		// A description that is blank after trimming shows an error on the field and keeps the
		// screen open. The name and e-mail are sent even if they are empty.
		if (TextUtils.isEmpty(description)) {
			descriptionField.setError(getString(R.string.mobihelp_error_note_text_empty));
			return;
		}
		ActionTypeA ticket = new ActionTypeA();
		ticket.setUsername(nameField.getText().toString().trim());
		ticket.setEmail(emailField.getText().toString().trim());
		// The subject is the first 100 characters, so a 250-character description gives a
		// 100-character subject while the description is sent whole.
		ticket.setSubject(description.length() > 100 ? description.substring(0, 100) : description);
		ticket.setDescription(description);
		ticket.setAttachmentPath(attachmentUrl);
		ServiceUtils.sendToService(this, ticket);
		finish();
	}

	/** 1 = a picture is attached, 2 = none. */
	final void updateAttachmentState(int state) {
		// Any state other than 2 counts as attached and decodes the picture from attachmentUrl,
		// which must already be set.
		if (state == 2) {
			attachmentUrl = null;
			attachmentView.setImageDrawable(null);
		} else {
			attachmentView.setImageBitmap(BitmapUtils.decodeSampledFile(this, attachmentUrl, 200));
		}
		attachmentView.setVisibility(state == 2 ? View.GONE : View.VISIBLE);
		removeAttachmentView.setVisibility(state == 2 ? View.GONE : View.VISIBLE);
		addAttachmentView.setVisibility(state == 2 ? View.VISIBLE : View.GONE);
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Handles only request code 5647 returning RESULT_OK with a data Uri. Any other result
		// leaves the attachment unchanged.
		if (requestCode == 5647 && resultCode == RESULT_OK && data != null && data.getData() != null) {
			try {
				// The picked image is copied to the cache, and a null path shows no attachment. On
				// FileNotFoundException the error is logged and attachmentUrl keeps its earlier
				// value.
				attachmentUrl = BitmapUtils.saveUriToCache(this, data.getData());
				updateAttachmentState(attachmentUrl == null ? 2 : 1);
			} catch (FileNotFoundException e) {
				MobihelpUtils.log(e.toString());
			}
		}
	}
}
