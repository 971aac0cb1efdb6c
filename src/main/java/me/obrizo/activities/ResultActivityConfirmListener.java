/*
 * Adapts SweetAlertDialog's click listener to ResultActivity: each confirm press goes through
 * invoke to openProfileFromConfirm together with the pressed dialog, so the activity handles that
 * same dialog instance.
 */
package me.obrizo.activities;

import cn.pedant.SweetAlert.SweetAlertDialog;

/**
 * Sends the dialog's confirm press to ResultActivity.
 */
final class ResultActivityConfirmListener implements SweetAlertDialog.OnSweetClickListener {
    /**
     * Fixed at construction; every press reaches this same activity.
     */
    private final ResultActivity activity;

    private final void invoke(SweetAlertDialog dialog) {
        this.activity.openProfileFromConfirm(dialog);
    }

    public ResultActivityConfirmListener(ResultActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public final void onClick(SweetAlertDialog dialog) {
        this.invoke(dialog);
    }
}
