package me.obrizo.activities;

/**
 * Runs an EventsActivity step; the cast happens on run, so a wrong target fails there.
 */
final class EventsActivityRunnable5 implements Runnable {
    private final Object activity;

    private final void invoke() {
        ((EventsActivity)this.activity)._lambda$_me_obrizo_activities_EventsActivity_lambda$5();
    }

    public EventsActivityRunnable5(Object activity) {
        super();
        this.activity = activity;
    }

    @Override
    public final void run() {
        this.invoke();
    }
}
