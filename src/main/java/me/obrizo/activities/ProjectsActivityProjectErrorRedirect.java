/*
 * Wraps ProjectsActivity's login redirect after a single-project error in a Runnable; run calls
 * goToLoginFromProjectError through invoke only when the Runnable is run.
 */
package me.obrizo.activities;

/**
 * Runs ProjectsActivity.goToLoginFromProjectError once posted.
 */
final class ProjectsActivityProjectErrorRedirect implements Runnable {
    /**
     * Fixed at construction, so a later run still acts on this activity instance.
     */
    private final ProjectsActivity activity;

    private final void invoke() {
        this.activity.goToLoginFromProjectError();
    }

    public ProjectsActivityProjectErrorRedirect(ProjectsActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public final void run() {
        this.invoke();
    }
}
