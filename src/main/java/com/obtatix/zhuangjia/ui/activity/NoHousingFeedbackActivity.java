/*
 * Shows one housing source passed in the launching intent and lets the user submit dissatisfaction
 * feedback about it. onCreate reads the bundle, fills the header views from the source record and
 * wires the six checkboxes to onCheckedChanged. onCheckedChanged keeps one reason fragment per box
 * in the check*Str fields. Tapping submit disables the button and calls loadData, which joins
 * those fragments and the typed remark into a parameter map and posts it through APIService on an
 * IO thread. On the main thread a success code opens HousingEvaluationNoActivity and closes this
 * screen, while any other code or an error re-enables submit so the user can retry.
 */
package com.obtatix.zhuangjia.ui.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.obtatix.zhuangjia.App;
import com.obtatix.zhuangjia.Constants;
import com.obtatix.zhuangjia.R;
import com.obtatix.zhuangjia.javabean.BacklogBean;
import com.obtatix.zhuangjia.javabean.RBResponse;
import com.obtatix.zhuangjia.network.APIFactory;
import com.obtatix.zhuangjia.network.APIService;
import com.obtatix.zhuangjia.ui.base.SwipeRefreshBaseActivity;
import com.obtatix.zhuangjia.utils.AESUtils;
import com.obtatix.zhuangjia.utils.AppHelper;
import com.obtatix.zhuangjia.utils.LogUtils;
import com.obtatix.zhuangjia.utils.SPUitl;
import com.obtatix.zhuangjia.utils.ToastUtil;

