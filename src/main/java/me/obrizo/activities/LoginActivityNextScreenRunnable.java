/*
 * Packs a call to LoginActivity.openNextScreen with an intent fixed at construction, so the call
 * can be queued as a Runnable and made later.
 */
package me.obrizo.activities;

import android.content.Intent;

final class LoginActivityNextScreenRunnable implements Runnable {
    private final LoginActivity activity;
    private final Intent intent;

    public LoginActivityNextScreenRunnable(LoginActivity activity, Intent intent) {
        super();
        this.activity = activity;
        this.intent = intent;
    }

    private final void invoke() {
        this.activity.openNextScreen(this.intent);
    }

    /**
     * Each run opens the next screen with the same intent again, because nothing here limits it to
     * a single call.
     */
    @Override
    public final void run() {
        this.invoke();
    }
}
