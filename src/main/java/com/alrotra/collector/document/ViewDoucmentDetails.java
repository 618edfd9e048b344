/*
 * Shows a single document of an application and sends the user to every flow for adding files to
 * it, commenting on it, accepting or rejecting it. onCreate reads the document and application ids
 * from the launching intent and calls loadDocumentDetails. That call's success handler stores the
 * DocumentDto, runs parseIntegrations to fill cashDeckUri, integrationType, integrationSubtype,
 * integrationCode and isFreeTier, and puts a DocumentDetailFragment on screen; later actions read
 * those fields. Permission-gated choices use request codes 100, 101, 102, 103 and 200, which the
 * grant, denial and activity-result callbacks map back to camera, gallery, download, drive and
 * file-chooser flows. Server calls go through Retrofit services built per call from
 * AuthorizedApiClient, and successful image edits, deletes and uploads call recreate so the whole
 * screen reloads.
 */
package com.alrotra.collector.document;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Environment;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentTransaction;

import com.alrotra.collector.R;
import com.alrotra.collector.comments.CommentActivity;
import com.alrotra.collector.dropboxdrive.BoxFileUpload;
import com.alrotra.collector.dropboxdrive.DriveActivity;
import com.alrotra.collector.dropboxdrive.DropBoxActivity;
import com.alrotra.collector.dropboxdrive.OneDriveActivity;
import com.alrotra.collector.filechooser.FileChooser;
import com.alrotra.collector.home.BaseActivity;
import com.alrotra.collector.home.MortgageApplication;
import com.alrotra.collector.imagecropping.FullScreenImageCropping;
import com.alrotra.collector.viewapplication.ViewApplicationActivity;
import com.velteria.permission.PermissionCallbacks;
import com.velteria.permission.PermissionChecker;
import com.velteria.permission.PermissionListener;
import com.telnenor.security.StringDecoder;

import app.util.AppUtils;
import app.util.ErrorDialog;
import app.util.NetworkUtils;
import app.util.PermissionConfirmDialog;

import io.swagger.client.AuthorizedApiClient;
import io.swagger.client.RetrofitNetworkResponseCallback;
import io.swagger.client.Util.ErrorUtil;
import io.swagger.client.Util.UploadDocumentApi;
import io.swagger.client.Util.Utils;
import io.swagger.client.api.BasiqApi;
import io.swagger.client.api.CashDeckApi;
import io.swagger.client.api.DocumentApi;
import io.swagger.client.model.BasiqUserDto;
import io.swagger.client.model.Document;
import io.swagger.client.model.DocumentDto;
import io.swagger.client.model.DocumentImage;
import io.swagger.client.model.DocumentImageDto;
import io.swagger.client.model.DocumentIntegrationDto;
import io.swagger.client.model.PutDocumentImageModel;
import io.swagger.client.model.SettingDto;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import okhttp3.MultipartBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Acts as the listener for the import dialog, the detail fragment's document actions, the
 * permission library, the rationale dialog, the description editor and the direct-upload sheet, so
 * those components call back into the methods below rather than owning any logic themselves.
 */
