/*
 * Lists the user's change requests, with a horizontal strip of status tabs above a single-column
 * list filtered by the selected status. onCreate only wires the adapters and buttons, while
 * onResume fires two independent requests: getData loads the status tabs and searchData loads the
 * list for the current modifyStatus. Because loading lives in onResume, coming back from the
 * submit screen opened by the add button reloads both. Tapping a tab stores that status's code in
 * modifyStatus, resets pageNo and reruns searchData. Both requests decrypt the payload on success,
 * show the server's message on a failure code, and show a fixed toast on a network error.
 */
package com.obtatix.zhuangjia.ui.huajianzhu.view;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.Bind;

import com.google.gson.Gson;
import com.obtatix.zhuangjia.App;
import com.obtatix.zhuangjia.Constants;
import com.obtatix.zhuangjia.R;
import com.obtatix.zhuangjia.listener.OnDeviceItemClickListener;
import com.obtatix.zhuangjia.network.APIFactory2;
import com.obtatix.zhuangjia.network.APIService;
import com.obtatix.zhuangjia.ui.base.SwipeRefreshBaseActivity;
import com.obtatix.zhuangjia.ui.huajianzhu.adapter.HjzMychangeAdapter;
import com.obtatix.zhuangjia.ui.huajianzhu.adapter.HjzSearchHistoryAdapter3;
import com.obtatix.zhuangjia.ui.huajianzhu.bean.HjzChangeTitleBean;
import com.obtatix.zhuangjia.ui.huajianzhu.bean.HjzMychangeDTO;
import com.obtatix.zhuangjia.utils.AESUtils;
import com.obtatix.zhuangjia.utils.AppHelper;
import com.obtatix.zhuangjia.utils.LogUtils;
import com.obtatix.zhuangjia.utils.SPUitl;
import com.obtatix.zhuangjia.utils.ToastUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class HjzMychangeActivity extends SwipeRefreshBaseActivity {
    private String userCode = "";
    @Bind(R.id.back_img)
    ImageView backImg;
    @Bind(R.id.change_ftl_list)
    RecyclerView titleLv;
    /**
     * Starts empty, so the first list request on resume is sent with no status filter.
     */
    private String modifyStatus = "";
    private HjzSearchHistoryAdapter3 adapter3;
    /**
     * Holds the status tabs; getData replaces it with each response's list, and tab clicks index
     * into it.
     */
    private List<HjzChangeTitleBean.ModifyStatusNumDTO> listdata = new ArrayList<>();
    /**
     * Backs the change list; searchData either clears it or points it at the response's list.
     */
    private List<HjzMychangeDTO.ListDTO> listDTOS = new ArrayList<>();
    @Bind(R.id.change_recycler)
    RecyclerView recyclerView;
    @Bind(R.id.add_change)
    ImageView addChange;
    private HjzMychangeAdapter mychangeAdapter;
    @Override
    public int providerLayoutId() {
        return R.layout.acitivity_hjz_my_change;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (SPUitl.getNewUser() == null) {
            userCode = "";
        } else {
            userCode = SPUitl.getNewUser().getUser().getUserCode();
        }
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        titleLv.setLayoutManager(layoutManager);
        adapter3 = new HjzSearchHistoryAdapter3(this, listdata);
        titleLv.setAdapter(adapter3);

        adapter3.setOnDeviceItemClickListener(new OnDeviceItemClickListener() {
            @Override
            public void onClickItem(View v, int position, String result) {
                // Position indexes the listdata field, which holds the same list last passed to
                // the tab adapter.
                modifyStatus = listdata.get(position).getCode();
                pageNo = 1;
                searchData();

            }
        });
        // A grid with a span count of 1 lays the items out as a single column.
        recyclerView.setLayoutManager(new GridLayoutManager(this,1));
        mychangeAdapter = new HjzMychangeAdapter(this,listDTOS);
        recyclerView.setAdapter(mychangeAdapter);
        backImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        addChange.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(HjzMychangeActivity.this,HjzSubmitChangeActivity.class);
                startActivity(intent);
            }
        });
    }

    private void searchData(){
        APIService api = new APIFactory2().create(APIService.class);
        HashMap<String, String> param = new HashMap<>();
        param.put("userCode", userCode);
        param.put("modifyStatus", modifyStatus);
        param.put("pageNo", pageNo + "");
        // The page size is fixed at 100 instead of using the inherited pageSize, and nothing in
        // this class advances pageNo.
        param.put("pageSize","100");
        api
                .hjzmodifyList(AppHelper.enCodeParamForRetrofit(param), App.deviceId, AppHelper.getVersionName(), App.phoneType, App.requestType, App.userCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(rbResponse -> {
                    if (rbResponse.code == Constants.SUCCESS) {
                        String json = AESUtils.desAESCode(rbResponse.data);
                        LogUtils.i("获取热门所搜" + json);
                        HjzMychangeDTO homeBean = new Gson().fromJson(json, HjzMychangeDTO.class);
                        // A null list and an empty list both end with the adapter showing no rows,
                        // while a non-empty list replaces the field and the adapter contents.
                        if (homeBean.list==null){
                            listDTOS.clear();
                            mychangeAdapter.setData(listDTOS);
                        }else if(homeBean.list.size()>0){
                            listDTOS = (homeBean.list);
                            mychangeAdapter.setData(listDTOS);
                        }else {
                            listDTOS.clear();
                            mychangeAdapter.setData(listDTOS);
                        }
                    } else {
                        ToastUtil.show(rbResponse.msg);
                    }
                }, throwable -> {
                    ToastUtil.show("网络异常，请稍后重试");
                });
    }

    @Override
    protected void onResume() {
        super.onResume();
        getData();
        searchData();
    }

    private void getData() {
        APIService api = new APIFactory2().create(APIService.class);
        HashMap<String, String> param = new HashMap<>();
        // Only userCode is sent, because the status counts do not depend on the selected filter or
        // page.
        param.put("userCode", userCode);

        api
                .hjzmodifyStatusNum(AppHelper.enCodeParamForRetrofit(param), App.deviceId, AppHelper.getVersionName(), App.phoneType, App.requestType, App.userCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(rbResponse -> {
                    if (rbResponse.code == Constants.SUCCESS) {
                        String json = AESUtils.desAESCode(rbResponse.data);
                        LogUtils.i("获取列表数据" + json);
                        HjzChangeTitleBean titleBean = new Gson().fromJson(json,HjzChangeTitleBean.class);
                        listdata = titleBean.modifyStatusNum;
                        // The first status entry's name is passed to the adapter together with the
                        // refreshed list.
                        adapter3.setData(listdata,listdata.get(0).getName());
                    } else {
                        ToastUtil.show(rbResponse.msg);
                    }
                }, throwable -> {
                    // The same fixed toast is used as in searchData, so a failure message does not
                    // show which of the two requests failed.
                    ToastUtil.show("网络异常，请稍后重试");
                });
    }
}
