/*
 * Routes each click on the view it is set on through invoke to ResultActivity.onFindClick with
 * that view; besides the activity it keeps no state.
 */
package me.obrizo.activities;

import android.view.View;

/**
 * Forwards clicks to ResultActivity.
 */
final class ResultActivityFindClickListener implements View.OnClickListener {
    /**
     * Fixed at construction; every click reaches this same activity.
     */
    private final ResultActivity activity;

    private final void invoke(View view) {
        this.activity.onFindClick(view);
    }

    public ResultActivityFindClickListener(ResultActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        this.invoke(view);
    }
}
