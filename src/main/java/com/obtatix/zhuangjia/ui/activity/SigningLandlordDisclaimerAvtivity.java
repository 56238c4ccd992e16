/*
 * Shows one listing passed in through the intent and reports two server-side states: whether the
 * current user has passed face authentication, and the status of the listing's signing flow.
 * onCreate reads the user code, sign URL and listing, fills the header from the listing, then
 * starts both requests. Each request runs on the IO scheduler, delivers on the main thread and is
 * registered through addSubscription. The signing-flow response stores signFlowBean, which the
 * examine button needs before it opens the flow's page; the submit button instead opens the URL
 * passed in and closes this screen.
 */
package com.obtatix.zhuangjia.ui.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.google.gson.Gson;
import com.obtatix.zhuangjia.App;
import com.obtatix.zhuangjia.Constants;
import com.obtatix.zhuangjia.R;
import com.obtatix.zhuangjia.javabean.BacklogBean;
import com.obtatix.zhuangjia.javabean.RBResponse;
import com.obtatix.zhuangjia.javabean.ResultEntity;
import com.obtatix.zhuangjia.javabean.SignFlowBean;
import com.obtatix.zhuangjia.network.APIFactory;
import com.obtatix.zhuangjia.network.APIService;
import com.obtatix.zhuangjia.ui.base.SwipeRefreshBaseActivity;
import com.obtatix.zhuangjia.utils.AESUtils;
import com.obtatix.zhuangjia.utils.AppHelper;
import com.obtatix.zhuangjia.utils.LogUtils;
import com.obtatix.zhuangjia.utils.SPUitl;
import com.obtatix.zhuangjia.utils.ToastUtil;

