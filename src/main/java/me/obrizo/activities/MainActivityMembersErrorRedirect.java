/*
 * A Runnable holding the activity from construction; every run makes the same call, so posting it
 * twice redirects twice.
 */
package me.obrizo.activities;

/**
 * Runs MainActivity.goToLoginFromMembersError once posted.
 */
final class MainActivityMembersErrorRedirect implements Runnable {
    private final MainActivity activity;

    private final void invoke() {
        this.activity.goToLoginFromMembersError();
    }

    public MainActivityMembersErrorRedirect(MainActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public final void run() {
        this.invoke();
    }
}
