package me.obrizo.activities;

import com.mikepenz.fastadapter.FastAdapter;
import com.mikepenz.fastadapter.IAdapter;
import com.mikepenz.fastadapter.IItem;

import me.obrizo.views.cards.EventCardView;

final class MainActivityFastClickListener4 implements FastAdapter.OnClickListener {
    private final Object activity;

    /**
     * The item is cast to EventCardView, so this listener only works on adapters holding
     * EventCardView items; others throw.
     */
    private final boolean invoke(android.view.View view, IAdapter adapter, IItem item, int position) {
        return ((MainActivity)this.activity)._lambda$_me_obrizo_activities_MainActivity_lambda$4(view, adapter, ((EventCardView)item), position);
    }

    public MainActivityFastClickListener4(Object activity) {
        super();
        this.activity = activity;
    }

    @Override
    public final boolean onClick(android.view.View view, IAdapter adapter, IItem item, int position) {
        return this.invoke(view, adapter, item, position);
    }
}
