package me.obrizo.activities;

import android.support.v7.widget.RecyclerView;

import com.yarolegovich.discretescrollview.DiscreteScrollView;

import java.util.List;

/**
 * Same shape as the lambda$6 listener but calls lambda$5; the captured list is passed first on
 * every change.
 */
final class MainActivityCurrentItemChangeListener5 implements DiscreteScrollView.CurrentItemChangeListener {
    private final Object activity;
    private final Object items;

    public MainActivityCurrentItemChangeListener5(Object activity, Object items) {
        super();

        this.activity = activity;
        this.items = items;
    }

    private final void invoke(RecyclerView.ViewHolder viewHolder, int item) {
        ((MainActivity) this.activity)._lambda$_me_obrizo_activities_MainActivity_lambda$5((List) this.items, viewHolder, item);
    }


    @Override
    public final void onCurrentItemChanged(RecyclerView.ViewHolder viewHolder, int item) {
        this.invoke(viewHolder, item);
    }
}
