/*
 * Lists listings for one district in a paged, pull-to-refresh list titled with the district name.
 * onCreate reads the local user and the district and source filters from the intent, wires the
 * back button and adapter, then loads page 1. Refresh resets pageNo to 1 and load-more advances
 * it, both through getData. getData sends the search parameters and, on the main thread, replaces
 * or appends results, turning pageNo back when a page fails or comes back empty. pageNo and
 * pageSize are base-class state shared with these handlers.
 */
package com.obtatix.zhuangjia.ui.activity;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.util.Log;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.google.gson.Gson;
import com.obtatix.zhuangjia.App;
import com.obtatix.zhuangjia.Constants;
import com.obtatix.zhuangjia.R;
import com.obtatix.zhuangjia.javabean.NewHomeBean;
import com.obtatix.zhuangjia.javabean.RBResponse;
import com.obtatix.zhuangjia.network.APIFactory;
import com.obtatix.zhuangjia.network.APIService;
import com.obtatix.zhuangjia.ui.adapter.ChoicenessListAdapter;
import com.obtatix.zhuangjia.ui.adapter.MoreListAdapter;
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

public class OrderMoreActivity extends SwipeRefreshBaseActivity {

    @Bind(R.id.top_left)
    RelativeLayout back;
    @Bind(R.id.tv_title)
    TextView titleTv;
    @Bind(R.id.emprv)
    EmptyRecyclerView recyclerView;

    private String type = "";
    private List<NewHomeBean.ListDTO> list = new ArrayList<>();
    private ChoicenessListAdapter choicenessListAdapter;
    private MoreListAdapter moreListAdapter;
    private String sourceTypes = "";
    private String districtCode = "";
    private String districtName = "";
    private String userCode;

    @Override
    public int providerLayoutId() {
        return R.layout.activity_order_more;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Falls back to an empty user code when no local user is stored; it is sent as
        // loginUserCode and as the last request argument.
        if (SPUitl.getLocalUser() == null) {
            userCode = "";
        } else {
            userCode = SPUitl.getLocalUser().getUser().getUserCode();
        }

        // Each extra is null if the caller did not supply it, and is then put into the parameter
        // map as null.
        sourceTypes = getIntent().getStringExtra("sourceTypes");
        districtCode = getIntent().getStringExtra("districtCode");
        districtName = getIntent().getStringExtra("districtName");


        type = getIntent().getStringExtra("requestLocation");


        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        titleTv.setText(districtName);

        // The adapter wraps the initial empty list; later results reach it only through setData
        // and addData.
        choicenessListAdapter = new ChoicenessListAdapter(this, list);
        recyclerView.addOnScrollListener(onRcvScrollListener);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(choicenessListAdapter);

        getData();
    }


    @Override
    public void requestDataRefresh() {
        pageNo = 1;
        getData();
    }

    @Override
    public void loadMore() {
        pageNo++;
        getData();
    }

    private void getData() {
        HashMap<String, String> param = new HashMap<String, String>();
        // The city comes from the App-wide cityCode; pageNo and pageSize are sent as strings.
        param.put("cityCode", App.cityCode);
        param.put("loginUserCode", userCode);
        param.put("sourceTypes", sourceTypes);
        param.put("districtCode", districtCode);
        param.put("type", "list");
        param.put("pageNo", pageNo + "");
        param.put("pageSize", pageSize + "");
        APIService api = new APIFactory().create(APIService.class);
        api.searchListings(AppHelper.enCodeParamForRetrofit(param), App.deviceId, AppHelper.getVersionName(), App.phoneType, userCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<RBResponse>() {
                    @Override
                    public void call(RBResponse rbResponse) {
                        // Loading state is cleared before the code is checked, so it also ends on
                        // server errors.
                        dismiss();
                        setCancleState();
                        String s = AESUtils.desAESCode(rbResponse.data);
                        Log.d("selectHotSearch====", s);
                        if (rbResponse.code == Constants.SUCCESS) {
                            NewHomeBean listDTO = new Gson().fromJson(s, NewHomeBean.class);
                            if (listDTO.list != null) {
                                list = listDTO.list;
                                // An empty page undoes the load-more step. If page 3 comes back
                                // empty, pageNo returns to 2 and the next load-more asks for 3
                                // again.
                                if (listDTO.list.size() > 0) {
                                    // Page 1 replaces the shown results; later pages are appended.
                                    if (pageNo == 1) {
                                        choicenessListAdapter.setData(list);
                                    } else {
                                        choicenessListAdapter.addData(list);
                                    }
                                    // Fewer rows than pageSize marks the last page; with pageSize
                                    // 10, a reply of 4 rows disables load-more.
                                    if (listDTO.list.size() < pageSize) {
                                        setLoadEnable(false);
                                    } else {
                                        setLoadEnable(true);
                                    }
                                } else {
                                    pageNo--;
                                }

                            }
                        } else {
                            // Non-success replies show the server message and leave the list as it
                            // is.
                            ToastUtil.show(rbResponse.msg);
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        dismiss();
                        setRefresh(false);
                        setLoadingMore(false);
                        // A failed page is rolled back so that load-more retries it; page 1 is
                        // left unchanged.
                        if (pageNo > 1) {
                            pageNo--;
                        }
                        loadError(recyclerView, throwable);
                    }
                });
    }
}
