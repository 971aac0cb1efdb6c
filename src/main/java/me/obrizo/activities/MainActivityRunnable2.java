package me.obrizo.activities;

/**
 * Runs a MainActivity step; the cast happens on run, so a wrong target fails there.
 */
final class MainActivityRunnable2 implements Runnable {
    private final Object activity;

    private final void invoke() {
        ((MainActivity)this.activity)._lambda$_me_obrizo_activities_MainActivity_lambda$2();
    }

    public MainActivityRunnable2(Object activity) {
        super();
        this.activity = activity;
    }

    @Override
    public final void run() {
        this.invoke();
    }
}
