/*
 * Landing screen that offers login and registration, optionally with a logout message, and
 * forwards an optional style to the next screen. onCreate reads intent extras for the style JSON,
 * the logout flags and the message, and sets which views are visible. It then picks one image
 * source: remote style URLs, cached files or bundled drawables. Both button listeners start their
 * target activity, pass the style on as JSON when one was received, and close the whole task with
 * finishAffinity.
 */
package com.alrotra.collector.home;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;

import com.alrotra.collector.R;
import com.alrotra.collector.login.LoginActivity;
import com.alrotra.collector.register.RegisterationActivity;
import com.telnenor.security.ves6977g82fujcj4bg5a6t8d03;

import io.swagger.client.JsonUtil;
import io.swagger.client.model.MobileStyleDto;

import java.io.File;

import org.json.JSONException;
import org.json.JSONObject;

public class MainActivity extends BaseActivity {

	/** Login button */
	RelativeLayout loginButton;
	/** Regsiteration button */
	RelativeLayout registerButton;

	/** Flag indicating log out */
	private boolean loggedOut;
	/** Flag indicating whether the logout view is shown */
	private boolean showLogout;
	/** Log out message */
	private String logoutText;

	/** Message text view */
	private TextView logoutMessage;
    private ImageView backgroundImage;
    private ImageView logoImage;
	private MobileStyleDto style;
	private CardView mainCard;

	@Override
	protected void onCreate(Bundle bundle) {
		super.onCreate(bundle);
		setTheme(R.style.FullscreenTheme);
		setContentView(R.layout.activity_main);
		String styleString = getIntent().getStringExtra(com.telnenor.security.ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("~~{}"));


		// Without the style extra, style stays null, and the image and forwarding code below take
		// their fallback paths.
		if(styleString != null){
			style = (MobileStyleDto)JsonUtil.deserializeToObject(styleString, MobileStyleDto.class);
		}
		backgroundImage = (ImageView) findViewById(R.id.btn_background);
        logoImage = (ImageView) findViewById(R.id.btn_logo);
		loginButton = (RelativeLayout) findViewById(R.id.btn_login);
		registerButton = (RelativeLayout) findViewById(R.id.btn_register);
		logoutMessage = (TextView) findViewById(R.id.message_logout);
		loggedOut = getIntent().getBooleanExtra(com.telnenor.security.ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}zrz}"), false);
		mainCard = (CardView) findViewById(R.id.mainview);
		showLogout = getIntent().getBooleanExtra(com.telnenor.security.ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}zz\u007f\u007f"), false);
		logoutText = getIntent().getStringExtra(com.telnenor.security.ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("xzs\u007f"));
		loginButton.setOnClickListener(loginClickListener);
		registerButton.setOnClickListener(registerClickListener);

