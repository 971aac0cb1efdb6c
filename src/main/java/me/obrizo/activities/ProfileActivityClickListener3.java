package me.obrizo.activities;

import android.view.View;

/**
 * Both captured values are cast to String on each click; null passes, any other type throws.
 */
final class ProfileActivityClickListener3 implements View.OnClickListener {
    private final Object activity;
    private final Object first;
    private final Object second;

    public ProfileActivityClickListener3(Object activity, Object first, Object second) {
        super();
        this.activity = activity;
        this.first = first;
        this.second = second;
    }

    private final void invoke(View view) {
        ((ProfileActivity) this.activity)._lambda$_me_obrizo_activities_ProfileActivity_lambda$3((String) this.first, (String) this.second, view);
    }


    @Override
    public final void onClick(View view) {
        this.invoke(view);
    }
}
