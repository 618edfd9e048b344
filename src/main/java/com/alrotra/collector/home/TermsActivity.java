/*
 * Shows the terms text. onCreate sets the layout, and setupViews configures the toolbar and a
 * transparent WebView, then calls loadTerms only when online. The success callback runs fixed
 * string replacements on the server text, wraps it between two fixed strings and loads the result
 * into the WebView. Back and Up both go to the dashboard and close this activity along with the
 * activities below it that share its affinity.
 */
package com.alrotra.collector.home;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.MenuItem;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;

import com.alrotra.collector.R;
import com.alrotra.collector.dashboard.DashboardActivity;
import com.telnenor.security.ves6977g82fujcj4bg5a6t8d03;

import app.util.ErrorDialog;
import app.util.NetworkUtils;

import io.swagger.client.AuthorizedApiClient;
import io.swagger.client.RetrofitNetworkResponseCallback;
import io.swagger.client.api.AccountApi;

public class TermsActivity extends BaseActivity{
    private WebView termsView;

    public void setupViews(){
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        TextView titleTextView = (TextView) toolbar.findViewById(R.id.toolbar_title);
        titleTextView.setText(getResources().getString(R.string.title_terms));
        setSupportActionBar(toolbar);
        ActionBar actionBar = getSupportActionBar();
        actionBar.setHomeAsUpIndicator(R.mipmap.ic_action_left);
        actionBar.setDisplayHomeAsUpEnabled(true);
        actionBar.setDisplayShowTitleEnabled(false);
        termsView = (WebView)findViewById(R.id.terms_text);
        termsView.setBackgroundColor(Color.TRANSPARENT);
        if(!NetworkUtils.isOnline(this))
            new ErrorDialog(this, ErrorDialog.ErrorType.NO_NETWORK);
        else
            loadTerms();
    }

    public void loadTerms(){
        setLoading(true);
        setProgressMessage(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}zux{"));
        // All shaping of the text happens in this success callback, on the response string as
        // received.
        RetrofitNetworkResponseCallback<String> callback = new RetrofitNetworkResponseCallback<>(activity, new RetrofitNetworkResponseCallback.OnSuccessCallback<String> (){
            @Override
            public void onSuccess(int statusCode, String responseData) {
                setLoading(false);
                String data = responseData;
                // The first replacement runs only when the response starts with a double quote;
                // the second replacement always runs.
                if(data.charAt(0) == '\"') {
                    data = data.replace(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("xru"), ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("~}"));
                }
                data = data.replace(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}zzxy"), ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}zzxx"));
                String finalData = ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}zzx\u007f") + data + ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}zsx~");
                // A null base URL makes the WebView use about:blank. The MIME type and the
                // encoding come from the two fixed strings.
                termsView.loadDataWithBaseURL(null, finalData, ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("xzp|"), ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("xzp}"), null);
            }
        }
        );
        AuthorizedApiClient.getInstance(activity, getAccessToken()).createService(AccountApi.class)
                .accountTermsAndConditions().enqueue(callback);
    }

    @Override
    public void onBackPressed() {
        // super.onBackPressed finishes this activity by default; the dashboard is still started,
        // and finishAffinity closes the activities below it that share its affinity.
        super.onBackPressed();
        Intent intent=new Intent(this,DashboardActivity.class);
        this.startActivity(intent);
        overridePendingTransition(R.anim.slide_in_left,R.anim.stop_anim);
        finishAffinity();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.terms_activity);
        setupViews();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The Up arrow is routed through onBackPressed, and the superclass result is still
        // returned for every item.
        switch (item.getItemId()){
            case android.R.id.home:
                onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }
}
