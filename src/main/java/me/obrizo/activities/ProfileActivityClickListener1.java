package me.obrizo.activities;

import android.view.View;

/**
 * Forwards clicks to ProfileActivity; the field is cast on each click, so it must be a
 * ProfileActivity.
 */
final class ProfileActivityClickListener1 implements View.OnClickListener {
    private final Object activity;

    private final void invoke(android.view.View view) {
        ((ProfileActivity)this.activity)._lambda$_me_obrizo_activities_ProfileActivity_lambda$1(view);
    }

    public ProfileActivityClickListener1(Object activity) {
        super();
        this.activity = activity;
    }

    @Override
    public final void onClick(android.view.View view) {
        this.invoke(view);
    }
}
