/*
 * Draws five stars on a canvas and fills them up to the current rating, then turns touches into a
 * new rating while the view is clickable. setStar clamps and rounds the value and redraws.
 * onMeasure and starSize size the stars. onDraw rebuilds one shared star path per star with
 * buildStar. onTouchEvent uses the same star step as onDraw to find the star under the finger.
 */
package com.obtatix.zhuangjia.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * Row of five stars showing a rating in half-star steps. While clickable, a tap or drag sets the
 * rating to the star touched (whole stars, at least one) and tells the OnRatingChangeListener.
 */
public class MyRatingBar extends View {
    /**
     * Drives the star count in measuring, drawing and touch, and is the top of the rating range.
     */
    private static final int STAR_COUNT = 5;
    private final Paint mFull = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mEmpty = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * One path reused for every star; buildStar resets it before each use.
     */
    private final Path mStar = new Path();
    /**
     * Always 0 to 5 in half steps once set through setStar.
     */
    private float mStarCount;
    private OnRatingChangeListener onRatingChangeListener;

    public MyRatingBar(Context context) {
        this(context, null);
    }

    public MyRatingBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        mFull.setColor(Color.parseColor("#F7B500"));
        mEmpty.setColor(Color.parseColor("#DDDDDD"));
        // onTouchEvent ignores touches while not clickable, so this enables input by default;
        // setClickable(false) gives a display-only bar.
        setClickable(true);
    }

    /** Shows a rating of 0 to 5 stars, rounded down to half a star. */
    public void setStar(float starCount) {
        // Values below 0 become 0 and values above 5 become 5.
        starCount = Math.max(0, Math.min(STAR_COUNT, starCount));
        // Example: 3.7 becomes 7.4, floors to 7, and halves to 3.5; 4.99 gives 4.5.
        mStarCount = (float) Math.floor(starCount * 2) / 2f;
        invalidate();
    }

    /** Shows a rating given as text ("4.5"); text that is no number shows none. */
    public void setStar(String starCount) {
        float value = 0;
        try {
            // trim throws on null and parseFloat throws on other text; both are runtime
            // exceptions, so either leaves value at 0.
            value = Float.parseFloat(starCount.trim());
        } catch (RuntimeException e) {
            // null or not a number
        }
        setStar(value);
    }

    public void setOnRatingChangeListener(OnRatingChangeListener onRatingChangeListener) {
        this.onRatingChangeListener = onRatingChangeListener;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Preferred star size is 18dp in whole pixels, with a gap of a third of a star between
        // stars.
        int star = (int) (18 * getResources().getDisplayMetrics().density);
        // Example at density 2: star is 36, the integer gap 36/3 is 12, and the width is 5*36 +
        // 4*12 = 228 plus padding.
        int width = star * STAR_COUNT + star / 3 * (STAR_COUNT - 1) + getPaddingLeft() + getPaddingRight();
        setMeasuredDimension(resolveSize(width, widthMeasureSpec),
                resolveSize(star + getPaddingTop() + getPaddingBottom(), heightMeasureSpec));
    }

    private float starSize() {
        float byHeight = getHeight() - getPaddingTop() - getPaddingBottom();
        // Five stars and four third-star gaps make 5 + 4/3 star widths across the content area.
        float byWidth = (getWidth() - getPaddingLeft() - getPaddingRight()) / (STAR_COUNT + (STAR_COUNT - 1) / 3f);
        // The smaller of the two limits keeps all stars inside the view; the floor of 1 keeps
        // sizes positive before layout.
        return Math.max(1, Math.min(byHeight, byWidth));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float size = starSize();
        // One star plus one third-star gap, the same step that onTouchEvent uses.
        float step = size * 4 / 3;
        for (int i = 0; i < STAR_COUNT; i++) {
            float left = getPaddingLeft() + i * step;
            buildStar(left, getPaddingTop(), size);
            canvas.drawPath(mStar, mEmpty);
            // How much of star i is filled. Example with rating 3.5: stars 0 to 2 get 1, star 3
            // gets 0.5 (its left half), and star 4 gets 0.
            float fill = Math.max(0, Math.min(1, mStarCount - i));
            if (fill > 0) {
                // The clip is undone after each star so it cannot hide the later stars.
                int save = canvas.save();
                canvas.clipRect(left, getPaddingTop(), left + size * fill, getPaddingTop() + size);
                canvas.drawPath(mStar, mFull);
                canvas.restoreToCount(save);
            }
        }
    }

    private void buildStar(float left, float top, float size) {
        mStar.reset();
        // The inner points sit at 0.4 of the outer radius.
        float cx = left + size / 2, cy = top + size / 2, outer = size / 2, inner = outer * 0.4f;
        for (int p = 0; p < 10; p++) {
            // The path starts at the top point (90 degrees) and steps 36 degrees, alternating
            // outer and inner points. y is subtracted because screen y grows downward.
            double angle = Math.PI / 2 + p * Math.PI / 5;
            float r = p % 2 == 0 ? outer : inner;
            float x = cx + (float) (r * Math.cos(angle)), y = cy - (float) (r * Math.sin(angle));
            if (p == 0) {
                mStar.moveTo(x, y);
            } else {
                mStar.lineTo(x, y);
            }
        }
        mStar.close();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isClickable() || !isEnabled()) {
            return false;
        }
        int action = event.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN || action == MotionEvent.ACTION_MOVE || action == MotionEvent.ACTION_UP) {
            float step = starSize() * 4 / 3;
            // Example: step 48, padding 0, x 100 gives 100/48 = 2.08, truncated to 2, so 3 stars.
            // The cast truncates toward zero, and the clamp below keeps the result between 1 and
            // 5.
            int stars = (int) ((event.getX() - getPaddingLeft()) / step) + 1;
            stars = Math.max(1, Math.min(STAR_COUNT, stars));
            // Compares against the float rating, so a shown 3.5 and a touched 3 count as a change.
            // The listener fires only when the value changes, not on every move.
            if (stars != mStarCount) {
                setStar(stars);
                if (onRatingChangeListener != null) {
                    onRatingChangeListener.onRatingChange(stars);
                }
            }
            // Handling DOWN keeps MOVE and UP events coming to this view.
            return true;
        }
        return super.onTouchEvent(event);
    }

    public interface OnRatingChangeListener {
        void onRatingChange(float ratingCount);
    }
}
