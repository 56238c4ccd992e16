/*
 * Hands each picture source given to setImages straight to Glide, which loads it into the page's
 * ImageView.
 */
package com.obtatix.zhuangjia.widget.banner;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

/** Loads Banner pictures with Glide. */
public class GlideImageLoader extends ImageLoader {

    @Override
    public void displayImage(Context context, Object path, ImageView imageView) {
        Glide.with(context).load(path).into(imageView);
    }
}
