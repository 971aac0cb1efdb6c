/*
 * Wraps MainActivity's login redirect after a slides error in a Runnable; run calls
 * goToLoginFromSlidesError through invoke whenever the Runnable is run.
 */
package me.obrizo.activities;

/**
 * Runs MainActivity.goToLoginFromSlidesError once posted.
 */
final class MainActivitySlidesErrorRedirect implements Runnable {
    /**
     * Fixed at construction, so a run that comes later still targets this activity instance.
     */
    private final MainActivity activity;

    private final void invoke() {
        this.activity.goToLoginFromSlidesError();
    }

    public MainActivitySlidesErrorRedirect(MainActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public final void run() {
        this.invoke();
    }
}
