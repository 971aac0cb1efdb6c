package me.obrizo.activities;

import cn.pedant.SweetAlert.SweetAlertDialog;

/**
 * Sends the dialog button press to FoldersActivity; the Object field is cast on every press, so a
 * wrong type fails late.
 */
final class FoldersActivitySweetClickListener1 implements SweetAlertDialog.OnSweetClickListener {
    private final Object activity;

    private final void invoke(cn.pedant.SweetAlert.SweetAlertDialog dialog) {
        ((FoldersActivity)this.activity)._lambda$_me_obrizo_activities_FoldersActivity_lambda$1(dialog);
    }

    public FoldersActivitySweetClickListener1(Object activity) {
        super();
        this.activity = activity;
    }

    @Override
    public final void onClick(cn.pedant.SweetAlert.SweetAlertDialog dialog) {
        this.invoke(dialog);
    }
}
