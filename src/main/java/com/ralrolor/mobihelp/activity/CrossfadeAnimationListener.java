/*
 * When the attached animation ends, hides the activity's progressView by setting it to GONE. The
 * field is read only at that moment, so the view must be assigned by then.
 */
package com.ralrolor.mobihelp.activity;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

class CrossfadeAnimationListener extends AnimatorListenerAdapter {
    private final SolutionArticleActivity activity;

    CrossfadeAnimationListener(SolutionArticleActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        activity.progressView.setVisibility(View.GONE);
    }
}
