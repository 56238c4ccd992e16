/*
 * Shows the detail of one authorization item, fetched once when the screen is created. onCreate
 * reads the user code from saved preferences and the item id from the intent's "uid" extra, then
 * getData sends both, encoded, and on success decrypts the reply, parses it into bean and calls
 * initView. initView fills the header texts, turns the status code into a label and hands the
 * activity list with the status to the adapter, or hides the task log section when there is no
 * list. The bound views, bean, listData and adapter are only touched on the main thread.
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
import com.obtatix.zhuangjia.ui.huajianzhu.adapter.HJzDetailMaintainAdapter2;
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

public class HjzAuthorizationActivity extends SwipeRefreshBaseActivity {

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
    ImageView callImg;

    @Bind(R.id.task_log)
    LinearLayout task_log;

    @Bind(R.id.recycler)
    RecyclerView recycler;

    /**
     * Built in onCreate around the initial empty listData; initView later hands it the parsed
     * list.
     */
    private HJzDetailMaintainAdapter2 adapter;

    /**
     * Both are set in onCreate before getData reads them; uid becomes null if the intent has no
     * "uid" extra.
     */
    private String uid="";
    private String userCode="";
    private HjzMychangeDetilsDTO bean;
    private List<HjzActivityListDTO> listData=new ArrayList<>();

    @Override
    public int providerLayoutId() {
        return R.layout.activity_hjz_authorization;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // With no saved user the request still goes out, with an empty userCode.
        if (SPUitl.getNewUser()==null){
            userCode = "";
        }else {
            userCode=SPUitl.getNewUser().getUser().getUserCode();
        }
        uid=getIntent().getStringExtra("uid");

        // The adapter is created only further down, which still works: the reply is delivered
        // through the main thread, so initView cannot run until onCreate has returned and the
        // adapter exists.
        getData();

        back_img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        LinearLayoutManager layout = new LinearLayoutManager(this);
        recycler.setLayoutManager(layout);
        adapter = new HJzDetailMaintainAdapter2(this, listData,this);
        recycler.setAdapter(adapter);

        callImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AppHelper.callPhone();
            }
        });
    }

    private void getData() {
        // A new API instance is built for each call; the map is encoded by AppHelper and sent
        // along with device, version and user values taken from App.
        APIService api = new APIFactory2().create(APIService.class);
        HashMap<String,String> hashMap=new HashMap<>();
        hashMap.put("userCode",userCode);
        hashMap.put("uid",uid);
        addSubscription(api.hjzselectDetailAuthorize(AppHelper.enCodeParamForRetrofit(hashMap),App.deviceId, AppHelper.getVersionName(),App.phoneType,App.requestType,App.userCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(rbResponse -> {
                    // Only a success code leads to decrypting and parsing; any other code shows
                    // the server's message and leaves the views with their layout text.
                    if (rbResponse.code == Constants.SUCCESS) {
                        String data = AESUtils.desAESCode(rbResponse.data);
                        LogUtils.i("获取详情数据"+data);
                        bean = new Gson().fromJson(data, HjzMychangeDetilsDTO.class);
                        initView();
                    }else {
                        ToastUtil.show(rbResponse.msg);
                    }
                }, throwable -> {
                    // A failed request ends here with a generic toast; nothing is retried.
                    ToastUtil.show("加载失败，请稍后重试");
                }));
    }

    /**
     * Expects bean and bean.duties to be set, which holds because it is only called right after a
     * successful parse.
     */
    private void initView() {
        //获取数据赋值
        titleTv.setText(bean.duties.getModifyName());
        tv1.setText("编号："+bean.duties.getModifyCode());
        tv2.setText("业主："+bean.duties.getOwnerName());
        // The designer and builder lines are fixed text, not taken from the response.
        tv3.setText("设计方：示范设计院");
        tv4.setText("设计负责人："+bean.duties.getDesignDirector());
        tv5.setText("施工方：示范设计院");
        timeTv.setText("发起时间："+StringUtils.timedate(bean.duties.getCreateDate()));
        // The status string is compared with seven fixed codes, each giving its own label; an
        // unknown or null status matches none and leaves type_tv unchanged.
        if ("449700190001".equals(bean.duties.getModifyStatus())) {
            type_tv.setText("待我授权");
        }else if ("449700190002".equals(bean.duties.getModifyStatus())) {
            type_tv.setText("方案处理中");
        }else if ("449700190003".equals(bean.duties.getModifyStatus())) {
            type_tv.setText("待我确认");
        }else if ("449700190004".equals(bean.duties.getModifyStatus())) {
            type_tv.setText("我已驳回");
        }else if ("449700190005".equals(bean.duties.getModifyStatus())) {
            type_tv.setText("待现场经理确认");
        }else if ("449700190006".equals(bean.duties.getModifyStatus())) {
            type_tv.setText("现场经理驳回");
        }else if ("449700190007".equals(bean.duties.getModifyStatus())) {
            type_tv.setText("变更流程结束");
        }

        //任务日志
        if (bean.duties.activityList!=null){
            // listData is replaced by the parsed list, and the adapter receives that list together
            // with the status code.
            listData=bean.duties.getActivityList();
            adapter.setData(listData,bean.duties.getModifyStatus());
        }else {
            // With no activity list the whole task log section is hidden and the adapter keeps its
            // empty list.
            task_log.setVisibility(View.GONE);
        }
    }
}
