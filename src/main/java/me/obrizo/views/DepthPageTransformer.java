/*
 * Animates ViewPager page swipes with a depth effect. The page leaving to the left slides away
 * normally at full size. The page coming from the right stays in place behind it, fading in and
 * growing from 75% to full size as its position moves from 1 to 0.
 */
package me.obrizo.views;

import android.support.v4.view.ViewPager;
import android.view.View;

public class DepthPageTransformer implements ViewPager.PageTransformer {
    private static final float MIN_SCALE = 0.75f;

    @Override
    public void transformPage(View view, float position) {
        int pageWidth = view.getWidth();
        if (position < -1) { // [-Infinity,-1)
            view.setAlpha(0);
        } else if (position <= 0) { // [-1,0]
            view.setAlpha(1);
            view.setTranslationX(0);
            view.setScaleX(1);
            view.setScaleY(1);
        } else if (position <= 1) { // (0,1]
            view.setAlpha(1 - position);
            // This offsets the pager's own horizontal slide, so the incoming page stays put
            // instead of moving with the swipe.
            view.setTranslationX(pageWidth * -position);
            // Scale grows linearly from MIN_SCALE at position 1 to 1 at position 0; for example,
            // position 0.5 gives 0.75 + 0.25 * 0.5 = 0.875.
            float scaleFactor = MIN_SCALE + (1 - MIN_SCALE) * (1 - Math.abs(position));
            view.setScaleX(scaleFactor);
            view.setScaleY(scaleFactor);
        } else { // (1,+Infinity] // This page is way off-screen to the right.
            view.setAlpha(0);
        }
    }
}
