package me.obrizo.activities;

/**
 * Runs a ResultActivity step; the cast happens on run, so a wrong target fails there.
 */
final class ResultActivityRunnable5 implements Runnable {
    private final Object activity;

    private final void invoke() {
        ((ResultActivity)this.activity)._lambda$_me_obrizo_activities_ResultActivity_lambda$5();
    }

    public ResultActivityRunnable5(Object activity) {
        super();
        this.activity = activity;
    }

    @Override
    public final void run() {
        this.invoke();
    }
}
