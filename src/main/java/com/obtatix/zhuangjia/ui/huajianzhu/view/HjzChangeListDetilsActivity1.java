/*
 * Shows one change record, picked by the "uid" intent extra, and lets the user reject or agree to
 * it. onCreate reads uid, attaches two list adapters and the click handlers, then calls getData.
 * getData sends the stored user code and uid, decrypts the response data, parses it into bean,
 * fills the text fields through initView, then passes the activity list and the plan detail list
 * to their adapters. Each list's section is hidden when its list is null or empty. The reject and
 * agree buttons both open HjzYesAndNoActivity with a type and the same uid.
 */
package com.obtatix.zhuangjia.ui.huajianzhu.view;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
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
import com.obtatix.zhuangjia.ui.huajianzhu.adapter.HjzChangeSchemesAdapter1;
import com.obtatix.zhuangjia.ui.huajianzhu.adapter.HjzDetailMaintainAdapter1;
import com.obtatix.zhuangjia.ui.huajianzhu.bean.HJzChangeListDetilsDTO;
import com.obtatix.zhuangjia.ui.huajianzhu.bean.HjzActivityListDTO;
import com.obtatix.zhuangjia.ui.huajianzhu.bean.HjzPalnDetailListDTO;
import com.obtatix.zhuangjia.utils.AESUtils;
import com.obtatix.zhuangjia.utils.AppHelper;
import com.obtatix.zhuangjia.utils.SPUitl;
import com.obtatix.zhuangjia.utils.StringUtils;
import com.obtatix.zhuangjia.utils.ToastUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class HjzChangeListDetilsActivity1 extends SwipeRefreshBaseActivity {

    @Bind(R.id.back_img)
    ImageView back_img;
    @Bind(R.id.title_tv)
    TextView title_tv;
    @Bind(R.id.time_tv)
    TextView timeTv;
    @Bind(R.id.type_tv)
    TextView type_tv;
    @Bind(R.id.type_tv1)
    TextView type_tv1;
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
    @Bind(R.id.tv6)
    TextView tv6;
    @Bind(R.id.tv7)
    TextView tv7;
    @Bind(R.id.tv8)
    TextView tv8;
    @Bind(R.id.tv_content)
    TextView tv_content;
    @Bind(R.id.task_log1)
    LinearLayout task_log1;
    @Bind(R.id.task_log)
    LinearLayout task_log;
    @Bind(R.id.scheme_tv)
    TextView schemeTv;
    @Bind(R.id.recycler1)
    RecyclerView recycler;
    @Bind(R.id.recycler2)
    RecyclerView recycler2;
    @Bind(R.id.btn_ly)
    LinearLayout btn_ly;
    @Bind(R.id.no_tv)
    TextView noTv;
    @Bind(R.id.yes_tv)
    TextView yesTv;
    /**
     * rmAdapter drives recycler, which holds the activity log; changeSchemesAdapter1 drives
     * recycler2, which holds the plan detail list.
     */
    private HjzDetailMaintainAdapter1 rmAdapter;
    private HjzChangeSchemesAdapter1 changeSchemesAdapter1;
    /**
     * Both lists start empty so the adapters have data before the first response, and each is
     * replaced when a non-empty list arrives.
     */
    private List<HjzActivityListDTO> mData = new ArrayList<>();
    private List<HjzPalnDetailListDTO> listData = new ArrayList<>();
    /**
     * bean stays null until the first successful response, and initView is only called after it
     * has been set.
     */
    private HJzChangeListDetilsDTO bean;
    /**
     * uid comes from the intent and is sent both to the detail request and to the reject and agree
     * screens; it is null when the extra is absent.
     */
    private String uid;

    @Override
    public int providerLayoutId() {
        return R.layout.activity_hjz_change_detils1;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // uid must be read before getData is called, because getData puts it into the request map.
        uid = getIntent().getStringExtra("uid");
        // Nested scrolling is turned off on both lists, so their scroll gestures are not passed
        // through the nested-scroll mechanism.
        recycler.setNestedScrollingEnabled(false);
        recycler2.setNestedScrollingEnabled(false);
        // Each RecyclerView gets its own LinearLayoutManager, because one layout manager cannot be
        // attached to two lists.
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        recycler.setLayoutManager(layoutManager);
        rmAdapter = new HjzDetailMaintainAdapter1(this, mData);
        recycler.setAdapter(rmAdapter);

        recycler2.setLayoutManager(new LinearLayoutManager(this));
        changeSchemesAdapter1 = new HjzChangeSchemesAdapter1(this, listData);
        recycler2.setAdapter(changeSchemesAdapter1);

        back_img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // The request is asynchronous, so registering the button listeners after starting it does
        // not delay or change the result.
        getData();

        noTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reject and agree differ only in the "type" extra ("reject" or "agree"); both
                // pass the same uid to the next screen.
                Intent intent = new Intent(HjzChangeListDetilsActivity1.this, HjzYesAndNoActivity.class);
                intent.putExtra("type","reject");
                intent.putExtra("uid",uid);
                startActivity(intent);
            }
        });

        yesTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(HjzChangeListDetilsActivity1.this, HjzYesAndNoActivity.class);
                intent.putExtra("type","agree");
                intent.putExtra("uid",uid);
                startActivity(intent);
            }
        });
    }

    /**
     * Builds the request map, encodes it with AppHelper and calls hjzselectDetail with the device
     * and version values. The work runs on the io scheduler and the callbacks run on the main
     * thread, so they can update views directly.
     */
    private void getData() {
        HashMap<String, String> map = new HashMap<>();
        // A stored user is required here, because the result of getNewUser() is dereferenced
        // without a null check.
        map.put("userCode", SPUitl.getNewUser().getUser().getUserCode());
        map.put("uid", uid);
        APIService mService = new APIFactory2().create(APIService.class);
        mService.hjzselectDetail(AppHelper.enCodeParamForRetrofit(map), App.deviceId, AppHelper.getVersionName(), App.phoneType, App.requestType, App.userCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<RBResponse>() {
                    @Override
                    public void call(RBResponse rbResponse) {
                        // Every response, successful or not, first ends the loading and refresh
                        // state before the result code is checked.
                        dismiss();
                        setCancleState();
                        // Only a SUCCESS code leads to decrypting data; any other code just shows
                        // the server message and leaves the views as they are.
                        if (rbResponse.code == Constants.SUCCESS) {
                            String s = AESUtils.desAESCode(rbResponse.data);
                            Log.d("selecDutiesDetail--", s);
                            // bean is replaced on each successful call, so initView and the list
                            // checks below always read the latest record.
                            bean = new Gson().fromJson(s, HJzChangeListDetilsDTO.class);
                            initView();
                            // The activity section is shown only for a non-empty list: for
                            // example, 3 entries make task_log1 visible, while 0 entries or a null
                            // list hide it.
                            if (bean.duties.activityList !=null){
                                if (bean.duties.activityList.size()>0){
                                    task_log1.setVisibility(View.VISIBLE);
                                    // mData is swapped for the record's own list and handed to the
                                    // adapter through setData.
                                    mData = bean.duties.getActivityList();
                                    rmAdapter.setData(mData);
                                }else {
                                    task_log1.setVisibility(View.GONE);
                                }
                            }else {
                                task_log1.setVisibility(View.GONE);
                            }
                            // The plan detail list follows the same rule for the task_log section:
                            // it is shown only when the list holds at least one item.
                            if (bean.duties.palnDetailList !=null){
                                if(bean.duties.palnDetailList.size()>0){
                                    listData = bean.duties.getPalnDetailList();
                                    changeSchemesAdapter1.setData(listData);
                                    task_log.setVisibility(View.VISIBLE);
                                }else {
                                    task_log.setVisibility(View.GONE);
                                }
                            }else {
                                task_log.setVisibility(View.GONE);
                            }
                        } else {
                            ToastUtil.show(rbResponse.msg);
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        // On a failed request only the loading state ends; no message is shown and
                        // the views keep their previous content.
                        dismiss();
                        setCancleState();
                    }
                });
    }

    /**
     * Fills the header and text fields from bean.duties and its gProjectModify object, so both
     * must be non-null. Each value is placed after a fixed label.
     */
    private void initView() {
        title_tv.setText(bean.duties.getgProjectModify().getModifyName());
        // createDate is formatted by StringUtils.timedate with the pattern yyyy-MM-dd before it is
        // placed after its label.
        timeTv.setText("施工签约时间：" + StringUtils.timedate(bean.duties.getCreateDate(), "yyyy-MM-dd"));
        tv1.setText("编号：" + bean.duties.getModifyCode());
        tv3.setText("变更部位：" + bean.duties.getgProjectModify().getPosition());
        tv4.setText("变更原因：" + bean.duties.getgProjectModify().getReason());
        tv5.setText("变更内容：" + bean.duties.getgProjectModify().getContent());
        tv6.setText("发起人："+bean.duties.getgProjectModify().getCreateBy());
        // tv7 always shows fixed text rather than a value from the record, and tv2 is not set
        // here.
        tv7.setText("设计方：示例设计事务所");
        tv8.setText("设计负责人："+bean.duties.getgProjectModify().getDesignDirector());
        // The total amount is joined into a sentence as it is: a total of 1200 appears as 1200
        // followed by the currency unit.
        schemeTv.setText("增加费用共"+ bean.duties.getTotleAmount()+"元");
        // The total downtime in days is placed inside a fixed sentence about extending the
        // contract period.
        tv_content.setText("预计停工"+bean.duties.getTotleDowntime()+"天，合同期将自动延顺，如到期业主未确定变更方案，则按原方案进行后续工程施工，工期顺延.");

        // The button row is made visible first and then hidden again for two of the status codes,
        // so every other status keeps the buttons.
        btn_ly.setVisibility(View.VISIBLE);
        // Calling equals on the constant means a null status cannot throw; it falls through to the
        // final else branch.
        if ("449700200001".equals(bean.duties.getStatus())){
            type_tv.setText("未发送");
            type_tv1.setText("未发送");
        }else if ("449700190002".equals(bean.duties.getStatus())){
            type_tv.setText("已发送");
            type_tv1.setText("已发送");
        }else if ("449700200003".equals(bean.duties.getStatus())){
            type_tv.setText("被驳回");
            type_tv1.setText("被驳回");
            btn_ly.setVisibility(View.GONE);
        }else if ("449700200004".equals(bean.duties.getStatus())){
            type_tv.setText("已同意");
            type_tv1.setText("已同意");
            btn_ly.setVisibility(View.GONE);
        }else {
            type_tv.setVisibility(View.GONE);
            type_tv1.setVisibility(View.GONE);
        }

    }
}
