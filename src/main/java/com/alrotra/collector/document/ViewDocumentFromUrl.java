/*
 * A full-screen web view that shows a document page and returns to ViewDoucmentDetails when
 * closed. onCreate reads the URL extra and configures the WebView with JavaScript, DOM storage, no
 * cache and a script bridge. It then shows a non-cancelable progress dialog, and loadContent picks
 * the final URL based on a boolean extra. When a page finishes loading, the progress dialog is
 * dismissed. Through WebAppInterface the page can show a toast, print or close, and the cancel
 * button closes the same way. The system back key does nothing, so the screen can only be left
 * through cancel or the page's close call.
 */
package com.alrotra.collector.document;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.print.PrintAttributes;
import android.print.PrintDocumentAdapter;
import android.print.PrintManager;
import android.view.MenuItem;
import android.view.View;
import android.webkit.CookieManager;
import android.webkit.JavascriptInterface;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.Toast;

import com.alrotra.collector.R;
import com.alrotra.collector.home.BaseActivity;
import com.alrotra.collector.home.MortgageApplication;
import com.telnenor.security.StringDecoder;

public class ViewDocumentFromUrl extends BaseActivity {

    private WebView webView;
    private String url;
    private Button cancelButton;
    private MortgageApplication application;
    private ProgressDialog loadingDialog;

    /**
     * Hands the WebView's current content to the system print service; any exception, such as a
     * missing print service, is swallowed.
     */
    private void printWebView(WebView webView) {
        try {
            PrintManager printManager = (PrintManager) getSystemService(StringDecoder.decode("}zuz\u007f"));
            PrintDocumentAdapter printAdapter =
                    webView.createPrintDocumentAdapter(StringDecoder.decode("}zuz~"));
            printManager.print(getString(R.string.app_name) + StringDecoder.decode("}zuz}"), printAdapter,
                    new PrintAttributes.Builder().build());
        } catch (Exception e) {
            // Printing failures are ignored.
        }
    }

    private void loadUrl(String url) {
        webView.setWebViewClient(new WebViewClient() {
            public void onPageFinished(WebView view, String url) {
                try {
                    // This runs for every finished page, so dismissing is guarded by isShowing and
                    // any exception from it is ignored.
                    if (loadingDialog.isShowing()) {
                        loadingDialog.dismiss();
                    }
                } catch (Exception ex) {
                }
            }


            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Loads the clicked link in this same WebView instead of handing it to an outside
                // app.
                view.loadUrl(url);

                return false;
            }


        });

        webView.loadUrl(url);
    }

    public class WebAppInterface {
        Context mContext;

        WebAppInterface(Context c) {
            mContext = c;
        }

        @JavascriptInterface
        public void showToast(String toast) {
            Toast.makeText(mContext, toast, Toast.LENGTH_SHORT).show();
        }

        @JavascriptInterface
        public void print() {
            webView.post(new Runnable() {
                @Override
                public void run() {
                    printWebView(webView);
                }
            });
        }

        @JavascriptInterface
        public void close() {
            closeAndReturn();
        }


    }

    public void setupWebView() {
        webView = (WebView) findViewById(R.id.webview);
        cancelButton = (Button) findViewById(R.id.btn_cancel);

        webView.getSettings().setJavaScriptEnabled(true);

        // Pages cannot load local files, while JavaScript and DOM storage stay enabled for the
        // page's own scripts.
        webView.getSettings().setAllowFileAccess(false);
        webView.getSettings().setDomStorageEnabled(true);

        webView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        // Registers the bridge under the decoded name, which page scripts use to reach
        // WebAppInterface.
        webView.addJavascriptInterface(new WebAppInterface(this), StringDecoder.decode("\u007fxwt"));
        CookieManager.getInstance().setAcceptCookie(true);

        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                closeAndReturn();
            }
        });
    }

    public void loadContent() {
        String pageUrl;
        // The boolean extra chooses between loading url as given and appending the refresh token,
        // with the device info used as the user agent.
        if (getIntent().getExtras().getBoolean(StringDecoder.decode("z~r"), false)) {
            if (url == null) url = StringDecoder.decode("}zu\u007fx");
            else if (url.charAt(0) == 34)
                url = url.replace(StringDecoder.decode("xru"), StringDecoder.decode("~}"));
            pageUrl = url;
        } else {
            webView.getSettings().setUserAgentString(application.getDeviceInfo());
            // The refresh token is concatenated directly onto url, so url must already end where
            // the token belongs.
            pageUrl = url + getRefreshToken();
        }
        loadUrl(pageUrl);
    }

    /**
     * Forwards this screen's extras unchanged to ViewDoucmentDetails and finishes, so the details
     * screen is rebuilt from those same values.
     */
    public void closeAndReturn() {
        Intent intent = new Intent(this, ViewDoucmentDetails.class);
        intent.putExtras(getIntent().getExtras());
        startActivity(intent);
        overridePendingTransition(R.anim.slide_in_left, R.anim.stop_anim);
        finish();
    }

    /**
     * Left empty so the back key cannot leave the page.
     */
    @Override
    public void onBackPressed() {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.view_couemnt_webview_activity);

        application = (MortgageApplication) getApplicationContext();
        url = getIntent().getExtras().getString(StringDecoder.decode("\u007fyz{"));

        setupWebView();
        // In a new instance loadingDialog is null here, so the dialog is shown once before loading
        // starts, and onPageFinished dismisses it.
        if (loadingDialog == null) {
            loadingDialog = new ProgressDialog(this);
            loadingDialog.setMessage(StringDecoder.decode("}zux{"));
            loadingDialog.setCancelable(false);
            loadingDialog.show();
        }

        loadContent();

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        // Every menu item is reported as handled without any action being taken.
        return true;
    }

}
