/*
 * Shows the signed-in user's purchased release packages and lets them buy more. getData fetches a
 * paged list from userBuyList, and pageNo and pageSize are shared by refresh, load-more and the
 * error rollback. The pay button runs getdata (lower-case d), which fetches a price list and opens
 * showPayDialog; the dialog's selection sets businessType for getOrder. getOrder creates the order
 * and opens ModeOfPaymentActivity with its price and code. Each response's data passes through
 * AESUtils.desAESCode before Gson parses it, and only Constants.SUCCESS counts as success.
 */
package com.obtatix.zhuangjia.ui.fragment;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.google.gson.Gson;
import com.obtatix.zhuangjia.App;
import com.obtatix.zhuangjia.Constants;
import com.obtatix.zhuangjia.R;
import com.obtatix.zhuangjia.javabean.ImmediatelyTopBena;
import com.obtatix.zhuangjia.javabean.MyWantTobeHotCreateOrder;
import com.obtatix.zhuangjia.javabean.OrderDetailEntity;
import com.obtatix.zhuangjia.javabean.RBResponse;
import com.obtatix.zhuangjia.javabean.UserBuyListBean;
import com.obtatix.zhuangjia.network.APIFactory;
import com.obtatix.zhuangjia.network.APIService;
import com.obtatix.zhuangjia.ui.activity.ModeOfPaymentActivity;
import com.obtatix.zhuangjia.ui.activity.start.LoginActivity;
import com.obtatix.zhuangjia.ui.adapter.BuyBagAdapter;
import com.obtatix.zhuangjia.ui.adapter.ReleaseAdapter;
import com.obtatix.zhuangjia.ui.base.SwipeRefreshBaseFragment;
import com.obtatix.zhuangjia.utils.AESUtils;
import com.obtatix.zhuangjia.utils.AppHelper;
import com.obtatix.zhuangjia.utils.LogUtils;
import com.obtatix.zhuangjia.utils.SPUitl;
import com.obtatix.zhuangjia.utils.ToastUtil;
import com.obtatix.zhuangjia.widget.EmptyRecyclerView;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

/**
 * 我的发布
 */
public class ReleaseFragment extends SwipeRefreshBaseFragment {

    @Bind(R.id.empty_ly)
    LinearLayout empty_ly;
    @Bind(R.id.pay_btn)
    Button pay_btn;
    @Bind(R.id.lv_ly)
    LinearLayout lv_ly;
    @Bind(R.id.tv_number)
    TextView tv_number;
    @Bind(R.id.empty_rv)
    EmptyRecyclerView empty_rv;
    private ReleaseAdapter releaseAdapter;
    private BuyBagAdapter buyBagAdapter;
    /**
     * Empty when nobody is logged in; getdata and getData still send it then, while getOrder
     * redirects to login instead.
     */
    private String userCode = "";
    /**
     * Holds the latest price list from getdata; showPayDialog works on the list passed to it.
     */
    private List<ImmediatelyTopBena.ObjDTO.PriceListDTO> listData = new ArrayList<>();
    private int pageNo = 1;// 模拟的第一次访问网络的页数
    private int pageSize = 10;// 每页显示10条Item

    @Override
    public int getLayoutId() {
        return R.layout.fragment_release;
    }

