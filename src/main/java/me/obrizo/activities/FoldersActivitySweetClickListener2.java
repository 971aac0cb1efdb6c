package me.obrizo.activities;

import cn.pedant.SweetAlert.SweetAlertDialog;

/**
 * Second FoldersActivity dialog handler; its target method differs from the first listener's, so
 * the two are not interchangeable.
 */
final class FoldersActivitySweetClickListener2 implements SweetAlertDialog.OnSweetClickListener {
    private final Object activity;

    private final void invoke(cn.pedant.SweetAlert.SweetAlertDialog dialog) {
        ((FoldersActivity)this.activity)._lambda$_me_obrizo_activities_FoldersActivity_lambda$2(dialog);
    }

    public FoldersActivitySweetClickListener2(Object activity) {
        super();
        this.activity = activity;
    }

    @Override
    public final void onClick(cn.pedant.SweetAlert.SweetAlertDialog dialog) {
        this.invoke(dialog);
    }
}
