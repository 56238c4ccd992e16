/*
 * Shows the user's direct-connection purchase list with paging, and lets the user buy more
 * packages or get a number to call. getData fetches one page keyed by userCode and pageNo;
 * requestDataRefresh resets pageNo and loadMore advances it before calling getData, and mData
 * collects the pages for DirectConnectionAdapter. Tapping a row either asks for a virtual number
 * at once or first goes through exchange, whose "4001" code opens the price flow. In that flow
 * getPriceByUserCode feeds showPayDialog, and its confirm button calls getOrder with businessType
 * before opening the payment screen. Every request encodes its params through AppHelper and
 * decodes the response data with AESUtils.desAESCode before Gson parsing.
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
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;

import com.google.gson.Gson;
import com.obtatix.zhuangjia.App;
import com.obtatix.zhuangjia.Constants;
import com.obtatix.zhuangjia.R;
import com.obtatix.zhuangjia.javabean.DistributionPhoneBean;
import com.obtatix.zhuangjia.javabean.ExchangeBeaan;
import com.obtatix.zhuangjia.javabean.ImmediatelyTopBena;
import com.obtatix.zhuangjia.javabean.MyWantTobeHotCreateOrder;
import com.obtatix.zhuangjia.javabean.OrderDetailEntity;
import com.obtatix.zhuangjia.javabean.RBResponse;
import com.obtatix.zhuangjia.javabean.SuperBean;
import com.obtatix.zhuangjia.javabean.UserBuyListBean1;
import com.obtatix.zhuangjia.listener.OnItemClickListener;
import com.obtatix.zhuangjia.network.APIFactory;
import com.obtatix.zhuangjia.network.APIService;
import com.obtatix.zhuangjia.ui.activity.ModeOfPaymentActivity;
import com.obtatix.zhuangjia.ui.activity.start.LoginActivity;
import com.obtatix.zhuangjia.ui.adapter.BuyBagAdapter;
import com.obtatix.zhuangjia.ui.adapter.DirectConnectionAdapter;
import com.obtatix.zhuangjia.ui.base.SwipeRefreshBaseFragment;
import com.obtatix.zhuangjia.utils.AESUtils;
import com.obtatix.zhuangjia.utils.AppHelper;
import com.obtatix.zhuangjia.utils.DialogUtils;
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
 * @description: 直连包
 */
