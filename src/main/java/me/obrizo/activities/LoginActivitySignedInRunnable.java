/*
 * Holds a sign-in response's JSON and an intent, and on run hands both to
 * LoginActivitySignInCallback.onSignedIn, so that call can be queued as a Runnable.
 */
package me.obrizo.activities;

import android.content.Intent;

import org.json.JSONObject;

final class LoginActivitySignedInRunnable implements Runnable {
    private final LoginActivitySignInCallback callback;
    private final Intent intent;
    private final JSONObject json;

    public LoginActivitySignedInRunnable(LoginActivitySignInCallback callback, JSONObject json, Intent intent) {
        super();
        this.callback = callback;
        this.json = json;
        this.intent = intent;
    }

    private final void invoke() {
        this.callback.onSignedIn(this.json, this.intent);
    }


    /**
     * The JSON object is held by reference, not copied, so onSignedIn sees any change made to it
     * before run.
     */
    @Override
    public final void run() {
        this.invoke();
    }
}
