/*
 * Shows a help page in a WebView under a toolbar and blocks the screen with a progress dialog
 * until the first page finishes loading. onCreate builds the views and the dialog first; loadPage
 * then installs the client that dismisses the dialog and starts the load. Back sends the user to a
 * fresh dashboard task.
 */
package com.alrotra.collector.home;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.alrotra.collector.R;
import com.alrotra.collector.dashboard.DashboardActivity;

public class HelpPageActivity extends BaseActivity {
	private WebView webView;

	private ProgressDialog progressDialog6;

	public void initViews() {
		Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
		TextView toolbarTitle = (TextView) toolbar.findViewById(R.id.toolbar_title);
		toolbarTitle.setText(com.telnenor.security.ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}z{tx"));
		setSupportActionBar(toolbar);
        androidx.appcompat.app.ActionBar ab = getSupportActionBar();
        ab.setHomeAsUpIndicator(R.mipmap.ic_action_left);
		ab.setDisplayHomeAsUpEnabled(true);
		ab.setDisplayShowTitleEnabled(false);
		webView = (WebView) findViewById(R.id.webview);
		// JavaScript and DOM storage are on, file access is off, and the cache is skipped, so each
		// load goes to the network.
		webView.getSettings().setJavaScriptEnabled(true);
		webView.getSettings().setAllowFileAccess(false);
		webView.getSettings().setDomStorageEnabled(true);
		webView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
		// The dialog is created and shown only once and cannot be cancelled, so it stays up until
		// onPageFinished dismisses it.
		if (progressDialog6 == null){
			progressDialog6 = new ProgressDialog(this);
			progressDialog6.setMessage(com.telnenor.security.ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}zux{"));
			progressDialog6.setCancelable(false);
			progressDialog6.show();
		}
	}



	private void loadPage(String baseUrl) {
		webView.setWebViewClient(new WebViewClient() {
		@Override
		public boolean shouldOverrideUrlLoading(WebView view, String url) {
			// Loads the link in this same view; returning false also lets the WebView carry on
			// with the load itself.
			view.loadUrl(url);
			return false;
		}

        @Override
        public void onPageFinished(WebView view, String url) {
			try {
				// Errors from the dialog check are swallowed, so a finished page never crashes the
				// screen.
				if (progressDialog6.isShowing()) {
					progressDialog6.dismiss();
				}
			} catch (Exception ex) {

			}
        }
    });
		webView.loadUrl(baseUrl);
	}
	
	@Override
	public void onBackPressed() {
		// Starts the dashboard in a new, cleared task and closes every activity in this affinity.
		Intent intent = new Intent(HelpPageActivity.this, DashboardActivity.class)
				.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
		startActivity(intent);
		overridePendingTransition(R.anim.slide_in_left, R.anim.stop_anim);
		finishAffinity();
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activty_help_page);
		initViews();
		loadPage(com.telnenor.security.ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}z{t\u007f"));
	}

}