public class ViewDoucmentDetails extends BaseActivity implements View.OnClickListener,
        DocumentImportDialog.UploadOptionListener, DocumentActionListener, PermissionCallbacks, PermissionListener,
        PermissionConfirmDialog.PermissionDialogListener, DocumentEditDialog.DescriptionListener, DirectUploadBankSheet.DirectUploadListener {

    /**
     * Read from the launching intent's extras in onCreate; if the extras bundle is absent both ids
     * stay 0 and are still used in every request and forwarded bundle.
     */
    private int applicationId;
    private int documentId;

    /**
     * Null until the first successful loadDocumentDetails; openRejectScreen checks this before
     * use, while onClickHere and the image branches of onActivityResult read it directly.
     */
    private DocumentDto document;
    /**
     * Forwarded unchanged in every upload and cropping bundle under its own key.
     */
    private int extraId;
    /**
     * Set from the loaded document's actions map and read by onPrepareOptionsMenu to decide
     * whether the comment menu item is shown.
     */
    private boolean showCommentIcon;
    /**
     * Only ever set to true, in loadDocumentDetails, so once a load flags unread comments the flag
     * stays set for the life of this activity instance.
     */
    private boolean hasUnreadComments;
    private Button addButton;
    private Button commentButton;
    private Menu optionsMenu;

    /**
     * The image that ImageDownloadTask downloads when request code 101 is granted.
     */
    private DocumentImage documentImage;

    private String documentName;

    /**
     * Path of the last file written by ImageDownloadTask; onDestroy deletes that file when this is
     * non-null.
     */
    private String tempFilePath;

    /**
     * Kept in fields so the password dialog callback, which runs later, can still upload the file
     * chosen in onActivityResult.
     */
    private File selectedFile;
    private String selectedFilePath;

    /**
     * Filled by parseIntegrations, loadCashDeckUri or the integration 13 branch; openDirectUpload
     * opens DirectUploadActivity when this is non-null, and showUploadOptions passes it to the
     * sheet.
     */
    private String cashDeckUri;
    /**
     * Reset to 0 in onCreate and then set to 11, 12 or 13 by parseIntegrations; the value 13 also
     * makes loadDocumentDetails fetch the Basiq user and makes openDirectUpload pick
     * DirectUploadActivity.
     */
    private int integrationType;

    /**
     * Created fresh on each successful load; the upload helpers read its passwordCheckBox, so they
     * depend on a load having finished.
     */
    private DocumentDetailFragment detailFragment;
    /**
     * Compared in onImportRequested to decide whether import goes straight to the direct-upload
     * flow.
     */
    private String integrationCode;

    /**
     * Starts as the decoded default from onCreate and is overwritten only by an integration 11
     * setting.
     */
    private String integrationSubtype;
    /**
     * True while the first load started in onCreate is outstanding; onSyncFailed uses it to leave
     * the screen, and a successful load clears it.
     */
    private boolean pendingBack;
    /**
     * Sticky: parseIntegrations only ever turns it on, so with integration tiers 1, 0, 2 it
     * becomes true at the second entry and stays true for the third.
     */
    private boolean isFreeTier;

    /**
     * Created in ImageDownloadTask.onPreExecute, updated with progress, and dismissed both when
     * the task finishes and in onDestroy.
     */
    private ProgressDialog progressDialog5;


    /**
     * Asks the server for the affordability report of this document and then reloads the details,
     * which also turns the loading state off through loadDocumentDetails.
     */
    private void loadAffordabilityReport() {
        setLoading(true);

        BasiqApi basiqApi = AuthorizedApiClient.getInstance(activity, getAccessToken()).createService(BasiqApi.class);

        Call<Boolean> basiqCall = basiqApi.basiqGetAffordabilityReport(documentId);
        basiqCall.enqueue(new Callback<Boolean>() {
            @Override
            public void onFailure(Call<Boolean> call, Throwable t) {
                // A transport failure is reported with a fixed 400 code; this path ends here and
                // does not reload the details.
                String errorMessage = ErrorUtil.handleHTTPFailure(t);
                onNetworkError(400, errorMessage);
            }

            @Override
            public void onResponse(Call<Boolean> call, Response<Boolean> response) {
                // Any HTTP response, successful or not, falls through to the reload below; an
                // unsuccessful one is reported first.
                if (!response.isSuccessful()) {
                    String errorMessage = ErrorUtil.handleHTTPError(response, activity);
                    onNetworkError(response.code(), errorMessage);
                }

                //Reload the details whatever the outcome
                loadDocumentDetails();
            }
        });
    }

    /**
     * Filled by loadBasiqUser and forwarded as a serializable extra by openViewer and
     * openDirectUpload; it stays null if that load has not finished.
     */
    private BasiqUserDto basiqUser;

    /**
     * Called only from loadDocumentDetails when integrationType is 13; the result is stored for
     * later navigation and is not shown on this screen.
     */
    private void loadBasiqUser() {
        setLoading(true);

        BasiqApi basiqApi = AuthorizedApiClient.getInstance(activity, getAccessToken()).createService(BasiqApi.class);
        Call<BasiqUserDto> basiqCall = basiqApi.basiqGetUser(documentId);
        basiqCall.enqueue(new RetrofitNetworkResponseCallback<>(activity, new RetrofitNetworkResponseCallback.OnSuccessCallback<BasiqUserDto>() {
            @Override
            public void onSuccess(int statusCode, BasiqUserDto result) {
                basiqUser = result;
                setLoading(false);
            }
        }));
    }

    /**
     * Called from parseIntegrations for integration 12; since the call is asynchronous,
     * cashDeckUri remains at its earlier value until onSuccess runs.
     */
    private void loadCashDeckUri() {
        setLoading(true);

        CashDeckApi cashDeckApi = AuthorizedApiClient.getInstance(activity, getAccessToken()).createService(CashDeckApi.class);
        Call<String> cashDeckCall = cashDeckApi.cashDeckGetURI(documentId);
        cashDeckCall.enqueue(new RetrofitNetworkResponseCallback<>(activity, new RetrofitNetworkResponseCallback.OnSuccessCallback<String>() {
            @Override
            public void onSuccess(int statusCode, String result) {
                cashDeckUri = result;
                setLoading(false);
            }
        }));
    }

    /**
     * If this runs while the first load is still pending, the user is sent back to the application
     * screen; the flag is cleared either way so a later call does nothing.
     */
    @Override
    public void onSyncFailed() {
        if (pendingBack) {
            onBackPressed();
        }
        pendingBack = false;
    }

    //Helper Method
    public void acceptDocument() {
        // Marks the document as accepted on the server; the screen only closes when the returned
        // status id is 4, otherwise loading is switched off and the user stays here.
        setLoading(true);
        DocumentApi authorizedDocumentApi = AuthorizedApiClient.getInstance(activity, getAccessToken()).createService(DocumentApi.class);

        Call<Document> documentCall = authorizedDocumentApi.documentPutAcceptDocument(documentId);
        documentCall.enqueue(new RetrofitNetworkResponseCallback<>(activity, new RetrofitNetworkResponseCallback.OnSuccessCallback<Document>() {
            @Override
            public void onSuccess(int statusCode, Document result) {
                setLoading(false);
                if (result.getDocumentStatusId().intValue() == 4) {
                    // The tracking label joins the application id, the document id and the device
                    // key between decoded separators.
                    String label = StringDecoder.decode("}zuzz") + applicationId + StringDecoder.decode("}ztzs") + documentId + StringDecoder.decode("}zty}") + getDeviceKey();
                    AppUtils.trackEvent(StringDecoder.decode("}zuzy"), label);
                    Toast.makeText(ViewDoucmentDetails.this, StringDecoder.decode("}zuzx"), Toast.LENGTH_SHORT).show();
                    onBackPressed();
                }
            }
        }));
    }

    //Helper Method
    public void loadDocumentDetails() {
        // Fetches the document with the V2 call (second argument false) and drives the rest of the
        // screen's state from the result; updateDocumentImage, uploadDocumentFile and
        // deleteDocumentImage reach this again through recreate.
        setLoading(true);
        DocumentApi authorizedApplicationApi = AuthorizedApiClient.getInstance(activity, getAccessToken()).createService(DocumentApi.class);

        Call<DocumentDto> call = authorizedApplicationApi.documentGetDocumentV2(documentId, false);

        call.enqueue(new RetrofitNetworkResponseCallback<>(activity, new RetrofitNetworkResponseCallback.OnSuccessCallback<DocumentDto>() {
            @Override
            public void onSuccess(int statusCode, DocumentDto result) {
                // A successful load cancels the pending back-navigation that onSyncFailed would
                // otherwise perform.
                pendingBack = false;
                document = result;

                // Must run before the integrationType check below, because that check reads the
                // type parseIntegrations sets.
                parseIntegrations();

                // Action ids 2 and 3 mark unread comments, but only when the document also reports
                // that an action is required.
                if (document.getIsActionRequired() && document.getDocumentActionId() != null) {
                    if (document.getDocumentActionId().getValue().intValue() == 2 ||
                            document.getDocumentActionId().getValue().intValue() == 3) {
                        hasUnreadComments = true;
                    }
                }

                //comment allowed
                showCommentIcon = document.getActions().get(StringDecoder.decode("}{sx~")).getValue().intValue() == 1;
                // showCommentIcon is true only when the actions entry under the decoded key has
                // the value 1; invalidateOptionsMenu makes onPrepareOptionsMenu run again so the
                // icon appears.
                if (showCommentIcon) {
                    invalidateOptionsMenu();
                }

                setLoading(false);
                if (integrationType == 13) {
                    loadBasiqUser();
                }

                //Put the fragment in the content layout (replacing the one of an earlier load)
                detailFragment = DocumentDetailFragment.newInstance(documentId, applicationId, document);
                FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
                fragmentTransaction.replace(R.id.content_layout, detailFragment, StringDecoder.decode("}zu~s"));
                fragmentTransaction.commit();
            }
        }));
    }

    //Helper Method
    public void setButtonListeners() {
        // Needs setupToolbar to have run first, because both buttons are looked up there; onCreate
        // calls them in that order.
        addButton.setOnClickListener(this);
        commentButton.setOnClickListener(this);
    }

    //Helper Method
    public void setupToolbar() {
        // Uses the custom title view inside the toolbar and turns off the default action bar title
        // so only one title is shown.
        Toolbar mToolbar = findViewById(R.id.toolbar);
        TextView titleView = mToolbar.findViewById(R.id.toolbar_title);
        titleView.setText(R.string.documents_detail);
        setSupportActionBar(mToolbar);
        getSupportActionBar().setHomeAsUpIndicator(R.mipmap.ic_action_left);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);


        MortgageApplication applicationContext = (MortgageApplication) getApplicationContext();

        //Init.
        addButton = findViewById(R.id.add_button);
        commentButton = findViewById(R.id.right_comment_icon);

        //Set background drawables
        addButton.setBackgroundResource(R.mipmap.ic_action_left);
        commentButton.setBackgroundResource(R.mipmap.ic_icon_comment);

        addButton.setVisibility(View.GONE);
        commentButton.setVisibility(View.GONE);

    }

    //Helper Method
    public void openBoxUpload() {
        // Hands the document context to BoxFileUpload and closes this screen; the string-list
        // extra from the launching intent is passed along unchanged.
        Intent intent = new Intent(this, BoxFileUpload.class);
        Bundle dataBundle = new Bundle();

        intent.putStringArrayListExtra(StringDecoder.decode("}zt{s"), getIntent().getStringArrayListExtra(StringDecoder.decode("}zt{s")));

        //Password
        boolean passwordEnabled = detailFragment.passwordCheckBox.isChecked();
        dataBundle.putBoolean(StringDecoder.decode("\u007f{q~"), passwordEnabled);

        dataBundle.putInt(StringDecoder.decode("}zt{r"), documentId);
        dataBundle.putInt(StringDecoder.decode("}ztt{"), extraId);
        dataBundle.putInt(StringDecoder.decode("}{sxy"), applicationId);
        dataBundle.putString(StringDecoder.decode("~~zx"), documentName);
        // The same decoded key receives 0 here, 100 after a camera capture and 200 after a gallery
        // or file pick.
        dataBundle.putInt(StringDecoder.decode("}zttz"), 0);
        intent.putExtras(dataBundle);
        startActivity(intent);
        overridePendingTransition(R.anim.slide_in_left, R.anim.stop_anim);
        finish();
    }

    //Helper Method
    public void openComments() {
        // Opens the comment thread for this document and finishes this activity, so coming back
        // requires a new launch with fresh details.
        Intent intent = new Intent(this, CommentActivity.class);
        intent.putExtra(StringDecoder.decode("}{sx}"), documentId);
        intent.putExtra(StringDecoder.decode("}{sxy"), applicationId);
        intent.putStringArrayListExtra(StringDecoder.decode("}zt{s"), getIntent().getStringArrayListExtra(StringDecoder.decode("}zt{s")));
        startActivity(intent);
        overridePendingTransition(R.anim.slide_in_left, R.anim.stop_anim);
        finish();
    }

    //File Chooser
    public void openFileChooser() {
        // Request code 200 is the one onActivityResult treats as a file-chooser result; this
        // activity stays open while the chooser runs.
        Intent intent = new Intent(this, FileChooser.class);
        startActivityForResult(intent, 200);
        overridePendingTransition(R.anim.slide_in_left, R.anim.stop_anim);
    }

    /**
     * Resolves a content URI to a file path by querying a single column and reading it from the
     * first row of the cursor.
     */
    public String getFilePathFromUri(Uri uri) {
        String column = StringDecoder.decode("y~vy");
        String[] projection = {column};
        // managedQuery lets the activity manage the cursor's lifecycle, so it is not closed here.
        Cursor cursor = managedQuery(uri, projection, null, null, null);
        // Throws IllegalArgumentException if the provider does not expose the requested column.
        int column_index = cursor.getColumnIndexOrThrow(column);
        cursor.moveToFirst();
        return cursor.getString(column_index);
    }


    /**
     * A denial through this callback has no effect; the rationale flow is driven from
     * onPermissionDenied.
     */
    @Override
    public void denied(String[] permissions, int requestCode) {


    }

    @Override
    public void granted(String[] permissions, int requestCode) {
        // Each request code matches the action that asked for the permission: 100 camera, 102
        // gallery, 200 file chooser, 101 image download and 103 drive upload; onPermissionGranted
        // repeats the same mapping.
        if (requestCode == 100) {
            launchCameraIntent();
        } else if (requestCode == 102) {
            //Open pick from gallery
            AppUtils.openImagePicker(this, 102);
        } else if (requestCode == 200) {
            openFileChooser();
        } else if (requestCode == 101) {
            new ImageDownloadTask(documentImage).execute(); //download the file and open it
        } else if (requestCode == 103) {
            openDriveUpload();
        }

    }

    @Override
    public void refused(String[] permissions, int requestCode) {
    }

    public void requestPermissionWithRationale(int requestCode, String[] permissions, String message) {
        // Shows the explanation dialog first when the platform says a rationale is due; otherwise
        // asks straight away. Confirming the dialog leads to onConfirm, which asks again with the
        // same request code.
        if (PermissionChecker.shouldShowRequestPermissionRationale(this, permissions)) {
            PermissionConfirmDialog.newInstance(permissions, requestCode, message).show(getSupportFragmentManager(), StringDecoder.decode("}{rus"));
        } else {
            PermissionChecker.askForPermission(this, permissions, this, requestCode);
        }

    }

    @Override
    public void onCancel(Dialog dialog) {
        dialog.dismiss();
    }

    @Override
    public void onConfirm(Dialog dialog, String[] manifestPermissions, int requestCode) {
        // Dismisses before asking so the system permission prompt is not layered under the dialog.
        dialog.dismiss();
        PermissionChecker.askForPermission(this, manifestPermissions, this, requestCode);
    }

    @Override
    public void onDescriptionSubmitted(String description, DocumentImageDto image) {
        // Editing a description, running a document action and deleting an image each check
        // connectivity first and show the no-network dialog instead of starting a request.
        if (NetworkUtils.isOnline(this)) {
            updateDocumentImage(image, description);
        } else {
            new ErrorDialog(this, ErrorDialog.ErrorType.NO_NETWORK);
        }
    }

    @Override
    public void onDocumentAction(DocumentDto document) {
        if (NetworkUtils.isOnline(this)) {
            // Accepting is skipped when the status string already equals the decoded value, so the
            // accept request is not sent again.
            if (!document.getDocumentStatus().equals(StringDecoder.decode("}ztty"))) {
                acceptDocument();
            }
        } else {
            new ErrorDialog(this, ErrorDialog.ErrorType.NO_NETWORK);
        }
    }

    @Override
    public void onImageSelected(DocumentImageDto image) {
        if (NetworkUtils.isOnline(this)) {
            deleteDocumentImage(image);
        } else {
            new ErrorDialog(this, ErrorDialog.ErrorType.NO_NETWORK);
        }
    }

    //Helper Method
    public void updateDocumentImage(DocumentImageDto image, String description) {
        // Sends only the new description for the given image id; on success the activity is
        // recreated, which reloads the document and its image list.
        setLoading(true);
        setProgressMessage(StringDecoder.decode("}zttx"));

        PutDocumentImageModel putDocumentImageModel = new PutDocumentImageModel();
        putDocumentImageModel.setDescription(description);

        DocumentApi authorizedApplicationApi = AuthorizedApiClient.getInstance(activity, getAccessToken()).createService(DocumentApi.class);

        Call<DocumentImage> call = authorizedApplicationApi.documentPutDocumentImage(documentId,
                image.getId(),
                putDocumentImageModel);
        call.enqueue(new RetrofitNetworkResponseCallback<>(activity, new RetrofitNetworkResponseCallback.OnSuccessCallback<DocumentImage>() {
            @Override
            public void onSuccess(int statusCode, DocumentImage result) {
                setLoading(false);
                showErrorMessage(StringDecoder.decode("}zu\u007fz"));
                recreate();
            }
        }));
    }

    //Helper Method
    public void uploadDocumentFile(File file, String password) {
        // Uploads a single file as multipart parts for this document; password is null when the
        // password checkbox was not ticked.
        setLoading(true);
        UploadDocumentApi authorizedUploadDocumentApi = AuthorizedApiClient.getInstance(activity, getAccessToken()).createService(UploadDocumentApi.class);

        List<MultipartBody.Part> parts = new ArrayList<>();

        // Utils.prepareFilePart builds the form part under the decoded field name.
        MultipartBody.Part body = Utils.prepareFilePart(activity, StringDecoder.decode("\u007f{{t"), file);
        parts.add(body);

        authorizedUploadDocumentApi.documentUploadDocumentByDocId(documentId, parts, false, null, password)
                .enqueue(new RetrofitNetworkResponseCallback<>(activity, new RetrofitNetworkResponseCallback.OnSuccessCallback() {
            @Override
            public void onSuccess(int statusCode, Object result) {
                setLoading(false);
                showErrorMessage(StringDecoder.decode("}zuz|"));
                recreate();
            }
        }));
    }

    @Override
    public void openViewer(String previewUrl) {

        //open activity for viewing document
        Intent intent = new Intent(this, ViewDocumentFromUrl.class);
        // Reuses the extras bundle this activity was started with and adds the preview URL and
        // basiqUser, so the viewer gets every original extra plus these two.
        Bundle bundle = getIntent().getExtras();
        bundle.putString(StringDecoder.decode("\u007fyz{"), previewUrl);
        bundle.putSerializable(StringDecoder.decode("}ztt\u007f"), basiqUser);

        intent.putExtras(bundle);
        startActivity(intent);
        overridePendingTransition(R.anim.slide_in_left, R.anim.stop_anim);
        finish();
    }

    //Helper Method
    public void openDirectUpload() {
        // Bundles the integration state gathered by parseIntegrations for the bank-upload screens.
        Bundle dataBundle = new Bundle();
        dataBundle.putInt(StringDecoder.decode("}zt{r"), documentId);
        dataBundle.putInt(StringDecoder.decode("}ztt{"), extraId);
        dataBundle.putInt(StringDecoder.decode("}{sxy"), applicationId);
        dataBundle.putString(StringDecoder.decode("~\u007fp|"), cashDeckUri);
        dataBundle.putInt(StringDecoder.decode("}ztt~"), integrationType);
        dataBundle.putString(StringDecoder.decode("}ztt}"), integrationSubtype);
        dataBundle.putSerializable(StringDecoder.decode("}ztt\u007f"), basiqUser);

        Intent intent;

        // For example, integration 13 sets cashDeckUri, so it goes to DirectUploadActivity; a
        // document with no integrations leaves cashDeckUri null and type 0, so it goes to
        // MoGoBankActivity.
        if (cashDeckUri != null || integrationType == 13) {
            intent = new Intent(this, DirectUploadActivity.class);
        } else {
            intent = new Intent(this, MoGoBankActivity.class);
        }

        intent.putStringArrayListExtra(StringDecoder.decode("}zt{s"), getIntent().getStringArrayListExtra(StringDecoder.decode("}zt{s")));
        intent.putExtras(dataBundle);
        startActivity(intent);
        overridePendingTransition(R.anim.slide_in_left, R.anim.stop_anim);
        finish();
    }

    @Override
    public void onOptionSelected(int index) {
        // Local device sources pass through a permission check whose request code comes back
        // through granted or onPermissionGranted, while the cloud sources and direct upload open
        // at once.
        switch (index) {
            case R.id.take_photo:
                PermissionChecker.checkSelfPermision(this, AppUtils.getAppPermissions(), this, 100);
                break;
            case R.id.choose_photo:
                PermissionChecker.checkSelfPermision(this, AppUtils.getMediaPermissions(), this, 102);
                break;
            case R.id.choose_file:
                PermissionChecker.checkSelfPermision(this, AppUtils.getBasicPermissions(), this, 200);
                break;
            case R.id.choose_file_from_drive:
                PermissionChecker.checkSelfPermision(this, AppUtils.getLegacyPermissions(), this, 103);
                break;
            case R.id.choose_file_from_box:
                openBoxUpload();
                break;
            case R.id.choose_file_from_dropbox:
                openDropboxUpload();
                break;
            case R.id.choose_file_from_onedrive:
                openOneDriveUpload();
                break;
            case R.id.direct_upload:
                openDirectUpload();
                break;
        }
    }

    //Helper Method
    public void deleteDocumentImage(DocumentImageDto image) {
        // Deletes one image by id, logs the event with the application id and device key, then
        // recreates the activity so the image list is fetched again.
        setLoading(true);
        setProgressMessage(StringDecoder.decode("}ztt|"));
        DocumentApi authorizedApplicationApi = AuthorizedApiClient.getInstance(activity, getAccessToken()).createService(DocumentApi.class);

        Call<Boolean> call = authorizedApplicationApi.documentDeleteDocumentImage(documentId, image.getId());
        call.enqueue(new RetrofitNetworkResponseCallback<>(activity, new RetrofitNetworkResponseCallback.OnSuccessCallback<Boolean>() {
            @Override
            public void onSuccess(int statusCode, Boolean result) {
                setLoading(false);
                showErrorMessage(StringDecoder.decode("}zuy|"));

                //track
                String label = StringDecoder.decode("}zuys") + applicationId + StringDecoder.decode("}zty}") + getDeviceKey();
                AppUtils.trackEvent(StringDecoder.decode("}zuyr"), label);
                recreate();
            }
        }));
    }

    @Override
    public void onDirectUploadBank() {
        openDirectUpload();
    }

    @Override
    public void onImportRequested() {
        // Integration 11, or a code equal to the decoded value, skips every choice and goes to
        // direct upload; otherwise free-tier documents get the bank sheet and the rest get the
        // general import dialog.
        if (integrationType == 11 ||
                (integrationCode != null && integrationCode.equals(StringDecoder.decode("{r{")))) {
            openDirectUpload();
        } else {
            if (isFreeTier) {
                showUploadOptions();
            } else {
                onClickHere();
            }
        }
    }

    @Override
    public void onAnalysisRequested() {
        // Triggered from the detail fragment; the report request ends by reloading the document.
        loadAffordabilityReport();
    }

    @Override
    public void onRejectRequested() {
        // Both rejecting and accepting open RejectActivity and differ only in the flag passed.
        openRejectScreen(true);
    }

    @Override
    public void onAcceptDocument(int id) {
        openRejectScreen(false);
    }

    /**
     * Does nothing until document has loaded. isEdit is true from onRejectRequested and false from
     * onAcceptDocument.
     */
    public void openRejectScreen(boolean isEdit) {
        if (document != null) {
            // The document id is stored under a different decoded key here than in the upload
            // bundles, so a change to either key must match what RejectActivity reads.
            Intent intent = new Intent(this, RejectActivity.class);
            Bundle bundle = new Bundle();

            bundle.putInt(StringDecoder.decode("}ztu{"), documentId);
            bundle.putInt(StringDecoder.decode("}{sxy"), applicationId);
            bundle.putBoolean(StringDecoder.decode("}ztuz"), isEdit);

            intent.putStringArrayListExtra(StringDecoder.decode("}zt{s"), getIntent().getStringArrayListExtra(StringDecoder.decode("}zt{s")));
            intent.putExtras(bundle);
            startActivity(intent);
            overridePendingTransition(R.anim.slide_in_left, R.anim.stop_anim);
            finish();
        }

    }

    @Override
    public void onClickHere() {
        // Reads document.getName(), so it needs a finished load; the last two entries pass 0 and
        // false under their decoded keys.
        DocumentImportDialog dialog = new DocumentImportDialog();
        Bundle bundle = new Bundle();
        bundle.putInt(StringDecoder.decode("}zt{r"), documentId);
        bundle.putInt(StringDecoder.decode("}ztt{"), extraId);
        bundle.putInt(StringDecoder.decode("}{sxy"), applicationId);
        bundle.putString(StringDecoder.decode("~~zx"), document.getName());
        bundle.putInt(StringDecoder.decode("}zttz"), 0);
        bundle.putBoolean(StringDecoder.decode("}ztts"), false);
        dialog.setArguments(bundle);
        dialog.show(getSupportFragmentManager(), StringDecoder.decode("}zttr"));
    }

    //Helper Method
    public void openDriveUpload() {
        // Reached from onOptionSelected through request code 103 once the legacy permissions are
        // granted; it builds the same bundle as the other cloud uploads.
        Intent intent = new Intent(this, DriveActivity.class);
        Bundle dataBundle = new Bundle();
        dataBundle.putInt(StringDecoder.decode("}zt{r"), documentId);
        dataBundle.putInt(StringDecoder.decode("}ztt{"), extraId);
        dataBundle.putInt(StringDecoder.decode("}{sxy"), applicationId);
        dataBundle.putString(StringDecoder.decode("~~zx"), documentName);
        dataBundle.putInt(StringDecoder.decode("}zttz"), 0);

        //Password
        boolean passwordEnabled = detailFragment.passwordCheckBox.isChecked();
        dataBundle.putBoolean(StringDecoder.decode("\u007f{q~"), passwordEnabled);
        intent.putStringArrayListExtra(StringDecoder.decode("}zt{s"), getIntent().getStringArrayListExtra(StringDecoder.decode("}zt{s")));

        intent.putExtras(dataBundle);
        startActivity(intent);
        overridePendingTransition(R.anim.slide_in_left, R.anim.stop_anim);
        finish();
    }


    //Helper Method
    public void openDropboxUpload() {
        // Builds the same extras as the other cloud-upload helpers, including the password flag
        // read from the detail fragment.
        Intent intent = new Intent(this, DropBoxActivity.class);
        Bundle bundle = new Bundle();

        bundle.putInt(StringDecoder.decode("}zt{r"), documentId);
        bundle.putInt(StringDecoder.decode("}ztt{"), extraId);
        bundle.putInt(StringDecoder.decode("}{sxy"), applicationId);

        intent.putStringArrayListExtra(StringDecoder.decode("}zt{s"), getIntent().getStringArrayListExtra(StringDecoder.decode("}zt{s")));

        bundle.putString(StringDecoder.decode("~~zx"), documentName);
        bundle.putInt(StringDecoder.decode("}zttz"), 0);
        boolean passwordEnabled = detailFragment.passwordCheckBox.isChecked();
        bundle.putBoolean(StringDecoder.decode("\u007f{q~"), passwordEnabled);
        intent.putExtras(bundle);
        startActivity(intent);
        overridePendingTransition(R.anim.slide_in_left, R.anim.stop_anim);
        finish();
    }

    //Helper Method
    public void openOneDriveUpload() {
        // Same contract as openDriveUpload and openDropboxUpload, with OneDriveActivity as the
        // target.
        Intent intent = new Intent(this, OneDriveActivity.class);
        Bundle dataBundle = new Bundle();
        dataBundle.putInt(StringDecoder.decode("}zt{r"), documentId);
        dataBundle.putInt(StringDecoder.decode("}ztt{"), extraId);
        dataBundle.putInt(StringDecoder.decode("}{sxy"), applicationId);
        dataBundle.putString(StringDecoder.decode("~~zx"), documentName);
        boolean passwordEnabled = detailFragment.passwordCheckBox.isChecked();
        dataBundle.putBoolean(StringDecoder.decode("\u007f{q~"), passwordEnabled);
        intent.putStringArrayListExtra(StringDecoder.decode("}zt{s"), getIntent().getStringArrayListExtra(StringDecoder.decode("}zt{s")));
        dataBundle.putInt(StringDecoder.decode("}zttz"), 0);
        intent.putExtras(dataBundle);
        startActivity(intent);
        overridePendingTransition(R.anim.slide_in_left, R.anim.stop_anim);
        finish();
    }

    public void parseIntegrations() {
        // Walks the document's integrations in order, so when several set cashDeckUri or
        // integrationType the last matching integration wins.
        if (document != null && document.getIntegrations() != null && document.getIntegrations().size() > 0) {

            for (DocumentIntegrationDto integration : document.getIntegrations()) {
                if (!isFreeTier) {
                    isFreeTier = integration.getTier().getValue() == 0;
                }

                // Integration 1 copies the value of the matching setting straight into
                // cashDeckUri.
                if (integration.getIntegrationId() == 1) {
                    for (SettingDto setting : integration.getSettings()) {
                        if (setting.getKey().equals(StringDecoder.decode("}ztuy"))) {
                            cashDeckUri = setting.getValue();
                        }
                    }
                } else if (integration.getIntegrationId() == 5) {
                    for (SettingDto setting : integration.getSettings()) {
                        if (setting.getKey().equals(StringDecoder.decode("}ztux"))) {
                            // Integration 5 builds cashDeckUri from the setting value with one
                            // suffix when the document has no images, or with another suffix plus
                            // the highest image id.
                            if (document.getDocumentImages().size() == 0) { //no images uploaded yet

                                cashDeckUri = setting.getValue() + StringDecoder.decode("}ztu\u007f");

                            } else if (document.getDocumentImages().size() > 0) {

                                //use the latest image id
                                List<Integer> imageIds = new ArrayList<>();
                                // For example, images with ids 7, 12 and 9 give a max of 12, which
                                // is appended to the URI.
                                for (DocumentImageDto imageDto : document.getDocumentImages()) {
                                    imageIds.add(imageDto.getId());
                                }

                                int max = Collections.max(imageIds);

                                cashDeckUri = setting.getValue() + StringDecoder.decode("\u007fxw\u007f") + max;
                            }
                        }
                    }
                } else if (integration.getIntegrationId() == 11) {
                    // Integration 11 can set the URI, the subtype or both, and either setting
                    // marks the type as 11.
                    for (SettingDto setting : integration.getSettings()) {
                        if (setting.getKey().equals(StringDecoder.decode("}ztu~"))) {
                            cashDeckUri = setting.getValue();
                            integrationType = 11;
                        } else if (setting.getKey().equals(StringDecoder.decode("}ztu}"))) {
                            integrationType = 11;
                            integrationSubtype = setting.getValue();
                        }
                    }
                } else if (integration.getIntegrationId() == 12) {
                    // Integration 12 gets its URI from the server asynchronously through
                    // loadCashDeckUri.
                    integrationType = 12;
                    loadCashDeckUri();
                } else if (integration.getIntegrationId() == 13) {
                    //Basiq
                    integrationType = 13;
                    // Integration 13 uses a fixed decoded URI and takes integrationCode from its
                    // settings; onImportRequested checks that code.
                    cashDeckUri = StringDecoder.decode("}ztu|");
                    for (SettingDto setting : integration.getSettings()) {
                        if (setting.getKey().equals(StringDecoder.decode("}ztus"))) {
                            integrationCode = setting.getValue();
                        }
                    }
                }
            }
        }
    }

    public void showUploadOptions() {
        // The sheet reports its choice back through onDirectUploadBank, which this activity
        // implements.
        DirectUploadBankSheet uploadBankSheet = DirectUploadBankSheet.newInstance(cashDeckUri);
        uploadBankSheet.setListener(this);
        uploadBankSheet.show(getSupportFragmentManager(), StringDecoder.decode("}{rus"));
    }

    //Helper Method
    public void launchCameraIntent() {
        // Request code 100 marks the result as a camera capture in onActivityResult.
        startActivityForResult(AppUtils.createImageChooserIntent(true, this), 100);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {

        // Any result other than RESULT_OK, including a cancelled picker, is ignored.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == 100) {
                // A null URI ends the flow quietly, with no message shown.
                Uri imageUri = AppUtils.resolveImageUri(data, this); //get image uri
                if (imageUri == null) {
                    return;
                }
                // URIs that start with the decoded prefix are turned into a path by string
                // replacement; anything else is resolved through AppUtils.getPathFromUri.
                String path = imageUri.toString().startsWith(StringDecoder.decode("}ztur")) ? imageUri.toString().replace(StringDecoder.decode("}zq~r"), StringDecoder.decode("~}")) : AppUtils.getPathFromUri(imageUri, this);
                Intent intent = new Intent(this, FullScreenImageCropping.class);
                intent.putExtra(StringDecoder.decode("}zu|x"), path);
                intent.putExtra(StringDecoder.decode("}ztu{"), documentId);
                intent.putExtra(StringDecoder.decode("}zu|y"), extraId);
                intent.putStringArrayListExtra(StringDecoder.decode("}zt{s"), getIntent().getStringArrayListExtra(StringDecoder.decode("}zt{s")));
                // The camera colour type comes from the loaded document, so this branch needs
                // details loaded before the picture is taken.
                intent.putExtra(StringDecoder.decode("}zu|z"), document.getCameraColorType().getValue());
                intent.putExtra(StringDecoder.decode("}{sxy"), applicationId);
                intent.putExtra(StringDecoder.decode("~~zx"), documentName);
                intent.putExtra(StringDecoder.decode("}zu|{"), true);
                intent.putExtra(StringDecoder.decode("}zttz"), 100);
                startActivity(intent);
                overridePendingTransition(R.anim.slide_in_left, R.anim.stop_anim);

                //track image capture
                String label = StringDecoder.decode("}zu}|") + applicationId + StringDecoder.decode("}zty}") + getDeviceKey();
                AppUtils.trackEvent(StringDecoder.decode("}zu}}"), label);
                // The crop screen takes over the upload, so this activity finishes after logging
                // the capture.
                finish();
            } else if (requestCode == 102) {
                // Gallery result: the path is taken from the URI the same way as for the camera,
                // except that the fallback is the local cursor lookup.
                Uri imageUri = data.getData();
                String imagePath;
                if (imageUri.toString().startsWith(StringDecoder.decode("}ztur"))) {
                    imagePath = imageUri.toString().replace(StringDecoder.decode("}zq~r"), StringDecoder.decode("~}"));
                } else {
                    imagePath = getFilePathFromUri(imageUri);
                }

                // The cursor lookup can return null, and then the result is dropped without a
                // message.
                if (imagePath == null) {
                    return;
                }
                File imageFile = new File(imagePath);
                // Only an existing file ending in one of the four accepted image suffixes goes on
                // to cropping; anything else shows a toast and stays here.
                if (!imageFile.exists() || !(imagePath.endsWith(StringDecoder.decode("y~sx")) || imagePath.endsWith(StringDecoder.decode("}{r|r")) || imagePath.endsWith(StringDecoder.decode("}zu|~")) || imagePath.endsWith(StringDecoder.decode("}zu|\u007f")))) {
                    String message = getString(R.string.please_choose_image);
                    Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
                    return;
                }


                Intent intent = new Intent(this, FullScreenImageCropping.class);
                intent.putExtra(StringDecoder.decode("}zu|x"), imagePath);
                intent.putExtra(StringDecoder.decode("}ztu{"), documentId);
                intent.putExtra(StringDecoder.decode("}zu|y"), extraId);
                intent.putExtra(StringDecoder.decode("}{sxy"), applicationId);
                intent.putExtra(StringDecoder.decode("~~zx"), documentName);
                intent.putExtra(StringDecoder.decode("}zu|{"), true);
                intent.putExtra(StringDecoder.decode("}zttz"), 200);
                intent.putStringArrayListExtra(StringDecoder.decode("}zt{s"), getIntent().getStringArrayListExtra(StringDecoder.decode("}zt{s")));
                intent.putExtra(StringDecoder.decode("}zu|z"), document.getCameraColorType().getValue());
                startActivity(intent);
                overridePendingTransition(R.anim.slide_in_left, R.anim.stop_anim);
                finish();
            } else if (requestCode == 200 && resultCode == Activity.RESULT_OK) {
                // File-chooser result: the path comes from an extra on the returned intent and is
                // stored in fields for the password callback.
                selectedFilePath = data.getStringExtra(StringDecoder.decode("}zu|}"));
                data.getStringExtra(StringDecoder.decode("{ss|"));
                selectedFile = new File(selectedFilePath);
                // A path that does not exist on disk ends the flow with no message.
                if (!selectedFile.exists()) {
                    return;
                }
                //check for allowed file types
                if (selectedFilePath.endsWith(StringDecoder.decode("}zt{{")) || selectedFilePath.endsWith(StringDecoder.decode("y~sx")) ||
                        selectedFilePath.endsWith(StringDecoder.decode("}{r|r")) || selectedFilePath.endsWith(StringDecoder.decode("}zu|~")) ||
                        selectedFilePath.endsWith(StringDecoder.decode("}zu|\u007f")) || selectedFilePath.endsWith(StringDecoder.decode("}zu||")) ||
                        selectedFilePath.endsWith(StringDecoder.decode("}zu|s")) || selectedFilePath.endsWith(StringDecoder.decode("}zu|r")) || selectedFilePath.endsWith(StringDecoder.decode("}zu}{")) || selectedFilePath.endsWith(StringDecoder.decode("}zu}z")) || selectedFilePath.endsWith(StringDecoder.decode("}zu}y")) || selectedFilePath.endsWith(StringDecoder.decode("}zu}x"))) {
                    // Files whose suffix matches the image subset go to cropping like gallery
                    // picks; the other accepted types are uploaded directly.
                    if (selectedFilePath.endsWith(StringDecoder.decode("y~sx")) || selectedFilePath.endsWith(StringDecoder.decode("}{r|r")) || selectedFilePath.endsWith(StringDecoder.decode("}zu|~")) || selectedFilePath.endsWith(StringDecoder.decode("}zu|\u007f"))) {
                        Intent cropIntent = new Intent(this, FullScreenImageCropping.class);
                        cropIntent.putExtra(StringDecoder.decode("}zu|x"), selectedFile.getAbsolutePath());
                        cropIntent.putExtra(StringDecoder.decode("}ztu{"), documentId);
                        cropIntent.putExtra(StringDecoder.decode("}zu|y"), extraId);
                        cropIntent.putExtra(StringDecoder.decode("}{sxy"), applicationId);
                        cropIntent.putExtra(StringDecoder.decode("~~zx"), documentName);
                        cropIntent.putExtra(StringDecoder.decode("}zu|{"), true);
                        cropIntent.putExtra(StringDecoder.decode("}zu|z"), document.getCameraColorType().getValue());
                        cropIntent.putStringArrayListExtra(StringDecoder.decode("}zt{s"), getIntent().getStringArrayListExtra(StringDecoder.decode("}zt{s")));
                        cropIntent.putExtra(StringDecoder.decode("}zttz"), 200);
                        startActivity(cropIntent);
                        overridePendingTransition(R.anim.slide_in_left, R.anim.stop_anim);
                        finish();
                    } else {
                        // With the password checkbox ticked, the upload waits for PasswordDialog
                        // and uses the stored selectedFile, so this activity must still be alive
                        // when the password is entered.
                        if (detailFragment.passwordCheckBox.isChecked()) {
                            PasswordDialog dialog = PasswordDialog.newInstance();
                            dialog.setListener(new PasswordDialog.PasswordListener() {
                                @Override
                                public void onPasswordEntered(String password) {

                                    AppUtils.hideKeyboard(ViewDoucmentDetails.this);
                                    if (NetworkUtils.isOnline(ViewDoucmentDetails.this)) {
                                        uploadDocumentFile(selectedFile, password);
                                    } else {

                                        Toast.makeText(ViewDoucmentDetails.this, R.string.validate_internet, Toast.LENGTH_SHORT).show();
                                    }
                                }
                            });
                            // This dialog is shown with the platform fragment manager, not the
                            // support one.
                            dialog.show(getFragmentManager(), StringDecoder.decode("}{rus"));
                        } else {

                            if (NetworkUtils.isOnline(this)) {
                                uploadDocumentFile(selectedFile, null);
                            } else {

                                Toast.makeText(this, R.string.validate_internet, Toast.LENGTH_SHORT).show();
                            }
                        }
                    }


                    //log file selection
                    String label = StringDecoder.decode("}zu}~") + applicationId + StringDecoder.decode("}zty}") + getDeviceKey();
                    AppUtils.trackEvent(StringDecoder.decode("}zu}}"), label);
                } else {
                    // Files with unsupported suffixes get this decoded message and are neither
                    // cropped nor uploaded.
                    String errorMessege = StringDecoder.decode("}zu}\u007f");
                    Toast.makeText(this, errorMessege, Toast.LENGTH_SHORT).show();
                }
            }

        }
    }

    @Override
    public void onBackPressed() {
        // Back always opens ViewApplicationActivity for this application id, forwarding the
        // string-list extra, instead of returning to whatever screen was there before.
        Intent intent = new Intent(this, ViewApplicationActivity.class);
        intent.putStringArrayListExtra(StringDecoder.decode("}zt{s"), getIntent().getStringArrayListExtra(StringDecoder.decode("}zt{s")));

        Bundle bundle = new Bundle();
        bundle.putInt(AppUtils.viewApplicationIdKey, applicationId);
        intent.putExtras(bundle);
        startActivity(intent);
        overridePendingTransition(R.anim.slide_in_left, R.anim.stop_anim);
        finish();
    }

    @Override
    public void onClick(View v) {
        // The add button is reused as a back control, since setupToolbar gives it the back arrow
        // drawable.
        switch (v.getId()) {
            case R.id.add_button:
                onBackPressed();
                break;
            case R.id.right_comment_icon:
                openComments();
                break;

            default:
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Order matters: the layout must be set before setupToolbar looks up views, and
        // setupToolbar must run before setButtonListeners uses the buttons.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_view__doucment_details);

        //Initialize permission manager
        PermissionChecker.init(getApplicationContext());

        // This flag is added to decide the type of Integration while loading document
        integrationType = 0;
        // The subtype is given its default before any load so openDirectUpload always has a value
        // to forward.
        integrationSubtype = StringDecoder.decode("~}");

        setupToolbar();
        setButtonListeners();
        getSupportFragmentManager();
        // The document id is read with its own decoded key, different from the one used in the
        // upload bundles.
        if (getIntent().getExtras() != null) {
            documentId = getIntent().getExtras().getInt(StringDecoder.decode("}{sx\u007f"));
            applicationId = getIntent().getExtras().getInt(StringDecoder.decode("}{sxy"));
        }

        // pendingBack is set before the request so onSyncFailed can close the screen if that first
        // load fails; offline, no load is started and the screen stays empty.
        if (NetworkUtils.isOnline(this)) {
            pendingBack = true;
            loadDocumentDetails();
        } else {
            new ErrorDialog(this, ErrorDialog.ErrorType.NO_NETWORK);
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_view__doucment_details, menu);
        // The chat item's visibility and icon are adjusted later in onPrepareOptionsMenu.
        return true;
    }


    @Override
    protected void onDestroy() {
        // The download dialog belongs to this activity, so it is dismissed here to avoid leaking
        // its window.
        if (progressDialog5 != null && progressDialog5.isShowing()) {
            progressDialog5.dismiss();
        }
        progressDialog5 = null;

        // Removes the file written by ImageDownloadTask so downloaded documents do not stay in
        // external storage.
        if (tempFilePath != null) {
            File file = new File(tempFilePath);
            file.delete();
        }
        super.onDestroy();

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle item selection
        int itemId = item.getItemId();
        // Both the home arrow and the chat item are consumed here, and any other item is reported
        // as handled as well.
        if (itemId == android.R.id.home) {
            onBackPressed();
        } else if (itemId == R.id.ic_chatt) {
            openComments();
        }
        return true;
    }

    @Override
    public void onPermissionDenied(String[] permission, int requestCode) {
        String message;
        // Each request code gets its own explanation string; unknown codes return without asking
        // again.
        if (requestCode == 100) {
            message = getString(R.string.camera_permission_desc);
        } else if (requestCode == 102) {
            message = getString(R.string.gallery_permission_desc);
        } else if (requestCode == 200 || requestCode == 101 || requestCode == 103) {
            message = getString(R.string.file_permission_desc);
        } else {
            return;
        }

        requestPermissionWithRationale(requestCode, permission, message);

    }

    @Override
    public void onPermissionGranted(String[] permission, int code) {
        // Same mapping as granted, for the other permission callback interface.
        if (code == 100) {
            launchCameraIntent();
        } else if (code == 102) {
            //Open pick from gallery
            AppUtils.openImagePicker(this, 102);
        } else if (code == 200) {
            openFileChooser();
        } else if (code == 101) {
            new ImageDownloadTask(documentImage).execute(); //download the file and open it
        } else if (code == 103) {
            openDriveUpload();
        }

    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        // The icon switches to the numbered variant when unread comments were flagged during the
        // last load.
        optionsMenu = menu;
        if (showCommentIcon) {
            MenuItem item = menu.findItem(R.id.ic_chatt);
            item.setVisible(true);
            item.setIcon(ContextCompat.getDrawable(this, (hasUnreadComments) ? R.drawable.icon_comment_number : R.drawable.icon_comment));
        }
        return super.onPrepareOptionsMenu(menu);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        //Delegate methods to library PermissionChecker
        PermissionChecker.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    /**
     * Downloads documentImage's URL into a folder in external storage, reports percent progress to
     * progressDialog5, then tries to open the saved file with an external viewer.
     */
    class ImageDownloadTask extends AsyncTask<String, String, Boolean> {

        File outputFile;
        private int responseCode = 0;
        DocumentImage documentImage;

        public ImageDownloadTask(DocumentImage documentImage) {
            this.documentImage = documentImage;
        }

        @Override
        protected Boolean doInBackground(String... sUrl) {
            HttpURLConnection connection = null;
            InputStream input = null;
            OutputStream output = null;
            try {
                // The varargs parameter is not read; the URL comes from the image passed to the
                // constructor.
                URL url = new URL(documentImage.getUrl());
                connection = (HttpURLConnection) url.openConnection();
                connection.setUseCaches(false);
                connection.connect();

                // The response code is kept so onPostExecute can choose the error message when the
                // task fails.
                responseCode = connection.getResponseCode();
                int fileLength = connection.getContentLength();

                // download the file
                input = new BufferedInputStream(connection.getInputStream());

                // The folder is created on first use; an existing file with the same name is
                // replaced.
                File folder = new File(Environment.getExternalStorageDirectory(), StringDecoder.decode("}ztz}"));

                if (!folder.exists()) {
                    folder.mkdirs();
                }

                //overwrite a file that already exists
                outputFile = new File(folder.getAbsolutePath(), documentImage.getFilename());
                if (outputFile.exists()) {
                    outputFile.delete();
                }

                outputFile = new File(folder.getAbsolutePath(), documentImage.getFilename());

                output = new FileOutputStream(outputFile.getAbsolutePath());

                // Copies in 1 KB chunks until read returns -1 at end of stream.
                byte data[] = new byte[1024];
                long total = 0;
                int count;
                while ((count = input.read(data)) != -1) {
                    // Percent is total * 100 / content length; for example 512 bytes of a
                    // 2048-byte file publish 25. The long multiply keeps large files from
                    // overflowing int.
                    total += count;
                    // publishing the progress....
                    publishProgress(StringDecoder.decode("~}") + (int) (total * 100 / fileLength));
                    output.write(data, 0, count);
                }

                // The streams are also closed again in finally; closing twice is harmless because
                // those close calls ignore exceptions.
                output.close();
                input.close();


            } catch (Exception e) {
                // Any exception, including a bad URL, an HTTP error on reading the stream or a
                // write failure, makes the task report false.
                return false;
            } finally {
                try {
                    if (output != null) {
                        output.close();
                    }
                } catch (Exception ignored) {
                }
                try {
                    if (input != null) {
                        input.close();
                    }
                } catch (Exception ignored) {
                }
                if (connection != null) {
                    connection.disconnect();
                }
            }
            // Stored so onDestroy can delete the download later.
            tempFilePath = outputFile.getAbsolutePath();
            return true;

        }

        /**
         * Receives the percent as a string, because the task's progress type is String, and parses
         * it back to an int.
         */
        @Override
        protected void onProgressUpdate(String... progress) {
            // setting progress percentage
            progressDialog5.setProgress(Integer.valueOf(progress[0]));
        }

        @Override
        protected void onPostExecute(Boolean success) {
            // The dialog is dismissed before success or failure handling so error screens are not
            // covered by it.
            if (progressDialog5 != null && progressDialog5.isShowing()) {
                progressDialog5.dismiss();
            }
            //check response codes
            if (success) {
                //track file downloaded
                String label = StringDecoder.decode("}ztz|") + applicationId + StringDecoder.decode("}ztzs") + documentImage.getDocumentId() + StringDecoder.decode("}zty}") + getDeviceKey();
                AppUtils.trackEvent(StringDecoder.decode("}ztzr"), label);

                // The opening intent's data and MIME type are set only for files with the matching
                // decoded suffix.
                if (outputFile.exists()) {
                    Uri path = Uri.fromFile(outputFile);
                    Intent intent = new Intent(StringDecoder.decode("\u007fzrx"));
                    if (outputFile.getAbsolutePath().endsWith(StringDecoder.decode("}zt{{"))) {
                        intent.setDataAndType(path, StringDecoder.decode("}zt{z"));
                    }
                    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    try {
                        // If no installed app can handle the intent, the failure is caught and
                        // shown as a message instead of crashing.
                        startActivity(intent);
                    } catch (Exception ex) {
                        showErrorMessage(StringDecoder.decode("}zt{y"));
                    }
                }
            } else {
                // 401 goes through the shared error handler, 404 shows an error and returns home,
                // and any other failure shows a toast.
                if (responseCode == 401) {
                    AppUtils.handleErrorResponse(ViewDoucmentDetails.this, StringDecoder.decode("~}"));
                } else if (responseCode == 404) {
                    AppUtils.showErrorAndReturnHome(ViewDoucmentDetails.this);
                } else {
                    Toast.makeText(ViewDoucmentDetails.this, StringDecoder.decode("}zt{x"), Toast.LENGTH_SHORT).show();
                }
            }
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // Non-cancelable, so the user cannot dismiss it while the download is running.
            progressDialog5 = new ProgressDialog(ViewDoucmentDetails.this);
            progressDialog5.setTitle(StringDecoder.decode("}zt{\u007f"));
            progressDialog5.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
            progressDialog5.setCancelable(false);
            progressDialog5.show();
        }

    }

}
