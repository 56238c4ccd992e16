package com.obtatix.zhuangjia.widget.camare;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * Focus frame over a camera preview: a square in the middle, white while the camera focuses,
 * green once it has focused, red when it could not; it hides itself a moment later.
 */
public class FocusView extends View {
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Runnable mHide = new Runnable() {
        @Override
        public void run() {
            setVisibility(INVISIBLE);
        }
    };

    public FocusView(Context context) {
        this(context, null);
    }

    public FocusView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setStrokeWidth(2 * getResources().getDisplayMetrics().density);
        setVisibility(INVISIBLE);
    }

    public void beginFocus() {
        removeCallbacks(mHide);
        mPaint.setColor(Color.WHITE);
        setVisibility(VISIBLE);
        invalidate();
    }

    public void endFocus(boolean success) {
        mPaint.setColor(success ? Color.GREEN : Color.RED);
        invalidate();
        postDelayed(mHide, 800);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float side = Math.min(getWidth(), getHeight()) / 3f;
        float left = (getWidth() - side) / 2, top = (getHeight() - side) / 2;
        canvas.drawRect(left, top, left + side, top + side, mPaint);
    }
}
