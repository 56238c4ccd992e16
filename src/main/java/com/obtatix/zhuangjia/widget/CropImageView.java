/*
 * Draws the image as usual, then dims everything outside a centred crop frame and outlines the
 * frame in white. The frame's side is 80 percent of the view's shorter side and is recomputed on
 * each draw, so it follows size changes; setFocusStyle switches between a square and a circle and
 * redraws.
 */
package com.obtatix.zhuangjia.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.support.v7.widget.AppCompatImageView;
import android.util.AttributeSet;

/**
 * Picture with a crop frame over it, a rectangle or a circle (Style), the area outside the frame
 * dimmed.
 */
public class CropImageView extends AppCompatImageView {
    public enum Style {
        RECTANGLE, CIRCLE
    }

    private Style mStyle = Style.RECTANGLE;
    private final Paint mFramePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path mOutside = new Path();
    private final RectF mFrame = new RectF();
    private final Paint mDimPaint = new Paint();

    public CropImageView(Context context) {
        this(context, null);
    }

    public CropImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mFramePaint.setStyle(Paint.Style.STROKE);
        mFramePaint.setColor(Color.WHITE);
        // A one-dp outline.
        mFramePaint.setStrokeWidth(getResources().getDisplayMetrics().density);
        // Black at about 60 percent opacity.
        mDimPaint.setColor(0x99000000);
    }

    public void setFocusStyle(Style style) {
        mStyle = style;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // In a 1000 by 600 view the side is 480, so the frame spans x 260 to 740 and y 60 to 540.
        float side = Math.min(getWidth(), getHeight()) * 0.8f;
        mFrame.set((getWidth() - side) / 2, (getHeight() - side) / 2, (getWidth() + side) / 2, (getHeight() + side) / 2);
        mOutside.reset();
        // Even-odd fill turns the frame shape, added inside the full-view rectangle, into a hole,
        // so only the area outside the frame is dimmed.
        mOutside.setFillType(Path.FillType.EVEN_ODD);
        mOutside.addRect(0, 0, getWidth(), getHeight(), Path.Direction.CW);
        if (mStyle == Style.CIRCLE) {
            mOutside.addCircle(mFrame.centerX(), mFrame.centerY(), side / 2, Path.Direction.CW);
        } else {
            mOutside.addRect(mFrame, Path.Direction.CW);
        }
        canvas.drawPath(mOutside, mDimPaint);
        if (mStyle == Style.CIRCLE) {
            canvas.drawCircle(mFrame.centerX(), mFrame.centerY(), side / 2, mFramePaint);
        } else {
            canvas.drawRect(mFrame, mFramePaint);
        }
    }
}
