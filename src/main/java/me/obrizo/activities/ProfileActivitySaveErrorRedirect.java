/*
 * Lets ProfileActivitySaveCallback's login redirect be scheduled as a Runnable; that callback
 * posts it 2000 ms after a failed save, once its error toast has shown.
 */
package me.obrizo.activities;

/**
 * Runs the redirect to login of ProfileActivitySaveCallback.
 */
final class ProfileActivitySaveErrorRedirect implements Runnable {
    /**
     * The callback is kept because redirectToLogin is defined there, not on the activity.
     */
    private final ProfileActivitySaveCallback callback;

    private final void invoke() {
        this.callback.redirectToLogin();
    }

    public ProfileActivitySaveErrorRedirect(ProfileActivitySaveCallback callback) {
        super();
        this.callback = callback;
    }

    @Override
    public final void run() {
        this.invoke();
    }
}
