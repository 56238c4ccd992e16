/*
 * Shows the stored user's orders page by page and opens a details screen for a tapped order.
 * loadData requests the page named by the inherited pageNo and pageSize counters. It then replaces
 * the adapter's data on page one or appends to it on later pages, and turns further loading on or
 * off. onResume and pull-to-refresh reset to page one, loadMore steps the counter forward, and a
 * failed request steps it back. Each request's subscription is handed to addSubscription.
 */
package com.obtatix.zhuangjia.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.ImageView;

import butterknife.Bind;

import com.google.gson.Gson;
import com.obtatix.zhuangjia.App;
import com.obtatix.zhuangjia.Constants;
import com.obtatix.zhuangjia.R;
import com.obtatix.zhuangjia.javabean.FitmentOrderBean;
import com.obtatix.zhuangjia.javabean.RBResponse;
import com.obtatix.zhuangjia.javabean.UserEntity;
import com.obtatix.zhuangjia.network.APIFactory;
import com.obtatix.zhuangjia.network.APIService;
import com.obtatix.zhuangjia.ui.adapter.FitmentOrderAdapter;
import com.obtatix.zhuangjia.ui.base.SwipeRefreshBaseActivity;
import com.obtatix.zhuangjia.utils.AESUtils;
import com.obtatix.zhuangjia.utils.AppHelper;
import com.obtatix.zhuangjia.utils.LogUtils;
import com.obtatix.zhuangjia.utils.SPUitl;
import com.obtatix.zhuangjia.utils.ToastUtil;
import com.obtatix.zhuangjia.widget.EmptyRecyclerView;

import java.util.ArrayList;
import java.util.HashMap;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class FitmentOrderListActivity extends SwipeRefreshBaseActivity {

    @Bind(R.id.fitment_order_recyclerview)
    EmptyRecyclerView recyclerView;
    @Bind(R.id.fitment_order_back_img)
    ImageView backImg;

    private FitmentOrderAdapter adapter;

    /**
     * List handed to the adapter. Item clicks read entries from it by position.
     */
    private ArrayList<FitmentOrderBean.ListDTO> bean = new ArrayList<>();
    private FitmentOrderBean.ListDTO listDao;

    @Override
    public int providerLayoutId() {
        return R.layout.activity_fitment_order;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The reply is delivered on the main thread after onCreate returns, so the adapter created
        // below already exists when the callback uses it. onResume also runs right after onCreate
        // and requests page one again.
        loadData();
        recyclerView.addOnScrollListener(onRcvScrollListener);
        adapter = new FitmentOrderAdapter(this, bean);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);

        backImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        adapter.setOnItemClickListener(new FitmentOrderAdapter.OnItemClickListener() {
            @Override
            public void OnItemClickListener(View view, int position) {

                // The tapped entry is sent whole under "ObjDTO", the key the details screen reads.
                listDao = bean.get(position);
                Intent intent = new Intent(FitmentOrderListActivity.this, FitmentOrderDetailsActivity.class);
                intent.putExtra("ObjDTO", listDao);
                startActivity(intent);
            }
        });
    }

    private void loadData() {
        UserEntity user = SPUitl.getLocalUser();
        // Without a stored user nothing is requested and no progress indicator is shown.
        if (user != null) {
            showProgress();
            HashMap<String, String> param = new HashMap<>();
            param.put("userCode", user.getUser().getUserCode());
            param.put("pageNo", "" + pageNo);
            param.put("pageSize", "" + pageSize);
            param.put("type", "13");

            final APIService api = new APIFactory().create(APIService.class);
            // The user code is sent twice: once inside the encoded parameters and once as a
            // separate argument read again from storage.
            Subscription s = api.getOrderList(AppHelper.enCodeParamForRetrofit(param), App.deviceId, AppHelper.getVersionName(), App.phoneType, SPUitl.getLocalUser().getUser().getUserCode())
                    .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Action1<RBResponse>() {
                        @Override
                        public void call(RBResponse rbResponse) {
                            // Refresh, load-more and progress indicators are cleared before the
                            // code check, so they also stop on error codes.
                            setRefresh(false);
                            setLoadingMore(false);
                            dismiss();
                            if (rbResponse.code == Constants.SUCCESS) {
                                //返回加密后的结果
                                String s = AESUtils.desAESCode(rbResponse.data);
                                LogUtils.iFull("花间住订单 ====" + s);
                                FitmentOrderBean oe = new Gson().fromJson(AESUtils.desAESCode(rbResponse.data), FitmentOrderBean.class);
                                // A null list leaves the adapter and the load-more flag unchanged.
                                if (oe.list != null) {
                                    if (pageNo == 1) {

                                        adapter.setData(oe.list);
                                    } else {
                                        adapter.addData(oe.list);
                                    }

                                    // A short page marks the end. With a page size of 10, a reply
                                    // of 7 items turns load-more off, while 10 items keep it on
                                    // even if the next page turns out empty.
                                    if (oe.list.size() < pageSize) {
                                        //没有更多数据了
                                        setLoadEnable(false);
                                    } else {
                                        //还有数据可以加载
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
                            // Stepping back undoes the increment from loadMore, so the next
                            // loadMore asks for the same page again. For example, a failure on
                            // page 3 resets pageNo to 2, and the retry requests 3. Page one is
                            // never decremented.
                            if (pageNo > 1) {
                                pageNo--;
                            }
                            loadError(recyclerView, throwable);
                        }
                    });
            addSubscription(s);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        pageNo = 1;
        loadData();
    }

    @Override
    public void requestDataRefresh() {
        pageNo = 1;
        loadData();
    }

    @Override
    public void loadMore() {
        pageNo++;
        loadData();
    }
}
