/*
 * An Android screen that shows one document image, lets the user drag four crop corners, and warps
 * the image to those corners before handing the result to the upload screen. onCreate requests
 * media permissions under loadRequestCode, and the grant callback loads the bitmap once and may
 * start DetectEdgesTask to preset the corners. The crop button requests permissions again under
 * 102, and that grant starts CropTask. Retake opens the camera (100) or gallery (200), and
 * onActivityResult relaunches this same activity with the new path plus the current ids, file name
 * and orientation. cropFailed, edgesDetected and progressDialog7 are shared between the UI thread
 * and the two background tasks.
 */
package com.alrotra.collector.imagecropping;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.alrotra.collector.R;
import com.alrotra.collector.document.ViewDoucmentDetails;
import com.alrotra.collector.home.BaseActivity;
import com.alrotra.collector.home.MortgageApplication;
import com.velteria.alrotra.hybrid.DocumentExtractorCorners;
import com.velteria.alrotra.hybrid.AlrotraUtils;
import com.velteria.alrotra.hybrid.ImageProcessor;
import com.velteria.alrotra.hybrid.Point;
import com.velteria.permission.PermissionCallbacks;
import com.velteria.permission.PermissionChecker;
import com.velteria.permission.PermissionListener;
import com.telnenor.security.ves6977g82fujcj4bg5a6t8d03;

import app.util.AppUtils;
import app.util.PermissionConfirmDialog;

import io.swagger.client.JsonUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * The activity is its own click, warp-error, magnifier-bitmap, permission and rationale-dialog
 * listener, so every callback reads and writes the same instance fields.
 */
public class FullScreenImageCropping extends BaseActivity implements View.OnClickListener, DocumentExtractorCorners.onErrorListener, BitmapCallback, PermissionCallbacks, PermissionListener, PermissionConfirmDialog.PermissionDialogListener {
    private ImageView resetButton, cropButton, retakeButton, magnifierView;
    /**
     * Keeps the bitmap from being loaded twice, since onCreate requests the load only while this
     * is false and both grant callbacks check it; it is set true in the grant callbacks and
     * nowhere reset.
     */
    private boolean imageLoaded = false;
    /**
     * imagePath is the source file from the launching intent, and croppedImagePath is filled in by
     * CropTask from the warp result.
     */
    private String croppedImagePath, imagePath, fileName;
    private CropImageView cropImageView;
    /**
     * orientation is forwarded unchanged on retake and is read in CropTask, where 1 maps to a
     * correction of 0 and every other value to 1.
     */
    private int documentId, imageId, pageIndex, orientation;
    private RelativeLayout previewLayout;
    private AlertDialog alertDialog;
    private ProgressDialog progressDialog7;
    /**
     * cropFailed is set by onError during the warp and by rejected gallery picks, and CropTask
     * clears it before each run. edgesDetected is set by DetectEdgesTask and forwarded to the
     * upload screen.
     */
    private boolean cropFailed, autoDetectEdges, edgesDetected = false;
    /**
     * 100 means the image came from the camera and 200 from the gallery; a missing extra leaves 0,
     * and then retake does nothing.
     */
    private int sourceType;
    /**
     * Kept apart from 100, 200 and 102 so the permission callbacks can tell the initial image load
     * from camera, gallery and crop requests.
     */
    private int loadRequestCode = 101;


    /**
     * Must run after setContentView so that findViewById can resolve the layout's views; the click
     * listeners registered here all route to onClick.
     */
    public void initViews() {
        MortgageApplication app = (MortgageApplication) getApplicationContext();
        resetButton = findViewById(R.id.resetall);
        cropButton = findViewById(R.id.cropping);
        magnifierView = findViewById(R.id.magnifiewView);
        previewLayout = findViewById(R.id.previewlayout);
        retakeButton = findViewById(R.id.retake);
        cropImageView = findViewById(R.id.crop_image);
        cropImageView.setMagnifierDimention((int) AppUtils.dpToPx(75.0F, this));
        // The crop view reports magnifier bitmaps back through onBitmapLoaded and loading state
        // through onLoadingChanged.
        cropImageView.setOnMagifierViewListener(this);
        cropImageView.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        resetButton.setOnClickListener(this);
        cropButton.setOnClickListener(this);
        retakeButton.setOnClickListener(this);
    }

