/*
 * Collects written feedback with an optional picture and posts it as a multipart request. onCreate
 * prefills the phone field from the stored user's masked number and wires submit to uploadFile.
 * uploadFile checks login and content length, builds an encoded parameter part plus device token
 * and version parts, and sends them on an IO thread, handling the reply on the main thread.
 * onActivityResult fills mFeedbackFile from a camera or album return by decoding a downscaled
 * bitmap and saving it. The picture is therefore attached only if one was chosen before submit.
 */
package com.obtatix.zhuangjia.ui.activity;

import android.content.ContentResolver;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.baidu.mobstat.IIgnoreAutoTrace;
import com.umeng.analytics.MobclickAgent;
import com.obtatix.zhuangjia.App;
import com.obtatix.zhuangjia.Constants;
import com.obtatix.zhuangjia.R;
import com.obtatix.zhuangjia.javabean.RBResponse;
import com.obtatix.zhuangjia.network.APIFactory;
import com.obtatix.zhuangjia.network.APIService;
import com.obtatix.zhuangjia.ui.base.SwipeRefreshBaseActivity;
import com.obtatix.zhuangjia.utils.AppHelper;
import com.obtatix.zhuangjia.utils.FileUtil;
import com.obtatix.zhuangjia.utils.SPUitl;
import com.obtatix.zhuangjia.utils.ToastUtil;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.InputStream;
import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class FeedbackActivity extends SwipeRefreshBaseActivity  implements IIgnoreAutoTrace{

    @Bind(R.id.top_left)
    RelativeLayout back;
    @Bind(R.id.et)
    EditText et;
    @Bind(R.id.et_phone)
    EditText et_phone;
    @Bind(R.id.submit_tv)
    TextView submitTv;

    /**
     * Holds the most recently decoded picture. It is reassigned on each result and used only to
     * produce mFeedbackFile.
     */
    private Bitmap bitmap = null;

    /**
     * Stays null until a picture result is saved. While it is null, uploadFile sends no file part.
     */
    private File mFeedbackFile;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // The masked phone number falls back to empty text when the helper returns null or empty.
        String username = AppHelper.hidePhoneNum(SPUitl.getLocalUser().getUser().getPhone());
        if (TextUtils.isEmpty(username)) {
            username = "";
        }

        et_phone.setText(username);

        submitTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Log.d("提交", "提交");
                // The field is read at click time, so a picture picked after the screen opened is
                // still included, and null means no picture.
                uploadFile(mFeedbackFile);

            }
        });

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Session tracking is paired: it resumes here and pauses in onPause.
        MobclickAgent.onResume(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }

    @Override
    public int providerLayoutId() {
        return R.layout.activity_feedback;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Request code 1 reads a fixed file under the feedback directory rather than the intent's
        // data. Request code 2 reads the content URI returned in data.
        if (requestCode == 1) {  // 拍照
            if (resultCode == RESULT_OK) {
                File out = new File(Constants.DISK_FEEDBACK_PATH+"feedback.jpg");
                Uri uri = Uri.fromFile(out);

                BitmapFactory.Options options = new BitmapFactory.Options();
                // This first decode only measures the image. With inJustDecodeBounds set, it
                // returns null and fills in outHeight and outWidth.
                options.inJustDecodeBounds = true;
                bitmap = BitmapFactory.decodeFile(uri.getPath(), options);

                options.inJustDecodeBounds = false;
                // The sample size aims at about 200 pixels of height. For example, a
                // 1000-pixel-tall photo gives be 5; the decoder may round that down to a power of
                // two, 4, giving about 250 pixels. Images under 200 pixels tall give 0, which is
                // clamped to 1 for full size.
                int be = (int)(options.outHeight / 200f);
                if (be <= 0)
                    be = 1;
                options.inSampleSize = be;
                bitmap = BitmapFactory.decodeFile(uri.getPath(), options);

                if(bitmap != null)
                {
                    mFeedbackFile = AppHelper.saveFeedbackIcon(bitmap);
                }
            }
        }else if (requestCode == 2) {   // 相册
            ContentResolver resolver = getContentResolver();

            // A return without data leaves the previous picture and file in place.
            if (data != null) {
                Uri originalUri = data.getData();

                if(originalUri.getPath() != null)
                {
                    BitmapFactory.Options options = new BitmapFactory.Options();
                    options.inJustDecodeBounds = true;

                    try {
                        // The stream is opened twice because the bounds pass consumes the first
                        // one. A fresh stream is then decoded with the computed sample size.
                        InputStream in = resolver.openInputStream(Uri.parse(originalUri.toString()));
                        bitmap = BitmapFactory.decodeStream(in, null, options);
                        FileUtil.closeQuietly(in);

                        options.inJustDecodeBounds = false;
                        int be = (int) (options.outHeight / 200f);
                        if (be <= 0)
                            be = 1;
                        options.inSampleSize = be;
                        in = resolver.openInputStream(Uri.parse(originalUri.toString()));
                        bitmap = BitmapFactory.decodeStream(in, null, options);
                        FileUtil.closeQuietly(in);
                    }
                    catch (FileNotFoundException e)
                    {
                        // If opening either stream fails, both the bitmap and the saved file are
                        // cleared, so a failed pick also drops any earlier picture.
                        e.printStackTrace();
                        bitmap = null;
                        mFeedbackFile = null;
                    }

                    if(bitmap != null)
                    {
                        Log.d("sss", "" + bitmap.getWidth() + "    " + bitmap.getHeight());

                        mFeedbackFile = AppHelper.saveFeedbackIcon(bitmap);
                    }
                }
            }
        }
    }

    private void uploadFile(File file) {
        // Without a stored user, the login helper is shown and nothing is sent.
        if (SPUitl.getLocalUser() == null) {
            AppHelper.showLogin(this);
        } else {
            final String content = et.getText().toString().trim();
            if (TextUtils.isEmpty(content)) {
                ToastUtil.show("反馈内容不能为空");
            }
            else if (content.length() <= 20)
            {
                ToastUtil.show("内容至少20个字");
            }
            else
                {
                // The progress shown here is dismissed in both the success callback and the error
                // callback.
                showProgress();

                String device_model=Build.MODEL; //设备型号

                String version_release= Build.VERSION.RELEASE; //系统版本

                APIService api = new APIFactory().create(APIService.class);

                // The feedback fields go into one map, which the helper encodes into the single
                // data text part. The device token and app version travel as separate plain-text
                // parts.
                HashMap<String, String> param = new HashMap<>();
                param.put("userCode", SPUitl.getLocalUser().getUser().getUserCode());
                param.put("phoneType", "Android");
                param.put("account", SPUitl.getLocalUser().getUser().getPhone());
                param.put("deviceCode", device_model);
                param.put("deviceVersion", version_release);
                param.put("content", et.getText().toString().trim());
                param.put("appVersion", AppHelper.getVersionCode()+"");

                RequestBody tokenBody = RequestBody.create(MediaType.parse("text/plain"), App.deviceId);
                RequestBody versionBody = RequestBody.create(MediaType.parse("text/plain"), AppHelper.getVersionName());
                RequestBody requestBody = RequestBody.create(MediaType.parse("text/plain"), AppHelper.enCodeParamForRetrofit(param));
                Map<String, RequestBody> map = new HashMap<>();
                map.put("deviceToken", tokenBody);
                map.put("data", requestBody);
                map.put("version", versionBody);

                if (file != null) {
                    RequestBody requestFile = RequestBody.create(MediaType.parse("image/*"), file);
                    // The key carries its own quote and filename text. When it is written into a
                    // form-data part name, the part header therefore also names the file
                    // avatar.png.
                    map.put("files\"; filename=\"avatar.png", requestFile);
                }

                // The request runs on an IO thread and the callbacks run on the main thread, so
                // they can touch views and finish the activity. The subscription is handed to
                // addSubscription.
                Subscription s = api.feedback(map).
                        subscribeOn(Schedulers.io()).
                        observeOn(AndroidSchedulers.mainThread()).
                        subscribe(new Action1<RBResponse>() {
                            @Override
                            public void call(RBResponse rbResponse) {
                                dismiss();
                                // Only the success code closes the screen. Any other code shows
                                // the server's message and keeps the typed text for another try.
                                if (rbResponse.code == Constants.SUCCESS) {
                                    ToastUtil.show("非常感谢您提交的宝贵意见");
                                    finish();
                                } else {
                                    ToastUtil.show(rbResponse.msg);
                                }
                            }
                        }, new Action1<Throwable>() {
                            @Override
                            public void call(Throwable throwable) {
                                // A failed request only hides the progress and shows no message.
                                dismiss();
                            }
                        });

                addSubscription(s);
            }
        }
    }
}
