/*
 * Shows a live camera picture on this surface and takes one photo at a time. The surface callbacks
 * drive the camera's life: creation opens the camera for the chosen side, a size change starts the
 * preview, and destruction stops and releases it. takePicture and setFocus act only while a camera
 * is open and no shot is pending. isTaking is set by takePicture and cleared only by start, so
 * after a shot both wait for start.
 */
package com.obtatix.zhuangjia.widget.camare;

import android.content.Context;
import android.hardware.Camera;
import android.util.AttributeSet;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import java.io.IOException;

/**
 * Camera preview for taking a photo: shows the back or front camera (setCheangeCamera), focuses
 * on setFocus with a FocusView showing it, and on takePicture hands the JPEG bytes to the
 * OnCameraStatusListener. After a shot the preview stands still until start.
 */
public class CameraPreview extends SurfaceView implements SurfaceHolder.Callback {
    /**
     * Null whenever no camera is open: before the surface exists, after release, when no camera
     * faces the chosen side, or after opening failed. Every public action checks it.
     */
    private Camera mCamera;
    private boolean isFront;
    /**
     * True from takePicture until start runs again, which blocks a second shot and focusing in
     * between.
     */
    private boolean isTaking;
    private FocusView mFocusView;
    private OnCameraStatusListener mListener;

    public CameraPreview(Context context) {
        this(context, null);
    }

    public CameraPreview(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Registers for the surface callbacks that open, start and release the camera.
        getHolder().addCallback(this);
    }

    public void setFocusView(FocusView focusView) {
        mFocusView = focusView;
    }

    public void setOnCameraStatusListener(OnCameraStatusListener listener) {
        mListener = listener;
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        openCamera();
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
        start();
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        releaseCamera();
    }

    private void openCamera() {
        // Releases any camera already held, so switching sides never keeps two open, and mCamera
        // stays null unless a match is found below.
        releaseCamera();
        int facing = isFront ? Camera.CameraInfo.CAMERA_FACING_FRONT : Camera.CameraInfo.CAMERA_FACING_BACK;
        try {
            Camera.CameraInfo info = new Camera.CameraInfo();
            // Opens the first camera whose facing matches. If none matches, mCamera stays null and
            // nothing is shown.
            for (int i = 0; i < Camera.getNumberOfCameras(); i++) {
                Camera.getCameraInfo(i, info);
                if (info.facing == facing) {
                    mCamera = Camera.open(i);
                    break;
                }
            }
            if (mCamera != null) {
                // Turns the preview a fixed 90 degrees, whatever the screen's current rotation.
                mCamera.setDisplayOrientation(90);
                mCamera.setPreviewDisplay(getHolder());
            }
        } catch (IOException | RuntimeException e) {
            // A failure in opening or in setting the display leaves no half-set camera: it is
            // released and mCamera is null again.
            releaseCamera();
        }
    }

    /** (Re)starts the live picture. */
    public void start() {
        if (mCamera != null) {
            mCamera.startPreview();
            isTaking = false;
        }
    }

    public void takePicture() {
        if (mCamera == null || isTaking) {
            return;
        }
        // Set before the call so a second tap during capture returns early.
        isTaking = true;
        // Only the JPEG callback is given, with no shutter or raw callback, so data is the
        // compressed image.
        mCamera.takePicture(null, null, new Camera.PictureCallback() {
            @Override
            public void onPictureTaken(byte[] data, Camera camera) {
                if (mListener != null) {
                    mListener.onCameraStopped(data);
                }
            }
        });
    }

    /** Switches to the front (true) or back camera. */
    public void setCheangeCamera(boolean front) {
        isFront = front;
        // With a valid surface the switch happens at once. Otherwise only the flag is stored, and
        // surfaceCreated later opens the chosen side.
        if (getHolder().getSurface() != null && getHolder().getSurface().isValid()) {
            openCamera();
            start();
        }
    }

    public void setFocus() {
        if (mCamera == null || isTaking) {
            return;
        }
        if (mFocusView != null) {
            mFocusView.beginFocus();
        }
        // autoFocus throws a RuntimeException when starting focus fails. The catch then ends the
        // frame in red so it is not left white.
        try {
            mCamera.autoFocus(new Camera.AutoFocusCallback() {
                @Override
                public void onAutoFocus(boolean success, Camera camera) {
                    if (mFocusView != null) {
                        mFocusView.endFocus(success);
                    }
                }
            });
        } catch (RuntimeException e) {
            if (mFocusView != null) {
                mFocusView.endFocus(false);
            }
        }
    }

    private void releaseCamera() {
        if (mCamera != null) {
            // The preview is stopped before release, and mCamera is nulled so later calls see no
            // camera.
            mCamera.stopPreview();
            mCamera.release();
            mCamera = null;
        }
    }

    public interface OnCameraStatusListener {
        void onCameraStopped(byte[] data);
    }
}
