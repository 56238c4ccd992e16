/*
 * Shows a listing passed in from the previous screen and collects a door number plus up to eight
 * co-resident names, then asks the server to create a signing flow for them. onCreate reads the
 * user code and the listing, fills the header views through initViewOne and wires the buttons; the
 * add button reveals extra name rows one per tap through the addView counter. Submitting needs a
 * door number and a first name, and if the second or third name is blank it first shows a
 * confirmation panel whose no button submits anyway. On success the decrypted reply supplies a
 * sign URL, the statement-signing screen is opened with it and this screen closes.
 */
package com.obtatix.zhuangjia.ui.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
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

public class HousingRentalInheritanceSecurityActivity extends SwipeRefreshBaseActivity {
    @Bind(R.id.housing_rental_inheritance_security_back_img)
    ImageView backImg;

    @Bind(R.id.house_number_et)
    EditText houseNumberEt;

    @Bind(R.id.housing_rental_inheritance_security_add_tv)
    TextView addTv;

    @Bind(R.id.housing_rental_inheritance_security_submit_tv)
    TextView submitTv;

    @Bind(R.id.drawback_iv_image)
    ImageView drawbackImg;
    @Bind(R.id.tv_title)
    TextView titleTv;
    @Bind(R.id.tv_modle)
    TextView modleTv;
    @Bind(R.id.ll_label)//标签
            LinearLayout lablell;
    @Bind(R.id.tv_is_master)//是否认证
            TextView isMasterTv;

    @Bind(R.id.tv_label1)
    TextView label1Tv;
    @Bind(R.id.tv_label2)
    TextView label2Tv;
    @Bind(R.id.tv_label3)
    TextView label3Tv;
    @Bind(R.id.tv_number)
    TextView numberTv;
    @Bind(R.id.tv_price)//价格
            TextView privceTv;

    @Bind(R.id.one_ly)
    LinearLayout one_ly;

    @Bind(R.id.two_ly)
    LinearLayout two_ly;

    @Bind(R.id.three_ly)
    LinearLayout three_ly;

    @Bind(R.id.four_ly)
    LinearLayout four_ly;

    @Bind(R.id.five_ly)
    LinearLayout five_ly;

    @Bind(R.id.six_ly)
    LinearLayout six_ly;

    @Bind(R.id.seven_ly)
    LinearLayout seven_ly;

    @Bind(R.id.eight_ly)
    LinearLayout eight_ly;

    @Bind(R.id.eight_name_et)
    EditText eight_name_et;

    @Bind(R.id.one_name_et)
    EditText one_name_et;

    @Bind(R.id.two_name_et)
    EditText two_name_et;

    @Bind(R.id.three_name_et)
    EditText three_name_et;

    @Bind(R.id.four_name_et)
    EditText four_name_et;

    @Bind(R.id.five_name_et)
    EditText five_name_et;

    @Bind(R.id.six_name_et)
    EditText six_name_et;

    @Bind(R.id.seven_name_et)
    EditText seven_name_et;

    @Bind(R.id.dialog_rl)
    RelativeLayout dialogRl;

    @Bind(R.id.no_click)
    Button noClick;

    @Bind(R.id.yes_click)
    Button yeClick;

