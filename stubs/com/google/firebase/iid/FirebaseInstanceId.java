// Stand-in for Firebase's FirebaseInstanceId (com.google.firebase.iid): one push token per install, made on first use.
package com.google.firebase.iid;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.UUID;

public class FirebaseInstanceId {
    private static FirebaseInstanceId instance;
    private String token;

    public static FirebaseInstanceId getInstance() {
        if (instance == null) {
            instance = new FirebaseInstanceId();
        }
        return instance;
    }

    /**
     * Kept in the app's preferences when the app is reachable, so it lasts as long as the install.
     */
    public String getToken() {
        SharedPreferences prefs = null;
        try {
            Context app = (Context) Class.forName("android.app.ActivityThread")
                    .getMethod("currentApplication").invoke(null);
            prefs = app == null ? null : app.getSharedPreferences("firebase_stand_in", Context.MODE_PRIVATE);
        } catch (Exception e) {
            // no app: the token lives in memory only
        }
        if (prefs == null) {
            if (token == null) {
                token = UUID.randomUUID().toString();
            }
            return token;
        }
        String saved = prefs.getString("token", null);
        if (saved == null) {
            saved = UUID.randomUUID().toString();
            prefs.edit().putString("token", saved).apply();
        }
        return saved;
    }
}
