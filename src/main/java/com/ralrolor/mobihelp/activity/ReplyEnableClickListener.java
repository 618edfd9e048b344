/*
 * On a click, shows a fixed status string through updateStatusViews, sets isPollingDisabled and
 * cancels the running poll, so the conversation stops refreshing itself.
 */
package com.ralrolor.mobihelp.activity;

import android.view.View;

import com.telnenor.security.ves6977g82fujcj4bg5a6t8d03;

class ReplyEnableClickListener implements View.OnClickListener {

    final ConversationActivity activity;

    ReplyEnableClickListener(final ConversationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        String message = ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("");
        activity.updateStatusViews(message);
        activity.isPollingDisabled = true;
        activity.cancelPolling();
    }

}
