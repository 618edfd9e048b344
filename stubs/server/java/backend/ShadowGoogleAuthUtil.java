// Stand-in for Google Play services' OAuth token service on the host (GoogleAuthUtil.getToken): it hands out the token
// granted to an account for a scope (grant) and refuses any other request, as Play services does.
package backend;

import android.content.Context;

import com.google.android.gms.auth.GoogleAuthException;
import com.google.android.gms.auth.GoogleAuthUtil;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

@Implements(GoogleAuthUtil.class)
public class ShadowGoogleAuthUtil {
    private static final Map<String, String> tokens = new ConcurrentHashMap<>();

    /** The account's consent: Play services gives token for scope (as the app asks for it: "oauth2: " and its scopes). */
    public static void grant(String account, String scope, String token) {
        tokens.put(account + " " + scope, token);
    }

    public static void revokeAll() {
        tokens.clear();
    }

    @Implementation
    protected static String getToken(Context context, String account, String scope) throws GoogleAuthException {
        String token = tokens.get(account + " " + scope);
        if (token == null) throw new GoogleAuthException("BadAuthentication");
        return token;
    }
}
