/*
 * Shows one listing passed in through the intent and submits a signing-flow request for it.
 * onCreate reads the current user's code and the "source" bean, fills the header views from that
 * bean, and wires up the back button, the submit button and the radio group. Picking a radio
 * button writes a preset amount into the money field. Submitting sends the user code, source code,
 * fixed template type, detail text and money text to createSignFlow off the main thread. On a
 * success code, the response data is decrypted, parsed and used to open the disclaimer screen with
 * the sign URL, and this screen closes.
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

public class SignHousingOriginProveActivity extends SwipeRefreshBaseActivity {

    @Bind(R.id.sign_housing_origin_prove_back_img)
    ImageView backImg;
    @Bind(R.id.sign_housing_origin_prove_submit_tv)
    TextView submitTv;
    @Bind(R.id.sign_housing_origin_prove_input_money_et)
    EditText moneyEt;
    @Bind(R.id.sign_housing_origin_prove_house_number_et)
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
     * The base class inflates the layout id returned here, and the bound fields below are views
     * from that layout.
     */
    @Override
    public int providerLayoutId() {
        return R.layout.activity_sign_housing_origin_prove;
    }

    /**
     * This is the listing read from the "source" extra. It stays non-null for the life of the
     * screen, and both initViewOne and submitData dereference it.
     */
    private BacklogBean.ListDTO.SourceDTO bean;
    private String userCode;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Both userCode and bean must be read before initViewOne runs, because that method
        // dereferences bean at once. If the intent has no "source" extra, it fails with a null
        // dereference.
        userCode = SPUitl.getLocalUser().getUser().getUserCode();
        bean = (BacklogBean.ListDTO.SourceDTO) getIntent().getSerializableExtra("source");
        initViewOne();
        backImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        submitTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                submitData();
            }
        });


        // Each preset button writes its amount into moneyEt: first 2, second 3, third 5, fourth 8.
        // The user can still edit the field afterwards. submitData sends the field's current text,
        // not moneyStr. For example, choosing the second button and then typing 4 submits "4".
        affirmGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {

                // checkedId是被选中的RadioButton的id
                switch (checkedId) {
                    case R.id.one_rd:
                        // 选中的是第一个radio按钮的处理逻辑
                        one_rd.setChecked(true);
                        moneyStr = "2";
                        moneyEt.setText(moneyStr);
                        break;
                    case R.id.two_rd:
                        // 选中的是第2个radio按钮的处理逻辑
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

    /**
     * moneyStr only mirrors the last preset chosen. priceStr is set only when the price is
     * non-zero.
     */
    private String moneyStr;
    private String priceStr;

    private void initViewOne() {
        Glide.with(mContext).load(bean.getMainPic()).apply(new RequestOptions().centerCrop().
                placeholder(R.drawable.ic_launcher)).into(drawbackImg);
        titleTv.setText(bean.getSourceName());
        numberTv.setText("房源编号：" + bean.getSourceCode());
        // A price of 0 shows the negotiable label. At or above 10000, the price is divided by
        // 10000 and formatted with up to two decimals, trailing zeros dropped, with "万" added. For
        // example, 30000 shows "¥3万/年". Below 10000, the price is appended as-is after "¥".
        if (0 == bean.getPrice()) {
            //价格为0是面议
            privceTv.setText("面议");
        } else if (bean.getPrice() > 10000 || bean.getPrice() == 10000) {
            priceStr = new StringBuilder().append("¥").append((new DecimalFormat("#.##").format(bean.getPrice() / 10000))).append("万").toString();
            privceTv.setText(priceStr + "/年");
        } else {
            priceStr = new StringBuilder().append("¥").append(bean.getPrice()).toString();
            privceTv.setText(priceStr + "/年");
        }
        //房源编号: A->自营 B/X->经纪 H->商家 其他->个人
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
//已认证  自营  未认证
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

        // INVISIBLE hides the whole label row but still keeps its space in the layout.
        if (TextUtils.isEmpty(bean.getLables())) {
            lablell.setVisibility(View.INVISIBLE);
        } else {
            lablell.setVisibility(View.VISIBLE);
            // The pipe is escaped because split takes a regex. Only the first three parts are kept
            // and the rest are dropped. For "a|b", ary becomes {a, b, null}, so the third label is
            // hidden.
            String[] labelAry = bean.getLables().split("\\|");
            String[] ary = new String[3];
            for (int i = 0; i < labelAry.length; i++) {
                if (i <= 2) {
                    ary[i] = labelAry[i];
                }
            }
            // A null slot, meaning fewer than three labels, or an empty part such as the one from
            // "a||c", hides that label with GONE.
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

    private void getData() {

    }

    private void submitData() {

        // The "detail" value comes from inoutEt and "damages" from moneyEt. Both are sent as raw
        // text with no checks here.
        HashMap<String, Object> param = new HashMap<>();
        param.put("userCode", userCode);
        param.put("sourceCode", bean.getSourceCode());
        param.put("templateType", "449700940003");
        param.put("detail", inoutEt.getText().toString());
        param.put("damages", moneyEt.getText().toString());
        APIService api = new APIFactory().create(APIService.class);
        // The parameter map is encoded by AppHelper and sent along with the device id, version
        // name, phone type and user code. The request runs on the io scheduler, and its results
        // are delivered on the main thread so the callbacks can update views.
        addSubscription(api.createSignFlow(AppHelper.enCodeParamForRetrofitObject(param),
                App.deviceId, AppHelper.getVersionName(), App.phoneType, userCode).subscribeOn(Schedulers.io()).observeOn
                (AndroidSchedulers.mainThread()).subscribe(new Action1<RBResponse>() {
            @Override
            public void call(RBResponse rbResponse) {
                setRefresh(false);
                setLoadingMore(false);
                dismiss();
                // Only a success code leads to decrypting and parsing. Any other code shows the
                // server's message and keeps this screen open.
                if (Constants.SUCCESS == rbResponse.code) {
                    String deEncryptData = AESUtils.desAESCode(rbResponse.data);
                    LogUtils.iFull("原房东免费声明 ====" + deEncryptData);
                    Gson gson = new Gson();
                    SignFlowBean signFlowBean = gson.fromJson(deEncryptData, SignFlowBean.class);
                    Intent intent = new Intent(mActivity, SigningOriginDisclaimerAvtivity.class);
                    intent.putExtra("source", bean);
                    // The next screen gets the same listing and the sign URL from the parsed
                    // result. This screen then finishes, so going back skips it.
                    intent.putExtra("signUrl", signFlowBean.result.signFlow.sginUrl);
                    startActivity(intent);
                    finish();
                } else {
                    ToastUtil.show(rbResponse.msg);
                }
            }
        }, new Action1<Throwable>() {
            @Override
            public void call(Throwable throwable) {
                // On a request error the loading state is dismissed and a message is shown. The
                // screen stays open for another submit.
                dismiss();
                ToastUtil.show("提交失败，请稍后重试");
            }
        }));

    }
}
