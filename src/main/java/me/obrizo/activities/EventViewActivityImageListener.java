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
 * The Glide listener of EventViewActivity's toolbar image.
 */
class EventViewActivityImageListener implements RequestListener<String, Bitmap>
{
    private final EventViewActivity activity;

    EventViewActivityImageListener (EventViewActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public boolean onException (Exception e, String model, Target<Bitmap> target, boolean isFirstResource)
    {
        // Returning false lets Glide show the error drawable itself.
        return false;
    }

    @Override
    public boolean onResourceReady (Bitmap resource, String model, Target<Bitmap> target, boolean isFromMemoryCache, boolean isFirstResource)
    {
        // The shadow overlay appears only once a real bitmap has loaded, never for
        // the placeholder.
        activity.shadow.setVisibility(View.VISIBLE);
        // tint the fab and toolbar from the loaded image's palette
        new Palette.Builder(resource).generate(new EventViewActivityPaletteListener(this));
        // Returning false lets Glide go on to put the bitmap into toolbarImage.
        return false;
    }

    void applyPalette (Palette palette)
    {
        // With no palette, the fab stays invisible and `color` keeps its old
        // value.
        if (null == palette) {
            return;
        }
        // This assignment is the one that onClick and the launch menu item
        // later read.
        activity.color = Utilities.colorFromPalette(activity.context, palette);
        activity.fab.setBackgroundTintList(ColorStateList.valueOf(activity.color));
        activity.fab.setVisibility(View.VISIBLE);
        Animation myAnim = AnimationUtils.loadAnimation(activity.context, R.anim.scale_up);
        activity.fab.startAnimation(myAnim);
        activity.collapsingToolbarLayout.setContentScrimColor(activity.color);
        // The status bar scrim uses a variant of the colour (factor 0.92F),
        // while the toolbar scrim uses the colour itself.
        activity.collapsingToolbarLayout.setStatusBarScrimColor(Utilities.colorVariant(activity.color, 0.92F));
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP)
        {
            activity.window.setNavigationBarColor(activity.color);
            activity.window.setWindowAnimations(R.style.navBarAnim);
        }
    }
}
