/*
 * Relays the palette-ready callback for the project view: onGenerated calls invoke, which passes
 * the palette to applyPalette on the listener supplied to the constructor.
 */
package me.obrizo.activities;

import android.support.v7.graphics.Palette;

/**
 * Forwards the palette to ProjectViewActivityImageListener whenever generation finishes.
 */
final class ProjectViewActivityPaletteListener implements Palette.PaletteAsyncListener {
    /**
     * Final, so every palette reaches this one listener.
     */
    private final ProjectViewActivityImageListener listener;

    public ProjectViewActivityPaletteListener(ProjectViewActivityImageListener listener) {
        super();
        this.listener = listener;
    }

    private final void invoke(Palette palette) {
        this.listener.applyPalette(palette);
    }

    @Override
    public final void onGenerated(Palette palette) {
        this.invoke(palette);
    }
}
