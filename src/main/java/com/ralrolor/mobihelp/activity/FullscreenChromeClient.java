/*
 * Moves a page's fullscreen view, such as a playing video, into the FullscreenWebView's fullscreen
 * container and takes it out again. The two callbacks share state through that web view's fields:
 * onShowCustomView stores the view and its callback, and onHideCustomView needs both to undo the
 * change. A scrollListener, when one is set, is told to hide or show the rest of the content.
 */
package com.ralrolor.mobihelp.activity;

import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;

/**
 * Shows a video the article plays fullscreen in the web view's fullscreen container.
 */
class FullscreenChromeClient extends WebChromeClient {
    /**
     * The web view that owns the shared fullscreen state; this client reads and writes its fields
     * directly.
     */
    private final FullscreenWebView webView;

    FullscreenChromeClient(FullscreenWebView webView) {
        this.webView = webView;
    }

    @Override
    public void onShowCustomView(View view, CustomViewCallback callback) {
        // Only one custom view can be shown at a time, so a second request is declined at once by
        // reporting it hidden.
        if (webView.customView != null) {
            callback.onCustomViewHidden();
            return;
        }
        webView.fullscreenContainer.addView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        webView.customView = view;
        webView.customViewCallback = callback;
        webView.captureVideoView(view);
        webView.fullscreenContainer.setVisibility(View.VISIBLE);
        if (webView.scrollListener != null) {
            webView.scrollListener.hideContent();
        }
    }

    @Override
    public void onHideCustomView() {
        // With nothing shown there is nothing to undo, so a stray hide call is ignored.
        if (webView.customView == null) {
            return;
        }
        webView.fullscreenContainer.removeView(webView.customView);
        webView.fullscreenContainer.setVisibility(View.GONE);
        webView.customView = null;
        webView.customViewCallback.onCustomViewHidden();
        if (webView.scrollListener != null) {
            webView.scrollListener.showContent();
        }
    }
}
