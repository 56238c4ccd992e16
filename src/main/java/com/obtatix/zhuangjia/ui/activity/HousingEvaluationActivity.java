/*
 * Shows one listing passed in by the launching intent, lets the user pick a future time slot and
 * submits a booking for it. onCreate reads the listing and the local user's code, fills the
 * header, category, certification badge and up to three tags, and then wires the buttons. The time
 * row opens a picker whose confirmed value lands in timeTv and endTime, and submit posts those
 * values with the listing code. A successful reply opens the success screen and closes this one,
 * while leaving by the back image or the back key first goes through a confirmation dialog.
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

import java.util.HashMap;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

/**
 * @describe 房源预约
 */
public class HousingEvaluationActivity extends SwipeRefreshBaseActivity {


    /**
     * The ViewBinder assigns these fields directly, so they must stay package-private; they are
     * null before binding and after unbind.
     */
    @Bind(R.id.housing_evaluation_back_img)
    ImageView backImg;
    @Bind(R.id.housing_evaluation_call_tv)
    TextView callTv;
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

    private String nextRentTime;
    private String startDate;
    private long startTime;
    /**
     * Holds the confirmed start plus 30 minutes in epoch milliseconds and stays 0 until a time is
     * confirmed.
     */
    private long endTime;
    /**
     * This is the listing being booked; every display value and the submit request read from it.
     */
    private BacklogBean.ListDTO.SourceDTO data;

    /**
     * Read once in onCreate and sent twice per request: inside the encoded map and as a separate
     * argument.
     */
    private String userCode;


