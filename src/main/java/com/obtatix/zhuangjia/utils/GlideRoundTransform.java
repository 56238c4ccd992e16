/*
 * A Glide bitmap transformation that centre-crops a picture to the target size and then rounds its
 * corners by a radius fixed in pixels when the object is built. equals, hashCode and
 * updateDiskCacheKey all derive from the class ID and that radius, so Glide's memory and disk
 * caches treat two instances with the same radius as one transformation.
 */
package com.obtatix.zhuangjia.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.support.annotation.NonNull;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.TransformationUtils;

import java.nio.ByteBuffer;
import java.nio.charset.Charset;
import java.security.MessageDigest;

/** Glide transformation: centre-crop the picture, then round its corners by dp density-independent pixels. */
public class GlideRoundTransform extends BitmapTransformation {
    private static final String ID = "com.obtatix.zhuangjia.utils.GlideRoundTransform";
    private final int radius;

    public GlideRoundTransform(Context context, int dp) {
        // Converts dp to pixels once: at density 2.0, dp 8 gives a radius of 16, and Math.round
        // keeps the nearest whole pixel.
        radius = Math.round(context.getResources().getDisplayMetrics().density * dp);
    }

    @Override
    protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        // Cropping first means the radius is applied to the output-sized bitmap.
        Bitmap cropped = TransformationUtils.centerCrop(pool, toTransform, outWidth, outHeight);
        return TransformationUtils.roundedCorners(pool, cropped, radius);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof GlideRoundTransform && ((GlideRoundTransform) o).radius == radius;
    }

    @Override
    public int hashCode() {
        return ID.hashCode() * 31 + radius;
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        messageDigest.update(ID.getBytes(Charset.forName("UTF-8")));
        // Adds the radius as four big-endian bytes, so transformations with different radii get
        // different disk cache keys.
        messageDigest.update(ByteBuffer.allocate(4).putInt(radius).array());
    }
}
