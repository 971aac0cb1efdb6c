package me.obrizo.activities;

import android.content.res.ColorStateList;
import android.graphics.Bitmap;
import android.os.Build;
import android.support.v7.graphics.Palette;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

import me.obrizo.R;
import me.obrizo.Utilities;

/**
 * The Glide listener of ProjectViewActivity's header image.
 */
class ProjectViewActivityImageListener implements RequestListener<String, Bitmap> {
    private final ProjectViewActivity activity;

    ProjectViewActivityImageListener(ProjectViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onException(Exception e, String model, Target<Bitmap> target, boolean isFirstResource) {
        // Returning false lets Glide show the error placeholder in the usual way.
        return false;
    }

    @Override
    public boolean onResourceReady(Bitmap resource, String model, Target<Bitmap> target, boolean isFromMemoryCache, boolean isFirstResource) {
        // Only runs when a real bitmap arrives, so the shadow overlay is never
        // shown over the placeholder.
        activity.shadow.setVisibility(View.VISIBLE);
        // Tint the FAB and bars with a color taken from the header image
        new Palette.Builder(resource).generate(new ProjectViewActivityPaletteListener(this));
        // Returning false again lets Glide place the bitmap into toolbarImage
        // itself.
        return false;
    }

    void applyPalette(Palette palette) {
        // Palette generation is asynchronous, so everything below runs after
        // onCreate has returned. A null palette leaves the FAB hidden and the
        // default colors in place.
        if (palette == null) {
            return;
        }
        activity.color = Utilities.colorFromPalette(activity.context, palette);
        activity.fab.setBackgroundTintList(ColorStateList.valueOf(
                activity.color));

        activity.fab.setVisibility(View.VISIBLE);
        Animation animation = AnimationUtils.loadAnimation(activity.context, R.anim.scale_up);
        activity.fab.startAnimation(animation);
        activity.collapsingToolbarLayout.setContentScrimColor(activity.color);
        // The status bar scrim takes Utilities.colorVariant of the accent with
        // factor 0.92, not the accent itself.
        activity.collapsingToolbarLayout.setStatusBarScrimColor(Utilities.colorVariant(activity.color, 0.92f));
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            activity.window.setNavigationBarColor(activity.color);
            activity.window.setWindowAnimations(R.style.navBarAnim);
        }


    }
}
