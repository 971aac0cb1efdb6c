/*
 * A Runnable holding the activity from construction; every run makes the same call, so posting it
 * twice redirects twice.
 */
package me.obrizo.activities;

/**
 * Runs EventsActivity.goToLoginFromEventsError once posted.
 */
final class EventsActivityEventsErrorRedirect implements Runnable {
    private final EventsActivity activity;

    private final void invoke() {
        this.activity.goToLoginFromEventsError();
    }

    public EventsActivityEventsErrorRedirect(EventsActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public final void run() {
        this.invoke();
    }
}
