package me.obrizo.activities;

import android.view.View;

/**
 * Forwards clicks to ResultActivity; a non-ResultActivity argument fails with ClassCastException
 * only when clicked.
 */
final class ResultActivityClickListener3 implements View.OnClickListener {
    private final Object activity;

    private final void invoke(android.view.View view) {
        ((ResultActivity)this.activity)._lambda$_me_obrizo_activities_ResultActivity_lambda$3(view);
    }

    public ResultActivityClickListener3(Object activity) {
        super();
        this.activity = activity;
    }

    @Override
    public final void onClick(android.view.View view) {
        this.invoke(view);
    }
}
