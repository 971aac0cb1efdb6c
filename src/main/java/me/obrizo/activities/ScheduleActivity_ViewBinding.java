/*
 * Assigns ScheduleActivity's annotated view fields from the views in its layout, and sets them
 * back to null on unbind.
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

import me.obrizo.R;
import me.obrizo.views.MyCircularSmile;

public class ScheduleActivity_ViewBinding implements Unbinder {
  private ScheduleActivity target;

  @UiThread
  public ScheduleActivity_ViewBinding(ScheduleActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ScheduleActivity_ViewBinding(ScheduleActivity target, View source) {
    this.target = target;

    // Each lookup finds the view by id and casts it to the field's type; a missing view or a wrong
    // type throws, and the quoted text names the field in that error. The drawer and the
    // interstitial ad are not handled here.
    target.mTVPeriods = Utils.findRequiredViewAsType(source, R.id.tv_periods, "field 'mTVPeriods'", TextView.class);
    target.mTVDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'mTVDate'", TextView.class);
    target.mTVGroup = Utils.findRequiredViewAsType(source, R.id.tv_group, "field 'mTVGroup'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.mBtnDate = Utils.findRequiredViewAsType(source, R.id.btn_date, "field 'mBtnDate'", Button.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_schedule, "field 'mRecyclerView'", RecyclerView.class);
    target.mLoader = Utils.findRequiredViewAsType(source, R.id.loading_indicator, "field 'mLoader'", MyCircularSmile.class);
    target.mTVSection = Utils.findRequiredViewAsType(source, R.id.tv_section, "field 'mTVSection'", TextView.class);
    target.adView = Utils.findRequiredViewAsType(source, R.id.adView, "field 'adView'", NativeExpressAdView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is cleared first, so a second unbind throws instead of clearing the fields again.
    // Afterwards every view field bound above is null.
    ScheduleActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTVPeriods = null;
    target.mTVDate = null;
    target.mTVGroup = null;
    target.toolbar = null;
    target.mBtnDate = null;
    target.mRecyclerView = null;
    target.mLoader = null;
    target.mTVSection = null;
    target.adView = null;
  }
}
