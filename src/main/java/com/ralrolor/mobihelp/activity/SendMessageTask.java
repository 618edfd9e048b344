/*
 * A background task that records a reply locally and passes it to the service. It builds a Message
 * from the first ConversationMessage, stamps it with the current time in RFC 3339 form and marks
 * it pending. If the message has no id yet, it saves it through TicketDao and stores the new id
 * back on the message. It then sends the message through ServiceUtils.
 */
package com.ralrolor.mobihelp.activity;

import android.content.Context;
import android.os.AsyncTask;
import android.text.format.Time;

import com.ralrolor.mobihelp.database.TicketDao;
import com.ralrolor.mobihelp.model.Message;
import com.ralrolor.mobihelp.service.action.ConversationMessage;
import com.ralrolor.mobihelp.service.task.ServiceUtils;
import com.telnenor.security.ves6977g82fujcj4bg5a6t8d03;

public class SendMessageTask extends AsyncTask<ConversationMessage, Void, Integer> {

    private final Context context;

    public SendMessageTask(Context context) {
        // Holding the application context keeps the task from pinning an activity, which matters
        // because AttachmentSendClickListener finishes its activity right after execute.
        this.context = context.getApplicationContext();
    }

    protected Integer sendMessage(ConversationMessage... messages) {
        // Only the first message is handled, and an empty argument array throws.
        ConversationMessage orgMsg = messages[0];
        TicketDao ticketDao = new TicketDao(context);
        Message msg = new Message();
        msg.setBody(orgMsg.getText());
        msg.setTitle(orgMsg.getConversationId());
        Time now = new Time(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3(""));
        now.setToNow();
        // format3339(false) writes a full date and time rather than a date-only value.
        msg.setParentName(now.format3339(false));
        msg.setDeleted(true);
        msg.setPending(true);
        msg.setVoted(false);
        msg.setSource(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3(""));
        if (orgMsg.getMediaUrl() != null && !orgMsg.getMediaUrl().isEmpty()) {
            msg.setMediaUrl(orgMsg.getMediaUrl());
        }
        String msgId = orgMsg.getMessageId();
        // Store the reply locally first when it has no id yet
        if (msgId.trim().isEmpty()) {
            msgId = String.valueOf(ticketDao.saveReply(msg));
            orgMsg.setMessageId(msgId);
        }
        ServiceUtils.sendToService(context, orgMsg);
        // The result is always 0, and no onPostExecute uses it.
        return 0;
    }

    @Override
    protected Integer doInBackground(ConversationMessage... messages) {
        return sendMessage(messages);
    }

}
