/*
 * Shows one property a user has viewed, collects their feedback on it, sends that feedback, and
 * moves on to a follow-up screen. onCreate reads the mode, the property and a relation id from the
 * launching intent, picks which option panel to show and fills in the property card. The checkbox
 * listener and the radio listener record the user's choices in string fields as they tap. loadData
 * reads those fields when submit is tapped, posts them together with the user code, and on success
 * opens one of two evaluation screens and closes this one.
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
import android.widget.RadioButton;
import android.widget.RadioGroup;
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

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

/**
 * 看房反馈
 * type=="0" 满意
 */
public class HousingFeedbackActivity extends SwipeRefreshBaseActivity implements CompoundButton.OnCheckedChangeListener {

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
    @Bind(R.id.affirm_ly)
    LinearLayout affirmLy;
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
    @Bind(R.id.affirm_group)
    RadioGroup affirmGroup;
    @Bind(R.id.affirm_button_one)
    RadioButton affirmoneBtn;
    @Bind(R.id.affirm_button_two)
    RadioButton affirmtwoBtn;
    @Bind(R.id.affirm_button_three)
    RadioButton affirmthreeBtn;
    @Bind(R.id.edtinput_text)
    EditText et;
    @Bind(R.id.housing_feedback_submit_tv)
    TextView submitTv;
    private String stringtype;
    /**
     * Selects the mode: "0" shows the follow-up choices and any other value shows the reasons
     * panel. This default is replaced in onCreate by whatever the bundle carries, which may be
     * null.
     */
    private String type = "0";
    /**
     * The property under review; it fills the card in onCreate and is forwarded to the next screen
     * after a successful submit in any mode other than "1".
     */
    private BacklogBean.ListDTO.SourceDTO data;
    private String relationId;
    private String orderCode;
    /**
     * Sent as callIsSatisfied. onCreate sets it to the first code in mode "0" and to the second
     * code otherwise, so this initial value only matters before onCreate runs.
     */
    private String isRent = "449700420001";
    /**
     * The last follow-up answer chosen in the radio group, sent as the remarks outside mode "1".
     * It starts as the first option's text, so that text is sent if the selection never changes.
     */
    private String checkYesId = "同家人商议";
    /**
     * One slot per reason checkbox, each holding either an empty string or that reason's text;
     * loadData joins the slots in this fixed order.
     */
    private String checkOneStr = "";
    private String checkTwoStr = "";
    private String checkThreeStr = "";
    private String checkFourStr = "";
    private String checkFiveStr = "";
    private String checkSixStr = "";
    private String callIsSatisfied;
    private String userCode;

