/*
 * Connects the pull gesture to the activity: each onRefresh runs through invoke and calls
 * refreshPosts on the activity held since construction.
 */
package me.obrizo.activities;

import android.support.v4.widget.SwipeRefreshLayout;

/**
 * Pull-to-refresh hook for PostsActivity.
 */
final class PostsActivityRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    /**
     * Never reassigned after construction.
     */
    private final PostsActivity activity;

    private final void invoke() {
        this.activity.refreshPosts();
    }

    public PostsActivityRefreshListener(PostsActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public final void onRefresh() {
        this.invoke();
    }
}