import java.util.HashMap;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class NoHousingFeedbackActivity extends SwipeRefreshBaseActivity implements CompoundButton.OnCheckedChangeListener {

    @Bind(R.id.housing_feedback_back_img)
    ImageView backImg;
    @Bind(R.id.drawback_iv_image)
    ImageView srcImg;
    @Bind(R.id.tv_title)
    TextView titleTv;
    @Bind(R.id.tv_modle)
    TextView modleTv;
    @Bind(R.id.tv_is_master)
    TextView isMasterTv;
    @Bind(R.id.ll_label)
    LinearLayout llLabel;
    @Bind(R.id.tv_label1)
    TextView label1Tv;
    @Bind(R.id.tv_label2)
    TextView label2Tv;
    @Bind(R.id.tv_label3)
    TextView label3Tv;
    @Bind(R.id.tv_number)
    TextView numberTv;
    @Bind(R.id.tv_price)
    TextView priceTv;

    @Bind(R.id.housing_feedback_type_tv)
    TextView housingTypeTv;
    @Bind(R.id.cause_ly)
    LinearLayout causeLy;
    @Bind(R.id.cause_group)
    LinearLayout causeGroup;
    @Bind(R.id.cause_two_group)
    LinearLayout causeTwoGroup;

    @Bind(R.id.cause_button_one)
    CheckBox causeoneBtn;
    @Bind(R.id.cause_button_two)
    CheckBox causetwoBtn;
    @Bind(R.id.cause_button_three)
    CheckBox causethreeBtn;
    @Bind(R.id.cause_button_four)
    CheckBox causefourBtn;
    @Bind(R.id.cause_button_five)
    CheckBox causefiveBtn;
    @Bind(R.id.cause_button_six)
    CheckBox causesixBtn;

    @Bind(R.id.edtinput_text)
    EditText et;

    @Bind(R.id.housing_feedback_submit_tv)
    TextView submitTv;

    /**
     * Source record read from the intent's bundle. Every header view in onCreate is filled from
     * it, so it must be non-null.
     */
    private BacklogBean.ListDTO.SourceDTO data;
    private String type = "0";
    /**
     * Passed through unchanged as the relationId parameter in loadData.
     */
    private String relationId; // 	回访关联id
    private String orderCode;  //订单编号
    /**
     * Read once in onCreate from the locally stored user. It is reused both as a form parameter
     * and as the last argument to saveCallFeedback.
     */
    private String userCode;
    private String stringtype;
    /**
     * Holds the remark text captured at submit time. It is sent as remarks, not as the
     * satisfaction flag.
     */
    private String callIsSatisfied;
    //出租
    private String isRent = "449700420001";
    /**
     * Each check*Str field holds the reason fragment of one checkbox and stays empty while that
     * box is unchecked. loadData concatenates them in this fixed order.
     */
    private String checkOneStr = "";
    private String checkTwoStr = "";
    private String checkThreeStr = "";
    private String checkFourStr = "";
    private String checkFiveStr = "";
    private String checkSixStr = "";
    private String checkYesId = "同家人商议";

    @Override
    public int providerLayoutId() {
        return R.layout.activity_no_housing_feedback;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Requires a locally stored user with a user object, since the chain is read without
        // checks.
        userCode = SPUitl.getLocalUser().getUser().getUserCode();

        // The launching intent must carry this bundle with a serializable "source" entry, because
        // every later use of data assumes it is present.
        Bundle bundle = getIntent().getBundleExtra("HousingFeedbackActivitydata");
        type = bundle.getString("type");
        data = (BacklogBean.ListDTO.SourceDTO) bundle.getSerializable("source");
        relationId = bundle.getString("relationId");

        housingTypeTv.setText("请您选择不满意的原因？");
        // isRent is replaced here before the submit listener is even attached. The value sent as
        // isSatisfy is therefore this one, never the field's initial value.
        isRent = "449700420002";
        causeLy.setVisibility(View.VISIBLE);


        submitTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The button is disabled before the request so repeated taps cannot send duplicate
                // feedback. loadData's callbacks re-enable it only on failure.
                submitTv.setEnabled(false);
                loadData();
            }
        });

        backImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });


        // All six boxes share this activity as their listener, and onCheckedChanged tells them
        // apart by view id.
        causeoneBtn.setOnCheckedChangeListener(this);
        causetwoBtn.setOnCheckedChangeListener(this);
        causethreeBtn.setOnCheckedChangeListener(this);
        causefourBtn.setOnCheckedChangeListener(this);
        causefiveBtn.setOnCheckedChangeListener(this);
        causesixBtn.setOnCheckedChangeListener(this);

        // Glide loads the main picture with centerCrop and shows the launcher icon until the image
        // arrives.
        Glide.with(mContext).load(data.getMainPic()).apply(new RequestOptions().centerCrop().placeholder(R.drawable.ic_launcher)).into(srcImg);
        titleTv.setText(data.getSourceName());
        numberTv.setText("房源编号：" + data.getSourceCode());
        // For example, a price of 1200 is shown as ¥1200元/年.
        priceTv.setText("¥" + data.getPrice() + "元/年");
        //数据来源
        if (data.getSourceCode().contains("A")) {
            // The checks run in order and the first matching letter found anywhere in the code
            // wins. A code such as B12A therefore shows 自营, because A is tested before B. A code
            // with none of these letters falls through to 个人, the same text as for C.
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

        //认证服务
        if (data.getAuthenticationStatus() == null) {
            // Only the status 已认证 gets the green style, while null, 自营 and any other value all
            // show grey 未认证 on white. The null test must come first because the later branches
            // call equals on the status.
            isMasterTv.setTextColor(Color.parseColor("#BBBFC4"));//颜色
            isMasterTv.setBackgroundColor(Color.parseColor("#FFFFFF"));//背景色
            isMasterTv.setText("未认证");//文字

        } else if (data.getAuthenticationStatus().equals("已认证")) {//已经认证
            isMasterTv.setTextColor(Color.parseColor("#FF2BCF16"));//颜色
            isMasterTv.setBackgroundColor(Color.parseColor("#1A2BCF16"));//背景色
            isMasterTv.setText("已认证");//文字

        } else if (data.getAuthenticationStatus().equals("自营")) {//自营房源
            isMasterTv.setTextColor(Color.parseColor("#BBBFC4"));//颜色
            isMasterTv.setBackgroundColor(Color.parseColor("#FFFFFF"));//背景色
            isMasterTv.setText("未认证");//文字
        } else {
            isMasterTv.setText("未认证");//文字
            isMasterTv.setBackgroundColor(Color.parseColor("#FFFFFF"));//背景色
            isMasterTv.setTextColor(Color.parseColor("#BBBFC4"));//颜色

        }
        //房源标签
        if (TextUtils.isEmpty(data.getLables())) {
            // An empty or null label string hides the row with INVISIBLE, so the row still keeps
            // its space in the layout.
            llLabel.setVisibility(View.INVISIBLE);
        } else {
            llLabel.setVisibility(View.VISIBLE);
            // The label string is split on a literal pipe, escaped because split takes a regex,
            // and at most the first three pieces are copied into ary. For example, a|b|c|d shows
            // a, b and c and drops d. a|b leaves ary[2] null, so the third label is hidden. a||c
            // keeps the inner empty piece, so the second label is hidden.
            String[] labelAry = data.getLables().split("\\|");
            String[] ary = new String[3];
            for (int i = 0; i < labelAry.length; i++) {
                if (i <= 2) {
                    ary[i] = labelAry[i];
                }
            }
            // Each slot is shown only when it is non-empty, and TextUtils.isEmpty treats the null
            // slots left by short lists as empty.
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

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Records one fragment per box. Calling setChecked with the state the box already has
        // makes CompoundButton return without notifying again, so these calls do not loop back
        // into this method.
        switch (buttonView.getId()) {
            case R.id.cause_button_one:
                if (isChecked) {
                    causeoneBtn.setChecked(true);
                    // Fragments end in a comma so that concatenation separates them. For example,
                    // boxes one and two give 位置较远,价格太高, with a trailing comma.
                    checkOneStr = "位置较远,";
                } else {
                    causeoneBtn.setChecked(false);
                    checkOneStr = "";
                }
                break;
            case R.id.cause_button_two:
                if (isChecked) {
                    causetwoBtn.setChecked(true);
                    checkTwoStr = "价格太高,";
                } else {
                    causetwoBtn.setChecked(false);
                    checkTwoStr = "";
                }
                break;
            case R.id.cause_button_three:
                if (isChecked) {
                    causethreeBtn.setChecked(true);
                    checkThreeStr = "村落配置不齐,";
                } else {
                    causethreeBtn.setChecked(false);
                    checkThreeStr = "";
                }
                break;
            case R.id.cause_button_four:
                if (isChecked) {
                    causefourBtn.setChecked(true);
                    checkFourStr = "看房不方便,";
                } else {
                    causefourBtn.setChecked(false);
                    checkFourStr = "";
                }
                break;
            case R.id.cause_button_five:
                if (isChecked) {
                    causefiveBtn.setChecked(true);
                    checkFiveStr = "房东态度恶劣,";
                } else {
                    causefiveBtn.setChecked(false);
                    checkFiveStr = "";
                }
                break;
            case R.id.cause_button_six:
                if (isChecked) {
                    causesixBtn.setChecked(true);
                    // The last fragment has no comma, so checking boxes one and six yields
                    // 位置较远,房源配套不齐 with nothing trailing.
                    checkSixStr = "房源配套不齐";
                } else {
                    causesixBtn.setChecked(false);
                    checkSixStr = "";
                }
                break;
        }
    }

    /**
     * 提交数据
     */
    private void loadData() {
        // The remark is read at submit time and is sent as is, even when empty.
        callIsSatisfied = et.getText().toString();
        HashMap<String, String> param = new HashMap<>();
        // The reason text follows the box order one to six, not the order in which the user ticked
        // them. With nothing ticked the reason is an empty string and the request is still sent.
        param.put("reason", checkOneStr + checkTwoStr + checkThreeStr + checkFourStr + checkFiveStr + checkSixStr);
        param.put("isSatisfy", isRent);
        param.put("userCode", userCode);
        param.put("remarks", callIsSatisfied);
        param.put("relationId", relationId);
        Log.d("param-->", param + "");

        APIService api = new APIFactory().create(APIService.class);
        // The map is encoded by AppHelper.enCodeParamForRetrofit before sending. The device id,
        // version name, phone type and userCode go as separate arguments.
        Observable<RBResponse> observable = api.saveCallFeedback(AppHelper.enCodeParamForRetrofit(param),
                App.deviceId, AppHelper.getVersionName(), App.phoneType, userCode);
        // The network call runs on the IO scheduler and results arrive on the main thread. The
        // callbacks need the main thread because they touch views and start activities.
        Subscription subscription = observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<RBResponse>() {
                    @Override
                    public void call(RBResponse rbResponse) {
                        // Only Constants.SUCCESS counts as success. In that case the response data
                        // is decrypted with AESUtils and logged before moving on.
                        if (rbResponse.code == Constants.SUCCESS) {
                            String s = AESUtils.desAESCode(rbResponse.data);
                            LogUtils.iFull("订单 ====" + s);
                            JSONObject.parseObject(s);
                            // Opens HousingEvaluationNoActivity and finishes this screen, so
                            // pressing back does not return to the submitted form.
                            Intent in = new Intent(NoHousingFeedbackActivity.this, HousingEvaluationNoActivity.class);
                            startActivity(in);
                            finish();
                        } else {
                            // Any other code re-enables submit and shows the server's message.
                            submitTv.setEnabled(true);
                            ToastUtil.show(rbResponse.msg);
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        submitTv.setEnabled(true);
                        // Errors re-enable submit and are passed to the inherited loadError
                        // together with the inherited recyclerView.
                        loadError(recyclerView, throwable);
                    }
                });
        // The subscription is handed to the inherited addSubscription along with the activity's
        // other subscriptions.
        addSubscription(subscription);
    }
}
