/*
 * Looks up each view that MainActivity marks with @BindView by its id under a root view and stores
 * it in the matching field. unbind clears those fields again.
 */
package me.obrizo.activities;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.gms.ads.NativeExpressAdView;
import com.yarolegovich.discretescrollview.DiscreteScrollView;

import me.obrizo.R;
import me.relex.circleindicator.CircleIndicator;

public class MainActivity_ViewBinding implements Unbinder {
  private MainActivity target;

  /**
   * Uses the window's decor view as the root, so it must run after setContentView has put the
   * layout in place.
   */
  @UiThread
  public MainActivity_ViewBinding(MainActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup throws if the id is missing or the view has another type, and the error names the
   * field. Field order has no effect, because every lookup is independent.
   */
  @UiThread
  public MainActivity_ViewBinding(MainActivity target, View source) {
    this.target = target;

    target.mPostsRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_posts, "field 'mPostsRecyclerView'", RecyclerView.class);
    target.adView2 = Utils.findRequiredViewAsType(source, R.id.adView_2, "field 'adView2'", NativeExpressAdView.class);
    target.adView3 = Utils.findRequiredViewAsType(source, R.id.adView_3, "field 'adView3'", NativeExpressAdView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.mPastMemberPositionTV = Utils.findRequiredViewAsType(source, R.id.tv_past_member_position, "field 'mPastMemberPositionTV'", TextView.class);
    target.mEventsRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_events, "field 'mEventsRecyclerView'", RecyclerView.class);
    target.mPager = Utils.findRequiredViewAsType(source, R.id.pager, "field 'mPager'", ViewPager.class);
    target.mPastMembersPicker = Utils.findRequiredViewAsType(source, R.id.picker_past_members, "field 'mPastMembersPicker'", DiscreteScrollView.class);
    target.mCurrentMemberNameTV = Utils.findRequiredViewAsType(source, R.id.tv_current_member_name, "field 'mCurrentMemberNameTV'", TextView.class);
    target.mProjectsPicker = Utils.findRequiredViewAsType(source, R.id.picker_projects, "field 'mProjectsPicker'", DiscreteScrollView.class);
    target.mCurrentMemberPositionTV = Utils.findRequiredViewAsType(source, R.id.tv_current_member_position, "field 'mCurrentMemberPositionTV'", TextView.class);
    target.mCurrentMembersPicker = Utils.findRequiredViewAsType(source, R.id.picker_current_members, "field 'mCurrentMembersPicker'", DiscreteScrollView.class);
    target.mPastMemberNameTV = Utils.findRequiredViewAsType(source, R.id.tv_past_member_name, "field 'mPastMemberNameTV'", TextView.class);
    target.indicator = Utils.findRequiredViewAsType(source, R.id.indicator, "field 'indicator'", CircleIndicator.class);
    target.adView1 = Utils.findRequiredViewAsType(source, R.id.adView_1, "field 'adView1'", NativeExpressAdView.class);
  }

  /**
   * Nulls every bound field so the activity no longer holds its views. A second call throws
   * IllegalStateException, because the target reference is cleared first.
   */
  @Override
  @CallSuper
  public void unbind() {
    MainActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mPostsRecyclerView = null;
    target.adView2 = null;
    target.adView3 = null;
    target.toolbar = null;
    target.mPastMemberPositionTV = null;
    target.mEventsRecyclerView = null;
    target.mPager = null;
    target.mPastMembersPicker = null;
    target.mCurrentMemberNameTV = null;
    target.mProjectsPicker = null;
    target.mCurrentMemberPositionTV = null;
    target.mCurrentMembersPicker = null;
    target.mPastMemberNameTV = null;
    target.indicator = null;
    target.adView1 = null;
  }
}
