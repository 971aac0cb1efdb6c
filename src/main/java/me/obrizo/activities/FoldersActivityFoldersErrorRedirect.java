/*
 * A Runnable holding the activity from construction; every run makes the same call, so posting it
 * twice redirects twice.
 */
package me.obrizo.activities;

/**
 * Runs FoldersActivity.goToLoginFromFoldersError once posted.
 */
final class FoldersActivityFoldersErrorRedirect implements Runnable {
    private final FoldersActivity activity;

    private final void invoke() {
        this.activity.goToLoginFromFoldersError();
    }

    public FoldersActivityFoldersErrorRedirect(FoldersActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public final void run() {
        this.invoke();
    }
}
