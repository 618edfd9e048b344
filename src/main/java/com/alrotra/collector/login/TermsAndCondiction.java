/*
 * Terms screen that renders stored text in a WebView, tracks an agree checkbox, and on proceed
 * calls the accept-terms API. onCreate reads the token response, login name and sync flag from the
 * intent, and they are reused once acceptance succeeds. On success the screen may first fetch and
 * apply a mobile style. proceedToNextScreen then either forwards to additional details or saves
 * tokens and user settings and opens the dashboard. Both proceedToNextScreen and onBackPressed
 * start a new screen and call finishAffinity.
 */
package com.alrotra.collector.login;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.alrotra.collector.R;
import com.alrotra.collector.dashboard.DashboardActivity;
import com.alrotra.collector.home.BaseActivity;
import com.alrotra.collector.home.MainActivity;
import com.alrotra.collector.register.AdditionalDetailsActivity;
import com.ralrolor.mobihelp.Mobihelp;
import com.telnenor.security.ves6977g82fujcj4bg5a6t8d03;

import app.settings.store.AppPreferences;
import app.util.AppUtils;
import io.swagger.client.AuthorizedApiClient;
import io.swagger.client.RetrofitNetworkResponseCallback;
import io.swagger.client.api.AccountApi;
import io.swagger.client.api.SyncApi;
import io.swagger.client.model.MobileStyleDto;
import io.swagger.client.model.TokenResponseModel;

public class TermsAndCondiction extends BaseActivity {
   /**
    * Mirrors the checkbox through its listener; the proceed click calls the API only while this is
    * true.
    */
   private boolean termsAccepted = false;
   private CheckBox agreeCheckBox;
   private WebView termsWebView;
   private RelativeLayout proceedLayout;
   private TokenResponseModel tokenResponse;
   private String loginName;
   /**
    * Defaults to false. It decides whether a style sync runs between acceptance and navigation,
    * and it is later stored through setFlag.
    */
   private boolean syncAfterAccept;

   @Override
   protected void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      setContentView(R.layout.terms_and_condictions);
      agreeCheckBox = (CheckBox) findViewById(R.id.iagree);
      termsWebView = (WebView) findViewById(R.id.terms_text);
      proceedLayout = (RelativeLayout) findViewById(R.id.proceedlayout);
      if (getIntent() != null) {

         // Null if the extra is missing; proceedToNextScreen reads it directly, so the starting
         // intent must carry it.
         tokenResponse = (TokenResponseModel) getIntent().getSerializableExtra(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}zz\u007fz"));
         getIntent().getStringExtra(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}zz\u007fy"));
         loginName = getIntent().getStringExtra(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}zz~\u007f"));
         syncAfterAccept = getIntent().getBooleanExtra(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}zz\u007fx"), false);
      }
      // The text comes from getSavedUserName, with a fixed encoded fallback used when that returns
      // null.
      String termsContent = getSavedUserName() != null ? getSavedUserName() : ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("~}");

