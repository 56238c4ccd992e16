// Stand-in for TakePhoto (org.devio.takephoto): picks images from the gallery or the camera and
// hands them, compressed when asked, to a TakeResultListener.
package org.devio.takephoto.app;

import android.content.Intent;
import android.net.Uri;

import org.devio.takephoto.compress.CompressConfig;
import org.devio.takephoto.model.TResult;
import org.devio.takephoto.model.TakePhotoOptions;

public interface TakePhoto {

    /** Picks one image from the gallery. */
    void onPickFromGallery();

    /** Picks up to limit images from the gallery. */
    void onPickMultiple(int limit);

    /** Takes a photo with the camera into outPutUri. */
    void onPickFromCapture(Uri outPutUri);

    void setTakePhotoOptions(TakePhotoOptions options);

    /** Compresses every later result with config. */
    void onEnableCompress(CompressConfig config, boolean showCompressDialog);

    /** To be called from the host's onActivityResult. */
    void onActivityResult(int requestCode, int resultCode, Intent data);

    interface TakeResultListener {

        void takeSuccess(TResult result);

        void takeFail(TResult result, String msg);

        void takeCancel();
    }
}
