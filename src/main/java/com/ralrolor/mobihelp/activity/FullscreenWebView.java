/*
 * A web view that builds its own container hierarchy. init inflates a layout with a main content
 * frame and a fullscreen custom-content frame, adds this view to the main frame and wraps both in
 * rootLayout, which callers get from getLayout. A FullscreenChromeClient created with this view
 * handles custom views. The package-visible fields customView, customViewCallback and
 * fullscreenContainer are open to that client, and hasCustomView and back-key handling depend on
 * customView. Scroll changes are checked against a threshold given in setScrollListener to tell a
 * listener when to show or hide the voting view.
 */
package com.ralrolor.mobihelp.activity;

import android.content.Context;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.VideoView;

import com.ralrolor.mobihelp.R;
import com.ralrolor.mobihelp.util.VersionUtils;

public class FullscreenWebView extends WebView {

    private FrameLayout rootLayout;
    private FrameLayout contentWrapper;
    private FrameLayout mainContent;
    private VideoView videoView;
    /**
     * One shared set of match-parent params, used for contentWrapper inside rootLayout and for
     * this view inside mainContent.
     */
    static final FrameLayout.LayoutParams fullscreenLayoutParams = new FrameLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
    FrameLayout fullscreenContainer;
    WebChromeClient.CustomViewCallback customViewCallback;
    View customView;
    Context mContext;
    private FullscreenChromeClient chromeClient;
    public ContentVisibilityListener scrollListener = null;
    private int scrollPosition;
    private int contentHeight;
    private int measuredHeight;
    private int scrollThreshold;
    private int loadMoreThreshold = 0;
    private float density;
    /**
     * True while the voting view is shown, so showVotingView and hideVotingView each fire only
     * once per threshold crossing.
     */
    private boolean loadingMore = false;

    public FullscreenWebView(Context context) {
        super(context);
        init(context);
    }

    /**
     * Keeps a reference to a focused VideoView inside a FrameLayout so pauseVideo can pause it.
     * Nothing changes when VersionUtils reports capture unsupported or the focused child is not a
     * VideoView, so an earlier captured view stays.
     */
    final void captureVideoView(View focusedView) {
        if (VersionUtils.isVideoCaptureSupported()
                && focusedView instanceof FrameLayout) {
            FrameLayout wrapper = (FrameLayout) focusedView;
            if (wrapper.getFocusedChild() instanceof VideoView) {
                videoView = (VideoView) wrapper.getFocusedChild();
            }
        }
    }

    private void init(Context context) {
        mContext = context;
        rootLayout = new FrameLayout(mContext);
        LayoutInflater inflater = LayoutInflater.from(mContext);
        contentWrapper = (FrameLayout) inflater.inflate(
                R.layout.mobihelp_custom_webview_screen, null);
        mainContent = (FrameLayout) contentWrapper.findViewById(R.id.main_content);
        fullscreenContainer = (FrameLayout)
                contentWrapper.findViewById(R.id.fullscreen_custom_content);
        rootLayout.addView(contentWrapper, fullscreenLayoutParams);

        WebSettings settings = getSettings();
        settings.setAppCacheEnabled(true);
        settings.setBuiltInZoomControls(false);
        settings.setDomStorageEnabled(true);
        settings.setJavaScriptEnabled(true);
        settings.setPluginState(WebSettings.PluginState.ON);
        settings.setSaveFormData(true);

        chromeClient = new FullscreenChromeClient(FullscreenWebView.this);
        setWebChromeClient(chromeClient);
        setWebViewClient(new WebViewClient());
        // This view becomes a child of mainContent. Because an Android view can have only one
        // parent, callers must place rootLayout on screen, not this view.
        mainContent.addView(this, fullscreenLayoutParams);

        float density = getResources().getDisplayMetrics().density;
        // A zero density would make every scaled height and the threshold zero, so it falls back
        // to 1.
        if (density == 0.0f) {
            density = 1.0f;
        }
        this.density = density;
    }

    /**
     * The threshold is scaled by density and by 0.4 in onScrollChanged before it is compared with
     * the remaining scroll distance.
     */
    public void setScrollListener(ContentVisibilityListener listener,
                                  int loadMoreThreshold) {
        scrollListener = listener;
        this.loadMoreThreshold = loadMoreThreshold;
    }

    public FrameLayout getLayout() {
        return rootLayout;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        boolean retValue;
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Back moves through web history only when no custom view is shown and there is
            // history. Otherwise the default key handling runs.
            if (customView == null && canGoBack()) {
                goBack();
                retValue = true;
            } else {
                retValue = super.onKeyDown(keyCode, event);
            }
        } else {
            retValue = super.onKeyDown(keyCode, event);
        }
        return retValue;
    }

    @Override
    protected void onScrollChanged(int newX, int newY, int oldX, int oldY) {
        super.onScrollChanged(newX, newY, oldX, oldY);
        if (scrollListener == null) {
            return;
        }
        // Content height is scaled by density so it can be compared with pixel values such as newY
        // and the measured height.
        contentHeight = (int) (getContentHeight() * density);
        measuredHeight = getMeasuredHeight();
        // This is the pixel distance still below the visible area. For example, content 1000 at
        // density 2 gives 2000, a view height of 800 and a scroll of 1000 leave 200. With
        // loadMoreThreshold 200 the threshold is 200*2*0.4 = 160, so nothing shows yet. A scroll
        // of 1100 leaves 100, which is at most 160, so the voting view appears.
        scrollPosition = contentHeight - newY - measuredHeight;
        scrollThreshold = (int) (loadMoreThreshold * density * 0.4);
        if (scrollPosition <= scrollThreshold) {
            if (!loadingMore) {
                scrollListener.showVotingView();
                loadingMore = true;
            }
        }
        // The voting view is hidden again only after it was shown and the user scrolls back above
        // the threshold.
        if (loadingMore && scrollPosition > scrollThreshold) {
            scrollListener.hideVotingView();
            loadingMore = false;
        }
    }

    public boolean hasCustomView() {
        return (customView != null);
    }

    public void hideCustomView() {
        // Delegates to the chrome client so that it, not this view, tears down the custom view.
        chromeClient.onHideCustomView();
    }

    public void pauseVideo() {
        if (videoView != null) {
            videoView.pause();
        }
    }

}
