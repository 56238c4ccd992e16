/*
 * Shows one property listing from the backlog and lets the user open its signing pages. onCreate
 * reads the logged-in user code and the listing passed in the intent, and fills the header views
 * from that listing. It then starts two independent server requests: one asks whether the user has
 * passed face verification, the other asks for the listing's signing flow. Both run on an IO
 * thread; their responses are decrypted and parsed as JSON on the main thread and update text
 * views. The signing-flow result is kept for the examine button, while the submit button opens the
 * URL received in the intent.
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

/**
 * 签署承诺书
 */

public class SigningOriginDisclaimerAvtivity extends SwipeRefreshBaseActivity {
    /**
     * Listing received under the "source" extra. initViewOne and submitData both dereference it,
     * so it must be set before either runs.
     */
    private BacklogBean.ListDTO.SourceDTO bean;
    /**
     * URL from the "signUrl" extra, opened by the submit button.
     */
    private String signUrl;
    /**
     * Code of the logged-in user. It is sent both inside the parameter map and as a separate
     * argument of each API call.
     */
    private String userCode;

    @Bind(R.id.drawback_iv_image)
    ImageView drawbackImg;
    @Bind(R.id.tv_title)
    TextView titleTv;
    @Bind(R.id.tv_modle)   //房源模式
    TextView modleTv;
    @Bind(R.id.ll_label)  //租标签容器
            LinearLayout lablell;
    @Bind(R.id.tv_is_master)
    TextView isMasterTv;   //房源认证状态
    @Bind(R.id.tv_label1)   //标签
            TextView label1Tv;
    @Bind(R.id.tv_label2)
    TextView label2Tv;
    @Bind(R.id.tv_label3)
    TextView label3Tv;
    @Bind(R.id.tv_number)
    TextView numberTv;
    @Bind(R.id.tv_price)  //价格
            TextView privceTv;
    @Bind(R.id.signing_origin_disclaimer_landlord_tv)
            TextView landloorTv;
    @Bind(R.id.sign_type_tv)    //签署状态
            TextView signTypeTv;
    /**
     * Price text without the "/年" suffix; only the non-zero price branches of initViewOne set it.
     */
    private String priceStr;
    /**
     * Stays null until a signing-flow response contains a complete result.signFlow chain. The
     * examine click does nothing while it is null.
     */
    private SignFlowBean signFlowBean;
    @Bind(R.id.signing_origin_disclaimer_is_authentication_tv)    //是否认证
            TextView oneAttestationTv;

    /**
     * Layout resource handed to the base activity.
     */
    @Override
    public int providerLayoutId() {
        return R.layout.signing_origin_disclaimer;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // userCode and bean are read before the three calls below because all of them use these
        // values.
        userCode = SPUitl.getLocalUser().getUser().getUserCode();
        bean = (BacklogBean.ListDTO.SourceDTO) getIntent().getSerializableExtra("source");
        signUrl = getIntent().getStringExtra("signUrl");
        initViewOne();
        isUserFaceAuth();
        // The fixed string is sent as the templateType parameter of the signing-flow query.
        submitData("449700940003");
    }

    @OnClick({R.id.signing_origin_disclaimer_submit_tv, R.id.signing_origin_disclaimer_back_img, R.id.signing_origin_disclaimer_examine_tv})
    public void onClick(View view) {
        // All three clickable views reach this method through the generated binder, so the view id
        // decides the action.
        switch (view.getId()) {
            case R.id.signing_origin_disclaimer_submit_tv:
                //提交
                Intent intent = new Intent(mActivity, H5Activity.class);
                intent.putExtra("url", signUrl);
                startActivity(intent);
                // finish removes this screen, so backing out of the web page does not return here.
                finish();
                break;
            case R.id.signing_origin_disclaimer_back_img:
                finish();
                break;
            case R.id.signing_origin_disclaimer_examine_tv:
                // 签署流程尚未加载时不处理
                if (signFlowBean == null) {
                    break;
                }
                Intent signFlowIntent = new Intent(mActivity,H5Activity.class );
                // Opens the URL from the last successful flow query in the same web activity.
                // Unlike submit, this screen stays open underneath.
                signFlowIntent.putExtra("url",signFlowBean.result.signFlow.sginUrl);
                startActivity(signFlowIntent);
                break;
        }
    }

