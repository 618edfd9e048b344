/*
 * Hosts a web page in a WebView for one document upload step and sends the user back to the
 * document details screen when the step ends. onCreate reads the document id, group id, page
 * address, action, flow type and an optional BasiqUserDto from the launching intent. initViews
 * then sets up the buttons for the flow type, and loadPage either loads the address or, in flow 13
 * with a user present, loads generated HTML that carries that user's id and token. The page calls
 * back through JsBridge, which opens BasiqResultDialog or closes the screen, and the dialog can
 * start a server sync, recreate the activity or leave. Leaving the screen is handled by
 * returnToDetails, which finishes this activity.
 */
package com.alrotra.collector.document;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;

import com.alrotra.collector.R;
import com.alrotra.collector.home.BaseActivity;
import com.telnenor.security.StringDecoder;

import io.swagger.client.AuthorizedApiClient;
import io.swagger.client.RetrofitNetworkResponseCallback;
import io.swagger.client.api.BasiqApi;
import io.swagger.client.api.FormApi;
import io.swagger.client.model.BasiqUserDto;
import io.swagger.client.model.DocumentGroupDocument;
import io.swagger.client.model.FormDto;

import app.util.AppUtils;
import app.util.ErrorDialog;
import app.util.NetworkUtils;

import retrofit2.Call;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public class DirectUploadActivity extends BaseActivity {
    private Toolbar toolbar;
    private WebView webView;
    private ProgressDialog progressDialog;
    private int documentId;
    private String action;
    private int groupId;
    private Button cancelButton;
    private Button submitButton;
    /**
     * Flow selector from the intent, 0 when absent. Only 11 and 13 change behaviour here. Flow 13
     * also makes loadPage use generated HTML and makes back navigation leave the screen.
     */
    private int flowType;
    /**
     * Holds the generated page for flow 13 and stays set after loadPage, so
     * shouldOverrideUrlLoading can reload the same markup. It is null in other flows.
     */
    private StringBuilder htmlBuilder;
    private BasiqUserDto basiqUser;
    private String url;

    /**
     * The dialog cannot be cancelled, so the user must choose sync, retry or close. Retry calls
     * recreate, which rebuilds the activity and runs onCreate again, reloading the page from the
     * same intent extras.
     */
    private void showBasiqDialog() {
        BasiqResultDialog basiqInfoDialog = new BasiqResultDialog();
        basiqInfoDialog.setCancelable(false);
        basiqInfoDialog.show(getFragmentManager(), StringDecoder.decode("}{rus"));

        basiqInfoDialog.setOnSyncClickListener(new BasiqResultDialog.OnSyncClickListener() {
            @Override
            public void onSyncClick() {
                syncBasiq();
            }
        });
        basiqInfoDialog.setOnRetryClickListener(new BasiqResultDialog.OnRetryClickListener() {
            @Override
            public void onRetryClick() {
                recreate();
                basiqInfoDialog.dismiss();
            }
        });

        basiqInfoDialog.setOnCloseClickListener(new BasiqResultDialog.OnCloseClickListener() {
            @Override
            public void onCloseClick() {
                returnToDetails();
            }
        });
    }

    /**
     * Asks the server to sync documentId. Only a success response is handled here, where loading
     * is cleared and the screen closes.
     */
    private void syncBasiq() {
        setLoading(true);
        setProgressMessage(StringDecoder.decode("}zu\u007fy"));
        BasiqApi basiqApi = AuthorizedApiClient.getInstance(activity, getAccessToken()).createService(BasiqApi.class);
        Call<Object> call = basiqApi.basiqSync(documentId);
        call.enqueue(new RetrofitNetworkResponseCallback<>(activity, new RetrofitNetworkResponseCallback.OnSuccessCallback<Object>() {
            @Override
            public void onSuccess(int responseCode, Object response) {
                setLoading(false);
                returnToDetails();
            }
        }));
    }

    /**
     * JavaScript and the JsBridge object are set up before any content loads, so page scripts can
     * reach the bridge from their first run.
     */
    private void loadPage(String pageUrl) {
        webView.getSettings().setJavaScriptEnabled(true);
        //register the javascript interface
        webView.addJavascriptInterface(new JsBridge(this), StringDecoder.decode("\u007fxwt"));

        // A null or empty address falls back to a fixed default. An address whose first character
        // is a double quote has one substring replaced throughout by another, and any other
        // address is used as given.
        if (pageUrl != null && !pageUrl.isEmpty()) {
            if (pageUrl.charAt(0) == '\"') {
                pageUrl = pageUrl.replace(StringDecoder.decode("xru"), StringDecoder.decode("~}"));
            }
        } else pageUrl = StringDecoder.decode("}zu\u007fx");

        // Flow 13 needs the user object; if the intent carried none, the plain address is loaded
        // even in flow 13.
        if (flowType == 13 && basiqUser != null) {
            Map<String, String> arglist = new HashMap<>();
            //Basiq stuff
            htmlBuilder = new StringBuilder();
            // The map holds two entries, the user id and the access token. A HashMap gives no
            // iteration order, so their fragments may appear in either order in the markup.
            arglist.put(StringDecoder.decode("u{zx"), basiqUser.getUserId());
            arglist.put(StringDecoder.decode("u{q\u007f"), basiqUser.getAccessToken());
            Set<Map.Entry<String, String>> entries = arglist.entrySet();
            htmlBuilder.append(StringDecoder.decode("}zu\u007f\u007f"));
            htmlBuilder.append(StringDecoder.decode("}zu\u007f~"));
            // This fragment is formatted with the page address and a fixed second argument. Each
            // map entry then adds one fragment formatted from its key and value, and a closing
            // fragment ends the document.
            htmlBuilder.append(String.format(StringDecoder.decode("}zu\u007f}"), pageUrl, StringDecoder.decode("y\u007fv|")));
            for (Map.Entry<String, String> entry : entries) {

                htmlBuilder.append(String.format(StringDecoder.decode("}zu\u007f|"), entry.getKey(), entry.getValue()));
            }

            htmlBuilder.append(StringDecoder.decode("}zu\u007fs"));
            // loadData renders the built string directly instead of fetching pageUrl, using the
            // given MIME type and encoding.
            webView.loadData(htmlBuilder.toString(), StringDecoder.decode("xzp|"), StringDecoder.decode("}{p"));
        } else {
            webView.loadUrl(pageUrl);
        }
        // The client is installed after the load call. It handles page-finished events and link
        // navigation from then on.
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onLoadResource(WebView view, String url) {
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                try {
                    // Dismisses the dialog opened in onCreate whenever a page finishes. Any
                    // exception from the dialog is swallowed, so a finished page never propagates
                    // an error from here.
                    if (progressDialog.isShowing()) progressDialog.dismiss();
                } catch (Exception ignored) {

                }
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Returning true stops WebView from navigating on its own. In flow 13, any link
                // reloads the generated markup so the embedded page stays in place. In other
                // flows, the target opens in this same view rather than being handed elsewhere.
                if (flowType == 13 && htmlBuilder != null && !htmlBuilder.toString().isEmpty())
                    webView.loadData(htmlBuilder.toString(), StringDecoder.decode("xzp|"), StringDecoder.decode("}{p"));
                else {
                    view.loadUrl(url);
                }
                return true;
            }
        });
    }

    /**
     * Posts an empty FormDto for documentId with false as the third argument. On success it shows
     * a message through showErrorMessage and then returns to details. The submit button's click
     * handler checks connectivity before calling this.
     */
    public void submitForm() {
        setLoading(true);
        setProgressMessage(StringDecoder.decode("}zu\u007fr"));
        FormDto form = new FormDto();
        FormApi api = AuthorizedApiClient.getInstance(activity, getAccessToken()).createService(FormApi.class);
        Call<DocumentGroupDocument> call = api.formPostForm(documentId, form, false);
        call.enqueue(new RetrofitNetworkResponseCallback<>(activity, new RetrofitNetworkResponseCallback.OnSuccessCallback<DocumentGroupDocument>() {
            @Override
            public void onSuccess(int responseCode, DocumentGroupDocument response) {
                setLoading(false);
                showErrorMessage(StringDecoder.decode("}zuy\u007f"));
                returnToDetails();
            }
        }));
    }

    public void initViews() {
        toolbar = findViewById(R.id.toolbar);
        TextView title = toolbar.findViewById(R.id.toolbar_title);
        title.setText(R.string.direct_upload_text);
        setSupportActionBar(toolbar);
        androidx.appcompat.app.ActionBar ab = getSupportActionBar();
        ab.setHomeAsUpIndicator(R.mipmap.ic_action_left);
        ab.setDisplayHomeAsUpEnabled(false);
        ab.setDisplayShowTitleEnabled(false);

        webView = findViewById(R.id.webview);
        cancelButton = findViewById(R.id.btn_cancel);
        submitButton = findViewById(R.id.btn_submit);

        // Flow 11 hides only the toolbar. Flow 13 also hides Cancel, so there the page or the back
        // button is the way out.
        if (flowType == 11) {
            toolbar.setVisibility(View.GONE);
        } else if (flowType == 13) {
            toolbar.setVisibility(View.GONE);
            cancelButton.setVisibility(View.GONE);
        }
        // Submit is shown only when action equals a fixed value, ignoring case. Otherwise its
        // visibility is whatever the layout sets.
        if (action.equalsIgnoreCase(StringDecoder.decode("{r{")))
            submitButton.setVisibility(View.VISIBLE);

        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                returnToDetails();
            }
        });
        submitButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (NetworkUtils.isOnline(DirectUploadActivity.this)) {
                    submitForm();
                } else {
                    new ErrorDialog(DirectUploadActivity.this, ErrorDialog.ErrorType.NO_INTERNET);
                }
            }
        });
    }

    public void loadInitialPage() {
        loadPage(url);
    }

    /**
     * Dismisses the progress dialog and hides the keyboard. It then opens ViewDoucmentDetails with
     * documentId and groupId, forwards the incoming string list under the same key, and finishes
     * so this screen leaves the back stack.
     */
    public void returnToDetails() {
        if (progressDialog.isShowing()) progressDialog.dismiss();
        AppUtils.hideKeyboard(this);
        Intent intent = new Intent(DirectUploadActivity.this, ViewDoucmentDetails.class);
        Bundle extras = new Bundle();
        extras.putInt(StringDecoder.decode("}{sx\u007f"), documentId);
        extras.putInt(StringDecoder.decode("}{sxy"), groupId);
        intent.putStringArrayListExtra(StringDecoder.decode("}zt{s"),
                getIntent().getStringArrayListExtra(StringDecoder.decode("}zt{s")));
        intent.putExtras(extras);
        DirectUploadActivity.this.startActivity(intent);
        // overridePendingTransition must follow startActivity to apply the slide to this switch.
        this.overridePendingTransition(R.anim.slide_in_left, R.anim.stop_anim);
        finish();
    }

    @Override
    public void onBackPressed() {
        // Outside flow 13 the press is consumed and the screen stays, because super is not called.
        // There the user leaves through Cancel, Submit or the page.
        if (flowType == 13)
            returnToDetails();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.direct_upload_activity);
        // The dialog is shown before the extras are read. It stays up until onPageFinished or
        // returnToDetails dismisses it.
        if (progressDialog == null) {
            progressDialog = new ProgressDialog(this);
            progressDialog.setMessage(StringDecoder.decode("}zux{"));
            progressDialog.setCancelable(false);
            progressDialog.show();
        }

        if (getIntent().getExtras() != null) {
            documentId = getIntent().getExtras().getInt(StringDecoder.decode("}zt{r"));
            groupId = getIntent().getExtras().getInt(StringDecoder.decode("}{sxy"));
            url = getIntent().getExtras().getString(StringDecoder.decode("~\u007fp|"));
            action = getIntent().getExtras().getString(StringDecoder.decode("}ztt}"), StringDecoder.decode("~}"));
            flowType = getIntent().getExtras().getInt(StringDecoder.decode("}ztt~"), 0);
            basiqUser = (BasiqUserDto) getIntent().getSerializableExtra(StringDecoder.decode("}ztt\u007f"));
        }
        initViews();
        // File access is turned off before loadInitialPage runs, so the first load already has
        // this setting.
        webView.getSettings().setAllowFileAccess(false);
        loadInitialPage();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Every menu item, including home, is reported as handled without any action.
        item.getItemId();
        return true;
    }

    public class JsBridge {
        Context context;

        JsBridge(Context context) {
            this.context = context;
        }

        @JavascriptInterface
        public void showToast(String toast) {
            Toast.makeText(context, toast, Toast.LENGTH_SHORT).show();
        }

        @JavascriptInterface
        public void basiqCompleted() {
            showBasiqDialog();
        }

        @JavascriptInterface
        public void basiqClosed() {
            showBasiqDialog();
        }

        @JavascriptInterface
        public void close() {
            returnToDetails();
        }
    }
}