import java.text.DecimalFormat;
import java.util.HashMap;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class SigningLandlordDisclaimerAvtivity extends SwipeRefreshBaseActivity {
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
    @Bind(R.id.signing_landlord_disclaimer_landlord_tv)
    TextView landloorTv;
    @Bind(R.id.signing_landlord_disclaimer_isauthentication_tv)
    TextView isauthenticationTv;
    @Bind(R.id.signtype_tv)
    TextView signTypeTv;
    @Bind(R.id.signing_landlord_disclaimer_submit_tv)
    TextView submitTv;
    /**
     * Read once in onCreate from the locally stored user and sent with both requests, both inside
     * the parameter map and as the last argument of each API call.
     */
    private String userCode;
    /**
     * Page opened by the submit button, taken from the "signUrl" extra.
     */
    private String signUrl;
    /**
     * Listing from the "source" extra; initViewOne and submitData read it without a null check, so
     * callers must supply it.
     */
    private BacklogBean.ListDTO.SourceDTO bean;
    private String priceStr;
    /**
     * Stays null until a successful signing-flow response carries a non-null flow; while it is
     * null the examine button does nothing.
     */
    private SignFlowBean signFlowBean;

    @Override
    public int providerLayoutId() {
        return R.layout.activity_signing_landlord_disclaimer;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // These fields must be set before the calls below, because every one of those calls reads
        // userCode or bean.
        userCode = SPUitl.getLocalUser().getUser().getUserCode();
        signUrl = getIntent().getStringExtra("signUrl");
        bean = (BacklogBean.ListDTO.SourceDTO) getIntent().getSerializableExtra("source");
        initViewOne();
        isUserFaceAuth();
        // The template type is a fixed code sent unchanged to select which signing flow to look
        // up.
        submitData("449700940004");
    }

    @OnClick({R.id.signing_landlord_disclaimer_back_img, R.id.signing_landlord_disclaimer_submit_tv, R.id.signing_landlord_disclaimer_examine_tv})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.signing_landlord_disclaimer_back_img:
                finish();
                break;
            case R.id.signing_landlord_disclaimer_examine_tv:
                // Covers the time before the flow request returns, and the cases where it failed
                // or returned no flow.
                if (signFlowBean == null) {
                    break;
                }
                Intent intent1 = new Intent(mActivity, H5Activity.class);
                intent1.putExtra("url", signFlowBean.result.signFlow.sginUrl);
                startActivity(intent1);
                break;
            case R.id.signing_landlord_disclaimer_submit_tv:
                Intent intent = new Intent(mActivity, H5Activity.class);
                intent.putExtra("url", signUrl);
                startActivity(intent);
                // Finishing right after starting the page means that going back from it skips this
                // screen.
                finish();
                break;
        }
    }

    private void initViewOne() {
        // Crops the main picture to the image view and shows the launcher icon while it loads.
        Glide.with(mContext).load(bean.getMainPic()).apply(new RequestOptions().centerCrop().placeholder(R.drawable.ic_launcher)).into(drawbackImg);
        titleTv.setText(bean.getSourceName());
        numberTv.setText("房源编号：" + bean.getSourceCode());
        // A price of exactly zero is shown as a negotiable label instead of an amount.
        if (0.0 == bean.getPrice()) {
            privceTv.setText("面议");
        } else {
            // Together the two tests mean price >= 10000. Such prices are divided by 10000,
            // formatted with at most two decimal places and given the ten-thousand unit; smaller
            // prices are concatenated unformatted. Both get the per-year suffix.
            if ((bean.getPrice() > 10000) || (10000.0 == bean.getPrice())) {
                priceStr = "¥" + new DecimalFormat("#.##").format(bean.getPrice() / 10000) + "万";
            } else {
                priceStr = "¥" + bean.getPrice();
            }
            privceTv.setText(priceStr + "/年");
        }

        // The checks run in order and the first match wins, so a code such as "AB1" counts as the
        // A case; a code with none of the listed letters gets the same text as the C case.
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
        // Only the two exact strings get their own style; null and any other value get the
        // grey-on-white unauthenticated look.
        if (bean.authenticationStatus == null) {
            isMasterTv.setTextColor(Color.parseColor("#BBBFC4"));
            isMasterTv.setBackgroundColor(Color.parseColor("#FFFFFF"));
            isMasterTv.setText("未认证");
        } else {
            if (bean.authenticationStatus.equals("已认证")) {
                isMasterTv.setTextColor(Color.parseColor("#FF2BCF16"));
                isMasterTv.setBackgroundColor(Color.parseColor("#1A2BCF16"));
                isMasterTv.setText("已认证");
            } else if (bean.authenticationStatus.equals("自营")) {
                isMasterTv.setTextColor(Color.parseColor("#BBBFC4"));
                isMasterTv.setBackgroundColor(Color.parseColor("#FFFFFF"));
                isMasterTv.setText("自营");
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
            // split takes a regex, so the pipe is escaped. Only the first three pieces are kept,
            // and a slot stays null when there are fewer: "x|y" fills ary[0] and ary[1] and leaves
            // ary[2] null, which hides the third label.
            String[] labelAry = bean.getLables().split("\\|");
            String[] ary = new String[3];
            for (int i = 0; i < labelAry.length; i++) {
                if (i > 2) {
                    break;
                } else {
                    ary[i] = labelAry[i];
                }
            }
            // An empty piece, as in "a||b", hides its label just as a null slot does.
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

    private void isUserFaceAuth() {
        // AppHelper encodes the parameter map before it is sent; the device id, version name and
        // phone type go along with it.
        APIService api = (new APIFactory()).create(APIService.class);
        HashMap<String, String> param = new HashMap<String, String>();
        param.put("userCode", userCode);
        addSubscription(api.isUserFaceAuth(AppHelper.enCodeParamForRetrofit(param), App.deviceId, AppHelper.getVersionName(),
                App.phoneType, userCode).subscribeOn(Schedulers.io()).
                observeOn(AndroidSchedulers.mainThread()).
                subscribe(new Action1<RBResponse>() {
                    @Override
                    public void call(RBResponse rbResponse) {
                        if (rbResponse.code == Constants.SUCCESS) {
                            // The payload in data is AES-encrypted and must be decrypted before
                            // Gson can parse it.
                            String s = AESUtils.desAESCode(rbResponse.data);
                            LogUtils.i("是否已经认证" + s);
                            ResultEntity rEntity = new Gson().fromJson(s
                                    , ResultEntity.class);
                            // A null entity or an empty success value leaves the label unchanged;
                            // any value other than the string "false" counts as authenticated and
                            // also darkens the text.
                            if (rEntity != null && !TextUtils.isEmpty(rEntity.getSuccess())) {
                                if ("false".equals(rEntity.getSuccess())) {
                                    isauthenticationTv.setText("未认证");
                                } else {
                                    isauthenticationTv.setText("已认证");
                                    isauthenticationTv.setTextColor(Color.parseColor("#191636"));

                                }
                            }
                        } else {
                            ToastUtil.show(rbResponse.msg);
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        // A failed request only stops the refresh indicator, and the label keeps
                        // its layout text.
                        setRefresh(false);
                    }
                }));
    }

    /*
     * 获取签署流程并显示其状态
     */
    private void submitData(String templateType) {
        HashMap<String, Object> param = new HashMap<String, Object>();
        param.put("createBy", userCode);
        param.put("sourceCode", bean.getSourceCode());
        param.put("templateType", templateType);
        APIService api = (new APIFactory()).create(APIService.class);
        addSubscription(api.selectSignFlow(AppHelper.enCodeParamForRetrofitObject(param), App.deviceId, AppHelper.getVersionName(),
                App.phoneType, userCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<RBResponse>() {
                    @Override
                    public void call(RBResponse rbResponse) {
                        // Every delivered response, successful or not, ends the refresh, load-more
                        // and loading states before its code is checked.
                        setRefresh(false);
                        setLoadingMore(false);
                        dismiss();
                        LogUtils.iFull("查看翻建手续 ====" + rbResponse.toString());
                        if (rbResponse.code == Constants.SUCCESS) {
                            String s = AESUtils.desAESCode(rbResponse.data);
                            Gson gson = new Gson();
                            SignFlowBean flow = gson.fromJson(s, SignFlowBean.class);
                            // A missing flow at any level shows the not-signed text and leaves
                            // signFlowBean null, which keeps the examine button inert.
                            if (flow == null || flow.result == null || flow.result.signFlow == null) {
                                signTypeTv.setText("未签");
                                return;
                            }
                            signFlowBean = flow;
                            // flowStatus is compared as a string; codes not listed here, such as
                            // "4" or "6", fall through to the not-signed text.
                            if ("0".equals(signFlowBean.result.signFlow.flowStatus)) {
                                signTypeTv.setText("草稿");
                            } else if ("1".equals(signFlowBean.result.signFlow.flowStatus)) {
                                signTypeTv.setText("签署中");
                            } else if ("2".equals(signFlowBean.result.signFlow.flowStatus)) {
                                signTypeTv.setText("完成");
                            } else if ("3".equals(signFlowBean.result.signFlow.flowStatus)) {
                                signTypeTv.setText("撤销");
                            } else if ("5".equals(signFlowBean.result.signFlow.flowStatus)) {
                                signTypeTv.setText("过期");
                            } else if ("7".equals(signFlowBean.result.signFlow.flowStatus)) {
                                signTypeTv.setText("拒签");
                            } else {
                                signTypeTv.setText("未签");
                            }
                        } else {
                            // A non-success code shows the server's message and leaves signTypeTv
                            // and signFlowBean unchanged.
                            ToastUtil.show(rbResponse.msg);
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        // A failure dismisses the loading view and shows a message, and
                        // signTypeTv keeps its layout text.
                        dismiss();
                        ToastUtil.show("网络异常，请稍后重试");
                    }
                }));
    }
}
