package com.obtatix.zhuangjia.utils;

import android.content.Context;
import android.graphics.Bitmap;

import java.io.Closeable;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/** Files the app writes for itself. */
public class FileUtil {

    /**
     * Writes a picture as JPEG (quality 80) under the given name in the app's cache folder and
     * returns its path; null when it cannot be written or there is no picture.
     */
    public static String saveFile(Context context, String fileName, Bitmap bitmap) {
        if (bitmap == null) {
            return null;
        }
        File file = new File(context.getCacheDir(), fileName);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 80, out);
            return file.getAbsolutePath();
        } catch (IOException e) {
            return null;
        }
    }

    /** Closes the stream, if any, and ignores a failure to close it. */
    public static void closeQuietly(Closeable c) {
        if (c == null) return;
        try {
            c.close();
        } catch (IOException ignored) {
        }
    }
}
