/*
 * Binds the views of the events screen into an EventsActivity and wires its load-more button, then
 * undoes all of that in unbind. The constructor looks up each required view by id and assigns it
 * to the activity's fields. unbind clears those fields and the button's listener, and may run only
 * once per binding object.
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

public class EventsActivity_ViewBinding implements Unbinder {
  private EventsActivity target;

  private View loadMoreView;

  @UiThread
  public EventsActivity_ViewBinding(EventsActivity target) {
    // With no explicit root, lookups run against the window's decor view, so the activity's
    // content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EventsActivity_ViewBinding(final EventsActivity target, View source) {
    this.target = target;

    View view;
    target.mLoader = Utils.findRequiredViewAsType(source, R.id.loading_indicator, "field 'mLoader'", AVLoadingIndicatorView.class);
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_refresh, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_events, "field 'mRecyclerView'", RecyclerView.class);
    target.mScrollView = Utils.findRequiredViewAsType(source, R.id.nested_scroll_view, "field 'mScrollView'", NestedScrollView.class);
    // The load-more view is looked up once and used both for the mLoadButton field and for the
    // click handler that calls requestEvents. The debouncing listener keeps a quick burst of taps
    // from firing requestEvents repeatedly.
    view = Utils.findRequiredView(source, R.id.btn_load_more, "field 'mLoadButton' and method 'requestEvents'");
    target.mLoadButton = Utils.castView(view, R.id.btn_load_more, "field 'mLoadButton'", FancyButton.class);
    // Kept so unbind can detach the click listener after the target's fields are cleared.
    loadMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.requestEvents();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    EventsActivity target = this.target;
    // The target is nulled first, so a second unbind call fails here instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLoader = null;
    target.mSwipeRefreshLayout = null;
    target.toolbar = null;
    target.mRecyclerView = null;
    target.mScrollView = null;
    target.mLoadButton = null;

    loadMoreView.setOnClickListener(null);
    loadMoreView = null;
  }
}
