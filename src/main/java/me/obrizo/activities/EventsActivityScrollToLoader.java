/*
 * A Runnable holding the activity from construction; each run repeats the same scroll call, with
 * no state of its own.
 */
package me.obrizo.activities;

/**
 * Runs EventsActivity.scrollToLoader once posted.
 */
final class EventsActivityScrollToLoader implements Runnable {
    private final EventsActivity activity;

    private final void invoke() {
        this.activity.scrollToLoader();
    }

    public EventsActivityScrollToLoader(EventsActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public final void run() {
        this.invoke();
    }
}
