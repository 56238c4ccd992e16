/*
 * Hands the picture picker's image loading to Glide, which ties each request to the given
 * activity's lifecycle.
 */
package com.obtatix.zhuangjia.utils;

import android.app.Activity;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.obtatix.zhuangjia.widget.ImagePicker;

/** Shows the picture picker's pictures with Glide. */
public class GlideImageLoader implements ImagePicker.ImageLoader {

    @Override
    public void displayImage(Activity activity, String path, ImageView imageView, int width, int height) {
        // override decodes the picture at width by height, and centerCrop fills that box by
        // cutting off whatever sticks out.
        Glide.with(activity).load(path).apply(new RequestOptions().override(width, height).centerCrop()).into(imageView);
    }
}
