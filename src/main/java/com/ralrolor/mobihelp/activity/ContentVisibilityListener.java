package com.ralrolor.mobihelp.activity;

/**
 * Told by FullscreenWebView when the end of the article shows and when a video goes fullscreen.
 */
public interface ContentVisibilityListener {

    void showVotingView();

    void hideVotingView();

    void showContent();

    void hideContent();
}
