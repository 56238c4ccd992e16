/*
 * Shows a summary of one property listing passed in through the launching intent, and collects a
 * penalty amount and a detail text that are submitted to create a sign flow. onCreate reads the
 * logged-in user's code and the listing, fills the header through initViewOne, then wires the
 * radio group and the submit button. The radio group writes a preset amount into the money field.
 * submitData reads that field together with the detail field, sends them with userCode and the
 * listing's source code, and on a success code opens the declaration screen with the returned
 * signing URL before finishing.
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

public class SignCompensationStatementActivity extends SwipeRefreshBaseActivity {
    @Bind(R.id.sign_compensation_statement_submit_tv) TextView submitTv;

    @Bind(R.id.sign_compensation_statement_input_money_et) EditText moneyet;
    @Bind(R.id.sign_compensation_statement_house_number_et) EditText inoutEt;
    @Bind(R.id.radio_group) RadioGroup affirmGroup;
    @Bind(R.id.drawback_iv_image) ImageView drawbackImg;
    @Bind(R.id.tv_title) TextView titleTv;
    @Bind(R.id.tv_modle) TextView modleTv;
    @Bind(R.id.ll_label) LinearLayout lablell;
    @Bind(R.id.tv_is_master) TextView isMasterTv;
    @Bind(R.id.tv_label1) TextView label1Tv;
    @Bind(R.id.tv_label2) TextView label2Tv;
    @Bind(R.id.tv_label3) TextView label3Tv;
    @Bind(R.id.tv_number) TextView numberTv;
    @Bind(R.id.tv_price) TextView priceTv;


    /**
     * Read once in onCreate from the stored local user. It is sent both inside the request
     * parameters and as a separate argument of the request.
     */
    private String userCode;
    /**
     * The listing received under the "source" extra. Every header value and the submitted
     * sourceCode come from it, and it is forwarded unchanged to the next screen.
     */
    private BacklogBean.ListDTO.SourceDTO data;



    /**
     * Holds the last preset chosen in the radio group. The submission reads the money field's text
     * instead, so any edit the user makes after picking a preset is what gets sent.
     */
    private String moneyStr;
    /**
     * Formatted price text, set only when the price is non-zero.
     */
    private String priceStr;

    @Override
    public int providerLayoutId() {
        return R.layout.activity_sign_compensation_statement;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        userCode = SPUitl.getLocalUser().getUser().getUserCode();
        data = (BacklogBean.ListDTO.SourceDTO) getIntent().getSerializableExtra("source");
        initViewOne();
        //------------------------------------选择违约及其违约金----------------------------------------
        affirmGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup rg, int checkedId) {
                // The four radio buttons map to the amounts 2, 3, 5 and 8, and each choice
                // overwrites the money field. Any other checked id leaves the field as it was.
                switch (checkedId) {
                    case R.id.one_rd:
                        moneyStr = "2";
                        moneyet.setText(moneyStr);
                        break;
                    case R.id.two_rd:
                        moneyStr = "3";
                        moneyet.setText(moneyStr);
                        break;
                    case R.id.three_rd:
                        moneyStr = "5";
                        moneyet.setText(moneyStr);
                        break;
                    case R.id.four_rd:
                        moneyStr = "8";
                        moneyet.setText(moneyStr);
                        break;
                }
            }
        });

        //------------------------------------提交按钮点击事件----------------------------------------
        submitTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                submitData();
            }
        });
    }

    private void initViewOne() {
        // Loads the listing's main picture center-cropped, showing the launcher icon while it
        // loads.
        Glide.with(mContext).load(data.getMainPic()).apply(new RequestOptions().centerCrop().placeholder(R.drawable.ic_launcher)).into(drawbackImg);

        titleTv.setText(data.getSourceName());

        numberTv.setText("房源编号：" + data.getSourceCode());

        // Only an exact 0.0 shows the negotiable text. Prices of 10000 or more are shown in units
        // of 万, using at most two decimals: 25000 becomes ¥2.5万/年, 10000 becomes ¥1万/年, and
        // 12345.678 becomes ¥1.23万/年. Smaller prices are appended as a double, so 9500 displays as
        // ¥9500.0/年.
        if (0.0 == data.getPrice()) {
            priceTv.setText("面议");
        } else {

            if (data.getPrice() > 10000.0 || data.getPrice() == 10000.0) {
                DecimalFormat df = new DecimalFormat("#.##");
                double d = data.getPrice() / 10000.0;
                priceStr = "¥" + df.format(d) + "万";
            } else {
                priceStr = "¥" + data.getPrice();
            }
            priceTv.setText(priceStr + "/年");

        }


        //根据房源编码标识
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
        // Only the exact text 已认证 gets the green badge. 自营 shows a grey 自营 badge; null or any other
        // value shows the grey 未认证 badge.
        if (data.getAuthenticationStatus() == null) {
            isMasterTv.setTextColor(Color.parseColor("#BBBFC4"));
            isMasterTv.setBackgroundColor(Color.parseColor("#FFFFFF"));
            isMasterTv.setText("未认证");
        } else if (data.getAuthenticationStatus().equals("已认证")) {
            isMasterTv.setTextColor(Color.parseColor("#FF2BCF16"));
            isMasterTv.setBackgroundColor(Color.parseColor("#1A2BCF16"));
            isMasterTv.setText("已认证");
        } else if (data.getAuthenticationStatus().equals("自营")) {
            isMasterTv.setTextColor(Color.parseColor("#BBBFC4"));
            isMasterTv.setBackgroundColor(Color.parseColor("#FFFFFF"));
            isMasterTv.setText("自营");
        } else {
            isMasterTv.setText("未认证");
            isMasterTv.setBackgroundColor(Color.parseColor("#FFFFFF"));
            isMasterTv.setTextColor(Color.parseColor("#BBBFC4"));

        }
        //标签(房源标签,以|分割,最多显示3个)
        if (TextUtils.isEmpty(data.getLables())) {
            lablell.setVisibility(View.INVISIBLE);

        } else {
            lablell.setVisibility(View.VISIBLE);
            String str = data.getLables();
            // The pipe is escaped because split takes a regex. Trailing empty parts are dropped,
            // so "a|b|" yields two entries.
            String[] ary = str.split("\\|");
            // A fixed size of three means that when fewer parts exist, the remaining slots stay
            // null. TextUtils.isEmpty treats null as empty, so "a|b" hides the third label and
            // "a||c" hides the second.
            String[] labels = new String[3];

            for (int i = 0; i < ary.length; i++) {
                // Parts beyond the third are ignored.
                if (i > 2) {
                    break;
                }
                labels[i] = ary[i];
            }

            if (TextUtils.isEmpty(labels[0])) {
                label1Tv.setVisibility(View.GONE);
            } else {
                label1Tv.setVisibility(View.VISIBLE);
                label1Tv.setText(labels[0]);
            }

            if (TextUtils.isEmpty(labels[1])) {
                label2Tv.setVisibility(View.GONE);
            } else {
                label2Tv.setVisibility(View.VISIBLE);
                label2Tv.setText(labels[1]);
            }

            if (TextUtils.isEmpty(labels[2])) {
                label3Tv.setVisibility(View.GONE);
            } else {
                label3Tv.setVisibility(View.VISIBLE);
                label3Tv.setText(labels[2]);
            }
        }

    }

    private void submitData() {
        HashMap<String, Object> param = new HashMap<>();
        // The damages value is taken from the editable field at submit time, which may be blank if
        // no preset was chosen and nothing was typed.
        param.put("userCode", userCode);
        param.put("sourceCode", data.getSourceCode());
        // Fixed template type sent with every submission from this screen.
        param.put("templateType", "449700940001");
        param.put("detail", inoutEt.getText().toString());
        param.put("damages", moneyet.getText().toString());
        APIService api = new APIFactory().create(APIService.class);
        // The parameter map is encoded by AppHelper and passed with the device id, app version
        // name, phone type and user code. The work runs on the io scheduler and results are
        // delivered on the main thread, so both callbacks can touch views and start activities.
        // The subscription is registered through addSubscription.
        addSubscription(api.createSignFlow(AppHelper.enCodeParamForRetrofitObject(param),
                App.deviceId,
                AppHelper.getVersionName(),
                App.phoneType,
                userCode).subscribeOn(Schedulers.io()).
                observeOn(AndroidSchedulers.mainThread()).subscribe(
                new Action1<RBResponse>() {
                    @Override
                    public void call(RBResponse rbResponse) {
                        // Clears the refresh and loading-more states and dismisses the loading
                        // indicator before the result is examined.
                        setRefresh(false);
                        setLoadingMore(false);
                        dismiss();
                        // On the success code, the response data is decrypted, parsed into
                        // SignFlowBean, and its signing URL is forwarded as the "signUrl" extra.
                        // Finishing removes this screen, so going back does not return to the
                        // already-submitted form.
                        if (rbResponse.code == Constants.SUCCESS) {
                            String s = AESUtils.desAESCode(rbResponse.data);
                            LogUtils.iFull("原房东免费声明 ====" + s);
                            Gson gson = new Gson();
                            SignFlowBean signFlowBean = gson.fromJson(s, SignFlowBean.class);
                            Intent intent = new Intent(mActivity, SigningDeclarationCommitmentActivity.class);
                            intent.putExtra("source", data);
                            intent.putExtra("signUrl", signFlowBean.result.signFlow.sginUrl);
                            startActivity(intent);
                            finish();
                        }else{
                            // Any other code shows the server's message, and the user stays on
                            // this screen to retry.
                            ToastUtil.show(rbResponse.msg);
                        }
                    }
                },new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        // On failure the loading state is dismissed, a message is shown and the
                        // user stays on this screen.
                        dismiss();
                        ToastUtil.show("提交失败，请稍后重试");
                    }
                }
        ));
    }
}
