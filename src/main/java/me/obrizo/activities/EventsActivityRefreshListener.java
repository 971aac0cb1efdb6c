/*
 * Binds the swipe gesture to the activity: each onRefresh goes through invoke to refreshEvents on
 * the activity passed to the constructor.
 */
package me.obrizo.activities;

import android.support.v4.widget.SwipeRefreshLayout;

/**
 * Pull-to-refresh hook for EventsActivity.
 */
final class EventsActivityRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    /**
     * Never reassigned, so every refresh targets this same activity.
     */
    private final EventsActivity activity;

    private final void invoke() {
        this.activity.refreshEvents();
    }

    public EventsActivityRefreshListener(EventsActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public final void onRefresh() {
        this.invoke();
    }
}
