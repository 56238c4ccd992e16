/*
 * Clipping in draw rather than dispatchDraw covers the background as well as the children. The
 * path is rebuilt from the current size on every draw. A radius of 0 or less draws with no clip at
 * all.
 */
package com.obtatix.zhuangjia.widget.wheeldate;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

/** RelativeLayout whose background and children are clipped to a rounded rectangle. */
public class RadiusRelativeLayout extends RelativeLayout {
    private final Path mPath = new Path();
    private final RectF mRect = new RectF();
    private float mCornerRadius;

    public RadiusRelativeLayout(Context context) {
        super(context);
    }

    public RadiusRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RadiusRelativeLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /** @param radius corner radius in pixels */
    public void setCornerRadius(int radius) {
        mCornerRadius = radius;
        invalidate();
    }

    @Override
    public void draw(Canvas canvas) {
        if (mCornerRadius <= 0) {
            super.draw(canvas);
            return;
        }
        mPath.reset();
        // The view's own bounds in local coordinates, so the clip follows size changes without any
        // layout hook.
        mRect.set(0, 0, getWidth(), getHeight());
        mPath.addRoundRect(mRect, mCornerRadius, mCornerRadius, Path.Direction.CW);
        // Saving first and restoring to that count keeps the clip from spilling onto later drawing
        // on the same canvas.
        int save = canvas.save();
        canvas.clipPath(mPath);
        super.draw(canvas);
        canvas.restoreToCount(save);
    }
}
