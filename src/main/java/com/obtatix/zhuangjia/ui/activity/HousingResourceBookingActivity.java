/*
 * Lists the current user's viewing bookings in a paged, pull-to-refresh list. onCreate sets up the
 * back button, a vertical list and its adapter, then loads page 1. Refresh resets the inherited
 * page number to 1 and load-more raises it; both go through getData, which requests that page on a
 * background thread and handles the result on the main thread. Page 1 replaces the adapter's data,
 * later pages are appended, and a failed load-more lowers the page number back.
 */
package com.obtatix.zhuangjia.ui.activity;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.ImageView;

import butterknife.Bind;

import com.google.gson.Gson;
import com.obtatix.zhuangjia.App;
import com.obtatix.zhuangjia.Constants;
import com.obtatix.zhuangjia.R;
import com.obtatix.zhuangjia.javabean.HousingResourceBookingEntity;
import com.obtatix.zhuangjia.javabean.RBResponse;
import com.obtatix.zhuangjia.network.APIFactory;
import com.obtatix.zhuangjia.network.APIService;
import com.obtatix.zhuangjia.ui.adapter.HousingResourceBookingAdapter;
import com.obtatix.zhuangjia.ui.base.SwipeRefreshBaseActivity;
import com.obtatix.zhuangjia.utils.AESUtils;
import com.obtatix.zhuangjia.utils.AppHelper;
import com.obtatix.zhuangjia.utils.LogUtils;
import com.obtatix.zhuangjia.utils.SPUitl;
import com.obtatix.zhuangjia.utils.ToastUtil;
import com.obtatix.zhuangjia.widget.EmptyRecyclerView;

import java.util.ArrayList;
import java.util.HashMap;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class HousingResourceBookingActivity extends SwipeRefreshBaseActivity {
    @Bind(R.id.housing_resource_booking_back_img)
    ImageView back;
    @Bind(R.id.housing_resource_booking_recycler)
    EmptyRecyclerView recyclerView;
    private HousingResourceBookingAdapter adapter;
    /**
     * Handed to the adapter at creation; getData later points this field at each page it receives.
     */
    private ArrayList<HousingResourceBookingEntity.ListDTO> list = new ArrayList<>();
    private HousingResourceBookingEntity entity;

    @Override
    public int providerLayoutId() {
        return R.layout.activity_housing_resource_booking;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        // The scroll listener comes from the base class and is what leads to loadMore near the end
        // of the list.
        recyclerView.addOnScrollListener(onRcvScrollListener);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        adapter = new HousingResourceBookingAdapter(list, this);
        recyclerView.setAdapter(adapter);
        // The first load uses the base class's starting pageNo; refresh sets it to 1 explicitly.
        getData();
    }

    @Override
    public void requestDataRefresh() {
        // Resetting to 1 makes the next result replace the list instead of appending to it.
        pageNo = 1;
        getData();
    }

    @Override
    public void loadMore() {
        // pageNo is raised before the request is sent, and a failed request lowers it again.
        pageNo++;
        getData();
    }

    private void getData() {
        // The parameters are encoded as one value before sending, together with the device,
        // version, phone type and user headers.
        HashMap<String, String> param = new HashMap<>();
        param.put("userCode", SPUitl.getLocalUser().getUser().getUserCode());
        param.put("pageNo", "" + pageNo);
        param.put("pageSize", "" + pageSize);
        APIService api = new APIFactory().create(APIService.class);
        api.bookingSourceList(AppHelper.enCodeParamForRetrofit(param), App.deviceId, AppHelper.getVersionName(), App.phoneType, App.userCode).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Action1<RBResponse>() {
            @Override
            public void call(RBResponse rbResponse) {
                // The loading indicators are cleared before the code is checked, so they stop for
                // both a success and a server error code.
                setCancleState();
                setRefresh(false);
                setLoadingMore(false);
                if (rbResponse.code == Constants.SUCCESS) {
                    // The payload arrives encrypted and must be decrypted before Gson can parse it
                    // as the booking entity.
                    String s = AESUtils.desAESCode(rbResponse.data);
                    LogUtils.iFull("看房列表 ====" + s);
                    Gson gson = new Gson();
                    HousingResourceBookingEntity bean = gson.fromJson(s, HousingResourceBookingEntity.class);
                    list = bean.getList();
                    // pageNo is read when the reply arrives, so page 1 replaces the list and any
                    // later page adds to it.
                    if (pageNo == 1) {
                        adapter.setData(list);
                    } else {
                        adapter.addData(list);
                    }
                } else {
                    // A non-success code shows the server's message.
                    ToastUtil.show(rbResponse.msg);
                }
            }
        }, new Action1<Throwable>() {
            @Override
            public void call(Throwable throwable) {
                // Same cleanup as the success path, plus closing any shown dialog, since no
                // response arrived.
                dismiss();
                setCancleState();
                setRefresh(false);
                setLoadingMore(false);
                // A failed load-more lowers pageNo again so the same page is requested next time.
                if (pageNo > 1) {
                    pageNo--;
                }
                ToastUtil.show("加载失败，请稍后重试");
            }
        });

    }

}
