/*
 * Ties the link card holder's title field to the card_title text view and clears it on unbind,
 * which throws if called a second time.
 */
package me.obrizo.views.cards;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import me.obrizo.R;

public class LinkCardView$LinkViewHolder_ViewBinding implements Unbinder {
  private LinkCardView.LinkViewHolder target;

  @UiThread
  public LinkCardView$LinkViewHolder_ViewBinding(LinkCardView.LinkViewHolder target, View source) {
    this.target = target;

    // Fails with an exception naming mTitle if the view is absent or is not a TextView.
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.card_title, "field 'mTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LinkCardView.LinkViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitle = null;
  }
}
