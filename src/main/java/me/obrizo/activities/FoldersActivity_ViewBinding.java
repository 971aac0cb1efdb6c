/*
 * Assigns the five required views of the folders screen into a FoldersActivity's fields by id, and
 * clears them again in unbind. No listeners are attached, so unbinding only resets fields, and a
 * second unbind call throws.
 */
package me.obrizo.activities;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wang.avi.AVLoadingIndicatorView;

import me.obrizo.R;

public class FoldersActivity_ViewBinding implements Unbinder {
  private FoldersActivity target;

  @UiThread
  public FoldersActivity_ViewBinding(FoldersActivity target) {
    // Uses the window's decor view as the lookup root, which requires the content view to be set
    // already, as onCreate does before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FoldersActivity_ViewBinding(FoldersActivity target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_folders, "field 'mRecyclerView'", RecyclerView.class);
    target.mTVParents = Utils.findRequiredViewAsType(source, R.id.tv_parents, "field 'mTVParents'", TextView.class);
    target.mTVCredit = Utils.findRequiredViewAsType(source, R.id.tv_credit, "field 'mTVCredit'", TextView.class);
    target.mLoader = Utils.findRequiredViewAsType(source, R.id.loading_indicator, "field 'mLoader'", AVLoadingIndicatorView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FoldersActivity target = this.target;
    // The target reference is dropped before the fields are nulled, so each binding can be
    // released only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.mRecyclerView = null;
    target.mTVParents = null;
    target.mTVCredit = null;
    target.mLoader = null;
  }
}
