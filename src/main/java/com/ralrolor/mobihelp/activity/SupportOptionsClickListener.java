/*
 * Dispatches the support options of a SolutionArticleListActivity by view id. When settings are
 * blocked, it only shows the blocked message. Otherwise the conversations group opens
 * TicketListActivity, and contact us opens FeedbackActivity, adding the search query as an extra
 * while in search mode. Need more help finishes the list and relaunches it through
 * ArticleListIntentBuilder, with the dismissed flag taken from the proactive search setting.
 */
package com.ralrolor.mobihelp.activity;

import android.content.Intent;
import android.view.View;

import com.ralrolor.mobihelp.R;
import com.ralrolor.mobihelp.util.ArticleListIntentBuilder;
import com.ralrolor.mobihelp.util.MobihelpUtils;
import com.telnenor.security.ves6977g82fujcj4bg5a6t8d03;

class SupportOptionsClickListener implements View.OnClickListener {

    final SolutionArticleListActivity activity;

    SupportOptionsClickListener(SolutionArticleListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View clickedView) {
        if (activity.getSettings().isBlocked()) {
            MobihelpUtils.showBlockedMessage(activity);
            return;
        }
        Intent intent;
        if (clickedView.getId() == R.id.mobihelp_support_my_conversations_group) {
            intent = new Intent(activity, TicketListActivity.class);
            activity.startActivity(intent);
        } else if (clickedView.getId() == R.id.mobihelp_support_contact_us) {
            intent = new Intent(activity, FeedbackActivity.class);
            if (activity.inSearchMode) {
                // This is the query SearchQueryListener stored on the last text change, not
                // necessarily the last submitted one.
                String searchQuery = activity.searchQuery;
                intent.putExtra(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3(""), searchQuery);
            }
            activity.startActivity(intent);
        } else if (clickedView.getId() == R.id.mobihelp_support_need_more_help) {
            // The builder still uses this activity as its context even though finish has already
            // been requested.
            activity.finish();
            new ArticleListIntentBuilder(activity)
                    .setDismissed(activity.getSettings().isProactiveSearchEnabled())
                    .launch();
        }
    }

}
