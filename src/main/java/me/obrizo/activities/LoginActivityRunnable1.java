package me.obrizo.activities;

import android.content.Intent;

/**
 * Captures one Intent at construction and passes it to LoginActivity each time run is called.
 */
final class LoginActivityRunnable1 implements Runnable {
    private final Object activity;
    private final Object intent;

    public LoginActivityRunnable1(Object activity, Object intent) {
        super();
        this.activity = activity;
        this.intent = intent;
    }

    private final void invoke() {
        ((LoginActivity) this.activity)._lambda$_me_obrizo_activities_LoginActivity_lambda$1((Intent) this.intent);
    }

    @Override
    public final void run() {
        this.invoke();
    }
}
