/*
 * Wraps ProjectsActivity's login redirect after a projects-list error in a Runnable; run calls
 * goToLoginFromProjectsError through invoke whenever the Runnable is run.
 */
package me.obrizo.activities;

/**
 * Runs ProjectsActivity.goToLoginFromProjectsError once posted.
 */
final class ProjectsActivityProjectsErrorRedirect implements Runnable {
    /**
     * Fixed at construction, so a later run still targets this activity.
     */
    private final ProjectsActivity activity;

    private final void invoke() {
        this.activity.goToLoginFromProjectsError();
    }

    public ProjectsActivityProjectsErrorRedirect(ProjectsActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public final void run() {
        this.invoke();
    }
}