		// With showLogout set, the register button is hidden and the card is shown. The message
		// text comes from the logoutText extra or else from the logout string resource; when
		// loggedOut is false the message is hidden instead.
		if (showLogout) {
			registerButton.setVisibility(View.GONE);

			logoutMessage.setVisibility(View.VISIBLE);
			mainCard.setVisibility(View.VISIBLE);
			if (loggedOut) {

                    // Show log out message

					if(logoutText != null){
						logoutMessage.setText(logoutText);
					}else
						logoutMessage.setText(getString(R.string.logged_out_message));
				 }
             else {
				// The login message is set, but the view is hidden right after, so it never
				// appears.
				logoutMessage.setText(getString(R.string.loggin_message));
                logoutMessage.setVisibility(View.GONE);
			}
		} else {
            logoutMessage.setVisibility(View.GONE);
			mainCard.setVisibility(View.GONE);
			registerButton.setVisibility(View.VISIBLE);
			}
        // A received style takes priority. Otherwise cached files are used when a sync is required
        // and either a refresh token is stored or the logout view is shown. Failing both, the
        // bundled splash and logo are used.
        if(style !=null){
            loadStyleImages();

        }
        else if ((isSyncRequired() && getRefreshToken().length()>0) || (isSyncRequired() && showLogout)){
			loadCachedImages();
		}
        else {
			backgroundImage.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.splashscreen ));
                logoImage.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.logo_vertical ));


		}
	}

    private void loadStyleImages(){
        // Both images are fetched from the style's home page URLs with the network cache bypassed,
        // and the bundled images show until they arrive; only the background is fitted to its
        // view.
        com.squareup.picasso.Picasso.with(this)
                .load(style.getHomePage().getBackgroundUrl())
                .fit()
                .networkPolicy(com.squareup.picasso.NetworkPolicy.NO_CACHE)
                .placeholder(R.drawable.splashscreen)
                .into(backgroundImage);

        com.squareup.picasso.Picasso.with(this)
                .load(style.getHomePage().getLogoUrl())
                .networkPolicy(com.squareup.picasso.NetworkPolicy.NO_CACHE)
                .placeholder(R.drawable.logo_vertical)
                .into(logoImage);
    }
	/**
	 * Load the images from cache using piccasso image loader
	 */
	public void loadCachedImages() {
		// Each path is handled separately: a null path shows the bundled image, and a file path is
		// loaded with splash_drawable as the error image.
		String imagePath = app.util.AppUtils.getCacheFilePath(this);
        String logoPath = app.util.AppUtils.getLogoFilePath(this);

		if(imagePath!=null){

			File file = new File(imagePath);
			com.squareup.picasso.Picasso.with(this)
					.load(file)
					.fit()
					.networkPolicy(com.squareup.picasso.NetworkPolicy.NO_CACHE)
					.placeholder(R.drawable.splashscreen)
					.error(R.drawable.splash_drawable)
					.into(backgroundImage);
		}
		else {
                backgroundImage.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.splashscreen ));
			}


        if(logoPath!=null){

            File file = new File(logoPath);
            com.squareup.picasso.Picasso.with(this)
                    .load(file)
                    .networkPolicy(com.squareup.picasso.NetworkPolicy.NO_CACHE)
                    .placeholder(R.drawable.logo_vertical)
                    .error(R.drawable.splash_drawable)
                    .into(logoImage);
        }
        else {
            logoImage.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.logo_vertical ));
        }



	}


	@Override
	public void onBackPressed() {
		// Back closes every activity in this task's affinity instead of returning to a previous
		// screen.
		finishAffinity();

	}

	View.OnClickListener loginClickListener = new View.OnClickListener() {
		@Override
		public void onClick(View view) {
			Intent intent = new Intent(MainActivity.this, LoginActivity.class);
			//Check which login type is initiated
            String socialLogin = ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("~}");
            String secnarioId =getIntent().getStringExtra(com.telnenor.security.ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}zz\u007f~"));
			if(!(secnarioId ==null))
			{
				try{
					JSONObject job = new JSONObject(secnarioId);

		 		    socialLogin = job.getString(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("\u007f~{~"));

				}catch (JSONException e){
                    // Fall back to the default login type
				}
			}
			String email;
			String  key;
			// Both branches pass the same extra value; the login type only chooses the extra key
			// under which LoginActivity receives it.
			if( ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}z{zy").equalsIgnoreCase(socialLogin))
			{
				 email = getIntent().getStringExtra(com.telnenor.security.ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}zz\u007f~"));
				 key = com.telnenor.security.ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}zz\u007f~");
			}
			else
			{
				 email = getIntent().getStringExtra(com.telnenor.security.ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}zz\u007f~"));
				 key = com.telnenor.security.ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}zz~\u007f");
			}
			intent.putExtra(key, email);
			// The style is serialized again and passed under a key built from the same helper
			// argument that onCreate used to read it.
			if(style != null){
				String styleString = JsonUtil.serialize(style);
				intent.putExtra(com.telnenor.security.ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("~~{}"), styleString);
			}

			startActivity(intent);
			overridePendingTransition(R.anim.slide_in_left, R.anim.stop_anim);
			finishAffinity();
		}
	};

	/** On click listener for register button */
	View.OnClickListener registerClickListener = new View.OnClickListener() {
		@Override
		public void onClick(View v) {
			Intent intent = new Intent(MainActivity.this, RegisterationActivity.class);
			// Registration receives the style the same way login does.
			if(style != null){
				String styleString = JsonUtil.serialize(style);
				intent.putExtra(com.telnenor.security.ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("~~{}"), styleString);
			}
			startActivity(intent);
			overridePendingTransition(R.anim.slide_in_left, R.anim.stop_anim);
			finishAffinity();
		}
	};

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		switch (item.getItemId()) {
		case android.R.id.home:
			onBackPressed();
			break;
		}
		// Returns true for every item, whether or not it was handled.
		return true;
	}
	
	
}
