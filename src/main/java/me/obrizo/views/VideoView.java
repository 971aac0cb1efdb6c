/*
 * Measures a VideoView so that, when the parent fixes both dimensions exactly, the view takes
 * exactly that size. This is instead of the size the platform VideoView works out from the video's
 * dimensions. In every other case it defers to the platform measurement.
 */
package me.obrizo.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class VideoView extends android.widget.VideoView {

    public VideoView(Context context) {
        super(context);
    }

    public VideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public VideoView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int maxWidth = View.MeasureSpec.getSize(widthMeasureSpec);
        int widthMode = View.MeasureSpec.getMode(widthMeasureSpec);
        int maxHeight = View.MeasureSpec.getSize(heightMeasureSpec);
        int heightMode = View.MeasureSpec.getMode(heightMeasureSpec);

        // Only when both modes are EXACTLY, such as a fixed dp size on each side, are the spec
        // sizes used as-is. An AT_MOST or UNSPECIFIED mode in either direction keeps the platform
        // behaviour.
        if (widthMode == View.MeasureSpec.EXACTLY && heightMode == View.MeasureSpec.EXACTLY) {
            setMeasuredDimension(maxWidth, maxHeight);
        } else {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }
    }
}