    /**
     * Passes the crop result, the source path, the ids, the source type, the incoming string-list
     * extra and edgesDetected to the upload screen. It then finishes this screen so it does not
     * stay on the back stack.
     */
    public void openImageUploading() {
        Intent i = new Intent(this, ImageUploading.class);
        i.putExtra(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}zu|x"), croppedImagePath);
        i.putExtra(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}ys\u007fy"), imagePath);
        i.putExtra(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}ztu{"), documentId);
        i.putExtra(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}{sxy"), pageIndex);
        i.putExtra(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}zu|y"), imageId);
        i.putExtra(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("~~zx"), fileName);
        i.putExtra(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}zttz"), sourceType);
        // The list extra is copied from this activity's own launching intent, so whatever it
        // received is passed along unchanged.
        i.putStringArrayListExtra(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}zt{s"), getIntent().getStringArrayListExtra(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}zt{s")));
        i.putExtra(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}ys\u007fx"), edgesDetected);
        startActivity(i);
        overridePendingTransition(R.anim.slide_in_left, R.anim.stop_anim);
        finish();
    }

    /**
     * Document id and page index travel in a Bundle merged with putExtras, while the list extra is
     * set on the intent directly. Both end up as extras of the same intent.
     */
    public void openViewDetails() {
        Intent k = new Intent(this, ViewDoucmentDetails.class);
        Bundle b = new Bundle();
        b.putInt(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}{sx\u007f"), documentId);
        b.putInt(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}{sxy"), pageIndex);
        k.putStringArrayListExtra(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}zt{s"), getIntent().getStringArrayListExtra(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}zt{s")));
        k.putExtras(b);
        startActivity(k);
        overridePendingTransition(R.anim.slide_in_left, R.anim.stop_anim);
        finish();
    }

    /**
     * The permission request code equals the source type, so the grant callback opens the camera
     * for 100 or the picker for 200. Other source values make retake a no-op.
     */
    public void retakeImage() {
        if (sourceType == 100) {
            PermissionChecker.checkSelfPermision(this, AppUtils.getAppPermissions(), this, 100);
        } else if (sourceType == 200) {
            PermissionChecker.checkSelfPermision(this, AppUtils.getMediaPermissions(), this, 200);
        }
    }

    public void openCamera() {
        Intent cameraIntent = AppUtils.createImageChooserIntent(true, this);
        // The capture result comes back to onActivityResult under request code 100.
        startActivityForResult(cameraIntent, 100);
    }

    /**
     * Returns the single projected column from the first row of a content query. managedQuery ties
     * the cursor's lifetime to this activity.
     */
    public String getPathFromUri(Uri uri) {
        String[] projection = {ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("y~vy")};
        Cursor cursor = managedQuery(uri, projection, null, null, null);
        int column_index_data = cursor.getColumnIndexOrThrow(projection[0]);
        cursor.moveToFirst();
        String picturePath = cursor.getString(column_index_data);
        return picturePath;
    }

