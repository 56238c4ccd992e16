/*
 * Shows one rental listing passed in the "source" intent extra and lets the user enter an amount
 * and a detail text before starting a signing flow on the server. onCreate reads the logged-in
 * user's code and the listing, fills the listing card in initViewOne, and wires the back button,
 * the submit button and the radio group. Picking a radio button writes a preset value into
 * moneyEt; the user may still edit it, because submitData sends whatever moneyEt and inoutEt hold.
 * A successful reply is decoded into a signing URL, which is passed with the listing to
 * SignOherLegalHeirsAgreeToLease1Activity before this screen closes.
 */
package com.obtatix.zhuangjia.ui.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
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

/**
 *  签署其他法定继承人同意出租声明
 *
 */
public class SignOtherLegalHeirsAgreeToLeaseActivity extends SwipeRefreshBaseActivity {

    @Bind(R.id.sign_other_legal_heirs_agree_to_lease_back_img)
    ImageView backImg;                 // 返回

    @Bind(R.id.sign_other_legal_heirs_agree_to_lease_submit_tv)
    TextView submitTv;                 // 签字

    @Bind(R.id.sign_other_legal_heirs_agree_to_lease_input_money_et)
    EditText moneyEt;

    @Bind(R.id.sign_other_legal_heirs_agree_to_lease_house_number_et)
    EditText inoutEt;

    @Bind(R.id.radio_group)
    RadioGroup affirmGroup;

    @Bind(R.id.one_rd)
    RadioButton one_rd;

    @Bind(R.id.two_rd)
    RadioButton two_rd;

    @Bind(R.id.three_rd)
    RadioButton three_rd;

    @Bind(R.id.four_rd)
    RadioButton four_rd;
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
     * Read once in onCreate, then sent both in the request body and as a separate argument to
     * createSignFlow.
     */
    private String userCode;
    /**
     * The listing from the "source" extra; both initViewOne and submitData read from it.
     */
    private BacklogBean.ListDTO.SourceDTO bean;

    /**
     * Holds the last preset picked in the radio group. submitData reads moneyEt instead, so any
     * manual edit made after a pick is what gets sent.
     */
    private String moneyStr;

    /**
     * Formatted price used only inside initViewOne; it stays null when the price is 0.0.
     */
    private String priceStr;

