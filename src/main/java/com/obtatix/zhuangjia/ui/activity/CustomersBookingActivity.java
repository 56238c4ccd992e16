/*
 * Shows the current user's booking customers in a vertical recycler view, loaded page by page from
 * the server. onCreate starts the request before creating the adapter; the result is delivered on
 * the main thread only after onCreate returns, so the adapter exists by then. A successful
 * response is decrypted, parsed with Gson, and either replaces the adapter's rows on page 1 or is
 * appended for later pages. Error codes and failures show a toast, and both paths switch off the
 * refresh and load-more indicators.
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
import com.obtatix.zhuangjia.javabean.CustomersBookingEntity;
import com.obtatix.zhuangjia.javabean.RBResponse;
import com.obtatix.zhuangjia.network.APIFactory;
import com.obtatix.zhuangjia.network.APIService;
import com.obtatix.zhuangjia.ui.adapter.CustomersBookingAdapter;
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

public class CustomersBookingActivity extends SwipeRefreshBaseActivity {


    @Bind(R.id.customers_booking_recycler)
    EmptyRecyclerView recyclerView;
    @Bind(R.id.customers_booking_back_img)
    ImageView bank;
    private CustomersBookingEntity entity;
    private CustomersBookingAdapter adapter;
    /**
     * Starts empty so the adapter can be created before the first page arrives.
     */
    private ArrayList<CustomersBookingEntity.ListDTO> list=new ArrayList<>();
    @Override
    public int providerLayoutId() {
        return R.layout.activity_customers_booking;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getData();
        // The scroll listener comes from the base class and is attached before the layout manager
        // and adapter are set.
        recyclerView.addOnScrollListener(onRcvScrollListener);
        LinearLayoutManager layoutManager =new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        adapter=new CustomersBookingAdapter(list,this);
        recyclerView.setAdapter(adapter);
        bank.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    /**
     * 获取看房列表数据
     */
    private void getData() {
        HashMap<String, String> param = new HashMap<>();
        // Requires a logged-in local user; the same user code is also sent as a separate argument
        // alongside the encoded parameters.
        param.put("userCode",SPUitl.getLocalUser().getUser().getUserCode());
        // pageNo and pageSize are base-class state; pageNo decides below whether the result
        // replaces or extends the list.
        param.put("pageNo", pageNo + "");
        param.put("pageSize", pageSize + "");
        APIService service = new APIFactory().create(APIService.class);
        service.bookingCustomersList(AppHelper.enCodeParamForRetrofit(param), App.deviceId,
                AppHelper.getVersionName(), App.phoneType, SPUitl.getLocalUser().getUser().getUserCode())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<RBResponse>() {
                    @Override
                    public void call(RBResponse rbResponse) {
                        if (rbResponse.code == Constants.SUCCESS) {
                            // Indicators are reset before parsing so they stop on every successful
                            // response, whatever the page.
                            setCancleState();
                            setRefresh(false);
                            setLoadingMore(false);
                            // The data field arrives AES-encrypted and must be decrypted to a JSON
                            // string before Gson can map it.
                            String s = AESUtils.desAESCode(rbResponse.data);
                            LogUtils.iFull("看房列表 ====" + s);
                            Gson gson = new Gson();
                            CustomersBookingEntity bean = gson.fromJson(s, CustomersBookingEntity.class);
                            list=bean.getList();
                            // Page 1 means a fresh load or pull-to-refresh, so old rows are
                            // replaced; any higher page is a load-more and is appended.
                            if (pageNo == 1) {
                                adapter.setData(list);
                            } else {
                                adapter.addData(list);
                            }

                        } else {
                            // A non-success code shows the server's message and leaves the
                            // indicators as they were.
                            ToastUtil.show(rbResponse.msg);
                        }

                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        setCancleState();
                        setRefresh(false);
                        setLoadingMore(false);
                        // Falls back to toString when the message is null, so an exception without
                        // a message still shows its class name.
                        ToastUtil.show(throwable.getMessage() != null ? throwable.getMessage() : throwable.toString());
                    }
                });
    }
}
