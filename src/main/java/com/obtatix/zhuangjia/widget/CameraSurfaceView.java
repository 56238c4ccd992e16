/*
 * Binds the back camera to this view's surface: surfaceCreated opens it and attaches the holder,
 * surfaceChanged starts the preview, and surfaceDestroyed stops and releases it. mCamera is null
 * whenever no camera is held, and each method that uses it checks for null first, so calls before
 * the surface exists or after a failed open do nothing.
 */
package com.obtatix.zhuangjia.widget;

import android.content.Context;
import android.hardware.Camera;
import android.util.AttributeSet;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import java.io.IOException;

/**
 * Live picture of the back camera. The camera is opened when the surface appears and released
 * when it goes; takePicture hands the shot to the callbacks, after which the preview stands still
 * until startPreview.
 */
public class CameraSurfaceView extends SurfaceView implements SurfaceHolder.Callback {
    private Camera mCamera;

    public CameraSurfaceView(Context context) {
        this(context, null);
    }

    public CameraSurfaceView(Context context, AttributeSet attrs) {
        super(context, attrs);
        getHolder().addCallback(this);
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        try {
            mCamera = Camera.open();
            if (mCamera != null) {
                // Turns the preview by 90 degrees for an upright device; this affects only what is
                // displayed, not the picture data.
                mCamera.setDisplayOrientation(90);
                mCamera.setPreviewDisplay(holder);
            }
        } catch (IOException | RuntimeException e) {
            // Any failure to open or attach the camera frees whatever was taken and leaves mCamera
            // null, so the view just stays blank.
            releaseCamera();
        }
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
        // Also runs on every later size or format change, starting the preview again on the same
        // camera.
        startPreview();
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        releaseCamera();
    }

    public void startPreview() {
        if (mCamera != null) {
            mCamera.startPreview();
        }
    }

    public void takePicture(Camera.ShutterCallback shutter, Camera.PictureCallback raw, Camera.PictureCallback jpeg) {
        if (mCamera != null) {
            mCamera.takePicture(shutter, raw, jpeg);
        }
    }

    private void releaseCamera() {
        if (mCamera != null) {
            mCamera.stopPreview();
            mCamera.release();
            mCamera = null;
        }
    }
}
