package me.obrizo.activities;

/**
 * Runs a FoldersActivity step; the cast happens on run, so a wrong target fails there.
 */
final class FoldersActivityRunnable7 implements Runnable {
    private final Object activity;

    private final void invoke() {
        ((FoldersActivity)this.activity)._lambda$_me_obrizo_activities_FoldersActivity_lambda$7();
    }

    public FoldersActivityRunnable7(Object activity) {
        super();
        this.activity = activity;
    }

    @Override
    public final void run() {
        this.invoke();
    }
}
