/*
 * Wires the three text views of a course card's holder to the views with matching ids in the
 * card's layout, and releases them again. The constructor fills the holder's fields; unbind nulls
 * them and may run only once per binding.
 */
package me.obrizo.views.cards;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import me.obrizo.R;

public class CourseCardView$CourseViewHolder_ViewBinding implements Unbinder {
  private CourseCardView.CourseViewHolder target;

  @UiThread
  public CourseCardView$CourseViewHolder_ViewBinding(CourseCardView.CourseViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent from source or the view is not a TextView; the quoted
    // field name appears in that error message.
    target.mResultTV = Utils.findRequiredViewAsType(source, R.id.card_result, "field 'mResultTV'", TextView.class);
    target.mNameTV = Utils.findRequiredViewAsType(source, R.id.card_name, "field 'mNameTV'", TextView.class);
    target.mPercentageTV = Utils.findRequiredViewAsType(source, R.id.card_percentage, "field 'mPercentageTV'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CourseCardView.CourseViewHolder target = this.target;
    // A second call stops here, because the first call sets target to null just below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mResultTV = null;
    target.mNameTV = null;
    target.mPercentageTV = null;
  }
}
