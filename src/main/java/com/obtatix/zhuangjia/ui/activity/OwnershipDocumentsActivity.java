/*
 * Shows one listing's summary and lets the user attach a picture for one of three
 * ownership-document slots and submit it. onCreate reads the listing passed under the "source"
 * extra and the logged-in user code, fills the summary card, and shows an overlay that stays until
 * an "authentication" event arrives over EventBus. Tapping a slot icon records the slot in
 * showType and an ownershipType code, then opens the camera or album chooser. takeSuccess stores
 * the returned image in the slot that showType names. Submit builds a multipart map with encoded
 * parameters and the current slot's file, posts it, and on success opens the result screen and
 * closes.
 */
package com.obtatix.zhuangjia.ui.activity;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.obtatix.zhuangjia.App;
import com.obtatix.zhuangjia.Constants;
import com.obtatix.zhuangjia.R;
import com.obtatix.zhuangjia.javabean.BacklogBean;
import com.obtatix.zhuangjia.javabean.MessageEvent;
import com.obtatix.zhuangjia.javabean.RBResponse;
import com.obtatix.zhuangjia.network.APIFactory;
import com.obtatix.zhuangjia.network.APIService;
import com.obtatix.zhuangjia.ui.base.SwipeRefreshBaseActivity;
import com.obtatix.zhuangjia.utils.AESUtils;
import com.obtatix.zhuangjia.utils.AppHelper;
import com.obtatix.zhuangjia.utils.LogUtils;
import com.obtatix.zhuangjia.utils.SPUitl;
import com.obtatix.zhuangjia.utils.ToastUtil;
import com.obtatix.zhuangjia.widget.CardDialog;

import java.io.File;
import java.text.DecimalFormat;
import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.devio.takephoto.model.TImage;
import org.devio.takephoto.model.TResult;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * @describe: 上传权证 权证上传
 */
public class OwnershipDocumentsActivity extends SwipeRefreshBaseActivity {
    @Bind(R.id.ownership_documents_back_img)
    ImageView backImg;
    @Bind(R.id.pj_pic_gone)
    ImageView one_pic_gone;
    @Bind(R.id.pj_pic)
    ImageView ivOnePic;
    @Bind(R.id.zjd_pic_gone)
    ImageView two_pic_gone;
    @Bind(R.id.zjd_pic)
    ImageView ivTwoPic;
    @Bind(R.id.cwh_pic_gone)
    ImageView three_pic_gone;
    @Bind(R.id.cwh_pic)
    ImageView ivThreePic;
    @Bind(R.id.ownership_documents_submit_tv)
    TextView submitTv;
    @Bind(R.id.drawback_iv_image)
    ImageView drawbackImg;
    @Bind(R.id.tv_title)
    TextView titleTv;
    @Bind(R.id.tv_modle)
    TextView modleTv;
    @Bind(R.id.ll_label)
    LinearLayout lablell;
    @Bind(R.id.tv_is_master)
    TextView isMasterTv;
    @Bind(R.id.tv_label1)
    TextView label1Tv;
    @Bind(R.id.tv_label2)
    TextView label2Tv;
    @Bind(R.id.tv_label3)
    TextView label3Tv;
    @Bind(R.id.tv_number)
    TextView numberTv;
    @Bind(R.id.tv_price)
    TextView privceTv;
    @Bind(R.id.diaolg_rl)
    RelativeLayout dialogRl;
    @Bind(R.id.confirm_img)
    ImageView confirImg;

    private Dialog dialog;
    /**
     * Listing read from the intent in onCreate; every later step dereferences it, so the screen
     * needs the "source" extra.
     */
    private BacklogBean.ListDTO.SourceDTO bean;

    /**
     * One TImage per slot, built from an empty path until takeSuccess replaces it with the picked
     * image, whose compress path is then displayed and uploaded.
     */
    private TImage onePic = TImage.of("", TImage.FromType.OTHER);
    private TImage twoPic = TImage.of("", TImage.FromType.OTHER);
    private TImage threePic = TImage.of("", TImage.FromType.OTHER);

