/*
 * Lets the user pick a viewing time for a source record passed in the intent, then submits it as
 * an appointment. onCreate reads the user's code and the "source" extra, fills the name and phone,
 * and wires the buttons: back, time picker, dial and submit. The picker's confirm callback rejects
 * past moments and stores the accepted text and a start/end pair half an hour apart. loadData
 * reads that text and end time later, so a time must be picked before submitting. On success the
 * reply is decrypted and the success screen replaces this one.
 */
package com.obtatix.zhuangjia.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.alibaba.fastjson.JSONObject;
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
import com.obtatix.zhuangjia.utils.StringUtils;
import com.obtatix.zhuangjia.utils.ToastUtil;
import com.obtatix.zhuangjia.widget.picktime.DatePickDialog;
import com.obtatix.zhuangjia.widget.picktime.OnSureLisener;
import com.obtatix.zhuangjia.widget.picktime.bean.DateType;

import java.util.HashMap;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class LookHouseTimeActivity extends SwipeRefreshBaseActivity {
    @Bind(R.id.look_house_time_back_img)
    ImageView banckImg; // 返回

    @Bind(R.id.look_house_time__call_tv)
    TextView callTv; // 拨打电话

    @Bind(R.id.look_house_time_subscribe_tv)
    TextView submitTv; // 预约

    @Bind(R.id.client_name_tv)
    TextView clientNameTv;

    @Bind(R.id.tv_number)
    TextView phoneTv;

    @Bind(R.id.look_house_time_ly)
    LinearLayout timeLy; // 时间

    @Bind(R.id.look_house_time_tv)
    TextView timeTv;

    /**
     * Picked time text without seconds; set only by an accepted pick in the picker callback.
     */
    private String nextRentTime;
    /**
     * Accepted pick as epoch milliseconds; endTime is always this value plus 30 minutes.
     */
    private long startTime;
    private long endTime;
    private String startDate;
    private String orderCode;
    private String userCode;
    /**
     * Record passed under the "source" extra; it supplies the link man, the phone and the
     * sourceCode sent as orderCode.
     */
    private BacklogBean.ListDTO.SourceDTO data;

    @Override
    public int providerLayoutId() {
        return R.layout.activity_look_house_time;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This code is sent both as a request parameter and as a separate argument on every
        // submit.
        userCode = SPUitl.getLocalUser().getUser().getUserCode();
        // The activity must be started with a serializable SourceDTO under "source", because data
        // is used right below and by the dial button.
        data = (BacklogBean.ListDTO.SourceDTO) getIntent().getSerializableExtra("source");
        banckImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        submitTv.setOnClickListener(new View.OnClickListener() { // 提交预约
            @Override
            public void onClick(View v) {
                loadData();
            }
        });

        timeTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showDatePickDialog(DateType.TYPE_ALLTIME);
            }
        });

        callTv.setOnClickListener(new View.OnClickListener() { // 拨号
            @Override
            public void onClick(View v) {
                AppHelper.callPhone(data.getPhone());
            }
        });

        clientNameTv.setText(data.getLinkMan());
        phoneTv.setText(data.getPhone());
    }

    /**
     * The year limit, title, type and message format are set before show, and only the confirm and
     * cancel callbacks do any work.
     */
    private void showDatePickDialog(DateType type) {
        DatePickDialog dialog = new DatePickDialog(this);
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
            public void onSureString(String time, Long aLong) {
                // aLong is the picked moment in milliseconds. If the user picks 10:00 at 10:05, it
                // is rejected with a toast and the dialog stays open.
                if (aLong < System.currentTimeMillis()) {
                    ToastUtil.show("抱歉,不可选择过去时间");
                } else {
                    // The picker text gets ":00" added as seconds, and that text is what loadData
                    // later submits as startDate.
                    timeTv.setText(time + ":00");
                    nextRentTime = time;
                    startTime = aLong;
                    // 30 × 60 × 1000 = 1,800,000 ms, so a start of 14:00 gives an end of 14:30.
                    endTime = startTime + (30 * 60 * 1000);
                    // The dialog closes only after an accepted pick, so a rejected time can be
                    // corrected without reopening it.
                    dialog.dismiss();
                }
            }

            @Override
            public void onCancle() {
                // Cancelling clears the shown time, so a later submit asks for a time first.
                timeTv.setText("");
            }
        });
        dialog.show();
    }

    private void loadData() {
        // The submitted start date comes from the text field, which holds the picked text plus
        // ":00", not from startTime; the end date is endTime, half an hour later.
        startDate=timeTv.getText().toString();
        // Empty text means no accepted pick or a cancelled picker, so no request is sent.
        if (startDate.isEmpty()) {
            ToastUtil.show("请选择看房时间!");
            return;
        }
        HashMap<String, String> param = new HashMap<>();
        param.put("orderCode", data.getSourceCode());
        param.put("startDate", startDate);
        param.put("userCode", userCode);
        // endTime comes from the last accepted pick and is formatted by StringUtils.timedate.
        param.put("endDate", StringUtils.timedate(endTime));

        Log.d("param-->", "" + param);
        APIService api = new APIFactory().create(APIService.class);
        // The map is encoded by enCodeParamForRetrofit, and device id, version name, phone type
        // and user code go as separate arguments. The request runs on the io scheduler and the
        // callbacks run on the main thread.
        api.submitAppointment(AppHelper.enCodeParamForRetrofit(param), App.deviceId, AppHelper.getVersionName(), App.phoneType, userCode)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Action1<RBResponse>() {
            @Override
            public void call(RBResponse rbResponse) {
                // Refresh and loading state are reset and progress is dismissed before the
                // response code is checked.
                setRefresh(false);
                setLoadingMore(false);
                dismiss();
                if (rbResponse.code == Constants.SUCCESS) {
                    String s = AESUtils.desAESCode(rbResponse.data);
                    LogUtils.iFull("提交返回 ====" + s);
                    JSONObject.parseObject(s);
                    // On success the success screen opens and this one finishes, so back does not
                    // return to the filled-in form.
                    Intent intent=new Intent( LookHouseTimeActivity.this,SubscribeSucceedActivity.class);
                    startActivity(intent);
                    finish();
                } else {
                    // A non-success code shows the server message and keeps the form, so the user
                    // can submit again.
                    ToastUtil.show(rbResponse.msg);
                }
            }
        }, new Action1<Throwable>() {
            @Override
            public void call(Throwable throwable) {
                dismiss();
                setRefresh(false);
                setLoadingMore(false);
                // Failures go to the base class's loadError with the inherited recyclerView.
                loadError(recyclerView, throwable);
            }
        });
    }
}
