package me.obrizo.activities;

import cn.pedant.SweetAlert.SweetAlertDialog;

/**
 * Second ScheduleActivity dialog handler; it calls a different method than the first, so swapping
 * them changes behaviour.
 */
final class ScheduleActivitySweetClickListener2 implements SweetAlertDialog.OnSweetClickListener {
    private final Object activity;

    private final void invoke(cn.pedant.SweetAlert.SweetAlertDialog dialog) {
        ((ScheduleActivity)this.activity)._lambda$_me_obrizo_activities_ScheduleActivity_lambda$2(dialog);
    }

    public ScheduleActivitySweetClickListener2(Object activity) {
        super();
        this.activity = activity;
    }

    @Override
    public final void onClick(cn.pedant.SweetAlert.SweetAlertDialog dialog) {
        this.invoke(dialog);
    }
}
