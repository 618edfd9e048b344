/*
 * Sends the image chosen in an AttachmentHandlerActivity as a conversation message. A click on the
 * send image view hides the keyboard and takes the trimmed reply text. It then attaches the image
 * at activity.imagePath, sends the message through a SendMessageTask and closes the activity.
 */
package com.ralrolor.mobihelp.activity;

import android.view.View;

import com.ralrolor.mobihelp.R;
import com.ralrolor.mobihelp.service.action.ConversationMessage;
import com.ralrolor.mobihelp.util.MobihelpUtils;
import com.ralrolor.mobihelp.image.BitmapUtils;
import com.telnenor.security.ves6977g82fujcj4bg5a6t8d03;

class AttachmentSendClickListener
		implements
			View.OnClickListener {
	final AttachmentHandlerActivity activity;

	AttachmentSendClickListener(AttachmentHandlerActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View view) {
		if (view.getId() == R.id.mobihelp_conversation_send_image_view) {
			MobihelpUtils.hideKeyboard(activity, activity.replyText
					.getWindowToken());
			activity.replyText.setError(null);
			String reply = activity.replyText.getText()
					.toString().trim();
			// An empty reply is replaced by a default attachment message, so the sent text is
			// never blank.
			if (reply.isEmpty()) {
				reply = activity.getString(R.string.mobihelp_attachment_default_message);
			}
			// The input field is reset to a fixed string before the activity closes.
			activity.replyText.setText(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("~}"));
			ConversationMessage message = new ConversationMessage();
			message.setConversationId(activity.conversationId);
			message.setText(reply);
			BitmapUtils.addAttachment(activity, message, activity.imagePath);
			// The task keeps only the application context, so it can run on after the activity
			// finishes on the next line.
			new SendMessageTask(activity).execute(message);
			activity.finish();
		}
	}
}
