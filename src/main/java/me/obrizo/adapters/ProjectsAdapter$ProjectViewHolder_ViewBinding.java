/*
 * Looks up the project view holder's card, image and title views in the item layout and assigns
 * them to its fields, then nulls all three on unbind.
 */
package me.obrizo.adapters;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import me.obrizo.R;

public class ProjectsAdapter$ProjectViewHolder_ViewBinding implements Unbinder {
  private ProjectsAdapter.ProjectViewHolder target;

  @UiThread
  public ProjectsAdapter$ProjectViewHolder_ViewBinding(ProjectsAdapter.ProjectViewHolder target,
      View source) {
    this.target = target;

    // Each lookup requires a view with that id and type to exist, otherwise ButterKnife raises an
    // error naming the field.
    target.cardView = Utils.findRequiredViewAsType(source, R.id.card_project, "field 'cardView'", CardView.class);
    target.imageView = Utils.findRequiredViewAsType(source, R.id.item_image, "field 'imageView'", ImageView.class);
    target.textView = Utils.findRequiredViewAsType(source, R.id.item_title, "field 'textView'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ProjectsAdapter.ProjectViewHolder target = this.target;
    // Reading and nulling target first makes a repeated unbind throw instead of clearing a holder
    // that is already detached.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cardView = null;
    target.imageView = null;
    target.textView = null;
  }
}
