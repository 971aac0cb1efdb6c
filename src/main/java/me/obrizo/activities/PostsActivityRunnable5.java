package me.obrizo.activities;

/**
 * Runs a PostsActivity step; the cast happens on run, so a wrong target fails there.
 */
final class PostsActivityRunnable5 implements Runnable {
    private final Object activity;

    private final void invoke() {
        ((PostsActivity)this.activity)._lambda$_me_obrizo_activities_PostsActivity_lambda$5();
    }

    public PostsActivityRunnable5(Object activity) {
        super();
        this.activity = activity;
    }

    @Override
    public final void run() {
        this.invoke();
    }
}
