package me.obrizo.activities;

/**
 * Runs a ScheduleActivity step; the cast happens on run, so a wrong target fails there.
 */
final class ScheduleActivityRunnable6 implements Runnable {
    private final Object activity;

    private final void invoke() {
        ((ScheduleActivity)this.activity)._lambda$_me_obrizo_activities_ScheduleActivity_lambda$6();
    }

    public ScheduleActivityRunnable6(Object activity) {
        super();
        this.activity = activity;
    }

    @Override
    public final void run() {
        this.invoke();
    }
}
