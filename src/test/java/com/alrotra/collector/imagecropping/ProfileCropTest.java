/*
 * Checks that the cropping screen turns a picked photo into a square avatar. It writes a 300×200
 * PNG to the app cache, starts ProfileImageCroping with that file's URI, answers its permission
 * request as granted and taps crop, then reads the result code and the static AppUtils bitmap;
 * tearDown resets process-wide app state.
 */
package com.alrotra.collector.imagecropping;

import com.alrotra.collector.login.SignIn;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;

import com.alrotra.collector.R;
import com.alrotra.collector.document.Docs;

import app.util.AppUtils;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

@RunWith(RobolectricTestRunner.class)
public class ProfileCropTest {

    @After
    public void tearDown() throws Exception {
        SignIn.newProcess();
    }

    @Test
    public void theChosenPhotoIsCroppedToTheAvatarAndReturned() throws Exception {
        // The source is 300×200, wider than tall, so the 150×150 checks below show the output was
        // cut to a smaller square.
        File photo = new File(RuntimeEnvironment.getApplication().getCacheDir(), "me.png");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            Bitmap.createBitmap(300, 200, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // as ProfileActivity sends it after the gallery pick
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ProfileImageCroping.class);
        intent.putExtra("}yr{s", Uri.fromFile(photo).toString());
        ProfileImageCroping screen = Docs.start(ProfileImageCroping.class, intent);
        // The request code and names go back unchanged, so the screen can match the answer to its
        // own pending request.
        ShadowActivity.PermissionsRequest asked = shadowOf(screen).getLastRequestedPermission();
        // the user allows; the permission names are hidden (README), so the system's answer is given here
        screen.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions,
                new int[]{PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_GRANTED});

        screen.findViewById(R.id.crop_button).performClick();
        // The crop is reported with result code 3, and the image itself is read from
        // AppUtils.cachedBitmap, not from a result intent.
        assertEquals(3, shadowOf(screen).getResultCode());
        assertEquals(150, AppUtils.cachedBitmap.getWidth());
        assertEquals(150, AppUtils.cachedBitmap.getHeight());
    }
}
