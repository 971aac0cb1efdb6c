/*
 * Adapts the SweetAlertDialog click interface to FoldersActivity; the pressed dialog is the only
 * argument passed on, and nothing is checked or added here either.
 */
package me.obrizo.activities;

import cn.pedant.SweetAlert.SweetAlertDialog;

/**
 * Sends the dialog's confirm press to FoldersActivity.
 */
final class FoldersActivityConfirmListener implements SweetAlertDialog.OnSweetClickListener {
    private final FoldersActivity activity;

    private final void invoke(SweetAlertDialog dialog) {
        this.activity.openProfileFromConfirm(dialog);
    }

    public FoldersActivityConfirmListener(FoldersActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public final void onClick(SweetAlertDialog dialog) {
        this.invoke(dialog);
    }
}
