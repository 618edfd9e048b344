// Stand-in for Firebase's instance id on the host: no Firebase project or Google server is reachable here, so no push
// token has been fetched and getToken() answers null, as Firebase does until a token arrives (or the one a test delivered).
package backend;

import com.google.firebase.iid.FirebaseInstanceId;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadow.api.Shadow;

@Implements(FirebaseInstanceId.class)
public class ShadowFirebaseInstanceId {

    @Implementation
    protected static FirebaseInstanceId getInstance() {
        return Shadow.newInstanceOf(FirebaseInstanceId.class);
    }

    /** A token the host delivered (a test hands it to the messaging service's onNewToken as well). */
    private static String delivered;

    public static void deliver(String token) {
        delivered = token;
    }

    @Implementation
    protected String getToken() {
        return delivered;
    }
}
