/*
 * Connects the seven views of an event card's holder, one image and six text views, to the views
 * with matching ids in the card's layout, and drops those references again on unbind. Every id
 * must be present in source, and unbind may run once, after which the holder's fields are null.
 */
package me.obrizo.views.cards;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import me.obrizo.R;

public class EventCardView$EventViewHolder_ViewBinding implements Unbinder {
  private EventCardView.EventViewHolder target;

  @UiThread
  public EventCardView$EventViewHolder_ViewBinding(EventCardView.EventViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has another type, and names the field in
    // the message.
    target.managerTV = Utils.findRequiredViewAsType(source, R.id.manager, "field 'managerTV'", TextView.class);
    target.imageView = Utils.findRequiredViewAsType(source, R.id.item_image_img, "field 'imageView'", ImageView.class);
    target.locationTV = Utils.findRequiredViewAsType(source, R.id.location_to, "field 'locationTV'", TextView.class);
    target.dateToTV = Utils.findRequiredViewAsType(source, R.id.date_to, "field 'dateToTV'", TextView.class);
    target.dateFromTV = Utils.findRequiredViewAsType(source, R.id.date_from, "field 'dateFromTV'", TextView.class);
    target.imageName = Utils.findRequiredViewAsType(source, R.id.item_image_name, "field 'imageName'", TextView.class);
    target.leaderTV = Utils.findRequiredViewAsType(source, R.id.leader, "field 'leaderTV'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EventCardView.EventViewHolder target = this.target;
    // Catches a second unbind, since target is cleared just below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.managerTV = null;
    target.imageView = null;
    target.locationTV = null;
    target.dateToTV = null;
    target.dateFromTV = null;
    target.imageName = null;
    target.leaderTV = null;
  }
}
