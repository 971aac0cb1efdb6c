package me.obrizo.activities;

import android.app.DatePickerDialog;
import android.view.View;

/**
 * Carries the date listener captured at creation and hands it to ScheduleActivity on each click.
 */
final class ScheduleActivityViewClickListener implements View.OnClickListener {
    private final Object activity;
    private final Object dateListener;

    public ScheduleActivityViewClickListener(Object activity, Object dateListener) {
        super();

        this.activity=activity;
        this.dateListener = dateListener;
    }

    private final void invoke(View view) {
        ((ScheduleActivity) this.activity)._lambda$_me_obrizo_activities_ScheduleActivity_lambda$4((DatePickerDialog.OnDateSetListener) dateListener, view);
    }


    @Override
    public final void onClick(View view) {
        this.invoke(view);
    }
}
