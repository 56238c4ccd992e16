/*
 * Shows a camera preview and, on each tap of the take-photo text, captures a JPEG, stores it twice
 * and shows a copy on screen. A tap calls takePhoto, which passes three callbacks to the
 * CameraSurfaceView. Only the JPEG callback has a body. That callback restarts preview and writes
 * the camera bytes under a UUID name via saveFile. It then decodes them, builds a display copy
 * with AddTimeWatermark, and re-encodes the decoded bitmap to a timestamp-named file via
 * getImagePath. The isClick flag, shared by takePhoto and the JPEG callback, lets only one capture
 * run at a time.
 */
package com.obtatix.zhuangjia.ui.activity;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.hardware.Camera;
import android.os.Bundle;
import android.os.Environment;
import android.text.format.DateFormat;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.obtatix.zhuangjia.R;
import com.obtatix.zhuangjia.ui.base.SwipeRefreshBaseActivity;
import com.obtatix.zhuangjia.utils.LogUtils;
import com.obtatix.zhuangjia.utils.ToastUtil;
import com.obtatix.zhuangjia.widget.CameraSurfaceView;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.UUID;

public class CameraActivity extends SwipeRefreshBaseActivity {
    private CameraSurfaceView mCameraSurfaceView; //预览界面
    private ImageView img_take_photo; //展示拍摄的图片
    /**
     * Capture gate: cleared when a capture starts and set again only at the end of the JPEG
     * callback, so taps in between are ignored.
     */
    private boolean isClick = true;
    /**
     * Resolved once when the class loads; saveFile creates this directory when it is missing.
     */
    private static final String PATH_IMAGES = Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator + "easy_check";//本地存储路径
    @Override
    public int providerLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The views looked up below come from this layout, not from the one returned by
        // providerLayoutId.
        setContentView(R.layout.activity_take_photo);
        TextView tv_take_photo = (TextView) findViewById(R.id.tv_take_photo);
        img_take_photo = (ImageView) findViewById(R.id.img_take_photo);
        mCameraSurfaceView = (CameraSurfaceView) findViewById(R.id.sv_camera);
        tv_take_photo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                takePhoto();
            }
        });
    }

    /**
     * 执行拍照
     */
    @Override
    public void takePhoto() {
        // A second tap before the JPEG callback has finished finds the flag false and does
        // nothing.
        if (isClick) {
            isClick = false;
            mCameraSurfaceView.takePicture(mShutterCallback, rawPictureCallback, jpegPictureCallback);
        }
    }

    //因为快门被点击所要作的操作
    private Camera.ShutterCallback mShutterCallback = new Camera.ShutterCallback() {
        // Left empty; it and the empty raw callback are still handed to takePicture with the JPEG
        // callback.
        @Override
        public void onShutter() {

        }
    };
    //捕获未压缩原图数据的回调接口
    private Camera.PictureCallback rawPictureCallback = new Camera.PictureCallback() {
        @Override
        public void onPictureTaken(byte[] data, Camera camera) {

        }
    };
    //捕获JPEG压缩格式图像数据的回调接口
    private Camera.PictureCallback jpegPictureCallback = new Camera.PictureCallback() {

        @Override
        public void onPictureTaken(final byte[] data, Camera camera) {
            mCameraSurfaceView.startPreview();  //如果不再次开启的话得倒退才能显示拍摄预览
            // First copy: the camera's JPEG bytes unchanged, under a random UUID name in
            // PATH_IMAGES.
            saveFile(data);
            // 加载并显示图片
            Bitmap bitmap = BitmapFactory.decodeByteArray(data, 0, data.length);
            Bitmap mTimeWatermark = AddTimeWatermark(bitmap);  //复制一份用于展示的图片
            //拍照时间命名图片 (并实现一张图片保存在SD卡中)
            long dateTaken = System.currentTimeMillis();
            // The name only has one-second resolution, so two shots in the same second map to the
            // same file; getImagePath then gets false from createNewFile, writes nothing and still
            // returns the path.
            CharSequence nowDate = DateFormat.format("yyyy-MM-dd kk.mm.ss", dateTaken);
            String name = nowDate.toString() + ".jpg";
            // Second copy: because bitmap is passed non-null, getImagePath re-encodes the decoded
            // bitmap as JPEG at quality 100 instead of writing data; the returned path is only
            // logged.
            String picPath = getImagePath(Environment.getExternalStorageDirectory().toString() +"/zhuangjia/",name, bitmap,data);
            LogUtils.i("picPath ===   " + picPath);
            img_take_photo.setImageBitmap(mTimeWatermark);
            ToastUtil.show("拍照成功");
            // Set back only after both writes and the display update, so the next capture cannot
            // overlap this one's file work.
            isClick = true;
        }
    };

    /**
     * Creates path if missing and writes filename inside it only when the file is new. It returns
     * path plus filename on success or when the file already exists, and null after an
     * IOException. path must end with a separator, since filePath is plain concatenation, e.g.
     * ".../zhuangjia/" + "name.jpg".
     */
    private String getImagePath(String path, String filename, Bitmap bitmap,byte[] data) {
        FileOutputStream fos = null;
        String filePath = path + filename;
        try {
            File dir = new File(path);
            if (!dir.exists())
                dir.mkdirs();
            File file = new File(path, filename);
            if (file.createNewFile()) {
                // 创建文件
                fos = new FileOutputStream(file);// 输出流
                // data is written only when the caller passes a null bitmap.
                if (bitmap != null)
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos);
                else
                    fos.write(data);// 通过输出流将原始JPEG数据写入file
            }
            return filePath;
        } catch (FileNotFoundException e) {
            Log.e("", e.getMessage());
        } catch (IOException e) {
            Log.e("", e.getMessage());
        } finally {
            // Close errors are swallowed, so they never replace the value already being returned.
            if (fos != null)
                try {
                    fos.close();
                } catch (Throwable t) {
                }
        }
        return null;
    }

    /**
     * 复制图片并准备时间水印的画笔（文字未绘制到图片上）
     */
    private Bitmap AddTimeWatermark(Bitmap mBitmap) {
        // 获取原始图片的宽与高
        int mBitmapWidth = mBitmap.getWidth();
        int mBitmapHeight = mBitmap.getHeight();

        // A bitmap created from width, height and config is new and mutable, so the copy drawn
        // here and shown on screen is separate from the decoded bitmap that getImagePath saves.
        Bitmap mNewBitmap = Bitmap.createBitmap(mBitmapWidth, mBitmapHeight, Bitmap.Config.ARGB_8888);
        Canvas mCanvas = new Canvas(mNewBitmap);
        // 往位图中开始画入原始图片
        mCanvas.drawBitmap(mBitmap, 0, 0, null);

        // 文字画笔
        Paint mPaint = new Paint();

        String mDate;
        // hh is the 12-hour clock and EEEE the full weekday name in the default locale.
        SimpleDateFormat bartDateFormat = new SimpleDateFormat(
                "yyyy-MM-dd hh:mm:ss EEEE");
        Date date = new Date();
        mDate = bartDateFormat.format(date);

        mPaint.setColor(Color.RED);
        mPaint.setTextSize(20);

        // Returns the plain copy; the caller shows it in img_take_photo.
        return mNewBitmap;
    }

    /**
     * 路径要与自己sd卡保存图片的路径对应
     */
    public void saveFile(byte[] data) {
        String fileName = null;
        FileOutputStream outputStream = null;
        // A random UUID name keeps each call from overwriting an earlier photo in the same
        // directory.
        fileName = UUID.randomUUID().toString() + ".jpg";
        try {
            File file = new File(PATH_IMAGES);
            if (!file.exists()) {
                file.mkdirs();
            }
            // Every exception in this block is printed and swallowed, so saveFile returns normally
            // either way and the JPEG callback carries on.
            outputStream = new FileOutputStream(PATH_IMAGES + File.separator + fileName);
            try {
                BufferedOutputStream bos = new BufferedOutputStream(outputStream);
                bos.write(data, 0, data.length);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            try {
                if (outputStream != null)
                    outputStream.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }
}
