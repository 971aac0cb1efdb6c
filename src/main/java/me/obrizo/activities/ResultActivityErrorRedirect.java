/*
 * Wraps ResultActivity's login redirect after a result error in a Runnable; run calls
 * goToLoginFromResultError through invoke when the Runnable is run.
 */
package me.obrizo.activities;

/**
 * Runs ResultActivity.goToLoginFromResultError once posted.
 */
final class ResultActivityErrorRedirect implements Runnable {
    /**
     * Fixed at construction, so a later run still acts on this activity.
     */
    private final ResultActivity activity;

    private final void invoke() {
        this.activity.goToLoginFromResultError();
    }

    public ResultActivityErrorRedirect(ResultActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public final void run() {
        this.invoke();
    }
}
