/*
 * On a click, starts FeedbackActivity and then finishes the ConversationActivity, so the feedback
 * screen replaces the conversation instead of sitting above it on the back stack.
 */
package com.ralrolor.mobihelp.activity;

import android.content.Intent;
import android.view.View;

class OpenFeedbackClickListener implements View.OnClickListener {

    final ConversationActivity activity;

    OpenFeedbackClickListener(ConversationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View viewClicked) {
        Intent feedbackIntent = new Intent(activity, FeedbackActivity.class);
        activity.startActivity(feedbackIntent);
        activity.finish();
    }

}
