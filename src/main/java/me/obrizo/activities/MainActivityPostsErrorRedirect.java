/*
 * Wraps MainActivity's login redirect after a posts error in a Runnable; run goes through invoke
 * to goToLoginFromPostsError at whatever time the Runnable is run.
 */
package me.obrizo.activities;

/**
 * Runs MainActivity.goToLoginFromPostsError once posted.
 */
final class MainActivityPostsErrorRedirect implements Runnable {
    /**
     * Captured at construction, so a run that comes later still acts on this same activity
     * instance.
     */
    private final MainActivity activity;

    private final void invoke() {
        this.activity.goToLoginFromPostsError();
    }

    public MainActivityPostsErrorRedirect(MainActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public final void run() {
        this.invoke();
    }
}