    private CardDialog cardDialog;
    /**
     * Set only by onClick before the chooser opens, and read both when an image returns and at
     * submit, so the last tapped slot decides both.
     */
    private int showType;//0 pj图片 1 zjd图片 2 cwh图片


    /**
     * Compressed paths of the displayed images, one per slot; addSource checks the one matching
     * showType before attaching a file.
     */
    private String pjShowPic = "";
    private String zjdShowPic = "";
    private String cwhShowPic = "";
    private String priceStr;
    private String userCode;
    /**
     * Code of the last tapped slot, sent as ownershipType; it stays empty if submit is pressed
     * before any slot is tapped.
     */
    private String ownershipType = "";

    @Override
    public int providerLayoutId() {
        return R.layout.activity_ownership_documents;
    }


    /**
     * Registers with EventBus here and unregisters in onDestroy, so an event can hide the overlay
     * while the screen exists; the overlay is made visible on every creation.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventBus.getDefault().register(this);
        userCode = SPUitl.getLocalUser().getUser().getUserCode();
        bean = (BacklogBean.ListDTO.SourceDTO) getIntent().getSerializableExtra("source");
        dialogRl.setVisibility(View.VISIBLE);
        initViewOne();
    }

    /**
     * Runs on the main thread because it changes view visibility; events with any other refresh
     * key are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Event(MessageEvent messageEvent) {
        if ("authentication".equals(messageEvent.getRefreshKey())) {
            LogUtils.i("刷新了===  ");
            dialogRl.setVisibility(View.GONE);

        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Fills the summary card from bean; bean and its source code must be non-null, since
     * getSourceCode is dereferenced for the type label.
     */
    private void initViewOne() {
        Glide.with(mContext).load(bean.getMainPic()).apply(new RequestOptions().centerCrop().placeholder(R.drawable.ic_launcher)).into(drawbackImg);
        titleTv.setText(bean.getSourceName());
        numberTv.setText("房源编号：" + bean.getSourceCode());
        // Zero shows 面议; values of 10000 or more are divided by 10000 and shown with at most two
        // decimals plus 万; smaller values show as they are. priceStr keeps the text without the /年
        // suffix.
        if (0 == bean.getPrice()) {
            privceTv.setText("面议");
        } else if (bean.getPrice() > 10000 || bean.getPrice() == 10000) {
            priceStr = "¥" + new DecimalFormat("#.##").format(bean.getPrice() / 10000) + "万";
            privceTv.setText(priceStr + "/年");
        } else {
            priceStr = "¥" + bean.getPrice();
            privceTv.setText(priceStr + "/年");
        }
        // The checks run in order, so a code containing both A and B shows 自营; codes with none of
        // the letters fall back to 个人, the same as C.
        if (bean.getSourceCode().contains("A")) {
            modleTv.setText("自营");
        } else if (bean.getSourceCode().contains("B") || bean.getSourceCode().contains("X")) {
            modleTv.setText("经纪");
        } else if (bean.getSourceCode().contains("H")) {
            modleTv.setText("商家");
        } else if (bean.getSourceCode().contains("C")) {
            modleTv.setText("个人");
        } else {
            modleTv.setText("个人");
        }
        // Only the exact text 已认证 gets the green style; null and every other value show a grey
        // 未认证.
        if (bean.authenticationStatus == null) {
            isMasterTv.setTextColor(Color.parseColor("#BBBFC4"));
            isMasterTv.setBackgroundColor(Color.parseColor("#FFFFFF"));
            isMasterTv.setText("未认证");
        } else {
            if (bean.authenticationStatus.equals("已认证")) {
                isMasterTv.setTextColor(Color.parseColor("#FF2BCF16"));
                isMasterTv.setBackgroundColor(Color.parseColor("#1A2BCF16"));
                isMasterTv.setText("已认证");
            } else if (bean.authenticationStatus.equals("自营") || bean.authenticationStatus.equals("已认证")) {
                isMasterTv.setTextColor(Color.parseColor("#BBBFC4"));
                isMasterTv.setBackgroundColor(Color.parseColor("#FFFFFF"));
                isMasterTv.setText("未认证");
            } else {
                isMasterTv.setText("未认证");
                isMasterTv.setBackgroundColor(Color.parseColor("#FFFFFF"));
                isMasterTv.setTextColor(Color.parseColor("#BBBFC4"));
            }
        }

        if (TextUtils.isEmpty(bean.getLables())) {
            lablell.setVisibility(View.INVISIBLE);
        } else {
            lablell.setVisibility(View.VISIBLE);
            // Splits on a literal '|' and keeps at most three entries. With "a||c" the middle
            // entry is empty and label2 is hidden; with "a|b" ary[2] stays null and label3 is
            // hidden.
            String[] labelAry = bean.getLables().split("\\|");
            String[] ary = new String[3];
            for (int i = 0; i < labelAry.length; i++) {
                if (i <= 2) {
                    ary[i] = labelAry[i];
                }
            }
            if (TextUtils.isEmpty(ary[0])) {
                label1Tv.setVisibility(View.GONE);
            } else {
                label1Tv.setVisibility(View.VISIBLE);
                label1Tv.setText(ary[0]);
            }
            if (TextUtils.isEmpty(ary[1])) {
                label2Tv.setVisibility(View.GONE);
            } else {
                label2Tv.setVisibility(View.VISIBLE);
                label2Tv.setText(ary[1]);
            }
            if (TextUtils.isEmpty(ary[2])) {
                label3Tv.setVisibility(View.GONE);
            } else {
                label3Tv.setVisibility(View.VISIBLE);
                label3Tv.setText(ary[2]);
            }
        }


    }


