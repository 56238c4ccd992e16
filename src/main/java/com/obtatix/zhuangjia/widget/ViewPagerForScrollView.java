package com.obtatix.zhuangjia.widget;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.View;

import java.util.HashMap;

/**
 * ViewPager inside a scrolling page: it takes the height of the page now shown rather than a
 * fixed one, so the scrolling parent shows the whole page. A page's view may be named with
 * setObjectForPosition; otherwise the child now in view is taken. It asks for a layout when a
 * page is selected; content changes ask for their own.
 */
public class ViewPagerForScrollView extends ViewPager {
    private final HashMap<Integer, View> mChildrenViews = new HashMap<>();

    public ViewPagerForScrollView(Context context) {
        this(context, null);
    }

    public ViewPagerForScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
        addOnPageChangeListener(new SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                requestLayout();
            }
        });
    }

    public void setObjectForPosition(View view, int position) {
        mChildrenViews.put(position, view);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        View page = mChildrenViews.get(getCurrentItem());
        if (page == null || page.getParent() != this) {
            page = childInView();
        }
        if (page != null) {
            page.measure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
            int height = page.getMeasuredHeight() + getPaddingTop() + getPaddingBottom();
            if (height > 0) {
                heightMeasureSpec = MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY);
            }
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    /**
     * The page child laid out at the current item (where the pager is, or is turning to), or the
     * first child before layout.
     */
    private View childInView() {
        int x = getPaddingLeft() + getCurrentItem() * (getMeasuredWidth() - getPaddingLeft() - getPaddingRight() + getPageMargin());
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getRight() > child.getLeft() && child.getLeft() <= x && x < child.getRight()) {
                return child;
            }
        }
        return getChildCount() > 0 ? getChildAt(0) : null;
    }

}
