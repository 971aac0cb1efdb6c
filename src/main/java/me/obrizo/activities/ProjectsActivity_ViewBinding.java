/*
 * Binds ProjectsActivity's views by resource id and connects the load-more button to
 * requestProjects; unbind undoes both. The button is looked up once and used both as the
 * mLoadButton field and as the click source. If it is missing, a single error message names both
 * uses. Every other field is looked up with a type check, so a missing or mistyped view fails at
 * bind time.
 */
package me.obrizo.activities;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.NestedScrollView;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wang.avi.AVLoadingIndicatorView;

import me.obrizo.R;

import mehdi.sakout.fancybuttons.FancyButton;

public class ProjectsActivity_ViewBinding implements Unbinder {
  private ProjectsActivity target;

  /**
   * Keeps the button reference after binding so unbind can remove the click listener it installed.
   */
  private View view2131689714;

  @UiThread
  public ProjectsActivity_ViewBinding(ProjectsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ProjectsActivity_ViewBinding(final ProjectsActivity target, View source) {
    this.target = target;

    View view;
    target.mLoader = Utils.findRequiredViewAsType(source, R.id.loading_indicator, "field 'mLoader'", AVLoadingIndicatorView.class);
    // Splitting the lookup into findRequiredView and castView lets the same view serve as both the
    // field and the click source.
    view = Utils.findRequiredView(source, R.id.btn_load_more, "field 'mLoadButton' and method 'requestProjects'");
    target.mLoadButton = Utils.castView(view, R.id.btn_load_more, "field 'mLoadButton'", FancyButton.class);
    view2131689714 = view;
    // DebouncingOnClickListener drops rapid repeat clicks until the main thread has moved on, so a
    // double tap leads to one requestProjects call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.requestProjects();
      }
    });
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_refresh, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.mScrollView = Utils.findRequiredViewAsType(source, R.id.nested_scroll_view, "field 'mScrollView'", NestedScrollView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_projects, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ProjectsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first means a second unbind throws instead of acting on an activity that is
    // already cleared.
    this.target = null;

    target.mLoader = null;
    target.mLoadButton = null;
    target.mSwipeRefreshLayout = null;
    target.toolbar = null;
    target.mScrollView = null;
    target.mRecyclerView = null;

    // Removing the listener stops a stray click from calling requestProjects on the unbound
    // activity.
    view2131689714.setOnClickListener(null);
    view2131689714 = null;
  }
}
