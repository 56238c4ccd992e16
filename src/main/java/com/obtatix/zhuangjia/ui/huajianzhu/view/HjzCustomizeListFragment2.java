/*
 * Shows a paged, status-filtered list of orders for business type 44970024 and lets a row start a
 * payment or open a comment screen. Four tab TextViews set the shared orderStatus filter. Each tab
 * click, each time the fragment becomes visible, and the refresh hook reset pageNo to 1 and call
 * getData, and loadMore asks for the next page. getData reads pageNo and orderStatus when it
 * builds the request and again when the reply arrives, so the reply is applied with whatever
 * values they hold at that moment. getNumber runs on every resume and fills the two count badges.
 * Both requests use userCode, which is set once in createView.
 */
package com.obtatix.zhuangjia.ui.huajianzhu.view;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Bind;

import com.google.gson.Gson;
import com.obtatix.zhuangjia.App;
import com.obtatix.zhuangjia.Constants;
import com.obtatix.zhuangjia.R;
import com.obtatix.zhuangjia.javabean.OrderDetailEntity;
import com.obtatix.zhuangjia.javabean.RBResponse;
import com.obtatix.zhuangjia.network.APIFactory2;
import com.obtatix.zhuangjia.network.APIService;
import com.obtatix.zhuangjia.ui.base.SwipeRefreshBaseFragment;
import com.obtatix.zhuangjia.ui.huajianzhu.adapter.HjzCustomizeListAdapter2;
import com.obtatix.zhuangjia.ui.huajianzhu.bean.HjzCustomizeListBean;
import com.obtatix.zhuangjia.ui.huajianzhu.bean.HjzNumberBean;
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

/**
 * 定制进度
 */

public class HjzCustomizeListFragment2 extends SwipeRefreshBaseFragment {

    /**
     * tv1 to tv4 act as the filter tabs wired in createView. msg_number1 and msg_number2 are count
     * badges that getNumber shows or hides.
     */
    @Bind(R.id.tv_1)
    TextView tv1;
    @Bind(R.id.tv_2)
    TextView tv2;
    @Bind(R.id.msg_number)
    TextView msg_number1;
    @Bind(R.id.msg_number2)
    TextView msg_number2;
    @Bind(R.id.tv_3)
    TextView tv3;
    @Bind(R.id.tv_4)
    TextView tv4;
    @Bind(R.id.recyclerview)
    EmptyRecyclerView recyclerView;
    private HjzCustomizeListAdapter2 adapter;
    /**
     * The list starts empty and is replaced by page 1's rows in getData. The row click handler
     * indexes into it by adapter position.
     */
    private List<HjzCustomizeListBean.ListDTO> list = new ArrayList<>();
    /**
     * An empty string asks for all statuses. Tab clicks set one status code, which goes with every
     * getData request and is also handed to the adapter.
     */
    private String orderStatus = "";
    private String userCode;
    private HjzCustomizeListBean bean;
    /**
     * pageNo is 1-based. Refresh, tab clicks and visibility reset it to 1, loadMore raises it, and
     * a failed later page lowers it again.
     */
    private int pageSize = 10;
    private int pageNo = 1;
    private HjzPayHelper payHelper;

    @Override
    public int getLayoutId() {
        return R.layout.hjz_customize_list2;
    }

