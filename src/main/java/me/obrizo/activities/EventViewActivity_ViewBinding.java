/*
 * Binds EventViewActivity's nine @BindView fields to views found by id, and releases them again.
 * The one-argument constructor searches the activity's decor view. The two-argument one assigns
 * each field by a required, type-checked lookup, so a missing id or a wrong view type stops the
 * binding. There are no click bindings, so unbind only clears the target and nulls each field, and
 * it may run just once.
 */
package me.obrizo.activities;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.design.widget.FloatingActionButton;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import me.obrizo.R;

public class EventViewActivity_ViewBinding implements Unbinder {
    private EventViewActivity target;

    @UiThread
    public EventViewActivity_ViewBinding(EventViewActivity target) {
        // Using the decor view lets every id in the inflated layout be found.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public EventViewActivity_ViewBinding(EventViewActivity target, View source) {
        this.target = target;

        // Each lookup checks both that the view exists and that it has the stated class. The
        // quoted text names the field that gets reported if either check fails.
        target.collapsingToolbarLayout = Utils.findRequiredViewAsType(source, R.id.collapsingToolbarLayout, "field 'collapsingToolbarLayout'", CollapsingToolbarLayout.class);
        target.toolbarImage = Utils.findRequiredViewAsType(source, R.id.toolbarImage, "field 'toolbarImage'", ImageView.class);
        target.shadow = Utils.findRequiredViewAsType(source, R.id.shadow, "field 'shadow'", LinearLayout.class);
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.infoRecycler = Utils.findRequiredViewAsType(source, R.id.infoRecycler, "field 'infoRecycler'", RecyclerView.class);
        target.tvDescText = Utils.findRequiredViewAsType(source, R.id.tvDescText, "field 'tvDescText'", TextView.class);
        target.fab = Utils.findRequiredViewAsType(source, R.id.fab, "field 'fab'", FloatingActionButton.class);
        target.creditsRecycler = Utils.findRequiredViewAsType(source, R.id.creditsRecycler, "field 'creditsRecycler'", RecyclerView.class);
        target.tvAuthorTitle = Utils.findRequiredViewAsType(source, R.id.tvAuthorTitle, "field 'tvAuthorTitle'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        EventViewActivity target = this.target;
        // A second unbind call fails here, because the first one has already cleared the target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields releases the views, so the activity no longer holds its old layout.
        target.collapsingToolbarLayout = null;
        target.toolbarImage = null;
        target.shadow = null;
        target.toolbar = null;
        target.infoRecycler = null;
        target.tvDescText = null;
        target.fab = null;
        target.creditsRecycler = null;
        target.tvAuthorTitle = null;
    }
}
