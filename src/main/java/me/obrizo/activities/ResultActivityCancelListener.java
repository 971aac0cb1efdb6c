/*
 * Adapts SweetAlertDialog's click listener to ResultActivity: each cancel press goes through
 * invoke to openProfileFromCancel together with the dialog that was pressed, so the activity
 * handles that same dialog instance.
 */
package me.obrizo.activities;

import cn.pedant.SweetAlert.SweetAlertDialog;

/**
 * Sends the dialog's cancel press to ResultActivity.
 */
final class ResultActivityCancelListener implements SweetAlertDialog.OnSweetClickListener {
    /**
     * Fixed at construction; every press reaches this same activity.
     */
    private final ResultActivity activity;

    private final void invoke(SweetAlertDialog dialog) {
        this.activity.openProfileFromCancel(dialog);
    }

    public ResultActivityCancelListener(ResultActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public final void onClick(SweetAlertDialog dialog) {
        this.invoke(dialog);
    }
}
