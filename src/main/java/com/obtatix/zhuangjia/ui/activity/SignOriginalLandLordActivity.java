/*
 * Shows a summary of one listing received through the "source" intent extra and lets the user pick
 * or type an amount and enter a detail value. It then submits these to create a signing flow.
 * onCreate reads the user code from local storage and the listing, fills the summary in
 * initViewOne, and then wires the back button, the submit button and the radio group. submitData
 * sends the form, decrypts a successful response, and opens SigningLandlordDisclaimerAvtivity with
 * the listing and the returned sign URL. bean and userCode are set in onCreate and are read by
 * both later methods.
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

public class SignOriginalLandLordActivity extends SwipeRefreshBaseActivity {
    /**
     * These fields are filled by the matching ViewBinder before onCreate uses them, and they are
     * set back to null when it unbinds.
     */
    @Bind(R.id.sign_original_landlord_back_img)
    ImageView backImg;
    @Bind(R.id.sign_original_landlord_submit_tv)
    TextView submitTv;
    @Bind(R.id.sign_original_landlord_input_money_et)
    EditText moneyEt;
    @Bind(R.id.sign_original_landlord_house_number_et)
    EditText numberEt;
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
     * initViewOne and submitData dereference this without a null check, so the caller must always
     * put a "source" extra in the intent.
     */
    private BacklogBean.ListDTO.SourceDTO bean;
    /**
     * This is only assigned when the price is nonzero. It keeps the formatted price without the
     * "/年" suffix.
     */
    private String priceStr;
    /**
     * This holds the last preset chosen in the radio group. submitData reads moneyEt rather than
     * this field, so an amount typed after picking a preset is the one that gets sent.
     */
    private String moneyStr;
    private String userCode;
    @Override
    public int providerLayoutId() {
        return R.layout.activity_sign_original_landlord;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The user code is read once here. submitData sends it both inside the encoded parameters
        // and as a separate request argument.
        userCode =SPUitl.getLocalUser().getUser().getUserCode();
        bean=(BacklogBean.ListDTO.SourceDTO) getIntent().getSerializableExtra("source");
        // This must run after bean is assigned on the line above, because it reads every display
        // value from bean.
        initViewOne();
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
        // Each preset stores its amount and writes it into moneyEt. For example, choosing two_rd
        // puts "3" in the field. The user can still edit the text afterwards.
        affirmGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override public void onCheckedChanged(RadioGroup radioGroup, int i) {
               switch (i){
                   case R.id.one_rd:
                       one_rd.setChecked(true);
                       moneyStr="2";
                       moneyEt.setText(moneyStr);
                       break;

                   case R.id.two_rd:
                       two_rd.setChecked(true);
                       moneyStr="3";
                       moneyEt.setText(moneyStr);
                       break;

                   case R.id.three_rd:
                       three_rd.setChecked(true);
                       moneyStr="5";
                       moneyEt.setText(moneyStr);
                       break;

                   case R.id.four_rd:
                       four_rd.setChecked(true);
                       moneyStr="8";
                       moneyEt.setText(moneyStr);
                       break;

               }
            }
        });



    }

    private void initViewOne() {

        // Glide loads the listing's main picture center-cropped into drawbackImg and shows the
        // launcher icon until the image arrives.
        Glide.with(mContext).load(bean.getMainPic())
                .apply(new RequestOptions().centerCrop().placeholder(R.drawable.ic_launcher))
                .into(drawbackImg);
        titleTv.setText(bean.getSourceName());
        numberTv.setText("房源编号：" + bean.getSourceCode());
        // A price of exactly zero is shown as "面议" instead of a number, and priceStr is left unset
        // in that case.
        if (0.00==bean.getPrice()){
            privceTv.setText("面议");
        }else {
            // Prices at or above 10000 are divided by 10000, formatted with at most two decimals,
            // and suffixed with "万". For example, 12345 becomes 1.2345, which gives "¥1.23万/年",
            // and 10000 gives "¥1万/年".
            if (bean.getPrice()>10000.00||bean.getPrice()==10000.00){
                priceStr = "\u00a5"+new DecimalFormat("#.##").format(bean.getPrice()/10000.00)+"万";
            }else {

                // Smaller prices use the double's default text. For example, 8000.0 shows as
                // "¥8000.0/年".
                priceStr = "\u00a5" + bean.getPrice();
            }
            privceTv.setText(priceStr+"/年");

        }
        // The letters are tested in the order A, then B or X, then H, then C, and the first match
        // wins. A code containing both "A" and "B" therefore shows "自营". Codes with "C" and codes
        // with none of these letters both show "个人".
        if (bean.getSourceCode().contains("A")){
            modleTv.setText("自营");
        }else if (bean.getSourceCode().contains("B")||bean.getSourceCode().contains("X")){
            modleTv.setText("经纪");
        }else if (bean.getSourceCode().contains("H")){
            modleTv.setText("商家");
        }else if (bean.getSourceCode().contains("C")){
            modleTv.setText("个人");
        }else {
            modleTv.setText("个人");
        }

        // A null status is checked first, so the equals calls below never run on null. Every
        // status other than "已认证" gets the grey style, showing 未认证 except for 自营.
        if (bean.authenticationStatus==null){
            isMasterTv.setTextColor(Color.parseColor("#BBBFC4"));
            isMasterTv.setBackgroundColor(Color.parseColor("#FFFFFF"));
            isMasterTv.setText("未认证");
        }else if(bean.authenticationStatus.equals("已认证")){
            isMasterTv.setTextColor(Color.parseColor("#FF2BCF16"));
            isMasterTv.setBackgroundColor(Color.parseColor("#1A2BCF16"));
            isMasterTv.setText("已认证");
        }else if(bean.authenticationStatus.equals("自营")){
            isMasterTv.setTextColor(Color.parseColor("#BBBFC4"));
            isMasterTv.setBackgroundColor(Color.parseColor("#FFFFFF"));
            isMasterTv.setText("自营");}
        else {
            isMasterTv.setText("未认证");
            isMasterTv.setBackgroundColor(Color.parseColor("#FFFFFF"));
            isMasterTv.setTextColor(Color.parseColor("#BBBFC4"));
        }
        // An empty or null label string hides the row with INVISIBLE, so it still keeps its layout
        // space. Hidden individual labels below use GONE instead.
        if (TextUtils.isEmpty(bean.getLables())){
            lablell.setVisibility(View.INVISIBLE);
        }else {
            lablell.setVisibility(View.VISIBLE);
            // The pipe is escaped because split takes a regular expression. Only the first three
            // pieces are copied, and unused slots stay null. For example, "a|b" fills ary[0] and
            // ary[1], and label3Tv is hidden because TextUtils.isEmpty treats null as empty.
            String[] labelAry = bean.getLables().split("\\|");
            String ary[] = new String[3];
            for (int i = 0; i < labelAry.length; i++) {
                if (i > 2) {
                    break;
                } else {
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

    private void submitData() {
        // detail and damages are sent exactly as typed, so an empty field sends an empty string.
        HashMap<String, Object> param = new HashMap<>();
        param.put("userCode",userCode);
        param.put("sourceCode",bean.getSourceCode());
        param.put("templateType","449700940004");
        param.put("detail",numberEt.getText().toString());
        param.put("damages",moneyEt.getText().toString());


        LogUtils.iFull("原房东免费声明 param===="+param);
        APIService api = new APIFactory().create(APIService.class);
        // The parameter map is encoded by AppHelper and sent along with the device id, app version
        // name, phone type and user code. The call runs on the io scheduler and its callbacks run
        // on the main thread, which lets them update views.
        addSubscription(api.createSignFlow(AppHelper.enCodeParamForRetrofitObject(param),
                App.deviceId,
                AppHelper.getVersionName(),
                App.phoneType,
                userCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<RBResponse>() {

                    @Override
                    public void call(RBResponse rbResponse) {
                        // The refresh state, load-more state and dialog are reset for every
                        // response, whether it succeeded or not.
                        setRefresh(false);
                        setLoadingMore(false);
                        dismiss();
                        // Only a code equal to Constants.SUCCESS moves on. In that case the
                        // encrypted data is decrypted, parsed with Gson, and the sign URL is read
                        // through result.signFlow.sginUrl. Any other code shows the server's
                        // message and keeps the user on this form.
                        if (rbResponse.code == Constants.SUCCESS) {
                            String s = AESUtils.desAESCode(rbResponse.data);
                            LogUtils.iFull("原房东免费声明 ===="+s);
                            Gson gson = new Gson();
                            SignFlowBean signFlowBean = gson.fromJson(s, SignFlowBean.class);
                            Intent intent = new Intent(mActivity, SigningLandlordDisclaimerAvtivity.class);
                            intent.putExtra("source",bean);
                            intent.putExtra("signUrl",signFlowBean.result.signFlow.sginUrl);
                            startActivity(intent);
                            // Finishing here removes the form from the back stack, so pressing
                            // back on the next screen does not return to it.
                            finish();

                        } else {
                            ToastUtil.show(rbResponse.msg);
                        }

                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        // On failure the loading indicator is dismissed and a message is shown.
                        dismiss();
                        // Unlike the success path, this path does not reset the refresh or
                        // load-more state.
                        ToastUtil.show("提交失败，请稍后重试");
                    }
                }));
    }
}
