/*
 * Lists the user's pay-rent orders page by page, with a status filter. onCreate reads the user
 * code, wires the back area, the add text and the radio group, and attaches the adapter and the
 * scroll listener. onResume, pull-to-refresh and each filter change restart at page 1, while
 * loadMore asks for the next page. getData sends user, type, status and paging through
 * APIService.rentOrderList, decrypts and parses the reply, then replaces or extends listDTOS
 * depending on pageNo and turns loading more on or off according to pageSize.
 */
package com.obtatix.zhuangjia.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.util.Log;
import android.view.View;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.google.gson.Gson;
import com.obtatix.zhuangjia.App;
import com.obtatix.zhuangjia.Constants;
import com.obtatix.zhuangjia.R;
import com.obtatix.zhuangjia.javabean.RBResponse;
import com.obtatix.zhuangjia.javabean.RentOrderListEntity;
import com.obtatix.zhuangjia.network.APIFactory;
import com.obtatix.zhuangjia.network.APIService;
import com.obtatix.zhuangjia.ui.adapter.CollectRentAdapter;
import com.obtatix.zhuangjia.ui.base.SwipeRefreshBaseActivity;
import com.obtatix.zhuangjia.utils.AESUtils;
import com.obtatix.zhuangjia.utils.AppHelper;
import com.obtatix.zhuangjia.utils.SPUitl;
import com.obtatix.zhuangjia.utils.ToastUtil;
import com.obtatix.zhuangjia.widget.EmptyRecyclerView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class IWantToPayRentListActivity extends SwipeRefreshBaseActivity {
    @Bind(R.id.title_tv)
    TextView title_tv;
    @Bind(R.id.back_relative)
    RelativeLayout backImg;
    @Bind(R.id.add_tv)
    TextView addTv;
    @Bind(R.id.radio_group)
    RadioGroup radio_group;
    @Bind(R.id.rv_collect_rent)
    EmptyRecyclerView recyclerView;


    /**
     * Hides the inherited mActivity that the details screen uses; it is set to this in onCreate
     * before the adapter and the add listener read it.
     */
    private Activity mActivity;
    private CollectRentAdapter collectRentAdapter;
    private List<RentOrderListEntity.ListDTO> listDTOS = new ArrayList<>();
    private String userCode = "";
    /**
     * Sent unchanged with every list request; only the status filter and the paging vary.
     */
    private String type = "2";//2：我要交房租
    /**
     * Empty means no status filter; the radio group sets it to one of two status codes or back to
     * empty.
     */
    private String orderStatus = "";
    /**
     * 1-based. Page 1 makes the next reply replace the list, and any higher page appends to it.
     */
    private int pageNo = 1;
    /**
     * Also the threshold for deciding whether another page may follow.
     */
    private int pageSize = 10;

    @Override
    public int providerLayoutId() {
        return R.layout.activity_i_want_to_collect_rent_list;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (SPUitl.getLocalUser() == null) {
            userCode = "";
        } else {
            userCode = SPUitl.getLocalUser().getUser().getUserCode();
        }
        title_tv.setText("我要交房租");
        mActivity = this;
        backImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        addTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mActivity, IWantToPayRentActivity.class);
                startActivity(intent);
            }
        });
        radio_group.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Each choice sets the filter, returns to page 1 and reloads; ids not listed here
                // do nothing.
                switch (checkedId) {
                    case R.id.rabtn_a:
                        orderStatus = "";
                        pageNo = 1;
                        getData();
                        break;
                    case R.id.rabtn_b:
                        // The same status code for which the details screen shows its paid branch.
                        orderStatus = "449700120002";
                        pageNo = 1;
                        getData();
                        break;
                    case R.id.rabtn_c:
                        orderStatus = "449700120001";
                        pageNo = 1;
                        getData();
                        break;
                }
            }
        });

        collectRentAdapter = new CollectRentAdapter(mActivity, listDTOS);
        recyclerView.addOnScrollListener(onRcvScrollListener);
        recyclerView.setLayoutManager(new LinearLayoutManager(mActivity));
        recyclerView.setAdapter(collectRentAdapter);


    }

    @Override
    public void onResume() {
        super.onResume();
        // Restarts at page 1, so the result replaces the list instead of being appended to it.
        pageNo = 1;
        getData();
    }

    private void getData() {
        HashMap<String, String> param = new HashMap<>();
        param.put("userCode", userCode);
        param.put("type", type);
        param.put("orderStatus", orderStatus);
        param.put("pageNo", "" + pageNo);
        param.put("pageSize", "" + pageSize);

        APIService api = new APIFactory().create(APIService.class);
        // Parameters are encoded by AppHelper, and the device and user values are passed
        // separately; the request runs on io and its result is handled on the main thread.
        api.rentOrderList(AppHelper.enCodeParamForRetrofit(param), App.deviceId, AppHelper.getVersionName(), App.phoneType, userCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<RBResponse>() {
                    @Override
                    public void call(RBResponse rbResponse) {
                        dismiss();
                        setRefresh(false);
                        setLoadingMore(false);
                        String s = AESUtils.desAESCode(rbResponse.data);
                        Log.d("rentOrderList====", s);
                        if (rbResponse.code == Constants.SUCCESS) {
                            RentOrderListEntity bean = new Gson().fromJson(s, RentOrderListEntity.class);

                            // Page 1 drops the old rows and takes the new list object itself;
                            // later pages add their rows to the end.
                            if (pageNo == 1) {
                                listDTOS.clear();
                                listDTOS = bean.list;
                            } else {
                                listDTOS.addAll(bean.list);
                            }
                            // Fewer rows than pageSize marks the last page: 7 rows turns loading
                            // more off, while exactly 10 keeps it on, so one more request may come
                            // back empty and only then turn it off.
                            if (bean.list.size() < pageSize) {
                                setLoadEnable(false);
                            } else {
                                setLoadEnable(true);
                            }
                            collectRentAdapter.setData(listDTOS);
                        } else {
                            ToastUtil.show(rbResponse.msg);
                            // Undoes the increment from loadMore, so the next loadMore asks for
                            // the same page again; page 1 is never lowered.
                            if (pageNo > 1) {
                                pageNo--;
                            }
                        }

                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        dismiss();
                        setRefresh(false);
                        setLoadingMore(false);
                        // The same step back for a network error; unlike the failed-code branch,
                        // no toast is shown here.
                        if (pageNo > 1) {
                            pageNo--;
                        }
                    }
                });
    }

    @Override
    public void requestDataRefresh() {
        pageNo = 1;
        getData();
    }

    @Override
    public void loadMore() {
        // Advanced before the request, and stepped back if that request does not succeed.
        pageNo++;
        getData();
    }
}
