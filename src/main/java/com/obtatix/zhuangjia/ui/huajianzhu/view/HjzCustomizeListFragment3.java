/*
 * Shows a paged list of the signed-in user's orders of one business type, with four tabs that
 * filter by status, and starts payment or commenting when an order is tapped. Tab clicks, becoming
 * visible, pull-to-refresh and load-more each set orderStatus and pageNo and then call getData.
 * getData sends an encoded request, decrypts the reply and passes the rows to the adapter. The
 * fields orderStatus, pageNo and list are shared by the tab handlers, the network callbacks and
 * the item click handler. onResume separately calls getNumber to refresh the two count badges.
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
import com.obtatix.zhuangjia.ui.huajianzhu.adapter.HjzCustomizeListAdapter3;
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
 * Overrides the swipe-refresh base's refresh and load-more hooks and uses its setRefresh,
 * setLoadingMore, setLoadEnable, loadError and dismiss helpers.
 */
public class HjzCustomizeListFragment3 extends SwipeRefreshBaseFragment{

    @Bind(R.id.tv_1)
    TextView tv1;//全部
    @Bind(R.id.tv_2)
    TextView tv2;//待付款
    /**
     * Badge for waitPayNum from getNumber; it is hidden when that count is zero.
     */
    @Bind(R.id.msg_number)
    TextView msg_number1;
    @Bind(R.id.tv_3)
    TextView tv3;//进行中
    @Bind(R.id.tv_4)
    TextView tv4;//已完成
    /**
     * Badge for evaluatedNum from getNumber; it is also hidden when the count is zero.
     */
    @Bind(R.id.msg_number2)
    TextView msg_number2;

    @Bind(R.id.recyclerview)
    EmptyRecyclerView recyclerView;
    private HjzCustomizeListAdapter3 adapter;
    /**
     * This is the same list object the adapter is built with. It is replaced by each first-page
     * response, and the item click handler reads rows from it by position.
     */
    private List<HjzCustomizeListBean.ListDTO> list = new ArrayList<>();
    private HjzCustomizeListBean bean;
    /**
     * If no user is stored this is the empty string, and every request then sends an empty
     * userCode.
     */
    private String userCode;
    /**
     * The empty string means no status filter, which is the all tab. The value is also passed to
     * the adapter with each batch of rows.
     */
    private String orderStatus = "";//订单状态(449700180001:待付款；449700180002:进行中, 449700180004:已完成

    private HjzPayHelper payHelper;
    @Override
    public int getLayoutId() {
        return R.layout.hjz_customize_list3;
    }

    /**
     * Also the load-more threshold: a reply with fewer than 10 rows turns load-more off.
     */
    private int pageSize = 10;
    /**
     * Counts from 1. loadMore increments it before requesting, and a failed request decrements it
     * again.
     */
    private int pageNo = 1;

