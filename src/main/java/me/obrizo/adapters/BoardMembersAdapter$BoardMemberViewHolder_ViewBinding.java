/*
 * Binds the board member view holder's image field to the item_image view in its item layout, and
 * nulls that field again on unbind; each binding can be cleared once.
 */
package me.obrizo.adapters;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import me.obrizo.R;

public class BoardMembersAdapter$BoardMemberViewHolder_ViewBinding implements Unbinder {
  private BoardMembersAdapter.BoardMemberViewHolder target;

  @UiThread
  public BoardMembersAdapter$BoardMemberViewHolder_ViewBinding(
      BoardMembersAdapter.BoardMemberViewHolder target, View source) {
    this.target = target;

    // ButterKnife raises an error naming the field if the layout has no item_image view of type
    // ImageView.
    target.imageView = Utils.findRequiredViewAsType(source, R.id.item_image, "field 'imageView'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BoardMembersAdapter.BoardMemberViewHolder target = this.target;
    // target is read and set to null first, so a second unbind finds null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageView = null;
  }
}
