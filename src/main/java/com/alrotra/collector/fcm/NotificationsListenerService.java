/*
 * Turns each Firebase data message into a system notification and picks the screen that opens when
 * it is tapped. onMessageReceived copies the message's string pairs into a Bundle and passes it to
 * showNotification, which does nothing unless the stored token is non-empty. One path attaches the
 * whole payload to a LoginActivity intent; the other maps the payload's type through
 * getTypeFromBundle and getTypeIndex to a screen, usually built by buildTargetIntent.
 * buildTargetIntent also writes the parsed ids into the itemId and subItemId fields, and
 * sendBroadcastForId and sendBroadcastWithIds later send whatever those fields hold. Because of
 * that shared state, the ids in a broadcast come from the most recent buildTargetIntent call on
 * this service instance.
 */
package com.alrotra.collector.fcm;

import android.app.KeyguardManager;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.hardware.fingerprint.FingerprintManager;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;

import androidx.core.app.NotificationCompat;
import androidx.core.content.ContextCompat;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.alrotra.collector.R;
import com.alrotra.collector.comments.CommentActivity;
import com.alrotra.collector.editapplication.SendOutDocuments;
import com.alrotra.collector.dashboard.DashboardActivity;
import com.alrotra.collector.document.ViewDoucmentDetails;
import com.alrotra.collector.home.MortgageApplication;
import com.alrotra.collector.login.LoginActivity;
import com.alrotra.collector.notes.AddNotesActivity;
import com.alrotra.collector.viewapplication.ViewApplicationActivity;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.telnenor.security.ves6977g82fujcj4bg5a6t8d03;

import app.fingerprint.FingerprintAuthHandler;
import app.fingerprint.SystemServiceProvider;
import app.settings.store.AppPreferences;
import app.util.AppUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Random;

// Declared for MESSAGING_EVENT in the manifest; a second service on that filter would lose one of the two callbacks,
// so this one inherits TokenRefreshListenerService's onNewToken.
public class NotificationsListenerService extends TokenRefreshListenerService {

    /**
     * Picks one of two paths. If flag one is set and the user is either away from the home screen
     * or the payload id differs from the stored integer, the notification opens LoginActivity with
     * the payload. Otherwise it opens a screen chosen from the payload type and may send local
     * broadcasts. Both paths post a notification under a random id, so earlier notifications stay
     * visible.
     */
    private void showNotification(Bundle notificationBundle) {
        // An empty stored token ends the call before either path runs, so nothing is shown.
        if (AppPreferences.getInstance(NotificationsListenerService.this).getToken().length() > 0) {
            MortgageApplication myApp = (MortgageApplication) getApplicationContext();
            // On Android 6.0 and later, flag one is cleared when the device has no secure lock
            // screen or no usable fingerprint. The branch choice below reads the flag again, so it
            // sees the cleared value.
            if (AppUtils.isFlagOne(getApplicationContext())) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    SystemServiceProvider systemServiceProvider = new SystemServiceProvider(this);
                    KeyguardManager keyguardManager = systemServiceProvider.getKeyguardManager(this);
                    FingerprintManager fingerprintManager = systemServiceProvider.getFingerprintManager(this);
                    FingerprintAuthHandler fingerprintAuthHandler = new FingerprintAuthHandler(this, fingerprintManager, null);
                    if (!keyguardManager.isKeyguardSecure() ||
                            !fingerprintAuthHandler.isFingerprintAvailable()) {
                        AppUtils.setFlagOne(this, false);
                    }
                }
            }

