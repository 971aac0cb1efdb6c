/*
 * Lets ProfileActivityLogoutCallback's login redirect be scheduled as a Runnable; the callback
 * posts it with a 2000 ms delay so its error toast shows first.
 */
package me.obrizo.activities;

/**
 * Runs the redirect to login of ProfileActivityLogoutCallback.
 */
final class ProfileActivityLogoutRedirect implements Runnable {
    /**
     * The callback, not the activity, is kept, because redirectToLogin lives on the callback.
     */
    private final ProfileActivityLogoutCallback callback;

    private final void invoke() {
        this.callback.redirectToLogin();
    }

    public ProfileActivityLogoutRedirect(ProfileActivityLogoutCallback callback) {
        super();
        this.callback = callback;
    }

    @Override
    public final void run() {
        this.invoke();
    }
}
