/*
 * Handles the answer to the profile save request. On a request error it clears the stored session,
 * logs out of Facebook, shows a red toast and runs ProfileActivitySaveErrorRedirect 2000 ms later.
 * On a response it stores the returned user object on the activity and in Utilities, resends the
 * Firebase token when it differs from the server's copy, and shows a success dialog.
 */
package me.obrizo.activities;

import android.content.Intent;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.afollestad.bridge.BridgeException;
import com.afollestad.bridge.Callback;
import com.afollestad.bridge.Request;
import com.afollestad.bridge.Response;
import com.facebook.login.LoginManager;
import com.github.johnpersano.supertoasts.library.Style;
import com.github.johnpersano.supertoasts.library.SuperActivityToast;
import com.github.johnpersano.supertoasts.library.utils.PaletteUtils;
import com.google.firebase.iid.FirebaseInstanceId;

import me.obrizo.Utilities;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The callback of ProfileActivity's save request.
 */
class ProfileActivitySaveCallback extends Callback {
    private final ProfileActivity activity;

    ProfileActivitySaveCallback(ProfileActivity activity) {
        this.activity = activity;
    }

    /**
     * The profile screen finishes before LoginActivity starts, so pressing back on the login
     * screen does not return to the profile.
     */
    void redirectToLogin() {
        Intent intent = new Intent(activity, LoginActivity.class);
        activity.finish();
        activity.startActivity(intent);
    }

    @Override
    public void response(@NonNull Request request, @Nullable Response response, @Nullable BridgeException e) {
        if (e != null) {
            // Blanking all three stored session values and then logging out of Facebook leaves no
            // local sign-in behind.
            Utilities.PREFS.setPrefs(activity, "", "", "");
            LoginManager.getInstance().logOut();
            SuperActivityToast sat = SuperActivityToast.create(activity, new Style(), Style.TYPE_STANDARD);
            sat.setText("Internet Connection Error");
            sat.setDuration(2000);
            sat.setFrame(2);
            sat.setColor(PaletteUtils.getSolidColor("F44336"));
            sat.setAnimations(2);
            sat.show();
            // The 2000 ms delay equals the toast's duration, so the redirect comes as the toast
            // ends.
            new Handler().postDelayed(new ProfileActivitySaveErrorRedirect(this), 2000);
        } else
            try {
                JSONObject obj = response.asJsonObject();
                // getJSONObject throws JSONException if "user" is absent; the catch below takes
                // it, and userJson keeps its old value.
                JSONObject user = obj.getJSONObject("user");

                activity.userJson = user;
                Utilities.userJson = user;

                String firebaseToken = FirebaseInstanceId.getInstance().getToken();

                // Example: a device token "t1" against a server copy "t0" is resent, while an
                // equal or empty token is not. A user object with no "firebase_token" key throws
                // here, after userJson was already replaced, so the dialog is skipped.
                if (firebaseToken != null && !firebaseToken.isEmpty() && !user.getString("firebase_token").equals(firebaseToken))
                    Utilities.UpdateFirebaseTokenToServer(firebaseToken);

                new SweetAlertDialog(activity, 2)
                        .setTitleText("Saved!")
                        .setContentText("You've completed your profile info!")
                        .show();
            } catch (BridgeException | JSONException e1) {
                // Parse failures are only printed, so the user sees neither a dialog nor a toast.
                e1.printStackTrace();
            }
    }
}