    private void initViewOne() {
        // Fills the header from bean only and makes no network calls. Glide loads the main picture
        // centre-cropped, showing the launcher icon until it arrives.
        Glide.with(mContext).load(bean.getMainPic()).apply(new RequestOptions().centerCrop().placeholder(R.drawable.ic_launcher)).into(drawbackImg);
        titleTv.setText(bean.getSourceName());
        //编号
        numberTv.setText("房源编号：" + bean.getSourceCode());
        // A price of exactly zero shows 面议 instead of an amount.
        if (0.0==bean.getPrice()){
            privceTv.setText("面议");
        }else if (bean.getPrice() > 10000 || bean.getPrice() == 10000) {
            priceStr = "¥" + new DecimalFormat("#.##").format(bean.getPrice() / 10000) + "万";
            privceTv.setText(priceStr + "/年");
        } else {
            // Smaller prices are appended as getPrice returns them, with no number formatting.
            priceStr = "¥" + bean.getPrice();
            privceTv.setText(priceStr + "/年");
        }
        //房源模式
        if (bean.getSourceCode().contains("A")) {
            modleTv.setText("自营");
        } else if (bean.getSourceCode().contains("B")||bean.getSourceCode().contains("X")) {
            modleTv.setText("经纪");
        } else if (bean.getSourceCode().contains("H")) {
            modleTv.setText("商家");
        } else if (bean.getSourceCode().contains("C")) {
            modleTv.setText("个人");
        }else {
            modleTv.setText("个人");
        }
        //是否认证
        if (bean.authenticationStatus == null) {
            isMasterTv.setTextColor(Color.parseColor("#BBBFC4"));
            isMasterTv.setBackgroundColor(Color.parseColor("#FFFFFF"));
            isMasterTv.setText("未认证");
        } else if (bean.authenticationStatus.equals("已认证")) {
            isMasterTv.setTextColor(Color.parseColor("#FF2BCF16"));
            isMasterTv.setBackgroundColor(Color.parseColor("#1A2BCF16"));
            isMasterTv.setText("已认证");
        }else if (bean.authenticationStatus.equals("自营")) {
            isMasterTv.setTextColor(Color.parseColor("#BBBFC4"));
            isMasterTv.setBackgroundColor(Color.parseColor("#FFFFFF"));
            isMasterTv.setText("自营");
        }else {
            isMasterTv.setText("未认证");
            isMasterTv.setBackgroundColor(Color.parseColor("#FFFFFF"));
            isMasterTv.setTextColor(Color.parseColor("#BBBFC4"));
        }
        if (TextUtils.isEmpty(bean.getLables())) {
            // INVISIBLE rather than GONE, so the empty label row still keeps its space in the
            // layout.
            lablell.setVisibility(View.INVISIBLE);
        } else {
            lablell.setVisibility(View.VISIBLE);
            // The pipe is escaped because split takes a regular expression; an unescaped | would
            // match the empty string and split between every character.
            String[] labelAry = bean.getLables().split("\\|");
            String[] ary = new String[3];
            // 切割字符串后加入容器中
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
     * 是否认证请求接口
     */
    private void isUserFaceAuth() {
        // Sends userCode in an encoded parameter map, plus the device id, app version and phone
        // type. The call runs on an IO thread and the callbacks on the main thread, so they may
        // touch views.
        APIService api = new APIFactory().create(APIService.class);
        HashMap<String, String> param = new HashMap<>();
        param.put("userCode", userCode);
        addSubscription(api.isUserFaceAuth(AppHelper.enCodeParamForRetrofit(param), App.deviceId,
                AppHelper.getVersionName(), App.phoneType, userCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        new Action1<RBResponse>() {
                            @Override
                            public void call(RBResponse rbResponse) {
                                // Only a SUCCESS code carries data, which is AES-decrypted with
                                // AESUtils before JSON parsing. Any other code shows the server's
                                // message as a toast.
                                if (rbResponse.code == Constants.SUCCESS) {
                                    String s = AESUtils.desAESCode(rbResponse.data);
                                    LogUtils.i("是否已经认证" + s);
                                    ResultEntity rEntity = new Gson().fromJson(s, ResultEntity.class);
                                    if (rEntity != null) {
                                        // An empty or missing success value leaves
                                        // oneAttestationTv as the layout set it. The string
                                        // "false" means not verified; any other non-empty value
                                        // counts as verified and darkens the text.
                                        if (!TextUtils.isEmpty(rEntity.getSuccess())) {
                                            if ("false".equals(rEntity.getSuccess())) {//认证失败
                                                oneAttestationTv.setText("未认证");
                                            } else {//认证成功
                                                oneAttestationTv.setText("已认证");
                                                oneAttestationTv.setTextColor(Color.parseColor("#191636"));
                                            }
                                        }
                                    }
                                } else {
                                    ToastUtil.show(rbResponse.msg);
                                }
                            }
                        },
                        new Action1<Throwable>() {
                            // A failed request only stops the refresh indicator and leaves the
                            // verification text unchanged.
                            @Override
                            public void call(Throwable throwable) {
                                //网络异常
                                setRefresh(false);
                            }
                        }
                ));
    }

    /**
     * 查询签署流程
     * createBy  userCode值
     * sourceCode  房源编号值
     * templateType  签署协议类型
     */
    private void submitData(String templateType) {
        // Values are typed Object, so the map goes through enCodeParamForRetrofitObject rather
        // than the String variant used in isUserFaceAuth.
        HashMap<String, Object> param = new HashMap<>();
        param.put("createBy", userCode);
        param.put("sourceCode", bean.getSourceCode());
        param.put("templateType", templateType);

        APIService api = new APIFactory().create(APIService.class);
        addSubscription(api.selectSignFlow(AppHelper.enCodeParamForRetrofitObject(param),
                App.deviceId,
                AppHelper.getVersionName(),
                App.phoneType,
                userCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        new Action1<RBResponse>() {
                            @Override
                            public void call(RBResponse rbResponse) {
                                //停止刷新
                                setRefresh(false);
                                // Refresh and load-more are stopped and dismiss is called before
                                // the response code is checked, so this also happens for failed
                                // codes.
                                setLoadingMore(false);
                                dismiss();
                                LogUtils.iFull("查看翻建手续 ====" + rbResponse.toString());
                                if (rbResponse.code == Constants.SUCCESS) {
                                    String s = AESUtils.desAESCode(rbResponse.data);
                                    Gson gson = new Gson();
                                    SignFlowBean flow = gson.fromJson(s, SignFlowBean.class);
                                    // A reply that lacks result or signFlow shows 未签 and leaves
                                    // signFlowBean as it was, so the examine button stays inactive
                                    // after a first load with no flow.
                                    if (flow == null || flow.result == null || flow.result.signFlow == null) {
                                        signTypeTv.setText("未签");
                                        return;
                                    }
                                    // Stored only once the whole chain is non-null, which the
                                    // examine click relies on.
                                    signFlowBean = flow;
                                    //查询签署状态    0：草稿    1：签署中  2：完成  3：撤销   5：过期   7：拒签
                                    if ("0".equals(signFlowBean.result.signFlow.flowStatus)) {
                                        signTypeTv.setText("草稿");
                                    }else if ("1".equals(signFlowBean.result.signFlow.flowStatus)) {
                                        signTypeTv.setText("签署中");
                                    }else if ("2".equals(signFlowBean.result.signFlow.flowStatus)) {
                                        signTypeTv.setText("完成");
                                    }else if ("3".equals(signFlowBean.result.signFlow.flowStatus)) {
                                        signTypeTv.setText("撤销");
                                    }else if ("5".equals(signFlowBean.result.signFlow.flowStatus)) {
                                        signTypeTv.setText("过期");
                                    }else if ("7".equals(signFlowBean.result.signFlow.flowStatus)) {
                                        signTypeTv.setText("拒签");
                                    }else {
                                        // Unlisted codes such as 4 or 6, and a null flowStatus,
                                        // fall back to 未签.
                                        signTypeTv.setText("未签");
                                    }

                                } else {
                                    ToastUtil.show(rbResponse.msg);
                                }
                            }
                        },
                        new Action1<Throwable>() {
                            // On failure the loading is dismissed and a generic network toast is
                            // shown. signTypeTv keeps its layout text and signFlowBean is
                            // unchanged.
                            @Override
                            public void call(Throwable throwable) {
                                //网络异常
                                dismiss();
                                ToastUtil.show("网络异常，请稍后重试");
                            }
                        }
                ));
    }
}
