package me.obrizo.activities;

/**
 * Runs a ProjectsActivity step; the cast happens on run, so a wrong target fails there.
 */
final class ProjectsActivityRunnable3 implements Runnable {
    private final Object activity;

    private final void invoke() {
        ((ProjectsActivity)this.activity)._lambda$_me_obrizo_activities_ProjectsActivity_lambda$3();
    }

    public ProjectsActivityRunnable3(Object activity) {
        super();
        this.activity = activity;
    }

    @Override
    public final void run() {
        this.invoke();
    }
}
