/*
 * A countdown used for conversation polling. On each tick it refreshes the activity's
 * conversation, but only while the network is available. When it finishes, it asks the activity to
 * poll again with twice its timeout, as long as the timeout is below 300000 ms.
 */
package com.ralrolor.mobihelp.activity;

import android.os.CountDownTimer;

import com.ralrolor.mobihelp.util.MobihelpUtils;

class ReplyTimeoutTimer extends CountDownTimer {

    final ConversationActivity activity;
    final long timeoutMillis;

    ReplyTimeoutTimer(ConversationActivity activity, long millisInFuture,
                             long countDownInterval, long timeoutMillis) {
        super(millisInFuture, countDownInterval);
        this.activity = activity;
        this.timeoutMillis = timeoutMillis;
    }

    @Override
    public void onFinish() {
        // A timer holding 224000 still passes this check and requests 448000. A timer holding
        // 448000 requests no further polling.
        if (timeoutMillis < 300000L) {
            activity.startPolling(timeoutMillis * 2);
        }
    }

    @Override
    public void onTick(long millisUntilFinished) {
        if (MobihelpUtils.isNetworkAvailable(activity,
                false)) {
            MobihelpUtils.refreshConversation(activity, activity.conversationId, 0);
        }
    }

}
