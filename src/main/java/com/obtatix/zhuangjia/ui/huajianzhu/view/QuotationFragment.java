/*
 * Shows a paged order list under three status tabs, fetched from the server page by page.
 * createView sets up the list and the tab headers, then requests page one. Tab clicks,
 * pull-to-refresh and load-more each set pageNo and, for tabs, orderStatus, then call getData.
 * getData sends those values as encoded parameters and, on the main thread, either replaces the
 * adapter's rows or appends to them, depending on whether pageNo is 1. Because every request reads
 * pageNo and orderStatus, a refresh or load-more stays on whichever tab was last selected.
 */
package com.obtatix.zhuangjia.ui.huajianzhu.view;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.google.gson.Gson;
import com.obtatix.zhuangjia.App;
import com.obtatix.zhuangjia.Constants;
import com.obtatix.zhuangjia.R;
import com.obtatix.zhuangjia.javabean.RBResponse;
import com.obtatix.zhuangjia.network.APIFactory2;
import com.obtatix.zhuangjia.network.APIService;
import com.obtatix.zhuangjia.ui.base.SwipeRefreshBaseFragment;
import com.obtatix.zhuangjia.ui.huajianzhu.adapter.QuotationAdapter;
import com.obtatix.zhuangjia.ui.huajianzhu.bean.CustomizeListBean;
import com.obtatix.zhuangjia.utils.AESUtils;
import com.obtatix.zhuangjia.utils.AppHelper;
import com.obtatix.zhuangjia.utils.SPUitl;
import com.obtatix.zhuangjia.widget.EmptyRecyclerView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class QuotationFragment extends SwipeRefreshBaseFragment {
    @Bind(R.id.rl_1)
    RelativeLayout rl_1;
    @Bind(R.id.tv_1)
    TextView tv_1;
    @Bind(R.id.img_1)
    ImageView img_1;
    @Bind(R.id.rl_2)
    RelativeLayout rl_2;
    @Bind(R.id.tv_2)
    TextView tv_2;
    @Bind(R.id.img_2)
    ImageView img_2;
    @Bind(R.id.rl_3)
    RelativeLayout rl_3;
    @Bind(R.id.tv_3)
    TextView tv_3;
    @Bind(R.id.img_3)
    ImageView img_3;
    @Bind(R.id.recyclerview1)
    EmptyRecyclerView recyclerView;
    private QuotationAdapter adapter;
    private String userCode;
    /**
     * The first tab sends this as an empty string, and the other two tabs set fixed status codes.
     * Refresh and load-more reuse whatever value is current.
     */
    private String orderStatus = "";//定制状态
    /**
     * Doubles as the end-of-list test: a page shorter than this turns load-more off.
     */
    private int pageSize = 10;
    /**
     * Counting starts at 1, and 1 means the response replaces the adapter's rows instead of being
     * appended.
     */
    private int pageNo = 1;
    /**
     * Handed to the adapter at construction; getData later reassigns it to the latest page's list
     * only, so after a load-more it holds just that page.
     */
    private List<CustomizeListBean.ListDTO> listData = new ArrayList<>();

    @Override
    public int getLayoutId() {
        return R.layout.activity_quotation;
    }


    @Override
    public void createView(ViewGroup container, View parentView, Bundle savedInstanceState) {
        // With no local user the request carries an empty userCode. Otherwise the code is read
        // from getNewUser's user.
        if (SPUitl.getLocalUser() == null) {
            userCode = "";
        } else {
            userCode = SPUitl.getNewUser().getUser().getUserCode();
        }

        adapter = new QuotationAdapter(getActivity(), listData);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.addOnScrollListener(onRcvScrollListener);//加载更多
        recyclerView.setAdapter(adapter);

        // Each tab highlights its own label and indicator, greys the other two, then fetches the
        // first page of its status.
        rl_1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tv_1.setTextColor(getResources().getColor(R.color.color_191636));
                img_1.setVisibility(View.VISIBLE);
                tv_2.setTextColor(getResources().getColor(R.color.color_999aa8));
                img_2.setVisibility(View.GONE);
                tv_3.setTextColor(getResources().getColor(R.color.color_999aa8));
                img_3.setVisibility(View.GONE);
                // Resetting pageNo to 1 makes the response replace the previous tab's rows rather
                // than append to them. The same holds in the other two tabs.
                orderStatus = "";
                pageNo = 1;
                getData();
            }
        });
        rl_2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tv_1.setTextColor(getResources().getColor(R.color.color_999aa8));
                img_1.setVisibility(View.GONE);
                tv_2.setTextColor(getResources().getColor(R.color.color_191636));
                img_2.setVisibility(View.VISIBLE);
                tv_3.setTextColor(getResources().getColor(R.color.color_999aa8));
                img_3.setVisibility(View.GONE);
                orderStatus = "449700180001";
                pageNo = 1;
                getData();
            }
        });
        rl_3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tv_1.setTextColor(getResources().getColor(R.color.color_999aa8));
                img_1.setVisibility(View.GONE);
                tv_3.setTextColor(getResources().getColor(R.color.color_191636));
                img_3.setVisibility(View.VISIBLE);
                tv_2.setTextColor(getResources().getColor(R.color.color_999aa8));
                img_2.setVisibility(View.GONE);
                orderStatus = "449700180002";
                pageNo = 1;
                getData();
            }
        });
        // The first load uses the initial state: empty orderStatus and page 1.
        getData();
    }

    /**
     * Builds the request from the current userCode, pageSize, pageNo and orderStatus plus a fixed
     * businessType, then handles success or failure on the main thread.
     */
    private void getData() {
        //创建支持Rxjava的Retrofit
        final APIService api = new APIFactory2().create(APIService.class);
        HashMap<String, String> param = new HashMap<>();
        param.put("userCode", userCode);//1.用户code
        param.put("pageSize", pageSize + "");
        param.put("pageNo", pageNo + "");
        param.put("orderStatus", orderStatus);//定制状态
        param.put("businessType", "449700250017");//业务类型
        // The call runs on an io thread and its result is delivered on the main thread, where the
        // adapter and views may be touched. The subscription is passed to the base class through
        // addSubscription.
        addSubscription(api.getOrderList(AppHelper.enCodeParamForRetrofit(param), App.deviceId, AppHelper.getVersionName(), App.phoneType, App.requestType, App.userCode).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<RBResponse>() {
                    @Override
                    public void call(RBResponse rbResponse) {
                        // Both indicators are stopped before the code is checked, so they stop
                        // even when the server reports a non-success code.
                        setRefresh(false);
                        setLoadingMore(false);
                        String s = AESUtils.desAESCode(rbResponse.data);
                        Log.d("landlordlist-->", s);
                        if (rbResponse.code == Constants.SUCCESS) {
                            Gson gson = new Gson();
                            CustomizeListBean bean = gson.fromJson(s, CustomizeListBean.class);
                            // A null list leaves the rows and the load-more state unchanged.
                            if (bean.list != null) {
                                listData = bean.list;
                                if (pageNo == 1) {
                                    adapter.setData(listData, orderStatus);
                                } else {
                                    adapter.addData(listData, orderStatus);
                                }
                                // With pageSize 10, a page of 7 items disables load-more, while a
                                // full page of 10 keeps it enabled, even if that page happens to
                                // be the last.
                                if (listData.size() < pageSize) {
                                    setLoadEnable(false);
                                } else {
                                    setLoadEnable(true);
                                }
                            }
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        dismiss();
                        setRefresh(false);
                        setLoadingMore(false);
                        // This rolls back the increment made by loadMore. Example: pageNo goes
                        // from 2 to 3, the request fails, and pageNo returns to 2, so the next
                        // loadMore asks for page 3 again. Page 1 is never decremented.
                        if (pageNo > 1) {
                            pageNo--;
                        }
                        loadError(recyclerView, throwable);
                    }
                }));
    }

    @Override
    public void requestDataRefresh() {
        pageNo = 1;
        getData();
    }

    @Override
    public void loadMore() {
        // The page number is raised before the request; the error handler in getData lowers it
        // again if the request fails.
        pageNo++;
        getData();
    }

}