public class DirectConnectionFragment extends SwipeRefreshBaseFragment {
    /**
     * Adapter of the price dialog; showPayDialog replaces it with a new one each time it builds a
     * dialog.
     */
    private BuyBagAdapter buyBagAdapter;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_direct_connection;
    }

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
    DirectConnectionAdapter directConnectionAdapter;
    /**
     * Rows shown by directConnectionAdapter: a page-1 response replaces this list with its own
     * list object, and later pages are appended to it.
     */
    private List<UserBuyListBean1.ResultDTO.ListDTO> mData = new ArrayList<>();
    /**
     * Page requested by getData, starting at 1. loadMore raises it, and a failed load of any page
     * above 1 lowers it back.
     */
    private int pageNo = 1;
    /**
     * Rows per page; a response shorter than this turns load-more off.
     */
    private int pageSize = 10;
    /**
     * Set once in createView from the stored user, or empty when there is none; exchange,
     * getPriceByUserCode and getData send it.
     */
    private String userCode = "";
    /**
     * Price options from the latest getPriceByUserCode response.
     */
    private List<ImmediatelyTopBena.ObjDTO.PriceListDTO> listData = new ArrayList<>();
    /**
     * Code of the chosen price option; getOrder reads it when the dialog is confirmed.
     */
    private String businessType = "";
    private String phone = "";

    @Override
    public void createView(ViewGroup container, View parentView, Bundle savedInstanceState) {

        // The stored user is read only here for this field, so a login after the view is created
        // leaves userCode unchanged until the view is created again.
        if (SPUitl.getLocalUser() == null) {
            userCode = "";
        } else {
            userCode = SPUitl.getLocalUser().getUser().getUserCode();
        }
        // The pay button only fetches prices; an order is created only after the user confirms in
        // the dialog.
        pay_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getPriceByUserCode();
            }
        });
        directConnectionAdapter = new DirectConnectionAdapter(getActivity(), mData);
        empty_rv.setAdapter(directConnectionAdapter);
        empty_rv.addOnScrollListener(onRcvScrollListener);
        empty_rv.setLayoutManager(new LinearLayoutManager(getActivity()));
        directConnectionAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onClickItem(View v, int position) {
                // An isBuy of exactly "true" sends the row's phone to getDistributionPhone; any
                // other value, including null, goes through exchange with the row's uid.
                String uid = mData.get(position).getUid();
                phone = mData.get(position).getPhone();
                if ("true".equals(mData.get(position).getIsBuy())) {
                    getDistributionPhone(mData.get(position).getPhone());
                } else {
                    exchange(uid);
                }


            }
        });
        // First load, with pageNo still at 1.
        getData();
    }

    /**
     * Asks the server to exchange the row identified by uid (type "3") for the current userCode,
     * and on success continues to the number lookup.
     */
    private void exchange(String uid) {

        HashMap<String, String> param = new HashMap<>();
        param.put("userCode", userCode);
        param.put("type", "3");
        param.put("sourceFindUid", uid);
        APIService api = new APIFactory().create(APIService.class);
        // Besides the encoded params, each call passes the device id, version name, phone type and
        // a user code as separate arguments.
        api.exchange(AppHelper.enCodeParamForRetrofit(param), App.deviceId, AppHelper.getVersionName(), App.phoneType, userCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<RBResponse>() {
                    @Override
                    public void call(RBResponse rbResponse) {
                        // The data is decoded and logged before the code is checked, so failed
                        // responses are decoded too.
                        String s = AESUtils.desAESCode(rbResponse.data);
                        Log.d("select====", s);
                        // Only a success code parses the body; ExchangeBeaan then carries its own
                        // result flag, code and message.
                        if (rbResponse.code == Constants.SUCCESS) {
                            ExchangeBeaan bean = new Gson().fromJson(s, ExchangeBeaan.class);
                            // A result of "true" continues with the phone the exchange returned.
                            // In any other case the message is toasted, and a code of "4001" also
                            // opens the price dialog.
                            if ("true".equals(bean.getResult())) {
                                getDistributionPhone(bean.getPhone());
                            } else {
                                if ("4001".equals(bean.getCode())) {
                                    getPriceByUserCode();
                                }
                                Toast.makeText(getActivity(), bean.getMsg(), Toast.LENGTH_LONG)
                                        .show();
                            }
                        } else {
                            Toast.makeText(getActivity(), rbResponse.msg, Toast.LENGTH_LONG)
                                    .show();
                        }
                    }
                }, throwable -> ToastUtil.show("网络异常，请稍后重试"));
    }


    /***
     * @description: 获取当前用户价格
     */
    private void getPriceByUserCode() {
        // Requests the price options for the current user with type "20".
        HashMap<String, String> param = new HashMap<>();
        param.put("userCode", userCode);
        param.put("type", "20");
        APIService api = new APIFactory().create(APIService.class);
        // Unlike the other requests in this class, this subscription is passed to addSubscription.
        addSubscription(api.getPriceByUserCode(AppHelper.enCodeParamForRetrofit(param), App.deviceId, AppHelper.getVersionName(), App.phoneType, userCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<RBResponse>() {
                    @Override
                    public void call(RBResponse rbResponse) {

                        String s = AESUtils.desAESCode(rbResponse.data);
                        Log.d("select====", s);
                        if (rbResponse.code == Constants.SUCCESS) {
                            ImmediatelyTopBena bean = new Gson().fromJson(s, ImmediatelyTopBena.class);
                            // The whole price list is kept in listData and passed straight to the
                            // dialog.
                            listData = bean.obj.getPriceList();
                            showPayDialog(listData);
                        } else {
                            ToastUtil.show(rbResponse.msg);
                        }
                    }
                }, throwable -> ToastUtil.show("网络异常，请稍后重试")));
    }

    /***
     * @description: 查询直连包价格弹窗
     */

    private void showPayDialog(List<ImmediatelyTopBena.ObjDTO.PriceListDTO> listData) {


        // Inflated with a null parent, so the window size is set explicitly after the dialog is
        // shown.
        final View layout = getActivity().getLayoutInflater().inflate(R.layout.dialog_pay_bag, null);
        final Dialog dialog = new Dialog(getActivity());
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable());
        // Feature 1 is Window.FEATURE_NO_TITLE. It has to be requested before show and
        // setContentView, which is why it comes first; the ColorDrawable above, with no color
        // given, makes the window background transparent.
        dialog.requestWindowFeature(1);
        if (dialog.isShowing()) {
            dialog.dismiss();
        }
        dialog.show();
        dialog.getWindow().setContentView(layout);
        // -1 and -2 are MATCH_PARENT and WRAP_CONTENT, so the dialog spans the screen width and is
        // as tall as its content.
        dialog.getWindow().setLayout(-1, -2);

        TextView title_tv = layout.findViewById(R.id.title_tv);
        RecyclerView pay_bag_rcy = layout.findViewById(R.id.pay_bag_rcy);
        Button my_no = layout.findViewById(R.id.my_no);
        Button my_yes = layout.findViewById(R.id.my_yes);
        title_tv.setText("购买直连包");
        buyBagAdapter = new BuyBagAdapter(getActivity(), listData);
        pay_bag_rcy.setLayoutManager(new LinearLayoutManager(getActivity()));
        pay_bag_rcy.setAdapter(buyBagAdapter);
        // Tapping a row overwrites businessType with that row's code; the callback's result
        // argument is not used.
        buyBagAdapter.setOnDeviceItemClickListener(new BuyBagAdapter.OnDeviceItemClickListener() {
            @Override
            public void onClickItem(View v, int position, String result) {
                businessType = listData.get(position).getCode();

            }
        });
        buyBagAdapter.setData(listData);
        // Preselects the second price entry (the first when the list has only one) and sets
        // businessType to match, so confirming without tapping orders that entry.
        int selected = listData.size() > 1 ? 1 : 0;
        // With an empty list this guard skips preselection, and businessType keeps whatever value
        // it held before.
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
                // getOrder runs before dismiss and reads businessType as it stands at the moment
                // of the tap.
                getOrder();
                dialog.dismiss();
            }
        });
        // Only outside touches are blocked; the back key and my_no still close the dialog.
        dialog.setCanceledOnTouchOutside(false);
    }

    private void getOrder() {
        // Without a stored user this opens login instead of ordering, and no loading indicator is
        // shown.
        if (SPUitl.getLocalUser() == null) {
            startActivity(new Intent(getActivity(), LoginActivity.class));
            return;
        }
        // showLoading is matched by dismiss in both the success and error callbacks.
        showLoading();
        APIService api = new APIFactory().create(APIService.class);
        HashMap<String, String> param = new HashMap<>();
        param.put("userCode", SPUitl.getLocalUser().getUser().getUserCode());
        param.put("businessType", businessType);
        // The body uses the stored user's code, while the separate user-code argument here comes
        // from App.userCode.
        api.createOrder(AppHelper.enCodeParamForRetrofit(param), App.deviceId, AppHelper.getVersionName(), App.phoneType, App.userCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(rbResponse -> {
                    dismiss();
                    String s = AESUtils.desAESCode(rbResponse.data);
                    LogUtils.iFull("查询价格 入参= " + param + "输出==" + s);
                    if (rbResponse.code == Constants.SUCCESS) {
                        MyWantTobeHotCreateOrder bean = new Gson().fromJson(s, MyWantTobeHotCreateOrder.class);
                        // Locale.US keeps the decimal separator a dot, so Double.parseDouble can
                        // read the formatted text back, rounded to two decimals; for example 9.999
                        // formats as "10.00" and parses as 10.0.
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
                        // The payment screen gets the unrounded price as text, the order code as
                        // sourceCode, and the rounded OrderBean as model.
                        intent.putExtra("price", bean.order.payPrice + "");
                        intent.putExtra("sourceCode", bean.order.orderCode);
                        intent.putExtra("model", ob);
                        // The empty Bundle is passed as the start options.
                        startActivity(intent, bundle);
                    } else {
                        ToastUtil.show(rbResponse.msg);
                    }
                }, throwable -> {
                    dismiss();
                    ToastUtil.show("网络异常，请稍后重试");
                });
    }


    /***
     * @description: 获取虚拟号
     */
    private void getDistributionPhone(String uid) {

        // Reads the stored user again here instead of using the userCode field. The argument is
        // sent as code, with type "phone".
        String userCode = SPUitl.getLocalUser().getUser().getUserCode();
        APIService api = new APIFactory().create(APIService.class);
        HashMap<String, String> param = new HashMap<>();
        param.put("userCode", userCode);
        param.put("type", "phone");
        param.put("code", uid);
        api.distributionPhone(AppHelper.enCodeParamForRetrofit(param),
                App.deviceId, AppHelper.getVersionName(), App.phoneType, App.userCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        (rbResponse) -> {
                            // The data is decoded before the code is checked, but it is parsed
                            // only on success.
                            String s = AESUtils.desAESCode(rbResponse.data);
                            // A code other than 1001 shows the server message.
                            if (rbResponse.code == Constants.SUCCESS) {
                                DistributionPhoneBean bean = new Gson().fromJson(s, DistributionPhoneBean.class);
                                LogUtils.iFull("获取虚拟号码 = " + s);
                                // success is compared as text; only "true" shows the call dialog
                                // for middleNumber, and confirming that dialog dials the number
                                // through AppHelper.callPhone.
                                if ("true".equals(bean.result.success)){
                                    String middleNumber = bean.result.middleNumber;
                                    DialogUtils.showCallDialogView(getActivity(), middleNumber, new DialogUtils.OnDialogListener() {
                                        @Override
                                        public void onListener(View v) {
                                            AppHelper.callPhone(middleNumber);
                                        }
                                    });

                                }else {
                                    ToastUtil.show(bean.result.msg);
                                }

                            } else {
                                ToastUtil.show(rbResponse.msg);
                            }
                        }, throwable -> {
                            new SuperBean().type = SuperBean.TYPE_HOME_ERROR;
                            ToastUtil.show("网络异常，请稍后重试");
                        });
    }


    @Override
    public void onResume() {
        super.onResume();

        // Reloads the list each time the fragment resumes, from page 1 so the list is replaced.
        requestDataRefresh();
    }

    /**
     * Loads page pageNo of the user's type "3" purchases; callers set pageNo before calling.
     */
    private void getData() {
        HashMap<String, String> param = new HashMap<>();
        param.put("userCode", userCode);
        param.put("type", "3");
        param.put("pageNo", pageNo + "");
        param.put("pageSize", pageSize + "");
        APIService api = new APIFactory().create(APIService.class);
        api.userBuyList(AppHelper.enCodeParamForRetrofit(param), App.deviceId, AppHelper.getVersionName(), App.phoneType, userCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<RBResponse>() {
                    @Override
                    public void call(RBResponse rbResponse) {
                        // Stops the loading, refresh and load-more indicators whatever the
                        // outcome.
                        dismiss();
                        setRefresh(false);
                        setLoadingMore(false);
                        String s = AESUtils.desAESCode(rbResponse.data);
                        Log.d("userBuyList====", s);
                        if (rbResponse.code == Constants.SUCCESS) {
                            UserBuyListBean1 bean = new Gson().fromJson(s, UserBuyListBean1.class);
                            // total is compared as text, so only the exact string "0" switches to
                            // the empty layout; that branch leaves mData and the adapter as they
                            // were.
                            if ("0".equals(bean.result.getTotal())) {
                                lv_ly.setVisibility(View.GONE);
                                empty_ly.setVisibility(View.VISIBLE);
                            } else {
                                lv_ly.setVisibility(View.VISIBLE);
                                empty_ly.setVisibility(View.GONE);

                                // Summary built from total, consumption and available, which are
                                // shown as the server sent them.
                                tv_number.setText("累计购买" + bean.result.getTotal() + "次累计使用" + bean.result.getConsumption() +
                                        "次，剩余" + bean.result.getAvailable() + "次");


                                // Page 1 clears the old rows and then takes the response list
                                // itself as mData; later pages are added to the end.
                                if (pageNo == 1) {
                                    mData.clear();
                                    mData = bean.result.list;
                                } else {
                                    mData.addAll(bean.result.getList());
                                }
                                // With pageSize 10, a page of 7 rows turns load-more off and a
                                // full page of 10 keeps it on, so when the total is an exact
                                // multiple of 10 the last request returns no rows.
                                if (bean.result.getList().size() < pageSize) {
                                    setLoadEnable(false);

                                } else {
                                    setLoadEnable(true);

                                }
                                // The adapter gets the current mData, which after a page-1 load is
                                // the response's list rather than the list the adapter was built
                                // with.
                                directConnectionAdapter.setData(mData);
                            }
                        } else {
                            // Undoes loadMore's increment so the next loadMore asks for the same
                            // page again; page 1 is never lowered.
                            if (pageNo > 1) {
                                pageNo--;
                            }
                            ToastUtil.show(rbResponse.msg);
                        }
                    }
                }, throwable -> {
                    dismiss();
                    setRefresh(false);
                    setLoadingMore(false);
                    if (pageNo > 1) {
                        pageNo--;
                    }
                    ToastUtil.show("网络异常，请稍后重试");
                });
    }


    @Override
    public void requestDataRefresh() {
        // Resetting to page 1 makes getData replace the rows instead of appending.
        pageNo = 1;
        getData();

    }

    @Override
    public void loadMore() {
        // The next page's items are appended to mData when they arrive; getData lowers pageNo
        // again if the request fails.
        pageNo++;

        getData();

    }
}
