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
 * The Glide listener of PostViewActivity's header image.
 */
class PostViewActivityImageListener implements RequestListener<String, Bitmap> {
    private final PostViewActivity activity;

    PostViewActivityImageListener(PostViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onException(Exception e, String model, Target<Bitmap> target,
                               boolean isFirstResource) {
        // Returning false lets Glide go on and show the error placeholder itself.
        return false;
    }

    @Override
    public boolean onResourceReady(Bitmap resource, String model, Target<Bitmap> target,
                                   boolean isFromMemoryCache, boolean isFirstResource) {
        // The shadow overlay is shown only once a real image has loaded, not for the
        // placeholder.
        activity.shadow.setVisibility(View.VISIBLE);

        // Palette generation is asynchronous, so applyPalette runs after onCreate
        // has returned.
        new Palette.Builder(resource).generate(new PostViewActivityPaletteListener(this));
        // Returning false lets Glide set the bitmap into toolbarImage as usual.
        return false;
    }

    void applyPalette(Palette palette) {

        // Without a palette the FAB stays invisible and the toolbar keeps its default
        // colours.
        if (palette == null) return;

        activity.color = Utilities.colorFromPalette(activity.context, palette);
        activity.fab.setBackgroundTintList(ColorStateList.valueOf(activity.color));
        activity.fab.setVisibility(View.VISIBLE);

        Animation bottomUp = AnimationUtils.loadAnimation(activity.context,
                R.anim.scale_up);
        activity.fab.startAnimation(bottomUp);

        activity.collapsingToolbarLayout.setContentScrimColor(activity.color);
        // The status bar scrim uses Utilities.colorVariant of the accent with factor
        // 0.92F, so it is derived from, not equal to, the toolbar scrim colour.
        activity.collapsingToolbarLayout.setStatusBarScrimColor
                (Utilities.colorVariant(activity.color , 0.92F));
         if(Build.VERSION.SDK_INT >= 21){
                 activity.window.setNavigationBarColor(activity.color);
                 activity.window.setWindowAnimations(R.style.navBarAnim);
          }
    }
}
