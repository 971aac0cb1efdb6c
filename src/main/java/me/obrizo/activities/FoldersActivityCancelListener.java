/*
 * Adapts the SweetAlertDialog click interface to FoldersActivity; the pressed dialog is the only
 * argument passed on, and nothing is checked or added here.
 */
package me.obrizo.activities;

import cn.pedant.SweetAlert.SweetAlertDialog;

/**
 * Sends the dialog's cancel press to FoldersActivity.
 */
final class FoldersActivityCancelListener implements SweetAlertDialog.OnSweetClickListener {
    private final FoldersActivity activity;

    private final void invoke(SweetAlertDialog dialog) {
        this.activity.openProfileFromCancel(dialog);
    }

    public FoldersActivityCancelListener(FoldersActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public final void onClick(SweetAlertDialog dialog) {
        this.invoke(dialog);
    }
}
