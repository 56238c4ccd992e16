/*
 * Lets the user pick one panorama image and submit it for the source named by the sourceCode
 * extra. onCreate reads the launch extras and, when a current image URL was passed, shows it.
 * takeSuccess replaces mainPic with the compressed local path of a newly picked image, and the
 * release button sends it through saveVrPic. A successful upload posts a myRelease event on
 * EventBus and closes the screen, so listeners elsewhere can react.
 */
package com.obtatix.zhuangjia.ui.activity.release;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.obtatix.zhuangjia.App;
import com.obtatix.zhuangjia.Constants;
import com.obtatix.zhuangjia.R;
import com.obtatix.zhuangjia.javabean.MessageEvent;
import com.obtatix.zhuangjia.javabean.RBResponse;
import com.obtatix.zhuangjia.network.APIFactory;
import com.obtatix.zhuangjia.network.APIService;
import com.obtatix.zhuangjia.ui.activity.SeePanoramaActivity;
import com.obtatix.zhuangjia.ui.base.SwipeRefreshBaseActivity;
import com.obtatix.zhuangjia.utils.AESUtils;
import com.obtatix.zhuangjia.utils.AppHelper;
import com.obtatix.zhuangjia.utils.LogUtils;
import com.obtatix.zhuangjia.utils.ToastUtil;
import com.obtatix.zhuangjia.widget.CardDialog;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.devio.takephoto.app.TakePhoto;
import org.devio.takephoto.compress.CompressConfig;
import org.devio.takephoto.model.TResult;
import org.devio.takephoto.model.TakePhotoOptions;
import org.greenrobot.eventbus.EventBus;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

/**
 * 全景图上传
 */
public class ReleasePanoramaActivity extends SwipeRefreshBaseActivity {


    @Bind(R.id.top_left)
    RelativeLayout topLeft;
    @Bind(R.id.top_center)
    TextView topCenter;
    @Bind(R.id.iv_add)
    ImageView ivAdd;
    @Bind(R.id.iv_pic)
    ImageView ivPic;
    @Bind(R.id.tv_reset_pic)
    TextView tvResetPic;
    @Bind(R.id.bt_release)
    Button btRelease;
    /**
     * Identifies the record the panorama belongs to; it is sent unchanged inside the encoded data
     * part.
     */
    private String sourceCode;
    /**
     * Starts as the image URL passed in the intent and is overwritten with a local file path after
     * a pick.
     */
    private String mainPic;
    /**
     * When non-empty, tapping the add image opens a viewer instead of the picker.
     */
    private String vrShow;
    private CardDialog cardDialog;
    private String name;

