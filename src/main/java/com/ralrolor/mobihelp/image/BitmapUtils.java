/*
 * Decodes, downsamples and writes images for attachments and previews. Content behind a Uri is
 * read twice: once with inJustDecodeBounds to learn its size, then again to decode with a
 * power-of-two inSampleSize. The result is compressed to JPEG in a private app directory under a
 * name from createTimestampName. displayImage links an ImageView to a BitmapWorkerTask through a
 * BitmapDrawableWithTask placeholder, so shouldStartLoad and the task's own completion check can
 * tell when a load was superseded. downloadToCache copies remote files into the same directory,
 * and addAttachment passes an image path on only after the extension and upload-size checks.
 */
package com.ralrolor.mobihelp.image;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.widget.ImageView;
import android.widget.Toast;

import com.alrotra.collector.ResultStub;
import com.ralrolor.mobihelp.R;
import com.ralrolor.mobihelp.service.action.Attachment;
import com.ralrolor.mobihelp.service.action.ConversationMessage;
import com.ralrolor.mobihelp.service.action.ActionTypeA;
import com.ralrolor.mobihelp.util.MobihelpUtils;
import com.ralrolor.mobihelp.util.VersionUtils;
import com.telnenor.security.StringDecoder;

import java.io.Closeable;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

import javax.net.ssl.HttpsURLConnection;

/**
 * Utility methods for decoding, sampling, caching and saving {@link Bitmap}s.
 */
public class BitmapUtils {

    // JPEG quality used when saving an image from a Uri to the app's private directory.
    private static final int BITMAP_QUALITY = 30;

    /**
     * Suffixes matched by isImageFile and isImageUri against a lowercased name; a name counts as
     * an image if it ends with any one of them.
     */
    private static final String[] IMAGE_EXTENSIONS =
            {StringDecoder.decode("}{{{{"), StringDecoder.decode("}zq~{"), StringDecoder.decode("}zq~z"),
                    StringDecoder.decode("}zq~y"), StringDecoder.decode("}zq~x"), StringDecoder.decode("}zq~\u007f") };

    /**
     * One static instance serves every createTimestampName call; Locale.US keeps the formatted
     * text independent of the device locale.
     */
    private static final SimpleDateFormat TIMESTAMP_FORMAT =
            new SimpleDateFormat(StringDecoder.decode("}zq~~"), Locale.US);

    /**
     * Returns 0 for a null context, otherwise 60% of the shorter screen side, truncated; for
     * example, a 1080x1920 screen gives 1080 * 0.6 = 648.
     */
    public static int getMaxPreviewSize(Context context) {
        if (context == null) {
            return 0;
        }

        final int width = MobihelpUtils.getScreenWidth(context);
        final int height = MobihelpUtils.getScreenHeight(context);

        // 60% of the smaller screen dimension
        double smallerSize = (width > height) ? height : width;
        double scaledSize = smallerSize * 0.6;

        return (int) scaledSize;
    }

    /**
     * Returns null for a null context; otherwise wraps the intent in a system chooser titled with
     * the select-picture string.
     */
    public static Intent createImageChooserIntent(Context context) {
        if (context == null) {
            return null;
        }

        Intent fileIntent = new Intent();
        fileIntent.setAction(StringDecoder.decode("}zq~}"));
        fileIntent.setType(StringDecoder.decode("}{r\u007f~"));

        return Intent.createChooser(fileIntent, context.getString(R.string.mobihelp_dialog_select_picture_title));
    }

    /**
     * getByteCount only exists from API 12, hence the version check; older platforms compute the
     * same figure as row bytes times height. Integer division floors, so a 1080x1920 ARGB_8888
     * bitmap is 4320 * 1920 = 8,294,400 bytes, or 8100 KB, and anything under 1024 bytes counts as
     * 0.
     */
    @TargetApi(12)
    public static int getBitmapSizeKb(Bitmap bitmap) {
        int bytesPerKb = 1024;

        if (VersionUtils.hasHoneycombMr1()) {
            return bitmap.getByteCount() / bytesPerKb;
        } else {
            return bitmap.getRowBytes() * bitmap.getHeight() / bytesPerKb;
        }
    }

