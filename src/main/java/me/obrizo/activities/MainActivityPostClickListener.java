/*
 * Adapts FastAdapter clicks on home's post cards to MainActivity.onPostCardClick, narrowing the
 * item to PostCardView and returning the activity's answer as the click result.
 */
package me.obrizo.activities;

import android.view.View;

import com.mikepenz.fastadapter.FastAdapter;
import com.mikepenz.fastadapter.IAdapter;
import com.mikepenz.fastadapter.IItem;

import me.obrizo.views.cards.PostCardView;

final class MainActivityPostClickListener implements FastAdapter.OnClickListener {
    private final MainActivity activity;

    private final boolean invoke(View view, IAdapter adapter, IItem item, int position) {
        // The cast assumes every item in this adapter is a PostCardView; any other IItem type
        // throws ClassCastException here.
        return this.activity.onPostCardClick(view, adapter, ((PostCardView)item), position);
    }

    public MainActivityPostClickListener(MainActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public final boolean onClick(View view, IAdapter adapter, IItem item, int position) {
        return this.invoke(view, adapter, item, position);
    }
}
