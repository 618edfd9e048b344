/*
 * Sends a typed reply from a ConversationActivity. It clears any field error and continues only if
 * validateReply accepts the input. It then starts polling with 14000 ms, resets the field and
 * sends the trimmed text for the activity's conversation through a SendMessageTask.
 */
package com.ralrolor.mobihelp.activity;

import android.view.View;

import com.ralrolor.mobihelp.service.action.ConversationMessage;
import com.telnenor.security.ves6977g82fujcj4bg5a6t8d03;

class ReplySendClickListener implements View.OnClickListener {

    final ConversationActivity activity;

    ReplySendClickListener(ConversationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View clickedView) {
        activity.replyText.setError(null);
        if (activity.validateReply()) {
            activity.startPolling(14000L);
            // The text is read before the field is reset on the next line. Reversing these two
            // steps would send the reset string instead of the reply.
            String reply = activity.replyText.getText().toString().trim();
            activity.replyText.setText(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("~}"));
            ConversationMessage msg = new ConversationMessage();
            msg.setConversationId(activity.conversationId);
            msg.setText(reply);
            new SendMessageTask(activity).execute(msg);
        }
    }
}
