/*
 * Shows a preview of an image picked for a conversation and lets the user send it along with reply
 * text. onCreate reads two string extras, a conversation id and an image URI. It disables the send
 * view, shows the progress bar and starts a UriBitmapLoader with this activity as its
 * BitmapCallback. The loader reports back through onBitmapLoaded or onLoadFailed, and both hide
 * the progress bar and enable sending again. The loaded file path is kept in imagePath, which
 * stays package-visible alongside replyText and conversationId.
 */
package com.ralrolor.mobihelp.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.core.app.NavUtils;

import com.ralrolor.mobihelp.R;
import com.ralrolor.mobihelp.util.MobihelpUtils;
import com.ralrolor.mobihelp.image.BitmapCallback;
import com.ralrolor.mobihelp.image.UriBitmapLoader;
import com.telnenor.security.StringDecoder;

public class AttachmentHandlerActivity extends BaseActionBarActivity implements BitmapCallback {

	
	private ImageView sendImageView;
	private ImageView attachmentImage;
	private ProgressBar progressBar;
	EditText replyText;
	String imagePath;
	String conversationId;

	
	/**
	 * Built at field initialisation with this activity; initViews attaches it to the send view.
	 */
	View.OnClickListener sendClickListener = new AttachmentSendClickListener(this);
	
	/**
	 * Only toggles the send view while it is shown, so a hidden send view is left alone; a null
	 * view, as before initViews runs, is skipped.
	 */
	private void setSendEnabled(boolean state) {
		if ( sendImageView != null && sendImageView.getVisibility() == View.VISIBLE) {
			sendImageView.setEnabled(state);
		}
	}

	private void initViews() {
		attachmentImage = (ImageView) findViewById(R.id.mobihelp_attachment_image);
		progressBar = (ProgressBar) findViewById(R.id.mobihelp_attachment_progressbar);
		replyText = (EditText) findViewById(R.id.mobihelp_conversation_reply_text);
		sendImageView = (ImageView) findViewById(R.id.mobihelp_conversation_send_image_view);
		sendImageView.setOnClickListener(sendClickListener);
	
		// Resource id 0 removes the EditText's background drawable.
		replyText.setBackgroundResource(0);
		// Hides the attach control of the reply layout if it is present and shown; a missing view
		// is skipped.
		View attachView = findViewById(R.id.mobihelp_conversation_attach_image);
		if (attachView != null && attachView.getVisibility() == View.VISIBLE) {
			attachView.setVisibility(View.GONE);
		}
	}

	private void showProgress() {
		if ( progressBar != null && progressBar.getVisibility() != View.VISIBLE ) {
			progressBar.setVisibility(View.VISIBLE);
		}
	}
	
	/**
	 * Uses INVISIBLE rather than GONE, so the bar keeps its space in the layout.
	 */
	private void hideProgress() {
		if ( progressBar != null && progressBar.getVisibility() == View.VISIBLE ) {
			progressBar.setVisibility(View.INVISIBLE);
		}
	}
		
	@Override
	public void onBitmapLoaded(Bitmap bitmap, String filePath) {
		// If the image view is missing, the bitmap is dropped, imagePath stays unset and an
		// invalid-image toast is shown instead.
		if( attachmentImage!=null ) {
			attachmentImage.setImageBitmap(bitmap);
			imagePath = filePath;
		} else {
			Toast.makeText(this, getString(R.string.mobihelp_error_invalid_image), Toast.LENGTH_LONG).show();
		}
		// Sending is re-enabled on both the success and failure paths, undoing the disable done in
		// onCreate.
		setSendEnabled(true);
		hideProgress();
	}

	@Override
	public void onLoadFailed() {
		hideProgress();
		setSendEnabled(true);
		Toast.makeText(this, getString(R.string.mobihelp_error_invalid_image), Toast.LENGTH_LONG).show();
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.mobihelp_activity_attachment_handler);
		MobihelpUtils.setActivityTitle(this, R.string.mobihelp_activity_title_attachment_handler);
		MobihelpUtils.initActionBar(this);
		initViews();
		String attachmentUri;
		Intent intent = getIntent();
		// Both extras are required, and ConversationActivity.onActivityResult puts them under the
		// same keys; without either one, an image-not-found toast is shown and the activity
		// finishes.
		if ( intent.hasExtra(StringDecoder.decode("}zsyz")) && intent.hasExtra(StringDecoder.decode("}zs~s")) ) {
			conversationId = intent.getStringExtra(StringDecoder.decode("}zs~s"));
			attachmentUri = intent.getStringExtra(StringDecoder.decode("}zsyz"));
			// Send stays disabled until the loader calls back, so nothing can be sent before the
			// load finishes.
			setSendEnabled(false);
			showProgress();
			UriBitmapLoader task = new UriBitmapLoader(this, this);
			task.execute(new String[] {attachmentUri});
		} else {
			Toast.makeText(this, getString(R.string.mobihelp_error_image_not_found), Toast.LENGTH_LONG).show();
			finish();	
		}
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
	    switch (item.getItemId()) {
	    case android.R.id.home:
	        // When NavUtils.getParentActivityIntent returns null, the home button behaves as back; otherwise NavUtils.navigateUpFromSameTask
	        // handles it.
	        if (NavUtils.getParentActivityIntent(this) == null) {
	            super.onBackPressed();
	        } else {
	            NavUtils.navigateUpFromSameTask(this);
	        }
	        return true;
	    }
	    return super.onOptionsItemSelected(item);
	}
	
}
