// Stand-in for FrescoImageViewer (com.stfalcon.frescoimageviewer), a full-screen image viewer no
// package registry serves: a full-screen dialog that pages through the images (loaded with Glide
// from each item: a URL, path or Uri), opens at the start position, tells the change listener
// which image shows (also on opening), and carries the overlay view above the images.
package com.stfalcon.frescoimageviewer;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class ImageViewer {

    public interface OnImageChangeListener {
        void onImageChange(int position);
    }

    private final Builder<?> builder;
    private Dialog dialog;

    private ImageViewer(Builder<?> builder) {
        this.builder = builder;
    }

    private void show() {
        final Context context = builder.context;
        final List<?> images = builder.images;
        ViewPager pager = new ViewPager(context);
        pager.setBackgroundColor(Color.BLACK);
        pager.setAdapter(new PagerAdapter() {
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
                // A plain ImageView with FIT_CENTER, so in this stub the images cannot be
                // pinch-zoomed or swiped away to close, unlike FrescoImageViewer, which offers
                // both.
                ImageView iv = new ImageView(context);
                iv.setScaleType(ImageView.ScaleType.FIT_CENTER);
                // This stub loads each image with Glide, whereas FrescoImageViewer itself loads
                // its images through Fresco.
                Glide.with(context).load(images.get(position)).into(iv);
                container.addView(iv);
                return iv;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((View) object);
            }
        });
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                if (builder.imageChangeListener != null) {
                    builder.imageChangeListener.onImageChange(position);
                }
            }
        });
        int start = Math.max(0, Math.min(builder.startPosition, images.size() - 1));
        pager.setCurrentItem(start, false);

        FrameLayout root = new FrameLayout(context);
        root.addView(pager, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        if (builder.overlayView != null) {
            root.addView(builder.overlayView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT));
        }
        dialog = new Dialog(context, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        dialog.setContentView(root);
        dialog.show();
        if (builder.imageChangeListener != null && !images.isEmpty()) {
            builder.imageChangeListener.onImageChange(start);
        }
    }

    /** Closes the viewer. */
    public void onDismiss() {
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    public static class Builder<T> {

        private final Context context;
        private final List<T> images;
        private int startPosition;
        private OnImageChangeListener imageChangeListener;
        private View overlayView;

        public Builder(Context context, T[] images) {
            this(context, Arrays.asList(images));
        }

        public Builder(Context context, List<T> images) {
            this.context = context;
            this.images = images == null ? new ArrayList<T>() : images;
        }

        public Builder<T> setStartPosition(int startPosition) {
            this.startPosition = startPosition;
            return this;
        }

        public Builder<T> setImageChangeListener(OnImageChangeListener listener) {
            this.imageChangeListener = listener;
            return this;
        }

        public Builder<T> setOverlayView(View overlayView) {
            this.overlayView = overlayView;
            return this;
        }

        public ImageViewer show() {
            ImageViewer viewer = new ImageViewer(this);
            viewer.show();
            return viewer;
        }
    }
}
