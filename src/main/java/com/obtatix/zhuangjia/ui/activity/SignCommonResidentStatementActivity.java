/*
 * Shows one listing and the signing state of its co-resident statement: onCreate reads the
 * logged-in user code and the listing from the intent, wires three click handlers, renders the
 * listing card, then starts two requests. isUserFaceAuth and submitData each post encoded
 * parameters through APIService, decrypt the response data with AESUtils, parse it with Gson and
 * update text views on the main thread. submitData keeps the parsed SignFlowBean, which the
 * examine button needs before it does anything. The submit button opens the URL passed in the
 * intent and closes this screen.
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

/**  共同居住人声明
 */

 public class SignCommonResidentStatementActivity extends SwipeRefreshBaseActivity {

    /**
     * Views are filled by the generated binder, which assigns these fields directly, so they
     * cannot be private.
     */
    @Bind(R.id.sign_common_resident_statement_examine_tv)
    TextView examineTv;
    @Bind(R.id.sign_common_resident_statement_username_tv)
    TextView userNameTv;
    @Bind(R.id.sign_common_resident_statement_username_authentication_tv)
    TextView userAuthenticationTv;//用户实名认证
    @Bind(R.id.signtype_tv)
    TextView signTypeTv;
    @Bind(R.id.sign_common_resident_statement_back_img)
    ImageView backImg;
    @Bind(R.id.sign_common_resident_statement_submit_tv)
    TextView submitTv;

    @Bind(R.id.drawback_iv_image)
    ImageView drawbackImg;
    @Bind(R.id.tv_title)
    TextView titleTv;//房源标题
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

    /**
     * URL taken from the intent extra "sginUrl"; only the submit button uses it.
     */
    private String sginUrl;
    /**
     * Set once in onCreate before either request, and sent both as a parameter and as a separate
     * argument in both calls.
     */
    private String userCode;
    /**
     * flowStatus：0草稿、1签署中、2完成、3撤销、5过期、7拒签
     */

    private SignFlowBean signFlowBean;
    /**
     * Set only for a nonzero price; for a zero price it stays null.
     */
    private String priceStr;

    /**
     * Listing from the intent extra "source"; initViewOne and submitData both read it, so the
     * extra has to be present.
     */
    private BacklogBean.ListDTO.SourceDTO bean;


    /**
     * The base activity inflates this layout id.
     */
    @Override
    public int providerLayoutId() {
        return R.layout.activity_sign_common_resident_statement;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Read before any request is built, because both requests send it.
        userCode = SPUitl.getLocalUser().getUser().getUserCode();

        // Read before initViewOne and submitData run, since both dereference bean.
        bean = (BacklogBean.ListDTO.SourceDTO) getIntent().getSerializableExtra("source");
        sginUrl = getIntent().getStringExtra("sginUrl");

        backImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        examineTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // signFlowBean is only set after a successful response with a non-null
                // result.signFlow, so taps before that, or after a "未签" result, do nothing.
                if (signFlowBean == null) {
                    return;
                }
                Intent intent = new Intent(mActivity, H5Activity.class);
                // Opens the flow's own sginUrl from the response, not the one passed in the
                // intent.
                intent.putExtra("url", signFlowBean.result.signFlow.sginUrl);
                startActivity(intent);
            }
        });

        submitTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Starts the page first and then finishes, so going back from the page skips this
                // screen.
                Intent intent = new Intent(mActivity, H5Activity.class);
                intent.putExtra("url", sginUrl);
                startActivity(intent);
                finish();
            }
        });
        // The card is drawn from the intent data first; the two requests then run independently
        // and may answer in either order.
        initViewOne();
        isUserFaceAuth();
        submitData("449700940006");
    }

    /**
     * 显示房源信息
     */
    private void initViewOne() {

        // Loads the main picture center-cropped, showing the launcher icon until it arrives.
        Glide.with(mContext).load(bean.getMainPic()).
                apply(new RequestOptions().centerCrop().placeholder(R.drawable.ic_launcher)).into(drawbackImg);

        titleTv.setText(bean.getSourceName());
        numberTv.setText("房源编号：" + bean.getSourceCode());
        // A price of exactly zero shows the negotiable text instead of a number.
        if (0.0 == bean.getPrice()) {
            privceTv.setText("面议");
        } else if (bean.getPrice() > 10000 || bean.getPrice() == 10000) {
            priceStr = "¥" + new DecimalFormat("#.##").format(bean.getPrice() / 10000) + "万";
            privceTv.setText(priceStr + "/年");
        } else {
            // Below 10000 the raw value is appended as Java string concatenation renders it.
            priceStr = "¥" + bean.getPrice();
            privceTv.setText(priceStr + "/年");
        }
        // Checks run in this order, so a code containing both A and C shows 自营; a code matching
        // none shows 个人 just like C.
        if (bean.getSourceCode().contains("A")) {
            modleTv.setText("自营");
        } else if (bean.getSourceCode().contains("B")) {
            modleTv.setText("经纪");
        } else if (bean.getSourceCode().contains("X")) {
            modleTv.setText("经纪");
        } else if (bean.getSourceCode().contains("H")) {
            modleTv.setText("商家");
        } else if (bean.getSourceCode().contains("C")) {
            modleTv.setText("个人");
        } else {
            modleTv.setText("个人");
        }
        //判断房源的验证状态
        if (bean.authenticationStatus == null) {
            isMasterTv.setTextColor(Color.parseColor("#BBBFC4"));
            isMasterTv.setBackgroundColor(Color.parseColor("#FFFFFF"));
            isMasterTv.setText("未认证");
        } else if (bean.authenticationStatus.equals("已认证")) {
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
        // Labels arrive as one pipe-separated string; an empty one hides the whole row but keeps
        // its space.
        if (TextUtils.isEmpty(bean.getLables())) {
            lablell.setVisibility(View.INVISIBLE);
        } else {
            lablell.setVisibility(View.VISIBLE);
            String[] labelAry = bean.getLables().split("\\|");
            // Three fixed slots; slots with no label stay null, and isEmpty treats null as empty,
            // so that label is hidden. For "近地铁|精装", slot three stays null and label3Tv is set to
            // GONE.
            String[] ary = new String[3];
            // Stops at index 2, so labels past the third are dropped.
            for (int i = 0; i < labelAry.length && i <= 2; i++) {
                ary[i] = labelAry[i];
            }
            //标签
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

    /* 判断用户是否通过实名认证
     * */
    private void isUserFaceAuth() {
        APIService api = new APIFactory().create(APIService.class);
        HashMap<String, String> param = new HashMap<>();
        param.put("userCode", userCode);
        // Parameters are encoded by AppHelper; the call runs on the io scheduler and delivers to
        // the main thread so the callbacks can update views.
        addSubscription(api.isUserFaceAuth(AppHelper.enCodeParamForRetrofit(param),
                App.deviceId, AppHelper.getVersionName(),
                App.phoneType, userCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<RBResponse>() {
                    @Override
                    public void call(RBResponse rbResponse) {

                        // On a non-success code the server's message is shown and the label keeps
                        // its layout text.
                        if (rbResponse.code == Constants.SUCCESS) {
                            String s = AESUtils.desAESCode(rbResponse.data);
                            LogUtils.i("是否已经认证" + s);
                            Gson gson = new Gson();
                            ResultEntity rEntity = gson.fromJson(s, ResultEntity.class);
                            // Only a non-empty success value changes the label; any value other
                            // than "false" is treated as verified.
                            if (rEntity != null && !TextUtils.isEmpty(rEntity.getSuccess())) {
                                if ("false".equals(rEntity.getSuccess())) {//未通过
                                    userAuthenticationTv.setText("未认证");
                                } else {
                                    userAuthenticationTv.setText("已认证");
                                    userAuthenticationTv.setTextColor(Color.parseColor("#191636"));
                                }
                            }

                        } else {
                            ToastUtil.show(rbResponse.msg);
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        // A failed call only stops the refresh indicator; the label is left as it
                        // was.
                        setRefresh(false);
                    }
                }));
    }

    /**
     * Looks up the sign flow by creator, listing code and template type; onCreate passes the
     * template code.
     */
    private void submitData(String templateType) {
        //    449700940006  共同居住人声明书
        HashMap<String, Object> param = new HashMap<>();
        param.put("createBy", userCode);
        param.put("sourceCode", bean.getSourceCode());
        param.put("templateType", templateType);

        APIService api = new APIFactory().create(APIService.class);
        addSubscription(api.selectSignFlow(AppHelper.enCodeParamForRetrofitObject(param),
                App.deviceId, AppHelper.getVersionName(),
                App.phoneType, userCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<RBResponse>() {
                    @Override
                    public void call(RBResponse rbResponse) {
                        // Refresh, load-more and the loading dialog are all ended before the
                        // response is inspected, whatever its outcome.
                        setRefresh(false);
                        setLoadingMore(false);
                        dismiss();

                        LogUtils.iFull("查看共同居住人 ====" + rbResponse.toString());

                        if (rbResponse.code == Constants.SUCCESS) {
                            String s = AESUtils.desAESCode(rbResponse.data);
                            Gson gson = new Gson();
                            SignFlowBean flow = gson.fromJson(s, SignFlowBean.class);
                            // A missing flow at any level shows 未签 and leaves signFlowBean
                            // unchanged, which is still null on the first load.
                            if (flow == null || flow.result == null || flow.result.signFlow == null) {
                                signTypeTv.setText("未签");
                                return;
                            }
                            signFlowBean = flow;
                            /**
                             * 0草稿、1签署中、2完成、3撤销、5过期、7拒签
                             */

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
                            ToastUtil.show(rbResponse.msg);
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        // A failure dismisses the loading dialog and shows a message, and the
                        // status text keeps whatever it showed before.
                        dismiss();
                        ToastUtil.show("网络异常，请稍后重试");
                    }
                }));
    }
}
