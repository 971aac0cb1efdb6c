package me.obrizo.activities;

/**
 * Runs a MainActivity step; the cast happens on run, so a wrong target fails there.
 */
final class MainActivityRunnable14 implements Runnable {
    private final Object activity;

    private final void invoke() {
        ((MainActivity)this.activity)._lambda$_me_obrizo_activities_MainActivity_lambda$14();
    }

    public MainActivityRunnable14(Object activity) {
        super();
        this.activity = activity;
    }

    @Override
    public final void run() {
        this.invoke();
    }
}
