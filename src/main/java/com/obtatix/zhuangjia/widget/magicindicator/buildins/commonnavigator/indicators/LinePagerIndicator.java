/*
 * Paints one bar along the bottom of the view that tracks the pager. onTitlesLaidOut keeps the
 * title views. onPageScrolled blends the span of the current title into the span of the next by
 * the scroll offset and stores the result in mLine, and onDraw fills that rectangle. Spans come
 * from each title's left and right edges within its parent. Until titles are given and a scroll is
 * reported, mLine stays empty and nothing shows.
 */
package com.obtatix.zhuangjia.widget.magicindicator.buildins.commonnavigator.indicators;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.view.View;
import android.widget.TextView;

import com.obtatix.zhuangjia.widget.magicindicator.buildins.UIUtil;
import com.obtatix.zhuangjia.widget.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;

import java.util.ArrayList;
import java.util.List;

/**
 * Line along the bottom under the selected title, sliding with the pager. Mode 0: as wide as the
 * title's cell; mode 1: as wide as the title's text; mode 2: a fixed 20dp.
 */
public class LinePagerIndicator extends View implements IPagerIndicator {
    private static final int MODE_MATCH_EDGE = 0;
    private static final int MODE_WRAP_CONTENT = 1;
    /**
     * Any value other than 0 or 1 gives, in span, a fixed-width line centred on the title.
     */
    private int mMode = MODE_MATCH_EDGE;
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF mLine = new RectF();
    private final List<View> mTitles = new ArrayList<>();
    /**
     * Bar thickness, from UIUtil.dp(context, 3), fixed at construction.
     */
    private final float mLineHeight;

    public LinePagerIndicator(Context context) {
        super(context);
        mLineHeight = UIUtil.dp(context, 3);
    }

    public void setMode(int mode) {
        // Only redraws the current rectangle; the new mode shapes the line from the next
        // onPageScrolled on.
        mMode = mode;
        invalidate();
    }

    /** The line's colour (the first one given). */
    public void setColors(Integer... colors) {
        if (colors.length > 0) {
            mPaint.setColor(colors[0]);
            invalidate();
        }
    }

    @Override
    public void onTitlesLaidOut(List<View> titles) {
        mTitles.clear();
        mTitles.addAll(titles);
    }

    /**
     * Example in wrap mode: a title from 100 to 300 whose text measures 80 has centre 200 and span
     * [160, 240]. A title that is not a TextView falls through to its full edges.
     */
    private float[] span(int index) {
        View title = mTitles.get(index);
        float left = title.getLeft(), right = title.getRight(), center = (left + right) / 2;
        if (mMode == MODE_WRAP_CONTENT && title instanceof TextView) {
            TextView tv = (TextView) title;
            float half = tv.getPaint().measureText(tv.getText().toString()) / 2;
            return new float[]{center - half, center + half};
        } else if (mMode != MODE_MATCH_EDGE && mMode != MODE_WRAP_CONTENT) {
            float half = UIUtil.dp(getContext(), 10);
            return new float[]{center - half, center + half};
        }
        return new float[]{left, right};
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        if (mTitles.isEmpty()) {
            return;
        }
        // Clamping pairs the last title with itself, so the offset moves nothing there.
        int current = Math.min(position, mTitles.size() - 1);
        int next = Math.min(position + 1, mTitles.size() - 1);
        float[] a = span(current), b = span(next);
        // Linear blend: spans [0, 100] and [100, 250] at offset 0.5 give left 50 and right 175.
        mLine.set(a[0] + (b[0] - a[0]) * positionOffset, getHeight() - mLineHeight,
                a[1] + (b[1] - a[1]) * positionOffset, getHeight());
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        canvas.drawRect(mLine, mPaint);
    }
}
