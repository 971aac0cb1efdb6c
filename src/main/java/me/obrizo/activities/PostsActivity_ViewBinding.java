/*
 * Binds PostsActivity's view fields and wires the load-more button to requestPosts. The button is
 * looked up once, both assigned to mLoadButton and kept in loadMoreView, so unbind can later
 * detach its click listener. Clicks go through a DebouncingOnClickListener, which drops a repeated
 * click arriving right after another and so avoids firing a second page request at once. All other
 * ids are looked up with findRequiredViewAsType, which fails immediately when a view is missing or
 * has the wrong type. unbind nulls every field, removes the click listener and may run only once
 * per binding.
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

public class PostsActivity_ViewBinding implements Unbinder {
  private PostsActivity target;

  /**
   * Kept only so unbind can remove the click listener it was given.
   */
  private View loadMoreView;

  @UiThread
  public PostsActivity_ViewBinding(PostsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PostsActivity_ViewBinding(PostsActivity target, View source) {
    this.target = target;

    View view;
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_refresh, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
    target.mLoader = Utils.findRequiredViewAsType(source, R.id.loading_indicator, "field 'mLoader'", AVLoadingIndicatorView.class);
    // One lookup serves both the field and the click method; the description names both for the
    // failure message.
    view = Utils.findRequiredView(source, R.id.btn_load_more, "field 'mLoadButton' and method 'requestPosts'");
    target.mLoadButton = Utils.castView(view, R.id.btn_load_more, "field 'mLoadButton'", FancyButton.class);
    loadMoreView = view;
    // The click calls target.requestPosts, so the button works the same way as the onCreate and
    // refresh calls.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.requestPosts();
      }
    });
    target.mScrollView = Utils.findRequiredViewAsType(source, R.id.nested_scroll_view, "field 'mScrollView'", NestedScrollView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_posts, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PostsActivity target = this.target;
    // A second unbind throws, since target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSwipeRefreshLayout = null;
    target.mLoader = null;
    target.mLoadButton = null;
    target.mScrollView = null;
    target.toolbar = null;
    target.mRecyclerView = null;

    // Removing the listener drops the reference that would otherwise keep calling into the
    // finished activity.
    loadMoreView.setOnClickListener(null);
    loadMoreView = null;
  }
}
