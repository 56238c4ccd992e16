/*
 * Shows a listing passed in by intent, together with the user's authentication status and the
 * state of one signing flow, and lets the user open the flow's document or a signing page.
 * onCreate reads the logged-in user code and the intent extras, wires the click handlers and fills
 * the listing views. It then starts two independent background requests. Each response is
 * decrypted, parsed with Gson and written to a status text on the main thread. The flow request
 * also stores its result in signFlowBean, which the view button needs before it does anything, and
 * both requests are registered through the base class's addSubscription.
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

public class SigningConsentSubletInformedActivity extends SwipeRefreshBaseActivity {

    @Bind(R.id.signing_consent_sublet_informed_examine_tv)
    TextView examineTv;

    @Bind(R.id.signing_consent_sublet_informed_back_img)
    ImageView backImg;
    // 是否认证
    @Bind(R.id.signing_origin_disclaimer_is_authentication_tv)
    TextView isauthenticationTv;
    // 合同状态
    @Bind(R.id.signtype_tv)
    TextView signTypeTv;

    @Bind(R.id.signing_consent_sublet_informed_submit_tv)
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

    //用户编号
    private String userCode;

    /**
     * The listing from the "source" extra; initView and submitData dereference it without a null
     * check, so this extra must be present.
     */
    private BacklogBean.ListDTO.SourceDTO data;
    /**
     * Set only by a successful flow query whose result and signFlow are non-null; until then the
     * view button does nothing.
     */
    private SignFlowBean signFlowBean;
    /**
     * Page opened by the submit button, taken from the "signUrl" extra.
     */
    private String signUrl;

    @Override
    public int providerLayoutId() {
        return R.layout.activity_signing_consent_sublet_informed;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Read before anything else because both requests send it as a parameter and as an extra
        // argument.
        userCode = SPUitl.getLocalUser().getUser().getUserCode();

        data = (BacklogBean.ListDTO.SourceDTO) getIntent().getSerializableExtra("source");
        signUrl = getIntent().getStringExtra("signUrl");

        backImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // 查看转租知情书
        examineTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Ignores taps that come before the flow response arrives, or after a query that
                // stored no flow.
                if (signFlowBean == null) {
                    return;
                }
                Intent intent = new Intent(mActivity, H5Activity.class);
                intent.putExtra("url", signFlowBean.result.signFlow.sginUrl);
                startActivity(intent);
            }
        });

        // 提交
        submitTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the signing page and closes this screen, so going back from the page skips
                // this activity.
                Intent intent = new Intent(mActivity, H5Activity.class);
                intent.putExtra("url", signUrl);
                startActivity(intent);
                finish();
            }
        });


        // Runs after data is read and before the requests start. The two requests are started back
        // to back and may finish in either order, since each writes only to its own text view.
        initView();

        // 认证状态
        isUserFaceAuth();
        //合同状态
        submitData("449700940005");
    }

    private void initView() {
        // Shows the launcher icon while the main picture loads, cropped to fill the image view.
        Glide.with(mContext).load(data.getMainPic()).apply(new RequestOptions().centerCrop().placeholder(R.drawable.ic_launcher)).into(drawbackImg);

        titleTv.setText(data.getSourceName());
        numberTv.setText("房源编号：" + data.getSourceCode());
        // 房源价格
        if (0.0 == data.getPrice()) {
            privceTv.setText("面议");
        } else if (data.getPrice() > 10000 || data.getPrice() == 10000) {
            priceStr = "¥" + new DecimalFormat("#.##").format((data.getPrice()) / 10000) + "万";
            privceTv.setText(priceStr + "/年");
        } else {
            priceStr = "¥" + data.getPrice();
            privceTv.setText(priceStr + "/年");
        }

        // 房源业务类型
        if (data.getSourceCode().contains("A")) {
            modleTv.setText("自营");
        } else if (data.getSourceCode().contains("B") || data.getSourceCode().contains("X")) {
            modleTv.setText("经纪");
        } else if (data.getSourceCode().contains("H")) {
            modleTv.setText("商家");
        } else if (data.getSourceCode().contains("C")) {
            modleTv.setText("个人");
        } else {
            modleTv.setText("个人");
        }


        // 是否认证
        if (data.authenticationStatus == null) {
            isMasterTv.setTextColor(Color.parseColor("#BBBFC4"));
            isMasterTv.setBackgroundColor(Color.parseColor("#FFFFFF"));
            isMasterTv.setText("未认证");
        } else if (data.authenticationStatus.equals("已认证")) {
            isMasterTv.setTextColor(Color.parseColor("#FF2BCF16"));
            isMasterTv.setBackgroundColor(Color.parseColor("#1A2BCF16"));
            isMasterTv.setText("已认证");
        } else if (data.authenticationStatus.equals("自营")) {
            isMasterTv.setTextColor(Color.parseColor("#BBBFC4"));
            isMasterTv.setBackgroundColor(Color.parseColor("#FFFFFF"));
            isMasterTv.setText("自营");
        } else {
            isMasterTv.setText("未认证");
            isMasterTv.setBackgroundColor(Color.parseColor("#FFFFFF"));
            isMasterTv.setTextColor(Color.parseColor("#BBBFC4"));
        }

        //标签
        if (TextUtils.isEmpty(data.getLables())) {
            lablell.setVisibility(View.INVISIBLE);
        } else {
            lablell.setVisibility(View.VISIBLE);
            // The pipe is escaped because split takes a regular expression.
            String[] labelAry = data.getLables().split("\\|");
            // Holds at most three labels, and any further labels are ignored. A slot with no label
            // stays null, which TextUtils.isEmpty treats as empty. So "a|b" shows two labels and
            // hides the third, and "a||c" hides the middle one.
            String[] ary = new String[3];

            for (int i = 0; i < labelAry.length && i <= 2; i++) {
                ary[i] = labelAry[i];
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
     * The last formatted price without the per-year suffix; only initView's non-zero price
     * branches write it, so a zero price leaves it null.
     */
    private String priceStr;

    /**
     * 是否认证
     */
    private void isUserFaceAuth() {
        // A fresh service is created for each call. The parameter map is encoded by AppHelper, and
        // the user code, device id, version name and phone type are sent alongside it.
        APIService APIService = new APIFactory().create(APIService.class);
        HashMap<String, String> paramMap = new HashMap<>();
        paramMap.put("userCode", userCode);
        addSubscription(APIService.isUserFaceAuth(AppHelper.enCodeParamForRetrofit(paramMap), App.deviceId, AppHelper.getVersionName(),
                App.phoneType, userCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<RBResponse>() {
                    @Override
                    public void call(RBResponse rbResponse) {
                        // The data field is decrypted with AESUtils before Gson parses it as
                        // ResultEntity.
                        if (rbResponse.code == Constants.SUCCESS) {
                            String s = AESUtils.desAESCode(rbResponse.data);
                            LogUtils.i("是否已经认证" + s);
                            ResultEntity rEntity = new Gson().fromJson(s, ResultEntity.class);
                            // A null entity or an empty success value leaves the text as laid out.
                            // Only the literal "false" shows unauthenticated; any other non-empty
                            // value counts as authenticated and darkens the text.
                            if (rEntity != null && !TextUtils.isEmpty(rEntity.getSuccess())) {
                                if ("false".equals(rEntity.getSuccess()))
                                    isauthenticationTv.setText("未认证");
                                else {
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
                        // A failed call only stops the refresh indicator; no message is shown and
                        // the status text stays unchanged.
                        setRefresh(false);
                    }
                }));
    }

    /**
     * 查询签署流程状态
     */
    private void submitData(String templateType) {

        HashMap<String, Object> paramMap = new HashMap<>();
        paramMap.put("createBy", userCode);
        paramMap.put("sourceCode", data.getSourceCode());
        paramMap.put("templateType", templateType);

        APIService APIService = new APIFactory().create(APIService.class);
        addSubscription(APIService.selectSignFlow(AppHelper.enCodeParamForRetrofitObject(paramMap), App.deviceId, AppHelper.getVersionName(),
                App.phoneType, userCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<RBResponse>() {
                    @Override
                    public void call(RBResponse rbResponse) {
                        // The indicators are cleared before the response code is checked, so they
                        // stop whether or not the call succeeded.
                        setRefresh(false);
                        setLoadingMore(false);
                        dismiss();
                        LogUtils.iFull("查看转租知情书 ====" + rbResponse.toString());
                        if (rbResponse.code == Constants.SUCCESS) {
                            String s = AESUtils.desAESCode(rbResponse.data);
                            Gson gson = new Gson();
                            SignFlowBean flow = gson.fromJson(s, SignFlowBean.class);
                            // A response without a signFlow shows unsigned and leaves signFlowBean
                            // as it was, so the view button keeps its earlier state.
                            if (flow == null || flow.result == null || flow.result.signFlow == null) {
                                signTypeTv.setText("未签");
                                return;
                            }
                            signFlowBean = flow;
                            // flowStatus is compared as a string with the literal on the left, so
                            // a null status shows unsigned, the same as "4", "6" or any unlisted
                            // value.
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
                            // A non-success code shows the server's message and keeps the previous
                            // status text.
                            ToastUtil.show(rbResponse.msg);
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        // On failure the indicators are cleared, a message is shown, and
                        // signFlowBean keeps its previous value.
                        setRefresh(false);
                        setLoadingMore(false);
                        dismiss();
                        ToastUtil.show("网络异常，请稍后重试");
                    }
                }));
    }
}