      // Requires a non-empty string, since charAt(0) is read; the first replace runs only when the
      // text begins with a double quote.
      if (termsContent.charAt(0) == '"') {
         termsContent = termsContent.replace(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("xru"), ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("~}"));
      }
      termsContent = termsContent.replace(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}zzxy"), ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}zzxx"));
      // Wrapped in a fixed encoded prefix and suffix, then loaded with null base and history URLs.
      String html = ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}zzx\u007f") + termsContent + ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}zsx~");
      termsWebView.loadDataWithBaseURL(null, html, ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("xzp|"),
              ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("xzp}"), null);

      agreeCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
         @Override
         public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            termsAccepted = isChecked;
         }
      });

      proceedLayout.setOnClickListener(new View.OnClickListener() {
         @Override
         public void onClick(View v) {
            if (termsAccepted) {
               acceptTerms();
            } else {
               // Unchecked box: a short toast and no API call.
               Toast.makeText(TermsAndCondiction.this, ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}zz\u007fs"), Toast.LENGTH_SHORT).show();
            }
         }
      });
   }

   @Override
   public boolean onOptionsItemSelected(MenuItem item) {
      int id = item.getItemId();
      if (id == android.R.id.home) {
         onBackPressed();
      }
      return true;
   }


   public void acceptTerms() {
      // Turned off only in proceedToNextScreen, after every chained call has succeeded.
      setLoading(true);
      setProgressMessage(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}zz\u007fr"));
      AuthorizedApiClient.getInstance(activity, getAccessToken())
              .createService(AccountApi.class)
              .accountAcceptTerms()
              .enqueue(new RetrofitNetworkResponseCallback<>(activity, new RetrofitNetworkResponseCallback.OnSuccessCallback<Boolean>() {
                 @Override
                 public void onSuccess(int code, Boolean data) {
                    // The sync is chained inside this success callback, so when the flag is set,
                    // navigation waits for both calls.
                    if (syncAfterAccept)
                       syncMobileStyle();
                    else proceedToNextScreen();
                 }

              }));
   }


   public void syncMobileStyle() {

      AuthorizedApiClient.getInstance(activity, getAccessToken())
              .createService(SyncApi.class)
              .syncGetMobileStyle(getStyleId(), null)
              .enqueue(new RetrofitNetworkResponseCallback<>(activity, new RetrofitNetworkResponseCallback.OnSuccessCallback<MobileStyleDto>() {
                 @Override
                 public void onSuccess(int code, MobileStyleDto mobileStyle) {
                    // Cached files are deleted before the fetched style is applied, then
                    // navigation follows.
                    AppUtils.deleteCachedFiles(TermsAndCondiction.this);
                    AppUtils.applyHomeStyle(TermsAndCondiction.this, mobileStyle);
                    proceedToNextScreen();
                 }

              }));
   }

   public void proceedToNextScreen() {
      // Ends the loading state for both branches below.
      setLoading(false);
      Intent intent;
      if (tokenResponse.getRequiresAdditionalInformation()) {
         intent = new Intent(TermsAndCondiction.this, AdditionalDetailsActivity.class);
         intent.putExtra(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}zz\u007fz"), tokenResponse);
         String userName = tokenResponse.getUserName();
         intent.putExtra(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}zz\u007fy"), userName);
         intent.putExtra(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}zz~\u007f"), loginName);
         // The incoming boolean under this key is forwarded, defaulting to true.
         intent.putExtra(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}{sz\u007f"), getIntent().getBooleanExtra(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}{sz\u007f"), true));
      } else {
         String username = tokenResponse.getUserName();
         String label = username + ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}zzx{");
         AppUtils.trackEvent(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}zzxz"), label);

         AppPreferences preferences = AppPreferences.getInstance(TermsAndCondiction.this);
         // Tokens are saved only on this branch; the other branch hands the whole token response
         // on instead.
         preferences.saveTokens(tokenResponse.getAccessToken(), tokenResponse.getRefreshToken());
         // parseInt needs getUserId to be a decimal integer string and throws
         // NumberFormatException otherwise. This read of the shared boolean extra defaults to
         // false, while setTertiaryFlag and the additional-details forward default to true, so a
         // missing extra yields different values.
         preferences.saveCompositeSetting(Integer.parseInt(tokenResponse.getUserId()), tokenResponse.getUserName(),
                 getIntent().getBooleanExtra(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}{sz\u007f"), false));
         preferences.setIntegerValue(tokenResponse.getAggregatorId());
         // True only when the style sync ran, since this same flag is what routed the flow through
         // syncMobileStyle.
         preferences.setFlag(syncAfterAccept);

         Mobihelp.setUserEmail(TermsAndCondiction.this, tokenResponse.getUserName());

         Mobihelp.setUserFullName(TermsAndCondiction.this, tokenResponse.getName() + ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("{|{") + tokenResponse.getSurname());

         preferences.setTertiaryFlag(getIntent().getBooleanExtra(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}{sz\u007f"), true));
         intent = new Intent(TermsAndCondiction.this, DashboardActivity.class);
         intent.putExtra(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}zz~\u007f"), loginName);
         // The dashboard gets the login name and a boolean extra fixed to true.
         intent.putExtra(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}zz~r"), true);
      }
      startActivity(intent);
      overridePendingTransition(R.anim.slide_in_left, R.anim.stop_anim);
      // Closes this activity and the same-affinity activities below it, so going back from the
      // next screen does not return here.
      finishAffinity();

   }

   @Override
   public void onBackPressed() {
      // Back always opens MainActivity afresh instead of returning to the previous screen.
      Intent intent = new Intent(TermsAndCondiction.this, MainActivity.class);
      startActivity(intent);
      overridePendingTransition(R.anim.slide_in_left, R.anim.stop_anim);
      finishAffinity();
   }

   @Override
   protected void onDestroy() {
      // Only delegates to the superclass.
      super.onDestroy();
   }

}
