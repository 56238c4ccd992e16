package com.obtatix.zhuangjia.utils;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

/** Picture shrinking before upload. */
public class BitmapUtils {

    /**
     * Decodes a picture file halved as often as needed to fit in maxHeight x maxWidth pixels; null
     * when the file is no picture.
     */
    public static Bitmap getimage(String srcPath, float maxHeight, float maxWidth) {
        BitmapFactory.Options opts = new BitmapFactory.Options();
        opts.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(srcPath, opts);
        int sample = 1;
        while (opts.outHeight / (float) sample > maxHeight || opts.outWidth / (float) sample > maxWidth) {
            sample *= 2;
        }
        opts.inJustDecodeBounds = false;
        opts.inSampleSize = sample;
        return BitmapFactory.decodeFile(srcPath, opts);
    }
}
