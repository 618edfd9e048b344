/*
 * Turns a JSON payload into an Intent for one of several app screens. The constructor stores the
 * payload and context and immediately calls loadState, which reads an integer into state.
 * buildIntent reads a string type field and compares it against a fixed sequence of
 * helper-produced strings. For the first match it builds an intent and copies integer fields from
 * the JSON into extras. An unmatched type returns null, and any JSONException is reported through
 * analytics and swallowed. Every call first logs the full payload through analytics.
 */
package app.navigation;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.alrotra.collector.comments.CommentActivity;
import com.alrotra.collector.editapplication.SendOutDocuments;
import com.alrotra.collector.dashboard.DashboardActivity;
import com.alrotra.collector.document.ViewDoucmentDetails;
import com.alrotra.collector.home.SettingActivity;
import com.alrotra.collector.notes.AddNotesActivity;
import com.alrotra.collector.viewapplication.ViewApplicationActivity;
import com.telnenor.security.ves6977g82fujcj4bg5a6t8d03;

import app.util.AppUtils;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Picks the target activity from a JSON object and builds the intent for it
 */
public class IntentRouter {
    private JSONObject json;
    private Context context;
    /**
     * Defaults to 0 when the JSON has no readable value for its key, and buildIntent never reads
     * it.
     */
    private int state;

    public IntentRouter(JSONObject json, Context context){
        this.json = json;
        this.context = context;
        loadState();
    }

    public Intent buildIntent(){
        return buildIntent(json, context);
    }

    /**
     * The parameters shadow the fields, so this overload works on whatever payload and context it
     * is given, not the ones from the constructor.
     */
    public Intent buildIntent(final JSONObject json, final Context context){
        Intent intent = null;
        AppUtils.sendAnalyticsAsync(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}{s\u007f~"), ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}{s\u007f\u007f") + json);
        try {
            // getString throws when the key is absent, so a payload without it yields null after
            // the analytics report.
            String blurb = json.getString(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("\u007f~{~"));
            // The first branches compare case-sensitively with equals, while the settings and
            // notes branches below use equalsIgnoreCase.
            if (blurb.equals(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}{s\u007f}"))) {
                int switcher = json.getInt(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}{s\u007f|"));
                // The intent is created only after getInt succeeds, so a missing or non-integer id
                // leaves intent null.
                intent = new Intent(context, ViewApplicationActivity.class);
                intent.putExtra(AppUtils.viewApplicationIdKey, switcher);
                AppUtils.sendAnalyticsAsync(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}{s\u007fs"), ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}{s\u007fr") + switcher);
            }
            else if (blurb.equals(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}{sx{"))) {
                intent = new Intent(context, DashboardActivity.class);
            }
            else if (blurb.equals(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}{sxz"))) {
                // This branch and the comment branch read the same two JSON keys with the local
                // names swapped. In each, the value from the key also used for switcher ends up
                // under the same extra key.
                int lidder = json.getInt(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}{s\u007f|"));
                int drickey = json.getInt(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}{sxx"));
                Bundle bucket = new Bundle();
                intent = new Intent(context, ViewDoucmentDetails.class);
                bucket.putInt(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}{sx\u007f"), drickey);
                bucket.putInt(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}{sxy"), lidder);
                intent.putExtras(bucket);
            }
            else if (blurb.equals(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}{sx~"))) {
                int drickey = json.getInt(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}{s\u007f|"));
                int lidder = json.getInt(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}{sxx"));
                intent = new Intent(context, CommentActivity.class);
                intent.putExtra(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}{sx}"), lidder);
                intent.putExtra(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}{sxy"), drickey);
            }
	    else if (blurb.equals(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}{sx|"))) {
                int drickey = json.getInt(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}{s\u007f|"));
                Bundle bucket = new Bundle();
                bucket.putInt(AppUtils.viewApplicationIdKey, drickey);
                // Intent.putExtras returns the same intent, so the bundle's id rides along with
                // the three extras added below. The same id is stored under two different keys.
                intent = new Intent(context, SendOutDocuments.class).putExtras(bucket);
                intent.putExtra(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}{s}y"), true);
                intent.putExtra(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}{s}x"), ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}{sxr"));
                intent.putExtra(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}{sxs"), drickey);
            }
            else if(blurb.equalsIgnoreCase(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}{sy{"))){
                intent = new Intent(context, SettingActivity.class);
            }
            else if(blurb.equalsIgnoreCase(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}{syz"))){
                // Unlike the other branches, the intent exists before getInt runs, so a missing id
                // returns an AddNotesActivity intent without its extra instead of null.
                intent = new Intent(context, AddNotesActivity.class);
                int drickey = json.getInt(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}{s\u007f|"));
                intent.putExtra(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}{sxs"), drickey);
            }
        }catch (JSONException error){
            AppUtils.sendAnalyticsAsync(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}{syx"), ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}{syy") + error.getMessage());
        }
        return intent;
    }

    public void acceptInteger(Integer pair) {

    }

    /**
     * Sets state directly. loadState calls it too, overwriting any earlier value.
     */
    public void setState(int state) {
        this.state = state;
    }

    public void acceptBoolean(boolean someCrap) {

    }

    public int getState() {
        return state;
    }

    public void acceptFlag(boolean quickToChange) {

    }

    public void loadState() {
        try {
            // This local shadows the field, and setState writes the field. On a JSONException the
            // field keeps its previous value, which is 0 when called from the constructor.
            int state = json.getInt(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}{sy\u007f"));
            setState(state);
        } catch (JSONException e) {
            AppUtils.sendAnalyticsAsync(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}{sy}"), ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}{sy~") + e.getMessage());
        }
    }
}
