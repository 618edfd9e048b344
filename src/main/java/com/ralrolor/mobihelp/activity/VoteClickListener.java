/*
 * On a click on either voting button, sends a ProfileAction with the activity's solutionId and an
 * upvote flag that is true only for the upvote view, so any other view counts as a downvote. It
 * then slides the voting view away.
 */
package com.ralrolor.mobihelp.activity;

import android.view.View;

import com.ralrolor.mobihelp.R;
import com.ralrolor.mobihelp.service.action.ProfileAction;
import com.ralrolor.mobihelp.service.task.ServiceUtils;

class VoteClickListener implements View.OnClickListener {

    final SolutionArticleActivity activity;

    VoteClickListener(SolutionArticleActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View clickedView) {
        ProfileAction action = new ProfileAction();
        action.setSolutionId(activity.solutionId);
        action.setUpvote(clickedView.getId() == R.id.mobihelp_upvote);
        ServiceUtils.sendToService(activity, action);
        activity.slideDownVotingView();
    }

}