    /**
     * The listing received under the intent extra "source"; initViewOne and submitData both read
     * it, so it must be present before either runs.
     */
    private BacklogBean.ListDTO.SourceDTO bean;
    /**
     * Taken from the locally stored user; it is sent both inside the parameter map and as a
     * separate request argument.
     */
    private String userCode;
    /**
     * Formatted price text without the "/年" suffix; it is only set when the price is non-zero.
     */
    private String priceStr;
    /**
     * Counts taps on the add button; values 1 to 5 each reveal one more row, and further taps
     * change nothing.
     */
    private int addView = 0;
    @Override
    public int providerLayoutId() {
        return R.layout.activity_housing_rental_inheritance_security;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Order matters here: userCode and bean are read before initViewOne, which dereferences
        // bean right away.
        userCode = SPUitl.getLocalUser().getUser().getUserCode();
        bean = (BacklogBean.ListDTO.SourceDTO) getIntent().getSerializableExtra("source");
        initViewOne();

        backImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });


        // The no button skips the blank-name warning and submits with whatever names are filled
        // in.
        noClick.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                submitData();
            }
        });

        // The yes button only hides the panel so the user can go back and fill the names.
        yeClick.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialogRl.setVisibility(View.GONE);
            }
        });


        addTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });

        // Submission is gated by the second and third name fields: if either is blank the panel is
        // shown and nothing is sent yet; otherwise the request goes out directly.
        submitTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (TextUtils.isEmpty(two_name_et.getText().toString()) || TextUtils.isEmpty(three_name_et.getText().toString())) {
                    dialogRl.setVisibility(View.VISIBLE);
                } else {
                    dialogRl.setVisibility(View.GONE);
                    submitData();
                }
            }
        });

        // Setting a second listener on addTv replaces the empty one registered above, so this one
        // is what handles taps.
        addTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Incrementing before the checks means the first tap gives 1 and shows row four;
                // the fifth shows row eight.
                addView++;
                if (1 == addView) {
                    four_ly.setVisibility(View.VISIBLE);
                } else if (2 == addView) {
                    five_ly.setVisibility(View.VISIBLE);
                } else if (3 == addView) {
                    six_ly.setVisibility(View.VISIBLE);
                } else if (4 == addView) {
                    seven_ly.setVisibility(View.VISIBLE);
                } else if (5 == addView) {
                    eight_ly.setVisibility(View.VISIBLE);
                }
            }
        });

    }

    /**
     * Fills the listing header from bean: picture, name, code, price, source type, verification
     * badge and up to three labels.
     */
    private void initViewOne() {
        Glide.with(mContext)
                .load(bean.mainPic)
                .apply(new RequestOptions().centerCrop().placeholder(R.drawable.ic_launcher))
                .into(drawbackImg);

        titleTv.setText(bean.sourceName);
        numberTv.setText("房源编号：" + bean.sourceCode);
        // A price of 0 shows "面议" instead of a number.
        if (0 == bean.getPrice()) {
            privceTv.setText("面议");
        } else {
            // Prices of 10000 or more are shown in units of 万 with up to two decimals, e.g. 15000
            // gives "¥1.5万/年" and 12345 gives "¥1.23万/年"; below that, 8000 gives "¥8000/年".
            if (bean.price > 10000 || bean.price == 10000) {
                priceStr = "¥" + new DecimalFormat("#.##").format(bean.price / 10000.0) + "万";
            } else {
                priceStr = "¥" + bean.price;
            }
            privceTv.setText(priceStr + "/年");
        }

        // The checks run in order, so a code containing both A and B reads "自营"; codes matching
        // none of the letters fall back to "个人", the same text as C.
        if (bean.sourceCode.contains("A")) {
            modleTv.setText("自营");
        } else if (bean.sourceCode.contains("B") || bean.sourceCode.contains("X")) {
            modleTv.setText("经纪");
        } else if (bean.sourceCode.contains("H")) {
            modleTv.setText("商家");
        } else if (bean.sourceCode.contains("C")) {
            modleTv.setText("个人");
        } else {
            modleTv.setText("个人");
        }

        // A null status gets the grey unverified look; only the exact text "已认证" gets the green
        // verified style.
        if (null == bean.authenticationStatus) {
            isMasterTv.setTextColor(Color.parseColor("#BBBFC4"));
            isMasterTv.setBackgroundColor(Color.parseColor("#FFFFFF"));
            isMasterTv.setText("未认证");
        } else {
            if (bean.authenticationStatus.equals("已认证")) {
                isMasterTv.setTextColor(Color.parseColor("#FF2BCF16"));
                isMasterTv.setBackgroundColor(Color.parseColor("#1A2BCF16"));
                isMasterTv.setText("已认证");
            } else if (bean.authenticationStatus.equals("自营") || bean.authenticationStatus.equals("已认证")) {
                isMasterTv.setTextColor(Color.parseColor("#BBBFC4"));
                isMasterTv.setBackgroundColor(Color.parseColor("#FFFFFF"));
                isMasterTv.setText("未认证");
            } else {
                isMasterTv.setText("未认证");
                isMasterTv.setBackgroundColor(Color.parseColor("#FFFFFF"));
                isMasterTv.setTextColor(Color.parseColor("#BBBFC4"));
            }
        }

        if (TextUtils.isEmpty(bean.lables)) {
            lablell.setVisibility(View.INVISIBLE);
        } else {
            lablell.setVisibility(View.VISIBLE);
            // Labels are split on the pipe character; the escape is needed because split takes a
            // regular expression.
            String labelAry[] = bean.lables.split("\\|");
            // Only the first three labels are kept; slots with no label stay null, which
            // TextUtils.isEmpty treats as empty, so e.g. "a|b" shows two labels and hides the
            // third.
            String labelStrAry[] = new String[3];
            for (int i = 0; i < labelAry.length; i++) {
                if (i <= 2) {
                    labelStrAry[i] = labelAry[i];
                }
            }

            if (TextUtils.isEmpty(labelStrAry[0])) {
                label1Tv.setVisibility(View.GONE);
            } else {
                label1Tv.setVisibility(View.VISIBLE);
                label1Tv.setText(labelStrAry[0]);
            }

            if (TextUtils.isEmpty(labelStrAry[1])) {
                label2Tv.setVisibility(View.GONE);
            } else {
                label2Tv.setVisibility(View.VISIBLE);
                label2Tv.setText(labelStrAry[1]);
            }

            if (TextUtils.isEmpty(labelStrAry[2])) {
                label3Tv.setVisibility(View.GONE);
            } else {
                label3Tv.setVisibility(View.VISIBLE);
                label3Tv.setText(labelStrAry[2]);
            }
        }
    }

    /**
     * 提交创建流程
     */
    private void submitData() {
        // Both a door number and at least the first co-resident are required; otherwise a toast is
        // shown and no request is made.
        if (TextUtils.isEmpty(houseNumberEt.getText().toString())) {
            ToastUtil.show("请添加门牌号");
            return;
        }
        if (TextUtils.isEmpty(one_name_et.getText().toString())) {
            ToastUtil.show("请最少添加一个共同人");
            return;
        }
        // All eight name fields are sent even when hidden or blank, so empty ones go as empty
        // strings.
        HashMap<String, Object> paramMap = new HashMap<>();
        paramMap.put("userCode", userCode);
        paramMap.put("sourceCode", bean.getSourceCode());
        // A fixed template type sent with every request from this screen.
        paramMap.put("templateType", "449700940006");
        paramMap.put("detail", houseNumberEt.getText().toString());
        paramMap.put("cohabitant1", one_name_et.getText().toString());
        paramMap.put("cohabitant2", two_name_et.getText().toString());
        paramMap.put("cohabitant3", three_name_et.getText().toString());
        paramMap.put("cohabitant4", four_name_et.getText().toString());
        paramMap.put("cohabitant5", five_name_et.getText().toString());
        paramMap.put("cohabitant6", six_name_et.getText().toString());
        paramMap.put("cohabitant7", seven_name_et.getText().toString());
        paramMap.put("cohabitant8", eight_name_et.getText().toString());

        // A new API client is built on each submit.
        APIService api = new APIFactory().create(APIService.class);

        // The parameter map is encoded through AppHelper before sending, and the call runs on an
        // IO thread with results delivered on the main thread so the callbacks can touch views.
        api.createSignFlow(com.obtatix.zhuangjia.utils.AppHelper.enCodeParamForRetrofitObject(paramMap), App.deviceId, com.obtatix.zhuangjia.utils.AppHelper.getVersionName(), App.phoneType, userCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<RBResponse>() {
                               @Override
                               public void call(RBResponse response) {
                                   // Refresh and loading indicators are cleared and the dialog
                                   // dismissed before the result is checked, so they end on both
                                   // success and error codes.
                                   setRefresh(false);
                                   setLoadingMore(false);
                                   dismiss();
                                   if (response.code == Constants.SUCCESS) {
                                       // The data payload is decrypted first and then parsed as
                                       // JSON into a SignFlowBean.
                                       String signFlow = AESUtils.desAESCode(response.data);
                                       LogUtils.iFull("添加共同居住人 ===="+ signFlow);
                                       Gson gson = new Gson();
                                       SignFlowBean bean = gson.fromJson(signFlow, SignFlowBean.class);
                                       Intent startIntent = new Intent(mActivity, SignCommonResidentStatementActivity.class);
                                       // The local bean shadows the field, so the qualified
                                       // this.bean is needed to pass the listing on rather than
                                       // the parsed reply.
                                       startIntent.putExtra("source", HousingRentalInheritanceSecurityActivity.this.bean);
                                       startIntent.putExtra("sginUrl", bean.result.signFlow.sginUrl);
                                       startActivity(startIntent);
                                       // This screen closes once the signing screen is started, so
                                       // going back skips it.
                                       finish();
                                   } else {
                                       // Any code other than success shows the server's message
                                       // and leaves the form as it was.
                                       ToastUtil.show(response.msg);
                                   }
                               }
                           },

                        new Action1<Throwable>() {
                            @Override
                            public void call(Throwable throwable) {
                                // On a network or parsing failure the indicators are cleared as on
                                // success, and the error is passed to loadError along with
                                // recyclerView.
                                dismiss();
                                setRefresh(false);
                                setLoadingMore(false);
                                loadError(recyclerView, throwable);
                            }
                        }
                );

    }
}
