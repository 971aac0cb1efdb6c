/*
 * Binds the project card holder's title text view and image view to the item_image_name and
 * item_image_img views in its layout, and nulls both on unbind. Lookups throw on a missing id or a
 * wrong view type, and a second unbind throws.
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

public class ProjectCardView$ProjectViewHolder_ViewBinding implements Unbinder {
  private ProjectCardView.ProjectViewHolder target;

  @UiThread
  public ProjectCardView$ProjectViewHolder_ViewBinding(ProjectCardView.ProjectViewHolder target, View source) {
    this.target = target;

    target.imageName = Utils.findRequiredViewAsType(source, R.id.item_image_name, "field 'imageName'", TextView.class);
    target.imageView = Utils.findRequiredViewAsType(source, R.id.item_image_img, "field 'imageView'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ProjectCardView.ProjectViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields makes any later unbind fail straight away.
    this.target = null;

    target.imageName = null;
    target.imageView = null;
  }
}
