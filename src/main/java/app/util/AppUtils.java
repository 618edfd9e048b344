/*
 * Groups static helpers for an Android app: unit conversion, phone number parsing, list lookups,
 * image capture and storage, date formatting, encrypted and JSON-backed preference storage,
 * dialogs, home-screen asset downloads, permission lists and analytics. Most preference helpers
 * come in save/get pairs that share a key string returned by anbjjlvprpmbm5bohlipq1jek3, so a
 * getter only sees what its matching setter wrote. The image helpers share two places: a fixed
 * file in the external cache directory, used for camera capture, and a folder under external
 * storage that holds timestamped images and is wiped by clearCacheFolder. Helpers that take a
 * Context and start activities or transitions cast it to Activity or BaseActivity, so callers must
 * pass an activity of that kind.
 */
package app.util;

import android.app.Activity;
import android.app.NotificationManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Environment;
import android.os.Parcelable;
import android.provider.MediaStore;
import android.text.Html;
import android.text.TextUtils;
import android.text.method.PasswordTransformationMethod;
import android.util.Base64;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.FileProvider;

import com.alrotra.collector.R;
import com.alrotra.collector.ResultStub;
import com.alrotra.collector.dashboard.DashboardActivity;
import com.alrotra.collector.home.BaseActivity;
import com.alrotra.collector.login.ResendActivationMail;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.google.i18n.phonenumbers.NumberParseException;
import com.google.i18n.phonenumbers.PhoneNumberUtil;
import com.google.i18n.phonenumbers.Phonenumber;
import com.telnenor.analytics.TelnenorAnalytics;
import com.telnenor.security.ves6977g82fujcj4bg5a6t8d03;

import app.model.ListItem;
import app.settings.store.AppPreferences;

import io.swagger.client.SecurePreferences;
import io.swagger.client.model.EnumList;
import io.swagger.client.model.MobileStyleDto;
import io.swagger.client.model.StakeholderRelationship;
import io.swagger.client.model.StakeholderType;

import java.io.BufferedReader;
import java.io.Closeable;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.lang.reflect.Type;
import java.net.HttpURLConnection;
import java.net.URL;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.TimeZone;
import java.util.regex.Pattern;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.spec.SecretKeySpec;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Every member is static and no instance state exists, so callers use the class directly; the
 * public static fields are mutable and visible across the whole process.
 */
public class AppUtils {
    public static String successStatus = "success";
    public static String failStatus = "fail";
    public static String stakeHolderKey = "stakeHolder";
    public static String tokenKey = "Token";
    public static String documentPositionKey = "documentPosition";
    /**
     * Gates sendAnalyticsAsync: while this stays false, that method does nothing and only the
     * direct send in trackEvent reaches the analytics client.
     */
    public static boolean analyticsEnabled = false;
    public static String viewApplicationIdKey = "viewApplicationId";
    public static Bitmap cachedBitmap;

