package com.obtatix.zhuangjia.widget.banner;

import android.content.Context;
import android.widget.ImageView;

/** Puts a Banner picture (whatever setImages was given: a url, a resource...) into its view. */
public abstract class ImageLoader {

    public abstract void displayImage(Context context, Object path, ImageView imageView);

    public ImageView createImageView(Context context) {
        ImageView imageView = new ImageView(context);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        return imageView;
    }
}
