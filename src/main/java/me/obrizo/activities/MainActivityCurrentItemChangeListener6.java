package me.obrizo.activities;

import android.support.v7.widget.RecyclerView;

import com.yarolegovich.discretescrollview.DiscreteScrollView;

import java.util.List;

/**
 * Holds the list given at construction; the callback sees that same reference, so later changes to
 * it are visible.
 */
final class MainActivityCurrentItemChangeListener6 implements DiscreteScrollView.CurrentItemChangeListener {
    private final Object activity;
    private final Object items;

    public MainActivityCurrentItemChangeListener6(Object activity, Object items) {
        super();

        this.activity = activity;
        this.items = items;
    }

    private final void invoke(RecyclerView.ViewHolder viewHolder, int item) {
        ((MainActivity) this.activity)._lambda$_me_obrizo_activities_MainActivity_lambda$6((List) this.items, viewHolder, item);
    }


    @Override
    public final void onCurrentItemChanged(RecyclerView.ViewHolder viewHolder, int item) {
        this.invoke(viewHolder, item);
    }
}
