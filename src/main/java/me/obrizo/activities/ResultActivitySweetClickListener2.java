package me.obrizo.activities;

import cn.pedant.SweetAlert.SweetAlertDialog;

/**
 * Second ResultActivity dialog handler; it calls a different method than the first, so swapping
 * them changes behaviour.
 */
final class ResultActivitySweetClickListener2 implements SweetAlertDialog.OnSweetClickListener {
    private final Object activity;

    private final void invoke(cn.pedant.SweetAlert.SweetAlertDialog dialog) {
        ((ResultActivity)this.activity)._lambda$_me_obrizo_activities_ResultActivity_lambda$2(dialog);
    }

    public ResultActivitySweetClickListener2(Object activity) {
        super();
        this.activity = activity;
    }

    @Override
    public final void onClick(cn.pedant.SweetAlert.SweetAlertDialog dialog) {
        this.invoke(dialog);
    }
}
