/*
 * Shows one prepared image, lets the user rotate it, replace it from the camera or gallery, or
 * upload it to a document. onCreate reads the intent extras and checks storage permission with
 * fileRequestCode; when that is granted, the image loads into cropImageView and may be turned once
 * by 90 degrees. Clicks and results go through PermissionChecker, and the permission callbacks
 * branch on the request code to launch the camera (100), open the picker (200), upload
 * (doneRequestCode) or save a rotated bitmap (rotateRequestCode). Camera and gallery results hand
 * the new path to FullScreenImageCropping and finish. A successful upload clears the saved-file
 * list kept by AppUtils and opens ViewDoucmentDetails.
 */
package com.alrotra.collector.imagecropping;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;

import com.alrotra.collector.R;
import com.alrotra.collector.document.ViewDoucmentDetails;
import com.alrotra.collector.home.BaseActivity;
import com.alrotra.collector.home.MortgageApplication;
import com.velteria.permission.PermissionCallbacks;
import com.velteria.permission.PermissionChecker;
import com.velteria.permission.PermissionListener;
import com.telnenor.security.StringDecoder;

import app.util.AppUtils;
import app.util.NetworkUtils;
import app.util.PermissionConfirmDialog;
import app.util.PermissionConfirmDialog.PermissionDialogListener;

import io.swagger.client.AuthorizedApiClient;
import io.swagger.client.RetrofitNetworkResponseCallback;
import io.swagger.client.Util.UploadDocumentApi;
import io.swagger.client.Util.Utils;
import io.swagger.client.model.DocumentGroupDocument;

import okhttp3.MultipartBody;
import retrofit2.Call;

import java.io.File;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