    @Override
    public void createView(ViewGroup container, View parentView, Bundle savedInstanceState) {
        // With no stored user, userCode is an empty string, and both requests send it as is.
        if (SPUitl.getNewUser() == null) {
            userCode = "";
        } else {
            userCode = SPUitl.getNewUser().getUser().getUserCode();
        }
        // One helper is created per view and reused by every payment click.
        payHelper = new HjzPayHelper(getActivity());
        adapter = new HjzCustomizeListAdapter2(getContext(), list);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.addOnScrollListener(onRcvScrollListener);
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new HjzCustomizeListAdapter2.OnItemClickListener() {
            @Override
            public void OnItemClickListener(View view, int position) {
                // A row whose status equals the tv2 filter value starts a payment. An OrderBean is
                // built from the row's price, code and business type plus the signed-in user's
                // name and phone.
                if ("449700180001".equals(list.get(position).getOrderStatus())) {
                    OrderDetailEntity.OrderBean ob = new OrderDetailEntity.OrderBean();
                    ob.setCheckUserName(SPUitl.getNewUser().getUser().getUserName());
                    ob.setPayPrice(list.get(position).getPrice());
                    ob.setOrderCode(list.get(position).getOrderCode());
                    ob.setBusinessPhone(SPUitl.getNewUser().getUser().getPhone());
                    ob.setBusinessType(list.get(position).getBusinessType());
                    // Comparing on the literal means a null or any other pay type falls through to
                    // alipay.
                    if ("微信支付".equals(list.get(position).getPayType())) {//微信支付
                        payHelper.wechatPay(ob);
                    } else {
                        payHelper.alipay(ob);
                    }
                } else if ("449700180002".equals(list.get(position).getOrderStatus())) {
                    // Only rows with the tv3 filter status and this isEvaluate value react to a
                    // tap, by opening the comment screen. Any other combination does nothing.
                    if ("449700010002".equals(list.get(position).getIsEvaluate())) {
                        // Splits at the first dash, so "A-B-C" gives typeName "A" and detailName
                        // "B-C". Without a dash, indexOf returns -1 and substring throws
                        // StringIndexOutOfBoundsException.
                        String typeName = list.get(position).getBusinessTypes().substring(0, list.get(position).getBusinessTypes().indexOf("-"));
                        String detailName = list.get(position).getBusinessTypes().substring(typeName.length() + 1, list.get(position).getBusinessTypes().length());
                        // typeName is used only to find where detailName starts. Only detailName
                        // is passed on, as the title extra.
                        Intent intent = new Intent(getActivity(), HjzCommentActivity2.class);
                        intent.putExtra("uid", list.get(position).getModelUid());
                        intent.putExtra("orderCode", list.get(position).getOrderCode());
                        intent.putExtra("title", detailName);
                        startActivity(intent);
                    }
                }
            }
        });

