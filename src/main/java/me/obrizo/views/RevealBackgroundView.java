/*
 * View with three states: nothing drawn, a circle growing from a start point, then a full fill.
 * startFromLocation sets the centre, enters the growing state and animates radius. The animator's
 * end moves to the finished state, while setToFinishedFrame jumps straight there. Each change goes
 * through changeState, which redraws and tells the listener, and onDraw chooses what to paint from
 * state.
 */
package me.obrizo.views;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.view.View;

import me.obrizo.R;

/**
 * A background that fills itself by a growing circle from a tapped point, then reports
 * STATE_FINISHED (2) to its listener.
 */
public class RevealBackgroundView extends View {

    public static final int STATE_NOT_STARTED = 0;
    public static final int STATE_FILL_STARTED = 1;
    public static final int STATE_FINISHED = 2;

    public interface OnStateChangeListener {
        void onStateChange(int state);
    }

    private final Paint fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int state = STATE_NOT_STARTED;
    private int startX, startY;
    private float radius;
    private OnStateChangeListener onStateChangeListener;

    public RevealBackgroundView(Context context) {
        this(context, null);
    }

    public RevealBackgroundView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RevealBackgroundView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        fillPaint.setStyle(Paint.Style.FILL);
        fillPaint.setColor(ContextCompat.getColor(context, R.color.backgroundColor));
    }

    public void setOnStateChangeListener(OnStateChangeListener onStateChangeListener) {
        this.onStateChangeListener = onStateChangeListener;
    }

    /**
     * The location is on screen; it is made relative to this view before the circle grows.
     */
    public void startFromLocation(int[] tapLocationOnScreen) {
        int[] own = new int[2];
        getLocationOnScreen(own);
        // Subtracting the view's own screen position gives view coordinates: a tap at (100, 500)
        // on a view whose top left is at (0, 200) becomes (100, 300).
        startX = tapLocationOnScreen[0] - own[0];
        startY = tapLocationOnScreen[1] - own[1];
        changeState(STATE_FILL_STARTED);

        // No point inside the view is farther from a corner than the diagonal, so the circle ends
        // up covering the whole view; a 400×300 view grows to radius 500. The view must already be
        // laid out, or the end radius is 0.
        ValueAnimator animator = ValueAnimator.ofFloat(0f, (float) Math.hypot(getWidth(), getHeight()));
        animator.setDuration(400);
        animator.addUpdateListener(a -> {
            radius = (float) a.getAnimatedValue();
            invalidate();
        });
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                changeState(STATE_FINISHED);
            }
        });
        animator.start();
    }

    public void setToFinishedFrame() {
        changeState(STATE_FINISHED);
    }

    private void changeState(int state) {
        this.state = state;
        invalidate();
        // The listener is called on the caller's thread, which for STATE_FINISHED after a reveal
        // is inside the animator's end callback.
        if (onStateChangeListener != null) {
            onStateChangeListener.onStateChange(state);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // In STATE_NOT_STARTED neither branch runs, so nothing is painted.
        if (state == STATE_FINISHED) {
            canvas.drawRect(0, 0, getWidth(), getHeight(), fillPaint);
        } else if (state == STATE_FILL_STARTED) {
            canvas.drawCircle(startX, startY, radius, fillPaint);
        }
    }
}
