/*
 * Lays out one equal-width TextView per title, then draws over the children an optional full-width
 * underline and a selection line half as wide as a tab. mSelected records the chosen tab, while
 * mScrollPosition and mScrollOffset place the line, and setTitleSelect resets all three and
 * recolours and resizes the tabs. Once bound with setViewPager, page scrolls slide the line
 * between tabs, page selections move the highlight, and both are passed on to the listener from
 * setOnPageChangeListener. Tab taps select the tab, turn the pager and tell the tab listener.
 */
package com.obtatix.zhuangjia.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Row of equal tabs with a line under the selected one and a thin underline along the bottom.
 * With a ViewPager set the line follows the pages and a tab tap turns the page; a tap is also
 * told to the OnTabClickListener. Sizes are in pixels.
 */
public class CustomIndicator extends LinearLayout {
    private ViewPager mViewPager;
    private ViewPager.OnPageChangeListener mPageListener;
    private OnTabClickListener mTabClickListener;
    /**
     * Index of the highlighted tab; kept across setTabText while it is still in range.
     */
    private int mSelected;
    /**
     * Tab the line starts from, and the fraction (0 up to 1) of the way toward the next tab;
     * during a swipe these differ from mSelected.
     */
    private int mScrollPosition;
    private float mScrollOffset;

    private int mTextFocusColor = Color.parseColor("#4CC32C");
    private int mTextNormalColor = Color.parseColor("#666666");
    /**
     * Selected and unselected text sizes in pixels; both are 14 sp until setTextSize or
     * setTextSizeNormal separates them.
     */
    private float mTextSize, mTextSizeNormal;
    private int mIndicatorHeight;
    private int mUnderlineHeight;
    private final Paint mIndicatorPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mUnderlinePaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public CustomIndicator(Context context) {
        this(context, null);
    }

