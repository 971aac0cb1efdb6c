/*
 * Relays the palette-ready callback for the post view: onGenerated calls invoke, which passes the
 * palette to applyPalette on the listener supplied to the constructor.
 */
package me.obrizo.activities;

import android.support.v7.graphics.Palette;

/**
 * Forwards the palette to PostViewActivityImageListener whenever generation finishes.
 */
final class PostViewActivityPaletteListener implements Palette.PaletteAsyncListener {
    /**
     * Final, so the target cannot change after construction.
     */
    private final PostViewActivityImageListener listener;

    public PostViewActivityPaletteListener(PostViewActivityImageListener listener) {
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
