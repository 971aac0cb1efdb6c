/*
 * Wraps ScheduleActivity's login redirect after a time-slots error in a Runnable; run calls
 * goToLoginFromTimeSlotsError through invoke whenever the Runnable is run.
 */
package me.obrizo.activities;

/**
 * Runs ScheduleActivity.goToLoginFromTimeSlotsError once posted.
 */
final class ScheduleActivityErrorRedirect implements Runnable {
    /**
     * Fixed at construction, so a later run still acts on this activity.
     */
    private final ScheduleActivity activity;

    private final void invoke() {
        this.activity.goToLoginFromTimeSlotsError();
    }

    public ScheduleActivityErrorRedirect(ScheduleActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public final void run() {
        this.invoke();
    }
}
