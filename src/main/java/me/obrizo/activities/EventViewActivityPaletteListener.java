/*
 * Bridges the library's palette callback to the image listener: onGenerated calls invoke, which
 * hands the same palette object to applyPalette on the listener given to the constructor.
 */
package me.obrizo.activities;

import android.support.v7.graphics.Palette;

/**
 * Forwards the palette to EventViewActivityImageListener whenever generation finishes.
 */
final class EventViewActivityPaletteListener implements Palette.PaletteAsyncListener {
    /**
     * Fixed at construction, so one instance only ever serves a single image listener.
     */
    private final EventViewActivityImageListener listener;

    private final void invoke(Palette palette) {
        this.listener.applyPalette(palette);
    }

    public EventViewActivityPaletteListener(EventViewActivityImageListener listener) {
        super();
        this.listener = listener;
    }

    @Override
    public final void onGenerated(Palette palette) {
        this.invoke(palette);
    }
}
