/*
 * Custom view that draws a half circle whose start angle is driven by a repeating animator, so it
 * seems to spin. startAnim replaces any running animator. Each frame stores the new angle and
 * invalidates, and onDraw paints the arc at that angle. stopAnim, or detaching from the window,
 * ends the loop.
 */
package me.obrizo.views;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.LinearInterpolator;

import me.obrizo.R;

/**
 * A loading indicator: a half-circle "smile" that spins between startAnim and stopAnim.
 */
public class MyCircularSmile extends View {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();
    private ValueAnimator animator;
    private float angle;

    public MyCircularSmile(Context context) {
        this(context, null);
    }

    public MyCircularSmile(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MyCircularSmile(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeCap(Paint.Cap.ROUND);
        // 4 density-independent pixels: 8 px on a screen with density 2.
        paint.setStrokeWidth(4 * getResources().getDisplayMetrics().density);
        paint.setColor(ContextCompat.getColor(context, R.color.colorPrimary));
    }

    public void startAnim() {
        stopAnim();
        animator = ValueAnimator.ofFloat(0f, 360f);
        animator.setDuration(1000);
        // 0 to 360 degrees every 1000 ms, linear and repeated: one steady turn per second until
        // cancelled.
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.setInterpolator(new LinearInterpolator());
        animator.addUpdateListener(a -> {
            angle = (float) a.getAnimatedValue();
            invalidate();
        });
        animator.start();
    }

    public void stopAnim() {
        if (animator != null) {
            animator.cancel();
            animator = null;
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // The animator never ends by itself and holds this view through its listener, so it is
        // cancelled when the view leaves the window.
        stopAnim();
        super.onDetachedFromWindow();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float inset = paint.getStrokeWidth();
        // The stroke straddles the oval's edge, so insetting by the whole width keeps it inside: a
        // 48 px view with an 8 px stroke gets an oval from 8 to 40.
        oval.set(inset, inset, getWidth() - inset, getHeight() - inset);
        canvas.drawArc(oval, angle, 180f, false, paint);
    }
}
