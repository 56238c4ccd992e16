/*
 * Holds the shared state of the full-screen previews: the item list read from the intent, the
 * starting page, the top bar views, and a ViewPager whose adapter builds one ImageView per item.
 * onCreate reads the extras, wires the views and jumps to the start page without animation.
 * Subclasses supply onImageSingleTap and may drive tintManager, topBar and mTitleCount. The
 * adapter keeps the very list object mImageItems refers to, so when a subclass removes an item and
 * calls notifyDataSetChanged, every page is rebuilt.
 */
package com.obtatix.zhuangjia.ui.activity;

import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.obtatix.zhuangjia.R;
import com.obtatix.zhuangjia.javabean.ImageItem;
import com.obtatix.zhuangjia.utils.GlideImageLoader;
import com.obtatix.zhuangjia.widget.ImagePicker;

import java.util.ArrayList;

/**
 * Base of the picture previews: pages through the pictures of the "extra_image_items" extra,
 * starting at "selected_image_position", under a top bar (back, "n/m", and whatever the screen
 * adds). A tap on a picture goes to onImageSingleTap.
 */
public abstract class ImagePreviewBaseActivity extends FragmentActivity {

    protected ArrayList<ImageItem> mImageItems;
    protected int mCurrentPosition;
    protected View content;
    protected View topBar;
    protected TextView mTitleCount;
    protected ViewPager mViewPager;
    protected ImagePageAdapter mAdapter;
    protected StatusBarTint tintManager;

    @SuppressWarnings("unchecked")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_image_preview);
        // A missing extra becomes an empty list, so the adapter never sees null. The cast is
        // unchecked because the extra is read back as a plain Serializable.
        mImageItems = (ArrayList<ImageItem>) getIntent().getSerializableExtra("extra_image_items");
        if (mImageItems == null) {
            mImageItems = new ArrayList<>();
        }
        // Defaults to the first page; ViewPager clamps a value outside its count.
        mCurrentPosition = getIntent().getIntExtra("selected_image_position", 0);
        content = findViewById(R.id.preview_content);
        topBar = findViewById(R.id.top_bar);
        mTitleCount = (TextView) findViewById(R.id.tv_des);
        tintManager = new StatusBarTint();
        mViewPager = (ViewPager) findViewById(R.id.viewpager);
        mAdapter = new ImagePageAdapter();
        mAdapter.setData(mImageItems);
        mViewPager.setAdapter(mAdapter);
        // false skips the scroll animation, so the chosen picture shows immediately.
        mViewPager.setCurrentItem(mCurrentPosition, false);
    }

    /** A picture was tapped once. */
    public abstract void onImageSingleTap();

    /** Colours the status bar. */
    protected class StatusBarTint {
        public void setStatusBarTintResource(int colorRes) {
            // Before Lollipop the window offers no status bar colour, so the call does nothing
            // there.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                getWindow().setStatusBarColor(getResources().getColor(colorRes));
            }
        }
    }

    /** One page per picture, shown with the picker's image loader. */
    protected class ImagePageAdapter extends PagerAdapter {
        /**
         * setData replaces this with the caller's own list, not a copy.
         */
        private ArrayList<ImageItem> images = new ArrayList<>();

        public void setData(ArrayList<ImageItem> images) {
            this.images = images;
        }

        @Override
        public int getCount() {
            return images.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            ImageView image = new ImageView(ImagePreviewBaseActivity.this);
            ImagePicker.ImageLoader loader = ImagePicker.getInstance().getImageLoader();
            // When the picker has no loader configured, a Glide-based one is used, so previews
            // still load.
            if (loader == null) {
                loader = new GlideImageLoader();
            }
            // The screen size is passed as the target size, for example 1080 by 1920 on such a
            // display.
            int width = getResources().getDisplayMetrics().widthPixels;
            int height = getResources().getDisplayMetrics().heightPixels;
            loader.displayImage(ImagePreviewBaseActivity.this, images.get(position).getPath(), image, width, height);
            // Every page forwards its taps to the subclass hook.
            image.setOnClickListener(v -> onImageSingleTap());
            container.addView(image);
            return image;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // The view removed is the ImageView that instantiateItem returned, which matches the
            // identity test in isViewFromObject.
            container.removeView((View) object);
        }

        @Override
        public int getItemPosition(Object object) {
            // Pages are rebuilt after a picture is removed.
            return POSITION_NONE;
        }
    }
}
