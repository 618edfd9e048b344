/*
 * When run, asks the activity's articleWebView to lay itself out again; it changes nothing else.
 */
package com.ralrolor.mobihelp.activity;

class DelayedRefreshRunnable implements Runnable {
    private final SolutionArticleActivity activity;

    DelayedRefreshRunnable(SolutionArticleActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.articleWebView.requestLayout();
    }
}
