/*
 * Lets the user pick a file for one loan document from a file chooser, the camera or image picker,
 * Dropbox or Drive, and either uploads it or hands it to the cropping screen. onCreate keeps the
 * document id, index, loan id and title from the launching intent, and onClick routes to a source.
 * Local picks come back through onActivityResult under request codes 2000 and 1000. Camera results
 * and four image suffixes go to FullScreenImageCropping, other accepted files go to
 * uploadDocument, sometimes after showConfirmDialog. The field file carries the chosen file from
 * onActivityResult to that dialog's callback.
 */
package com.alrotra.collector.document;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;

import app.util.AppUtils;
import app.util.NetworkUtils;

import com.alrotra.collector.R;
import com.alrotra.collector.dropboxdrive.DriveActivity;
import com.alrotra.collector.dropboxdrive.DropBoxActivity;
import com.alrotra.collector.filechooser.FileChooser;
import com.alrotra.collector.home.BaseActivity;
import com.alrotra.collector.home.MortgageApplication;
import com.alrotra.collector.imagecropping.FullScreenImageCropping;
import com.telnenor.security.ves6977g82fujcj4bg5a6t8d03;

import io.swagger.client.AuthorizedApiClient;
import io.swagger.client.RetrofitNetworkResponseCallback;
import io.swagger.client.Util.UploadDocumentApi;
import io.swagger.client.Util.Utils;
import io.swagger.client.model.DocumentGroupDocument;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MultipartBody;
import retrofit2.Call;

/**
 * onClick tells the four source rows apart by view id, so one listener serves all of them.
 */
public class ImportDocumentActivity extends BaseActivity implements View.OnClickListener {

    private ProgressDialog progressDialog4;
    private TextView paySlipDetailView;
    /**
     * The title is shown in the header and passed on to each next screen; filePath holds the last
     * path returned by FileChooser.
     */
    private String documentTitle, filePath;
    /**
     * Copied from the launching intent in onCreate; each stays 0 when the intent has no extras,
     * because the fields are then never assigned.
     */
    private int loanId, documentId, documentIndex;
    /**
     * The last file picked through the chooser. showConfirmDialog reads this field later, so
     * onActivityResult must set it before a type 1 dialog is shown.
     */
    File file;


    /**
     * Binds the title view and toolbar, and clears the files kept by AppUtils, so the saved-files
     * check in onActivityResult starts from an empty list when this screen opens.
     */
    public void setupViews() {
        this.paySlipDetailView = (TextView) findViewById(R.id.pay_slip_detail);
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        TextView textView = (TextView) toolbar.findViewById(R.id.toolbar_title);
        textView.setText(R.string.upload_document);
        MortgageApplication application = (MortgageApplication) getApplicationContext();
        AppUtils.clearSavedFiles(this);
        // The toolbar is installed first so that getSupportActionBar returns it for the up-arrow
        // setup below.
        setSupportActionBar(toolbar);
        ActionBar ab = getSupportActionBar();
        ab.setHomeAsUpIndicator(R.mipmap.ic_action_left);
        ab.setDisplayHomeAsUpEnabled(true);
        ab.setDisplayShowTitleEnabled(false);
    }


    /**
     * Closes this screen and opens ViewDoucmentDetails for the same document and loan. finish()
     * only marks the activity for removal, so calling it before startActivity still starts the
     * next screen, and this one is not left on the back stack.
     */
    public void openDocumentDetails() {
        finish();
        Intent viewIntent = new Intent(this, ViewDoucmentDetails.class);
        Bundle bundle = new Bundle();
        bundle.putInt(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}{sx\u007f"), this.documentId);
        bundle.putInt(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}{sxy"), this.loanId);
        viewIntent.putExtras(bundle);
        startActivity(viewIntent);
        // Slide-in animation for the new screen, with stop_anim as the exit animation for the
        // closing one.
        overridePendingTransition(R.anim.slide_in_left, R.anim.stop_anim);


    }

    /**
     * Back always leads to the details screen rather than the previous activity, because
     * super.onBackPressed is never called.
     */
    @Override
    public void onBackPressed() {
        openDocumentDetails();
    }


    /**
     * Request code 2000 tags file chooser results for onActivityResult; Dropbox and Drive are
     * handed off without waiting for a result.
     */
    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.file_system_layout) {
            Intent intent = new Intent(ImportDocumentActivity.this, FileChooser.class);
            startActivityForResult(intent, 2000);
            overridePendingTransition(R.anim.slide_in_left, R.anim.stop_anim);

        } else if (view.getId() == R.id.Camera_layout) {
            openCameraUpload();
        } else if (view.getId() == R.id.dropboxlayout) {
            openDropBoxUpload();
        } else if (view.getId() == R.id.drive_layout) {
            openDriveUpload();
        }
    }

