package me.obrizo.activities;

import android.app.DatePickerDialog;

final class ScheduleActivityDateSetListener implements DatePickerDialog.OnDateSetListener {
    private final Object activity;

    private final void invoke(android.widget.DatePicker picker, int year, int month, int dayOfMonth) {
        ((ScheduleActivity)this.activity)._lambda$_me_obrizo_activities_ScheduleActivity_lambda$3(picker, year, month, dayOfMonth);
    }

    public ScheduleActivityDateSetListener(Object activity) {
        super();
        this.activity = activity;
    }

    @Override
    public final void onDateSet(android.widget.DatePicker picker, int year, int month, int dayOfMonth) {
        this.invoke(picker, year, month, dayOfMonth);
    }
}
