/*
 * Controls how a SolutionArticleActivity's web view loads pages. Links whose lowercased URL
 * contains either of two marker strings stay in the web view, and other links go to an external
 * activity through an intent, with a warning logged if no activity can take it. Resource requests
 * that contain a marker are served from the classpath when a matching resource exists. After each
 * page finishes, the activity crossfades its views and the web view's layout is requested again
 * half a second later.
 */
package com.ralrolor.mobihelp.activity;

import android.annotation.TargetApi;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.alrotra.collector.WarningLog;
import com.telnenor.security.ves6977g82fujcj4bg5a6t8d03;

import java.io.InputStream;
import java.net.URLConnection;

class ArticleWebViewClient extends WebViewClient {

    final SolutionArticleActivity activity;

    ArticleWebViewClient(SolutionArticleActivity activity) {
        this.activity = activity;
    }

    private boolean isSupportedUrl(String argUrl) {
        // Lowercasing makes the marker match ignore case, and it needs a non-null URL.
        String url = argUrl.toLowerCase();
        return (url.contains(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("")) ||
                url.contains(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("")));
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        activity.crossfadeViews();
        Runnable r = new Runnable() {
            @Override
            public void run() {
                activity.articleWebView.requestLayout();
            }
        };
        // The extra layout pass runs 500 ms after the page reports finished, posted on the web
        // view's own message queue.
        activity.articleWebView.postDelayed(r, 500);
    }

    // Serves bundled resources from the classpath instead of the network
    @TargetApi(11)
    @Override
    public WebResourceResponse shouldInterceptRequest(WebView view, String url) {
        // Below API 11 the method returns null, so the web view loads every request itself.
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            int suffixIndex = url.indexOf(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3(""));
            // The index must be above zero because the path starts one character before the match.
            // For example, a match at index 10 gives url.substring(9), which keeps the character
            // in front of the marker.
            if(suffixIndex > 0) {
                String resourcePath = url.substring(suffixIndex - 1, url.length());
                InputStream local = ArticleWebViewClient.class.getResourceAsStream(resourcePath);
                
                // The MIME type is guessed from the whole URL. If no classpath resource is found,
                // control falls through to null and the web view fetches the URL normally.
                String mimeType = URLConnection.guessContentTypeFromName(url);
                if(local != null) {
                    return new WebResourceResponse(mimeType,
                            ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3(""), local);
                }
            }
        }
        return null;
    }
    
    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        // Returning false lets the web view load a supported URL itself.
        if (isSupportedUrl(url))
            return false;

        try {
            Intent intent = new Intent(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3(""),
                    Uri.parse(url));
            activity.startActivity(intent);
            // Returning true tells the web view that the URL was handed off and it should not load
            // it.
            return true;
        } catch (ActivityNotFoundException e) {
            String message = ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("") + url;
            WarningLog.warn(
                    ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3(""),
                    message);
            // If no activity can open the URL, false lets the web view try to load it itself.
            return false;
        }
    }

}
