// Stand-in for TakePhoto (org.devio.takephoto): the picker itself. It opens the system's gallery
// or camera, turns what comes back into files (content is copied into the app's cache), and
// compresses them when a CompressConfig is set; without one the compressed path is the original.
package org.devio.takephoto.app;

import android.app.Activity;
import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.provider.MediaStore;
import android.support.v4.app.Fragment;

import org.devio.takephoto.compress.CompressConfig;
import org.devio.takephoto.model.TImage;
import org.devio.takephoto.model.TResult;
import org.devio.takephoto.model.TakePhotoOptions;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;

/**
 * Starts the system picker or camera from the fragment when there is one, else from the activity,
 * and turns the result into files in onActivityResult, so the host must route its results here;
 * other request codes are ignored. A multiple pick keeps at most limit images, a non-OK result
 * reports a cancel, and an empty or failed copy or compression reports a failure.
 */
public class TakePhotoImpl implements TakePhoto {

    private static final int RC_PICK = 0x7d01;
    private static final int RC_PICK_MULTIPLE = 0x7d02;
    private static final int RC_CAPTURE = 0x7d03;

    private final Activity activity;
    private final Fragment fragment;
    private final TakeResultListener listener;
    private TakePhotoOptions options;
    private CompressConfig compressConfig;
    private Uri captureUri;
    private int limit = 1;

    public TakePhotoImpl(Activity activity, TakeResultListener listener) {
        this.activity = activity;
        this.fragment = null;
        this.listener = listener;
    }

    public TakePhotoImpl(Fragment fragment, TakeResultListener listener) {
        this.activity = null;
        this.fragment = fragment;
        this.listener = listener;
    }

    @Override
    public void onPickFromGallery() {
        limit = 1;
        start(new Intent(Intent.ACTION_GET_CONTENT).setType("image/*"), RC_PICK);
    }

    @Override
    public void onPickMultiple(int limit) {
        this.limit = Math.max(1, limit);
        start(new Intent(Intent.ACTION_GET_CONTENT).setType("image/*")
                .putExtra(Intent.EXTRA_ALLOW_MULTIPLE, this.limit > 1), RC_PICK_MULTIPLE);
    }

    @Override
    public void onPickFromCapture(Uri outPutUri) {
        captureUri = outPutUri;
        start(new Intent(MediaStore.ACTION_IMAGE_CAPTURE).putExtra(MediaStore.EXTRA_OUTPUT, outPutUri),
                RC_CAPTURE);
    }

    @Override
    public void setTakePhotoOptions(TakePhotoOptions options) {
        this.options = options;
    }

    @Override
    public void onEnableCompress(CompressConfig config, boolean showCompressDialog) {
        // showCompressDialog is ignored in this stub, unlike the TakePhoto library, which shows a
        // progress dialog while compressing when it is true.
        this.compressConfig = config;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode != RC_PICK && requestCode != RC_PICK_MULTIPLE && requestCode != RC_CAPTURE) {
            return;
        }
        if (resultCode != Activity.RESULT_OK) {
            listener.takeCancel();
            return;
        }
        ArrayList<Uri> uris = new ArrayList<>();
        TImage.FromType from = TImage.FromType.OTHER;
        if (requestCode == RC_CAPTURE) {
            from = TImage.FromType.CAMERA;
            if (captureUri != null) {
                uris.add(captureUri);
            }
        } else if (data != null) {
            ClipData clip = data.getClipData();
            if (clip != null) {
                for (int i = 0; i < clip.getItemCount() && uris.size() < limit; i++) {
                    uris.add(clip.getItemAt(i).getUri());
                }
            } else if (data.getData() != null) {
                uris.add(data.getData());
            }
        }
        ArrayList<TImage> images = new ArrayList<>();
        try {
            for (Uri uri : uris) {
                TImage image = TImage.of(toFile(uri).getPath(), from);
                image.setCompressPath(compressConfig == null ? image.getOriginalPath() : compress(image));
                images.add(image);
            }
        } catch (IOException e) {
            listener.takeFail(TResult.of(images), e.getMessage());
            return;
        }
        if (images.isEmpty()) {
            listener.takeFail(TResult.of(images), "no image");
        } else {
            listener.takeSuccess(TResult.of(images));
        }
    }

    private void start(Intent intent, int requestCode) {
        if (fragment != null) {
            fragment.startActivityForResult(intent, requestCode);
        } else {
            activity.startActivityForResult(intent, requestCode);
        }
    }

    private Context context() {
        return fragment != null ? fragment.getActivity() : activity;
    }

    /** A file-scheme image is used where it is; other content is copied into the cache. */
    private File toFile(Uri uri) throws IOException {
        if ("file".equals(uri.getScheme())) {
            return new File(uri.getPath());
        }
        File out = new File(context().getCacheDir(), "takephoto_" + System.nanoTime() + ".jpg");
        try (InputStream in = context().getContentResolver().openInputStream(uri);
             OutputStream os = new FileOutputStream(out)) {
            if (in == null) {
                throw new IOException("cannot read " + uri);
            }
            byte[] buf = new byte[8192];
            for (int n; (n = in.read(buf)) > 0; ) {
                os.write(buf, 0, n);
            }
        }
        return out;
    }

    private String compress(TImage image) throws IOException {
        File raw = new File(image.getOriginalPath());
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        bounds.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(raw.getPath(), bounds);
        int longer = Math.max(bounds.outWidth, bounds.outHeight);
        BitmapFactory.Options decode = new BitmapFactory.Options();
        decode.inSampleSize = 1;
        while (longer / decode.inSampleSize > compressConfig.getMaxPixel()) {
            decode.inSampleSize *= 2;
        }
        Bitmap bitmap = BitmapFactory.decodeFile(raw.getPath(), decode);
        if (bitmap == null) {
            throw new IOException("not an image: " + raw.getPath());
        }
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        int quality = 90;
        bitmap.compress(Bitmap.CompressFormat.JPEG, quality, bytes);
        while (bytes.size() > compressConfig.getMaxSize() && quality > 10) {
            quality -= 10;
            bytes.reset();
            bitmap.compress(Bitmap.CompressFormat.JPEG, quality, bytes);
        }
        File out = new File(context().getCacheDir(), "takephoto_compress_" + System.nanoTime() + ".jpg");
        try (OutputStream os = new FileOutputStream(out)) {
            bytes.writeTo(os);
        }
        if (!compressConfig.isReserveRaw() && image.getFromType() == TImage.FromType.CAMERA) {
            raw.delete();
        }
        return out.getPath();
    }
}
