/*
 * Assigns ResultActivity's annotated view fields from the views in its layout, and sets them back
 * to null on unbind.
 */
package me.obrizo.activities;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.gms.ads.NativeExpressAdView;
import com.rengwuxian.materialedittext.MaterialEditText;
import com.roughike.swipeselector.SwipeSelector;

import me.obrizo.R;
import me.obrizo.views.MyCircularSmile;

public class ResultActivity_ViewBinding implements Unbinder {
  private ResultActivity target;

  @UiThread
  public ResultActivity_ViewBinding(ResultActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ResultActivity_ViewBinding(ResultActivity target, View source) {
    this.target = target;

    // Each lookup finds the view by id and casts it to the field's type; a missing view or a wrong
    // type throws, and the quoted text names the field in that error. The drawer is not bound
    // here, since the activity looks it up itself.
    target.mBtnFind = Utils.findRequiredViewAsType(source, R.id.btn_find, "field 'mBtnFind'", Button.class);
    target.mNameTV = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mNameTV'", TextView.class);
    target.mLoader = Utils.findRequiredViewAsType(source, R.id.loading_indicator, "field 'mLoader'", MyCircularSmile.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_result, "field 'mRecyclerView'", RecyclerView.class);
    target.editTextSeat = Utils.findRequiredViewAsType(source, R.id.et_seat, "field 'editTextSeat'", MaterialEditText.class);
    target.yearSelector = Utils.findRequiredViewAsType(source, R.id.year_selector, "field 'yearSelector'", SwipeSelector.class);
    target.adView = Utils.findRequiredViewAsType(source, R.id.adView, "field 'adView'", NativeExpressAdView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is cleared first, so a second unbind throws instead of clearing the fields again.
    // Afterwards every view field bound above is null.
    ResultActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBtnFind = null;
    target.mNameTV = null;
    target.mLoader = null;
    target.toolbar = null;
    target.mRecyclerView = null;
    target.editTextSeat = null;
    target.yearSelector = null;
    target.adView = null;
  }
}
