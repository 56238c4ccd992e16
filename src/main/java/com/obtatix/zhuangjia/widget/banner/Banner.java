/*
 * Holds a ViewPager with a row of dots over its bottom edge. start() builds a fresh adapter over
 * mImages and schedules mTurn, which turns one page and then posts itself again, so one Runnable
 * drives the carousel. A press, start() and detaching remove it; a lifted finger posts it again.
 * The dots follow the pager through its page-change listener.
 */
package com.obtatix.zhuangjia.widget.banner;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * Picture carousel: after start() it shows the pictures one per page, a dot per picture, and
 * turns to the next page every delay (back to the first after the last). A tap tells the
 * OnBannerListener which picture it was. While the user drags it, the given pull-to-refresh view
 * (setView) is switched off so the drag moves the pictures only.
 */
public class Banner extends FrameLayout {
    private final ViewPager mPager;
    private final LinearLayout mDots;
    private final List<Object> mImages = new ArrayList<>();
    private ImageLoader mImageLoader;
    private OnBannerListener mListener;
    private View mRefreshView;
    /**
     * Milliseconds between page turns, used by every postDelayed of mTurn.
     */
    private int mDelayTime = 3000;

    private final Runnable mTurn = new Runnable() {
        @Override
        public void run() {
            if (mImages.size() > 1) {
                // Wraps modulo the count: with 4 pictures, page 3 turns to page 0, animated.
                mPager.setCurrentItem((mPager.getCurrentItem() + 1) % mImages.size(), true);
                // Turns and reposts only while there is more than one picture, so a single picture
                // ends the loop.
                postDelayed(this, mDelayTime);
            }
        }
    };

    public Banner(Context context) {
        this(context, null);
    }

    public Banner(Context context, AttributeSet attrs) {
        super(context, attrs);
        mPager = new ViewPager(context);
        addView(mPager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        mDots = new LinearLayout(context);
        LayoutParams dotsLp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT,
                Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
        dotsLp.bottomMargin = dp(8);
        addView(mDots, dotsLp);
        mPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                showDot(position);
            }
        });
    }

    public Banner setImages(List<?> images) {
        mImages.clear();
        if (images != null) {
            // The list is copied into mImages, and null leaves it empty. The pager reads mImages
            // through the adapter that start() makes.
            mImages.addAll(images);
        }
        return this;
    }

    public Banner setView(View refreshView) {
        mRefreshView = refreshView;
        return this;
    }

    public Banner setImageLoader(ImageLoader imageLoader) {
        mImageLoader = imageLoader;
        return this;
    }

    public Banner setDelayTime(int delayTime) {
        mDelayTime = delayTime;
        return this;
    }

    public Banner setOnBannerListener(OnBannerListener listener) {
        mListener = listener;
        return this;
    }

    public Banner start() {
        // Clears any pending turn so that repeated start() calls don't leave two loops running.
        removeCallbacks(mTurn);
        mPager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return mImages.size();
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, final int position) {
                // The loader chooses the view and fills it; with no loader each page is a blank
                // ImageView.
                ImageView imageView = mImageLoader != null ? mImageLoader.createImageView(getContext())
                        : new ImageView(getContext());
                if (mImageLoader != null) {
                    mImageLoader.displayImage(getContext(), mImages.get(position), imageView);
                }
                imageView.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (mListener != null) {
                            // position is captured per page, so each picture reports its own
                            // index.
                            mListener.OnBannerClick(position);
                        }
                    }
                });
                container.addView(imageView);
                return imageView;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((View) object);
            }
        });
        mDots.removeAllViews();
        // Dots are made only when there are two or more pictures, so a single picture gets none.
        for (int i = 0; i < mImages.size() && mImages.size() > 1; i++) {
            View dot = new View(getContext());
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(dp(6), dp(6));
            // Each dot is 6dp with 3dp on either side, 12dp per dot in all.
            lp.leftMargin = lp.rightMargin = dp(3);
            mDots.addView(dot, lp);
        }
        // The new adapter shows page 0, so its dot is lit here; with no dots this does nothing.
        showDot(0);
        postDelayed(mTurn, mDelayTime);
        return this;
    }

    private void showDot(int position) {
        for (int i = 0; i < mDots.getChildCount(); i++) {
            // A new oval drawable for each dot on every call: white for the page shown,
            // half-transparent white for the others.
            GradientDrawable d = new GradientDrawable();
            d.setShape(GradientDrawable.OVAL);
            d.setColor(i == position ? Color.WHITE : 0x88FFFFFF);
            mDots.getChildAt(i).setBackground(d);
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // dispatchTouchEvent sees every event of the gesture, even those a page's click listener
        // consumes.
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                removeCallbacks(mTurn);
                if (mRefreshView != null) {
                    // Stays disabled until the matching up or cancel below turns it back on.
                    mRefreshView.setEnabled(false);
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (mRefreshView != null) {
                    mRefreshView.setEnabled(true);
                }
                // Each release restarts the full delay, counted from the lift.
                postDelayed(mTurn, mDelayTime);
                break;
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    protected void onDetachedFromWindow() {
        // Removes the pending turn, which would otherwise post itself again from each run.
        removeCallbacks(mTurn);
        super.onDetachedFromWindow();
    }

    private int dp(int dp) {
        // Truncates to whole pixels: 6dp is 9 px at density 1.5 and 16 px at density 2.75.
        return (int) (dp * getResources().getDisplayMetrics().density);
    }
}