    @Override
    public int providerLayoutId() {
        return R.layout.activity_release_panorama;
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        topCenter.setText("全景图上传");
        sourceCode = getIntent().getStringExtra("sourceCode");
        mainPic = getIntent().getStringExtra("vrPics");
        vrShow = getIntent().getStringExtra("vrShow");
        name = getIntent().getStringExtra("name");
        LogUtils.i("全景图  = "+mainPic);
        // Only an existing image reveals the reset link; with none, the add image is the only way
        // to start a pick.
        if (!TextUtils.isEmpty(mainPic)){
            tvResetPic.setVisibility(View.VISIBLE);
            Glide.with(mActivity).load(mainPic).into(ivPic);
        }
    }
    @OnClick({R.id.top_left, R.id.iv_add, R.id.tv_reset_pic, R.id.bt_release})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.top_left:
                finish();
                break;
            case R.id.iv_add:
                // An existing panorama view address takes precedence: the tap opens
                // SeePanoramaActivity and returns without offering the album.
                if (!TextUtils.isEmpty(vrShow)){
                    Intent intent=new Intent(mContext, SeePanoramaActivity.class);
                    intent.putExtra("vrUrl",vrShow);
                    intent.putExtra("name",name);
                    startActivity(intent);
                    return;
                }
                // Asks the inherited picker for one image; a picked result is handled in
                // takeSuccess below.
                takeAlbum(1,true);
                break;
            case R.id.tv_reset_pic:
                takeAlbum(1,true);
                break;
            case R.id.bt_release:
                // Blocks submission when there is neither an intent URL nor a picked file.
                if (TextUtils.isEmpty(mainPic)){
                    ToastUtil.show("请添加全景图");
                    return;
                }
                saveVrPic();
                break;
        }
    }

    /**
     * 全景图上传
     */
    private void saveVrPic(){
        // The progress indicator is dismissed in every callback path: success, server error code
        // and thrown error.
        showProgress();
        HashMap<String, String> param = new HashMap<>();
        param.put("sourceCode", sourceCode);
        param.put("phoneType", App.phoneType);
        APIService api=new APIFactory().create(APIService.class);
        // The encoded params, device id and app version go as plain text parts; a file part is
        // added only in the branch below.
        RequestBody version = RequestBody.create(MediaType.parse("text/plain"), AppHelper.getVersionName());
        RequestBody data = RequestBody.create(MediaType.parse("text/plain"), AppHelper.enCodeParamForRetrofit(param));
        RequestBody deviceToken = RequestBody.create(MediaType.parse("text/plain"), App.deviceId);
        Map<String, RequestBody> map = new HashMap<>();
        map.put("data", data);
        map.put("deviceToken", deviceToken);
        map.put("version", version);

        // 本地图片才上传，网络地址跳过
        if (!TextUtils.isEmpty(mainPic) && !mainPic.startsWith("http")) {
            // The file is read from the compressed path that takeSuccess stored.
            RequestBody fileBody1 = RequestBody.create(MediaType.parse("image/*"), new File(mainPic));
            // The quotes inside the key close the part name and add a filename when the key is
            // written into a multipart header, so the server would see a file named main.png.
            map.put("vrPicfiles\"; filename=\"main.png", fileBody1);
        }
        api.saveVrPic(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<RBResponse>() {
                    @Override
                    public void call(RBResponse rbResponse) {
                        dismiss();
                        // Only the success code closes the screen; any other code keeps it open
                        // and shows the server message so the user can try again.
                        if (rbResponse.code==Constants.SUCCESS){
                            // The decrypted payload is only logged; the posted event carries no
                            // data beyond the myRelease tag.
                            String s = AESUtils.desAESCode(rbResponse.data);
                            LogUtils.i("上传全景图 =="+s);
                            MessageEvent messageEvent=new MessageEvent();
                            messageEvent.setMessage("myRelease");
                            EventBus.getDefault().post(messageEvent);
                            finish();
                        }else {
                            ToastUtil.show(rbResponse.msg);
                        }
                    }
                }, throwable -> {
                    ToastUtil.show("上传失败请重试!");
                    throwable.printStackTrace();
                    dismiss();
                });
    }

    /**
     * 配置TakePhoto
     * @param takePhoto
     */
    private void configTakePhotoOption(TakePhoto takePhoto) {
        // Makes TakePhoto use its own gallery instead of the system picker.
        TakePhotoOptions.Builder builder = new TakePhotoOptions.Builder();
        builder.setWithOwnGallery(true);
        takePhoto.setTakePhotoOptions(builder.create());

    }


    /**
     * 配置图片压缩
     */
    private void configCompress(TakePhoto takePhoto) {
        // 1048576 bytes is a 1 MB ceiling; with width and height both 2000 the pixel bound
        // resolves to 2000, and raw files are not kept, so only the compressed copy remains.
        int maxSize = 1048576;
        int width = 2000;
        int height = 2000;
        boolean showProgressBar = true;
        boolean enableRawFile = false;
        CompressConfig.Builder builder = new CompressConfig.Builder();
        CompressConfig config2 = builder
                .setMaxSize(maxSize)
                .setMaxPixel(width >= height ? width : height)
                .enableReserveRaw(enableRawFile)
                .create();
        takePhoto.onEnableCompress(config2, showProgressBar);
    }

    @Override
    public void takeSuccess(TResult result) {
        super.takeSuccess(result);
        // This compressed local path is what saveVrPic uploads, and it replaces any intent URL, so
        // the next release sends a file part.
        mainPic=result.getImage().getCompressPath();
        Glide.with(this).load(mainPic).into(ivPic);
        tvResetPic.setVisibility(View.VISIBLE);
        // Only a fresh pick switches the release button to the green drawable.
        btRelease.setBackgroundDrawable(getResources().getDrawable(R.drawable.shape_bg_green));
    }
}
