package me.obrizo.activities;

import com.mikepenz.fastadapter.FastAdapter;
import com.mikepenz.fastadapter.IAdapter;
import com.mikepenz.fastadapter.IItem;

final class EventsActivityFastClickListener4 implements FastAdapter.OnClickListener {
    private final Object activity;

    /**
     * The boolean from EventsActivity is returned unchanged, so it alone decides whether
     * FastAdapter treats the click as consumed.
     */
    private final boolean invoke(android.view.View view, IAdapter adapter, IItem item, int position) {
        return ((EventsActivity)this.activity)._lambda$_me_obrizo_activities_EventsActivity_lambda$4(view, adapter, item, position);
    }

    public EventsActivityFastClickListener4(Object activity) {
        super();
        this.activity = activity;
    }

    @Override
    public final boolean onClick(android.view.View view, IAdapter adapter, IItem item, int position) {
        return this.invoke(view, adapter, item, position);
    }
}