    @Override
    public int providerLayoutId() {
        return R.layout.activity_sign_other_legal_heirs_agree_to_lease;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        userCode = SPUitl.getLocalUser().getUser().getUserCode();
        bean = (BacklogBean.ListDTO.SourceDTO) getIntent().getSerializableExtra("source");

        // bean has to be assigned before this call, because initViewOne reads every card field
        // from it.
        initViewOne();

        submitTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                submitData();
            }
        });

        backImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });


        affirmGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Each preset button maps to a fixed string: one_rd to "2", two_rd to "3",
                // three_rd to "5" and four_rd to "8". Any other id leaves moneyEt untouched.
                switch (checkedId) {
                    case R.id.one_rd:
                        one_rd.setChecked(true);
                        moneyStr = "2";
                        moneyEt.setText(moneyStr);
                        break;
                    case R.id.two_rd:
                        two_rd.setChecked(true);
                        moneyStr = "3";
                        moneyEt.setText(moneyStr);
                        break;
                    case R.id.three_rd:
                        three_rd.setChecked(true);
                        moneyStr = "5";
                        moneyEt.setText(moneyStr);
                        break;
                    case R.id.four_rd:
                        four_rd.setChecked(true);
                        moneyStr = "8";
                        moneyEt.setText(moneyStr);
                        break;
                }
            }
        });

    }

    private void initViewOne() {
        // Glide loads the main picture center-cropped and shows the launcher icon until the image
        // arrives.
        Glide.with(mContext).load(bean.getMainPic()).apply(new RequestOptions().centerCrop().placeholder(R.drawable.ic_launcher)).into(drawbackImg);
        titleTv.setText(bean.getSourceName());
        numberTv.setText("房源编号：" + bean.getSourceCode());
        // A price of exactly 0.0 shows 面议 with no /年 suffix and leaves priceStr unset.
        if (0.0 == bean.getPrice()) {
            privceTv.setText("面议");
        } else {
            // From 10000 upward the price is shown in units of 万. For example, 30000 becomes 30000
            // / 10000 = 3, which #.## (at most two decimals, no trailing zeros) formats as ¥3万,
            // and then /年 is appended. Below 10000 the raw value follows ¥.
            if (bean.getPrice() > 10000 || bean.getPrice()== 10000) {
                priceStr = "¥" + new DecimalFormat("#.##").format(bean.getPrice() / 10000) + "万";
            } else {
                priceStr = "¥" + bean.getPrice();
            }

            privceTv.setText(priceStr + "/年");
        }
        // Branch order decides the label when a code contains several letters: any A gives 自营,
        // otherwise B or X give 经纪, and H gives 商家. C and every other code fall through to 个人.
        if (bean.getSourceCode().contains("A")) {
            modleTv.setText("自营");
        } else if (bean.getSourceCode().contains("B") || bean.getSourceCode().contains("X")) {
            modleTv.setText("经纪");
        } else if (bean.getSourceCode().contains("H")) {
            modleTv.setText("商家");
        } else if (bean.getSourceCode().contains("C")) {
            modleTv.setText("个人");
        }else {
            modleTv.setText("个人");
        }

        // Only the exact string "已认证" gets the green verified style. "自营" shows as itself in
        // grey; null and every other value show grey "未认证".
        if (bean.authenticationStatus == null)//未认证
        {
            //已认证  2BCF16 绿色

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


        // With no labels the whole row becomes INVISIBLE and keeps its space, whereas a single
        // missing label below uses GONE and collapses.
        if (TextUtils.isEmpty(bean.getLables())) {
            lablell.setVisibility(View.INVISIBLE);
        } else {

            lablell.setVisibility(View.VISIBLE);
            // split takes a regex, so the pipe is escaped. Trailing empty pieces are dropped, so
            // "a|b" yields two entries and ary[2] stays null.
            String[] labelAry = bean.getLables().split("\\|");
            String[] ary = new String[3];
            for (int i = 0; i < labelAry.length; i++) {
                // Only the first three pieces fit the three label views, so "a|b|c|d" drops d.
                if (i <= 2)
                    ary[i] = labelAry[i];
            }

            // A null or empty slot hides its view; "a||c" shows label1 and label3 and hides
            // label2.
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
     * 提交数据
     */
    private void submitData() {
        // The body carries the user, the listing code, a fixed template type, the inoutEt text as
        // detail and the moneyEt text as damages. Empty inputs are sent as empty strings with no
        // check.
        HashMap<String, Object> param = new HashMap<>();
        param.put("userCode", userCode);
        param.put("sourceCode", bean.getSourceCode());
        param.put("templateType", "449700940002");
        param.put("detail", inoutEt.getText().toString());
        param.put("damages", moneyEt.getText().toString());

        APIService api = new APIFactory().create(APIService.class);
        // AppHelper encodes the parameters, and the device id, app version name, phone type and
        // user code go along as extra arguments. The request runs on the io scheduler and both
        // callbacks run on the Android main thread. The subscription is handed to addSubscription.
        addSubscription(api.createSignFlow(AppHelper.enCodeParamForRetrofitObject(param), App.deviceId, AppHelper.getVersionName(), App.phoneType, userCode).
                subscribeOn(Schedulers.io()).
                observeOn(AndroidSchedulers.mainThread()).
                subscribe(new Action1<RBResponse>() {
                    @Override
                    public void call(RBResponse rbResponse) {
                        // The refresh and load-more states are cleared and dismiss is called
                        // before the result is checked, so both outcomes leave the busy state.
                        setRefresh(false);
                        setLoadingMore(false);
                        dismiss();
                        LogUtils.iFull("原房东免费声明 ====" + rbResponse.toString());
                        // Only Constants.SUCCESS continues to the signing screen; any other code
                        // shows the server's msg in a toast and keeps this form open.
                        if (rbResponse.code == Constants.SUCCESS) {
                            // data is passed through AESUtils.desAESCode, and Gson parses the
                            // resulting text into SignFlowBean.
                            String s = AESUtils.desAESCode(rbResponse.data);
                            Gson gson = new Gson();
                            SignFlowBean signFlowBean = gson.fromJson(s, SignFlowBean.class);

                            Intent intent = new Intent(mActivity, SignOherLegalHeirsAgreeToLease1Activity.class);
                            intent.putExtra("source", bean);
                            // The signing URL comes from result.signFlow.sginUrl; the next screen
                            // receives it together with the same listing under the "source" key.
                            intent.putExtra("signUrl", signFlowBean.result.signFlow.sginUrl);
                            startActivity(intent);
                            // finish removes this form, so Back from the signing screen does not
                            // return to it.
                            finish();

                        } else {
                            ToastUtil.show(rbResponse.msg);
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        // On a network or parse failure the loading state is cleared and the
                        // user is told the request failed.
                        setRefresh(false);
                        setLoadingMore(false);
                        dismiss();
                        ToastUtil.show("网络异常，请稍后重试");
                    }
                }));
    }


}
