/*
 * Shows a paged list of orders in a RecyclerView for the business type and title passed in the
 * launching Intent. Every load goes through loadData, which reads the stored user, sends an
 * encoded request on an IO thread and handles the reply on the main thread. The inherited pageNo
 * picks the page: onResume and requestDataRefresh reset it to 1 so the reply replaces the list,
 * while loadMore advances it so the reply is appended. The size of each returned page decides
 * whether loading more stays enabled.
 */
package com.obtatix.zhuangjia.ui.activity;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;

import com.google.gson.Gson;
import com.obtatix.zhuangjia.App;
import com.obtatix.zhuangjia.Constants;
import com.obtatix.zhuangjia.R;
import com.obtatix.zhuangjia.javabean.OrderTryToLiveInBean;
import com.obtatix.zhuangjia.javabean.RBResponse;
import com.obtatix.zhuangjia.javabean.UserEntity;
import com.obtatix.zhuangjia.network.APIFactory;
import com.obtatix.zhuangjia.network.APIService;
import com.obtatix.zhuangjia.ui.adapter.OrderTryToLiveInAdapter;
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

public class OrderTryToLiveInActivity extends SwipeRefreshBaseActivity {

    @Bind(R.id.an_a_hot_order_recyclerview)
    EmptyRecyclerView recyclerView;

    @Bind(R.id.an_a_hot_back_img)
    ImageView backImg;

    @Bind(R.id.title_tv)
    TextView titleTv;

    private OrderTryToLiveInAdapter adapter;
    /**
     * Starts empty and is handed to the adapter once, and later pages reach the list only through
     * the adapter's setData and addData.
     */
    private ArrayList<OrderTryToLiveInBean.ListDTO> mData = new ArrayList<>();
    private String title;
    private String businessType;


    @Override
    public int providerLayoutId() {
        return R.layout.activity_order_try_to_livein;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The bound views are used right after this call, so they must already be set when it
        // returns.
        super.onCreate(savedInstanceState);

        title = getIntent().getStringExtra("title");
        // This value is sent unchanged as the businessType request parameter on every page
        // request.
        businessType = getIntent().getStringExtra("businessType");
        titleTv.setText(title);

        recyclerView.addOnScrollListener(onRcvScrollListener);

        // No request is made here, because onResume follows onCreate and performs the first load.
        adapter = new OrderTryToLiveInAdapter(this, mData);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);

        // Tapping the back image only finishes the activity.
        backImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }


    /**
     * Only clears the progress and refresh indicators when no local user is stored.
     */
    private void loadData() {
        showProgress();
        UserEntity user = SPUitl.getLocalUser();
        if (user != null) {
            HashMap<String, String> param = new HashMap<>();
            param.put("userCode", user.getUser().getUserCode());
            param.put("pageNo", pageNo + "");
            param.put("pageSize", pageSize + "");
            param.put("type", "16");
            param.put("businessType", businessType);
            APIService api = new APIFactory().create(APIService.class);
            // Besides the encoded page parameters, each request carries the device id, version
            // name, phone type and user code held by App. Work runs on an IO thread, and both
            // callbacks run on the main thread, where they update views.
            api.getOrderList(AppHelper.enCodeParamForRetrofit(param),App.deviceId , AppHelper.getVersionName(), App.phoneType, App.userCode)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Action1<RBResponse>() {
                        @Override
                        public void call(RBResponse rbResponse) {
                            // The indicators are cleared before the response code is checked, so
                            // they stop on both success and error codes.
                            setRefresh(false);
                            setLoadingMore(false);
                            dismiss();
                            String s = AESUtils.desAESCode(rbResponse.data);
                            LogUtils.iFull("订单 ====" + s);
                            // When the code does not match Constants.SUCCESS, the server message
                            // is shown as a toast, and the list and pageNo stay unchanged.
                            if (rbResponse.code == Constants.SUCCESS) {

                                OrderTryToLiveInBean bean = new Gson().fromJson(AESUtils.desAESCode(rbResponse.data), OrderTryToLiveInBean.class);
                                // When the reply has no list, the adapter and the load-more state
                                // are left as they were.
                                if (bean.list != null) {
                                    //更新列表数据

                                    if (pageNo == 1) {
                                        // Page 1 replaces the whole list and any later page is
                                        // appended to it.
                                        adapter.setData(bean.list);
                                    } else {
                                        adapter.addData(bean.list);
                                    }
                                    // With a page size of 10, a page of 7 items turns loading more
                                    // off, while a full page of 10 keeps it on. A final page that
                                    // holds exactly 10 items therefore leaves it on until an empty
                                    // or short page arrives.
                                    if (bean.list.size() < pageSize) {  //等于分页的页数才有下一页
                                        setLoadEnable(false);
                                    }else {
                                        setLoadEnable(true);
                                    }

                                } else {
                                    LogUtils.i("数据为空");
                                }

                            } else {
                                ToastUtil.show(rbResponse.msg);
                            }
                        }
                    }, new Action1<Throwable>() {
                        @Override
                        public void call(Throwable throwable) {
                            dismiss();
                            setRefresh(false);
                            setLoadingMore(false);
                            // A failed request for page 3 leaves pageNo at 2, so the next loadMore
                            // asks for page 3 again, and page 1 is never lowered to 0.
                            if (pageNo > 1) {
                                pageNo--;
                            }
                            loadError(recyclerView, throwable);
                        }
                    });
        } else {
            dismiss();
            setRefresh(false);
            setLoadingMore(false);
        }

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads from the first page on every return to the foreground.
        pageNo = 1;
        loadData();
    }

    @Override
    public void requestDataRefresh() {
        // The page is reset before the load, so the reply replaces the list instead of being
        // appended to it.
        pageNo = 1;
        loadData();

    }

    @Override
    public void loadMore() {
        // pageNo is advanced before the request and stepped back if the request fails.
        pageNo++;
        loadData();
    }
}
