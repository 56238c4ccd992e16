/*
 * Shows one change request, chosen by the "uid" intent extra: header lines, a status label, the
 * creation time and a list of activity log entries. onCreate resolves the user code, starts
 * getData, then wires the back and call buttons and attaches the adapter. getData's callback
 * stores the parsed bean and calls initView. initView fills the text views, maps the status code
 * to a label, and either hands the activity list and status to the adapter or hides the log
 * section.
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
import rx.schedulers.Schedulers;

public class HjzSubmitChangeActivity extends SwipeRefreshBaseActivity {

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
    @Bind(R.id.task_log)
    LinearLayout task_log;
    @Bind(R.id.recycler)
    RecyclerView recycler;

    /**
     * Filled from the intent in onCreate before getData sends it. It is null if the extra is
     * missing.
     */
    private String uid = "";
    private String userCode = "";
    /**
     * Stays null until getData succeeds. initView dereferences bean.duties, so it must run only
     * after this is set.
     */
    private HjzMychangeDetilsDTO bean;

    private HjzDetailMaintainAdapter adapter;
    /**
     * Starts empty and is given to the adapter at construction. initView replaces it and passes
     * the new list through setData.
     */
    private List<HjzActivityListDTO> listData = new ArrayList<>();

    @Override
    public int providerLayoutId() {
        return R.layout.acitivity_hjz_my_change_detils;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // With no stored user, the request is still sent, with an empty userCode.
        if (SPUitl.getNewUser() == null) {
            userCode = "";
        } else {
            userCode = SPUitl.getNewUser().getUser().getUserCode();
        }

        uid = this.getIntent().getStringExtra("uid");

        // The request starts before the adapter exists, but its result is observed on the main
        // thread. onCreate is running on that thread, so the callback cannot run until onCreate
        // has returned, by which time the adapter below is set.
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
                AppHelper.callPhone();
            }
        });

    }

    /**
     * Fetches the change detail. On 1001 it decrypts, parses and fills the views. Other codes show
     * the server message, and request errors show a failure toast.
     */
    private void getData() {
        APIService api = new APIFactory2().create(APIService.class);
        HashMap<String, String> param = new HashMap<String, String>();
        param.put("userCode", userCode);
        param.put("uid", uid);

        api.hjzselecModifyDetail(AppHelper.enCodeParamForRetrofit(param),
                App.deviceId, AppHelper.getVersionName(), App.phoneType, App.requestType, App.userCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(rbResponse -> {
                    if (rbResponse.code == Constants.SUCCESS) {
                        String s = AESUtils.desAESCode(rbResponse.data);
                        LogUtils.i("获取详情数据" + s);
                        bean = new Gson().fromJson(s, HjzMychangeDetilsDTO.class);
                        initView();
                    } else {
                        ToastUtil.show(rbResponse.msg);
                    }
                }, throwable -> {
                    ToastUtil.show("加载失败，请稍后重试");
                });
    }

    private void initView() {

        // Every field read here comes from bean.duties, which the parsed response must include.
        titleTv.setText(bean.duties.getModifyName());
        tv1.setText("编号：" + bean.duties.getModifyCode());
        tv2.setText("业主：" + bean.duties.getOwnerName());
        // These two lines show fixed text rather than values from the response.
        tv3.setText("设计方：" + "示例营造集团");
        tv4.setText("设计负责人：" + bean.duties.getDesignDirector());
        tv5.setText("施工方：" + "示例营造集团");
        // createDate is unboxed with longValue, so it must be present, and the resulting long is
        // passed to StringUtils.timedate for display.
        timeTv.setText("发起时间：" + StringUtils.timedate(bean.duties.getCreateDate().longValue()));

        // The status is compared from the literal side against seven fixed code strings, each
        // choosing one label. A null or unlisted status leaves type_tv with whatever text it
        // already had.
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

        // The null check reads the field directly, while the list is fetched through
        // getActivityList.
        if (bean.duties.activityList != null) {
            listData = bean.duties.getActivityList();
            // The adapter receives the modify status along with the entries, so it can take the
            // request's status into account.
            adapter.setData(listData, bean.duties.getModifyStatus());
        } else {
            // Without an activity list, the whole log section is hidden and the adapter keeps its
            // initial empty list.
            task_log.setVisibility(View.GONE);
        }
    }
}
