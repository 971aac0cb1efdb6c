/*
 * Attaches the post card holder's image and three text fields to the views with matching ids in
 * its layout, and releases them on unbind. The constructor fails if any id is missing or holds the
 * wrong view type, and unbind may be called only once.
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

public class PostCardView$PostViewHolder_ViewBinding implements Unbinder {
  private PostCardView.PostViewHolder target;

  @UiThread
  public PostCardView$PostViewHolder_ViewBinding(PostCardView.PostViewHolder target, View source) {
    this.target = target;

    // The quoted field name is used only in the exception raised when a lookup fails.
    target.mImage = Utils.findRequiredViewAsType(source, R.id.card_image, "field 'mImage'", ImageView.class);
    target.mCategory = Utils.findRequiredViewAsType(source, R.id.tv_category, "field 'mCategory'", TextView.class);
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.card_title, "field 'mTitle'", TextView.class);
    target.mTime = Utils.findRequiredViewAsType(source, R.id.card_time, "field 'mTime'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PostCardView.PostViewHolder target = this.target;
    // A second unbind ends here, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mImage = null;
    target.mCategory = null;
    target.mTitle = null;
    target.mTime = null;
  }
}
