// Stand-in for Google's sign-in screen on the host (no Google account or server here): the result it hands back to
// the app for a signed-in account, carrying the server auth code that the app's backend redeems.
package backend;

import android.content.Intent;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class GoogleSignInStandIn {

    private GoogleSignInStandIn() {
    }

    public static Intent result(String email, String serverAuthCode) throws JSONException {
        JSONObject account = new JSONObject()
                .put("id", Integer.toHexString(email.hashCode()))
                .put("email", email)
                .put("serverAuthCode", serverAuthCode)
                .put("expirationTime", String.valueOf(System.currentTimeMillis() / 1000 + 3600))
                .put("obfuscatedIdentifier", Integer.toHexString(email.hashCode()))
                .put("grantedScopes", new JSONArray().put("email").put("profile"));
        // the library's own reader of a stored account
        GoogleSignInAccount signedIn = GoogleSignInAccount.zab(account.toString());
        return new Intent().putExtra("googleSignInAccount", signedIn);
    }
}