    /**
     * Shows the confirm dialog only when the system reports that a rationale should be shown. Its
     * onConfirm asks again and its onCancel leaves the screen; otherwise the permission is
     * requested directly.
     */
    public void showPermissionRationale(int requestCode, String[] permission, String reason) {
        if (PermissionChecker.shouldShowRequestPermissionRationale(FullScreenImageCropping.this, permission)) {
            PermissionConfirmDialog progressBarDialog = PermissionConfirmDialog.newInstance(permission, requestCode, reason);
            progressBarDialog.show(getSupportFragmentManager(), ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}{rus"));
        } else {
            PermissionChecker.askForPermission(this, permission, FullScreenImageCropping.this, requestCode);
        }
    }

    @Override
    public void onCancel(Dialog dialog) {
        dialog.dismiss();
        onBackPressed();
    }

    @Override
    public void onConfirm(Dialog dialog, String[] permission, int requestCode) {
        dialog.dismiss();
        PermissionChecker.askForPermission(this, permission, FullScreenImageCropping.this, requestCode);
    }

    @Override
    public void onBitmapLoaded(Bitmap cropBitmap) {
        if (cropBitmap != null)
            magnifierView.setImageBitmap(cropBitmap);
    }


    @Override
    public void onLoadingChanged(boolean loading) {
        previewLayout.setVisibility(loading ? View.VISIBLE : View.INVISIBLE);
    }

    @Override
    public void denied(String[] permission, int requestCode) {
        onBackPressed();
    }

    @Override
    public void refused(String[] permission, int requestCode) {

    }

    @Override
    public void granted(String[] permission, int requestCode) {
        if (requestCode == 100) {
            openCamera();
        } else if (requestCode == 200) {
            AppUtils.openImagePicker(this, 200);
        } else if (requestCode == loadRequestCode) {
            if (!imageLoaded) {
                cropImageView.setImageBitmap(imagePath);
                imageLoaded = true;
                // The drawable is checked because DetectEdgesTask.onPreExecute casts it to
                // BitmapDrawable.
                if (autoDetectEdges && isFingerprintEnabled() && cropImageView.getDrawable() != null) {
                    new DetectEdgesTask().execute();
                } else {
                    new ImageProcessor();
                    AlrotraUtils.setDataPath(AlrotraUtils.DATA_PATH);

                }
            }
        } else if (requestCode == 102 && cropImageView.getDrawable() != null) {
            // Cropping starts only when a drawable is shown, because CropTask's field initializers
            // read the drawable and the crop points when the task is created on the UI thread.
            new CropTask().execute();
        }

    }

    @Override
    public void showErrorMessage(String message) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {

        // Cancelled results are ignored. Gallery (200) and camera (100) results each resolve a
        // file path and restart this activity with it.
        if (resultCode == RESULT_OK) {
            if (requestCode == 200) {
                if (resultCode == RESULT_OK && requestCode == 200) {
                    String path;
                    Uri selectedImageUri = data.getData();
                    // URIs with one fixed prefix become a path by replacing a fixed substring; all
                    // other URIs go through the content query in getPathFromUri.
                    if (selectedImageUri.toString().startsWith(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}ztur"))) {
                        path = selectedImageUri.toString().replace(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}zq~r"), ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("~}"));

                    } else {
                        path = getPathFromUri(selectedImageUri);
                    }
                    // An unresolved path returns silently, without a toast and without changing
                    // cropFailed.
                    if (path == null)
                        return;
                    File imageFile = new File(path);
                    // A path that no longer exists on disk marks the crop failed and asks the user
                    // to choose another image.
                    if (!imageFile.exists()) {
                        cropFailed = true;
                        Toast.makeText(this, getString(R.string.please_choose_image), Toast.LENGTH_SHORT).show();
                        return;
                    }
                    // Only the four listed suffixes are accepted. Any other ending marks the crop
                    // failed, shows a fixed message and stops.
                    if (path.endsWith(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("y~sx")) || path.endsWith(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}{r|r")) ||
                            path.endsWith(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}zu|~")) || path.endsWith(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}zu|\u007f"))) {
                        cropFailed = false;
                    } else {
                        cropFailed = true;
                        String message = ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}zu}\u007f");
                        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
                        return;
                    }

                    // Relaunches this same activity for the new image and finishes the current
                    // one, so only one crop screen stays open. The current document id, image id,
                    // page index, file name and orientation carry over.
                    Intent cropIntent = new Intent(this, FullScreenImageCropping.class);
                    cropIntent.putExtra(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}zu|x"), path);
                    cropIntent.putExtra(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}ztu{"), documentId);
                    cropIntent.putExtra(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}zu|y"), imageId);
                    cropIntent.putExtra(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}{sxy"), pageIndex);
                    cropIntent.putExtra(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("~~zx"), fileName);
                    // The auto-detect extra is forced true, so the new instance runs edge
                    // detection when its other conditions hold.
                    cropIntent.putExtra(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}zu|{"), true);
                    // Source type 200 makes a further retake from the new instance open the
                    // gallery again.
                    cropIntent.putExtra(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}zttz"), 200);
                    cropIntent.putStringArrayListExtra(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}zt{s"), getIntent().getStringArrayListExtra(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}zt{s")));
                    cropIntent.putExtra(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}zu|z"), orientation);
                    startActivity(cropIntent);
                    overridePendingTransition(R.anim.slide_in_left, R.anim.stop_anim);
                    finish();
                }
            } else if (requestCode == 100) {
                if (resultCode != RESULT_OK) {
                    return;
                }
                String path;
                // A null URI from AppUtils.resolveImageUri ends handling with no message.
                Uri selectedImageUri = AppUtils.resolveImageUri(data, this);

                if (selectedImageUri == null) {
                    return;
                }
                // The same prefix rule as the gallery branch applies, but other URIs are resolved
                // by AppUtils.getPathFromUri instead of the local query.
                if (selectedImageUri.toString().startsWith(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}ztur"))) {
                    path = selectedImageUri.toString().replace(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}zq~r"), ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("~}"));

                } else {
                    path = AppUtils.getPathFromUri(selectedImageUri, this);

                }

