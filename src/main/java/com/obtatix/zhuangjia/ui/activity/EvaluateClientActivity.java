/*
 * Lets a landlord mark a customer as satisfactory or not, pick a reason, add remarks and submit
 * them for an order. Radio group listeners keep two pieces of state: isRent, the satisfaction
 * code, and typecheckstr, the reason text. They also show the reason panel that fits the choice.
 * Tapping submit runs loadData, which sends that state with the user and order codes and closes
 * the screen on a success code.
 */
package com.obtatix.zhuangjia.ui.activity;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Bind;

import com.alibaba.fastjson.JSONObject;
import com.obtatix.zhuangjia.App;
import com.obtatix.zhuangjia.Constants;
import com.obtatix.zhuangjia.R;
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
 * 房东评价客户
 */
public class EvaluateClientActivity extends SwipeRefreshBaseActivity {

    @Bind(R.id.evaluate_client_back_img)
    ImageView backImg;
    @Bind(R.id.select_button_ly)
    RadioGroup selectGroup;
    @Bind(R.id.no_satisfaction_button)
    RadioButton no_satisfactionRadioButtonTwo;//不满意
    @Bind(R.id.satisfaction_button)
    RadioButton satisfactionRadioButtonTwo;//满意
    //不满意
    @Bind(R.id.cause_ly)
    LinearLayout causeLy;
    @Bind(R.id.cause_group)
    RadioGroup causeGroup;
    @Bind(R.id.cause_button_one)
    RadioButton causeRadioButtonTwo;//态度恶劣
    @Bind(R.id.cause_button_two)
    RadioButton vauseRadioButtonTwo;//不准时看房
    //满意
    @Bind(R.id.affirm_ly)
    LinearLayout affirmLy;
    @Bind(R.id.affirm_group)
    RadioGroup affirmGroup;
    @Bind(R.id.affirm_button_one)
    RadioButton affirmRadioButtonOne;//礼貌热情
    @Bind(R.id.affirm_button_two)
    RadioButton affirmRadioButtonTwo;//准时看房
    @Bind(R.id.edtinput_text)
    EditText et;//您的建议
    @Bind(R.id.evaluate_client_submit_tv)
    TextView submitTv;

    /**
     * Starts as the same code the unsatisfied button sets, so submitting without touching the
     * choice sends that value.
     */
    private String isRent = "449700420002";
    /**
     * Overwritten from the intent in onCreate; not sent with the evaluation.
     */
    private String type = "0";
    /**
     * Replaced with the input box text on every submit.
     */
    private String landlordEvaluateRemarks = "";
    private String userCode = "";
    private String orderCode = "";
    /**
     * Null until a reason button is checked. Both reason groups write here and the value survives
     * switching satisfaction, so picking a negative reason and then choosing satisfied without a
     * new pick still sends the negative reason.
     */
    private String typecheckstr;

    @Override
    public int providerLayoutId() {
        return R.layout.activity_evaluate_client;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Read from the stored local user; sent both as a parameter and as the request's user
        // argument.
        userCode = SPUitl.getLocalUser().getUser().getUserCode();
        orderCode = getIntent().getStringExtra("orderCode");
        type = getIntent().getStringExtra("type");

        // Switching the satisfaction choice shows only the matching reason panel and sets isRent
        // to that choice's code. Any other checked id changes nothing.
        selectGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId){

                    case R.id.no_satisfaction_button://不满意
                        causeLy.setVisibility(View.VISIBLE);
                        affirmLy.setVisibility(View.GONE);
                        isRent = "449700420002";
                        break;
                    case R.id.satisfaction_button://满意
                        causeLy.setVisibility(View.GONE);
                        affirmLy.setVisibility(View.VISIBLE);
                        isRent = "449700420001";
                        break;
                }
            }
        });

        // The reason strings here are the literal text sent to the server as "reason".
        causeGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId){

                    case R.id.cause_button_one://态度恶劣
                        typecheckstr = "态度恶劣" ;
                        break;
                    case R.id.cause_button_two://不准时看房
                        typecheckstr = "不准时看房" ;
                        break;
                }
            }
        });

        // Writes the same typecheckstr as causeGroup, so the last reason checked in either group
        // wins.
        affirmGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId){

                    case R.id.affirm_button_one://礼貌热情
                        typecheckstr = "礼貌热情" ;
                        break;
                    case R.id.affirm_button_two://准时看房
                        typecheckstr = "准时看房" ;
                        break;
                }
            }
        });

        backImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Every tap starts a new submission; nothing blocks repeated taps while one is in flight.
        submitTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                loadData();
            }
        });
    }
    /**
     * Submits the satisfaction code, the typed remarks, the chosen reason, the user and the order
     * code as relationId. Empty remarks are sent as "".
     */
    private void loadData() {
        landlordEvaluateRemarks=et.getText().toString();
        HashMap<String, String> param = new HashMap<>();
        param.put("landlordEvaluateIsSatisfied", isRent);
        param.put("landlordEvaluateRemarks", landlordEvaluateRemarks);
        // Sent as null if no reason button was ever checked.
        param.put("reason", typecheckstr);
        param.put("userCode", userCode);
        param.put("relationId", orderCode);
        Log.d("param-->",param+"");
        APIService api = new APIFactory().create(APIService.class);
        // Registered through addSubscription with the base activity. Only the success code closes
        // the screen.
        addSubscription(api.saveLandlordEvaluate(AppHelper.enCodeParamForRetrofit(param), App.deviceId, AppHelper.getVersionName(), App.phoneType, userCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<RBResponse>() {
                    @Override
                    public void call(RBResponse rbResponse) {
                        setRefresh(false);
                        setLoadingMore(false);
                        dismiss();
                        if (rbResponse.code == Constants.SUCCESS) {

                            // The reply is decrypted, logged in full, and parsed with fastjson;
                            // the parsed object is not kept, and the activity finishes afterwards.
                            String s = AESUtils.desAESCode(rbResponse.data);
                            LogUtils.iFull("订单 ====" + s);
                            JSONObject.parseObject(s);
                            finish();
                        } else {
                            // Non-success codes keep the form open and show the server's message
                            // so the landlord can retry.
                            ToastUtil.show(rbResponse.msg);
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        dismiss();
                        setRefresh(false);
                        setLoadingMore(false);
                        // Transport errors go to the base loadError with the base recyclerView,
                        // after progress and refresh states are cleared.
                        loadError(recyclerView, throwable);
                    }
                }));
    }

}
