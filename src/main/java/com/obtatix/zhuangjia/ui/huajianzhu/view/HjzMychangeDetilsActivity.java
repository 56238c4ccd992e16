/*
 * Shows the detail of one change request for the logged-in user, chosen by the "uid" intent extra.
 * onCreate reads the user code and uid, starts the request and then wires the back button, the
 * list and the call button. The request runs on the IO scheduler and its reply comes back on the
 * main thread. There the data is decrypted, parsed into the bean and rendered by initView. The
 * adapter starts with an empty list and later receives the activity list and status through
 * setData.
 */
package com.obtatix.zhuangjia.ui.huajianzhu.view;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.google.gson.Gson;
import com.obtatix.zhuangjia.App;
import com.obtatix.zhuangjia.Constants;
import com.obtatix.zhuangjia.R;
import com.obtatix.zhuangjia.javabean.RBResponse;
import com.obtatix.zhuangjia.network.APIFactory2;
import com.obtatix.zhuangjia.network.APIService;
import com.obtatix.zhuangjia.ui.base.SwipeRefreshBaseActivity;
import com.obtatix.zhuangjia.ui.huajianzhu.adapter.HjzDetailMaintainAdapter;
import com.obtatix.zhuangjia.ui.huajianzhu.bean.HjzActivityListDTO;
import com.obtatix.zhuangjia.ui.huajianzhu.bean.HjzMychangeDetilsDTO;
import com.obtatix.zhuangjia.utils.AESUtils;
import com.obtatix.zhuangjia.utils.AppHelper;
import com.obtatix.zhuangjia.utils.LogUtils;
import com.obtatix.zhuangjia.utils.SPUitl;
import com.obtatix.zhuangjia.utils.StringUtils;
import com.obtatix.zhuangjia.utils.ToastUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

/**
 * 我的签证详情页面
 */

public class HjzMychangeDetilsActivity extends SwipeRefreshBaseActivity {


    @Bind(R.id.back_img)
    ImageView back_img;

    @Bind(R.id.title_tv)
    TextView titleTv;

    @Bind(R.id.tv1)
    TextView tv1;
    @Bind(R.id.tv2)
    TextView tv2;
    @Bind(R.id.tv3)
    TextView tv3;
    @Bind(R.id.tv4)
    TextView tv4;
    @Bind(R.id.tv5)
    TextView tv5;

    @Bind(R.id.type_tv)
    TextView type_tv;
    @Bind(R.id.time_tv)
    TextView timeTv;
    @Bind(R.id.img_callphone)
    ImageView img_callphone;

    @Bind(R.id.recycler)
    RecyclerView recycler;
    @Bind(R.id.task_log)
    LinearLayout task_log;



    /**
     * Both start empty; userCode stays empty when no user is stored and is sent that way.
     */
    private String uid = "";
    private String userCode = "";
    /**
     * Null until a successful reply is parsed; initView reads it without a check.
     */
    private HjzMychangeDetilsDTO bean;
    /**
     * This is the list first handed to the adapter; initView later replaces the reference and
     * passes the new list through setData.
     */
    private List<HjzActivityListDTO> listData = new ArrayList<>();
    private HjzDetailMaintainAdapter adapter;

    @Override
    public int providerLayoutId() {
        return R.layout.acitivity_hjz_my_change_detils;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // With no stored user, the request is still sent, only with an empty userCode.
        if (SPUitl.getNewUser() == null) {
            userCode = "";
        } else {
            userCode = SPUitl.getNewUser().getUser().getUserCode();
        }
        uid = getIntent().getStringExtra("uid");
        // The reply is delivered through the main-thread scheduler, so it runs after onCreate
        // returns. The adapter and listeners set up below already exist when initView uses them.
        getData();
        back_img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        recycler.setLayoutManager(layoutManager);

        adapter = new HjzDetailMaintainAdapter(this, listData);
        recycler.setAdapter(adapter);

        img_callphone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //设置拨打电话
                AppHelper.callPhone();
            }
        });

    }


    /**
     * Builds the userCode and uid map and encodes it with AppHelper. It sends the map together
     * with the app-wide device, version, phone-type, request-type and user-code values.
     */
    private void getData() {
        APIService api = new APIFactory2().create(APIService.class);
        HashMap<String, String> param = new HashMap<>();
        param.put("userCode", userCode);
        param.put("uid", uid);
        api.hjzselecModifyDetail(AppHelper.enCodeParamForRetrofit(param),
                App.deviceId, AppHelper.getVersionName(), App.phoneType, App.requestType, App.userCode
        )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<RBResponse>() {
                    @Override
                    public void call(RBResponse rbResponse) {
                        // Only a code equal to Constants.SUCCESS carries data to decrypt. For any
                        // other code the server's msg is shown, and the screen keeps its layout
                        // defaults.
                        if (rbResponse.code == Constants.SUCCESS) {
                            String s1 = AESUtils.desAESCode(rbResponse.data);
                            LogUtils.i("获取详情数据" + s1);
                            bean = new Gson().fromJson(s1, HjzMychangeDetilsDTO.class);
                            initView();

                        } else {
                            ToastUtil.show(rbResponse.msg);
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        // A failed request ends here with a generic toast; nothing is retried.
                        ToastUtil.show("加载失败，请稍后重试");
                    }
                });
    }

    /**
     * Fills the header from bean.duties, so it needs a successful parse first.
     */
    private void initView() {

        titleTv.setText(bean.duties.getModifyName());
        tv1.setText("编号：" + bean.duties.getModifyCode());
        tv2.setText("业主：" + bean.duties.getOwnerName());
        tv3.setText("设计方：示例单位");
        tv4.setText("设计负责人：" + bean.duties.getDesignDirector());
        tv5.setText("施工方：示例单位");
        // The boxed creation date is unboxed to a long and formatted by StringUtils.timedate.
        timeTv.setText("发起时间：" + StringUtils.timedate(bean.duties.getCreateDate().longValue()));

        // Maps the status code to a label. Comparing with the literal first means a null status
        // matches no branch instead of throwing, and an unmatched status leaves type_tv as the
        // layout set it.
        if ("449700190001".equals(bean.duties.getModifyStatus())) {
            type_tv.setText("待我授权");
        } else if ("449700190002".equals(bean.duties.getModifyStatus())) {
            type_tv.setText("方案处理中");
        } else if ("449700190003".equals(bean.duties.getModifyStatus())) {
            type_tv.setText("待我确认");
        } else if ("449700190004".equals(bean.duties.getModifyStatus())) {
            type_tv.setText("我已驳回");
        } else if ("449700190005".equals(bean.duties.getModifyStatus())) {
            type_tv.setText("待现场经理确认");
        } else if ("449700190006".equals(bean.duties.getModifyStatus())) {
            type_tv.setText("现场经理驳回");
        } else if ("449700190007".equals(bean.duties.getModifyStatus())) {
            type_tv.setText("变更流程结束");
        }

        // A missing activity list hides the whole task_log section. Otherwise the adapter gets the
        // list together with the status code.
        if (bean.duties.activityList != null) {

            listData = bean.duties.getActivityList();
            adapter.setData(listData,bean.duties.getModifyStatus());
        } else {
            task_log.setVisibility(View.GONE);
        }
    }
}