    /**
     * Bounds are 1080 wide by 1920 tall, swapped to 1920x1080 when height <= width, so a square
     * counts as landscape. Starting at 1, the sample doubles while half of either dimension
     * divided by it still exceeds its bound. Example: 4000 wide by 3000 high gives halves 2000 and
     * 1500; 2000 > 1920 so the sample becomes 2; then 1000 and 750 fit, and 2 is returned.
     */
    private static int calculateSampleSize(BitmapFactory.Options options) {
        final int MAX_HEIGHT = 1920;
        final int MAX_WIDTH = 1080;

        final int height = options.outHeight;
        final int width = options.outWidth;

        int reqWidth = MAX_WIDTH;
        int reqHeight = MAX_HEIGHT;

        if (height <= width) {
            reqHeight = MAX_WIDTH;
            reqWidth = MAX_HEIGHT;
        }

        int sampleSize = 1;

        if (height > reqHeight || width > reqWidth) {
            int halfHeight = height / 2;
            int halfWidth = width / 2;

            while (((halfHeight / sampleSize) > reqHeight) || ((halfWidth / sampleSize) > reqWidth)) {
                sampleSize *= 2;
            }
        }

        return sampleSize;
    }

    //Just sample size upto width and maintain aspect ratio
    private static int calculateSampleSizeForWidth(BitmapFactory.Options options, int reqWidth) {
        // Derives the height bound from the source aspect ratio; for example, a 3000x4000 source
        // with reqWidth 648 gives 648 * 4000 / 3000 = 864. If the width is 0, the zero check in
        // calculateSampleSizeForBounds still returns 1.
        int reqHeight = (int) (reqWidth * ((float) options.outHeight / (float) options.outWidth));
        return calculateSampleSizeForBounds(options, reqWidth, reqHeight);
    }

    private static int calculateSampleSizeForBounds(BitmapFactory.Options options, int reqWidth,
                int reqHeight) {
        final int NO_SAMPLE_SIZE = 1;

        int sampleSize = NO_SAMPLE_SIZE;

        // A zero dimension means no size is known, so no downsampling (1) is requested.
        if (options.outHeight == 0 || options.outWidth == 0) {
            return NO_SAMPLE_SIZE;
        }

        int height = options.outHeight;
        int width = options.outWidth;

        // Same doubling rule as calculateSampleSize but against caller bounds. Example: 4000x3000
        // into 1080x1704 gives halves 2000 and 1500; 2000 > 1080 gives 2; then 1000 and 750 fit,
        // so the result is 2.
        if (height > reqHeight || width  > reqWidth) {
            int halfHeight = height / 2;
            int halfWidth = width / 2;

            while (((halfHeight / sampleSize) > reqHeight) || ((halfWidth / sampleSize) > reqWidth)) {
                sampleSize *= 2;
            }
        }

        return sampleSize;
    }

    /**
     * Generates a {@link Bitmap} based on the specified {@link Uri} and size requirements.
     * @throws FileNotFoundException If the file is not available
     */
    public static Bitmap decodeScaledBitmap(Context context, Uri uri, int maxWidth, int maxHeight)
            throws FileNotFoundException {
        // Null context or Uri, or a bound below 1, returns null instead of throwing;
        // openInputStream failures propagate as FileNotFoundException.
        if (context == null || uri == null || maxHeight < 1 || maxWidth < 1) {
            return null;
        }

        BitmapFactory.Options options = new BitmapFactory.Options();
        // This first pass only fills outWidth and outHeight; no pixels are allocated.
        options.inJustDecodeBounds = true;

        InputStream fileStream = context.getContentResolver().openInputStream(uri);
        try {
            BitmapFactory.decodeStream(fileStream, null, options);
        } finally {
            closeQuietly(fileStream);
        }

        int sampleSize = calculateSampleSizeForBounds(options, maxWidth, maxHeight);

        // The bounds pass consumed the first stream, so a new one is opened for the real decode.
        fileStream = context.getContentResolver().openInputStream(uri);
        try {
            return decodeStreamWithSample(fileStream, sampleSize);
        } finally {
            closeQuietly(fileStream);
        }
    }

