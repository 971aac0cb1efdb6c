/*
 * Receives the date chosen in a DatePickerDialog and routes it through invoke to onDatePicked on
 * the activity, passing the picker, year, month and day unchanged.
 */
package me.obrizo.activities;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

final class ScheduleActivityDateSetListener implements DatePickerDialog.OnDateSetListener {
    private final ScheduleActivity activity;

    private final void invoke(DatePicker picker, int year, int month, int dayOfMonth) {
        this.activity.onDatePicked(picker, year, month, dayOfMonth);
    }

    public ScheduleActivityDateSetListener(ScheduleActivity activity) {
        super();
        this.activity = activity;
    }

    /**
     * The platform dialog's month is zero-based, with January as 0, and it is forwarded without
     * adjustment.
     */
    @Override
    public final void onDateSet(DatePicker picker, int year, int month, int dayOfMonth) {
        this.invoke(picker, year, month, dayOfMonth);
    }
}