            // The id defaults to 0 when the key is missing or empty. A non-numeric value makes
            // parseInt throw here, outside the try block further down, so that exception leaves
            // showNotification.
            Integer idIntegerValue = 0;
            if (notificationBundle.getString(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}\u007fsz")) != null && !notificationBundle.getString(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}\u007fsz")).isEmpty()) {
                idIntegerValue = Integer.parseInt(notificationBundle.getString(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}\u007fsz")));
            }
            // Compares the payload id with the stored integer. For example, stored 12 and payload
            // 15 give true, while a missing id (0) against a stored 0 gives false.
            boolean isNew = !idIntegerValue.equals(AppPreferences.getInstance(NotificationsListenerService.this).getIntegerValue());
            String default_notification_channel_id = ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("");
            String notificationService = ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("u\u007f{|");
            // Example: with flag one set, the user on the home screen and the same id as stored,
            // this test is false and the else path runs.
            if ((AppUtils.isFlagOne(getApplicationContext()) && (!myApp.getOnHomeScreen() || isNew))) {
                Intent launchIntent = new Intent(this, LoginActivity.class);
                launchIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);

                String messageBody = getMessageBody(notificationBundle);

                // The boolean extra is added before the payload is merged in, so a payload entry
                // with the same key replaces it.
                launchIntent.putExtra(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}zz\u007f}"), true);
                launchIntent.putExtras(notificationBundle);

                // A fresh random request code keeps this PendingIntent from matching an earlier
                // one, which, with flags 0, would be reused with its old extras.
                PendingIntent pendingIntent = PendingIntent.getActivity(this, new Random().nextInt(), launchIntent, 0);
                Bitmap largeIcon = BitmapFactory.decodeResource(getResources(), R.mipmap.ic_launcher_img);

                NotificationManager notificationManager = (NotificationManager) getSystemService(notificationService);
                // nextInt(8999) returns 0..8998, so ids fall in 1000..9998. A new id per message
                // means notify adds a notification instead of replacing an earlier one.
                int notificationRandom = new Random().nextInt(8999) + 1000;

                Notification messageNotification;

                // From API 26 a notification needs a channel, so the channel is created with the
                // sound, light and badge settings before the builder refers to its id.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    Uri soundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
                    int notifyVersionCompat = Build.VERSION.SDK_INT;

                    NotificationChannel notificationChannel = new NotificationChannel(default_notification_channel_id, getResources().getString(R.string.validate_title), NotificationManager.IMPORTANCE_DEFAULT);
                    notificationChannel.setDescription(messageBody);
                    notificationChannel.enableLights(true);
                    notificationChannel.setLightColor(Color.BLUE);
                    notificationChannel.setSound(soundUri,
                            null);
                    notificationChannel.setShowBadge(true);
                    notificationManager.createNotificationChannel(notificationChannel);

                    Notification.Builder builder = new Notification.Builder(this, default_notification_channel_id);
                    builder.setContentTitle(getResources().getString(R.string.validate_title))
                            .setContentText(messageBody)
                            .setLargeIcon(largeIcon)
                            .setSmallIcon(R.drawable.ic_notification)
                            .setColor(ContextCompat.getColor(this, R.color.delete_orange))
                            .setAutoCancel(true)
                            .setContentIntent(pendingIntent);

                    messageNotification = builder.build();


                } else {
                    // Before API 26 there are no channels, so sound, vibration and lights come
                    // from the builder defaults set below.
                    NotificationCompat.Builder builder = new NotificationCompat.Builder(this);
                    builder.setContentTitle(getResources().getString(R.string.validate_title));
                    builder.setContentText(messageBody);
                    builder.setLargeIcon(largeIcon);
                    builder.setSmallIcon(R.drawable.ic_notification);
                    builder.setColor(getResources().getColor(R.color.delete_orange)); // small icon bg color

                    // setting NotificationCompat.BigTextStyle would make the notification expanded if the
                    // content text length is too long
                    NotificationCompat.BigTextStyle bigText = new NotificationCompat.BigTextStyle();

                    bigText.bigText(messageBody);
                    builder.setStyle(bigText);

                    builder.setContentIntent(pendingIntent);
                    builder.setDefaults(Notification.DEFAULT_SOUND | Notification.DEFAULT_VIBRATE | Notification.DEFAULT_LIGHTS);
                    builder.setContentText(messageBody);
                    builder.setAutoCancel(true);


                    messageNotification = builder.build();
                }
                // Posted under the random id computed above.
                notificationManager.notify(notificationRandom, messageNotification);
            } else {
                // Any exception in this path, including a null target intent, ends the call
                // without a notification.
                try {
                    myApp.getCommentOpen();
                    int typeIndex = getTypeFromBundle(notificationBundle);

                    // Boolean.valueOf gives true only for the text "true" in any case. A missing
                    // key yields null, which gives false.
                    Boolean googleUpdate = Boolean.valueOf(notificationBundle.getString(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("u|v")));
                    boolean isNewItem = !idIntegerValue.equals(AppPreferences.getInstance(NotificationsListenerService.this).getIntegerValue());
                    // The notification screen is used only for a new id, and then only when the
                    // payload flag or the stored boolean is true. Example: new id, payload
                    // "false", stored true gives true.
                    boolean openNotificationActivity = isNewItem && (googleUpdate || AppPreferences.getInstance(NotificationsListenerService.this).getBooleanValue());
                    int random = new Random().nextInt();
                    Intent launchIntent;
                    if (openNotificationActivity) {
                        launchIntent = new Intent(this, NotificationActivty.class);
                        launchIntent.putExtras(notificationBundle);
                        launchIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    } else {
                        sendEmptyBroadcast();
                        // For type index 0 or -1, or when parsing an id fails, this is null.
                        // setFlags then throws, and the catch below drops the notification.
                        launchIntent = buildTargetIntent(notificationBundle);
                        // Types 4 and 6 reuse an existing instance of the target screen rather
                        // than clearing the task. All other types start a new, cleared task.
                        if ((typeIndex == 4 || typeIndex == 6)) {
                            launchIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                        } else {
                            launchIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        }
                    }

                    String messageBody = getMessageBody(notificationBundle);

                    // The payload is also attached as one nested Bundle extra, in addition to any
                    // extras added above.
                    launchIntent.putExtra(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3(""), notificationBundle);
                    // A random request code, for the same reason as in the login path.
                    PendingIntent pendingIntent = PendingIntent.getActivity(this, random, launchIntent, 0);

                    Bitmap largeIcon = BitmapFactory.decodeResource(getResources(), R.mipmap.ic_launcher_img);

                    NotificationManager notificationManager = (NotificationManager) getSystemService(notificationService);
                    int notificationRandom = new Random().nextInt(8999) + 1000;

                    Notification messageNotification;

                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        Uri soundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
                        int notifyVersionCompat = Build.VERSION.SDK_INT;

                        NotificationChannel notificationChannel = new NotificationChannel(default_notification_channel_id, getResources().getString(R.string.validate_title), NotificationManager.IMPORTANCE_DEFAULT);
                        notificationChannel.setDescription(messageBody);
                        notificationChannel.enableLights(true);
                        notificationChannel.setLightColor(Color.BLUE);
                        notificationChannel.setSound(soundUri, null);
                        notificationChannel.setShowBadge(true);
                        notificationManager.createNotificationChannel(notificationChannel);

                        Notification.Builder builder = new Notification.Builder(this, default_notification_channel_id);
                        builder.setContentTitle(getResources().getString(R.string.validate_title))
                                .setContentText(messageBody)
                                .setLargeIcon(largeIcon)
                                .setSmallIcon(R.drawable.ic_notification)
                                .setColor(ContextCompat.getColor(this, R.color.delete_orange))
                                .setAutoCancel(true)
                                .setContentIntent(pendingIntent);

                        messageNotification = builder.build();


                    } else {
                        NotificationCompat.Builder builder = new NotificationCompat.Builder(this);
                        builder.setContentTitle(getResources().getString(R.string.validate_title));
                        builder.setContentText(messageBody);
                        builder.setLargeIcon(largeIcon);
                        builder.setSmallIcon(R.drawable.ic_notification);
                        builder.setColor(getResources().getColor(R.color.delete_orange)); // small icon bg color

                        // setting NotificationCompat.BigTextStyle would make the notification expanded if the
                        // content text length is too long
                        NotificationCompat.BigTextStyle bigText = new NotificationCompat.BigTextStyle();

                        bigText.bigText(messageBody);
                        builder.setStyle(bigText);

                        builder.setContentIntent(pendingIntent);
                        builder.setDefaults(Notification.DEFAULT_SOUND | Notification.DEFAULT_VIBRATE | Notification.DEFAULT_LIGHTS);
                        builder.setContentText(messageBody);
                        builder.setAutoCancel(true);


                        messageNotification = builder.build();
                    }
                    notificationManager.notify(notificationRandom, messageNotification);
                    // Only types 6 and 4 broadcast, and both carry the posted notification id.
                    // Type 4 also carries subItemId. The ids come from the fields, so they reflect
                    // the latest buildTargetIntent call.
                    if (typeIndex == 6) {
                        sendBroadcastForId(notificationRandom);
                    } else if (typeIndex == 4) {
                        sendBroadcastWithIds(notificationRandom);
                    }
                } catch (Exception e) {
                    // A payload that cannot be handled shows no notification
                }
            }
        }
    }

    // Position of the given type in the list of known notification types, or -1
    public int getTypeIndex(String value) {
        // The list is rebuilt on every call, and order decides the index. A null or unknown value
        // gives -1, and index 0 has no screen in buildTargetIntent.
        List<String> types = new ArrayList<String>();
        types.add(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("~}"));
        types.add(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}{sx{"));
        types.add(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}{s\u007f}"));
        types.add(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}{sxz"));
        types.add(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}{sx~"));
        types.add(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}{sx|"));
        types.add(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}{syz"));
        return types.indexOf(value);
    }

    /**
     * Written by buildTargetIntent and read by the two broadcast senders. They keep their values
     * across messages handled by the same service instance.
     */
    private int itemId, subItemId;

    /**
     * Maps type index 1 to the dashboard, 2 to the application view, 3 to document details, 4 to
     * comments, 5 to send-out documents and 6 to notes, parsing the ids each screen needs. A parse
     * failure is reported through sendAnalyticsAsync and returns null, as does an index outside
     * 1..6.
     */
    public Intent buildTargetIntent(Bundle notificatioBundle) {
        Intent intent = null;
        try {
            int typeIndex = getTypeIndex(notificatioBundle.getString(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}zz~s")));
            if (typeIndex == 2) {
                itemId = Integer.parseInt(notificatioBundle.getString(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}{r\u007f")));
                intent = new Intent(this, ViewApplicationActivity.class);
                intent.putExtra(AppUtils.viewApplicationIdKey, itemId);
            } else if (typeIndex == 1) {
                intent = new Intent(this, DashboardActivity.class);
            } else if (typeIndex == 3) {
                itemId = Integer.parseInt(notificatioBundle.getString(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}{r\u007f")));
                // itemId is stored before subItemId is parsed. If the second parse fails, the
                // fields hold the new itemId and the previous subItemId.
                subItemId = Integer.parseInt(notificatioBundle.getString(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}zz\u007f{")));
                intent = new Intent(this, ViewDoucmentDetails.class);
                Bundle datas = new Bundle();
                datas.putInt(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}{sx\u007f"), subItemId);
                datas.putInt(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}{sxy"), itemId);
                intent.putExtras(datas);
            } else if (typeIndex == 4) {
                itemId = Integer.parseInt(notificatioBundle.getString(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}{r\u007f")));
                subItemId = Integer.parseInt(notificatioBundle.getString(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}zz\u007f{")));
                intent = new Intent(this, CommentActivity.class);
                intent.putExtra(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}{sx}"), subItemId);
                intent.putExtra(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}{sxy"), itemId);
            } else if (typeIndex == 5) {
                itemId = Integer.parseInt(notificatioBundle.getString(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}{r\u007f")));
                Bundle b = new Bundle();
                b.putInt(AppUtils.viewApplicationIdKey, itemId);
                // The ids go in through an extras Bundle and through direct extras as well, under
                // different keys.
                intent = new Intent(this, SendOutDocuments.class).putExtras(b);
                intent.putExtra(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}{s}y"), true);
                intent.putExtra(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}{s}x"), ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}{sxr"));
                intent.putExtra(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}{sxs"), itemId);
            } else if (typeIndex == 6) {
                itemId = Integer.parseInt(notificatioBundle.getString(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}{r\u007f")));
                intent = new Intent(this, AddNotesActivity.class);
                intent.putExtra(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}{sxs"), itemId);
            }
        } catch (Exception e) {
            // The exception message is appended to a fixed prefix and sent without blocking this
            // thread.
            String message = ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}{syy") + e.getMessage();
            AppUtils.sendAnalyticsAsync(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}{syx"), message);
        }
        return intent;
    }

    /**
     * A local broadcast reaches only receivers registered in this process. Merging the new, empty
     * Bundle adds no extras.
     */
    public void sendEmptyBroadcast() {
        Intent intent = new Intent(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}z{\u007f}"));
        Bundle bundle = new Bundle();
        intent.putExtra(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("xzs\u007f"), ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}z{~|"));
        intent.putExtras(bundle);
        LocalBroadcastManager.getInstance(this).sendBroadcast(intent);
    }

    /**
     * Carries the item id from the last buildTargetIntent call together with the id the
     * notification was posted under.
     */
    private void sendBroadcastForId(int notificationRandomId) {
        Intent intent = new Intent(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3(""));
        intent.putExtra(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("xzs\u007f"), ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}zpz\u007f"));
        intent.putExtra(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}zzu|"), itemId);
        intent.putExtra(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}ys}z"), notificationRandomId);
        LocalBroadcastManager.getInstance(this).sendBroadcast(intent);
    }

    /**
     * Like sendBroadcastForId, but with its own action and text extra, and it also carries
     * subItemId.
     */
    public void sendBroadcastWithIds(int notificationRandomId) {
        Intent intent = new Intent(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}{q~"));
        intent.putExtra(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("xzs\u007f"), ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}ys||"));
        intent.putExtra(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}zzu|"), itemId);
        intent.putExtra(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}ys}z"), notificationRandomId);
        intent.putExtra(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}ys}{"), subItemId);
        LocalBroadcastManager.getInstance(this).sendBroadcast(intent);
    }

    /**
     * Returns null when the key is absent, and that null becomes the content text. The same key is
     * used for the text extra in the broadcasts.
     */
    public String getMessageBody(Bundle data) {
        return data.getString(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("xzs\u007f"));
    }

    /**
     * Reads the same key that buildTargetIntent reads, so both agree on the type index.
     */
    public int getTypeFromBundle(Bundle data) {
        return getTypeIndex(data.getString(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}zz~s")));
    }


    /**
     * Only the data map is used. A message whose data map is empty produces no notification here.
     */
    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        super.onMessageReceived(remoteMessage);

        if (!remoteMessage.getData().isEmpty()) {
            Bundle dataBundle = new Bundle();
            for (Map.Entry<String, String> entry : remoteMessage.getData().entrySet()) {
                String key = entry.getKey();
                String value = entry.getValue();
                dataBundle.putString(key, value);
            }
            // Delegate the work to our method which will actually create the notification
            showNotification(dataBundle);
        }
    }
}
