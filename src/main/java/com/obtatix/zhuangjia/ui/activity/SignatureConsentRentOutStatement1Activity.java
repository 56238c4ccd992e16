/*
 * Shows one rental listing, passed in through the "source" intent extra, together with the state
 * of its signing flow. onCreate reads the logged-in user's code and the listing, fills the static
 * views via initViewOne, then starts submitData. The response to submitData later sets the status
 * label and the signFlowBean that the examine button needs. The submit button instead opens the
 * URL from the "signUrl" extra in H5Activity and closes this screen.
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

//已签订状态 （0-草稿 1-签订中 2-完成 3-撤销 5-过期 7.拒签；）
public class SignatureConsentRentOutStatement1Activity extends SwipeRefreshBaseActivity {

    /**
     * These fields are filled by the matching ViewBinder's bind and set to null by its unbind, so
     * they are usable only between those calls.
     */
    @Bind(R.id.signature_consent_rent_out_statement1_examine_tv)
    TextView examineTv;
    @Bind(R.id.signing_disclaimer1_landlord_tv)
    TextView landLordTv;
    @Bind(R.id.signing_disclaimer1_isauthentication_tv)
    TextView authenticationTv;
    @Bind(R.id.signature_consent_rent_out_statement1_back_img)
    ImageView backImg;
    @Bind(R.id.signature_consent_rent_out_statement1_submit_tv)
    TextView submitTv;
    @Bind(R.id.signtype_tv)
    TextView signtypeTv;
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
    /**
     * The listing passed as the serializable "source" extra. The launching intent must supply it,
     * since every view filler and the request read it.
     */
    private BacklogBean.ListDTO.SourceDTO data;
    private String signUrl;
    private String userCode;
    /**
     * Stays null until a successful response carries a non-null signFlow.
     */
    private SignFlowBean signFlowBean;
    /**
     * Only assigned when the price is non-zero.
     */
    private String priceStr;


    @Override
    public int providerLayoutId() {
        return R.layout.activity_signature_consent_rent_out_statement1;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        // userCode and data are read before initViewOne and submitData run, because both methods
        // use them.
        userCode = SPUitl.getLocalUser().getUser().getUserCode();
        data = (BacklogBean.ListDTO.SourceDTO) getIntent().getSerializableExtra("source");
        signUrl = getIntent().getStringExtra("signUrl");


        landLordTv.setText("房东(" + SPUitl.getLocalUser().getUser().getPhone() + ")");

        initViewOne();
        // Asks the server for this listing's sign flow under a fixed template type. The answer
        // arrives asynchronously, so signtypeTv and signFlowBean stay empty until then.
        submitData("449700940006");


        backImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        //查看翻建手续

        examineTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // signFlowBean is only assigned after a 1001 response, so this handler does
                // nothing until that response has arrived.
                if (signFlowBean == null) {
                    return;
                }
                Intent intent = new Intent(mActivity, H5Activity.class);
                intent.putExtra("url", signFlowBean.result.signFlow.sginUrl);
                startActivity(intent);
            }
        });

        //确认委托出租
        submitTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Calling finish after starting H5Activity removes this screen from the back
                // stack, so leaving the web page does not return here.
                Intent intent = new Intent(mActivity, H5Activity.class);
                intent.putExtra("url", signUrl);
                startActivity(intent);
                finish();

            }
        });

    }


    @Override
    protected void onResume() {
        super.onResume();
    }

    private void initViewOne() {
        // Loads the listing's main picture center-cropped, with the launcher icon shown as a
        // placeholder until the picture arrives.
        Glide.with(mContext)
                .load(data.getMainPic())
                .apply(new RequestOptions()
                        .centerCrop()
                        .placeholder(R.drawable.ic_launcher))
                .into(drawbackImg);

        titleTv.setText(data.getSourceName());
        numberTv.setText("房源编号：" + data.getSourceCode());

        // A price of 0 is shown as 面议, with no /年 suffix.
        if (0 == data.getPrice()) {
            privceTv.setText("面议");
        } else {
            // Prices of 10000 or more are divided by 10000, formatted with at most two decimals
            // and marked 万; for example, 10000 becomes ¥1万/年. Smaller prices are printed as they
            // are.
            if (data.getPrice() > 10000 || data.getPrice() == 10000) {
                priceStr = "¥" + new DecimalFormat("#.##").format((data.getPrice() / 10000)) + "万";
            } else {
                priceStr = "¥" + data.getPrice();
            }
            privceTv.setText(priceStr + "/年");
        }


        // The first matching letter in the source code wins, checked in the order A, then B or X,
        // then H, then C. A code containing both A and B shows 自营. C and codes with none of these
        // letters both show 个人.
        if (data.getSourceCode().contains("A")) {
            modleTv.setText("自营");
        } else if (data.getSourceCode().contains("B")||data.getSourceCode().contains("X")) {
            modleTv.setText("经纪");
        } else if (data.getSourceCode().contains("H")) {
            modleTv.setText("商家");
        } else if (data.getSourceCode().contains("C")) {
            modleTv.setText("个人");
        }else {
            modleTv.setText("个人");
        }
        //已认证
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


        // An empty label string hides the row with INVISIBLE, which keeps the row's space in the
        // layout.
        if (TextUtils.isEmpty(data.getLables())) {
            lablell.setVisibility(View.INVISIBLE);
        } else {
            lablell.setVisibility(View.VISIBLE);
            // Labels are separated by a literal pipe, which is escaped because split takes a
            // regex. At most the first three are kept, and slots with no label stay null so their
            // view is GONE. For example, a|b fills label1 and label2 and hides label3, while |b
            // hides label1 because its piece is empty.
            String[] labelAry = data.getLables().split("\\|");
            String[] ary = new String[3];
            for (int i = 0; i < labelAry.length; i++) {
                if (i > 2) {
                    break;
                }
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
     * Sends createBy, sourceCode and templateType, encoded by AppHelper, together with device and
     * version details. The call runs on the io scheduler and its result is delivered on the main
     * thread, so the callbacks can touch views. The subscription is handed to addSubscription.
     */
    private void submitData(String templateType) {

        HashMap<String, Object> param = new HashMap<>();
        param.put("createBy", userCode);
        param.put("sourceCode", data.getSourceCode());
        param.put("templateType", templateType);
        APIService api = new APIFactory().create(APIService.class);

        addSubscription(api.selectSignFlow(AppHelper.enCodeParamForRetrofitObject(param),
                App.deviceId, AppHelper.getVersionName(), App.phoneType, userCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())

                .subscribe(new Action1<RBResponse>() {
                    @Override
                    public void call(RBResponse rbResponse) {

                        // The indicators and the dialog are cleared first, so they stop whatever
                        // the response code is.
                        setRefresh(false);
                        setLoadingMore(false);
                        dismiss();

                        LogUtils.iFull("查看翻建手续 ====" + rbResponse.toString());
                        if (rbResponse.code == Constants.SUCCESS) {
                            // On success, the data field is decrypted with AESUtils and the
                            // resulting JSON is parsed into SignFlowBean.
                            String json = AESUtils.desAESCode(rbResponse.data);
                            Gson gson = new Gson();
                            SignFlowBean flow = gson.fromJson(json, SignFlowBean.class);
                            // An empty result or a missing signFlow counts as not signed. In that
                            // case signFlowBean is not set, so the examine button stays inactive.
                            if (flow == null || flow.result == null || flow.result.signFlow == null) {
                                signtypeTv.setText("未签");
                                return;
                            }
                            signFlowBean = flow;

                            //0-草稿 1-签订中 2-完成 3-撤销 5-过期 7.拒签

                            if ("0".equals(signFlowBean.result.signFlow.flowStatus)) {
                                signtypeTv.setText("草稿");
                            } else if ("1".equals(signFlowBean.result.signFlow.flowStatus)) {
                                signtypeTv.setText("签署中");
                            } else if ("2".equals(signFlowBean.result.signFlow.flowStatus)) {
                                signtypeTv.setText("完成");
                            } else if ("3".equals(signFlowBean.result.signFlow.flowStatus)) {
                                signtypeTv.setText("撤销");
                            } else if ("5".equals(signFlowBean.result.signFlow.flowStatus)) {
                                signtypeTv.setText("过期");
                            } else if ("7".equals(signFlowBean.result.signFlow.flowStatus)) {
                                signtypeTv.setText("拒签");
                            } else {
                                signtypeTv.setText("未签");
                            }


                        } else {
                            // Any other code shows the server's message and leaves the status
                            // label unchanged.
                            ToastUtil.show(rbResponse.msg);
                        }

                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        // A failed request closes the dialog and tells the user.
                        dismiss();
                        ToastUtil.show("网络异常，请稍后重试");
                    }
                }));
    }


}
