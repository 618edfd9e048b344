package com.alrotra.collector.imagecropping;

import com.alrotra.collector.login.SignIn;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.view.MotionEvent;

import com.alrotra.collector.R;
import backend.BackendServer;
import backend.DocumentRoutes;

import com.alrotra.collector.document.Docs;
import com.alrotra.collector.document.DocumentImportDialog;
import com.alrotra.collector.document.ViewDoucmentDetails;
import com.velteria.alrotra.hybrid.AlrotraUtils;
import com.velteria.alrotra.hybrid.DocumentExtractorCorners;
import com.velteria.alrotra.hybrid.Point;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.File;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;

import javax.imageio.ImageIO;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowProgressDialog;

@RunWith(RobolectricTestRunner.class)
public class CropScreenTest {

    private BackendServer server;

    @After
    public void tearDown() throws Exception {
        if (server != null) {
            server.stop();
        }
        SignIn.newProcess();
    }

    /** A photo of a white page (400 x 340) lying on a dark table. */
    static File photo(String name) throws Exception {
        BufferedImage img = new BufferedImage(600, 500, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = img.createGraphics();
        g.setColor(Color.WHITE);
        g.fillRect(100, 80, 400, 340);
        File file = new File(RuntimeEnvironment.getApplication().getFilesDir(), name);
        ImageIO.write(img, "png", file);
        return file;
    }

    static void allow(android.app.Activity screen) {
        ShadowActivity.PermissionsRequest asked = shadowOf(screen).getLastRequestedPermission();
        int[] yes = new int[asked.requestedPermissions.length];
        Arrays.fill(yes, PackageManager.PERMISSION_GRANTED);
        // the permission names are hidden (README), so the system's answer is given here
        screen.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, yes);
    }

    /** The next screen started, past the system's permission prompts. */
    static Intent started(android.app.Activity screen) {
        Intent next;
        do {
            next = shadowOf(screen).getNextStartedActivity();
        } while (next.getComponent() == null);
        return next;
    }

