/*
 * Binds a fixed token and uid to ProfileActivity's logout handler: each click goes through invoke
 * to onLogoutClick with the values stored at construction, so later changes elsewhere never reach
 * an existing listener.
 */
package me.obrizo.activities;

import android.view.View;

/**
 * Hands the token and uid captured at creation to ProfileActivity on each click.
 */
final class ProfileActivityLogoutClickListener implements View.OnClickListener {
    private final ProfileActivity activity;
    /**
     * Fixed at construction; sending a different token or uid needs a new listener.
     */
    private final String token;
    private final String uid;

    public ProfileActivityLogoutClickListener(ProfileActivity activity, String token, String uid) {
        super();
        this.activity = activity;
        this.token = token;
        this.uid = uid;
    }

    private final void invoke(View view) {
        this.activity.onLogoutClick(this.token, this.uid, view);
    }


    @Override
    public final void onClick(View view) {
        this.invoke(view);
    }
}
