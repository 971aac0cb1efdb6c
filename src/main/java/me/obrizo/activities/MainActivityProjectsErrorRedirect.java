/*
 * Wraps MainActivity's login redirect after a projects error in a Runnable; run goes through
 * invoke to goToLoginFromProjectsError only when the Runnable is run.
 */
package me.obrizo.activities;

/**
 * Runs MainActivity.goToLoginFromProjectsError once posted.
 */
final class MainActivityProjectsErrorRedirect implements Runnable {
    /**
     * Fixed at construction; each redirect instance serves exactly one activity.
     */
    private final MainActivity activity;

    private final void invoke() {
        this.activity.goToLoginFromProjectsError();
    }

    public MainActivityProjectsErrorRedirect(MainActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public final void run() {
        this.invoke();
    }
}
