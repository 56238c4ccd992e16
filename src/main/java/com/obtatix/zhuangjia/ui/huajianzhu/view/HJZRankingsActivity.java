/*
 * Shows a paged list of hot designers. onCreate reads modCode from the intent, sets up the back
 * button, starts the first request, then attaches the adapter and scroll listener to the list.
 * getData posts the page number and size inherited from SwipeRefreshBaseActivity, decrypts the
 * reply and either replaces or extends the adapter's rows. requestDataRefresh resets to page 1 and
 * loadMore advances one page; both lead into getData, which rolls the page back when a request
 * fails.
 */
package com.obtatix.zhuangjia.ui.huajianzhu.view;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import butterknife.Bind;

import com.google.gson.Gson;
import com.obtatix.zhuangjia.App;
import com.obtatix.zhuangjia.Constants;
import com.obtatix.zhuangjia.R;
import com.obtatix.zhuangjia.javabean.RBResponse;
import com.obtatix.zhuangjia.network.APIFactory2;
import com.obtatix.zhuangjia.network.APIService;
import com.obtatix.zhuangjia.ui.base.SwipeRefreshBaseActivity;
import com.obtatix.zhuangjia.ui.huajianzhu.adapter.HjzSearchAdapter;
import com.obtatix.zhuangjia.ui.huajianzhu.bean.HjzSearchBean;
import com.obtatix.zhuangjia.utils.AESUtils;
import com.obtatix.zhuangjia.utils.AppHelper;
import com.obtatix.zhuangjia.utils.ToastUtil;
import com.obtatix.zhuangjia.widget.EmptyRecyclerView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class HJZRankingsActivity extends SwipeRefreshBaseActivity {

    @Bind(R.id.drawback_back_img)
    ImageView backImg;
    @Bind(R.id.rankings_recyclerview)
    EmptyRecyclerView recyclerView;

    private List<HjzSearchBean.ListDTO> list2 = new ArrayList<>();
    private String modCode;

    private HjzSearchAdapter adapter;

    @Override
    public int providerLayoutId() {
        return R.layout.activity_hjzrankings;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        modCode = getIntent().getStringExtra("modCode");
        backImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // getData can start before the adapter exists because replies are delivered on the main
        // thread. That thread is busy with onCreate until it returns, so adapter is set by the
        // time a callback reads it.
        getData();
        adapter = new HjzSearchAdapter(this, list2);
        recyclerView.setAdapter(adapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.addOnScrollListener(onRcvScrollListener);

    }

    private void getData() {
        showProgress();
        HashMap<String, String> param = new HashMap<>();
        param.put("type", "hotDesigner");
        param.put("pageNo", pageNo + "");
        param.put("pageSize", pageSize + "");
        APIService api2 = new APIFactory2().create(APIService.class);
        // The paging parameters are packed into one argument by AppHelper; the device, version,
        // phone, request-type and user values go as separate arguments. The call runs on the io
        // scheduler and its result is handled on the main thread.
        api2.hjzsearchListByType(AppHelper.enCodeParamForRetrofit(param), App.deviceId, AppHelper.getVersionName(),
                App.phoneType, App.requestType, App.userCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<RBResponse>() {
                    @Override
                    public void call(RBResponse rbResponse) {

                        // setCancleState and dismiss run first in both the success and error
                        // handlers, so the loading state ends on every reply.
                        setCancleState();
                        dismiss();
                        String s = AESUtils.desAESCode(rbResponse.data);
                        Log.d("searc====", s);
                        if (rbResponse.code == Constants.SUCCESS) {
                            HjzSearchBean listDTO = new Gson().fromJson(s, HjzSearchBean.class);
                            list2 = listDTO.list;
                            // Page 1 replaces the shown rows, as after a refresh; any later page
                            // appends to them.
                            if (pageNo == 1) {
                                adapter.setData(list2);
                            } else {
                                adapter.addData(list2);
                            }

                            // A short page means there is no more data. For example, with a
                            // pageSize of 10, a reply of 7 items turns load-more off, while
                            // exactly 10 leaves it on for the next page.
                            if (list2.size() < pageSize) {
                                setLoadMoreEnable(false);
                            } else {
                                setLoadMoreEnable(true);
                            }
                        } else {
                            // Undoes loadMore's increment so the failed page is requested again:
                            // loadMore moves 2 to 3, the reply fails, pageNo returns to 2, and the
                            // next loadMore asks for 3 again. Page 1 is never decremented.
                            if (pageNo > 1) {
                                pageNo--;
                            }
                            ToastUtil.show(rbResponse.msg);
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        setCancleState();
                        dismiss();
                        // The same rollback applies when the request throws instead of returning
                        // an error code, so a network failure does not skip a page.
                        if (pageNo > 1) {
                            pageNo--;
                        }
                    }
                });
    }

    @Override
    public void requestDataRefresh() {
        // Resetting to 1 before getData makes the success path replace the rows instead of
        // appending.
        pageNo = 1;
        getData();
    }

    @Override
    public void loadMore() {
        // The page is advanced before the request; getData's failure paths step it back if this
        // page does not load.
        pageNo++;
        getData();
    }
}
