package com.obtatix.zhuangjia.ui.pager;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.obtatix.zhuangjia.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Endless picture pager: after the last picture comes the first again, so a page position taken
 * modulo the number of pictures gives the picture. startRoll turns a page every few seconds; a
 * touch holds it. Type 1 (a page's banner) crops the pictures to fill; other types (a dialog's
 * pictures) show them whole. Dots given to the constructor mark the picture shown.
 */
public class LookRollViewPager extends ViewPager {
    private static final int INTERVAL = 3000;
    private final List<View> mDots;
    private final List<String> mUrls = new ArrayList<>();
    private int mType = 1;
    private boolean mRolling;

    private final Runnable mRoll = new Runnable() {
        @Override
        public void run() {
            if (mUrls.size() > 1) {
                setCurrentItem(getCurrentItem() + 1, true);
            }
            postDelayed(this, INTERVAL);
        }
    };

    public LookRollViewPager(Context context) {
        this(context, new ArrayList<View>());
    }

    public LookRollViewPager(Context context, List<View> dotList) {
        super(context);
        mDots = dotList;
        addOnPageChangeListener(new SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                showDot(position);
            }
        });
    }

    public void setType(int type) {
        mType = type;
    }

    public void initImgUrlList(List<String> urls) {
        mUrls.clear();
        if (urls != null) {
            mUrls.addAll(urls);
        }
        setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return mUrls.size() > 1 ? Integer.MAX_VALUE : mUrls.size();
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                ImageView imageView = new ImageView(getContext());
                imageView.setScaleType(mType == 1 ? ImageView.ScaleType.CENTER_CROP : ImageView.ScaleType.FIT_CENTER);
                Glide.with(getContext()).load(mUrls.get(position % mUrls.size())).into(imageView);
                container.addView(imageView);
                return imageView;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((View) object);
            }
        });
        if (mUrls.size() > 1) {
            // Start in the middle, on a first picture, so the pager can go either way for long.
            int middle = Integer.MAX_VALUE / 2;
            setCurrentItem(middle - middle % mUrls.size(), false);
        }
        showDot(getCurrentItem());
    }

    private void showDot(int position) {
        if (mUrls.isEmpty()) {
            return;
        }
        for (int i = 0; i < mDots.size(); i++) {
            mDots.get(i).setBackgroundResource(i == position % mUrls.size() ? R.drawable.dot_selected : R.drawable.dot_normal);
        }
    }

    public void startRoll() {
        mRolling = true;
        removeCallbacks(mRoll);
        postDelayed(mRoll, INTERVAL);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        int action = ev.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN) {
            removeCallbacks(mRoll);
        } else if ((action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) && mRolling) {
            removeCallbacks(mRoll);
            postDelayed(mRoll, INTERVAL);
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(mRoll);
        super.onDetachedFromWindow();
    }
}
