package me.obrizo.activities;

import android.support.v7.graphics.Palette;

/**
 * Target is ProjectViewActivity$1, not the activity; the palette is forwarded whenever generation
 * finishes.
 */
final class ProjectViewActivityPaletteListener implements Palette.PaletteAsyncListener {
    private final Object activity;

    public ProjectViewActivityPaletteListener(Object activity) {
        super();
        this.activity = activity;
    }

    private final void invoke(android.support.v7.graphics.Palette palette) {
        ((ProjectViewActivity$1) this.activity)._lambda$_me_obrizo_activities_ProjectViewActivity$1_lambda$1(palette);
    }

    @Override
    public final void onGenerated(android.support.v7.graphics.Palette palette) {
        this.invoke(palette);
    }
}
