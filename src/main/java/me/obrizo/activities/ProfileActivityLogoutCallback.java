/*
 * Handles the reply to ProfileActivity's sign-out request the same way whatever it holds: response
 * ignores its request, response and error arguments, overwrites the three stored preference values
 * with empty strings, logs out of Facebook, shows a 2000 ms toast, and posts a
 * ProfileActivityLogoutRedirect that calls back into redirectToLogin 2000 ms later.
 */
package me.obrizo.activities;

import android.content.Intent;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.afollestad.bridge.BridgeException;
import com.afollestad.bridge.Callback;
import com.afollestad.bridge.Request;
import com.afollestad.bridge.Response;
import com.facebook.login.LoginManager;
import com.github.johnpersano.supertoasts.library.Style;
import com.github.johnpersano.supertoasts.library.SuperActivityToast;
import com.github.johnpersano.supertoasts.library.utils.PaletteUtils;

import me.obrizo.Utilities;

/**
 * The callback of ProfileActivity's sign-out request.
 */
class ProfileActivityLogoutCallback extends Callback {
    /**
     * Used both to build the toast and Intent and as the screen finished on redirect.
     */
    private final ProfileActivity activity;

    ProfileActivityLogoutCallback(ProfileActivity activity) {
        this.activity = activity;
    }

    /**
     * Finishing the profile screen before starting LoginActivity keeps it off the back stack, so
     * Back from login does not return to a signed-out profile.
     */
    void redirectToLogin() {
        Intent intent = new Intent(activity, LoginActivity.class);
        activity.finish();
        activity.startActivity(intent);
    }

    @Override
    public void response(@NonNull Request request, @Nullable Response response, @Nullable BridgeException e) {
        // Runs before the toast and redirect, so the stored values are already overwritten by the
        // time LoginActivity opens.
        Utilities.PREFS.setPrefs(activity, "", "", "");
        LoginManager.getInstance().logOut();
        SuperActivityToast sat = SuperActivityToast.create(activity, new Style(), Style.TYPE_STANDARD);
        sat.setText("Internet Connection Error");
        sat.setDuration(2000);
        sat.setFrame(2);
        sat.setColor(PaletteUtils.getSolidColor("F44336"));
        sat.setAnimations(2);
        sat.show();
        // The delay equals the toast duration, so login opens about when the toast ends; new
        // Handler() binds to the looper of the thread running this callback.
        new Handler().postDelayed(new ProfileActivityLogoutRedirect(this), 2000);
    }
}
