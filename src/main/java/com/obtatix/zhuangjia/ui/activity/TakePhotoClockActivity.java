/*
 * Takes a check-in photo with a custom camera preview, gets a location fix from the AMap client,
 * and uploads both with the source code passed in the intent. onCreate reads the house coordinates
 * and extras, starts location and registers for camera callbacks. The shutter clears the
 * coordinates, restarts location and takes a picture. onCameraStopped decodes, rotates and saves
 * the image, then switches to the review layout. Confirm submits at once if a fix exists;
 * otherwise it sets isSubmit and the location listener submits when the fix arrives. setSubmit
 * warns through a dialog when the photo is over 2000 m from the house, and accelerometer movement
 * triggers a refocus.
 */
package com.obtatix.zhuangjia.ui.activity;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.media.ExifInterface;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.text.format.DateFormat;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.maps.AMapUtils;
import com.amap.api.maps.model.LatLng;
import com.obtatix.zhuangjia.App;
import com.obtatix.zhuangjia.Constants;
import com.obtatix.zhuangjia.R;
import com.obtatix.zhuangjia.javabean.MessageEvent;
import com.obtatix.zhuangjia.network.APIFactory;
import com.obtatix.zhuangjia.network.APIService;
import com.obtatix.zhuangjia.ui.base.SwipeRefreshBaseActivity;
import com.obtatix.zhuangjia.utils.AESUtils;
import com.obtatix.zhuangjia.utils.AppHelper;
import com.obtatix.zhuangjia.utils.LogUtils;
import com.obtatix.zhuangjia.utils.ToastUtil;
import com.obtatix.zhuangjia.widget.MyDialog;
import com.obtatix.zhuangjia.widget.camare.CameraPreview;
import com.obtatix.zhuangjia.widget.camare.FocusView;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class TakePhotoClockActivity extends SwipeRefreshBaseActivity implements CameraPreview.OnCameraStatusListener, SensorEventListener {
    public static final Uri IMAGE_URI = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
    private static final String TAG = "TakePhotoClockActivity";
    @Bind(R.id.cameraPreview)
    CameraPreview cameraPreview;
    @Bind(R.id.take_photo_address)
    TextView takePhotoAddress;
    @Bind(R.id.take_photo_layout)
    RelativeLayout takePhotoLayout;
    @Bind(R.id.rl_pic)
    RelativeLayout rlPic;
    @Bind(R.id.iv_pic)
    ImageView ivPic;
    @Bind(R.id.view_focus)
    FocusView viewFocus;
    boolean isFront = false;//是否是前置摄像头，默认是后置摄像头
    /**
     * Each successful fix stops this client, so every startLocation call (shutter, or confirm
     * without a fix) yields one fresh fix.
     */
    public AMapLocationClient mLocationClient = null;
    /**
     * Set by onCameraStopped; it is null when saving failed, and saveRealPic then sends no file
     * part.
     */
    private String picPath;
    /**
     * Taken from the intent with a default of 0; a 0 in either house coordinate turns off the
     * distance check in setSubmit.
     */
    private double latitudeHouse;
    private double longitudeHouse;
    private String sourceCode;
    private String realPic;
    /**
     * Latest device fix; 0 in either value means no fix since the last shutter press, and that is
     * what rl_confirm tests.
     */
    private double latitudeMap;
    private double longitudeMap;
    private String address;
    /**
     * True while the user has confirmed but no fix has arrived; the location listener then calls
     * setSubmit. Back and remake clear it so a late fix does not upload.
     */
    private boolean isSubmit;

    @Override
    public int providerLayoutId() {
        return R.layout.activity_take_photo_for_house;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //拿到房源的经纬度
        latitudeHouse = getIntent().getDoubleExtra("latitudeHouse", 0);
        longitudeHouse = getIntent().getDoubleExtra("longitudeHouse", 0);
        sourceCode = getIntent().getStringExtra("sourceCode");
        realPic = getIntent().getStringExtra("realPic");
        LogUtils.i("实地打卡== " + realPic);
        initLocation();
        cameraPreview.setFocusView(viewFocus);
        cameraPreview.setOnCameraStatusListener(this);
        mSensorManager = (SensorManager) getSystemService(Context.SENSOR_SERVICE);
        mAccel = mSensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
    }

    /**
     * Uses high-accuracy mode with a 2000 ms interval and a 20000 ms HTTP timeout. The address is
     * requested so the listener can show it. The interval only matters until the first good fix,
     * because the listener stops the client.
     */
    private void initLocation() {
        try {
            mLocationClient = new AMapLocationClient(getApplicationContext());
        } catch (Exception e) {
        }
        mLocationClient.setLocationListener(mLocationListener);
        AMapLocationClientOption option = new AMapLocationClientOption();
        option.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        option.setInterval(2000);
        option.setNeedAddress(true);
        option.setHttpTimeOut(20000);
        mLocationClient.setLocationOption(option);
        mLocationClient.startLocation();
    }

    @Override
    protected void onStop() {
        super.onStop();
        if (mLocationClient != null) {
            mLocationClient.stopLocation();//停止定位
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mLocationClient != null) {
            mLocationClient.onDestroy();//销毁定位客户端
        }
    }

    /**
     * 重力感应器
     */
    private SensorManager mSensorManager;
    private Sensor mAccel;

    @Override
    protected void onResume() {
        super.onResume();
        // The accelerometer listener runs only between onResume and onPause at the UI rate, so it
        // does not keep running after the activity leaves the foreground.
        mSensorManager.registerListener(this, mAccel, SensorManager.SENSOR_DELAY_UI);
    }

    @Override
    protected void onPause() {
        super.onPause();
        mSensorManager.unregisterListener(this);
    }

    /**
     * Ignores null results and any non-zero error code. On success it stores the coordinates,
     * shows the address and stops the client. If a confirm was waiting, it finishes the submission
     * here.
     */
    public AMapLocationListener mLocationListener = new AMapLocationListener() {
        @Override
        public void onLocationChanged(AMapLocation aMapLocation) {
            if (aMapLocation != null) {
                if (aMapLocation.getErrorCode() == 0) {
                    LogUtils.i("aMapLocation== " + aMapLocation);
                    //可在其中解析amapLocation获取相应内容。
                    latitudeMap = aMapLocation.getLatitude();
                    longitudeMap = aMapLocation.getLongitude();
                    address = aMapLocation.getAddress();
                    takePhotoAddress.setText(address);
                    mLocationClient.stopLocation();
                    if (isSubmit) {
                        setSubmit();
                    }
                }
            }
        }
    };

    /**
     * 旋转图片角度
     */
    private Bitmap rotateBitmap(Bitmap origin, int alpha) {
        // Rotates about the bitmap's centre. Null or a 0 angle returns the input as is. Otherwise
        // the input is recycled, so callers must use only the returned bitmap; at 90 degrees a
        // 4000x3000 image comes back 3000x4000.
        if (origin == null || alpha == 0) {
            return origin;
        }
        Matrix matrix = new Matrix();
        matrix.setRotate(alpha, origin.getWidth() / 2, origin.getHeight() / 2);
        Bitmap newBM = Bitmap.createBitmap(origin, 0, 0, origin.getWidth(), origin.getHeight(), matrix, true);
        origin.recycle();
        return newBM;
    }

    @Override
    public void onCameraStopped(byte[] data) {

        // The JPEG bytes are decoded and rotated by 90 degrees only when SDK_INT is above 24;
        // older versions keep the decoded orientation. The file name uses the capture time with
        // the kk (1-24 hour) pattern. Because the decoded bitmap is passed, getImagePath writes
        // the re-encoded bitmap, and the raw bytes are written only if decoding returned null.
        int degree = 90;
        Bitmap mPortraitBitmap = BitmapFactory.decodeByteArray(data, 0, data.length);
        if (Build.VERSION.SDK_INT > 24) {
            mPortraitBitmap = rotateBitmap(mPortraitBitmap, degree);
        }
        long dateTaken = System.currentTimeMillis();
        String filename = DateFormat.format("yyyy-MM-dd kk.mm.ss", dateTaken).toString() + ".jpg";
        picPath = getImagePath(Environment.getExternalStorageDirectory().toString() + "/zhuangjia/", filename, mPortraitBitmap, data);
        LogUtils.i("picPath ===   " + picPath);
        ivPic.setImageBitmap(mPortraitBitmap);
        showCropperLayout();
    }

    private void showCropperLayout() {
        // Hides the capture controls and shows the captured image with its remake and confirm
        // buttons; showTakePhotoLayout does the reverse.
        takePhotoLayout.setVisibility(View.GONE);
        rlPic.setVisibility(View.VISIBLE);
        cameraPreview.start();
    }

    private void showTakePhotoLayout() {
        takePhotoLayout.setVisibility(View.VISIBLE);
        rlPic.setVisibility(View.GONE);
    }


    @OnClick({R.id.tv_back, R.id.tv_back2, R.id.rl_take_photo, R.id.tv_remake, R.id.rl_confirm, R.id.iv_change_camera})
    public void onViewClicked(View view) {
        // tv_back closes the screen. tv_back2 and tv_remake both drop any pending submit and go
        // back to the capture layout.
        switch (view.getId()) {
            //---------------------拍照界面--------------------
            case R.id.tv_back:
                finish();
                break;
            case R.id.tv_back2:
                isSubmit = false;
                showTakePhotoLayout();
                break;
            case R.id.rl_take_photo:
                if (cameraPreview != null) {
                    // Location is restarted at capture time, the earlier fix cleared, so the
                    // coordinates sent belong to this photo rather than an earlier fix.
                    latitudeMap = longitudeMap = 0;
                    mLocationClient.startLocation();
                    cameraPreview.takePicture();
                }
                break;
            case R.id.iv_change_camera:
                // The flag is flipped before being passed on, so each tap alternates between the
                // front and back camera.
                isFront = !isFront;
                cameraPreview.setCheangeCamera(isFront);
                break;
            //---------------------拍照界面--------------------
            case R.id.tv_remake:
                isSubmit = false;
                showTakePhotoLayout();
                break;
            case R.id.rl_confirm:
                // A fix exists only if both coordinates are non-zero. Otherwise the submission is
                // deferred: isSubmit is set and location restarts, and onLocationChanged calls
                // setSubmit once a fix arrives.
                if (latitudeMap != 0 && longitudeMap != 0) {
                    setSubmit();
                } else {
                    isSubmit = true;
                    ToastUtil.show("正在请求定位!");
                    mLocationClient.startLocation();
                }

                break;
        }
    }

    public void setSubmit() {
        // The distance check runs only when both house coordinates are known.
        // calculateLineDistance returns metres: 2500 shows the warning dialog, while 2000 or less
        // uploads directly.
        if (latitudeHouse != 0 && longitudeHouse != 0) {
            LatLng house = new LatLng(latitudeHouse, longitudeHouse);
            LatLng now = new LatLng(latitudeMap, longitudeMap);
            float distance = AMapUtils.calculateLineDistance(house,now);
            LogUtils.i("distance == " + distance);
            if (distance > 2000) {
                showTipDialog();
            } else {
                saveRealPic();
            }
        } else {
            saveRealPic();
        }
    }

    /**
     * 打卡☞上传照片
     */
    private void saveRealPic() {
        // The real fields (sourceCode, phoneType and the coordinates) are encoded together by
        // AppHelper.enCodeParamForRetrofit into the single "data" part. version and deviceToken go
        // alongside it as plain-text parts.
        showProgress();
        APIService mApiService = new APIFactory().create(APIService.class);
        //需要加密的参数（真正的参数）
        HashMap<String, String> params = new HashMap<String, String>();
        params.put("sourceCode", sourceCode);
        params.put("phoneType", App.phoneType);
        params.put("longitude", String.valueOf(longitudeMap));
        params.put("latitude", String.valueOf(latitudeMap));
        //版本号
        RequestBody version = RequestBody.create(MediaType.parse("text/plain"), AppHelper.getVersionName());
        //需要加密的参数（真正的参数）加密后
        RequestBody data = RequestBody.create(MediaType.parse("text/plain"), AppHelper.enCodeParamForRetrofit(params));
        //设备编码
        RequestBody deviceToken = RequestBody.create(MediaType.parse("text/plain"), App.deviceId);
        //拼装这些参数
        Map<String, RequestBody> mapParams = new HashMap<String, RequestBody>();
        mapParams.put("data", data);
        mapParams.put("deviceToken", deviceToken);
        mapParams.put("version", version);
        //放入图片
        if (!TextUtils.isEmpty(picPath)) {
            RequestBody file = RequestBody.create(MediaType.parse("image/*"), new File(picPath));
            // The key carries a closing quote and a filename, so Retrofit's part-map header
            // becomes name="realPicfiles"; filename="main.png" for this file part.
            mapParams.put("realPicfiles\"; filename=\"" + "main.png", file);
        }

        // The request runs on the io scheduler and results come back on the main thread. Both
        // branches dismiss the progress shown above. On success a "myRelease" MessageEvent is
        // posted on EventBus and the screen closes. Other codes show the server message, and
        // errors show a generic network toast.
        mApiService.saveRealPic(mapParams)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(rbResponse -> {
                    dismiss();
                    if (rbResponse.code == Constants.SUCCESS) {
                        // The decrypted response body is only logged; nothing else reads it.
                        String s = AESUtils.desAESCode(rbResponse.data);
                        LogUtils.iFull("实地打卡 = " + s);
                        MessageEvent messageEvent = new MessageEvent();
                        messageEvent.setMessage("myRelease");
                        EventBus.getDefault().post(messageEvent);
                        ToastUtil.show("上传成功!");
                        finish();
                    } else {
                        ToastUtil.show(rbResponse.msg);
                    }
                }, throwable -> {
                    throwable.printStackTrace();
                    dismiss();
                    ToastUtil.show("网络异常，请稍后重试");
                });
    }


    public void showTipDialog() {
        // The dialog is set to a fixed width from base280dp with wrap-content height. Cancel only
        // closes it, confirm uploads despite the distance, and the third button places a call
        // through AppHelper.callPhone.
        final MyDialog myDialog = new MyDialog(mActivity, R.layout.dialog_tip_take_photo_clock, Gravity.CENTER, true);
        myDialog.getWindow().setLayout((int) (mContext.getResources().getDimension(R.dimen.base280dp)), ViewGroup.LayoutParams.WRAP_CONTENT);
        TextView tv_callphone = (TextView) myDialog.findViewById(R.id.tv_callphone);
        TextView tv_cancel = (TextView) myDialog.findViewById(R.id.tv_cancel);
        TextView tv_tip = (TextView) myDialog.findViewById(R.id.tv_tip);
        tv_tip.setText("您所拍照的位置与房源所在村落的位置距离较大,会影响您的房源位置准确性,是否继续上传。");
        TextView bt_confirm = (TextView) myDialog.findViewById(R.id.bt_confirm);
        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                myDialog.dismiss();
            }
        });
        bt_confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
               saveRealPic();
                myDialog.dismiss();
            }
        });
        tv_callphone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AppHelper.callPhone();
                myDialog.dismiss();
            }
        });
        myDialog.show();
    }

    /**
     * Creates the directory if needed and writes the bitmap as JPEG at quality 100, or the raw
     * bytes when the bitmap is null. It returns null on an I/O failure. If the file already
     * exists, createNewFile returns false and nothing is written, but the path is still returned.
     * Errors while closing the stream are swallowed.
     */
    private String getImagePath(String path, String name, Bitmap map, byte[] data) {
        String filePath = path + name;
        OutputStream outStream = null;
        try {
            File dir = new File(path);
            if (!dir.exists()) {
                dir.mkdirs();
            }
            File file = new File(path, name);
            if (file.createNewFile()) {
                outStream = new FileOutputStream(file);
                if (map != null)
                    map.compress(Bitmap.CompressFormat.JPEG, 100, outStream);
                else
                    outStream.write(data);
            }
        } catch (FileNotFoundException ex) {
            Log.e(TAG, ex.getMessage());
            return null;
        } catch (IOException ex) {
            Log.e(TAG, ex.getMessage());
            return null;
        } finally {
            try {
                if (outStream != null) {
                    outStream.close();
                }
            } catch (Throwable th) {
            }
        }
        return filePath;
    }

    /**
     * Maps the EXIF orientation tag to 0, 90, 180 or 270 degrees. A missing tag reads as
     * ORIENTATION_NORMAL, and an unreadable file gives 0.
     */
    public int readPictureDegree(String path) {
        int degree = 0;
        try {
            ExifInterface exifInterface = new ExifInterface(path);
            // 读取图片中相机方向信息
            int ori = exifInterface.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);
            switch (ori) {
                case ExifInterface.ORIENTATION_ROTATE_90:
                    degree = 90;
                    break;
                case ExifInterface.ORIENTATION_ROTATE_180:
                    degree = 180;
                    break;
                case ExifInterface.ORIENTATION_ROTATE_270:
                    degree = 270;
                    break;
                default:
                    break;
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return degree;
    }

    /**
     * 旋转图片
     *
     * @return Bitmap
     */
    public Bitmap rotaingImageView(int angle, Bitmap bitmap) {
        //旋转图片 动作
        Matrix matrix = new Matrix();
        matrix.postRotate(90);
        // 创建新的图片
        Bitmap resizedBitmap = Bitmap.createBitmap(bitmap, 0, 0,
                bitmap.getWidth(), bitmap.getHeight(), matrix, true);
        return resizedBitmap;
    }

    /**
     * Copies the input onto a new ARGB_8888 bitmap of the same size and returns that copy.
     */
    private Bitmap AddTimeWatermark(Bitmap mBitmap) {
        int mBitmapWidth = mBitmap.getWidth();
        int mBitmapHeight = mBitmap.getHeight();
        Bitmap mNewBitmap = Bitmap.createBitmap(mBitmapWidth, mBitmapHeight, Bitmap.Config.ARGB_8888);
        Canvas mCanvas = new Canvas(mNewBitmap);
        mCanvas.drawBitmap(mBitmap, 0, 0, null);
        Paint mPaint = new Paint();
        SimpleDateFormat mSimpleDateFormat = new SimpleDateFormat("yyyy-MM-dd hh:mm:ss EEEE");
        String mDate = mSimpleDateFormat.format(new Date());
        mPaint.setColor(Color.RED);
        mPaint.setTextSize(20);
        return mNewBitmap;
    }

    /**
     * 加速器监听
     */

    @Override
    public void onSensorChanged(SensorEvent event) {
        // Values are accelerations in m/s² on the x, y and z axes. The first event seeds the last
        // values, so its deltas are 0. Later, a change over 0.8 on any axis between consecutive
        // events refocuses: x going from 0.1 to 1.0 gives 0.9 and triggers it.
        float x = event.values[0];
        float y = event.values[1];
        float z = event.values[2];
        if (!mInitialized) {
            mLastX = x;
            mLastY = y;
            mLastZ = z;
            mInitialized = true;
        }
        float deltaX = Math.abs(mLastX - x);
        float deltaY = Math.abs(mLastY - y);
        float deltaZ = Math.abs(mLastZ - z);
        mLastX = x;
        mLastY = y;
        mLastZ = z;
        if (deltaX > 0.8 || deltaY > 0.8 || deltaZ > 0.8)
            cameraPreview.setFocus();
    }

    /**
     * Previous readings kept for onSensorChanged; mInitialized stays false until the first event
     * arrives.
     */
    private float mLastX = 0.0f;
    private float mLastY = 0.0f;
    private float mLastZ = 0.0f;
    private boolean mInitialized = false;

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
    }
}
