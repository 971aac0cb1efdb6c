/*
 * Binds ProjectViewActivity's @BindView fields to views in its layout and clears them again in
 * unbind. Each lookup goes by resource id and checks the view's type. A layout that lacks the
 * view, or holds a different type, fails at bind time with a message that names the field.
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

public class ProjectViewActivity_ViewBinding implements Unbinder {
  private ProjectViewActivity target;

  @UiThread
  public ProjectViewActivity_ViewBinding(ProjectViewActivity target) {
    // Uses the window's decor view as the root, so views anywhere in the activity's hierarchy can
    // be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ProjectViewActivity_ViewBinding(ProjectViewActivity target, View source) {
    // Stored so that unbind knows which activity's fields to clear.
    this.target = target;

    target.toolbarImage = Utils.findRequiredViewAsType(source, R.id.toolbarImage, "field 'toolbarImage'", ImageView.class);
    target.fab = Utils.findRequiredViewAsType(source, R.id.fab, "field 'fab'", FloatingActionButton.class);
    target.shadow = Utils.findRequiredViewAsType(source, R.id.shadow, "field 'shadow'", LinearLayout.class);
    target.tvDescText = Utils.findRequiredViewAsType(source, R.id.tvDescText, "field 'tvDescText'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.collapsingToolbarLayout = Utils.findRequiredViewAsType(source, R.id.collapsingToolbarLayout, "field 'collapsingToolbarLayout'", CollapsingToolbarLayout.class);
    target.creditsRecycler = Utils.findRequiredViewAsType(source, R.id.creditsRecycler, "field 'creditsRecycler'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ProjectViewActivity target = this.target;
    // A second unbind is an error rather than a no-op, because target is set to null the first
    // time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Setting the fields to null drops the activity's references to its views; any later use of
    // them throws NullPointerException.
    target.toolbarImage = null;
    target.fab = null;
    target.shadow = null;
    target.tvDescText = null;
    target.toolbar = null;
    target.collapsingToolbarLayout = null;
    target.creditsRecycler = null;
  }
}
