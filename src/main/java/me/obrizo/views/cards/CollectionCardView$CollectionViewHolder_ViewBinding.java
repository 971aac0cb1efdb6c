/*
 * Connects a CollectionViewHolder's four fields to views in the inflated collection card, by
 * resource id: the bar chart, the nested course list, the title text and the rank text.
 * Construction fills all four. unbind nulls them and drops the target, and it may run only once.
 */
package me.obrizo.views.cards;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.mikephil.charting.charts.BarChart;

import me.obrizo.R;

public class CollectionCardView$CollectionViewHolder_ViewBinding implements Unbinder {
  private CollectionCardView.CollectionViewHolder target;

  @UiThread
  public CollectionCardView$CollectionViewHolder_ViewBinding(CollectionCardView.CollectionViewHolder target,
      View source) {
    this.target = target;

    // A missing id or a view of another class makes findRequiredViewAsType throw, and the quoted
    // field name appears in the message.
    target.mCoursesBarChart = Utils.findRequiredViewAsType(source, R.id.card_chart, "field 'mCoursesBarChart'", BarChart.class);
    target.mCoursesRV = Utils.findRequiredViewAsType(source, R.id.card_courses, "field 'mCoursesRV'", RecyclerView.class);
    target.mTitleTV = Utils.findRequiredViewAsType(source, R.id.card_title, "field 'mTitleTV'", TextView.class);
    target.mRankTV = Utils.findRequiredViewAsType(source, R.id.card_rank, "field 'mRankTV'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CollectionCardView.CollectionViewHolder target = this.target;
    // The target is nulled before the fields, so a repeated unbind call fails here instead of
    // clearing fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCoursesBarChart = null;
    target.mCoursesRV = null;
    target.mTitleTV = null;
    target.mRankTV = null;
  }
}
