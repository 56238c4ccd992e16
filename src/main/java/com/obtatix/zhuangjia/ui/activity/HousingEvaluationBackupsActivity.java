/*
 * Shows one listing handed over in the launching Intent and lets the user book a viewing time for
 * it. onCreate reads the listing, order code and landlord extras, and fills the header views once.
 * It also wires four click handlers: back asks for confirmation, the time row opens a date picker,
 * the call text dials the listing phone, and the submit text posts the booking. The picker writes
 * the chosen time into timeTv and endTime, and loadData later reads both, so a time should be
 * picked before submitting. A successful submit opens SubscribeSucceedActivity and closes this
 * screen.
 */
package com.obtatix.zhuangjia.ui.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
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
import com.obtatix.zhuangjia.utils.DialogUtils;
import com.obtatix.zhuangjia.utils.LogUtils;
import com.obtatix.zhuangjia.utils.SPUitl;
import com.obtatix.zhuangjia.utils.StringUtils;
import com.obtatix.zhuangjia.utils.ToastUtil;
import com.obtatix.zhuangjia.widget.picktime.DatePickDialog;
import com.obtatix.zhuangjia.widget.picktime.OnSureLisener;
import com.obtatix.zhuangjia.widget.picktime.bean.DateType;

import java.text.DecimalFormat;
import java.util.HashMap;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class HousingEvaluationBackupsActivity extends SwipeRefreshBaseActivity {
    String landlordPhone;
    String landlordName;
    @Bind(R.id.housing_evaluation_back_img)
    ImageView backImg;
    @Bind(R.id.housing_evaluation_call_tv)
    TextView callTv;
    //背景图片
    @Bind(R.id.housing_evaluation_drawback_iv_image)
    ImageView backgroundImg;
    @Bind(R.id.housing_evaluation_title_tv)
    TextView titleTv;
    @Bind(R.id.ll_label)
    LinearLayout llLabel;
    @Bind(R.id.tv_modle)
    TextView modleTv;
    @Bind(R.id.tv_is_master)
    TextView masterTv;
    @Bind(R.id.tv_label1)
    TextView lable1Tv;
    @Bind(R.id.tv_label2)
    TextView lable2Tv;
    @Bind(R.id.tv_label3)
    TextView lable3Tv;
    @Bind(R.id.tv_price)
    TextView priceTv;
    @Bind(R.id.landlord_name_tv)
    TextView landlordNameTv;
    @Bind(R.id.tv_number)
    TextView numberTv;
    @Bind(R.id.housing_evaluation_time_ly)
    LinearLayout timeLy;
    @Bind(R.id.housing_evaluation_time_tv)
    TextView timeTv;
    @Bind(R.id.subscribe_tv)
    TextView submitTv;
    /**
     * Listing from the "source" extra. onCreate dereferences it without a null check, so the
     * launching Intent must supply it.
     */
    private BacklogBean.ListDTO.SourceDTO data;
    private String priceStr;
    private String nextRentTime;
    /**
     * Set by the picker's confirm callback. startTime is the picked instant in milliseconds, and
     * endTime is that plus 30 minutes; loadData sends only endTime.
     */
    private long startTime;
    private long endTime;
    private String userCode;
    private String relationId;
    /**
     * Filled from timeTv's text at submit time.
     */
    private String startDate;

    @Override
    public int providerLayoutId() {
        return R.layout.activity_housing_evaluation_backups;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Requires a locally stored logged-in user. userCode goes both into the request map and
        // into the last argument of submitAppointment.
        userCode = SPUitl.getLocalUser().getUser().getUserCode();
        data = (BacklogBean.ListDTO.SourceDTO) getIntent().getSerializableExtra("source");
        relationId = getIntent().getStringExtra("orderCode");
        landlordName = getIntent().getStringExtra("landlordName");
        landlordPhone = getIntent().getStringExtra("landlordPhone");
        // Loads the main picture center-cropped into the header, showing the launcher icon until
        // the picture arrives.
        Glide.with(mContext).load(data.getMainPic()).apply(new RequestOptions().centerCrop().placeholder(R.drawable.ic_launcher)).into(backgroundImg);
        titleTv.setText(data.getSourceName());
        numberTv.setText("房源编号："+data.getSourceCode());
        // A price of 0 shows the 面议 text with no unit instead of an amount.
        if (0 == data.getPrice()) {
            priceTv.setText("面议");
        } else {
            // Prices of 10000 and up are shown in units of 10000 with at most two decimals, and
            // trailing zeros are dropped. So 12500 gives ¥1.25万/年 and 20000 gives ¥2万/年, while
            // 9800 gives ¥9800/年.
            if (data.getPrice() > 10000 || data.getPrice() == 10000) {
                priceStr = "¥" + new DecimalFormat("#.##").format((double) data.getPrice() / (double) 10000) + "万";
            } else {
                priceStr = "¥" + data.getPrice();
            }
            priceTv.setText(priceStr + "/年");
        }
        // numberTv and landlordNameTv are each set more than once, and only the last call shows.
        // numberTv ends with the landlordPhone extra, and landlordNameTv ends with the masked link
        // man from replaceString2Star.
        numberTv.setText(data.getPhone());
        landlordNameTv.setText(landlordName);
        numberTv.setText(landlordPhone);
        landlordNameTv.setText(StringUtils.replaceString2Star(data.getLinkMan(), 3,4));
        // Checks run in order and the first matching letter wins, so a code containing both A and
        // H is labelled 自营. A code containing none of A, B, X, H or C falls back to the same 个人
        // label as C.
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
        // Only the exact string 已认证 gets green text on a tinted green background. Null and every
        // other value end with grey text on white, labelled 未认证.
        if (data.getAuthenticationStatus() == null) {
            masterTv.setTextColor(Color.parseColor("#BBBFC4"));
            masterTv.setBackgroundColor(Color.parseColor("#FFFFFF"));
            masterTv.setText("未认证");
        } else {
            if (data.getAuthenticationStatus().equals("已认证")) {
                masterTv.setTextColor(Color.parseColor("#FF2BCF16"));
                masterTv.setBackgroundColor(Color.parseColor("#1A2BCF16"));
                masterTv.setText("已认证");
            } else if (data.getAuthenticationStatus().equals("自营") || data.getAuthenticationStatus().equals("已认证")) {
                masterTv.setTextColor(Color.parseColor("#BBBFC4"));
                masterTv.setBackgroundColor(Color.parseColor("#FFFFFF"));
                masterTv.setText("未认证");
            } else {
                masterTv.setText("未认证");
                masterTv.setBackgroundColor(Color.parseColor("#FFFFFF"));
                masterTv.setTextColor(Color.parseColor("#BBBFC4"));
            }
        }
        // An empty or null label string hides the row with INVISIBLE, which keeps its space in the
        // layout.
        if (TextUtils.isEmpty(data.getLables())) {
            llLabel.setVisibility(View.INVISIBLE);
        } else {
            llLabel.setVisibility(View.VISIBLE);
            // split takes a regex, so the pipe is escaped to split on a literal "|". Only the
            // first three parts are copied, and slots with no part stay null, which isEmpty treats
            // as empty. So "a|b" shows two labels and hides the third, and "a||c" hides the
            // second.
            String[] labelAry = data.getLables().split("\\|");
            String[] ary = new String[3];
            for (int i = 0; i < labelAry.length; i++) {
                if (i <= 2) {
                    ary[i] = labelAry[i];
                }
            }
            //标签展示
            //判断第一个标签是否为空
            if (TextUtils.isEmpty(ary[0])) {
                lable1Tv.setVisibility(View.GONE);
            } else {
                lable1Tv.setVisibility(View.VISIBLE);
                lable1Tv.setText(ary[0]);
            }
            //判断第二个标签是否为空
            if (TextUtils.isEmpty(ary[1])) {
                lable2Tv.setVisibility(View.GONE);
            } else {
                lable2Tv.setVisibility(View.VISIBLE);
                lable2Tv.setText(ary[1]);
            }
            //判断第三个标签是否为空
            if (TextUtils.isEmpty(ary[2])) {
                lable3Tv.setVisibility(View.GONE);
            } else {
                lable3Tv.setVisibility(View.VISIBLE);
                lable3Tv.setText(ary[2]);
            }
        }
        // The back arrow finishes the activity only after the user confirms in the dialog.
        backImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                DialogUtils.showDialogToListenerImageViewTitle(HousingEvaluationBackupsActivity.this, new DialogUtils.OnDialogListener() {
                    @Override
                    public void onListener(View v) {
                        finish();
                    }
                });
            }
        });
        timeLy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showDatePickDialog(DateType.TYPE_ALL);
            }
        });
        callTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Dials the listing's own phone field, not the landlordPhone extra.
                AppHelper.callPhone(data.getPhone());
            }
        });
        submitTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                loadData();
            }
        });
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Returning true consumes the back key, so the system does not close the activity; it
        // closes only through the dialog's listener. Every other key goes to the default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {  //监控/拦截/屏蔽返回键
            DialogUtils.showDialogToListenerImageViewTitle(HousingEvaluationBackupsActivity.this, new DialogUtils.OnDialogListener() {
                @Override
                public void onListener(View v) {
                    finish();
                }
            });
            return true;

        }
        return super.onKeyDown(keyCode, event);
    }

    private void showDatePickDialog(DateType type) {
        // The dialog local is referenced from the callback below, so an accepted pick can dismiss
        // it.
        DatePickDialog dialog = new DatePickDialog(HousingEvaluationBackupsActivity.this);
        //设置上下年分限制
        dialog.setYearLimt(5);
        //设置标题
        dialog.setTitle("选择时间");
        //设置类型
        dialog.setType(type);
        //设置消息体的显示格式，日期格式
        dialog.setMessageFormat("yyyy-MM-dd HH:mm:ss");

        //设置选择回调
        dialog.setOnChangeLisener(null);
        //设置点击确定按钮回调
        dialog.setOnSureLisener(new OnSureLisener() {
            @Override
            public void onSure(Object date) {

            }

            @Override
            public void onSureString(String strTime, Long longTime) {
                // A pick earlier than now is rejected with a toast, and the dialog stays open
                // because dismiss runs only in the accepted branch.
                if (longTime < System.currentTimeMillis()) {
                    ToastUtil.show("抱歉,不可选择过去时间");
                } else {
                    // timeTv gets the picked string with ":00" appended, and that text is what
                    // loadData sends as startDate.
                    timeTv.setText(strTime + ":00");
                    nextRentTime = strTime;
                    startTime = longTime;
                    // 30 * 60 * 1000 = 1,800,000 ms, so a pick of 14:00 gives an end time of
                    // 14:30.
                    endTime = longTime + 30 * 60 * 1000;
                    dialog.dismiss();
                }
            }

            @Override
            public void onCancle() {
                // Cancelling clears the shown time, so a later submit sends an empty startDate;
                // startTime and endTime keep any earlier pick.
                timeTv.setText("");

            }
        });
        dialog.show();
    }

    /**
     * Submits the booking. The start date comes from timeTv's text, so it is empty until a time has
     * been picked; the end date is endTime, half an hour after the picked time.
     */
    private void loadData() {
        startDate = timeTv.getText().toString();
        HashMap<String, Object> param = new HashMap<>();
        param.put("orderCode", relationId);
        param.put("startDate", startDate);
        param.put("userCode",userCode);
        // endDate is formatted from endTime, which holds its default of 0 until a time has been
        // accepted in the picker.
        param.put("endDate", StringUtils.timedate(endTime));

        Log.d("param-->", param + "");
        APIService api = new APIFactory().create(APIService.class);
        // The request runs on the io scheduler and its callbacks run on the main thread, so the
        // callbacks may touch views.
        api.submitAppointment(AppHelper.enCodeParamForRetrofitObject(param), App.deviceId, AppHelper.getVersionName(), App.phoneType, userCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<RBResponse>() {
                    @Override
                    public void call(RBResponse rbResponse) {
                        // Both callbacks dismiss the progress indicator and clear the refresh and
                        // load-more states, whatever the outcome.
                        setRefresh(false);
                        setLoadingMore(false);
                        dismiss();
                        // Only Constants.SUCCESS counts as success. The decrypted reply is logged
                        // and parsed, then the success screen replaces this one.
                        if (rbResponse.code == Constants.SUCCESS) {

                            String s = AESUtils.desAESCode(rbResponse.data);
                            LogUtils.iFull("提交返回 ====" + s);
                            JSONObject.parseObject(s);
                            startActivity(new Intent(HousingEvaluationBackupsActivity.this, SubscribeSucceedActivity.class));
                            HousingEvaluationBackupsActivity.this.finish();
                        } else {
                            // Any other code shows the server's message and leaves the screen open
                            // for another try.
                            ToastUtil.show(rbResponse.msg);
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        dismiss();
                        setRefresh(false);
                        setLoadingMore(false);
                        // recyclerView is not declared in this class, so it comes from
                        // SwipeRefreshBaseActivity.
                        loadError(recyclerView, throwable);
                    }
                });

    }
}
