/*
 * Links the folder card holder's single title field to the card_title text view in its layout, and
 * nulls it on unbind, which may run only once.
 */
package me.obrizo.views.cards;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import me.obrizo.R;

public class FolderCardView$FolderViewHolder_ViewBinding implements Unbinder {
  private FolderCardView.FolderViewHolder target;

  @UiThread
  public FolderCardView$FolderViewHolder_ViewBinding(FolderCardView.FolderViewHolder target, View source) {
    this.target = target;

    // Throws if card_title is missing or is not a TextView.
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.card_title, "field 'mTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FolderCardView.FolderViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitle = null;
  }
}
