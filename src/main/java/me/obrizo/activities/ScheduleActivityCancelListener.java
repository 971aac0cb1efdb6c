/*
 * Adapts SweetAlertDialog's click listener to ScheduleActivity: each cancel press goes through
 * invoke to openProfileFromCancel together with the dialog that was pressed, so the activity
 * handles that same dialog instance.
 */
package me.obrizo.activities;

import cn.pedant.SweetAlert.SweetAlertDialog;

/**
 * Sends the dialog's cancel press to ScheduleActivity.
 */
final class ScheduleActivityCancelListener implements SweetAlertDialog.OnSweetClickListener {
    /**
     * Fixed at construction; every press reaches this same activity.
     */
    private final ScheduleActivity activity;

    private final void invoke(SweetAlertDialog dialog) {
        this.activity.openProfileFromCancel(dialog);
    }

    public ScheduleActivityCancelListener(ScheduleActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public final void onClick(SweetAlertDialog dialog) {
        this.invoke(dialog);
    }
}
