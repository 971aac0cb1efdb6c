// Stand-in for the Facebook SDK's AccessToken (com.facebook): the stand-in account's user id and token, kept until log out.
package com.facebook;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The SDK's token also carries the app id, permissions and an expiry date; this one keeps only the
 * token and user id, so it never expires.
 */
public class AccessToken {
    private static final String PREFS = "facebook_stand_in";
    private static AccessToken current;
    private final String token;
    private final String userId;

    public AccessToken(String token, String userId) {
        this.token = token;
        this.userId = userId;
    }

    public String getToken() {
        return token;
    }

    public String getUserId() {
        return userId;
    }

    /**
     * Read from the app's preferences when the app is reachable, so a restarted app finds it.
     */
    public static AccessToken getCurrentAccessToken() {
        SharedPreferences prefs = prefs();
        if (prefs == null) {
            return current;
        }
        String token = prefs.getString("token", null);
        return token == null ? null : new AccessToken(token, prefs.getString("uid", null));
    }

    public static void setCurrentAccessToken(AccessToken accessToken) {
        current = accessToken;
        SharedPreferences prefs = prefs();
        if (prefs != null) {
            if (accessToken == null) {
                prefs.edit().clear().apply();
            } else {
                prefs.edit().putString("token", accessToken.getToken())
                        .putString("uid", accessToken.getUserId()).apply();
            }
        }
    }

    private static SharedPreferences prefs() {
        try {
            Context app = (Context) Class.forName("android.app.ActivityThread")
                    .getMethod("currentApplication").invoke(null);
            return app == null ? null : app.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        } catch (Exception e) {
            return null;
        }
    }
}
