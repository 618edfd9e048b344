// Stand-in for com.box:box-android-sdk BoxAuthentication: listener and token holder.
package com.box.androidsdk.content.auth;

/**
 * Only the nested types exist here, and the info object holds just the access token, without the
 * library's refresh token or expiry.
 */
public class BoxAuthentication {
    public interface AuthListener {
        void onRefreshed(BoxAuthenticationInfo info);

        void onAuthCreated(BoxAuthenticationInfo info);

        void onAuthFailure(BoxAuthenticationInfo info, Exception ex);

        void onLoggedOut(BoxAuthenticationInfo info, Exception ex);
    }

    public static class BoxAuthenticationInfo {
        String accessToken;

        public void setAccessToken(String accessToken) {
            this.accessToken = accessToken;
        }

        public String accessToken() {
            return accessToken;
        }
    }
}
