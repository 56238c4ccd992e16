/*
 * Draws a one-dp grey dashed line through the centre of the view along whichever side is longer,
 * rebuilding the path from the current size on each draw.
 */
package com.obtatix.zhuangjia.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

/** Dashed line through the middle of the view, along its longer side (a timeline's joining line). */
public class DividerView extends View {
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path mPath = new Path();

    public DividerView(Context context) {
        this(context, null);
    }

    public DividerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setColor(Color.parseColor("#C1C1C1"));
        mPaint.setStrokeWidth(density);
        // Dashes of 4 dp with 3 dp gaps, scaled by density, e.g. 12 px and 9 px at density 3.
        mPaint.setPathEffect(new DashPathEffect(new float[]{4 * density, 3 * density}, 0));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The path object is reused, so resetting it keeps segments from earlier draws from piling
        // up.
        mPath.reset();
        // A view taller than it is wide gets a vertical line at half its width; a square or wider
        // view gets a horizontal one.
        if (getHeight() > getWidth()) {
            mPath.moveTo(getWidth() / 2f, 0);
            mPath.lineTo(getWidth() / 2f, getHeight());
        } else {
            mPath.moveTo(0, getHeight() / 2f);
            mPath.lineTo(getWidth(), getHeight() / 2f);
        }
        canvas.drawPath(mPath, mPaint);
    }
}
