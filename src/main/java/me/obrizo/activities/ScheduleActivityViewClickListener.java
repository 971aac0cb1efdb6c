/*
 * Opens a date picker on click: a click on any view this is attached to calls showDatePicker on
 * the activity with the stored date listener and the clicked view.
 */
package me.obrizo.activities;

import android.app.DatePickerDialog;
import android.view.View;

final class ScheduleActivityViewClickListener implements View.OnClickListener {
    private final ScheduleActivity activity;
    /**
     * Callback the shown picker uses for the chosen date; it is passed on as-is with every click.
     */
    private final DatePickerDialog.OnDateSetListener dateListener;

    public ScheduleActivityViewClickListener(ScheduleActivity activity, DatePickerDialog.OnDateSetListener dateListener) {
        super();

        this.activity = activity;
        this.dateListener = dateListener;
    }

    private final void invoke(View view) {
        this.activity.showDatePicker(this.dateListener, view);
    }


    @Override
    public final void onClick(View view) {
        this.invoke(view);
    }
}
