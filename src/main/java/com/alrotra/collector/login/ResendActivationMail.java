/*
 * Screen that shows the email address passed in by the intent and lets the user ask for the
 * activation mail again, but only after a 20-second countdown. onCreate builds the views with the
 * resend button disabled, fills in the address and starts a Handler loop. The loop ticks once a
 * second until stopCountdown hides the timer and enables the button. A successful resend shows a
 * message, logs an analytics event and leaves through onBackPressed. onDestroy removes any pending
 * tick so the loop does not outlive the screen.
 */
package com.alrotra.collector.login;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;

import com.alrotra.collector.R;
import com.alrotra.collector.home.BaseActivity;
import com.alrotra.collector.home.MainActivity;
import com.telnenor.security.ves6977g82fujcj4bg5a6t8d03;

import app.util.AppUtils;
import io.swagger.client.RetrofitNetworkResponseCallback;
import io.swagger.client.UnAuthorizedApiClient;
import io.swagger.client.api.AccountApi;

public class ResendActivationMail extends BaseActivity
        implements View.OnClickListener {

   private TextView emailTextView, countdownView;
   private Button resendButton;
   private String email;
   /**
    * Starts at 20 and ends at -1, because tickCountdown runs once more after stopCountdown.
    */
   private int secondsRemaining = 20;

   /**
    * Created in startCountdown and null before that, which is why stopCountdown and onDestroy
    * check it.
    */
   private Handler countdownHandler;
   private Runnable countdownRunnable;

   @Override
   protected void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      setContentView(R.layout.activity_verify_ur_mail);
      setupViews();
      if (getIntent() != null) {
         email = getIntent().getStringExtra(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("~\u007fry"));
         emailTextView.setText(email);
         emailTextView.setTextColor(getResources().getColor(android.R.color.darker_gray));
      }
      startCountdown();
   }

   public void setupViews() {
      emailTextView = (TextView) findViewById(R.id.email_text_view);
      countdownView = (TextView) findViewById(R.id.timer);
      resendButton = (Button) findViewById(R.id.resend_button);
      resendButton.setOnClickListener(this);
      // Stays disabled until stopCountdown, the only place that enables it.
      resendButton.setEnabled(false);

      Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
      TextView textView = (TextView) toolbar.findViewById(R.id.toolbar_title);
      textView.setText(R.string.verify_your_mail);
      setSupportActionBar(toolbar);
      getSupportActionBar().setHomeAsUpIndicator(R.mipmap.ic_action_left);
      getSupportActionBar().setDisplayHomeAsUpEnabled(true);
      getSupportActionBar().setDisplayShowTitleEnabled(false);
   }

   @Override
   public boolean onOptionsItemSelected(MenuItem item) {
      int id = item.getItemId();
      if (id == android.R.id.home) {
         onBackPressed();
      }
      // Reports every item as handled.
      return true;
   }

   @Override
   public void onClick(View v) {
      if (v.getId() == R.id.resend_button) {
         resendActivationMail();
      }
   }

   public void resendActivationMail() {
      setLoading(true);
      setProgressMessage(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}zzx~"));
      // The call is asynchronous; the loading state set above stays on through success because
      // onBackPressed then leaves the screen.
      UnAuthorizedApiClient.getInstance(activity, getAccessToken())
              .createService(AccountApi.class)
              .accountResendActivationEmail(email, ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}ytu"))
              .enqueue(new RetrofitNetworkResponseCallback<>
                      (activity, new RetrofitNetworkResponseCallback.OnSuccessCallback<Boolean>() {
                         @Override
                         public void onSuccess(int code, Boolean isMailActivationSet) {
                            // Success feedback goes through showErrorMessage.
                            showErrorMessage(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}zz}}"));
                            String label = ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}zz}|") + email;
                            AppUtils.trackEvent(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}zz}s"), label);
                            onBackPressed();
                         }
                      }
                      ));
   }


   public void startCountdown() {
      countdownHandler = new Handler();
      countdownRunnable = new Runnable() {
         @Override
         public void run() {
            // The zero check runs before the tick. The runs at 0 to 19 seconds repost themselves
            // and show 20 down to 1. The run at 20 seconds sees 0, stops the loop and still ticks,
            // writing 0 to the hidden timer.
            if (secondsRemaining == 0)
               stopCountdown();
            else countdownHandler.postDelayed(this, 1000);
            tickCountdown();
         }
      };
      // No initial delay, so 20 appears at once.
      countdownHandler.postDelayed(countdownRunnable, 0);
   }

   public void stopCountdown() {
      if (countdownHandler != null && countdownRunnable != null) {
         countdownHandler.removeCallbacks(countdownRunnable);
      }
      countdownView.setVisibility(View.INVISIBLE);
      resendButton.setEnabled(true);
   }

   public void tickCountdown() {
      secondsRemaining = secondsRemaining - 1;
      // Adds one back so the text shows the count from before this tick: on the first tick 19 is
      // stored and 20 is shown.
      int secondsToDisplay = secondsRemaining + 1;
      countdownView.setText(secondsToDisplay + ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}zzx}"));
   }

   @Override
   public void onBackPressed() {
      Intent loginScreenIntent = new Intent(this, MainActivity.class);
      startActivity(loginScreenIntent);
      overridePendingTransition(R.anim.slide_in_left, R.anim.stop_anim);
      // finishAffinity closes this activity and the same-affinity activities below it in the task,
      // so going back from MainActivity cannot return here.
      finishAffinity();
   }

   @Override
   protected void onDestroy() {
      // Stops the loop so that a queued tick cannot touch views after destruction.
      if (countdownHandler != null && countdownRunnable != null) {
         countdownHandler.removeCallbacks(countdownRunnable);
      }
      super.onDestroy();
   }

}