    public CustomIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setWillNotDraw(false);
        float density = getResources().getDisplayMetrics().density;
        mTextSize = mTextSizeNormal = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 14, getResources().getDisplayMetrics());
        mIndicatorHeight = (int) (2 * density);
        mIndicatorPaint.setColor(mTextFocusColor);
        // The bottom underline starts transparent, and with a height of 0 it is not drawn until
        // setUnderlineHeight gives a positive height.
        mUnderlinePaint.setColor(Color.TRANSPARENT);
    }

    public void setTabText(String... titles) {
        // Replaces all the tabs, and each click handler keeps its own index in position.
        removeAllViews();
        for (int i = 0; i < titles.length; i++) {
            final int position = i;
            TextView tab = new TextView(getContext());
            tab.setText(titles[i]);
            tab.setGravity(Gravity.CENTER);
            tab.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    setTitleSelect(position);
                    if (mViewPager != null) {
                        mViewPager.setCurrentItem(position);
                    }
                    if (mTabClickListener != null) {
                        mTabClickListener.onTabClick(v, position);
                    }
                }
            });
            addView(tab, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1));
        }
        // Keeps the current selection if the new list still has it, else falls back to the first
        // tab; with an empty list there are no tabs, so no line is drawn.
        if (mSelected >= titles.length) {
            mSelected = 0;
        }
        setTitleSelect(mSelected);
    }

    public void setViewPager(ViewPager viewPager) {
        mViewPager = viewPager;
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                // Only the line moves while scrolling; tab colours and sizes change when
                // onPageSelected fires.
                mScrollPosition = position;
                mScrollOffset = positionOffset;
                invalidate();
                if (mPageListener != null) {
                    mPageListener.onPageScrolled(position, positionOffset, positionOffsetPixels);
                }
            }

            @Override
            public void onPageSelected(int position) {
                // setTitleSelect also sets the offset to 0, so the line snaps to the new tab until
                // the next onPageScrolled.
                setTitleSelect(position);
                if (mPageListener != null) {
                    mPageListener.onPageSelected(position);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                if (mPageListener != null) {
                    mPageListener.onPageScrollStateChanged(state);
                }
            }
        });
        // With no tab texts set, the tabs are the pager's page titles (when it has them).
        PagerAdapter adapter = viewPager.getAdapter();
        // Adapter titles are used only when no tabs exist yet and page 0 has a title.
        if (getChildCount() == 0 && adapter != null && adapter.getCount() > 0 && adapter.getPageTitle(0) != null) {
            String[] titles = new String[adapter.getCount()];
            for (int i = 0; i < titles.length; i++) {
                titles[i] = String.valueOf(adapter.getPageTitle(i));
            }
            setTabText(titles);
        }
        // Aligns the highlight with the pager's current page even when tab texts were set earlier.
        setTitleSelect(viewPager.getCurrentItem());
    }

    public void setOnPageChangeListener(ViewPager.OnPageChangeListener listener) {
        mPageListener = listener;
    }

    public void setOnTabClickListener(OnTabClickListener listener) {
        mTabClickListener = listener;
    }

    /** Marks tab position as the selected one. */
    public void setTitleSelect(int position) {
        mSelected = position;
        mScrollPosition = position;
        mScrollOffset = 0;
        for (int i = 0; i < getChildCount(); i++) {
            // Every child is cast to TextView, so only tabs added by setTabText may live in this
            // layout.
            TextView tab = (TextView) getChildAt(i);
            tab.setTextColor(i == position ? mTextFocusColor : mTextNormalColor);
            // Pixel units, because both size fields already hold pixels.
            tab.setTextSize(TypedValue.COMPLEX_UNIT_PX, i == position ? mTextSize : mTextSizeNormal);
        }
        invalidate();
    }

    public void setTextFocusColor(int color) {
        mTextFocusColor = color;
        // Only the tab text takes the new colour; the line keeps the colour set through
        // setIndicatorColor.
        setTitleSelect(mSelected);
    }

    /** Text size of the selected tab, and of the others until setTextSizeNormal. */
    public void setTextSize(int px) {
        // While both sizes are equal, the unselected tabs follow the new size; after
        // setTextSizeNormal has separated them, only the selected size changes. From 42 and 42,
        // setTextSize(48) gives 48 and 48; then setTextSizeNormal(36) followed by setTextSize(54)
        // gives 54 and 36.
        if (mTextSizeNormal == mTextSize) {
            mTextSizeNormal = px;
        }
        mTextSize = px;
        setTitleSelect(mSelected);
    }

    public void setTextSizeNormal(int px) {
        mTextSizeNormal = px;
        setTitleSelect(mSelected);
    }

    public void setIndicatorColor(int color) {
        mIndicatorPaint.setColor(color);
        invalidate();
    }

    public void setIndicatorHeight(int px) {
        mIndicatorHeight = px;
        invalidate();
    }

    public void setUnderlineColor(int color) {
        mUnderlinePaint.setColor(color);
        invalidate();
    }

    public void setUnderlineHeight(int px) {
        mUnderlineHeight = px;
        invalidate();
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        int height = getHeight();
        // Drawn first, so the selection line lies over it.
        if (mUnderlineHeight > 0) {
            canvas.drawRect(0, height - mUnderlineHeight, getWidth(), height, mUnderlinePaint);
        }
        // There is nothing to place the line on when there are no tabs or when the pager's
        // position is past the last tab, for example with more pages than titles.
        if (getChildCount() == 0 || mScrollPosition >= getChildCount()) {
            return;
        }
        View tab = getChildAt(mScrollPosition);
        float left = tab.getLeft(), right = tab.getRight();
        // On the last tab there is no next tab, so the line stays under it whatever the offset.
        if (mScrollOffset > 0 && mScrollPosition + 1 < getChildCount()) {
            View next = getChildAt(mScrollPosition + 1);
            // With 200 px tabs, position 1 and offset 0.25 give edges 250 and 450, so after the
            // inset the line runs from 300 to 400.
            left += (next.getLeft() - left) * mScrollOffset;
            right += (next.getRight() - right) * mScrollOffset;
        }
        // The line is half the tab wide, centred under it.
        float inset = (right - left) / 4;
        // The line sits on the bottom edge and is mIndicatorHeight tall, 2 dp unless changed.
        canvas.drawRect(left + inset, height - mIndicatorHeight, right - inset, height, mIndicatorPaint);
    }

    public interface OnTabClickListener {
        void onTabClick(View view, int position);
    }
}
