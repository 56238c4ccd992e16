package com.obtatix.zhuangjia.utils;

import android.content.Context;

import com.bumptech.glide.load.resource.bitmap.CircleCrop;

/** Glide transformation cutting a picture to a circle (head pictures): Glide's circle crop. */
public class GlideCircleTransform extends CircleCrop {

    public GlideCircleTransform(Context context) {
        super();
    }
}
