/*
 * Routes each click on the view it is set on through invoke to ProfileActivity.onSaveClick with
 * that view; besides the activity it keeps no state.
 */
package me.obrizo.activities;

import android.view.View;

/**
 * Forwards clicks to ProfileActivity.
 */
final class ProfileActivitySaveClickListener implements View.OnClickListener {
    /**
     * Fixed at construction; every click reaches this same activity.
     */
    private final ProfileActivity activity;

    private final void invoke(View view) {
        this.activity.onSaveClick(view);
    }

    public ProfileActivitySaveClickListener(ProfileActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        this.invoke(view);
    }
}
