/*
 * On a click, hands an ArticleAction holding the ConversationActivity's conversationId to
 * ServiceUtils.sendToService and then finishes the activity, so the screen closes without waiting
 * on the service.
 */
package com.ralrolor.mobihelp.activity;

import android.view.View;

import com.ralrolor.mobihelp.service.action.ArticleAction;
import com.ralrolor.mobihelp.service.task.ServiceUtils;

class DiscardClickListener implements View.OnClickListener {

    final ConversationActivity activity;

    DiscardClickListener(ConversationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        ArticleAction action = new ArticleAction();
        action.setConversationId(activity.conversationId);
        ServiceUtils.sendToService(activity, action);
        activity.finish();
    }

}
