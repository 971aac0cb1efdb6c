package me.obrizo.activities;

import android.support.v4.widget.SwipeRefreshLayout;

/**
 * Pull-to-refresh hook for PostsActivity; the field is cast on each refresh, so it must be a
 * PostsActivity.
 */
final class PostsActivityRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    private final Object activity;

    private final void invoke() {
        ((PostsActivity)this.activity)._lambda$_me_obrizo_activities_PostsActivity_lambda$1();
    }

    public PostsActivityRefreshListener(Object activity) {
        super();
        this.activity = activity;
    }

    @Override
    public final void onRefresh() {
        this.invoke();
    }
}
