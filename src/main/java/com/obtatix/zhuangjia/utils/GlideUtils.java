/*
 * Loads an image URL into an ImageView that is found by id inside a given parent view, using Glide
 * with a shared placeholder drawable shown until the image arrives.
 */
package com.obtatix.zhuangjia.utils;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.obtatix.zhuangjia.R;

public class GlideUtils {

    /**
     * 图片利用Glide加载
     */
    public static void glideImage(Context context, String imageUrl, View view, int id) {
        // The cast requires the view with this id to be an ImageView, and any other type throws
        // ClassCastException.
        ImageView image = (ImageView) view.findViewById(id);
        Glide.with(context)
                .load(imageUrl)
                .apply(new RequestOptions().centerCrop().placeholder(R.drawable.ic_nearby_placeholder))
                .into(image);
    }

    /**
     * 图片利用Glide加载(圆角style)
     */
    public static void glideImageFillet(Context context, String imageUrl, View view, int id) {
        // Passes 4 to GlideRoundTransform and, unlike glideImage, applies no centerCrop.
        ImageView image = (ImageView) view.findViewById(id);
        Glide.with(context)
                .load(imageUrl)
                .apply(new RequestOptions()
                        .transform(new GlideRoundTransform(context, 4))
                        .placeholder(R.drawable.ic_nearby_placeholder))
                .into(image);
    }
}
