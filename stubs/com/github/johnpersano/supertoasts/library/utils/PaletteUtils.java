// Stand-in for the SuperToasts library's PaletteUtils (com.github.johnpersano.supertoasts.library.utils).
package com.github.johnpersano.supertoasts.library.utils;

import android.graphics.Color;

public class PaletteUtils {
    public static int getSolidColor(String hex) {
        return Color.parseColor("#" + hex);
    }
}
