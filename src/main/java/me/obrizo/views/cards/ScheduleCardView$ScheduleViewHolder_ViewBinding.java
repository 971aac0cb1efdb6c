/*
 * Connects a ScheduleViewHolder to the views inside one inflated card. The constructor looks up
 * four required views by id in the source view and stores them in the holder's fields. unbind
 * later nulls those fields and drops the holder reference, so it can succeed only once per
 * binding.
 */
package me.obrizo.views.cards;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import me.obrizo.R;

public class ScheduleCardView$ScheduleViewHolder_ViewBinding implements Unbinder {
  private ScheduleCardView.ScheduleViewHolder target;

  @UiThread
  public ScheduleCardView$ScheduleViewHolder_ViewBinding(ScheduleCardView.ScheduleViewHolder target,
      View source) {
    this.target = target;

    // Each lookup fails with an exception naming the field if the id is missing or the view is not
    // of the given class, so a layout without all four ids cannot be bound.
    target.mTime = Utils.findRequiredViewAsType(source, R.id.card_time, "field 'mTime'", TextView.class);
    target.mTopic = Utils.findRequiredViewAsType(source, R.id.card_topic, "field 'mTopic'", TextView.class);
    target.mPlace = Utils.findRequiredViewAsType(source, R.id.card_place, "field 'mPlace'", TextView.class);
    target.mCard = Utils.findRequiredViewAsType(source, R.id.card_schedule, "field 'mCard'", CardView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ScheduleCardView.ScheduleViewHolder target = this.target;
    // A second call finds target already nulled by the first, so repeated unbinding is reported
    // rather than ignored.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTime = null;
    target.mTopic = null;
    target.mPlace = null;
    target.mCard = null;
  }
}