    /**
     * Supplies the layout holding every id the ViewBinder looks up.
     */
    @Override
    public int providerLayoutId() {
        return R.layout.activity_housing_evaluation;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        userCode=SPUitl.getLocalUser().getUser().getUserCode();
        // The launching intent must carry a serializable "source" extra of this type, because
        // every later step dereferences data.
        data = (BacklogBean.ListDTO.SourceDTO) getIntent().getSerializableExtra("source");

        Glide.with(mContext).load(data.getMainPic())
                .apply(new RequestOptions().centerCrop().placeholder(R.drawable.ic_launcher)).into(backgroundImg);
        titleTv.setText(data.getSourceName());
        numberTv.setText("房源编号：" + data.getSourceCode());
        priceTv.setText("¥" + data.getPrice() + "元/年");
        numberTv.setText(data.getPhone());
        landlordNameTv.setText(data.getLinkMan());
        // The branches test the code in order and the first match wins, so "B12A" gets the first
        // label because it contains A. A code with none of A, B, X or H gets the same label as one
        // with C.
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

        // equals is called on getAuthenticationStatus(), so it must be non-null. Only the exact
        // certified string gets the coloured badge; every other value ends with grey text on
        // white.
        if (data.getAuthenticationStatus().equals("已认证")) {
            masterTv.setTextColor(Color.parseColor("#FF2BCF16"));
            masterTv.setBackgroundColor(Color.parseColor("#1A2BCF16"));
            masterTv.setText("已认证");
        } else if(data.getAuthenticationStatus().equals("自营")||data.getAuthenticationStatus().equals("已认证")){
            masterTv.setTextColor(Color.parseColor("#BBBFC4"));
            masterTv.setBackgroundColor(Color.parseColor("#FFFFFF"));
            masterTv.setText("未认证");
        }else{//包含自营与认证以外的所有状态统一为未认证状态。
            masterTv.setText("未认证");
            masterTv.setBackgroundColor(Color.parseColor("#FFFFFF"));
            masterTv.setTextColor(Color.parseColor("#BBBFC4"));
        }
        // An empty or null tag string hides the row with INVISIBLE, so the row still keeps its
        // space in the layout.
        if (TextUtils.isEmpty(data.getLables())) {
            llLabel.setVisibility(View.INVISIBLE);
        } else {
            llLabel.setVisibility(View.VISIBLE);
            // The pipe is escaped because split takes a regex. split drops trailing empty pieces
            // but keeps empty pieces in the middle.
            String[] labelAry = data.getLables().split("\\|");
            // Only three slots exist: tags past the third are ignored, and unfilled slots stay
            // null, which isEmpty treats as empty. "a|b" hides the third view, and "a||c" hides
            // the middle one.
            String[] ary = new String[3];
            for (int i = 0; i < labelAry.length; i++) {
                if (i <= 2) {
                    ary[i] = labelAry[i];
                }
            }
            if (TextUtils.isEmpty(ary[0])) {
                lable1Tv.setVisibility(View.GONE);
            } else {
                lable1Tv.setVisibility(View.VISIBLE);
                lable1Tv.setText(ary[0]);
            }
            if (TextUtils.isEmpty(ary[1])) {
                lable2Tv.setVisibility(View.GONE);
            } else {
                lable2Tv.setVisibility(View.VISIBLE);
                lable2Tv.setText(ary[1]);
            }
            if (TextUtils.isEmpty(ary[2])) {
                lable3Tv.setVisibility(View.GONE);
            } else {
                lable3Tv.setVisibility(View.VISIBLE);
                lable3Tv.setText(ary[2]);
            }
        }


        // The back image finishes only after the user confirms in the dialog, the same as the back
        // key.
        backImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DialogUtils.showDialogToListenerImageViewTitle(HousingEvaluationActivity.this, new DialogUtils.OnDialogListener() {
                    @Override
                    public void onListener(View v) {
                        finish();
                    }

                });
            }
        });
        timeLy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showDatePickDialog(DateType.TYPE_ALL);
            }
        });
        callTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dials the listing's contact phone.
                AppHelper.callPhone(data.getPhone());
            }
        });
        submitTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                loadData();
            }
        });
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Returning true consumes the back key, so the default finish never runs; only the dialog
        // listener closes the activity.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            DialogUtils.showDialogToListenerImageViewTitle(this, new DialogUtils.OnDialogListener() {
                @Override
                public void onListener(View v) {
                    finish();
                }

            });
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * 弹出时间选择控件
     */
    private void showDatePickDialog(DateType type) {
        // Declared final so the listener below can dismiss this same dialog.
        final DatePickDialog dialog = new DatePickDialog(this);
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
                // Only onSureString acts on a confirmed pick.
                return;
            }

            @Override
            public void onSureString(String strTime, Long date) {
                // A past time is refused with a toast. dismiss comes after this check, so the
                // dialog stays open and timeTv and endTime keep their earlier values.
                if (date < System.currentTimeMillis()) {
                    ToastUtil.show("抱歉,不可选择过去时间");
                    return;
                }
                // The picker string gets ":00" appended for display, and loadData later sends this
                // displayed text as startDate.
                timeTv.setText(strTime + ":00");
                nextRentTime = strTime;
                startTime = date;
                // The slot length is fixed at 1000 * 60 * 30 = 1,800,000 ms, so a 10:00 start ends
                // at 10:30. The product fits in an int and is widened when added to the unboxed
                // long.
                endTime = date + 1000 * 60 * 30;
                dialog.dismiss();
            }

            @Override
            public void onCancle() {
                // Cancelling clears only the displayed time.
                timeTv.setText("");
                return;
            }
        });
        dialog.show();
    }

    //提交
    private void loadData() {
        // startDate comes from the label text, while endDate is formatted from endTime.
        startDate = timeTv.getText().toString();
        HashMap<String, String> param = new HashMap<>();
        param.put("orderCode", data.getSourceCode());
        param.put("startDate", startDate);
        param.put("userCode", userCode);
        param.put("endDate", StringUtils.timedate(endTime));
        Log.d("param-->", "" + param);
        APIService api = new APIFactory().create(APIService.class);
        // AppHelper encodes the map, and the device id, version, phone type and user code go as
        // separate arguments. The work runs on io and the results return on the main thread, which
        // the UI calls in both handlers need.
        api.submitAppointment(
                AppHelper.enCodeParamForRetrofit(param), App.deviceId, AppHelper.getVersionName(), App.phoneType, userCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<RBResponse>() {
                    @Override
                    public void call(RBResponse rbResponse) {
                        // Both handlers reset the base activity's refresh, loading-more and
                        // dismiss state before acting on the outcome.
                        setRefresh(false);
                        setLoadingMore(false);
                        dismiss();
                        // Only Constants.SUCCESS counts as success; any other code shows the
                        // server's msg and leaves the form open for another try.
                        if (rbResponse.code == Constants.SUCCESS) {
                            // The success payload is encrypted, so it is decrypted before being
                            // logged and parsed.
                            String s = AESUtils.desAESCode(rbResponse.data);
                            LogUtils.iFull("提交返回 ====" + s);
                            JSONObject.parseObject(s);
                            //提交成功后跳转到提交成功页面
                            startActivity(new Intent(HousingEvaluationActivity.this, SubscribeSucceedActivity.class));
                            // Finishing after starting the success screen means back from that
                            // screen does not return to this form.
                            finish();
                        } else {
                            ToastUtil.show(rbResponse.msg);
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        dismiss();
                        setRefresh(false);
                        setLoadingMore(false);
                        // Errors from the request go to the base activity's loadError, along with
                        // its recyclerView.
                        loadError(recyclerView, throwable);
                    }
                });
    }


}
