/*
 * Adapts FastAdapter card clicks on the events list to EventsActivity.onCardClick, passing the
 * view, adapter, item and position through unchanged and handing back the activity's boolean as
 * the click result.
 */
package me.obrizo.activities;

import android.view.View;

import com.mikepenz.fastadapter.FastAdapter;
import com.mikepenz.fastadapter.IAdapter;
import com.mikepenz.fastadapter.IItem;

final class EventsActivityCardClickListener implements FastAdapter.OnClickListener {
    private final EventsActivity activity;

    private final boolean invoke(View view, IAdapter adapter, IItem item, int position) {
        return this.activity.onCardClick(view, adapter, item, position);
    }

    public EventsActivityCardClickListener(EventsActivity activity) {
        super();
        this.activity = activity;
    }

    /**
     * FastAdapter reads the returned value as whether the click was handled, so that decision
     * rests entirely with the activity.
     */
    @Override
    public final boolean onClick(View view, IAdapter adapter, IItem item, int position) {
        return this.invoke(view, adapter, item, position);
    }
}
