/*
 * Screen that lets the user crop a picture whose location arrives in an intent extra, then hands
 * the crop back through a static field. onCreate parses the location into a Uri and asks for media
 * permissions under request code 100. The crop view is configured and loaded only when a grant for
 * that code comes back, so until then it stays empty. A denial leads to a rationale dialog or a
 * repeat request, while cancelling that dialog or a denied callback leaves through the back
 * action. The crop button stores a 150 by 150 crop, sets result code 3 and finishes.
 */
package com.alrotra.collector.imagecropping;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;

import com.alrotra.collector.R;
import com.alrotra.collector.home.BaseActivity;
import com.velteria.permission.PermissionCallbacks;
import com.velteria.permission.PermissionChecker;
import com.velteria.permission.PermissionListener;
import com.telnenor.security.ves6977g82fujcj4bg5a6t8d03;
import com.theartofdev.edmodo.cropper.CropImageView;

import app.util.AppUtils;
import app.util.PermissionConfirmDialog;

public class ProfileImageCroping extends BaseActivity
        implements View.OnClickListener, PermissionCallbacks, PermissionListener, PermissionConfirmDialog.PermissionDialogListener {

   private CropImageView cropImageView;
   private Button cropButton;

   private String imagePath;
   private Uri imageUri;


   /**
    * Request code used for the first check and passed through rationale re-requests; granted,
    * onPermissionGranted and onPermissionDenied act only on this value.
    */
   private int permissionRequestCode = 100;

   @Override
   protected void onCreate(Bundle savedInstanceState) {

      super.onCreate(savedInstanceState);
      setContentView(R.layout.profile_image_crop);

      //initializing the views
      initViews();

      PermissionChecker.init(getApplicationContext());

      if (getIntent() != null) {
         imagePath = getIntent().getStringExtra(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}yr{s"));
         imageUri = Uri.parse(imagePath);
         // This activity is both the caller and the listener, so the outcome returns through the
         // callback methods below.
         PermissionChecker.checkSelfPermision(this, AppUtils.getMediaPermissions(), this, permissionRequestCode);
      }
   }


   /**
    * This method is used to initialize the xml elements and the views of this page
    */
   public void initViews() {
      cropImageView = (CropImageView) findViewById(R.id.CropImageView);
      cropButton = (Button) findViewById(R.id.crop_button);
      cropButton.setOnClickListener(this);
      cropImageView.setLayerType(View.LAYER_TYPE_SOFTWARE, null);

      Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
      TextView textView = (TextView) toolbar.findViewById(R.id.toolbar_title);
      textView.setText(R.string.image_cropping);
      setSupportActionBar(toolbar);
      final ActionBar actionBar = getSupportActionBar();
      // Non-null here because setSupportActionBar ran just above.
      actionBar.setHomeAsUpIndicator(R.mipmap.ic_action_left);
      actionBar.setDisplayHomeAsUpEnabled(true);
      actionBar.setDisplayShowTitleEnabled(false);
   }

   @Override
   public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {

      // Hands the system result to PermissionChecker, which dispatches it to the callbacks passed
      // in with this activity.
      PermissionChecker.onRequestPermissionsResult(requestCode, permissions, grantResults);

   }

   @Override
   public void onClick(View v) {
      if (v.getId() == R.id.crop_button) {
         returnCroppedImage();
      }
   }

   public void returnCroppedImage() {
      Bitmap cropped = cropImageView.getCroppedImage(150, 150);
      // The result intent carries nothing; the caller must read the bitmap from
      // AppUtils.cachedBitmap after seeing result code 3.
      AppUtils.cachedBitmap = cropped;
      Intent returnIntent = new Intent();
      setResult(3, returnIntent);
      finish();
      overridePendingTransition(R.anim.slide_in_left, R.anim.stop_anim);
   }


   /**
    * When a rationale should be shown, a confirm dialog decides through onConfirm or onCancel;
    * otherwise the permissions are requested again at once.
    */
   public void requestPermissionWithRationale(final int requestId,
                                              final String[] permissions, String rationale) {

      if (PermissionChecker.shouldShowRequestPermissionRationale(this, permissions)) {
         PermissionConfirmDialog.newInstance(permissions, requestId, rationale).show(getSupportFragmentManager(), ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}{rus"));
      } else {
         PermissionChecker.askForPermission(this, permissions, this, requestId);
      }
   }

   @Override
   public void onCancel(final Dialog dialog) {
      dialog.dismiss();
      onBackPressed();
   }

   @Override
   public void onConfirm(final Dialog dialog, final String[] permissions, final int requestId) {
      dialog.dismiss();
      PermissionChecker.askForPermission(this, permissions, this, requestId);
   }

   @Override
   public void denied(String[] permissions, int requestCode) {
      // Unlike onPermissionDenied, this leaves for any request code without checking it.
      onBackPressed();
   }

   @Override
   public void granted(String[] permissions, int requestCode) {
      if (requestCode == permissionRequestCode) {
         // A 20:20 ratio is 1:1 and is fixed, so the oval selection stays a circle and matches the
         // square 150 by 150 output.
         cropImageView.setAspectRatio(20, 20);
         cropImageView.setFixedAspectRatio(true);
         cropImageView.setGuidelines(1);
         cropImageView.setCropShape(CropImageView.CropShape.OVAL);
         cropImageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
         // Loaded last, after the shape and scale settings are in place.
         cropImageView.setImageUri(imageUri);

      }
   }

   @Override
   public void refused(String[] permissions, int requestCode) {
   }

   @Override
   public void onPermissionGranted(String[] permissions, int requestCode) {
      if (requestCode == permissionRequestCode) {
         cropImageView.setAspectRatio(20, 20);
         cropImageView.setFixedAspectRatio(true);
         cropImageView.setGuidelines(1);
         cropImageView.setCropShape(CropImageView.CropShape.OVAL);
         cropImageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
         cropImageView.setImageUri(imageUri);
      }

   }

   @Override
   public void onPermissionDenied(String[] permissions, int requestCode) {
      if (requestCode == permissionRequestCode) {
         requestPermissionWithRationale(requestCode, permissions, getString(R.string.galley_permission_message));
      }

   }


}
