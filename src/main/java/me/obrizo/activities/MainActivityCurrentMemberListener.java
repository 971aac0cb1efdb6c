/*
 * Forwards DiscreteScrollView's current-item changes to MainActivity.onCurrentMemberItemChanged,
 * adding the BoardMember list bound at construction, so one activity method can serve several
 * pickers that each have their own list.
 */
package me.obrizo.activities;

import android.support.v7.widget.RecyclerView;

import com.yarolegovich.discretescrollview.DiscreteScrollView;

import java.util.List;

import me.obrizo.models.BoardMember;

final class MainActivityCurrentMemberListener implements DiscreteScrollView.CurrentItemChangeListener {
    private final MainActivity activity;
    private final List<BoardMember> items;

    public MainActivityCurrentMemberListener(MainActivity activity, List<BoardMember> items) {
        super();

        this.activity = activity;
        // The list is kept by reference, so items added or removed later are what the activity
        // receives on the next change.
        this.items = items;
    }

    private final void invoke(RecyclerView.ViewHolder viewHolder, int item) {
        this.activity.onCurrentMemberItemChanged(this.items, viewHolder, item);
    }


    @Override
    public final void onCurrentItemChanged(RecyclerView.ViewHolder viewHolder, int item) {
        this.invoke(viewHolder, item);
    }
}
