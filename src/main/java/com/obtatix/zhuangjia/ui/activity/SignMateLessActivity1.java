/*
 * Shows a property listing passed in through the intent and lets the user submit a signing request
 * with a description and a damages amount. onCreate reads the logged-in user's code and the
 * listing, wires the back, submit and radio controls, then initViewOne fills the card with
 * picture, title, code, price, operating mode, verification badge and up to three labels. Picking
 * a radio option writes a fixed amount into the amount field, which the user may still edit.
 * submitData sends the field contents to the server and, on success, decrypts the reply, opens
 * SignMatelessActivity with the returned signing URL and closes this screen.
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

public class SignMateLessActivity1 extends SwipeRefreshBaseActivity {

    @Bind(R.id.signature_consent_rent_out_statement2_back_img)
    ImageView backImg;
    @Bind(R.id.signature_consent_rent_out_statement2_submit_tv)
    TextView submitTv;
    /**
     * Code of the logged-in user, read once in onCreate; it goes into the request parameters and
     * is also passed as a separate argument of the request.
     */
    private String userCode;
    @Bind(R.id.input_number_et)
    EditText numberEt;
    @Bind(R.id.input_money_et)
    EditText moneyEt;
    @Bind(R.id.radio_group)
    RadioGroup radioGroup;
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
     * Listing taken from the "source" intent extra; initViewOne and submitData dereference it
     * directly, so the extra must be present.
     */
    private BacklogBean.ListDTO.SourceDTO data;

    /**
     * Last preset chosen in the radio group. It is only stored here, and submitData sends the text
     * of moneyEt instead, so an amount the user edits by hand is what gets sent.
     */
    private String damages;
    /**
     * Formatted price built by initViewOne; it stays null when the price is 0.
     */
    private String priceStr;
    @Override
    public int providerLayoutId() {
        return R.layout.activity_sign_mateless2;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The bound views are used right after this call, so they must already be bound when
        // super.onCreate returns.
        super.onCreate(savedInstanceState);

        userCode = SPUitl.getLocalUser().getUser().getUserCode();
        // The cast fails if the caller stored something other than a SourceDTO under "source".
        data = (BacklogBean.ListDTO.SourceDTO) getIntent().getSerializableExtra("source");
        backImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        submitTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                submitData();
            }
        });

        // Each preset button puts its amount into both damages and moneyEt; for example, picking
        // three_rd sets the field text to 5万. Any other ID, such as the -1 reported when the
        // selection is cleared, matches no case and leaves the amount unchanged.
        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
                switch (checkedId) {
                    case R.id.one_rd:
                        one_rd.setChecked(true);
                        damages = "2万";
                        moneyEt.setText(damages);
                        break;
                    case R.id.two_rd:
                        two_rd.setChecked(true);
                        damages = "3万";
                        moneyEt.setText(damages);
                        break;
                    case R.id.three_rd:
                        three_rd.setChecked(true);
                        damages = "5万";
                        moneyEt.setText(damages);
                        break;
                    case R.id.four_rd:
                        four_rd.setChecked(true);
                        damages = "8万";
                        moneyEt.setText(damages);
                        break;
                }
            }
        });

        // Runs last, after the listeners are attached, and needs data to be set.
        initViewOne();
    }

    private void initViewOne() {
        // centerCrop fills the image view by cropping the picture, and the launcher icon is shown
        // while the picture loads.
        Glide.with(mContext).load(data.getMainPic()).apply(new RequestOptions().centerCrop().placeholder(R.drawable.ic_launcher)).into(drawbackImg);
        titleTv.setText(data.getSourceName());
        this.numberTv.setText("房源编号：" + data.getSourceCode());
        // A price of 0 shows the negotiable text instead of a figure. From 10000 up (the check
        // includes equality, so exactly 10000 takes that branch), the price is divided by 10000,
        // formatted with at most two decimals and given the 万 suffix; below that it is printed as
        // is. Both forms end with the per-year suffix.
        if (0 == data.getPrice()) {
            this.privceTv.setText("面议");
        } else {
            if (data.getPrice() > 10000 || data.getPrice() == 10000) {
                priceStr = "¥" + (new DecimalFormat("#.##")).format(data.getPrice() / 10000) + "万";
            } else {
                priceStr = "¥" + data.getPrice();
            }
            this.privceTv.setText(priceStr + "/" + "年");
        }
        // The checks run in order and look for the letter anywhere in the code, so the first match
        // wins: a code containing both A and B shows 自营. A code with none of A, B, X, H or C shows
        // 个人, the same as C.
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

        // Only the exact value "已认证" gets the green style. Null, "自营" and any other value show the
        // grey style, "自营" as itself and the rest as unverified.
        if (data.authenticationStatus == null) {
            isMasterTv.setTextColor(Color.parseColor("#BBBFC4"));
            isMasterTv.setBackgroundColor(0xFFFFFFFF);
            isMasterTv.setText("未认证");
        } else {
            if (data.authenticationStatus.equals("已认证")) {
                isMasterTv.setTextColor(Color.parseColor("#FF2BCF16"));
                isMasterTv.setBackgroundColor(Color.parseColor("#1A2BCF16"));
                isMasterTv.setText("已认证");
            } else if (data.authenticationStatus.equals("自营")) {
                isMasterTv.setTextColor(Color.parseColor("#BBBFC4"));
                isMasterTv.setBackgroundColor(0xFFFFFFFF);
                isMasterTv.setText("自营");
            } else {
                isMasterTv.setText("未认证");
                isMasterTv.setBackgroundColor(0xFFFFFFFF);
                isMasterTv.setTextColor(Color.parseColor("#BBBFC4"));
            }
        }


        // INVISIBLE rather than GONE keeps the label row's space on screen when there are no
        // labels.
        if (TextUtils.isEmpty(data.getLables())) {
            this.lablell.setVisibility(View.INVISIBLE);
        } else {
            lablell.setVisibility(View.VISIBLE);
            String[] labelAry ;
            // Splits on a literal '|', which needs the escape because a bare | means alternation
            // in a regex. Java's split drops trailing empty strings, so "a|b|" yields only two
            // parts.
            labelAry =data.getLables().split("\\|");

            // Copies at most three parts, and slots with no part stay null; TextUtils.isEmpty
            // treats null and empty alike. For example, "|b" splits into "" and "b", so label1 is
            // hidden, label2 shows b, and label3 is hidden because its slot is null.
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
     * Sends the form as typed: detail and damages are the raw text of the two edit fields, and
     * empty fields go out as empty strings.
     */
    private void submitData() {
        HashMap<String, Object> param = new HashMap();
        param.put("userCode", userCode);
        param.put("sourceCode", data.getSourceCode());
        param.put("templateType", "449700940007");
        param.put("detail", numberEt.getText().toString());
        param.put("damages", moneyEt.getText().toString());
        APIService api = new APIFactory().create(APIService.class);
        // The encoded map goes out together with device, version and phone-type values. The
        // request runs on the IO scheduler, and both callbacks run on the main thread so they can
        // update views. The subscription is handed to the base class through addSubscription.
        addSubscription(api.createSignFlow(AppHelper.enCodeParamForRetrofitObject(param), App.deviceId, AppHelper.getVersionName(), App.phoneType, userCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<RBResponse>() {
                    @Override
                    public void call(RBResponse rbResponse) {
                        // Refresh and load-more state are reset and dismiss is called before the
                        // code is checked, both here and in the error callback.
                        setRefresh(false);
                        setLoadingMore(false);
                        dismiss();
                        LogUtils.iFull("共同权利人出租声明 ====" + rbResponse.toString());
                        // Only Constants.SUCCESS counts as success. Its data is decrypted by
                        // AESUtils and parsed as SignFlowBean, and result.signFlow.sginUrl is
                        // forwarded together with the same listing; finish removes this screen so
                        // going back does not return to the form. Any other code shows the
                        // server's msg and keeps the form open.
                        if (rbResponse.code == Constants.SUCCESS) {
                            String json = AESUtils.desAESCode(rbResponse.data);
                            Gson gson = new Gson();
                            SignFlowBean signFlowBean = gson.fromJson(json, SignFlowBean.class);
                            Intent intent = new Intent(mActivity, SignMatelessActivity.class);
                            intent.putExtra("source", data);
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
                        // Any error from the request stream lands here; the user sees a generic
                        // retry message and the form keeps what was entered.
                        dismiss();
                        setRefresh(false);
                        setLoadingMore(false);
                        ToastUtil.show("提交失败，请稍后重试");
                    }
                }));
    }
}
