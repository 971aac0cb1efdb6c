package me.obrizo.activities;

import android.support.v7.graphics.Palette;

/**
 * Target is EventViewActivity$1, not the activity; the palette is forwarded whenever generation
 * finishes.
 */
final class EventViewActivityPaletteListener implements Palette.PaletteAsyncListener {
    private final Object activity;

    private final void invoke(android.support.v7.graphics.Palette palette) {
        ((EventViewActivity$1)this.activity)._lambda$_me_obrizo_activities_EventViewActivity$1_lambda$1(palette);
    }

    public EventViewActivityPaletteListener(Object activity) {
        super();
        this.activity = activity;
    }

    @Override
    public final void onGenerated(android.support.v7.graphics.Palette palette) {
        this.invoke(palette);
    }
}