public class ImageUploading extends BaseActivity implements View.OnClickListener,
        PermissionCallbacks, PermissionListener, PermissionDialogListener {
    private ImageView galleryButton;
    private ImageView cancelButton;
    private ImageView retakeButton;
    private ImageView doneButton;
    /**
     * cropImageView is both what the user sees and the bitmap source for rotation and saving; its
     * drawable is cast to BitmapDrawable in those paths.
     */
    private ImageView cropImageView;

    private ImageView rotateRightButton;
    private ImageView rotateLeftButton;
    /**
     * Sent back on back press instead of imagePath, so the cropping screen reopens with this path.
     */
    private String originalPath;

    /**
     * Set true when a gallery pick is missing on disk or has a rejected extension, and false when
     * the extension passes; while true, processImage leaves imagePath out of the saved list.
     */
    private boolean imageInvalid=false;

    private int documentId;
    private int docGroupId;
    /**
     * Read from the extras and only passed on unchanged to the cropping screen.
     */
    private int sourceIndex;
    private String imagePath;
    /**
     * 100 selects camera permissions and 200 gallery permissions in requestSourcePermission;
     * onCreate maps an incoming 102 to 200, and any other value makes that method do nothing.
     */
    private int sourceType;
    private String fileName;

    /**
     * Assigned only in the file-permission branch when imagePath is non-null; the rotate-save
     * branch reads its name, so that branch relies on this having been set first.
     */
    private File imageFile;

    /**
     * Request codes 101 to 103 differ from the camera 100 and gallery 200 codes, so one if-chain
     * in each permission callback can tell every flow apart.
     */
    private int doneRequestCode =102;
    private int fileRequestCode =101;
    private int rotateRequestCode =103;
    /**
     * When true, loading the image starts one 90-degree RotateImageTask.
     */
    private boolean autoRotate =false;

    /**
     * Dismissed in onDestroy if it is still showing.
     */
    private ProgressDialog progressDialog;

    /**
     * Adds the file at imagePath to the AppUtils saved list unless imageInvalid; uploadDocument
     * sends that list, so this must run before an upload, and the gallery click also runs it so
     * the current image is kept before another is chosen.
     */
    public void processImage() {

        if(!imageInvalid) {
            File imageFile = new File(imagePath);
            AppUtils.addFileToSavedList(imageFile, this);
        }

    }
    /**
     * Must run after setContentView, because every lookup here needs the inflated layout; clicks
     * on the bound buttons all go to onClick.
     */
    public void initViews() {
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        TextView toolbarTitle= (TextView)toolbar.findViewById(R.id.toolbar_title);
        toolbarTitle.setText(R.string.upload_document);
        setSupportActionBar(toolbar);
        MortgageApplication app = (MortgageApplication) getApplicationContext();
        // setSupportActionBar was called just above, so the support action bar used below is the
        // toolbar.
        final ActionBar ab = getSupportActionBar();
        ab.setHomeAsUpIndicator(R.mipmap.ic_action_left);
        ab.setDisplayHomeAsUpEnabled(true);
        ab.setDisplayShowTitleEnabled(false);
        cancelButton = (ImageView) findViewById(R.id.cancel_button);
        cancelButton.setVisibility(View.GONE);
        galleryButton = (ImageView) findViewById(R.id.ic_action_gallery);
        galleryButton.setOnClickListener(this);
        retakeButton = (ImageView) findViewById(R.id.retake);
        doneButton = (ImageView) findViewById(R.id.done_button);
        cropImageView=(ImageView)findViewById(R.id.crop_image);
        cancelButton.setOnClickListener(this);
        retakeButton.setOnClickListener(this);
        doneButton.setOnClickListener(this);
        cropImageView.setLayerType(View.LAYER_TYPE_SOFTWARE, null);

        rotateLeftButton=(ImageView)findViewById(R.id.rotateLeft);
        rotateRightButton=(ImageView)findViewById(R.id.rotateRight);
        rotateLeftButton.setOnClickListener(this);
        rotateRightButton.setOnClickListener(this);


    }
    /**
     * Clears the saved files first, so pending images are dropped whenever this screen leaves for
     * the details screen. documentId and docGroupId go in a bundle, and the string list extra is
     * passed on unchanged from the incoming intent. finish keeps this screen out of the back
     * stack.
     */
    public void openDocumentDetails(){
        AppUtils.clearSavedFiles(this);
        Intent intent = new Intent(ImageUploading.this, ViewDoucmentDetails.class);
        Bundle bundle = new Bundle();
        bundle.putInt(StringDecoder.decode("}{sx\u007f"),documentId);
        bundle.putInt(StringDecoder.decode("}{sxy"),docGroupId);
        intent.putStringArrayListExtra(StringDecoder.decode("}zt{s"), getIntent().getStringArrayListExtra(StringDecoder.decode("}zt{s")));
        intent.putExtras(bundle);
        startActivity(intent);
        overridePendingTransition(R.anim.slide_in_left, R.anim.stop_anim);
        finish();
    }
    /**
     * The source codes 100 and 200 double as permission request codes, so the grant callbacks can
     * open the matching source.
     */
    public void requestSourcePermission(){
        if(sourceType ==100){
            PermissionChecker.checkSelfPermision(this, AppUtils.getCameraPermissions(), this, 100);
        }else if(sourceType ==200){
            PermissionChecker.checkSelfPermision(this, AppUtils.getGalleryPermissions(), this, 200);
        }
    }
    public void launchCamera(){
        // The result comes back to onActivityResult with request code 100.
        Intent cameraIntent = AppUtils.createImageChooserIntent(true,this);
        startActivityForResult(cameraIntent, 100);
    }
    /**
     * Builds one multipart part for each saved file, all under the same form field name, and sends
     * them to documentUploadDocumentByDocId with documentId, false and two nulls. Only the success
     * path is handled in this callback. It stops loading, shows a message, clears the saved files,
     * logs an event and then opens the details screen.
     */
    public void uploadDocument(){
        setLoading(true);
        setProgressMessage(StringDecoder.decode("}zuz{"));
        UploadDocumentApi service = AuthorizedApiClient.getInstance(this.activity, getAccessToken()).createService(UploadDocumentApi.class);
        List<File> files=AppUtils.getSavedFiles(this);
        // The set drops a part only if the same object is added twice. The order of parts in the
        // request follows the order of the saved list.
        Set<MultipartBody.Part> imageFiles=new LinkedHashSet<MultipartBody.Part> ();
        for(File file:files){
            MultipartBody.Part imageFile = Utils.prepareFilePart(activity, StringDecoder.decode("\u007f{{t"), file);
            imageFiles.add(imageFile);
        }
        // The API call takes a List, so the ordered set is copied into one.
        List<MultipartBody.Part> files1=new ArrayList<MultipartBody.Part>();
        files1.addAll(imageFiles);

        Call<DocumentGroupDocument> call = service
                .documentUploadDocumentByDocId(documentId, files1, false,null,null);

        call.enqueue(new RetrofitNetworkResponseCallback<DocumentGroupDocument>(activity,
                new RetrofitNetworkResponseCallback.OnSuccessCallback<DocumentGroupDocument>() {
                    @Override
                    public void onSuccess(int statusCode, DocumentGroupDocument documentGroupDocument) {
                        setLoading(false);
                        showErrorMessage(StringDecoder.decode("}zt{~"));
                        AppUtils.clearSavedFiles(ImageUploading.this);
                        // The event text joins a decoded prefix, docGroupId, a decoded separator
                        // and the device key, in that order.
                        String sessionData = StringDecoder.decode("}zt{}")
                                +docGroupId+StringDecoder.decode("}zty}")+ getDeviceKey();
                        AppUtils.trackEvent(StringDecoder.decode("}zt{|"),
                                sessionData);
                        openDocumentDetails();
                    }


                }));
    }
    /**
     * Runs managedQuery on the uri for one column and returns the value from the first row.
     * getColumnIndexOrThrow throws if the column is absent, and the result of moveToFirst is not
     * checked, so the uri must match at least one row.
     */
    public String getFilePathFromUri(Uri uri){
        String[] projection = {StringDecoder.decode("y~vy")};
        Cursor cursor = managedQuery(uri, projection, null, null, null);
        int column_index = cursor.getColumnIndexOrThrow(projection[0]);
        cursor.moveToFirst();
        return cursor.getString(column_index);
    }
    /**
     * The dialog cannot be cancelled from outside, so the user must pick a button. On confirm,
     * action 1 opens the details screen, 2 requests the source permission to retake, and 3 checks
     * storage with doneRequestCode; any other action does nothing. The negative button only closes
     * the dialog.
     */
    public void showConfirmDialog(String message,final int action){
        AlertDialog.Builder alert_box = new AlertDialog.Builder(this);
        alert_box.setTitle(R.string.validate_title);
        alert_box.setMessage(message)
                .setCancelable(false)
                .setPositiveButton(StringDecoder.decode("\u007fsst"), new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog,int id){
                        if(action==1){
                            openDocumentDetails();
                        }else if(action==2 ){
                            requestSourcePermission();
                        }else if(action==3){
                            PermissionChecker.checkSelfPermision(ImageUploading.this, AppUtils.getStoragePermissions(), ImageUploading.this,
                                    doneRequestCode);
                        }
                    }
                }).setNegativeButton(StringDecoder.decode("\u007fssu"), new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog,int id){
                dialog.cancel();
            }
        });
        AlertDialog alert = alert_box.create();
        alert.show();


    }
    /**
     * When a rationale is due, PermissionConfirmDialog is shown; its onConfirm asks again with the
     * same code and its onCancel leaves for the details screen. Otherwise the permission is asked
     * at once.
     */
    public void requestPermissionWithRationale(final int requestCode, final String[] permissions, String message){
        if( PermissionChecker.shouldShowRequestPermissionRationale(this,permissions)) {
            PermissionConfirmDialog permissionConfirmDialog = PermissionConfirmDialog
                    .newInstance(permissions, requestCode, message);
            permissionConfirmDialog.show(getSupportFragmentManager(), StringDecoder.decode("}{rus"));
        }else {
            PermissionChecker.askForPermission(this, permissions, this, requestCode);
        }

    }
    /**
     * Retake and cancel go through showConfirmDialog with actions 2 and 1. Done checks storage
     * directly, and the upload follows from the grant callback. The gallery button asks by
     * sourceType, so with sourceType 100 it opens the camera. Each rotate click starts its own
     * task.
     */
    @Override
    public void onClick(View view) {
        String message="";
        int action=1;
        switch (view.getId()){
            case R.id.ic_action_gallery:
                // Keeps the current image in the saved list before this screen leaves for another
                // source.
                processImage();
                requestSourcePermission();
                return;
            case R.id.retake:
                message = getResources().getString(R.string.validate_image_delete);
                action = 2;
                break;
            case R.id.cancel_button:
                message = getResources().getString(R.string.validate_cancel);
                action = 1;
                break;
            case R.id.done_button:
                PermissionChecker.checkSelfPermision(this, AppUtils.getStoragePermissions(), this,
                        doneRequestCode);
                return;
            case R.id.rotateLeft:
                new RotateImageTask(-90).execute();
                return;
            case R.id.rotateRight:
                new RotateImageTask(90).execute();
                return;
            default:
                return;
        }

        showConfirmDialog(message, action);

    }
    /**
     * PermissionChecker.init runs before any permission check. Missing int extras default to 0.
     * The storage check with fileRequestCode is what loads the image once it is granted.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_image_send);
        PermissionChecker.init(getApplicationContext());
        initViews();
        if(this.getIntent()!=null) {
            imagePath = this.getIntent().getStringExtra(StringDecoder.decode("}zu|x"));
            documentId = this.getIntent().getIntExtra(StringDecoder.decode("}ztu{"), 0);
            docGroupId = this.getIntent().getIntExtra(StringDecoder.decode("}{sxy"), 0);
            sourceIndex = this.getIntent().getIntExtra(StringDecoder.decode("}zu|y"), 0);
            fileName = this.getIntent().getStringExtra(StringDecoder.decode("~~zx"));
            originalPath = getIntent().getStringExtra(StringDecoder.decode("}ys\u007fy"));
            sourceType = this.getIntent().getIntExtra(StringDecoder.decode("}zttz"),0);
            autoRotate= getIntent().getBooleanExtra(StringDecoder.decode("}ys\u007fx"),false);
            // A source type of 102 is treated as gallery, so later permission requests use code
            // 200.
            if(sourceType ==102){
                sourceType =200;
            }
            PermissionChecker.checkSelfPermision(this,AppUtils.getStoragePermissions(),this,fileRequestCode);
        }

    }

    /**
     * Returns to FullScreenImageCropping with originalPath and the same ids and list. It writes
     * false under the key that onActivityResult sets to true as autoRotateParam, so the image is
     * not turned again there.
     */
    @Override
    public void onBackPressed() {
        Intent intent = new Intent(ImageUploading.this, FullScreenImageCropping.class);
        intent.putExtra(StringDecoder.decode("}zu|x"), originalPath);
        intent.putExtra(StringDecoder.decode("}ztu{"), documentId);
        intent.putExtra(StringDecoder.decode("}{sxy"), docGroupId);
        intent.putExtra(StringDecoder.decode("~~zx"), fileName);
        intent.putExtra(StringDecoder.decode("}zu|y"), sourceIndex);
        intent.putExtra(StringDecoder.decode("}zu|{"),false);
        intent.putExtra(StringDecoder.decode("}zttz"), sourceType);
        intent.putExtra(StringDecoder.decode("}zu|z"),getIntent().getIntExtra(StringDecoder.decode("}zu|z"),0));
        intent.putStringArrayListExtra(StringDecoder.decode("}zt{s"), getIntent().getStringArrayListExtra(StringDecoder.decode("}zt{s")));
        startActivity(intent);
        overridePendingTransition(R.anim.slide_in_left, R.anim.stop_anim);
        finish();
    }

    /**
     * Branches on requestCode. Example: with autoRotate true, the file branch loads the image and
     * starts RotateImageTask(90). Its onPostExecute shows the result and checks storage with
     * rotateRequestCode, and that grant comes back here to save the displayed bitmap under
     * imageFile's name.
     */
    @Override
    public void onPermissionGranted(String[] permissions, int requestCode) {
        if(requestCode ==100){
            launchCamera();
        }else if(requestCode ==200){
            AppUtils.openImagePicker(this,200);
        }else if(requestCode == doneRequestCode){
            // The offline check comes before processImage, so nothing is added to the saved list
            // when the upload cannot start.
            if(NetworkUtils.isOnline(this)){
                processImage();
                uploadDocument();
            }else{
                Toast.makeText(ImageUploading.this, R.string.validate_internet, Toast.LENGTH_SHORT).show();
            }
        }else if(requestCode == fileRequestCode){
            if(imagePath!=null) {
                imageFile = new File(imagePath);
                if (imageFile.exists()) {
                    cropImageView.setImageURI(Uri.fromFile(imageFile));
                    if(autoRotate){
                        new RotateImageTask(90).execute();
                    }

                }
            }
        }else if(requestCode ==rotateRequestCode){
            Bitmap loadedBitmap = ((BitmapDrawable)cropImageView.getDrawable()).getBitmap();
            AppUtils.saveBitmapToFile(loadedBitmap,imageFile.getName());
        }
    }
    /**
     * Camera, gallery, done and file denials go to requestPermissionWithRationale with a matching
     * message. A denied rotateRequestCode does nothing, so the rotated bitmap stays on screen
     * unsaved.
     */
    @Override
    public void onPermissionDenied(String[] permissions, int requestCode) {
        String message;
        if(requestCode ==100){
            message=getString(R.string.camera_permission_desc);
            requestPermissionWithRationale(requestCode,permissions,message);
        }else if(requestCode ==200){
            message=getString(R.string.gallery_permission_desc);
            requestPermissionWithRationale(requestCode,permissions,message);
        }else if(requestCode ==doneRequestCode || requestCode==fileRequestCode) {
            message = getString(R.string.file_permission_desc);
            requestPermissionWithRationale(requestCode,permissions,message);
        }

    }
    /**
     * Hands the system result to PermissionChecker, which then calls the callbacks in this class.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        PermissionChecker.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    /**
     * Matches onPermissionGranted branch for branch; a change to one belongs in the other as well.
     */
    @Override
    public void granted(String[] permissions, int requestCode) {
        if(requestCode ==100){
            launchCamera();
        }else if(requestCode ==200){
            AppUtils.openImagePicker(this,200);
        }else if(requestCode == doneRequestCode){
            if(NetworkUtils.isOnline(this)){
                processImage();
                uploadDocument();
            }else{
                Toast.makeText(ImageUploading.this, R.string.validate_internet, Toast.LENGTH_SHORT).show();
            }
        }else if(requestCode == fileRequestCode){
            if(imagePath!=null) {
                imageFile = new File(imagePath);
                if (imageFile.exists()) {
                    cropImageView.setImageURI(Uri.fromFile(imageFile));
                    if(autoRotate){
                        new RotateImageTask(90).execute();
                    }
                }
            }
        }else if(requestCode ==rotateRequestCode){
            Bitmap loadedBitmap = ((BitmapDrawable)cropImageView.getDrawable()).getBitmap();
            AppUtils.saveBitmapToFile(loadedBitmap,imageFile.getName());
        }
    }

    /**
     * Leaves for the details screen, which also clears the saved files.
     */
    @Override
    public void denied(String[] permissions, int requestCode) {
        openDocumentDetails();
    }

    @Override
    public void refused(String[] permissions, int requestCode) {

    }

    /**
     * Only RESULT_OK results are handled. In both branches, a uri whose text starts with a decoded
     * prefix becomes a path by text replacement; any other uri goes through a resolver. Keys are
     * written as onCreate reads them back: sourceIndexParam carries docGroupId and imageIndexParam
     * carries sourceIndex.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode == Activity.RESULT_OK) {
            Uri selectedImage;
            String filePath;

            if (requestCode == 100) {
                if (resultCode != Activity.RESULT_OK) {
                    return;
                }

                // A null uri from AppUtils ends handling silently and leaves this screen as it
                // was.
                Uri image=AppUtils.resolveImageUri(data,this);
                if(image==null){
                    return;
                }
                if(image.toString().startsWith(StringDecoder.decode("}ztur"))){
                    filePath=image.toString().replace(StringDecoder.decode("}zq~r"), StringDecoder.decode("~}"));
                }else{
                    filePath = AppUtils.getPathFromUri(image,this);
                }
                String imagePathParam=StringDecoder.decode("}zu|x");
                String documentIdParam=StringDecoder.decode("}ztu{");
                String imageIndexParam=StringDecoder.decode("}zu|y");
                String sourceIndexParam=StringDecoder.decode("}{sxy");
                String docGroupParam=StringDecoder.decode("}zu|z");
                String fileNameParam=StringDecoder.decode("~~zx");
                String sourceTypeParam=StringDecoder.decode("}zttz");
                String autoRotateParam=StringDecoder.decode("}zu|{");
                Intent intent = new Intent(ImageUploading.this, FullScreenImageCropping.class);
                intent.putExtra(imagePathParam, filePath);
                intent.putExtra(documentIdParam, documentId);
                intent.putExtra(imageIndexParam, sourceIndex);
                intent.putExtra(sourceIndexParam, docGroupId);
                intent.putExtra(docGroupParam, getIntent().getIntExtra(docGroupParam,0));
                intent.putExtra(fileNameParam, fileName);
                // The new image reaches the cropping screen with auto-rotate on and source type
                // 100, and this screen finishes.
                intent.putExtra(autoRotateParam,true);
                intent.putExtra(sourceTypeParam,100);
                intent.putStringArrayListExtra(StringDecoder.decode("}zt{s"), getIntent().getStringArrayListExtra(StringDecoder.decode("}zt{s")));
                startActivity(intent);
                overridePendingTransition(R.anim.slide_in_left, R.anim.stop_anim);
                finish();
            } else if (requestCode == 200) {
                if (resultCode != Activity.RESULT_OK) {
                    return;
                }
                if (requestCode == 200) {
                    selectedImage = data.getData();
                    if (selectedImage.toString().startsWith(StringDecoder.decode("}ztur"))) {
                        filePath = selectedImage.toString().replace(StringDecoder.decode("}zq~r"), StringDecoder.decode("~}"));
                    } else {
                        filePath = getFilePathFromUri(selectedImage);
                    }
                    // A null path returns without a message, and imageInvalid is left unchanged.
                    if(filePath==null){
                        return;
                    }
                    File cachedFile = new File(filePath);
                    if (!cachedFile.exists()) {
                        imageInvalid=true;
                        Toast.makeText(ImageUploading.this, R.string.please_choose_image, Toast.LENGTH_SHORT).show();
                        return;
                    }
                    // Only paths ending in one of four decoded suffixes pass. endsWith is
                    // case-sensitive, so a suffix that differs only in case is rejected with the
                    // toast below.
                    if (filePath.endsWith(StringDecoder.decode("y~sx")) || filePath.endsWith(StringDecoder.decode("}{r|r"))
                            || filePath.endsWith(StringDecoder.decode("}zu|~")) || filePath.endsWith(StringDecoder.decode("}zu|\u007f"))) {
                        imageInvalid=false;
                    } else {
                        imageInvalid=true;
                        Toast.makeText(ImageUploading.this, StringDecoder.decode("}zu}\u007f"), Toast.LENGTH_SHORT).show();
                        return;
                    }
                    String imagePathParam=StringDecoder.decode("}zu|x");
                    String documentIdParam=StringDecoder.decode("}ztu{");
                    String imageIndexParam=StringDecoder.decode("}zu|y");
                    String sourceIndexParam=StringDecoder.decode("}{sxy");
                    String docGroupParam=StringDecoder.decode("}zu|z");
                    String fileNameParam=StringDecoder.decode("~~zx");
                    String sourceTypeParam=StringDecoder.decode("}zttz");
                    String autoRotateParam=StringDecoder.decode("}zu|{");
                    Intent intent = new Intent(ImageUploading.this, FullScreenImageCropping.class);
                    intent.putExtra(imagePathParam, filePath);
                    intent.putExtra(documentIdParam, documentId);
                    intent.putExtra(imageIndexParam, sourceIndex);
                    intent.putExtra(sourceIndexParam, docGroupId);
                    intent.putExtra(fileNameParam, fileName);
                    intent.putExtra(autoRotateParam,true);
                    // As with the camera, auto-rotate is on and the source type is fixed, here to
                    // 200.
                    intent.putExtra(sourceTypeParam,200);
                    intent.putExtra(docGroupParam,getIntent().getIntExtra(docGroupParam,0));
                    intent.putStringArrayListExtra(StringDecoder.decode("}zt{s"), getIntent().getStringArrayListExtra(StringDecoder.decode("}zt{s")));
                    startActivity(intent);
                    overridePendingTransition(R.anim.slide_in_left, R.anim.stop_anim);
                    finish();
                }
            }

        }
    }
    /**
     * A dialog still showing when the activity goes away would leak its window, so it is dismissed
     * before super.onDestroy.
     */
    @Override
    protected void onDestroy() {
        if(progressDialog!=null && progressDialog.isShowing()){
            progressDialog.dismiss();
        }
        progressDialog=null;
        super.onDestroy();
    }

    /**
     * Called when PermissionConfirmDialog is dismissed without consent; the user leaves for the
     * details screen.
     */
    @Override
    public void onCancel(Dialog dialog) {
        dialog.dismiss();
        openDocumentDetails();
    }

    /**
     * Asks again with the same request code, so the outcome reaches the same callback branch as
     * the first request.
     */
    @Override
    public void onConfirm(Dialog dialog, String[] permissions, int requestCode) {
        dialog.dismiss();
        PermissionChecker.askForPermission(this, permissions, this, requestCode);
    }
    /**
     * Reads the displayed bitmap on the UI thread, rotates a copy in the background and shows it,
     * then checks storage with rotateRequestCode so a grant saves it. Each task starts from the
     * bitmap on screen, so two 90-degree clicks give 180 degrees. Example: a 400x300 bitmap turned
     * 90 comes back 300x400.
     */
    public class RotateImageTask extends AsyncTask<Void,Void,Bitmap> {

        float rotationDegrees;
        private Bitmap sourceBitmap;
        public RotateImageTask(float rotationDegrees){
            this.rotationDegrees=rotationDegrees;
        }

        @Override
        protected void onPostExecute(Bitmap bitmap) {
            super.onPostExecute(bitmap);
            setLoading(false);
            setProgressMessage(StringDecoder.decode("~}"));
            if(bitmap!=null){
                cropImageView.setImageBitmap(bitmap);
                PermissionChecker.checkSelfPermision(ImageUploading.this, AppUtils.getStoragePermissions(), ImageUploading.this,
                        rotateRequestCode);
            }
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // With no drawable, sourceBitmap stays null, doInBackground returns null and
            // onPostExecute only clears the loading state.
            if(cropImageView.getDrawable()!=null) {
                sourceBitmap = ((BitmapDrawable) cropImageView.getDrawable()).getBitmap();
            }
            setLoading(true);
            setProgressMessage(StringDecoder.decode("}ysxx"));
        }

        @Override
        protected Bitmap doInBackground(Void... voids) {
            if(sourceBitmap==null){
                return null;
            }
            final Matrix matrix = new Matrix();
            matrix.postRotate(rotationDegrees);
            // The filter flag smooths the rotated pixels, and createBitmap sizes the result to the
            // rotated bounds.
            Bitmap rotatedBitmap = Bitmap.createBitmap(sourceBitmap, 0, 0, sourceBitmap.getWidth(), sourceBitmap.getHeight(), matrix, true);
            return rotatedBitmap;
        }
    }
}
