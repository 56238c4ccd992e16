/*
 * Hosts a two-step registration in fl_container. RegisterFragment is added first and is replaced
 * by RegisterStep2Fragment when its next listener fires. onActivityResult takes a head picture
 * from the camera (request 1) or the gallery (request 2). It decodes the picture once for its
 * bounds and again downsampled, then saves it through AppHelper and passes it to the step-two
 * fragment. Back presses, including the rl_back view, go through App's activity list while the
 * first fragment reports registration done. Umeng session tracking is paired in onResume and
 * onPause.
 */
package com.obtatix.zhuangjia.ui.activity.start;

import android.content.ContentResolver;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.BitmapFactory.Options;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import butterknife.Bind;
import butterknife.OnClick;

import com.umeng.analytics.MobclickAgent;
import com.obtatix.zhuangjia.App;
import com.obtatix.zhuangjia.Constants;
import com.obtatix.zhuangjia.R;
import com.obtatix.zhuangjia.ui.base.SwipeRefreshBaseActivity;
import com.obtatix.zhuangjia.ui.fragment.RegisterFragment;
import com.obtatix.zhuangjia.ui.fragment.RegisterStep2Fragment;
import com.obtatix.zhuangjia.utils.AppHelper;
import com.obtatix.zhuangjia.utils.ToastUtil;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;

public class RegisterActivity extends SwipeRefreshBaseActivity {

    /**
     * The first-step fragment. onDestroy sets it to null, which is why onBackPressed checks it for
     * null.
     */
    RegisterFragment regist;
    private RegisterFragment regist1;
    RegisterStep2Fragment register2;
    /**
     * Holds the most recently decoded head picture. Each result from the camera or gallery
     * replaces it.
     */
    public Bitmap bitmap = null;
    @Bind(R.id.iv_tip_top)
    ImageView ivTipTop;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mToolBarTtitle.setText("注册");
        regist = new RegisterFragment();
        register2 = new RegisterStep2Fragment();
        // The listener is set before the fragment is added, so onNext already has register2 when
        // the first step finishes.
        regist.setOnNextListener(new RegisterFragment.OnNextListener() {
            @Override
            public void onNext() {
                // Uses the same container as the first step, so step two replaces it instead of
                // stacking on top.
                replaceFragment(R.id.fl_container, register2);

            }
        });

        addFragment(R.id.fl_container, regist);
    }


    @Override
    public int providerLayoutId() {
        return R.layout.register_activity;
    }

    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onResume(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clearing regist makes onBackPressed fall back to the default behaviour.
        regist = null;
    }

    public void setInVisibleImage() {
        // GONE also frees the image's space in the layout, unlike INVISIBLE.
        ivTipTop.setVisibility(View.GONE);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {

            // 如果是调用相机拍照时
            case 1:
                if (resultCode == RESULT_OK) {
                    File picture = new File(Constants.DISK_HEAD_PATH + "img.jpg");
                    Uri uri = Uri.fromFile(picture);
                    String currentCameraPhotoPath = uri.getPath();

                    Options opts = new Options();// 缩放图片

                    // A bounds-only decode returns null and just fills outHeight, so the full
                    // image is not loaded into memory.
                    opts.inJustDecodeBounds = true;

                    bitmap = BitmapFactory.decodeFile(currentCameraPhotoPath,
                            opts);

                    opts.inJustDecodeBounds = false;

                    int h = opts.outHeight;
                    int num = 200;
                    // Truncated height-to-200 ratio. For example, a 1000 px height gives 5, and a
                    // 150 px height gives 0, which is clamped to 1. The decoder rounds
                    // inSampleSize down to a power of two, so 5 acts as 4.
                    int size = (int) (h / (float) num);

                    if (size <= 0)
                        size = 1;

                    opts.inSampleSize = size;// 设置缩放比例

                    // 重新读入图片并注意此时已经把options.inJustDecodeBounds 设回false了

                    bitmap = BitmapFactory.decodeFile(
                            currentCameraPhotoPath, opts);

                    // decodeFile returns null when the file is missing or cannot be decoded, and
                    // then nothing is saved.
                    if (bitmap != null) {
                        AppHelper.saveHeadIcon(bitmap);
                        register2.setHeadIcon(bitmap);
                    }

                }
                break;

            // 如果是直接从相册获取
            case 2:
                ContentResolver resolver = getContentResolver();
                // data is null when the picker returns nothing. This case checks only data, not
                // resultCode.
                if (data != null) {

                    Uri originalUri = data.getData();
                    if (originalUri.getPath() != null) {

                        Options opts = new Options();// 缩放图片
                        opts.inJustDecodeBounds = true;
                        try {
                            // The stream is opened twice because the bounds pass reads the first
                            // one to its end.
                            InputStream in = resolver.openInputStream(Uri
                                            .parse(originalUri.toString()));
                            bitmap = BitmapFactory.decodeStream(in, null, opts);
                            in.close();
                            opts.inJustDecodeBounds = false;

                            int h = opts.outHeight;

                            int num = 200;
                            int size = (int) (h / (float) num);

                            if (size <= 0)
                                size = 1;

                            opts.inSampleSize = size;

                            // 重新读入图片并注意此时已经把options.inJustDecodeBounds 设回false了

                            in = resolver
                                            .openInputStream(Uri.parse(originalUri
                                                    .toString()));
                            bitmap = BitmapFactory.decodeStream(in, null, opts);
                            in.close();

                        } catch (IOException e) {
                            e.printStackTrace();
                            ToastUtil.show("加载失败，请稍后重试");
                            // break leaves the switch, so a read failure skips saving and updating
                            // the fragment.
                            break;
                        }

                        // The same downsampling as the camera case (height divided by 200)
                        // applies, so large pictures come back reduced.
                        if (bitmap != null) {
                            Log.d("sss", bitmap.getWidth() + "    " + bitmap.getHeight());
                            AppHelper.saveHeadIcon(bitmap);
                            register2.setHeadIcon(bitmap);
                        }
                    }

                }
                break;
        }
    }

    @Override
    public void onBackPressed() {
        // When the first fragment reports registration complete, back goes through App's activity
        // list instead of the default pop or finish.
        if (regist != null && regist.getIsrigister()) {
            App.addActivity(this);
            App.deleteActivity();
        } else {
            super.onBackPressed();
        }
    }

    @OnClick(R.id.rl_back)
    public void onViewClicked() {
        // The toolbar back view behaves exactly like the system back key.
        onBackPressed();
    }
}
