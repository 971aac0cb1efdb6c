package me.obrizo.activities;

import android.support.v4.widget.SwipeRefreshLayout;

/**
 * Pull-to-refresh hook for ProjectsActivity; the field is cast on each refresh, so it must be a
 * ProjectsActivity.
 */
final class ProjectsActivityRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    private final Object activity;

    private final void invoke() {
        ((ProjectsActivity)this.activity)._lambda$_me_obrizo_activities_ProjectsActivity_lambda$1();
    }

    public ProjectsActivityRefreshListener(Object activity) {
        super();
        this.activity = activity;
    }

    @Override
    public final void onRefresh() {
        this.invoke();
    }
}
