/*
 * Connects the pull gesture to the activity: each onRefresh runs through invoke and calls
 * refreshProjects on the activity held since construction.
 */
package me.obrizo.activities;

import android.support.v4.widget.SwipeRefreshLayout;

/**
 * Pull-to-refresh hook for ProjectsActivity.
 */
final class ProjectsActivityRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    /**
     * Never reassigned, so all refreshes go here.
     */
    private final ProjectsActivity activity;

    private final void invoke() {
        this.activity.refreshProjects();
    }

    public ProjectsActivityRefreshListener(ProjectsActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public final void onRefresh() {
        this.invoke();
    }
}
