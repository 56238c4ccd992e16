/*
 * Shows a rental statement form for a listing that arrives in the intent under "source".
 * initViewOne fills a summary card from that listing: image, title, code, price, business type,
 * verification badge and up to three tags. Picking one of four radio buttons writes a preset
 * damages amount into the money field, and the user can still edit it. Submit sends the user code,
 * listing code, a fixed template type and the three text fields to createSignFlow. On success it
 * opens SignatureConsentRentOutStatement1Activity with the listing and the returned signing URL
 * and closes this screen; otherwise it shows a toast.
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
* ------------------------------------------------------------------
* Description:
* 共同权利人出租声明
* ------------------------------------------------------------------
*/
public class SignatureConsentRentOutStatement2Activity extends SwipeRefreshBaseActivity {


    /**
     * Holds the last preset amount picked in the radio group; the request reads moneyEt instead,
     * so a hand-edited amount is what gets sent.
     */
    private String damages;
    /**
     * The listing from the intent; initViewOne reads it to fill the card, and submitData sends its
     * code and passes the whole object to the next screen.
     */
    private BacklogBean.ListDTO.SourceDTO data;
    /**
     * Read once in onCreate; submitData sends it both inside the encoded parameters and as a
     * separate request argument.
     */
    private String userCode;
    @Bind(R.id.signature_consent_rent_out_statement2_back_img)
    ImageView backImg;
    @Bind(R.id.signature_consent_rent_out_statement2_submit_tv)
    TextView submitTv;
    @Bind(R.id.input_name_et)
    EditText nameEt;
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
     * Formatted price text built in initViewOne before "/年" (per year) is appended.
     */
    private String priceStr;
    private SignFlowBean signFlowBean;

