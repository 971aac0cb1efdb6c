/*
 * Handles Bridge's reply to the sign_in post. An error becomes a red two-second toast, while a
 * success parses the body as JSON and moves to the UI thread. There onSignedIn stores the token
 * and the user, syncs the Firebase token if it changed, and posts the next-screen runnable.
 */
package me.obrizo.activities;

import android.content.Intent;

import com.afollestad.bridge.BridgeException;
import com.afollestad.bridge.Callback;
import com.afollestad.bridge.Request;
import com.afollestad.bridge.Response;
import com.github.johnpersano.supertoasts.library.Style;
import com.github.johnpersano.supertoasts.library.SuperActivityToast;
import com.github.johnpersano.supertoasts.library.utils.PaletteUtils;
import com.google.firebase.iid.FirebaseInstanceId;

import me.obrizo.Utilities;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The sign_in callback of LoginActivity: on success stores the session and opens the intent; on
 * failure shows the error toast and leaves the login screen open.
 */
class LoginActivitySignInCallback extends Callback {
    private final LoginActivity activity;
    private final Intent intent;

    LoginActivitySignInCallback(LoginActivity activity, Intent intent) {
        this.activity = activity;
        this.intent = intent;
    }

    void onSignedIn(JSONObject json, Intent intent) {
        try {
            Utilities.PREFS.setTokenPrefs(activity, json.getString("token"));
            JSONObject user = json.getJSONObject("user");
            Utilities.userJson = user;

            String firebaseToken = FirebaseInstanceId.getInstance().getToken();

            // The server is told only when a Firebase token exists and differs from the user's
            // firebase_token; optString gives an empty string for a missing field, so a missing
            // field also triggers the update.
            if (firebaseToken != null && !firebaseToken.isEmpty() && !user.optString("firebase_token").equals(firebaseToken))
                Utilities.UpdateFirebaseTokenToServer(firebaseToken);

            activity.runOnUiThread(new LoginActivityNextScreenRunnable(activity, intent));
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void response(Request request, Response response, BridgeException e) {
        if (e != null) {
            String errorMessage = "Internet Connection Error";
            if (response != null) {
                // A 401 reply, for example, shows "Internet Connection Error 401"; with no
                // response at all, only the base text shows.
                errorMessage = errorMessage + " " + response.code();
            }

            SuperActivityToast.create(activity, new Style(), Style.TYPE_STANDARD)
                    .setText(errorMessage)
                    .setDuration(2000)
                    .setFrame(2)
                    .setColor(PaletteUtils.getSolidColor("F44336"))
                    .setAnimations(2).show();
        } else
            try {
                JSONObject json = response.asJsonObject();
                activity.runOnUiThread(new LoginActivitySignedInRunnable(this, json, intent));
            } catch (BridgeException e1) {
                e1.printStackTrace();
            }
    }
}
