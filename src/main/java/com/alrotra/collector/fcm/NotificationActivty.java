/*
 * Shows a splash screen when the app is opened from a notification, then routes to the screen the
 * notification's extras select. onCreate loads splash images, reads the launch extras into fields
 * and, when online, passes the notification id and direct-open flag to BaseActivity's
 * changeAggregator; otherwise it shows a no-connection dialog. When the onAggregatorChanged
 * callback runs, buildTargetIntent maps the type string, through indexOfType, to a target activity
 * and its integer extras. The target is then started and the current task is cleared.
 */
package com.alrotra.collector.fcm;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;

import com.alrotra.collector.R;
import com.alrotra.collector.comments.CommentActivity;
import com.alrotra.collector.editapplication.SendOutDocuments;
import com.alrotra.collector.dashboard.DashboardActivity;
import com.alrotra.collector.document.ViewDoucmentDetails;
import com.alrotra.collector.home.BaseActivity;
import com.alrotra.collector.notes.AddNotesActivity;
import com.alrotra.collector.viewapplication.ViewApplicationActivity;
import com.telnenor.security.StringDecoder;
import com.squareup.picasso.NetworkPolicy;
import com.squareup.picasso.Picasso;

import app.util.ErrorDialog;
import app.util.AppUtils;
import app.util.NetworkUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class NotificationActivty extends BaseActivity {
    /**
     * Launch extras saved in onCreate; onAggregatorChanged reads them later, so onCreate must run
     * first.
     */
    private Bundle extras;
    private Integer notificationId;
    private boolean openDirectly;
    private ImageView backgroundView;
    private ImageView logoView;

    @Override
    public void onAggregatorChanged() {
        super.onAggregatorChanged();
        // A null intent, from an unmatched type or a failed parse, leaves this splash screen
        // showing.
        Intent myIntent = buildTargetIntent(extras);
        if (myIntent != null) {
            startActivity(myIntent);
            // Finishes this activity and those below it in the task, so Back does not return to
            // the splash.
            finishAffinity();
        }
    }

    /**
     * Each image comes from its cached file when AppUtils returns a path, otherwise from the
     * bundled drawable; the two images are chosen independently.
     */
    public void loadSplashImages() {
        String backgroundPath = AppUtils.getCacheFilePath(this);
        String logoPath = AppUtils.getLogoFilePath(this);

        if (backgroundPath != null) {
            File imgFileBg = new File(backgroundPath);
            // fit() scales the background to the view's measured size; the logo below is loaded
            // without it.
            Picasso.with(this).load(imgFileBg).fit().networkPolicy(NetworkPolicy.NO_CACHE).into(backgroundView);
        } else {
            backgroundView.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.splashscreen));
        }

        if (logoPath != null) {
            File imgFileLogo = new File(logoPath);
            Picasso.with(this).load(imgFileLogo).networkPolicy(NetworkPolicy.NO_CACHE).into(logoView);
        } else {
            logoView.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.logo_vertical));
        }
    }

    /**
     * Returns null for type index 0, -1 or anything unmatched; any exception, including a
     * NumberFormatException from a missing or non-numeric id, is reported to analytics and also
     * yields null, because each branch parses before creating its intent.
     */
    public Intent buildTargetIntent(Bundle extras) {
        int id;
        Intent intent = null;
        try {
            String notificationTypeString = extras.getString(StringDecoder.decode("}zz~s"));
            // Indexes 1 to 6 pick Dashboard, ViewApplication, document details, comments,
            // SendOutDocuments and AddNotes in that order.
            int notificationType = indexOfType(notificationTypeString);
            String idKey = StringDecoder.decode("}{r\u007f");
            if (notificationType == 2) {
                id = Integer.parseInt(extras.getString(idKey));
                intent = new Intent(NotificationActivty.this, ViewApplicationActivity.class);
                intent.putExtra(AppUtils.viewApplicationIdKey, id);
            } else if (notificationType == 1) {
                intent = new Intent(NotificationActivty.this, DashboardActivity.class);
            } else if ((notificationType == 3) || (notificationType == 4)) {
                String parentIdKey = StringDecoder.decode("}zz\u007f{");
                // Types 3 and 4 need both ids; either failing to parse abandons the route.
                id = Integer.parseInt(extras.getString(idKey));
                int parentId = Integer.parseInt(extras.getString(parentIdKey));
                String targetIdKey = StringDecoder.decode("}{sxy");
                if (notificationType == 3) {
                    intent = new Intent(NotificationActivty.this, ViewDoucmentDetails.class);
                    Bundle anotherBundle = new Bundle();
                    // The document-details screen receives the parent id and the item id under two
                    // different decoded keys, packed in a separate Bundle.
                    anotherBundle.putInt(StringDecoder.decode("}{sx\u007f"), parentId);
                    anotherBundle.putInt(targetIdKey, id);
                    intent.putExtras(anotherBundle);
                } else {
                    intent = new Intent(NotificationActivty.this, CommentActivity.class);
                    intent.putExtra(StringDecoder.decode("}{sx}"), parentId);
                    intent.putExtra(targetIdKey, id);
                }
            } else if ((notificationType == 5) || (notificationType == 6)) {
                id = Integer.parseInt(extras.getString(idKey));
                String idExtraKey = StringDecoder.decode("}{sxs");
                if (notificationType == 5) {
                    Bundle bundle = new Bundle();
                    bundle.putInt(AppUtils.viewApplicationIdKey, id);
                    // SendOutDocuments gets the id twice, once under viewApplicationIdKey in the
                    // bundle and once under the decoded id key, plus a true flag and a decoded
                    // string value.
                    intent = new Intent(NotificationActivty.this, SendOutDocuments.class).putExtras(bundle);
                    intent.putExtra(StringDecoder.decode("}{s}y"), true);
                    intent.putExtra(StringDecoder.decode("}{s}x"), StringDecoder.decode("}{sxr"));
                    intent.putExtra(idExtraKey, id);
                } else {
                    intent = new Intent(NotificationActivty.this, AddNotesActivity.class);
                    intent.putExtra(idExtraKey, id);
                }
            }
        } catch (Exception e) {
            String errormsg = StringDecoder.decode("}{syy") + e.getMessage();
            AppUtils.sendAnalyticsAsync(StringDecoder.decode("}{syx"), errormsg);
        }
        return intent;
    }

    /**
     * Returns the position of the exact string in a fixed list of seven decoded names, or -1 when
     * it matches none; position 0 matches but routes nowhere in buildTargetIntent.
     */
    public int indexOfType(String notificationTypeString) {

        List<String> notificationTypeStrings = new ArrayList<>();
        notificationTypeStrings.add(StringDecoder.decode("~}"));
        notificationTypeStrings.add(StringDecoder.decode("}{sx{"));
        notificationTypeStrings.add(StringDecoder.decode("}{s\u007f}"));
        notificationTypeStrings.add(StringDecoder.decode("}{sxz"));
        notificationTypeStrings.add(StringDecoder.decode("}{sx~"));
        notificationTypeStrings.add(StringDecoder.decode("}{sx|"));
        notificationTypeStrings.add(StringDecoder.decode("}{syz"));
        return notificationTypeStrings.indexOf(notificationTypeString);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash_screen);
        backgroundView = findViewById(R.id.background_image);
        logoView = findViewById(R.id.logo);

        if ((isSyncRequired()) && (getRefreshToken().length() > 0)) {
            //It has refresh token, load the images from cache
            loadSplashImages();
        } else {
            //no token, load the default images
            backgroundView.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.splashscreen));
            logoView.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.logo_vertical));
        }

        extras = getIntent().getExtras();
        String notificationIdKey = StringDecoder.decode("}\u007fsz");
        // A missing or empty id string becomes 0; any other value is parsed as an integer.
        notificationId = (extras.getString(notificationIdKey) != null) && (!extras.getString(notificationIdKey).isEmpty()) ? Integer.parseInt(extras.getString(notificationIdKey)) : 0;

        // Boolean.valueOf yields true only for "true" in any letter case; a missing value gives
        // false.
        openDirectly = Boolean.valueOf(extras.getString(StringDecoder.decode("u|v")));
        // When offline, the aggregator is never changed, so no navigation starts from this path.
        if (NetworkUtils.isOnline(NotificationActivty.this))
            changeAggregator(notificationId, openDirectly);
        else new ErrorDialog(NotificationActivty.this, ErrorDialog.ErrorType.NO_CONNECTION);
    }
}
