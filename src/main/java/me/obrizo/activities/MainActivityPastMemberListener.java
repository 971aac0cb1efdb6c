/*
 * Adapts DiscreteScrollView's current-item callback to MainActivity.onPastMemberItemChanged; it
 * adds no logic, only the stored list and the activity.
 */
package me.obrizo.activities;

import android.support.v7.widget.RecyclerView;

import com.yarolegovich.discretescrollview.DiscreteScrollView;

import java.util.List;

import me.obrizo.models.BoardMember;

/**
 * Same shape as MainActivityCurrentMemberListener, for the past members; the captured list is
 * passed first on every change.
 */
final class MainActivityPastMemberListener implements DiscreteScrollView.CurrentItemChangeListener {
    private final MainActivity activity;
    private final List<BoardMember> items;

    public MainActivityPastMemberListener(MainActivity activity, List<BoardMember> items) {
        super();

        this.activity = activity;
        // Only the reference is kept, not a copy, so this listener and the activity share one
        // list.
        this.items = items;
    }

    private final void invoke(RecyclerView.ViewHolder viewHolder, int item) {
        // The view holder and position arrive from DiscreteScrollView unchanged and follow the
        // list in the call.
        this.activity.onPastMemberItemChanged(this.items, viewHolder, item);
    }


    @Override
    public final void onCurrentItemChanged(RecyclerView.ViewHolder viewHolder, int item) {
        this.invoke(viewHolder, item);
    }
}
