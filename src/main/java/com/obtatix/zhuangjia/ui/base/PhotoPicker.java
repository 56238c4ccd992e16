package com.obtatix.zhuangjia.ui.base;

import android.content.Context;
import android.net.Uri;

import org.devio.takephoto.app.TakePhoto;
import org.devio.takephoto.compress.CompressConfig;
import org.devio.takephoto.model.TakePhotoOptions;

import java.io.File;

/**
 * How the base screens and fragments start TakePhoto: every picture is compressed to at most
 * 1 MB and 2000 px on its longer side before it reaches takeSuccess.
 */
final class PhotoPicker {

    private PhotoPicker() {
    }

    /** Takes a photo with the camera into a new file of the app's cache. */
    static void capture(TakePhoto takePhoto, Context context) {
        configCompress(takePhoto);
        File file = new File(context.getCacheDir(), "photo_" + System.currentTimeMillis() + ".jpg");
        takePhoto.onPickFromCapture(Uri.fromFile(file));
    }

    /** Picks up to limit pictures from the gallery (the app's own gallery when asked). */
    static void album(TakePhoto takePhoto, int limit, boolean withOwnGallery) {
        configCompress(takePhoto);
        takePhoto.setTakePhotoOptions(new TakePhotoOptions.Builder()
                .setWithOwnGallery(withOwnGallery).create());
        if (limit > 1) {
            takePhoto.onPickMultiple(limit);
        } else {
            takePhoto.onPickFromGallery();
        }
    }

    private static void configCompress(TakePhoto takePhoto) {
        CompressConfig config = new CompressConfig.Builder()
                .setMaxSize(1048576)
                .setMaxPixel(2000)
                .enableReserveRaw(false)
                .create();
        takePhoto.onEnableCompress(config, true);
    }
}