    @Override
    public void createView(ViewGroup container, View parentView, Bundle savedInstanceState) {

        // Read only here, so a later login does not change userCode until createView runs again.
        if (SPUitl.getLocalUser() == null) {
            userCode = "";
        } else {
            userCode = SPUitl.getLocalUser().getUser().getUserCode();
        }

        pay_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // getdata and getData differ only in case: this one loads prices for the pay
                // dialog, not the purchase list.
                getdata();

            }
        });

        // mData is already an empty list here because field initializers run at construction;
        // getData later hands the adapter a replacement list through setData.
        releaseAdapter = new ReleaseAdapter(getActivity(), mData);
        empty_rv.addOnScrollListener(onRcvScrollListener);
        empty_rv.setLayoutManager(new LinearLayoutManager(getActivity()));
        empty_rv.setAdapter(releaseAdapter);
        getData();

    }

    /**
     * Requests prices from getPriceByUserCode with type "19". On success it replaces listData and
     * opens the dialog with it; no progress indicator is shown for this call.
     */
    private void getdata() {
        HashMap<String, String> param = new HashMap();
        param.put("userCode", userCode);
        param.put("type", "19");

        APIFactory create = new APIFactory();
        APIService api = create.create(APIService.class);
        addSubscription(api.getPriceByUserCode(AppHelper.enCodeParamForRetrofit(param), App.deviceId, AppHelper.getVersionName(), App.phoneType, userCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<RBResponse>() {
                    @Override
                    public void call(RBResponse rbResponse) {

                        // The data field is decoded before the code is checked, so it is logged
                        // for failure responses too.
                        String s = AESUtils.desAESCode(rbResponse.data);
                        Log.d("select====", s);

                        if (rbResponse.code == Constants.SUCCESS) {

                            ImmediatelyTopBena bean = new Gson().fromJson(s, ImmediatelyTopBena.class);
                            listData = bean.obj.getPriceList();
                            showPayDialog(listData);


                        } else {
                            ToastUtil.show(rbResponse.msg);
                        }
                    }
                }, throwable -> ToastUtil.show("网络异常，请稍后重试")));
    }


    /**
     * Builds a new dialog on each call.
     */
    private void showPayDialog(List<ImmediatelyTopBena.ObjDTO.PriceListDTO> listData) {

        // Inflated with a null parent because the dialog window becomes its parent through
        // setContentView.
        View layout = getActivity().getLayoutInflater().inflate(R.layout.dialog_pay_bag, null);
        final Dialog dialog = new Dialog(getActivity());
        dialog.getWindow()
                .setBackgroundDrawable(new ColorDrawable());

        // requestWindowFeature must come before the dialog is shown and given content, which is
        // why it precedes show and setContentView.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

        if (dialog.isShowing()) {
            dialog.dismiss();
        }

        dialog.show();

        // Content is set after show, and setLayout then stretches the window to full width with a
        // height that fits the content.
        dialog.getWindow().setContentView(layout);
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);

        TextView title_tv = (TextView) layout.findViewById(R.id.title_tv);
        RecyclerView pay_bag_rcy = (RecyclerView) layout.findViewById(R.id.pay_bag_rcy);
        Button my_no = (Button) layout.findViewById(R.id.my_no);
        Button my_yes = (Button) layout.findViewById(R.id.my_yes);

        title_tv.setText("购买发布包");
        buyBagAdapter = new BuyBagAdapter(getActivity(), listData);
        pay_bag_rcy.setLayoutManager(new LinearLayoutManager(getActivity()));
        pay_bag_rcy.setAdapter(buyBagAdapter);
        buyBagAdapter.setOnDeviceItemClickListener(new BuyBagAdapter.OnDeviceItemClickListener() {
            @Override
            public void onClickItem(View v, int position, String result) {

                // Uses the listData parameter, the list the adapter was built with, so position
                // indexes the same entries the user sees.
                businessType = listData.get(position).getCode();

            }
        });
        buyBagAdapter.setData(listData);
        // Preselects index 1, the second entry (the first when the list has only one), both in the
        // adapter and in businessType, so confirming without a tap orders that entry.
        int selected = listData.size() > 1 ? 1 : 0;
        if (selected < listData.size()) {
            buyBagAdapter.setResult(listData.get(selected).getCode());
            businessType = listData.get(selected).getCode();
        }

        my_no.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });

        my_yes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // getOrder only starts an asynchronous request, so the dialog closes at once
                // rather than waiting for the order.
                getOrder();
                dialog.dismiss();


            }
        });
        // Taps outside no longer close the dialog; only the two buttons or the back key do.
        dialog.setCanceledOnTouchOutside(false);

    }

    /**
     * Code of the package to order. It stays empty until showPayDialog preselects an entry or the
     * user taps one, and getOrder sends whatever it holds.
     */
    private String businessType = "";

    /**
     * 下单购买发布包
     */
    private void getOrder() {
        // Re-checked here rather than relying on the userCode field; without a local user the
        // login screen opens and no request is sent.
        if (SPUitl.getLocalUser() == null) {
            startActivity(new Intent(getActivity(), LoginActivity.class));
            return;
        }
        showLoading();
        APIFactory create = new APIFactory();
        APIService api = create.create(APIService.class);
        HashMap<String, String> param = new HashMap();
        param.put("userCode", SPUitl.getLocalUser().getUser().getUserCode());
        param.put("businessType", businessType);
        // This request sends App.userCode, not the userCode field, as its last argument.
        api.createOrder(AppHelper.enCodeParamForRetrofit(param), App.deviceId, AppHelper.getVersionName(), App.phoneType, App.userCode).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<RBResponse>() {
                               @Override
                               public void call(RBResponse rbResponse) {
                                   dismiss();
                                   String s = AESUtils.desAESCode(rbResponse.data);
                                   LogUtils.iFull("查询价格 入参= " + param + "输出==" + s);
                                   if (rbResponse.code == Constants.SUCCESS) {

                                       MyWantTobeHotCreateOrder bean = new Gson().fromJson(s, MyWantTobeHotCreateOrder.class);

                                       // Locale.US fixes the decimal point, so Double.parseDouble
                                       // can read the text back on devices whose locale uses a
                                       // comma. For example, 3.14159 formats as "3.14" and parses
                                       // to 3.14, and 9.5 becomes "9.50" and parses as 9.5.
                                       DecimalFormat df = new DecimalFormat("######0.00", DecimalFormatSymbols.getInstance(Locale.US));
                                       String orderCode = bean.order.orderCode;
                                       OrderDetailEntity.OrderBean ob = new OrderDetailEntity.OrderBean();

                                       ob.setCheckUserName(SPUitl.getLocalUser().getUser().getUserName());
                                       ob.setPayPrice(Double.parseDouble(df.format(bean.order.payPrice)));
                                       ob.setOrderCode(orderCode);
                                       ob.setBusinessPhone(SPUitl.getLocalUser().getUser().getPhone());
                                       ob.setBusinessType(bean.order.businessType);
                                       Intent intent = new Intent(getContext(), ModeOfPaymentActivity.class);
                                       Bundle bundle = new Bundle();
                                       // The price extra carries the unformatted payPrice as a
                                       // string, while model carries the two-decimal value inside
                                       // ob.
                                       intent.putExtra("price", "" + bean.order.payPrice);
                                       intent.putExtra("sourceCode", bean.order.orderCode);
                                       intent.putExtra("model", ob);
                                       // The Bundle is empty and is passed as the start options.
                                       startActivity(intent, bundle);


                                   } else {
                                       ToastUtil.show(rbResponse.msg);
                                   }

                               }
                           }

                        , throwable -> {
                            dismiss();
                            ToastUtil.show("网络异常，请稍后重试");
                        });
    }


    @Override
    public void onResume() {
        super.onResume();

        // Reloads on every return to this fragment, from page 1 so the list is replaced.
        requestDataRefresh();


    }

    /**
     * Backing list of releaseAdapter; it is swapped for a new list object on each page-1 load.
     */
    private List<UserBuyListBean.ResultDTO.ListDTO> mData = new ArrayList<>();

    /**
     * Loads page pageNo of the purchase list with type "1"; the same callback handles first loads,
     * refreshes and load-more.
     */
    private void getData() {
        HashMap<String, String> param = new HashMap();
        param.put("userCode", userCode);
        param.put("type", "1");
        param.put("pageNo", pageNo + "");
        param.put("pageSize", pageSize + "");

        APIFactory create = new APIFactory();
        APIService api = create.create(APIService.class);
        api.userBuyList(AppHelper.enCodeParamForRetrofit(param), App.deviceId, AppHelper.getVersionName(), App.phoneType, userCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<RBResponse>() {
                    @Override
                    public void call(RBResponse rbResponse) {

                        // The refresh and load-more indicators are ended before any outcome
                        // branch, so they stop whether or not the server reports success.
                        dismiss();
                        setRefresh(false);
                        setLoadingMore(false);
                        String s = AESUtils.desAESCode(rbResponse.data);
                        Log.d("userBuyList====", s);
                        if (rbResponse.code == Constants.SUCCESS) {
                            UserBuyListBean bean = new Gson().fromJson(s, UserBuyListBean.class);
                            // Total is compared as the string "0". In that case the list area
                            // hides and the empty layout shows, and mData and the adapter are left
                            // as they were.
                            if ("0".equals(bean.result.getTotal())) {
                                lv_ly.setVisibility(View.GONE);
                                empty_ly.setVisibility(View.VISIBLE);
                            } else {
                                lv_ly.setVisibility(View.VISIBLE);
                                empty_ly.setVisibility(View.GONE);
                                // The summary shows the server's total, consumption and available
                                // counts as sent.
                                tv_number.setText("累计购买" + bean.result.getTotal() + "次累计使用" + bean.result.getConsumption() + "次，剩余" + bean.result.getAvailable() + "次");
                                // Page 1 replaces mData with the server's list object, so later
                                // pages append to that new list; the adapter receives it through
                                // setData below.
                                if (pageNo == 1) {
                                    mData.clear();
                                    mData = bean.result.list;
                                } else {
                                    mData.addAll(bean.result.getList());
                                }

                                // A short page marks the end. With pageSize 10, a page of 7 items
                                // disables load-more, while exactly 10 leaves it on and the next
                                // page may come back empty.
                                if (bean.result.getList().size() < pageSize) {
                                    setLoadEnable(false);
                                } else {
                                    setLoadEnable(true);
                                }
                                releaseAdapter.setData(mData);

                            }

                        } else {
                            // Rolls back the increment made by loadMore so the next attempt asks
                            // for the same page; page 1 is never lowered.
                            if (pageNo > 1) {
                                pageNo--;
                            }
                            ToastUtil.show(rbResponse.msg);
                        }
                    }
                }, throwable -> {
                    dismiss();
                    setLoadingMore(false);
                    // The network-error path rolls back pageNo too, so after a failed move from
                    // page 2 to page 3, pageNo is 2 again.
                    if (pageNo > 1) {
                        pageNo--;
                    }
                    ToastUtil.show("网络异常，请稍后重试");
                });
    }


    @Override
    public void requestDataRefresh() {
        // Page 1 makes getData's success branch replace mData instead of appending to it.
        pageNo = 1;
        getData();
    }


    @Override
    public void loadMore() {
        // Advanced before the request; getData lowers it again if the request fails.
        pageNo++;
        getData();
    }
}
