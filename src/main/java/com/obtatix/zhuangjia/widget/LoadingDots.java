/*
 * A ValueAnimator counting from 0 to 3 over 900 ms, repeated forever, chooses the lit dot, and
 * each update redraws the view. startAnimation and stopAnimation are the public controls.
 * Detaching from the window pauses a running animation and attaching resumes it, and
 * resumeOnAttach carries that state between the two callbacks.
 */
package com.obtatix.zhuangjia.widget;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * Three dots that light up one after another while something loads.
 */
public class LoadingDots extends View {

    private static final int DOTS = 3;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private ValueAnimator animator;
    /**
     * Index of the green dot; -1 lights none, which is the state before start and after stop.
     */
    private int lit = -1;
    private boolean resumeOnAttach;

    public LoadingDots(Context context) {
        this(context, null);
    }

    public LoadingDots(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void startAnimation() {
        // The animator is built once and reused, so repeated starts never add a second update
        // listener.
        if (animator == null) {
            animator = ValueAnimator.ofInt(0, DOTS);
            animator.setDuration(900);
            animator.setRepeatCount(ValueAnimator.INFINITE);
            animator.addUpdateListener(a -> {
                // ofInt(0, 3) can report 3 at the end of a cycle; that value is clamped to the
                // last dot, index 2.
                lit = Math.min(DOTS - 1, (Integer) a.getAnimatedValue());
                invalidate();
            });
        }
        animator.start();
    }

    public void stopAnimation() {
        // Clearing the flag keeps a stopped view from restarting when it is attached again.
        resumeOnAttach = false;
        if (animator != null) {
            animator.cancel();
        }
        lit = -1;
        invalidate();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (resumeOnAttach && animator != null) {
            resumeOnAttach = false;
            animator.start();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // Only a started animator is marked for resuming, and cancelling it stops updates while
        // the view is off screen.
        if (animator != null && animator.isStarted()) {
            resumeOnAttach = true;
            animator.cancel();
        }
        super.onDetachedFromWindow();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Each cell is 8 dp; the preferred width holds five cells, which are three dots with a gap
        // between each pair.
        int size = (int) (8 * getResources().getDisplayMetrics().density);
        setMeasuredDimension(resolveSize(size * (DOTS * 2 - 1), widthMeasureSpec),
                resolveSize(size, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The width is split into five equal cells and dot i sits in cell 2i, so at width 100 the
        // step is 20 and the centres are 10, 50 and 90.
        float step = getWidth() / (float) (DOTS * 2 - 1);
        // The radius is half the smaller of cell width and view height, so the dots fit in either
        // direction.
        float radius = Math.min(step, getHeight()) / 2;
        for (int i = 0; i < DOTS; i++) {
            paint.setColor(i == lit ? Color.rgb(0x2e, 0x9e, 0x5b) : Color.LTGRAY);
            canvas.drawCircle(step * (2 * i) + step / 2, getHeight() / 2f, radius, paint);
        }
    }
}