    static {
        new Runnable() {
            @Override
            public void run() {
                AppUtils.deleteRecursively(new File(Environment.getExternalStorageDirectory(), ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}{r}s")));
            }
        };
    }

    /**
     * Scales by densityDpi / 160, the baseline density; for example, 10 dp on a 480 dpi screen
     * gives 10 * 3.0 = 30 px.
     */
    public static float dpToPx(float dp, Context context) {
        float px = dp * (context.getResources().getDisplayMetrics().densityDpi / 160f);
        return px;
    }

    /**
     * Checks length only, not content; a null value throws NullPointerException.
     */
    public static Boolean isValidPasswordLength(String value) {
        return value.length() >= 8;
    }

    public static boolean isNotEmpty(String inputString) {
        if (inputString == null) {
            return false;
        } else {
            return !inputString.isEmpty();
        }
    }

    /**
     * Returns -1 when the library cannot parse the number; numbers without a leading plus sign are
     * read against the default region string passed as the second argument.
     */
    public static int getCountryCode(Context context, String inputNumber) {
        PhoneNumberUtil phoneUtil = PhoneNumberUtil.getInstance();
        int code = -1;
        try {
            Phonenumber.PhoneNumber phNumberProto = phoneUtil.parse(inputNumber, ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("~}"));
            code = phNumberProto.getCountryCode();

        } catch (NumberParseException e) {
        }

        return code;
    }

    /**
     * Returns the national part as a long, so leading zeros in that part are not kept; -1 signals
     * a parse failure.
     */
    public static long getNationalNumber(Context context, String inputNumber) {
        PhoneNumberUtil phoneUtil = PhoneNumberUtil.getInstance();
        long number = -1;
        try {
            Phonenumber.PhoneNumber phNumberProto = phoneUtil.parse(inputNumber, ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("~}"));
            number = phNumberProto.getNationalNumber();

        } catch (NumberParseException e) {
        }

        return number;
    }

    /**
     * Returns the list position of the first item whose getIndex equals id; when none matches it
     * returns 0, which callers cannot tell apart from a match at position 0.
     */
    public static int indexOfById(ArrayList<ListItem> list, int id) {
        for (ListItem item : list) {
            if (item.getIndex() == id) {
                return list.indexOf(item);
            }
        }
        return 0;
    }

    /**
     * Compares keys ignoring case and returns the first match's position; a null code or no match
     * both give 0.
     */
    public static int indexOfByCode(ArrayList<ListItem> list, String code) {
        if (code == null)
            return 0;
        for (ListItem item : list) {
            if (item.getKey().equalsIgnoreCase(code)) {
                return list.indexOf(item);
            }
        }
        return 0;
    }

    /**
     * Maps six item codes to the fixed positions 0 through 5 that loadListItems inserts them at,
     * so those entries come first in the loaded list.
     */
    public static HashMap<String, Integer> getStatusCodeMap() {
        HashMap<String, Integer> map = new HashMap<>();
        map.put(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}{ry~"), 0);
        map.put(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}{ry}"), 1);
        map.put(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}{ry|"), 2);
        map.put(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}{rys"), 3);
        map.put(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}{ryr"), 4);
        map.put(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}{rz{"), 5);
        return map;
    }

    /**
     * Reads one ListItem per line of a bundled asset, in the charset named by the second reader
     * argument; the 233 passed to the ArrayList is only its starting capacity.
     */
    public static ArrayList<ListItem> loadListItems(Context context) {
        ArrayList<ListItem> list = new ArrayList<>(233);
        HashMap<String, Integer> map = getStatusCodeMap();
        Set<String> codes = map.keySet();
        BufferedReader reader = null;
        try {
            reader = new BufferedReader(new InputStreamReader(context.getApplicationContext().getAssets()
                    .open(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}{rzx")),
                    ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}{p")));
            // Counts lines read so each ListItem gets its position in the file, whatever list
            // position it ends up at.
            int index = 0;
            String line;
            while ((line = reader.readLine()) != null) {
                ListItem item = new ListItem(context, line, index);
                // items whose code is in the map are placed at the mapped position
                if (codes.contains(item.getKey())) {
                    // ArrayList.add at an index requires that index to be no greater than the
                    // current size, and it shifts the items already there right by one. A mapped
                    // item can therefore be moved further down when a mapped item with a lower
                    // position is inserted later.
                    list.add(map.get(item.getKey()).intValue(), item);
                } else {
                    list.add(item);
                }
                index++;
            }
        } catch (IOException e) {
        } finally {
            if (reader != null) {
                try {
                    reader.close();
                } catch (IOException e) {
                }
            }
        }
        return list;
    }

    /**
     * When cache is true the capture target is the shared cache image; otherwise a new, empty
     * timestamped file is created under external storage and exposed through a FileProvider
     * authority. Either way the uri is put on every candidate intent.
     */
    public static Intent createImageChooserIntent(boolean cache, Context context) {
        Uri uri = null;
        if (cache) {
            uri = getCacheImageUri(context);
        } else {

            SimpleDateFormat sdf = new SimpleDateFormat(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}{r||"));
            String currentDateAndTime = sdf.format(new Date());
            String fname = ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}{r|s") + currentDateAndTime + ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}{r|r");


            File dir = new File(Environment.getExternalStorageDirectory() + ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}{r}{"));
            // mkdirs is needed before createNewFile, which fails when the parent folder is
            // missing; that failure is swallowed and the uri is still built.
            if (!dir.isDirectory())
                dir.mkdirs();

            File file = new File(dir, fname);
            try {
                file.createNewFile();
            } catch (IOException e) {
            }
            uri = FileProvider.getUriForFile(context, ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}{r}z"), file);

        }
        List<Intent> allIntents = new ArrayList<>();
        PackageManager packageManager = context.getPackageManager();

        // One explicit intent per activity that handles the base action.
        Intent baseIntent = new Intent(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}{r}y"));
        // Builds one explicit intent per matching activity, each bound to its package and class,
        // so the chooser can list every handler separately.
        List<ResolveInfo> resolvedActivities = packageManager.queryIntentActivities(baseIntent, 0);
        for (ResolveInfo res : resolvedActivities) {
            Intent intent = new Intent(baseIntent);
            intent.setComponent(new ComponentName(res.activityInfo.packageName, res.activityInfo.name));
            intent.setPackage(res.activityInfo.packageName);
            if (uri != null) {
                intent.putExtra(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}{r}x"), uri);
            }
            allIntents.add(intent);
        }
        // The default main entry is the last resolved activity, replaced below by the one whose
        // class name matches the given literal. With no handlers, baseIntent is used and the
        // remove call below has no effect.
        Intent mainIntent = allIntents.isEmpty() ? baseIntent : allIntents.get(allIntents.size() - 1);
        for (Intent intent : allIntents) {
            if (intent.getComponent().getClassName().equals(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}{r}\u007f"))) {
                mainIntent = intent;
                break;
            }
        }
        // The main intent is removed so it does not appear twice, once as the chooser's target and
        // once among the extra intents attached below.
        allIntents.remove(mainIntent);

        // Create a chooser from the main  intent
        Intent chooserIntent = Intent.createChooser(mainIntent, ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}{r}~"));

        Parcelable[] intentExtra = allIntents.toArray(new Parcelable[allIntents.size()]);
        chooserIntent.putExtra(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}{r}}"), intentExtra);
        return chooserIntent;
    }

    /**
     * Always points to the same file name in the external cache, so the capture target chosen by
     * createImageChooserIntent and the result read by resolveImageUri match. Returns null when
     * external cache storage is unavailable.
     */
    private static Uri getCacheImageUri(Context context) {

        File dir = context.getExternalCacheDir();
        Uri uri = null;
        if (dir != null) {
            File photo = new File(dir.getPath(), ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}{rzz"));
            uri = FileProvider.getUriForFile(context, ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}{r}z"), photo);
        }
        return uri;
    }

    /**
     * Scale factors come from target over source size; for example, 200x100 scaled to 100x100
     * gives factors 0.5 and 1.0. Passing false to createBitmap samples without bilinear filtering.
     */
    public static Bitmap scaleBitmap(Bitmap bitmap, int newWidth, int newHeight) {
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        float scaleWidth = ((float) newWidth) / width;
        float scaleHeight = ((float) newHeight) / height;
        // create a matrix for the manipulation
        Matrix matrix = new Matrix();
        // resize the bit map
        matrix.postScale(scaleWidth, scaleHeight);

        // recreate the new Bitmap
        Bitmap resizedBitmap = Bitmap.createBitmap(bitmap, 0, 0, width,
                height, matrix, false);
        return resizedBitmap;
    }

    /**
     * A null result intent, a null action, or the same action the chooser offers all count as
     * camera capture, which is read from the shared cache file. Any other action takes the uri
     * from the result data.
     */
    public static Uri resolveImageUri(Intent data, Context context) {
        boolean isCamera = true;
        if (data != null) {
            String action = data.getAction();
            isCamera = action == null || action.equals(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}{r}y"));
        }
        Uri imageUri = null;
        if (isCamera) {
            imageUri = getCacheImageUri(context);
        } else {
            imageUri = data.getData();
        }

        return imageUri;
    }

    /**
     * Uses the same key and transformation strings for both directions, so only text encrypted
     * here decrypts here. Any cipher failure, including a wrong key or corrupt input, returns null
     * rather than throwing. A mode other than ENCRYPT_MODE or DECRYPT_MODE also returns null.
     */
    public static String crypt(int mode, String content) {
        String result = null;

        SecretKeySpec key = new SecretKeySpec(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}{r}|").getBytes(), ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("\u007f{qu"));
        try {
            Cipher cipher = Cipher.getInstance(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("\u007f{qu"));
            switch (mode) {
                case Cipher.DECRYPT_MODE:
                    cipher.init(Cipher.DECRYPT_MODE, key);
                    // The input is Base64 text as produced by the encrypt branch; Base64.DEFAULT
                    // output includes line breaks, which decode accepts.
                    byte[] encrypted = Base64.decode(content, Base64.DEFAULT);
                    result = new String(cipher.doFinal(encrypted));
                    break;
                case Cipher.ENCRYPT_MODE:
                    cipher.init(Cipher.ENCRYPT_MODE, key);
                    byte[] byteRes = cipher.doFinal(content.getBytes());
                    result = Base64.encodeToString(byteRes, Base64.DEFAULT);
                    break;
                default:
            }
        } catch (NoSuchAlgorithmException | NoSuchPaddingException | BadPaddingException | IllegalBlockSizeException | InvalidKeyException e) {
        }

        return result;
    }

    /**
     * PNG is lossless, so the quality value 100 is ignored; on any failure the initial string from
     * the helper is returned instead of the encoding.
     */
    public static String bitmapToBase64(Bitmap bm) {
        String base64 = ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("~}");
        try {
            ByteArrayOutputStream baos = new ByteArrayOutputStream();
            bm.compress(Bitmap.CompressFormat.PNG, 100, baos); //bm is the bitmap object
            byte[] byteArrayImage = baos.toByteArray();

            base64 = Base64.encodeToString(byteArrayImage, Base64.DEFAULT);
        } catch (Exception e) {
        }
        return base64;
    }

    /**
     * Returns a path only: the folder is created, but the file is not; any existing file with the
     * same timestamped name is deleted first. The folder is the one clearCacheFolder removes.
     */
    public static String createTempFilePath() {
        File dir = new File(Environment.getExternalStorageDirectory(), ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}{r}s"));
        SimpleDateFormat sdf = new SimpleDateFormat(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}{r||"));
        String currentDateAndTime = sdf.format(new Date());
        String fname = ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}{r}r") + currentDateAndTime + ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}{r|r");

        if (!dir.exists()) {
            dir.mkdirs();
        }
        File file = new File(dir, fname);
        if (file.exists()) {
            file.delete();
            file = new File(dir, fname);
        }

        return file.getAbsolutePath();
    }

    /**
     * A null fname gets a timestamped name; any existing file with that name is overwritten.
     * Returns the absolute path, or null if opening or writing the file fails.
     */
    public static String saveBitmapToFile(Bitmap bitmap, String fname) {
        String path = "";

        File dir = new File(Environment.getExternalStorageDirectory(), ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}{r}s"));
        SimpleDateFormat sdf = new SimpleDateFormat(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}{r||"));

        if (fname == null) {
            String currentDateAndTime = sdf.format(new Date());
            fname = ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}{r}r") + currentDateAndTime + ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}{r|r");
        }

        if (!dir.exists()) {
            dir.mkdirs();
        }
        File file = new File(dir, fname);
        if (file.exists()) {
            file.delete();
            file = new File(dir, fname);
        }

        FileOutputStream out = null;
        try {
            out = new FileOutputStream(file);
            // JPEG at quality 70 trades some detail for smaller files; closing again in finally is
            // harmless after the close here succeeds.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 70, out);
            out.flush();
            out.close();

        } catch (Exception e) {
            return null;
        } finally {
            closeQuietly(out);
        }

        path = file.getAbsolutePath();
        return path;
    }

    /**
     * With no cursor the uri's own path is used. Otherwise the first row's value from the named
     * column is read; a missing column makes getColumnIndex return -1, and getString then throws,
     * which leads to the fallback.
     */
    public static String getPathFromUri(Uri contentUri, Context context) {
        String res = null;
        Cursor cursor = context.getContentResolver().query(contentUri, null, null, null, null);
        try {

            if (cursor == null) {
                res = contentUri.getPath();
            } else {
                cursor.moveToFirst();
                int column_index = cursor.getColumnIndex(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("y~vy"));
                res = cursor.getString(column_index);
                cursor.close();
            }
        } catch (Exception e) {
            // The fallback copies the image itself: it decodes the stream and saves it under a
            // fixed name in the app's image folder, then returns that new path. Only an
            // IOException gives null.
            try {
                InputStream image_stream = context.getContentResolver().openInputStream(contentUri);
                Bitmap bitmap = BitmapFactory.decodeStream(image_stream);
                image_stream.close();
                return saveBitmapToFile(bitmap, ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}{r~{"));
            } catch (IOException e1) {
                return null;
            }
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return res;
    }

    /**
     * Parses d in a fixed zone, then reports the gap in the largest unit that applies, using whole
     * days by integer division. For example, 60 days gives 8 weeks, then 8 / 4 = 2 months; 10 days
     * gives 1 week; 3 days gives 3 days. Under one day it falls back to hours, then minutes. Past
     * and future dates are treated alike because of Math.abs.
     */
    public static String timeAgo(String d) {

        SimpleDateFormat dateFormat = new SimpleDateFormat(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}{r~z"), Locale.getDefault());
        dateFormat.setTimeZone(TimeZone.getTimeZone(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("~sv")));

        try {
            Date past = dateFormat.parse(d);
            Date now = new Date();
            long diff = Math.abs((now.getTime() - past.getTime()) / (24 * 60 * 60 * 1000));
            int weeks = (int) (diff / 7);
            String ago = ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("{|{");
            // More than 3 weeks means at least 28 days, and months are counted as 4-week blocks,
            // so 28 to 55 days report 1 month.
            if (weeks > 3) {
                int months = weeks / 4;
                return months + ago + ((months > 1) ? ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}{r~x") : ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}{r~y"));
            } else if (weeks > 0) {
                return weeks + ago + ((weeks > 1) ? ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}{r~~") : ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}{r~\u007f"));
            } else if (diff <= 6 && diff > 0) {
                return diff + ago + ((diff > 1) ? ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}{r~|") : ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}{r~}"));
            } else {
                // Integer division already truncates, so Math.round changes nothing; for example,
                // 3 h 59 min reports 3 hours.
                diff = Math.round(Math.abs((now.getTime() - past.getTime()) / (60 * 60 * 1000)));
                if (diff > 0) {
                    return diff + ago + ((diff > 1) ? ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}{r~r") : ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}{r~s"));
                } else {
                    diff = Math.round(Math.abs((now.getTime() - past.getTime()) / (60 * 1000)));
                    if (diff > 0) {
                        return diff + ago + ((diff > 1) ? ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}{r\u007fz") : ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}{r\u007f{"));
                    }
                }
            }
        } catch (Exception e) {
            return ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}{r\u007fy");
        }
        // Gaps under one minute reach this line and get the same string as a parse failure.
        return ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}{r\u007fy");
    }

    /**
     * Parses value with the fixed pattern in the fixed zone, then formats it in the device's
     * default zone and locale; a bad value throws ParseException.
     */
    public static String formatDate(String format, String value) throws NullPointerException, IllegalArgumentException, ParseException {
        SimpleDateFormat sdf = new SimpleDateFormat(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}{r~z"));
        sdf.setTimeZone(TimeZone.getTimeZone(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("~sv")));
        Date dateObj;
        dateObj = sdf.parse(value);

        SimpleDateFormat dateFormat = new SimpleDateFormat(format, Locale.getDefault());

        return dateFormat.format(dateObj);
    }

    /**
     * Reads the offset tokens from the sync settings. If there are any, the calendar switches to
     * the fixed zone and shifts by hours and minutes, with the sign chosen by the first token. For
     * example, tokens [sign, 5, 30] move the time by 5 h 30 min. When the first token matches a
     * sign literal, tokens at positions 1 and 2 must exist and be integers.
     */
    public static String formatDateWithTimeZone(Date dateObj, Context context, String format) throws ParseException {
        Calendar myCal = Calendar.getInstance();
        myCal.setTime(dateObj);
        List<String> tokens = FormatUtils.splitTokens(AppPreferences.getInstance(context).getSyncDto().getTimeZone());
        if (tokens.size() > 0) {
            myCal.setTimeZone(TimeZone.getTimeZone(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("~sv")));
            if (tokens.get(0).equalsIgnoreCase(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("xyw"))) {
                myCal.add(Calendar.HOUR_OF_DAY, -Integer.parseInt(tokens.get(1)));
                myCal.add(Calendar.MINUTE, -Integer.parseInt(tokens.get(2)));
            } else if (tokens.get(0).equalsIgnoreCase(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("xyv"))) {
                myCal.add(Calendar.HOUR_OF_DAY, Integer.parseInt(tokens.get(1)));
                myCal.add(Calendar.MINUTE, Integer.parseInt(tokens.get(2)));
            }

        }
        Date dd = myCal.getTime();
        SimpleDateFormat df;
        df = new SimpleDateFormat(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}{r\u007fx"));
        // The intermediate string is formatted in the same fixed zone the shift used only when a
        // shift happened; otherwise the device zone applies.
        if (tokens.size() > 0) {
            df.setTimeZone(TimeZone.getTimeZone(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("~sv")));
        }
        String formatedDate = df.format(dd);
        // Goes through an intermediate string so the shifted wall-clock fields carry over
        // unchanged into the caller's format.
        return reformatDate(formatedDate, format);
    }

    /**
     * Parses with the device's default zone, which is what keeps the wall-clock fields of the
     * intermediate string unchanged when they are reformatted.
     */
    private static String reformatDate(String value, String format) throws NullPointerException, IllegalArgumentException, ParseException {
        Date dateObj;
        SimpleDateFormat curFormater = new SimpleDateFormat(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}{r\u007fx"), Locale.getDefault());
        dateObj = curFormater.parse(value);

        SimpleDateFormat dateFormat = new SimpleDateFormat(format, Locale.getDefault());

        return dateFormat.format(dateObj);
    }

    /**
     * Removes the folder that createTempFilePath, saveBitmapToFile and getPathFromUri's fallback
     * write into, along with everything in it.
     */
    public static void clearCacheFolder() {
        deleteRecursively(new File(Environment.getExternalStorageDirectory(), ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}{r}s")));
    }

    /**
     * Deletes children depth first and ignores their individual results; the return value reports
     * only whether the folder itself was deleted. That is false if it never existed or if anything
     * inside it survived. A folder that cannot be listed returns true without being touched.
     */
    public static boolean deleteRecursively(File folder) {
        if (folder.exists()) {
            File[] files = folder.listFiles();

            if (files == null) {
                return true; // listFiles returns null when the folder cannot be listed
            }
            for (int i = 0; i < files.length; i++) {
                if (files[i].isDirectory()) {
                    deleteRecursively(files[i]);
                } else {
                    files[i].delete();
                }
            }
        }
        return folder.delete();
    }

    /**
     * With no focused view, getCurrentFocus returns null and the resulting exception is swallowed,
     * so the call silently does nothing.
     */
    public static void hideKeyboard(Activity activity) {
        try {
            InputMethodManager imm = (InputMethodManager) activity.getSystemService(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("{xvy"));
            //Find the currently focused view, so we can grab the correct window token from it.
            View view = activity.getCurrentFocus();
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        } catch (Exception e) {

        }
    }

    /**
     * The result arrives in the activity's onActivityResult under requestCode; the type set here
     * narrows which content the picker offers.
     */
    public static void openImagePicker(Activity activity, int requestCode) {
        Intent pickIntent = new Intent(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}{r\u007f\u007f"), MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        pickIntent.setType(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}{r\u007f~"));

        Intent chooserIntent = Intent.createChooser(pickIntent, ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}{r\u007f}"));


        activity.startActivityForResult(chooserIntent, requestCode);
    }

    /**
     * Cancels every notification this app has posted; cancelNotification below targets a single id
     * instead.
     */
    public static void cancelAllNotifications(Context context) {
        NotificationManager nMgr = (NotificationManager) context.getSystemService(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("u\u007f{|"));
        nMgr.cancelAll();
    }

    public static void cancelNotification(Context context, int id) {
        NotificationManager nMgr = (NotificationManager) context.getSystemService(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("u\u007f{|"));
        nMgr.cancel(id);
    }

    /**
     * A null value shows the session time-out text with the platform OK label; a non-null value is
     * shown as the message with a different button label. The dialog cannot be dismissed without
     * the button, and the click casts context to BaseActivity, so context must be one.
     */
    public static void showErrorDialog(final Context context, String value) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setTitle(R.string.validate_title);
        String message = context.getResources().getString(R.string.session_time_out);
        if (value != null) {
            message = value;
        }
        builder.setMessage(message);
        builder.setCancelable(false);
        String okText = context.getResources().getString(android.R.string.ok);
        if (value != null) {
            okText = ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}{rz\u007f");
        }
        builder.setPositiveButton(okText, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                BaseActivity dashboardActivity = (BaseActivity) context;
                if (dashboardActivity != null) {
                    dashboardActivity.startAuthentication(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("xzs\u007f"));
                }
            }
        });
        builder.show();
    }

    /**
     * Reads the first entry of a status array inside a nested object and branches on it. One
     * status clears the session and opens ResendActivationMail with the activation id, then
     * finishes every activity in the task. Another shows the first server message. Any other
     * status, or malformed JSON, shows the default time-out dialog. JSON that lacks the expected
     * arrays also counts as malformed.
     */
    public static void handleErrorResponse(Context context, String response) {
        try {
            JSONObject content = new JSONObject(response).getJSONObject(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}{rz~"));
            String status = content.getJSONArray(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}{rz}")).get(0).toString();
            if (status == null) {
                status = ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("~}");
            }
            if (status.equals(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}{rz|"))) {
                String activationId = content.getJSONArray(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("u{{")).get(0).toString();
                new SessionManager(context).clearSession();
                Intent intent = new Intent(context, ResendActivationMail.class);
                // The extra name is the same key string that saveUserId and getUserId use for
                // preferences.
                intent.putExtra(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("~\u007fry"), activationId);
                context.startActivity(intent);
                ((Activity) context).overridePendingTransition(R.anim.slide_in_left, R.anim.stop_anim);
                ((Activity) context).finishAffinity();
            } else if (status.equals(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}{rzs"))) {
                showErrorDialog(context, content.getJSONArray(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("{z{}")).get(0).toString());
            } else {
                showErrorDialog(context, null);
            }
        } catch (JSONException e) {
            showErrorDialog(context, null);
        }
    }

    /**
     * Every preference helper below reads and writes this same store, either through this method
     * or by calling SecurePreferences.getInstance directly.
     */
    public static SharedPreferences getPreferences(Context context) {
        return SecurePreferences.getInstance(context);
    }

    /**
     * commit writes synchronously and blocks until the value is stored.
     */
    public static void saveUserId(Context context, String activationId) {
        getPreferences(context).edit().putString(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("~\u007fry"), activationId).commit();
    }

    public static String getUserId(Context context) {
        SharedPreferences prefs = getPreferences(context);
        return prefs.getString(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("~\u007fry"), null);
    }

    /**
     * Returns an empty map when nothing is saved; the stored value must be JSON that Gson can read
     * as a map of String to Integer.
     */
    public static HashMap<String, Integer> getCodeMap(Context context) {
        SharedPreferences prefs = SecurePreferences.getInstance(context);
        Gson gson = new Gson();
        String json = prefs.getString(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}{rzy"), null);
        Type type = new TypeToken<HashMap<String, Integer>>() {
        }.getType();
        HashMap<String, Integer> arrayList = new HashMap<String, Integer>();

        if (json != null) {
            arrayList = (HashMap<String, Integer>) gson.fromJson(json, type);
        }

        return arrayList;
    }

    /**
     * Stores the string as given, without checking it, so the caller supplies the JSON that
     * getCodeMap later parses.
     */
    public static void saveCodeMap(Context context, String map) {
        SharedPreferences prefs = SecurePreferences.getInstance(context);
        prefs.edit().putString(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}{rzy"), map).commit();
    }

    /**
     * Read-modify-write: loads the saved list, appends f, and writes the whole list back as JSON.
     * Calls are not synchronized with each other, so two calls at once can lose one entry.
     */
    public static void addFileToSavedList(File f, Context context) {
        SharedPreferences prefs = SecurePreferences.getInstance(context);
        SharedPreferences.Editor editor = prefs.edit();
        List<File> files = getSavedFiles(context);
        // Guards against getSavedFiles returning null, which can happen if the stored JSON is the
        // literal null.
        if (files == null) {
            files = new ArrayList<>();
        }
        files.add(f);
        Gson gson = new Gson();
        String json = gson.toJson(files);
        editor.putString(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}{r\u007fs"), json);
        editor.commit();
    }

    /**
     * An absent key gives an empty list; the entries are File objects rebuilt by Gson from the
     * JSON that addFileToSavedList wrote.
     */
    public static List<File> getSavedFiles(Context context) {
        SharedPreferences prefs = SecurePreferences.getInstance(context);
        Gson gson = new Gson();
        String json = prefs.getString(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}{r\u007fs"), null);
        Type type = new TypeToken<List<File>>() {
        }.getType();
        List<File> arrayList = new ArrayList<File>();

        if (json != null) {
            arrayList = gson.fromJson(json, type);
        }

        return arrayList;
    }

    /**
     * Overwrites any earlier token; getToken returns null until this has been called.
     */
    public static void saveToken(String token, Context context) {
        SharedPreferences prefs = SecurePreferences.getInstance(context);
        SharedPreferences.Editor editor = prefs.edit();

        editor.putString(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}{r\u007fr"), token);

        editor.commit();
    }

    public static String getToken(Context context) {
        SharedPreferences prefs = SecurePreferences.getInstance(context);

        return prefs.getString(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}{r\u007fr"), null);
    }

    /**
     * Needs an Activity context: after starting the dashboard it closes every activity in the
     * current task, so the dashboard is the only screen left.
     */
    public static void showErrorAndReturnHome(Context context) {
        Toast.makeText(context, R.string.oops_error, Toast.LENGTH_SHORT).show();
        Intent intent = new Intent(context, DashboardActivity.class);
        context.startActivity(intent);
        ((Activity) context).overridePendingTransition(R.anim.slide_in_left, R.anim.stop_anim);
        ((Activity) context).finishAffinity();
    }

    /**
     * Copies data into a new list before serializing; data must not be null, unlike
     * saveEnumListWithKey, which stores an empty list for null.
     */
    public static void saveEnumList(List<EnumList> data, Context context) {
        SharedPreferences prefs = SecurePreferences.getInstance(context);
        SharedPreferences.Editor editor = prefs.edit();
        List<EnumList> list = new ArrayList<>();
        list.addAll(data);
        Gson gson = new Gson();
        String json = gson.toJson(list);
        editor.putString(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("xzs~"), json);
        editor.commit();
    }

    /**
     * Uses the caller's key directly, so it must not clash with the fixed keys used elsewhere in
     * this store.
     */
    public static void saveEnumListWithKey(List<EnumList> data, Context context, String key) {
        SharedPreferences prefs = SecurePreferences.getInstance(context);
        SharedPreferences.Editor editor = prefs.edit();
        List<EnumList> list = new ArrayList<>();
        if (data != null)
            list.addAll(data);
        Gson gson = new Gson();
        String json = gson.toJson(list);
        editor.putString(key, json);
        editor.commit();
    }

    /**
     * Reads what saveEnumListWithKey wrote under the same key; a missing key gives an empty list.
     */
    public static List<EnumList> getEnumListWithKey(Context context, String key) {
        SharedPreferences prefs = SecurePreferences.getInstance(context);
        Gson gson = new Gson();
        String json = prefs.getString(key, null);
        Type type = new TypeToken<List<EnumList>>() {
        }.getType();
        List<EnumList> arrayList = new ArrayList<>();

        if (json != null) {
            arrayList = gson.fromJson(json, type);
        }

        return arrayList;
    }

    /**
     * Pairs with saveEnumList and clearEnumList through the same fixed key.
     */
    public static List<EnumList> getEnumList(Context context) {
        SharedPreferences prefs = SecurePreferences.getInstance(context);
        Gson gson = new Gson();
        String json = prefs.getString(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("xzs~"), null);
        Type type = new TypeToken<List<EnumList>>() {
        }.getType();
        List<EnumList> arrayList = new ArrayList<>();

        if (json != null) {
            arrayList = gson.fromJson(json, type);
        }

        return arrayList;
    }

    /**
     * Stores raw text that getStakeholderTypes later parses as a JSON list of StakeholderType, so
     * the text must be in that shape.
     */
    public static void saveStakeholderTypeData(String data, Context context) {
        SharedPreferences prefs = SecurePreferences.getInstance(context);
        SharedPreferences.Editor editor = prefs.edit();

        editor.putString(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}{rx\u007f"), data);
        editor.commit();
    }

    /**
     * A missing key gives an empty list; text that is not valid JSON makes Gson throw.
     */
    public static List<StakeholderType> getStakeholderTypes(Context context) {
        SharedPreferences prefs = SecurePreferences.getInstance(context);
        Gson gson = new Gson();
        String json = prefs.getString(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}{rx\u007f"), null);
        Type type = new TypeToken<List<StakeholderType>>() {
        }.getType();
        List<StakeholderType> arrayList = new ArrayList<>();

        if (json != null) {
            arrayList = gson.fromJson(json, type);
        }

        return arrayList;
    }

    /**
     * Stores raw text that getStakeholderRelationships parses as a JSON list, the same contract as
     * saveStakeholderTypeData.
     */
    public static void saveStakeholderRelationshipData(String data, Context context) {
        SharedPreferences prefs = SecurePreferences.getInstance(context);
        SharedPreferences.Editor editor = prefs.edit();

        editor.putString(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}{rxr"), data);
        editor.commit();
    }

    public static List<StakeholderRelationship> getStakeholderRelationships(Context context) {
        SharedPreferences prefs = SecurePreferences.getInstance(context);
        Gson gson = new Gson();
        String json = prefs.getString(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}{rxr"), null);
        Type type = new TypeToken<List<StakeholderRelationship>>() {
        }.getType();
        List<StakeholderRelationship> arrayList = new ArrayList<StakeholderRelationship>();

        if (json != null) {
            arrayList = gson.fromJson(json, type);
        }

        return arrayList;
    }

    /**
     * Writes null under a key that no getter in this class reads.
     */
    public static void clearSavedStakeholder(Context context) {
        SharedPreferences prefs = SecurePreferences.getInstance(context);
        SharedPreferences.Editor editor = prefs.edit();

        editor.putString(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}{rxy"), null);
        editor.commit();
    }

    /**
     * Writes null under the key getEnumList reads, so getEnumList sees no stored string and
     * returns an empty list.
     */
    public static void clearEnumList(Context context) {
        SharedPreferences prefs = SecurePreferences.getInstance(context);
        SharedPreferences.Editor editor = prefs.edit();

        editor.putString(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("xzs~"), null);
        editor.commit();
    }

    /**
     * Clears the saved list before deleting the folder; the preference write is committed before
     * the files go.
     */
    public static void clearSavedFiles(Context context) {
        SharedPreferences prefs = SecurePreferences.getInstance(context);
        SharedPreferences.Editor editor = prefs.edit();

        editor.putString(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}{r\u007fs"), null);
        editor.commit();
        clearCacheFolder();
    }

    public static void clearEncryptedValue(Context context) {
        SharedPreferences prefs = getPreferences(context);
        prefs.edit().remove(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("\u007f{q~")).commit();
    }

    /**
     * A null value leaves any stored value as it was. If encryption fails, crypt returns null, and
     * null is what gets stored.
     */
    public static void saveEncryptedValue(Context context, String value) {
        SharedPreferences prefs = getPreferences(context);
        if (value != null) {
            SharedPreferences.Editor editor = prefs.edit();
            value = crypt(Cipher.ENCRYPT_MODE, value);
            editor.putString(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("\u007f{q~"), value).commit();
        }
    }

    /**
     * Returns null when nothing is stored or when decryption fails, so callers cannot tell these
     * cases apart.
     */
    public static String getDecryptedValue(Context context) {
        SharedPreferences prefs = getPreferences(context);
        String value = prefs.getString(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("\u007f{q~"), null);
        if (value != null) {
            value = crypt(Cipher.DECRYPT_MODE, value);
            return value;
        }
        return null;
    }

    public static void saveIdleTimeout(Context context, long value) {
        SharedPreferences prefs = getPreferences(context);
        prefs.edit().putLong(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("y}v{"), value).commit();
    }

    /**
     * Defaults to 1000 * 60 * 2 = 120000 ms, two minutes, until saveIdleTimeout stores a value.
     */
    public static long getIdleTimeout(Context context) {
        SharedPreferences prefs = getPreferences(context);
        return prefs.getLong(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("y}v{"), 1000 * 60 * 2);
    }

    /**
     * The default typeface is set first and the password masking is applied after it.
     */
    public static void maskPasswordField(EditText field) {
        field.setTypeface(Typeface.DEFAULT);
        field.setTransformationMethod(new PasswordTransformationMethod());
    }

    /**
     * Disables input and greys the text; enableEditText reverses both using the app's own colour.
     */
    public static void disableEditText(EditText editText, Context context) {
        editText.setEnabled(false);
        editText.setTextColor(context.getResources().getColor(android.R.color.darker_gray));
    }

    public static void enableEditText(EditText editText, Context context) {
        editText.setEnabled(true);
        editText.setTextColor(context.getResources().getColor(R.color.DarkGrey));
    }

    public static void setFlagOne(Context context, boolean value) {
        SharedPreferences prefs = getPreferences(context);
        prefs.edit().putBoolean(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}{r\u007f|"), value).commit();
    }

    /**
     * Reads false until setFlagOne stores a value; isFlagTwo behaves the same for its own key.
     */
    public static boolean isFlagOne(Context context) {
        SharedPreferences prefs = getPreferences(context);
        return prefs.getBoolean(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}{r\u007f|"), false);
    }


    public static void setFlagTwo(Context context, boolean value) {
        SharedPreferences prefs = getPreferences(context);
        prefs.edit().putBoolean(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}{rxx"), value).commit();
    }

    public static boolean isFlagTwo(Context context) {
        SharedPreferences prefs = getPreferences(context);
        return prefs.getBoolean(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}{rxx"), false);
    }

    /**
     * Counts FIXED_LINE_OR_MOBILE as mobile as well as MOBILE; a parse failure or any other type
     * gives false.
     */
    public static boolean isMobileNumber(Context context, String inputNumber) {
        PhoneNumberUtil phoneUtil = PhoneNumberUtil.getInstance();
        try {
            Phonenumber.PhoneNumber number = phoneUtil.parse(inputNumber, ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("~}"));
            PhoneNumberUtil.PhoneNumberType type = phoneUtil.getNumberType(number);
            if (type == PhoneNumberUtil.PhoneNumberType.MOBILE)
                return true;
            else if (type == PhoneNumberUtil.PhoneNumberType.FIXED_LINE_OR_MOBILE)
                return true;
        } catch (NumberParseException e) {
        }
        return false;
    }

    /**
     * E.164 output is a plus sign, the country code and the national number with no spaces; null
     * means the input could not be parsed.
     */
    public static String formatPhoneNumber(Context context, String inputNumber) {
        PhoneNumberUtil phoneUtil = PhoneNumberUtil.getInstance();
        try {
            Phonenumber.PhoneNumber number = phoneUtil.parse(inputNumber, ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("~}"));
            return phoneUtil.format(number, PhoneNumberUtil.PhoneNumberFormat.E164);
        } catch (NumberParseException e) {
            return null;
        }
    }

    /**
     * Assumes every row is 60 dp tall rather than measuring them; for example, 5 rows give 300 dp,
     * which is 600 px at 320 dpi. This height is set on the view's existing layout params.
     */
    public static void setListViewHeight(ListView listView, Context context) {
        ListAdapter listAdapter = listView.getAdapter();
        if (listAdapter == null) {
            // pre-condition
            return;
        }
        int totalHeight = listAdapter.getCount() * 60;
        ViewGroup.LayoutParams params = listView.getLayoutParams();
        params.height = (int) dpToPx(totalHeight, context);
        listView.setLayoutParams(params);
    }

    /**
     * Substitutes part of the logo URL, then streams the response into a fixed file in the app's
     * internal files directory in 1 KB chunks. Any existing file is deleted first, and a new
     * download replaces it. Returns true only after the full copy; any IOException returns false.
     */
    public static boolean downloadLogo(Context context, MobileStyleDto style) {
        String FILENAME = ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}{ry{");
        HttpURLConnection connection = null;
        InputStream input = null;
        OutputStream output = null;
        try {
            String urlString = style.getHomePage().getLogoUrl().replace(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("\u007f{vy"), ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("y|s|"));
            URL url2 = new URL(urlString);
            connection = (HttpURLConnection) url2.openConnection();
            connection.setDoInput(true);
            connection.connect();

            input = connection.getInputStream();
            File file = new File(context.getFilesDir().getAbsolutePath() + File.separator + FILENAME);
            if (file.exists()) {
                file.delete();
            }
            File file2 = new File(context.getFilesDir().getAbsolutePath() + File.separator + FILENAME);
            output = new FileOutputStream(file2.getAbsolutePath());
            byte data[] = new byte[1024];
            int count;
            while ((count = input.read(data)) != -1) {
                output.write(data, 0, count);
            }
            output.close();
            input.close();
            return true;
        } catch (IOException e) {

        } finally {
            // Closing again here covers early exits; closeQuietly ignores null and errors, so the
            // already-closed streams are harmless.
            closeQuietly(output);
            closeQuietly(input);
            if (connection != null) {
                connection.disconnect();
            }
        }
        return false;
    }

    /**
     * Returns a path only when the downloaded background file exists, otherwise null; a null
     * context also gives null.
     */
    public static String getCacheFilePath(Context context) {
        String FILENAME = ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}{rxz");
        String path = null;
        if (context != null) {
            File file = new File(context.getFilesDir().getAbsolutePath() + File.separator + FILENAME);
            if (file.exists()) {
                path = file.getAbsolutePath();
            }
        }
        return path;
    }

    /**
     * Same existence check as getCacheFilePath, but for the file that downloadLogo writes.
     */
    public static String getLogoFilePath(Context context) {
        String FILENAME = ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}{ry{");
        String path = null;
        if (context != null) {
            File file = new File(context.getFilesDir().getAbsolutePath() + File.separator + FILENAME);
            if (file.exists()) {
                path = file.getAbsolutePath();
            }
        }
        return path;
    }

    /**
     * Same download steps as downloadLogo, using the background URL and the file name that
     * getCacheFilePath looks for.
     */
    public static boolean downloadBackgroundImage(Context context, MobileStyleDto style) {
        String FILENAME = ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}{rxz");
        HttpURLConnection connection = null;
        InputStream input = null;
        OutputStream output = null;
        try {
            String urlString = style.getHomePage().getBackgroundUrl().replace(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("\u007f{vy"), ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("y|s|"));
            URL url2 = new URL(urlString);
            connection = (HttpURLConnection) url2.openConnection();
            connection.setDoInput(true);
            connection.connect();

            input = connection.getInputStream();
            File file = new File(context.getFilesDir().getAbsolutePath() + File.separator + FILENAME);
            if (file.exists()) {
                file.delete();
            }
            File file2 = new File(context.getFilesDir().getAbsolutePath() + File.separator + FILENAME);
            output = new FileOutputStream(file2.getAbsolutePath());
            byte data[] = new byte[1024];
            int count;
            while ((count = input.read(data)) != -1) {
                output.write(data, 0, count);
            }
            output.close();
            input.close();
            return true;
        } catch (IOException e) {

        } finally {
            closeQuietly(output);
            closeQuietly(input);
            if (connection != null) {
                connection.disconnect();
            }
        }
        return false;
    }

    /**
     * Runs both downloads on the calling thread, so this must not run on the main thread. The
     * download results are ignored and true is always returned. A null login setting throws from
     * booleanValue.
     */
    public static boolean applyHomeStyle(Context context, MobileStyleDto style) {
        AppPreferences.getInstance(context).setTertiaryFlag(style.getHomePage().getGoogleLogin().booleanValue());
        downloadLogo(context, style);
        downloadBackgroundImage(context, style);
        return true;
    }

    /**
     * The background file is handled first so it is still deleted when the logo is missing; a
     * missing logo makes new File(null) throw, which is swallowed.
     */
    public static void deleteCachedFiles(Context context) {
        try {
            String cachePath = getCacheFilePath(context);
            if (cachePath != null) {
                File cacheFile = new File(cachePath);
                cacheFile.delete();
            }
            File logoFile = new File(getLogoFilePath(context));
            logoFile.delete();
        } catch (Exception e) {
        }
    }

    public static String passThrough(String input) {
        return input;
    }

    /**
     * Accepts null and swallows close errors so that cleanup in finally blocks never throws.
     */
    private static void closeQuietly(Closeable closeable) {
        if (closeable != null) {
            try {
                closeable.close();
            } catch (IOException e) {
            }
        }
    }

    /**
     * matches requires the whole value to fit the pattern, not just part of it; the pattern is
     * compiled again on every call. null gives false.
     */
    public static boolean matchesPrimaryPattern(String value) {
        if (value != null) {
            String regxPattern = ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}{rx~");
            if (Pattern.compile(regxPattern).matcher(value).matches()) return true;
        }
        return false;
    }

    /**
     * Same full-match rule as matchesPrimaryPattern, but with a different pattern string.
     */
    public static boolean matchesSecondaryPattern(String value) {
        if (value != null) {
            String regxPattern = ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}{ryz");
            if (Pattern.compile(regxPattern).matcher(value).matches()) return true;
        }
        return false;
    }

    /**
     * Rejects null or empty input before applying the primary pattern to the string form.
     */
    public static boolean isValidInput(CharSequence target) {
        return !TextUtils.isEmpty(target) && matchesPrimaryPattern(target.toString());
    }

    /**
     * Each call builds a new array, so callers may change the result; it holds three entries, the
     * first two the same as getBaseEntries.
     */
    public static String[] getExtendedEntries() {
        return new String[]{ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}{rx}"), ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}{rx|"), ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}{rxs")};
    }

    public static String[] getSingleEntries() {
        return new String[]{ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}{ryy")};
    }

    public static String[] getBaseEntries() {
        return new String[]{ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}{rx}"), ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}{rx|")};
    }

    /**
     * Holds the same two entries as getBaseEntries, as a separate new array.
     */
    public static String[] getDefaultEntries() {
        return new String[]{ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}{rx}"), ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}{rx|")};
    }

    /**
     * The getters below share only three arrays' worth of contents: app and camera return the
     * three extended entries, legacy returns the single entry, and the rest return the two base
     * entries.
     */
    public static String[] getAppPermissions() { return getExtendedEntries(); }

    public static String[] getCameraPermissions() { return getExtendedEntries(); }

    public static String[] getMediaPermissions() { return getBaseEntries(); }

    public static String[] getGalleryPermissions() { return getBaseEntries(); }

    public static String[] getStoragePermissions() { return getBaseEntries(); }

    public static String[] getBasicPermissions() { return getBaseEntries(); }

    public static String[] getLegacyPermissions() { return getSingleEntries(); }

    /**
     * Appends a fixed suffix before parsing, so that markup is part of every result.
     */
    public static CharSequence formatHtml(String text) {
        return Html.fromHtml(text + ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}{ry\u007f"));
    }

    /**
     * Sends the event twice: directly with category and action, and through sendAnalyticsAsync
     * under a fixed category with a combined label, for example category + separator + action. The
     * second send happens only while analyticsEnabled is true.
     */
    public static void trackEvent(String category, String action) {
        String label = category + ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("{|{") + action;
        AppUtils.sendAnalyticsAsync(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}{ryx"), label);
        TelnenorAnalytics.sendEvent(category, action);
    }

    /**
     * Starts a new thread for each event so the send never blocks the caller; the flag is read
     * when the call is made, not when the thread runs.
     */
    public static void sendAnalyticsAsync(final String category, final String label) {
        if (AppUtils.analyticsEnabled) {
            new Thread(new Runnable() {
                @Override
                public void run() {
                    TelnenorAnalytics.sendEvent(category, label);
                }
            }).start();
        }

    }

}
