package me.obrizo.activities;

import android.support.v4.widget.SwipeRefreshLayout;

/**
 * Pull-to-refresh hook for EventsActivity; the Object field is cast on each refresh, so it must be
 * an EventsActivity.
 */
final class EventsActivityRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    private final Object activity;

    private final void invoke() {
        ((EventsActivity)this.activity)._lambda$_me_obrizo_activities_EventsActivity_lambda$1();
    }

    public EventsActivityRefreshListener(Object activity) {
        super();
        this.activity = activity;
    }

    @Override
    public final void onRefresh() {
        this.invoke();
    }
}