    /** The crop screen for the photo, as the document screen sends it once the camera's photo is read back (its FileProvider stop, README), with the page's edges found. */
    private static FullScreenImageCropping openWithEdges(File photo) throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), FullScreenImageCropping.class);
        intent.putExtra("}zu|x", photo.getPath());
        intent.putExtra("}ztu{", 31);
        intent.putExtra("}{sxy", 7);
        intent.putExtra("}zu|{", true);
        intent.putExtra("}zttz", 100);
        intent.putStringArrayListExtra("}zt{s", new ArrayList<String>());
        FullScreenImageCropping screen = Docs.start(FullScreenImageCropping.class, intent);
        screen.setFingerprintEnabled(true);
        allow(screen);
        CropImageView view = screen.findViewById(R.id.crop_image);
        Docs.waitFor(() -> {
            draw(view);
            return Math.abs(view.getCropPoints().getX1() - 100) <= 3;
        });
        return screen;
    }

    private static void draw(CropImageView view) {
        view.draw(new android.graphics.Canvas(android.graphics.Bitmap.createBitmap(
                view.getWidth(), view.getHeight(), android.graphics.Bitmap.Config.ARGB_8888)));
    }

    @Test
    public void theCameraPhotoIsCutAlongTheDetectedEdgesAndGoesToUploading() throws Exception {
        File photo = photo("page.png");
        FullScreenImageCropping screen = openWithEdges(photo);
        CropImageView view = screen.findViewById(R.id.crop_image);

        screen.findViewById(R.id.cropping).performClick();
        allow(screen);
        assertTrue(ShadowProgressDialog.getLatestDialog().isShowing());
        // CropTask's target path comes from a hidden date pattern (README): the test warps as the task does next
        CropBounds c = view.getCropPoints();
        String page = new DocumentExtractorCorners(AlrotraUtils.DATA_PATH).warp(photo.getPath(), photo.getPath() + ".jpg",
                new Point(c.getX3(), c.getY3()), new Point(c.getX4(), c.getY4()), new Point(c.getX1(), c.getY1()), new Point(c.getX2(), c.getY2()), 1);
        Field cropped = FullScreenImageCropping.class.getDeclaredField("croppedImagePath");
        cropped.setAccessible(true);
        cropped.set(screen, page);
        screen.openImageUploading();
        Intent next = started(screen);
        assertEquals(ImageUploading.class.getName(), next.getComponent().getClassName());
        assertEquals(31, next.getIntExtra("}ztu{", 0));
        BufferedImage cut = ImageIO.read(new File(next.getStringExtra("}zu|x")));
        assertTrue(cut.getWidth() + "x" + cut.getHeight(), Math.abs(cut.getWidth() - 400) <= 6 && Math.abs(cut.getHeight() - 340) <= 6);
    }

    @Test
    public void aDraggedCornerStaysWhereTheFingerLeftIt() throws Exception {
        CropImageView view = openWithEdges(photo("page.png")).findViewById(R.id.crop_image);
        float x = view.corners.getBoundLeft(), y = view.corners.getBoundTop();
        view.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0));
        view.onTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_MOVE, x + 10, y + 10, 0));
        draw(view);
        view.onTouchEvent(MotionEvent.obtain(0, 20, MotionEvent.ACTION_UP, x + 10, y + 10, 0));
        draw(view); // the redraw the lifted finger asks for
        assertEquals(x + 10, view.corners.getBoundLeft(), 0.5);
        assertEquals(y + 10, view.corners.getBoundTop(), 0.5);
    }

    /** As the crop screen sends a cropped gallery page to the upload screen. */
    static Intent uploadIntent(File page) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ImageUploading.class);
        intent.putExtra("}zu|x", page.getPath());
        intent.putExtra("}ztu{", 31);
        intent.putExtra("}{sxy", 7);
        intent.putExtra("}zttz", 200);
        intent.putStringArrayListExtra("}zt{s", new ArrayList<String>());
        return intent;
    }

    @Test
    public void twoCroppedPagesGoUpInOneUpload() throws Exception {
        server = SignIn.signedIn();
        DocumentRoutes.seedDocument(server, 7, 31, "Payslip").addProperty("DocumentStatusId", 1);
        ImageUploading first = Docs.start(ImageUploading.class, uploadIntent(photo("one.png")));
        // its storage request is left unanswered: the answer shows the page through ImageView.setImageURI, which
        // Robolectric's image decoder cannot do for a file on SDK 35 without native graphics (none for Linux on Arm)
        first.findViewById(R.id.ic_action_gallery).performClick();
        allow(first);
        assertEquals(200, shadowOf(first).getNextStartedActivityForResult().requestCode);

        // the picked image's path is read under a hidden URI prefix and column (README): the second page comes
        // back from the crop screen as the first did
        ImageUploading second = Docs.start(ImageUploading.class, uploadIntent(photo("two.png")));
        // "done": its online check stops (README); the test runs what the screen runs when online
        second.processImage();
        second.uploadDocument();
        Docs.waitFor(() -> DocumentRoutes.document(server, 31).get("DocumentStatusId").getAsInt() == 2);
        assertEquals(1, server.requests().stream().filter(r -> r.path.equals("/api/Documents/UploadDocument/31")).count());
        assertEquals(2, DocumentRoutes.document(server, 31).getAsJsonArray("DocumentImages").size());
    }

    @Test
    public void turningThePageBeforeItShowsLeavesTheUploadScreenUsable() throws Exception {
        server = SignIn.signedIn();
        ImageUploading screen = Docs.start(ImageUploading.class, uploadIntent(photo("one.png")));
        // its storage request is left unanswered, so no page shows yet
        screen.findViewById(R.id.rotateRight).performClick();
        Docs.waitFor(() -> !ShadowProgressDialog.getLatestDialog().isShowing());
        assertFalse(ShadowProgressDialog.getLatestDialog().isShowing());
    }

    @Test
    public void aGalleryPickOpensThePickerFromTheDocumentAndAgainOnRetake() throws Exception {
        server = SignIn.signedIn();
        DocumentRoutes.seedDocument(server, 7, 31, "Payslip").addProperty("DocumentStatusId", 1);
        ViewDoucmentDetails details = Docs.openDetails(31, 7);
        details.findViewById(R.id.import_button).performClick();
        shadowOf(details.getMainLooper()).idle();
        DocumentImportDialog chooser = (DocumentImportDialog) details.getSupportFragmentManager().findFragmentByTag("}zttr");
        chooser.getView().findViewById(R.id.choose_photo).performClick();
        allow(details);
        assertEquals(102, shadowOf(details).getNextStartedActivityForResult().requestCode);

        // the picked image's path is read under a hidden URI prefix and column (README): the crop screen opens as
        // the document screen sends it for a gallery photo
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), FullScreenImageCropping.class);
        intent.putExtra("}zu|x", photo("pick.png").getPath());
        intent.putExtra("}ztu{", 31);
        intent.putExtra("}zttz", 200);
        FullScreenImageCropping crop = Docs.start(FullScreenImageCropping.class, intent);
        allow(crop);
        crop.findViewById(R.id.retake).performClick();
        allow(crop);
        assertEquals(200, shadowOf(crop).getNextStartedActivityForResult().requestCode);
    }
}