        // Each of the four tab listeners colours its own tab color_FF2B1B and the other three
        // color_191636, sets its status filter (tv1 clears it), and reloads from page 1 so the
        // adapter contents are replaced.
        tv1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tv1.setTextColor(getResources().getColor(R.color.color_FF2B1B));
                tv2.setTextColor(getResources().getColor(R.color.color_191636));
                tv3.setTextColor(getResources().getColor(R.color.color_191636));
                tv4.setTextColor(getResources().getColor(R.color.color_191636));
                orderStatus = "";
                pageNo = 1;
                getData();
            }
        });
        tv2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tv2.setTextColor(getResources().getColor(R.color.color_FF2B1B));
                tv1.setTextColor(getResources().getColor(R.color.color_191636));
                tv3.setTextColor(getResources().getColor(R.color.color_191636));
                tv4.setTextColor(getResources().getColor(R.color.color_191636));
                orderStatus = "449700180001";
                pageNo = 1;
                getData();
            }
        });
        tv3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tv3.setTextColor(getResources().getColor(R.color.color_FF2B1B));
                tv2.setTextColor(getResources().getColor(R.color.color_191636));
                tv1.setTextColor(getResources().getColor(R.color.color_191636));
                tv4.setTextColor(getResources().getColor(R.color.color_191636));
                orderStatus = "449700180002";
                pageNo = 1;
                getData();
            }
        });
        tv4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tv4.setTextColor(getResources().getColor(R.color.color_FF2B1B));
                tv2.setTextColor(getResources().getColor(R.color.color_191636));
                tv3.setTextColor(getResources().getColor(R.color.color_191636));
                tv1.setTextColor(getResources().getColor(R.color.color_191636));
                orderStatus = "449700180004";
                pageNo = 1;
                getData();
            }
        });

        // First load, using the all-status filter and page 1 from the field initializers.
        getData();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        //是否对用户可见时执行的一些操作
        Log.d("geaosu", "------>> CustomizeListFragment2: " + isVisibleToUser);
            // Becoming visible always returns to the all-status tab and page 1, dropping any tab
            // chosen earlier.
            if (isVisibleToUser) {
                orderStatus = "";
                pageNo = 1;
                // The tabs are null until the binder has run, so the recolouring is skipped then.
                // getData below still runs.
                if (tv1 != null) {
                    tv1.setTextColor(getResources().getColor(R.color.color_FF2B1B));
                    tv2.setTextColor(getResources().getColor(R.color.color_191636));
                    tv3.setTextColor(getResources().getColor(R.color.color_191636));
                    tv4.setTextColor(getResources().getColor(R.color.color_191636));
                }
                getData(); // 如果不是，不加载数据
            }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so the badges are fetched again each time the fragment returns to
        // the foreground.
        getNumber();
    }

    /**
     * Asks for the two counts for business type 44970024 and the current userCode. The request
     * runs on an io thread and the reply is handled on the main thread, so the badges can be
     * updated directly.
     */
    private void getNumber(){
        APIService api = new APIFactory2().create(APIService.class);
        HashMap<String, String> param = new HashMap<>();
        param.put("userCode", userCode);
        param.put("businessType", "44970024");


        api.hjzselectOrderNum(
                AppHelper.enCodeParamForRetrofit(param), App.deviceId, AppHelper.getVersionName(), App.phoneType, App.requestType, App.userCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<RBResponse>() {
                    @Override
                    public void call(RBResponse rbResponse) {
                        // The data is decrypted and logged before the code is checked, so this
                        // also happens on failed replies.
                        String s = AESUtils.desAESCode(rbResponse.data);
                        Log.d("landlordlist-->", s);
                        if (rbResponse.code == Constants.SUCCESS) {
                            HjzNumberBean bean = new Gson().fromJson(s, HjzNumberBean.class);
                            if (bean != null){
                                // A count of 0 hides its badge. Any other value shows the badge,
                                // with 3 shown as the text "3".
                                if (bean.result.waitPayNum == 0){
                                    msg_number1.setVisibility(View.GONE);
                                } else {
                                    msg_number1.setVisibility(View.VISIBLE);
                                    msg_number1.setText(""+bean.result.waitPayNum);
                                }
                                if (bean.result.evaluatedNum == 0){
                                    msg_number2.setVisibility(View.GONE);
                                } else {
                                    msg_number2.setVisibility(View.VISIBLE);
                                    msg_number2.setText(""+bean.result.evaluatedNum);
                                }
                            }
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        // On a request error the badges keep their previous state.
                        dismiss();
                    }
                });
    }

    /**
     * Requests one page using the current pageNo, pageSize, orderStatus and userCode. Failed
     * replies and errors leave the adapter as it is.
     */
    private void getData() {
        APIService api = new APIFactory2().create(APIService.class);
        HashMap<String, String> param = new HashMap<>();
        param.put("userCode", userCode);
        param.put("pageSize", "" + pageSize);
        param.put("pageNo", "" + pageNo);
        param.put("orderStatus", orderStatus);
        param.put("businessType", "44970024");


        api.hjzgetOrderList(
                AppHelper.enCodeParamForRetrofit(param), App.deviceId, AppHelper.getVersionName(), App.phoneType, App.requestType, App.userCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<RBResponse>() {
                    @Override
                    public void call(RBResponse rbResponse) {
                        // The refresh and load-more indicators are cleared before the code check,
                        // so they stop on success and on failure.
                        setRefresh(false);
                        setLoadingMore(false);
                        String s = AESUtils.desAESCode(rbResponse.data);
                        Log.d("landlordlist-->", s);
                        if (rbResponse.code == Constants.SUCCESS) {
                            bean = new Gson().fromJson(s, HjzCustomizeListBean.class);
                            // A null list leaves both the adapter and the load-more state
                            // unchanged.
                            if (bean.list != null) {
                                // Page 1 replaces the adapter contents; later pages are appended
                                // to them. The adapter keeps page 1's list and appends into it, so
                                // the field holds every row the adapter shows, in the same order.
                                if (pageNo == 1) {
                                    list = bean.list;
                                    adapter.setData(list, orderStatus);
                                } else {
                                    adapter.addData(bean.list, orderStatus);
                                }
                                // A short page marks the end. For example, 7 rows with pageSize 10
                                // turns load-more off. Exactly 10 rows keeps it on, and if the
                                // next page is empty, 0 < 10 turns it off then.
                                if (bean.list.size() < pageSize) {
                                    setLoadEnable(false);
                                }else {
                                    setLoadEnable(true);
                                }
                            }
                        } else if (pageNo > 1) {
                            // Undoes loadMore's increment so that the next loadMore asks for the
                            // same page again. If page 3 fails, pageNo drops to 2 and the next
                            // loadMore requests 3. Page 1 is never lowered.
                            pageNo--;
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        dismiss();
                        setRefresh(false);
                        setLoadingMore(false);
                        // Same rollback as for a failed reply, so a retried loadMore repeats the
                        // failed page.
                        if (pageNo > 1) {
                            pageNo--;
                        }
                        loadError(recyclerView, throwable);
                    }
                });
    }


    private void showDialog() {
        // Opens HjzSendSuccessfullyActivity with no extras.
        Intent intent = new Intent(getContext(), HjzSendSuccessfullyActivity.class);
        startActivity(intent);
    }

    @Override
    public void requestDataRefresh() {
        // Restarts at page 1 with the current status filter, so getData replaces the adapter
        // contents instead of appending.
        pageNo = 1;
        getData();
    }

    @Override
    public void loadMore() {
        // pageNo is raised before the request, and getData's failure paths lower it again.
        pageNo++;
        getData();
    }

}