    /**
     * New Options leave inJustDecodeBounds false so pixels are decoded; BitmapFactory returns null
     * if the stream is not a decodable image.
     */
    private static Bitmap decodeStreamWithSample(InputStream in, int sampleSize) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inSampleSize = sampleSize;
        return BitmapFactory.decodeStream(in, null, options);
    }

    /**
     * Tolerates null and swallows IOException, so it can sit in finally blocks without replacing
     * the method's result or exception.
     */
    private static void closeQuietly(Closeable closeable) {
        if (closeable != null) {
            try {
                closeable.close();
            } catch (IOException e) {
                // nothing more to do
            }
        }
    }


    /**
     * Returns a task only when the view's drawable is the placeholder set by displayImage; if the
     * weak reference has been cleared, this also yields null.
     */
    public static BitmapWorkerTask getBitmapWorkerTask(ImageView imageView) {
        if (imageView != null) {
            Drawable drawable = imageView.getDrawable();

            if (drawable instanceof BitmapDrawableWithTask) {
                BitmapDrawableWithTask drawableWithTask = (BitmapDrawableWithTask) drawable;
                return drawableWithTask.getBitmapTask();
            }
        }

        return null;
    }

    /**
     * Compresses the {@link Bitmap} as JPEG with the given quality and saves it
     * under the given name in a private application directory.
     *
     * @return the path of the file, or null if the parameters are invalid.
     **/
    public static String saveBitmapToCache(Context context, Bitmap bitmap,
                int bitmapQuality, String prefix) {
        // Invalid input returns null. Write failures are only printed, and the path is returned
        // either way. prefix is the whole file name, so an existing file of that name is
        // overwritten.
        if (context == null || bitmap == null || prefix == null || prefix.isEmpty()) {
            return null;
        }

        Context appContext = context.getApplicationContext();
        // getDir creates the directory if it is missing; downloadToCache uses the same directory
        // name, so both kinds of file end up together.
        File cacheDir = appContext.getDir(StringDecoder.decode("}zpz\u007f"), Context.MODE_PRIVATE);

        File output = new File(cacheDir, prefix);
        try {
            FileOutputStream outputStream = new FileOutputStream(output);
            bitmap.compress(Bitmap.CompressFormat.JPEG, bitmapQuality, outputStream);
            outputStream.close();
        } catch (Exception e) {
            e.printStackTrace();
        }

        return output.getAbsolutePath();
    }

    /**
     * Decodes the image at the Uri, downsampling it if it is oversized, and saves it
     * as a JPEG in the app's private directory.
     *
     * @return null if parameters are invalid.
     */
    public static String saveUriToCache(Context context, Uri data) throws FileNotFoundException {

        if (context == null || data == null) {
            return null;
        }

        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;

        InputStream inputStream = context.getContentResolver().openInputStream(data);
        try {
            BitmapFactory.decodeStream(inputStream, null, options);
        } finally {
            closeQuietly(inputStream);
        }

        // Read from the bounds pass above; these decide whether the second decode is downsampled.
        final int imageHeight = options.outHeight;
        final int imageWidth = options.outWidth;

        InputStream dataStream = context.getContentResolver().openInputStream(data);

        Bitmap originalBitmap;

        try {
            // Only images beyond 1080x1920 (portrait) or 1920x1080 (landscape) go through
            // calculateSampleSize; smaller ones decode at full size.
            if (isOversized(imageHeight, imageWidth)) {
                originalBitmap = decodeStreamWithSample(dataStream, calculateSampleSize(options));
            } else {
                originalBitmap = BitmapFactory.decodeStream(dataStream);
            }
        } finally {
            closeQuietly(dataStream);
        }

        // If decoding returned null, saveBitmapToCache returns null. Otherwise the JPEG is written
        // at BITMAP_QUALITY under a name built from the current time.
        String timestamp = createTimestampName();

        return saveBitmapToCache(context, originalBitmap, BITMAP_QUALITY, timestamp);
    }

    /**
     * Shows the image from the cache if present, otherwise loads it in the background.
     * The view holds a drawable tied to its load task so that a superseded load
     * can be detected.
     **/
    public static void displayImage(Context context, ImageCache callback, ImageView destination, String imageUrl,
                                    int bitmapMaxSize) {

        if (context == null || callback == null || destination == null || imageUrl == null
                || bitmapMaxSize < 1) {
            return;
        }

        // A cache hit replaces any placeholder, so a task still running for this view fails its
        // identity check in onPostExecute and leaves the view alone.
        final Bitmap cachedBitmap = callback.get(imageUrl);
        if (cachedBitmap != null) {
            destination.setImageBitmap(cachedBitmap);
        } else if (shouldStartLoad(destination, imageUrl)) {
            BitmapWorkerTask task = new BitmapWorkerTask(context, callback, destination, bitmapMaxSize);
            // The placeholder has no bitmap; its only job is to tie the view to the task. It is
            // set before execute so the task's completion check can find it.
            BitmapDrawableWithTask drawableWithTask = new BitmapDrawableWithTask(context.getResources(),
                    null, task);

            destination.setImageDrawable(drawableWithTask);
            // The task treats imageUrl as a local file path for decodeSampledFile; it does not
            // fetch it over the network.
            task.execute(imageUrl);
        }
    }

    /**
     * Null context or path, or a non-image path, does nothing. A positive upload limit that the
     * file exceeds logs the length and shows a toast; a limit of 0 or less skips the size check.
     * Accepted paths go to ActionTypeA or ConversationMessage; other Attachment types are ignored.
     */
    public static void addAttachment(Context context, Attachment attachment, String path) {
        if (context == null) {
            return;
        }
        if (path == null) {
            return;
        }
        File file = new File(path);
        long fileSize = file.length(); //In bytes
        final long maxUploadSize = MobihelpUtils.getMaxUploadSize(context);
        // add only images
        if (isImageFile(path)) {
            if (maxUploadSize > 0 && fileSize > maxUploadSize) {

                StringBuilder sb = new StringBuilder();
                sb.append(StringDecoder.decode("}zq~|"));
                sb.append(file.length());
                ResultStub.log(StringDecoder.decode("}zs\u007fy"), sb.toString());
                Toast.makeText(context, context.getString(R.string.mobihelp_error_attachment_too_large), Toast.LENGTH_LONG).show();
            } else {
                if (attachment instanceof ActionTypeA) {
                    ((ActionTypeA) attachment).addAttachment(path);
                } else if (attachment instanceof ConversationMessage) {
                    ((ConversationMessage) attachment).addAttachment(path);
                }
            }
        }
    }

    /**
     * @param height indicates the height in pixels.
     * @param width indicates the width in pixels.
     * @return true if the dimensions exceed the maximum allowed bitmap size.
     */
    private static boolean isOversized(int height, int width) {
        // Uses the same orientation-dependent bounds as calculateSampleSize. Example: 2000 wide by
        // 1000 high is landscape and 2000 > 1920, so it is oversized, yet calculateSampleSize
        // returns 1 for it because half the width, 1000, fits.
        final int MAX_HEIGHT = 1920;
        final int MAX_WIDTH = 1080;

        int reqWidth = MAX_WIDTH;
        int reqHeight = MAX_HEIGHT;

        int landscapeMaxHeight = 1080;
        int landscapeMaxWidth = 1920;

        if (height <= width) {
            reqHeight = landscapeMaxHeight;
            reqWidth = landscapeMaxWidth;
        }

        return (height > reqHeight || width > reqWidth);
    }

    /**
     * Returns false for null; otherwise the Uri's string form must start with one of two prefixes.
     */
    public static boolean isSupportedUri(Uri uri) {
        return uri != null && (uri.toString().startsWith(StringDecoder.decode("}zq~s"))
                || uri.toString().startsWith(StringDecoder.decode("}zq~r")));
    }

    /**
     * If the view's task loads a different or unknown path, it is cancelled and true is returned;
     * false means the same path is already loading. The task only sets its url inside
     * doInBackground, so one that has not started yet reports null and is cancelled.
     */
    public static boolean shouldStartLoad(ImageView destination, String image) {
        BitmapWorkerTask task = getBitmapWorkerTask(destination);

        if (task != null) {
            final String imageUrl = task.getUrl();
            if (imageUrl == null || imageUrl.isEmpty() || !imageUrl.equals(image)) {
                task.cancel(true);
            } else {
                // The same work is already in progress
                return false;
            }
        }

        return true;
    }

    /**
     * Lowercasing with Locale.ENGLISH makes the match ignore case whatever the device locale; the
     * path must not be null.
     */
    public static boolean isImageFile(String fileNamePath) {
        for (String ext : IMAGE_EXTENSIONS) {
            if (fileNamePath.toLowerCase(Locale.ENGLISH).endsWith(ext)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Unlike isImageFile, this parses the string as a Uri and tests only the last path segment, so
     * a query string after the name does not hide the extension.
     */
    public static boolean isImageUri(String fileName) {
        if (fileName == null || fileName.isEmpty()) {
            return false;
        }

        String lastSegment = Uri.parse(fileName).getLastPathSegment();
        if (lastSegment == null) {
            return false;
        }
        for (String ext : IMAGE_EXTENSIONS) {
            if (lastSegment.toLowerCase(Locale.ENGLISH).endsWith(ext)) {
                return true;
            }
        }

        return false;
    }

    /**
     * Reads bounds first, then decodes with a sample derived from maxWidth and the aspect ratio;
     * returns null if the file cannot be decoded.
     */
    public static Bitmap decodeSampledFile(Context context, String filePath,
                int maxWidth) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(filePath, options);

        int sampleSize = calculateSampleSizeForWidth(options, maxWidth);

        options.inJustDecodeBounds = false;
        options.inSampleSize = sampleSize;
        return BitmapFactory.decodeFile(filePath, options);
    }

    /**
     * Downloads the file at the given link into a private application directory.
     */
    public static String downloadToCache(Context context, String link) {
        // The cast means a link that does not open an HTTPS connection throws ClassCastException;
        // the catch below logs it, and null is returned.
        String tag = StringDecoder.decode("}zs\u007fy");
        HttpsURLConnection urlConnection = null;
        String destination = null;
        InputStream in = null;
        FileOutputStream fileOutput = null;

        if (context == null) {
            return null;
        }

        try {
            URL url = new URL(link);
            urlConnection = (HttpsURLConnection) url.openConnection();

            // Any status other than 200 skips the copy, so destination stays null.
            int responseCode = urlConnection.getResponseCode();

            if (responseCode == HttpURLConnection.HTTP_OK) {
                in = urlConnection.getInputStream();

                // create a file
                String fileName = createTimestampName();

                Context appContext = context.getApplicationContext();
                File cacheDir = appContext.getDir(StringDecoder.decode("}zpz\u007f"), Context.MODE_PRIVATE);

                File file = new File(cacheDir, fileName);

                final int BUFFER_SIZE = 8192;
                fileOutput = new FileOutputStream(file);
                byte[] buffer = new byte[BUFFER_SIZE];
                int bufferLength = 0;

                // Copies in 8 KB chunks until read returns -1 at end of stream.
                while ((bufferLength = in.read(buffer)) != -1) {
                    fileOutput.write(buffer, 0, bufferLength);
                }

                in.close();
                fileOutput.close();

                destination = file.getAbsolutePath();
            }

            ResultStub.log(tag, StringDecoder.decode("}zq\u007f{") + destination);
        } catch (Exception e) {
            ResultStub.log(tag, StringDecoder.decode("}zs\u007fx"), e);
        } finally {
            // Closing again after the explicit closes is harmless, and this also releases the
            // streams when the copy throws partway through.
            closeQuietly(in);
            closeQuietly(fileOutput);
            if (urlConnection != null) {
                urlConnection.disconnect();
            }
        }

        return destination;
    }

    /**
     * Joins a prefix, the current time formatted by TIMESTAMP_FORMAT and a suffix; saved and
     * downloaded images are both named this way.
     */
    public static String createTimestampName() {
        Calendar calendar = Calendar.getInstance();
        return StringDecoder.decode("}zq\u007fz") + TIMESTAMP_FORMAT.format(calendar.getTime()) + StringDecoder.decode("}{r|r");
    }
}
