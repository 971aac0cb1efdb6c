package me.obrizo.activities;

/**
 * Runs a PostsActivity step; the cast happens on run, so a wrong target fails there.
 */
final class PostsActivityRunnable7 implements Runnable {
    private final Object activity;

    private final void invoke() {
        ((PostsActivity)this.activity)._lambda$_me_obrizo_activities_PostsActivity_lambda$7();
    }

    public PostsActivityRunnable7(Object activity) {
        super();
        this.activity = activity;
    }

    @Override
    public final void run() {
        this.invoke();
    }
}