    @Override
    public int providerLayoutId() {
        return R.layout.activity_signature_consent_rent_out_statement2;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        userCode = SPUitl.getLocalUser().getUser().getUserCode();
        // Both initViewOne and submitData dereference this extra without a check, so callers must
        // always put a listing under "source".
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
        // Each preset writes an amount in 万 (ten thousand) into moneyEt, for example "2万" for
        // 20,000. Group ids outside the four buttons change nothing.
        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                switch (i) {
                    case R.id.one_rd://2万
                        one_rd.setChecked(true);
                        damages = "2万";
                        moneyEt.setText(damages);
                        break;
                    case R.id.two_rd: //3
                        two_rd.setChecked(true);
                        damages = "3万";
                        moneyEt.setText(damages);
                        break;
                    case R.id.three_rd: //5
                        three_rd.setChecked(true);
                        damages = "5万";
                        moneyEt.setText(damages);
                        break;
                    case R.id.four_rd: //8
                        four_rd.setChecked(true);
                        damages = "8万";
                        moneyEt.setText(damages);
                        break;
                }
            }
        });
        // Runs once per creation, after data has been read, because every line of initViewOne
        // reads the listing.
        initViewOne();
    }

    private void initViewOne() {
        // The placeholder shows while the image loads; centerCrop fills the view at the cost of
        // trimming edges.
        Glide.with(mContext)
                .load(data.getMainPic())
                .apply(new RequestOptions()
                        .centerCrop()
                        .placeholder(R.drawable.ic_launcher))
                .into(drawbackImg);
        titleTv.setText(data.getSourceName());
        numberTv.setText("房源编号：" + data.getSourceCode());
        // A price of zero shows 面议 (negotiable) and skips formatting.
        if (0 == data.getPrice()) {
            privceTv.setText("面议");
        } else {
            // Prices of 10000 or more are shown in 万 with at most two decimals. For example, 15000
            // / 10000 = 1.5 gives "¥1.5万/年", and 10000 gives "¥1万/年". Smaller prices are appended
            // to ¥ unscaled.
            if (data.getPrice() > 10000 || data.getPrice() == 10000) {
                priceStr = "¥" + new DecimalFormat("#.##").format((double) data.getPrice() / (double) 10000) + "万";
            } else {
                priceStr = "¥" + data.getPrice();
            }
            privceTv.setText(priceStr + "/年");
        }
        // The first letter that matches decides the type, in this order: A (自营, self-run), B or X
        // (经纪, brokerage), H (商家, merchant), C (个人, individual). A code containing both A and H is
        // therefore 自营, and a code with none of these letters also falls to 个人.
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
        // Only "已认证" (verified) gets the green styling. A null status or any unknown value shows
        // 未认证 (unverified) in grey on white, and "自营" keeps that grey style with its own text.
        if (data.authenticationStatus == null) {
            isMasterTv.setTextColor(Color.parseColor("#BBBFC4"));
            isMasterTv.setBackgroundColor(Color.parseColor("#FFFFFF"));
            isMasterTv.setText("未认证");
        } else {
            if (data.authenticationStatus.equals("已认证")) {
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
        }
        // INVISIBLE rather than GONE keeps the tag row's space, so the card layout does not shift
        // when a listing has no tags.
        if (TextUtils.isEmpty(data.getLables())) {
            lablell.setVisibility(View.INVISIBLE);
        } else {
            lablell.setVisibility(View.VISIBLE);
            // The pipe must be escaped because split takes a regular expression, and a bare "|"
            // would split between every character.
            String[] labelAry = data.getLables().split("\\|");
            // Only the first three tags are kept. For example, "a|b|c|d" fills ary with a, b and c
            // and drops d, while "a|b" leaves ary[2] null.
            String[] ary = new String[3];
            for (int i = 0; i < labelAry.length; i++) {
                if (i <= 2) {
                    ary[i] = labelAry[i];
                }
            }
            // TextUtils.isEmpty treats null as empty, so a slot left unfilled by fewer than three
            // tags hides its label with GONE.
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
     * Builds the sign-flow request from the form and the listing; the field values are sent as
     * typed, with no local validation.
     */
    private void submitData() {
        HashMap<String, Object> param = new HashMap<>();
        param.put("userCode", userCode);
        param.put("sourceCode", data.getSourceCode());
        param.put("templateType", "449700940006");
        param.put("detail", numberEt.getText().toString());
        param.put("damages", moneyEt.getText().toString());
        param.put("spouse", nameEt.getText().toString());
        APIService api = new APIFactory().create(APIService.class);
        // The parameters are encoded by AppHelper and sent with device id, version name, phone
        // type and user code. The call runs on the IO scheduler and its results arrive on the main
        // thread so the callbacks can touch views, and addSubscription hands the subscription to
        // the base class.
        addSubscription(api.createSignFlow(AppHelper.enCodeParamForRetrofitObject(param), App.deviceId, AppHelper.getVersionName(), App.phoneType, userCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<RBResponse>() {
                    @Override
                    public void call(RBResponse response) {
                        // Loading and refresh states are cleared before the response code is
                        // checked, so both success and server rejection leave the screen idle.
                        setRefresh(false);
                        setLoadingMore(false);
                        dismiss();
                        LogUtils.iFull("共同权利人出租声明 ====" + response.toString());
                        if (response.code == Constants.SUCCESS) {
                            // The payload in response.data is decrypted before Gson parses it into
                            // SignFlowBean.
                            String source = AESUtils.desAESCode(response.data);
                            Gson gson = new Gson();
                            // This local data hides the listing field, which is why the next lines
                            // use the qualified
                            // SignatureConsentRentOutStatement2Activity.this.data for the listing.
                            SignFlowBean data = gson.fromJson(source, SignFlowBean.class);
                            Intent intent = new Intent(mActivity, SignatureConsentRentOutStatement1Activity.class);
                            intent.putExtra("source", SignatureConsentRentOutStatement2Activity.this.data);
                            intent.putExtra("signUrl", data.result.signFlow.sginUrl);
                            startActivity(intent);
                            // Finishing removes this form from the back stack, so going back from
                            // the signing screen does not reopen it.
                            finish();
                        } else {
                            // A non-success code shows the server's own message and keeps the form
                            // open for another try.
                            ToastUtil.show(response.msg);
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        // Any error delivered by the request gets the same cleanup as success plus
                        // a generic "submit failed, try again later" toast.
                        dismiss();
                        setRefresh(false);
                        setLoadingMore(false);
                        ToastUtil.show("提交失败，请稍后重试");
                    }
                }));
    }
}