    /**
     * Hands the upload to DriveActivity with the same document values, plus an int 0 under the key
     * that onCreate reads but does not store. This screen then finishes and leaves the back stack.
     */
    public void openDriveUpload() {
        Intent intent = new Intent(this, DriveActivity.class);
        Bundle bundle = new Bundle();
        bundle.putInt(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}zt{r"), this.documentId);
        bundle.putInt(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}ztt{"), this.documentIndex);
        bundle.putInt(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}{sxy"), this.loanId);
        bundle.putString(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("~~zx"), this.documentTitle);
        bundle.putInt(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}zttz"), 0);
        intent.putExtras(bundle);
        startActivity(intent);
        finish();
        overridePendingTransition(R.anim.slide_in_left, R.anim.stop_anim);
    }

    /**
     * Same hand-off as openDriveUpload, with the same five extras, to DropBoxActivity.
     */
    public void openDropBoxUpload() {

        Intent intent = new Intent(this, DropBoxActivity.class);
        Bundle bundle = new Bundle();
        bundle.putInt(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}zt{r"), this.documentId);
        bundle.putInt(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}ztt{"), this.documentIndex);
        bundle.putInt(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}{sxy"), this.loanId);
        bundle.putString(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("~~zx"), this.documentTitle);
        bundle.putInt(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}zttz"), 0);
        intent.putExtras(bundle);
        startActivity(intent);
        finish();
        overridePendingTransition(R.anim.slide_in_left, R.anim.stop_anim);
    }


    /**
     * Starts the image chooser built by AppUtils; its result comes back to onActivityResult under
     * request code 1000.
     */
    public void openCameraUpload() {
        Intent imageIntent = AppUtils.createImageChooserIntent(true, this);
        startActivityForResult(imageIntent, 1000);
    }

    /**
     * Sends one file to documentUploadDocumentByDocId for documentId while the loading state is
     * shown. On success it hides the loader, shows a toast, logs an analytics event built from
     * loanId and the device key, and returns to the details screen.
     */
    public void uploadDocument(File file) {
        setLoading(true);
        setProgressMessage(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}zuz{"));
        AuthorizedApiClient apiClient = AuthorizedApiClient.getInstance(activity, getAccessToken());
        UploadDocumentApi uploadDocumentApi = apiClient.createService(UploadDocumentApi.class);

        // The endpoint takes a list of parts; here it holds exactly one, built from file by
        // Utils.prepareFilePart.
        List<MultipartBody.Part> images = new ArrayList<>();
        images.add(Utils.prepareFilePart(activity, ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("\u007f{{t"), file));
        // Only documentId identifies the target of the upload; loanId is used just for analytics
        // and navigation.
        Call<DocumentGroupDocument> call = uploadDocumentApi.documentUploadDocumentByDocId(documentId, images, false, null, null);


        // enqueue is asynchronous, so uploadDocument returns at once and the loading state stays
        // on until onSuccess runs.
        call.enqueue(new RetrofitNetworkResponseCallback<>(activity, new RetrofitNetworkResponseCallback.OnSuccessCallback<DocumentGroupDocument>() {
            @Override
            public void onSuccess(int statusCode, DocumentGroupDocument response) {
                setLoading(false);
                Toast.makeText(ImportDocumentActivity.this, ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}zt{~"), Toast.LENGTH_SHORT).show();
                String AnalyticsData = ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}zt{}") + loanId + ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}zty}") + getDeviceKey();
                AppUtils.trackEvent(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}zt{|"), AnalyticsData);
                // Reuses the back navigation, which finishes this screen and opens
                // ViewDoucmentDetails.
                onBackPressed();
            }
        }));

    }

    @Override
    protected void onDestroy() {
        if ((this.progressDialog4 != null) && this.progressDialog4.isShowing()) {
            this.progressDialog4.dismiss();
        }
        this.progressDialog4 = null;

        super.onDestroy();
    }

    /**
     * setupViews runs before the extras are read so that paySlipDetailView exists when the title
     * is written into it.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.import_document);
        setupViews();
        if (getIntent().getExtras() != null) {
            documentId = getIntent().getExtras().getInt(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}zt{r"));
            documentIndex = getIntent().getExtras().getInt(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}ztt{"));
            loanId = getIntent().getExtras().getInt(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}{sxy"));
            documentTitle = getIntent().getExtras().getString(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("~~zx"));
            getIntent().getExtras().getInt(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}zttz"));

        }
        // documentTitle is still null at this point when the intent carried no extras.
        paySlipDetailView.setText(documentTitle);


    }


    /**
     * The method returns true for every id, so each item counts as handled; only the up button
     * acts, by going back to the details screen.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("u|r{");
                onBackPressed();
                break;

        }

        return true;
    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        return super.onCreateOptionsMenu(menu);
    }


    /**
     * Handles results from the file chooser (2000) and the image chooser (1000); any non-OK
     * result, such as a cancelled pick, is ignored. Both paths give FullScreenImageCropping the
     * same seven extras, and firstKey holds the request code that produced the image.
     */
    protected void onActivityResult(int requestCode, final int resultCode, final Intent data) {
        if (resultCode != RESULT_OK) {
            return;
        } else {
            // Key strings for the cropping screen's extras; thirdKey and fourthKey are the same
            // strings this class uses for the title and the loan id elsewhere.
            String firstKey = ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}zttz");
            String secondKey = ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}zu|{");
            String thirdKey = ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("~~zx");
            String fourthKey = ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}{sxy");
            String fifthKey = ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}zu|y");
            String sixthKey = ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}ztu{");
            String seventhKey = ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}zu|x");
            switch (requestCode) {
                case 2000:
                    if (resultCode != RESULT_OK) {
                        return;
                    }
                    // FileChooser returns a path here; the path must name an existing file,
                    // otherwise the result is dropped without a message.
                    this.filePath = data.getStringExtra(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}zu|}"));
                    data.getStringExtra(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("{ss|"));
                    file = new File(filePath);
                    if (!file.exists()) {
                        return;
                    }
                    // Only paths that end in one of ten accepted suffixes go on; anything else
                    // gets a toast and stops here. endsWith is case-sensitive, so a suffix in
                    // other letter case is rejected.
                    if (filePath.endsWith(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}zt{{")) || filePath.endsWith(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("y~sx")) || filePath.endsWith(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}{r|r")) || filePath.endsWith(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}zu|~")) || filePath.endsWith(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}zu|\u007f")) || filePath.endsWith(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}zu||")) || filePath.endsWith(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}zu|s")) || filePath.endsWith(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}zu|r")) || filePath.endsWith(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}zu}{")) || filePath.endsWith(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}zu}z"))) {
                        // supported file type, go on below
                    } else {
                        Toast.makeText(ImportDocumentActivity.this, ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}zu}\u007f"), Toast.LENGTH_SHORT).show();
                        return;
                    }

                    // Four of the ten suffixes go to cropping; files with the other six are
                    // uploaded as they are.
                    if (filePath.endsWith(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("y~sx")) || filePath.endsWith(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}{r|r")) || filePath.endsWith(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}zu|~")) || filePath.endsWith(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}zu|\u007f"))) {
                        Intent croppingIntent = new Intent(ImportDocumentActivity.this, FullScreenImageCropping.class);
                        croppingIntent.putExtra(seventhKey, file.getAbsolutePath());
                        croppingIntent.putExtra(sixthKey, this.documentId);
                        croppingIntent.putExtra(fifthKey, this.documentIndex);
                        croppingIntent.putExtra(fourthKey, this.loanId);
                        croppingIntent.putExtra(thirdKey, this.documentTitle);
                        croppingIntent.putExtra(secondKey, true);
                        // Stores request code 2000 under firstKey, where the camera path stores
                        // 1000.
                        croppingIntent.putExtra(firstKey, 2000);
                        String AnalyticsData = ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("{|{") + this.loanId + ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("{|{") + this.documentIndex;
                        AppUtils.sendAnalyticsAsync(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("~zvt"), AnalyticsData);
                        // This screen finishes before the cropper starts, so it does not sit on
                        // the back stack behind it.
                        finish();
                        startActivity(croppingIntent);

                    } else {
                        // When AppUtils still holds saved files the user must confirm first, and
                        // dialog type 1 then uploads file and clears that list; with no saved
                        // files the upload starts at once if online.
                        if (AppUtils.getSavedFiles(ImportDocumentActivity.this) != null && AppUtils.getSavedFiles(ImportDocumentActivity.this).size() > 0) {
                            showConfirmDialog(getResources().getString(R.string.validate_image_check), 1);
                        } else {
                            if (NetworkUtils.isOnline(ImportDocumentActivity.this)) {
                                uploadDocument(file);
                            } else {
                                Toast.makeText(ImportDocumentActivity.this, R.string.validate_internet, Toast.LENGTH_SHORT).show();
                            }
                        }

                        // Returning here skips the transition call at the end of the method, since
                        // this branch opens no new screen.
                        return;

                    }
                    break;
                case 1000:
                    String chosenImagePath;
                    Uri selectedImageUri = AppUtils.resolveImageUri(data, ImportDocumentActivity.this);
                    // URIs with the checked prefix become a path by plain string replacement; any
                    // other URI is resolved by AppUtils.getPathFromUri.
                    if (selectedImageUri.toString().startsWith(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}ztur"))) {
                        chosenImagePath = selectedImageUri.toString().replace(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}zq~r"), ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("~}"));
                    } else {
                        chosenImagePath = AppUtils.getPathFromUri(selectedImageUri, ImportDocumentActivity.this);
                    }

                    Intent intent = new Intent(ImportDocumentActivity.this, FullScreenImageCropping.class);
                    intent.putExtra(seventhKey, chosenImagePath);
                    intent.putExtra(sixthKey, this.documentId);
                    intent.putExtra(fifthKey, this.documentIndex);
                    intent.putExtra(fourthKey, this.loanId);
                    intent.putExtra(thirdKey, this.documentTitle);
                    intent.putExtra(secondKey, true);
                    intent.putExtra(firstKey, 1000);
                    // Same order as the file path: finish first, then start the cropper.
                    finish();
                    startActivity(intent);
                    break;
                // Unknown request codes return before the transition call.
                default:
                    return;
            }

            // Reached only after the cropping screen has been started from either request code.
            overridePendingTransition(R.anim.slide_in_left, R.anim.stop_anim);
        }
    }


    /**
     * type selects the positive action: 1 uploads the field file if online and then clears the
     * saved files; 2 clears the saved files and returns to the details screen. Any other type
     * makes the positive button do nothing, and the negative button only cancels.
     */
    public void showConfirmDialog(String messageText, final int type) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(R.string.validate_title);
        // setCancelable(false) stops back presses and outside touches from dismissing the dialog,
        // so the user must pick a button.
        builder.setMessage(messageText)
                .setCancelable(false)
                .setPositiveButton(
                        ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("\u007fsst"),
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                if (type == 1) {
                                    if (NetworkUtils.isOnline(ImportDocumentActivity.this)) {
                                        uploadDocument(file);
                                        // The saved files are cleared right after the request is
                                        // enqueued, without waiting for the upload's result.
                                        AppUtils.clearSavedFiles(ImportDocumentActivity.this);
                                    } else {
                                        Toast.makeText(ImportDocumentActivity.this, R.string.validate_internet, Toast.LENGTH_SHORT).show();
                                    }
                                } else if (type == 2) {
                                    AppUtils.clearSavedFiles(ImportDocumentActivity.this);
                                    openDocumentDetails();
                                }
                            }
                        }
                ).setNegativeButton(
                ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("\u007fssu"),
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.cancel();
                    }
                });

        AlertDialog alertDialog = builder.create();
        // show it
        alertDialog.show();
    }


}