                Intent cropIntent = new Intent(this, FullScreenImageCropping.class);
                cropIntent.putExtra(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}zu|x"), path);
                cropIntent.putExtra(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}ztu{"), documentId);
                cropIntent.putExtra(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}zu|y"), imageId);
                cropIntent.putExtra(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}{sxy"), pageIndex);
                cropIntent.putExtra(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("~~zx"), fileName);
                cropIntent.putExtra(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}zu|{"), true);
                // Source type 100 makes a further retake from the new instance reopen the camera.
                cropIntent.putExtra(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}zttz"), 100);
                cropIntent.putStringArrayListExtra(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}zt{s"), getIntent().getStringArrayListExtra(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}zt{s")));
                cropIntent.putExtra(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}zu|z"), orientation);
                startActivity(cropIntent);
                overridePendingTransition(R.anim.slide_in_left, R.anim.stop_anim);
                finish();
            }
        }
    }

    @Override
    public void onBackPressed() {
        AppUtils.clearSavedFiles(this);
        openViewDetails();
    }

    @Override
    public void onClick(View v) {
        // Crop asks for media permissions under 102 and the actual crop starts in the grant
        // callback; reset restores the crop view and retake starts a new capture or pick.
        switch (v.getId()) {
            case R.id.cropping:
                PermissionChecker.checkSelfPermision(this, AppUtils.getMediaPermissions(), this, 102);
                break;

            case R.id.resetall:
                cropImageView.reset();
                break;

            case R.id.retake:
                retakeImage();
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_image_croping);
        initViews();
        PermissionChecker.init(getApplicationContext());
        if (getIntent() != null) {
            imagePath = getIntent().getStringExtra(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}zu|x"));
            documentId = getIntent().getIntExtra(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}ztu{"), 0);
            pageIndex = getIntent().getIntExtra(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}{sxy"), 0);
            imageId = getIntent().getIntExtra(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}zu|y"), 0);
            fileName = getIntent().getStringExtra(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("~~zx"));
            autoDetectEdges = getIntent().getBooleanExtra(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}zu|{"), false);
            sourceType = getIntent().getIntExtra(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}zttz"), 0);
            orientation = getIntent().getIntExtra(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}zu|z"), 0);

        }
        if (!imageLoaded) {
            PermissionChecker.checkSelfPermision(this, AppUtils.getMediaPermissions(), this, loadRequestCode);
        }
    }

    /**
     * The field initializers run when the task is constructed on the UI thread, so the corners are
     * captured as they were at the moment of the tap.
     */
    public class CropTask extends AsyncTask<Void, Void, Boolean> {
        CropBounds cropPoints = cropImageView.getCropPoints();
        Bitmap img = ((BitmapDrawable) cropImageView.getDrawable()).getBitmap();

        @Override
        protected Boolean doInBackground(Void... params) {
            // Warp the image to the four selected corners.
            DocumentExtractorCorners processor = new DocumentExtractorCorners(AlrotraUtils.DATA_PATH + File.separator);
            processor.setOnErrorListener(FullScreenImageCropping.this);
            // The corners are reordered for the warp: the crop view's third and fourth points
            // become the first two arguments and its first and second become the last two, giving
            // the order 3, 4, 1, 2.
            Point one = new Point(cropPoints.getX3(), cropPoints.getY3());
            Point two = new Point(cropPoints.getX4(), cropPoints.getY4());
            Point three = new Point(cropPoints.getX1(), cropPoints.getY1());
            Point four = new Point(cropPoints.getX2(), cropPoints.getY2());
            // The coordinate string for analytics is built by concatenating each Point's string
            // form between fixed separators.
            String coordinates = ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}ysx\u007f") + String.valueOf(one) + ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}ys\u007f|") + two + ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}ys\u007f|") + three + ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}ysx~") + four;
            AppUtils.sendAnalyticsAsync(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}ysx}"), coordinates);
            // An orientation of 1 gives a correction of 0; any other value, such as 0 or 6, gives
            // 1.
            int orientationCorrection = orientation == 1 ? 0 : 1;
            // The warp writes to a fresh temp file path. Failures reach onError and set
            // cropFailed, because this method returns true on every path that completes.
            croppedImagePath = processor.warp(imagePath, AppUtils.createTempFilePath(), one, two, three, four, orientationCorrection);
            return true;
        }

        @Override
        protected void onPostExecute(Boolean result) {
            super.onPostExecute(result);
            if (progressDialog7 != null && progressDialog7.isShowing())
                progressDialog7.dismiss();
            if (cropFailed || result == null) {
                showErrorMessage(getResources().getString(R.string.cannot_crop));
            } else {
                openImageUploading();
            }

        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            progressDialog7 = new ProgressDialog(FullScreenImageCropping.this);
            progressDialog7.setMessage(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}ysx|"));
            progressDialog7.setCancelable(false);
            progressDialog7.setProgressStyle(ProgressDialog.STYLE_SPINNER);
            progressDialog7.show();
            cropFailed = false;
        }
    }

    @Override
    protected void onDestroy() {
        if (progressDialog7 != null && progressDialog7.isShowing())
            progressDialog7.dismiss();
        progressDialog7 = null;
        super.onDestroy();
    }

    @Override
    public void onError() {
        cropFailed = true;
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (alertDialog != null && alertDialog.isShowing()) {
            alertDialog.dismiss();
        }
    }

    @Override
    public void onPermissionDenied(String[] permission, int requestCode) {
        String reason = null;
        if (requestCode == 100) {
            reason = getString(R.string.camera_permission_desc);
        } else if (requestCode == 200 || requestCode == loadRequestCode || requestCode == 102) {
            reason = getString(R.string.gallery_permission_desc);
        } else {
            return;
        }
        showPermissionRationale(requestCode, permission, reason);
    }

    @Override
    public void onPermissionGranted(String[] permission, int requestCode) {

        if (requestCode == 100) {
            openCamera();
        } else if (requestCode == 200) {
            AppUtils.openImagePicker(this, 200);
        } else if (requestCode == loadRequestCode) {
            if (!imageLoaded) {
                cropImageView.setImageBitmap(imagePath);
                imageLoaded = true;
                // Edge detection runs only when the intent asked for it and isFingerprintEnabled()
                // is true and the image shows. Otherwise an ImageProcessor is only constructed and the data path set.
                if (autoDetectEdges && isFingerprintEnabled() && cropImageView.getDrawable() != null) {
                    new DetectEdgesTask().execute();
                } else {
                    new ImageProcessor();
                    AlrotraUtils.setDataPath(AlrotraUtils.DATA_PATH);

                }
            }
        } else if (requestCode == 102 && cropImageView.getDrawable() != null) {
            new CropTask().execute();
        }


    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        PermissionChecker.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * Runs edge detection on the file at imagePath off the UI thread and presets the crop corners
     * from the result.
     */
    private class DetectEdgesTask extends AsyncTask<Void, Void, List<Point>> {
        Bitmap sourceBitmap;

        @Override
        protected List<Point> doInBackground(Void... params) {
            ImageProcessor processor = new ImageProcessor();
            List<Point> points = processor.detectEdgesCustom(imagePath);
            // Set in the background whether or not any points were found, and later forwarded to
            // the upload screen.
            edgesDetected = true;
            return points;
        }

        @Override
        protected void onCancelled(List<Point> points) {
            super.onCancelled(points);
            if (progressDialog7 != null && progressDialog7.isShowing()) {
                progressDialog7.dismiss();
            }
            Toast.makeText(FullScreenImageCropping.this, ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}ysx{"), Toast.LENGTH_SHORT).show();
            cropImageView.reset();
        }

        @Override
        protected void onPostExecute(List<Point> result) {
            super.onPostExecute(result);
            if (progressDialog7 != null && progressDialog7.isShowing()) {
                progressDialog7.dismiss();
            }
            // With no points, the crop view is reset and the user adjusts the corners by hand.
            if (result == null || result.size() == 0)

            {
                Toast.makeText(FullScreenImageCropping.this, ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}ysx{"), Toast.LENGTH_SHORT).show();
                cropImageView.reset();
            } else {
                List points = new ArrayList();
                // With one to three points the flat list stays empty, yet it is still logged and
                // passed to setPresetPoints.
                if (result.size() > 3) {

                    Point one, two, three, four;
                    // The list is flattened as x, y pairs from result indices 2, 0, 3, 1, with
                    // coordinates truncated by the int cast. For example, result [A, B, C, D]
                    // gives [Cx, Cy, Ax, Ay, Dx, Dy, Bx, By].
                    one = result.get(2);
                    points.add((int) one.getX());
                    points.add((int) one.getY());
                    three = result.get(0);
                    points.add((int) three.getX());
                    points.add((int) three.getY());
                    two = result.get(3);
                    points.add((int) two.getX());
                    points.add((int) two.getY());
                    four = result.get(1);
                    points.add((int) four.getX());
                    points.add((int) four.getY());
                }
                // The flat point list is serialized to JSON and appended to a fixed prefix for the
                // analytics event.
                String jsonLogs = ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}ysxz") + JsonUtil.serialize(points);
                AppUtils.sendAnalyticsAsync(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}ys\u007f\u007f"), jsonLogs);
                // Applied on the UI thread, because onPostExecute runs there.
                cropImageView.setPresetPoints(points);
            }
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            progressDialog7 = new ProgressDialog(FullScreenImageCropping.this);
            progressDialog7.setMessage(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}ysxy"));
            progressDialog7.setProgressStyle(ProgressDialog.STYLE_SPINNER);
            progressDialog7.setCancelable(false);
            progressDialog7.show();
            sourceBitmap = ((BitmapDrawable) cropImageView.getDrawable()).getBitmap();
        }
    }
}
