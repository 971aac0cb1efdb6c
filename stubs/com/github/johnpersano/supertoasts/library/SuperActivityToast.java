// Stand-in for the SuperToasts library's SuperActivityToast (com.github.johnpersano.supertoasts.library): shows its text as a plain Toast.
package com.github.johnpersano.supertoasts.library;

import android.content.Context;
import android.widget.Toast;

public class SuperActivityToast {
    private final Context context;
    private String text = "";
    private int duration;

    private SuperActivityToast(Context context) {
        this.context = context;
    }

    public static SuperActivityToast create(Context context, Style style, int type) {
        return new SuperActivityToast(context);
    }

    public SuperActivityToast setText(String text) {
        this.text = text;
        return this;
    }

    public SuperActivityToast setDuration(int duration) {
        this.duration = duration;
        return this;
    }

    public SuperActivityToast setFrame(int frame) {
        return this;
    }

    public SuperActivityToast setColor(int color) {
        return this;
    }

    public SuperActivityToast setAnimations(int animations) {
        return this;
    }

    /**
     * The library shows its styled toast for the set duration; here it is a plain Toast, long
     * above 2000 ms.
     */
    public void show() {
        Toast.makeText(context, text, duration > 2000 ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT).show();
    }
}
