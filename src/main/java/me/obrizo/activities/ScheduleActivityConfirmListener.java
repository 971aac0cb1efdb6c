/*
 * Adapts SweetAlertDialog's click listener to ScheduleActivity: each confirm press goes through
 * invoke to openProfileFromConfirm together with the dialog that was pressed, so the activity
 * handles that same dialog instance.
 */
package me.obrizo.activities;

import cn.pedant.SweetAlert.SweetAlertDialog;

/**
 * Sends the dialog's confirm press to ScheduleActivity.
 */
final class ScheduleActivityConfirmListener implements SweetAlertDialog.OnSweetClickListener {
    /**
     * Fixed at construction; every press reaches this same activity.
     */
    private final ScheduleActivity activity;

    private final void invoke(SweetAlertDialog dialog) {
        this.activity.openProfileFromConfirm(dialog);
    }

    public ScheduleActivityConfirmListener(ScheduleActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public final void onClick(SweetAlertDialog dialog) {
        this.invoke(dialog);
    }
}
