package me.obrizo.activities;

import cn.pedant.SweetAlert.SweetAlertDialog;

/**
 * Sends the dialog button press to ScheduleActivity; the Object field is cast on every press, so a
 * wrong type fails late.
 */
final class ScheduleActivitySweetClickListener1 implements SweetAlertDialog.OnSweetClickListener {
    private final Object activity;

    private final void invoke(cn.pedant.SweetAlert.SweetAlertDialog dialog) {
        ((ScheduleActivity)this.activity)._lambda$_me_obrizo_activities_ScheduleActivity_lambda$1(dialog);
    }

    public ScheduleActivitySweetClickListener1(Object activity) {
        super();
        this.activity = activity;
    }

    @Override
    public final void onClick(cn.pedant.SweetAlert.SweetAlertDialog dialog) {
        this.invoke(dialog);
    }
}