    @Override
    public void createView(ViewGroup container, View parentView, Bundle savedInstanceState) {
        if (SPUitl.getNewUser() == null) {
            userCode = "";
        } else
            userCode = SPUitl.getNewUser().getUser().getUserCode();
        // Built once per view creation and used by the item click handler to pay pending orders.
        payHelper = new HjzPayHelper(getActivity());

        adapter = new HjzCustomizeListAdapter3(getContext(),list);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // onRcvScrollListener is not declared here; it comes from the base fragment.
        recyclerView.addOnScrollListener(onRcvScrollListener);
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new HjzCustomizeListAdapter3.OnItemClickListener() {
            @Override
            public void OnItemClickListener(View view, int position) {
                // Only pending-payment and in-progress rows respond, and taps on any other status
                // do nothing. For a pending row, an OrderBean is built from the row and the stored
                // user. It is paid by WeChat when payType equals the WeChat text, and by Alipay
                // for any other value, null included.
                if ("449700180001".equals(list.get(position).getOrderStatus())) {//待付款
                    OrderDetailEntity.OrderBean ob = new OrderDetailEntity.OrderBean();
                    ob.setCheckUserName(SPUitl.getNewUser().getUser().getUserName());
                    ob.setPayPrice(list.get(position).getPrice());
                    ob.setOrderCode(list.get(position).getOrderCode());
                    ob.setBusinessPhone(SPUitl.getNewUser().getUser().getPhone());
                    ob.setBusinessType(list.get(position).getBusinessType());
                    if ("微信支付".equals(list.get(position).getPayType())) {//微信支付
                        payHelper.wechatPay(ob);
                    } else {
                        payHelper.alipay(ob);
                    }

                } else if ("449700180002".equals(list.get(position).getOrderStatus())) {
                    //进入评论页
                    if ("449700010001".equals(list.get(position).getIsEvaluate())) {
                        // An in-progress row whose isEvaluate equals that code opens the
                        // sent-successfully screen instead of the comment screen.
                        showDialog();
                    } else {
                        // The comment screen receives the row's model uid, its order code and a
                        // fixed title.
                        Intent intent = new Intent(getActivity(), HjzCommentActivity2.class);
                        intent.putExtra("uid", list.get(position).getModelUid());
                        intent.putExtra("orderCode", list.get(position).getOrderCode());
                        intent.putExtra("title", "私人定制");
                        startActivity(intent);
                    }
                }
            }
        });
        // The first load runs with the empty filter and page 1, because the fields start with
        // those values.
        getData();
        // Each tab turns itself red, turns the other three grey, sets its status filter and
        // reloads from page 1. The pageNo reset is needed because an earlier load-more may have
        // left it above 1.
        tv1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                tv1.setTextColor(getResources().getColor(R.color.color_FF2B1B));
                tv2.setTextColor(getResources().getColor(R.color.color_191636));
                tv3.setTextColor(getResources().getColor(R.color.color_191636));
                tv4.setTextColor(getResources().getColor(R.color.color_191636));
                orderStatus = "";
                pageNo = 1;
                getData();
            }
        });

        // Pending-payment tab.
        tv2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                tv2.setTextColor(getResources().getColor(R.color.color_FF2B1B));
                tv1.setTextColor(getResources().getColor(R.color.color_191636));
                tv3.setTextColor(getResources().getColor(R.color.color_191636));
                tv4.setTextColor(getResources().getColor(R.color.color_191636));
                orderStatus = "449700180001";
                pageNo = 1;
                getData();
            }
        });

        // In-progress tab.
        tv3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                tv3.setTextColor(getResources().getColor(R.color.color_FF2B1B));
                tv2.setTextColor(getResources().getColor(R.color.color_191636));
                tv1.setTextColor(getResources().getColor(R.color.color_191636));
                tv4.setTextColor(getResources().getColor(R.color.color_191636));
                orderStatus = "449700180002";
                pageNo = 1;
                getData();
            }
        });
        // Completed tab.
        tv4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                tv4.setTextColor(getResources().getColor(R.color.color_FF2B1B));
                tv2.setTextColor(getResources().getColor(R.color.color_191636));
                tv3.setTextColor(getResources().getColor(R.color.color_191636));
                tv1.setTextColor(getResources().getColor(R.color.color_191636));
                orderStatus = "449700180004";
                pageNo = 1;
                getData();
            }
        });
    }


    /**
     * Each time the fragment becomes visible, it resets to the all tab and reloads page 1. tv1 is
     * null while the views are not bound, so only the recolouring is skipped then.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        Log.d("hjzdebug", "------>> CustomizeListFragment3: " + isVisibleToUser);
        if (isVisibleToUser) {
            orderStatus = "";
            pageNo = 1;
            if (tv1 != null) {
                tv1.setTextColor(getResources().getColor(R.color.color_FF2B1B));
                tv2.setTextColor(getResources().getColor(R.color.color_191636));
                tv3.setTextColor(getResources().getColor(R.color.color_191636));
                tv4.setTextColor(getResources().getColor(R.color.color_191636));
            }
            getData();

        }
    }

    /**
     * The counts are refreshed on every resume, whichever tab is selected.
     */
    @Override
    public void onResume() {
        super.onResume();
        getNumber();
    }
    //获取各项订单数目
    private void getNumber(){
        // Sends only userCode and the fixed business type. The parameters are encoded by AppHelper
        // and sent with the device and app header values.
        APIService api = new APIFactory2().create(APIService.class);
        HashMap<String, String> param = new HashMap<>();
        param.put("userCode",userCode);
        param.put("businessType","44970025");
        api.hjzselectOrderNum(AppHelper.enCodeParamForRetrofit(param), App.deviceId, AppHelper.getVersionName(), App.phoneType, App.requestType, App.userCode).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<RBResponse>() {
                    @Override
                    public void call(RBResponse rbResponse) {
                        // The reply is decrypted and logged before the code is checked, so the log
                        // also runs for non-success replies.
                        String s = AESUtils.desAESCode(rbResponse.data);
                        Log.d("landlordlist-->", s);
                        if (rbResponse.code == Constants.SUCCESS) {
                            HjzNumberBean bean = new Gson().fromJson(s, HjzNumberBean.class);
                            if (bean != null) {
                                // For example, a waitPayNum of 3 shows the badge with the text
                                // "3", while 0 hides it.
                                if (bean.result.waitPayNum == 0) {
                                    msg_number1.setVisibility(View.GONE);
                                } else {
                                    msg_number1.setVisibility(View.VISIBLE);
                                    msg_number1.setText(bean.result.waitPayNum + "");
                                }
                                if (bean.result.evaluatedNum == 0) {
                                    msg_number2.setVisibility(View.GONE);
                                } else {
                                    msg_number2.setVisibility(View.VISIBLE);
                                    msg_number2.setText(bean.result.evaluatedNum + "");
                                }
                            }
                        }
                    }

                }, new Action1<Throwable>() {
                    // On a request error, only dismiss runs and both badges keep their previous
                    // state.
                    @Override
                    public void call(Throwable throwable) {
                        dismiss();
                    }
                });
    }


    /**
     * Reads userCode, pageSize, pageNo and orderStatus when it is called, so callers must set
     * pageNo and the filter beforehand.
     */
    private void getData(){
        APIService api = new APIFactory2().create(APIService.class);
        HashMap<String, String> param = new HashMap<>();
        param.put("userCode",userCode);//用户编码
        param.put("pageSize",pageSize + "" );
        param.put("pageNo",pageNo + "");
        param.put("orderStatus",orderStatus);
        param.put("businessType","44970025");
        // The request runs on the io scheduler and is observed on the main thread, so both
        // callbacks can update views directly.
        api.hjzgetOrderList(AppHelper.enCodeParamForRetrofit(param), App.deviceId, AppHelper.getVersionName(), App.phoneType, App.requestType, App.userCode).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<RBResponse>() {
                    @Override
                    public void call(RBResponse rbResponse) {
                        // The refresh and load-more spinners are stopped before anything else, so
                        // they also stop for non-success codes and null lists.
                        setRefresh(false);
                        setLoadingMore(false);
                        String s = AESUtils.desAESCode(rbResponse.data);
                        Log.d("landlordlist-->", s);
                        if (rbResponse.code == Constants.SUCCESS) {
                            bean = new Gson().fromJson(s, HjzCustomizeListBean.class);
                            if (bean.list != null) {
                                // Page 1 replaces the adapter contents, and later pages append.
                                // The adapter also receives the current filter. It keeps page 1's
                                // list and appends into it, so the field holds every row loaded so
                                // far. The item click handler indexes into this field.
                                if (pageNo == 1) {
                                    list = bean.list;
                                    adapter.setData(list,orderStatus);
                                } else {
                                    adapter.addData(bean.list,orderStatus);
                                }
                                // With a pageSize of 10, a reply of 7 rows turns load-more off.
                                // Exactly 10 rows keeps it on, so after a last full page one more
                                // request is made.
                                if (bean.list.size() < pageSize) {
                                    setLoadEnable(false);
                                } else {
                                    setLoadEnable(true);
                                }
                            }
                        } else if (pageNo > 1) {
                            // A non-success code on a load-more page undoes the increment from
                            // loadMore, so the next attempt asks for the same page. On page 1
                            // nothing changes.
                            pageNo--;
                        }

                    }

                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        // A request error gets the same spinner stop and page rollback, then
                        // passes the recycler view and the error to loadError.
                        dismiss();
                        setRefresh(false);
                        setLoadingMore(false);
                        if (pageNo > 1) {
                            pageNo--;
                        }
                        loadError(recyclerView,throwable);
                    }
                });
    }

    //打开发送成功页
    private void showDialog() {
        // Starts HjzSendSuccessfullyActivity with no extras.
        Intent intent = new Intent(getContext(), HjzSendSuccessfullyActivity.class);
        startActivity(intent);
    }

    /**
     * Pull-to-refresh keeps the current tab's filter and reloads from page 1.
     */
    @Override
    public void requestDataRefresh() {
        pageNo = 1;
        getData();
    }

    /**
     * For example, after page 2 has loaded, this sets pageNo to 3. If that request fails,
     * getData's callbacks set it back to 2, so pageNo stays at the last page that loaded.
     */
    @Override
    public void loadMore() {
        pageNo++;
        getData();
    }
}