    @Override
    public int providerLayoutId() {
        return R.layout.activity_housing_feedback;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Requires a locally stored logged-in user; the code is sent both inside the form and as a
        // separate request argument.
        userCode = SPUitl.getLocalUser().getUser().getUserCode();
        // The launcher must pass a bundle under this key holding "type", a Serializable "source"
        // and "relationId". onCreate dereferences the bundle and the source without a null check,
        // so a missing bundle or source throws here or in the card code below.
        Bundle bundle = getIntent().getBundleExtra("HousingFeedbackActivitydata");
        type = bundle.getString("type");

        data = (BacklogBean.ListDTO.SourceDTO) bundle.getSerializable("source");
        relationId = bundle.getString("relationId");

        // Mode "0" asks what the user wants next and shows the follow-up panel. Every other value,
        // null included, asks for the reasons and shows the checkbox panel. Exactly one of the two
        // panels ends up VISIBLE and the other GONE.
        if ("0".equals(type)) {
            housingTypeTv.setText("您需要？");
            isRent = "449700420001";
            affirmLy.setVisibility(View.VISIBLE);
            causeLy.setVisibility(View.GONE);
        } else {
            housingTypeTv.setText("请您选择不满意的原因？");
            isRent = "449700420002";
            causeLy.setVisibility(View.VISIBLE);
            affirmLy.setVisibility(View.GONE);
        }
        // Maps each radio id to the answer text kept in checkYesId; an id outside the three leaves
        // the previous answer in place.
        affirmGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    case R.id.affirm_button_one:
                        checkYesId = "同家人商议";
                        break;
                    case R.id.affirm_button_two:
                        checkYesId = "考虑一下";
                        break;
                    case R.id.affirm_button_three:
                        checkYesId = "去看房";
                        break;
                }
            }
        });
        // Submitting sends whatever choices are recorded at that moment; no selection is required
        // first.
        submitTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                loadData();
            }
        });
        backImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // All six checkboxes share the activity as their listener, which tells them apart by view
        // id.
        causeoneBtn.setOnCheckedChangeListener(this);
        causetwoBtn.setOnCheckedChangeListener(this);
        causethreeBtn.setOnCheckedChangeListener(this);
        causefourBtn.setOnCheckedChangeListener(this);
        causefiveBtn.setOnCheckedChangeListener(this);
        causesixBtn.setOnCheckedChangeListener(this);
        // Loads the main picture with a center crop and shows the launcher icon until the image
        // arrives.
        Glide.with(mContext)
                .load(data.getMainPic())
                .apply(new RequestOptions().centerCrop().placeholder(R.drawable.ic_launcher))
                .into(srcImg);
        titleTv.setText(data.getSourceName());
        numberTv.setText("房源编号：" + data.getSourceCode());
        priceTv.setText("¥" + data.getPrice() + "元/年");
        // The seller label comes from the first letter test that matches the source code, tried in
        // the order A, then B or X, then H, then C. For example, "XH10" matches the B-or-X test
        // before H and gets the brokerage label. C codes and codes containing none of these
        // letters both get the individual label.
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
        // Only the exact verified status string gets the green style. A null status and every
        // other value get the grey unverified style.
        if (data.getAuthenticationStatus() == null) {
            isMasterTv.setTextColor(Color.parseColor("#BBBFC4"));
            isMasterTv.setBackgroundColor(Color.parseColor("#FFFFFF"));
            isMasterTv.setText("未认证");
        } else if (data.getAuthenticationStatus().equals("已认证")) {
            isMasterTv.setTextColor(Color.parseColor("#FF2BCF16"));
            isMasterTv.setBackgroundColor(Color.parseColor("#1A2BCF16"));
            isMasterTv.setText("已认证");
        } else if (data.getAuthenticationStatus().equals("自营") || data.getAuthenticationStatus().equals("已认证")) {
            isMasterTv.setTextColor(Color.parseColor("#BBBFC4"));
            isMasterTv.setBackgroundColor(Color.parseColor("#FFFFFF"));
            isMasterTv.setText("未认证");
        } else {
            isMasterTv.setText("未认证");
            isMasterTv.setBackgroundColor(Color.parseColor("#FFFFFF"));
            isMasterTv.setTextColor(Color.parseColor("#BBBFC4"));
        }
        // Labels arrive as one string separated by '|', and only the first three pieces are shown.
        // For "a|b" the array becomes [a, b, null], so the third view is hidden; for "a||c" the
        // empty middle piece hides the second view. A null or empty label string hides the whole
        // row but keeps its space, because the row is set INVISIBLE rather than GONE.
        if (TextUtils.isEmpty(data.getLables())) {
            llLabel.setVisibility(View.INVISIBLE);
        } else {
            llLabel.setVisibility(View.VISIBLE);
            // The pipe is escaped because split takes a regular expression, in which a bare |
            // would split between every character.
            String[] labelAry = data.getLables().split("\\|");
            String ary[] = new String[3];
            for (int i = 0; i < labelAry.length; i++) {
                if (i <= 2) {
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

    /**
     * Records a reason box's text when it is checked and clears it when it is unchecked. Every
     * text except the sixth ends with a comma, so checking boxes two and four yields
     * "价格太高,看房不方便,". The setChecked calls give each box the state it already has; CompoundButton
     * notifies listeners only on an actual change, so these calls do not re-enter this method.
     */
    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
        switch (compoundButton.getId()) {
            case R.id.cause_button_one:
                if (b) {
                    causeoneBtn.setChecked(true);
                    checkOneStr = "位置较远,";
                } else {
                    causeoneBtn.setChecked(false);
                    checkOneStr = "";
                }
                break;
            case R.id.cause_button_two:
                if (b) {
                    causetwoBtn.setChecked(true);
                    checkTwoStr = "价格太高,";
                } else {
                    causetwoBtn.setChecked(false);
                    checkTwoStr = "";
                }
                break;
            case R.id.cause_button_three:
                if (b) {
                    causethreeBtn.setChecked(true);
                    checkThreeStr = "村落配置不齐,";
                } else {
                    causethreeBtn.setChecked(false);
                    checkThreeStr = "";
                }
                break;
            case R.id.cause_button_four:
                if (b) {
                    causefourBtn.setChecked(true);
                    checkFourStr = "看房不方便,";
                } else {
                    causefourBtn.setChecked(false);
                    checkFourStr = "";
                }
                break;
            case R.id.cause_button_five:
                if (b) {
                    causefiveBtn.setChecked(true);
                    checkFiveStr = "房东态度恶劣,";
                } else {
                    causefiveBtn.setChecked(false);
                    checkFiveStr = "";
                }
                break;
            case R.id.cause_button_six:
                if (b) {
                    causesixBtn.setChecked(true);
                    checkSixStr = "房源配套不齐";
                } else {
                    causesixBtn.setChecked(false);
                    checkSixStr = "";
                }
                break;
        }
    }

    /**
     * Builds the feedback form from the recorded choices and posts it. The remarks field depends
     * on type: exactly "1" sends the joined reasons and any other value sends checkYesId. A type
     * other than "0" or "1" therefore shows the reasons panel but sends the follow-up answer.
     */
    private void loadData() {
        callIsSatisfied = et.getText().toString();
        HashMap<String, String> param = new HashMap<>();
        if ("1".equals(type)) {
            param.put("callFeedbackRemarks", checkOneStr + checkTwoStr + checkThreeStr + checkFourStr + checkFiveStr + checkSixStr);//不满意的原因
        } else {
            param.put("callFeedbackRemarks", checkYesId);//满意后的选择
        }
        param.put("callIsSatisfied", isRent);//是否满意（449700420001 是  449700420002 否）
        param.put("userCode", userCode);
        param.put("relationId", relationId);
        Log.d("param-->", param + "");
        APIService api = new APIFactory().create(APIService.class);
        // AppHelper encodes the form map before it is sent, and the device id, version name, phone
        // type and user code travel as separate arguments. The request runs on the io scheduler
        // and both callbacks run on the main thread, so they can update views and start
        // activities.
        api.newsaveCallFeedback(AppHelper.enCodeParamForRetrofit(param), App.deviceId, AppHelper.getVersionName(), App.phoneType, userCode)
                .subscribeOn(Schedulers.io())//请求在新的线程中执行
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<RBResponse>() {
                    @Override
                    public void call(RBResponse rbResponse) {
                        // The inherited refresh and loading states are cleared and dismiss is
                        // called before the result code is checked, so both success and server
                        // errors reset the screen.
                        setRefresh(false);
                        setLoadingMore(false);
                        dismiss();
                        if (rbResponse.code == Constants.SUCCESS) {
                            String data = AESUtils.desAESCode(rbResponse.data);
                            LogUtils.iFull("订单 ====" + data);
                            JSONObject.parseObject(data);
                            // In mode "1" the dissatisfied follow-up screen opens with no extras;
                            // otherwise the property is forwarded as "source". The local data here
                            // is the decrypted string and shadows the field, which is why the
                            // field is reached through HousingFeedbackActivity.this.
                            if ("1".equals(type)) {
                                Intent in = new Intent(HousingFeedbackActivity.this, HousingEvaluationNoActivity.class);
                                startActivity(in);
                                finish();
                            } else {
                                Intent in = new Intent(HousingFeedbackActivity.this, HousingEvaluationActivity.class);
                                in.putExtra("source", HousingFeedbackActivity.this.data);
                                startActivity(in);
                                finish();
                            }
                        } else {
                            // A non-success code leaves the user on this screen with the server's
                            // message, so they can change their choices and submit again.
                            ToastUtil.show(rbResponse.msg);
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        dismiss();
                        setRefresh(false);
                        setLoadingMore(false);
                        loadError(recyclerView, throwable);
                    }
                });
    }
}
