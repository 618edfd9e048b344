// Stand-in for Branch's deep-link server (not reachable here): a session starts at once; a link in the launch intent
// hands on its query parameters as the link data, as a clicked link's data reaches the app.
package backend;

import android.app.Activity;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import io.branch.referral.Branch;

import org.json.JSONException;
import org.json.JSONObject;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

@Implements(Branch.class)
public class ShadowBranch {

    @Implementation
    protected boolean initSession(Branch.BranchReferralInitListener listener, Uri data, Activity activity) {
        JSONObject params = new JSONObject();
        try {
            params.put("+clicked_branch_link", data != null);
            if (data != null && data.isHierarchical()) {
                for (String key : data.getQueryParameterNames()) params.put(key, data.getQueryParameter(key));
            }
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        new Handler(Looper.getMainLooper()).post(() -> listener.onInitFinished(params, null));
        return true;
    }
}
