package me.obrizo.activities;

import android.content.Intent;

import org.json.JSONObject;

final class LoginActivity1Runnable implements Runnable {
    private final Object activity;
    private final Object intent;
    private final Object json;

    /**
     * Takes json before intent, but the target is called with the same json then intent order.
     */
    public LoginActivity1Runnable(Object activity, Object json, Object intent) {
        super();
        this.activity = activity;
        this.json = json;
        this.intent = intent;
    }

    /**
     * Target is LoginActivity$1; the json must be a JSONObject and the intent an Intent, or the
     * cast throws.
     */
    private final void invoke() {
        ((LoginActivity$1) this.activity)._lambda$_me_obrizo_activities_LoginActivity$1_lambda$2((JSONObject) this.json, (Intent) this.intent);
    }


    @Override
    public final void run() {
        this.invoke();
    }
}