    /**
     * One handler for all clicks the binder routes here; the three slot cases set showType and
     * ownershipType before opening the chooser, so a result can be matched to its slot.
     */
    @OnClick({R.id.iv_pj_pic, R.id.iv_zjd_pic, R.id.iv_cwh_pic, R.id.ownership_documents_back_img, R.id.ownership_documents_submit_tv, R.id.confirm_img})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_pj_pic:
                showType = 0;
                ownershipType = "449700930001";
                showCardDialog(1);
                break;
            case R.id.iv_zjd_pic:
                showType = 1;
                ownershipType = "449700930002";
                showCardDialog(1);
                break;
            case R.id.iv_cwh_pic:
                showType = 2;
                ownershipType = "449700930003";
                showCardDialog(1);
                break;
            case R.id.ownership_documents_back_img:
                finish();
                break;
            case R.id.ownership_documents_submit_tv:
                loadData();
                break;
            case R.id.confirm_img:
                Intent intent = new Intent(this, NewAuthenticationActivity.class);
                startActivity(intent);
                break;
        }
    }

    /**
     * 拍照/相册选择弹窗
     */
    private void showCardDialog(Integer type) {
        // A new chooser is built on each call. Position 0 calls takePhoto, 1 calls takeAlbum, and
        // 2 only closes the chooser; the chooser is dismissed in every case.
        cardDialog = new CardDialog(this);
        cardDialog.show();
        cardDialog.setOnBottomItemClickListener((v, position) -> {
            switch (position) {
                case 0:
                    takePhoto();
                    cardDialog.dismiss();
                    break;
                case 1:
                    if (type != null)
                        takeAlbum(type, false);
                    else
                        takeAlbum();
                    cardDialog.dismiss();
                    break;
                case 2:
                    cardDialog.dismiss();
                    break;
            }
        });
    }


    /**
     * Calls super first, then routes the image by showType: the slot's preview is shown, its
     * placeholder hidden, and the compressed path loaded and remembered for upload. A showType
     * outside 0 to 2 changes nothing.
     */
    @Override
    public void takeSuccess(final TResult result) {
        super.takeSuccess(result);
        switch (showType) {
            case 0:
                onePic = result.getImage();
                ivOnePic.setVisibility(View.VISIBLE);
                one_pic_gone.setVisibility(View.GONE);
                Glide.with(this).load(onePic.getCompressPath()).into(ivOnePic);
                pjShowPic = onePic.getCompressPath();
                break;
            case 1:
                twoPic = result.getImage();
                ivTwoPic.setVisibility(View.VISIBLE);
                two_pic_gone.setVisibility(View.GONE);
                Glide.with(this).load(twoPic.getCompressPath()).into(ivTwoPic);
                zjdShowPic = twoPic.getCompressPath();
                break;
            case 2:
                threePic = result.getImage();
                ivThreePic.setVisibility(View.VISIBLE);
                three_pic_gone.setVisibility(View.GONE);
                Glide.with(this).load(threePic.getCompressPath()).into(ivThreePic);
                cwhShowPic = threePic.getCompressPath();
                break;
        }
    }

    /**
     * Sends only the listing code, the user code and the last slot's ownershipType; the image goes
     * separately as a file part.
     */
    private void loadData() {
        HashMap<String, String> param = new HashMap<>();
        param.put("sourceCode", bean.getSourceCode());
        param.put("createBy", userCode);
        param.put("ownershipType", ownershipType);
        addSource(param);
    }

    private void addSource(HashMap<String, String> param) {
        showProgress();
        // Each text field travels as a text/plain part; AppHelper encodes the parameter map into
        // the data part.
        RequestBody version = RequestBody.create(MediaType.parse("text/plain"), AppHelper.getVersionName());
        RequestBody data = RequestBody.create(MediaType.parse("text/plain"), AppHelper.enCodeParamForRetrofit(param));
        RequestBody deviceToken = RequestBody.create(MediaType.parse("text/plain"), App.deviceId);

        Map<String, RequestBody> map = new HashMap<>();
        map.put("data", data);
        map.put("deviceToken", deviceToken);
        map.put("version", version);
        // Only the slot named by showType is attached, and only when it has a picked image whose
        // path does not start with http; otherwise the map goes out without a file part. The key
        // carries a filename clause after the part name ownershipSrcfiles.
        if (showType == 0 && pjShowPic != "") {
            if (!onePic.getCompressPath().startsWith("http")) {
                RequestBody fileBody1 = RequestBody.create(MediaType.parse("image/*"), new File(onePic.getCompressPath()));
                map.put("ownershipSrcfiles\"; filename=\"main.png", fileBody1);
            }
        } else if (showType == 1 && zjdShowPic != "") {
            if (!twoPic.getCompressPath().startsWith("http")) {
                RequestBody fileBody2 = RequestBody.create(MediaType.parse("image/*"), new File(twoPic.getCompressPath()));
                map.put("ownershipSrcfiles\"; filename=\"twoPic.png", fileBody2);
            }
        } else {
            if (showType == 2 && cwhShowPic != "")
                if (!threePic.getCompressPath().startsWith("http")) {
                    RequestBody fileBody2 = RequestBody.create(MediaType.parse("image/*"), new File(threePic.getCompressPath()));
                    map.put("ownershipSrcfiles\"; filename=\"threePic.png", fileBody2);
                }
        }
        save(map);
    }

    private void save(Map<String, RequestBody> map) {
        // Logs the part map, then posts it on an io thread and handles the reply on the main
        // thread.
        Log.d("param-->", map + "");
        APIService api = new APIFactory().create(APIService.class);
        api.saveSourceOwnership(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((RBResponse rbResponse) -> {
                    LogUtils.i("上传资源 ==" + rbResponse.code);
                    dismiss();
                    // Success decrypts data only to log it, then opens UploadResultActivity and
                    // finishes this screen; any other code shows the server message and leaves the
                    // screen open.
                    if (rbResponse.code == Constants.SUCCESS) {
                        String s = AESUtils.desAESCode(rbResponse.data);
                        LogUtils.i("上传资源 ==" + s);
                        ToastUtil.show("提交成功");
                        Intent intent = new Intent(mActivity, UploadResultActivity.class);
                        startActivity(intent);
                        finish();
                    } else {
                        ToastUtil.show(rbResponse.msg);

                    }
                }, throwable -> {
                    // Any error from the call closes the progress shown in addSource and shows a
                    // generic failure toast.
                    dismiss();
                    ToastUtil.show("提交失败");
                });
    }

    /**
     * Back closes the screen and is consumed. Other keys get the default handling.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {        // 如果是返回键,直接关闭页面
            finish();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }


}
