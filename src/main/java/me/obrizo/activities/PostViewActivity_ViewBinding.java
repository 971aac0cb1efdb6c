/*
 * Connects PostViewActivity's @BindView fields to the views in its layout, and clears them again
 * on unbind. The one-argument constructor uses the window's decor view as the root for the
 * lookups, so it only works after setContentView has installed the layout. The two-argument
 * constructor looks up each id under the given root, casts it to the field's type and assigns it
 * straight into the activity's package-private fields. A missing id or a view of the wrong class
 * fails at once instead of leaving a null field. unbind nulls every field and may be called only
 * once per binding.
 */
package me.obrizo.activities;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.design.widget.FloatingActionButton;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import me.obrizo.R;

public class PostViewActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind; the null check in unbind uses this to reject a second call.
   */
  private PostViewActivity target;

  @UiThread
  public PostViewActivity_ViewBinding(PostViewActivity target) {
    // The decor view is the root of the whole window, so every id in the activity's layout can be
    // found under it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PostViewActivity_ViewBinding(PostViewActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType fails with the quoted field description in its message when the id is
    // absent or the view has another type.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.shadow = Utils.findRequiredViewAsType(source, R.id.shadow, "field 'shadow'", LinearLayout.class);
    target.tvAuthorTitle = Utils.findRequiredViewAsType(source, R.id.tvAuthorTitle, "field 'tvAuthorTitle'", TextView.class);
    // The layout id is spelled galleryRecyler while the field is galleryRecycler; the two must
    // stay paired here.
    target.galleryRecycler = Utils.findRequiredViewAsType(source, R.id.galleryRecyler, "field 'galleryRecycler'", RecyclerView.class);
    target.toolbarImage = Utils.findRequiredViewAsType(source, R.id.toolbarImage, "field 'toolbarImage'", ImageView.class);
    target.tvDescText = Utils.findRequiredViewAsType(source, R.id.tvDescText, "field 'tvDescText'", TextView.class);
    target.fab = Utils.findRequiredViewAsType(source, R.id.fab, "field 'fab'", FloatingActionButton.class);
    target.collapsingToolbarLayout = Utils.findRequiredViewAsType(source, R.id.collapsingToolbarLayout, "field 'collapsingToolbarLayout'", CollapsingToolbarLayout.class);
    target.creditsRecycler = Utils.findRequiredViewAsType(source, R.id.creditsRecycler, "field 'creditsRecycler'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // A local copy keeps the activity reachable for clearing after this.target has been nulled.
    PostViewActivity target = this.target;
    // A second unbind throws rather than silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this every bound field is null, so the activity must not touch its views again.
    target.toolbar = null;
    target.shadow = null;
    target.tvAuthorTitle = null;
    target.galleryRecycler = null;
    target.toolbarImage = null;
    target.tvDescText = null;
    target.fab = null;
    target.collapsingToolbarLayout = null;
    target.creditsRecycler = null;
  }
}
