/*
 * Lists paged entries from userBuyNewList in an EmptyRecyclerView and routes each tap by the
 * entry's isBuy flag. A bought entry goes to getDistributionPhone, which shows the returned middle
 * number in a call dialog. Any other entry goes through getPrice, then showPayDialog, then
 * getOrderr, and ends in ModeOfPaymentActivity. The tapped code is kept in sourceCode between
 * those steps, and pageNo is shared by getData, requestDataRefresh and loadMore. Each request
 * encodes its parameter map with AppHelper, runs on the io scheduler, and passes rbResponse.data
 * through AESUtils.desAESCode on the main thread before parsing it with Gson.
 */
package com.obtatix.zhuangjia.ui.fragment;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Bind;

import com.google.gson.Gson;
import com.obtatix.zhuangjia.App;
import com.obtatix.zhuangjia.Constants;
import com.obtatix.zhuangjia.R;
import com.obtatix.zhuangjia.javabean.DistributionPhoneBean;
import com.obtatix.zhuangjia.javabean.ImmediatelyTopBena;
import com.obtatix.zhuangjia.javabean.MyWantTobeHotCreateOrder;
import com.obtatix.zhuangjia.javabean.OrderDetailEntity;
import com.obtatix.zhuangjia.javabean.RBResponse;
import com.obtatix.zhuangjia.javabean.SuperBean;
import com.obtatix.zhuangjia.javabean.UserBuyListEntity2;
import com.obtatix.zhuangjia.listener.OnDeviceItemClickListener;
import com.obtatix.zhuangjia.network.APIFactory;
import com.obtatix.zhuangjia.network.APIService;
import com.obtatix.zhuangjia.ui.activity.ModeOfPaymentActivity;
import com.obtatix.zhuangjia.ui.activity.start.LoginActivity;
import com.obtatix.zhuangjia.ui.adapter.CallLandLordAdapter;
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
 * 找房东
 */

public class BtnFragment4 extends SwipeRefreshBaseFragment {

    @Bind(R.id.empty_rv4)
    EmptyRecyclerView empty_rv;

    /**
     * Backing list for callLandLordAdapter. The click handler indexes it by adapter position, so
     * it has to match what the adapter shows.
     */
    private List<UserBuyListEntity2.ListDTO> mData=new ArrayList();
    CallLandLordAdapter callLandLordAdapter;
    /**
     * Set once in createView and empty when no local user is stored. getPrice and getData send it
     * as it stands.
     */
    private String userCode="";
    /**
     * Page being requested: requestDataRefresh resets it to 1, loadMore raises it, and getData
     * lowers it again when a later page fails.
     */
    private int pageNo=1;
    private int pageSize=10;
    /**
     * Code of the last tapped entry, which getPrice and getOrderr read later.
     */
    private String sourceCode="";


    /**
     * 获取所有的layoutId
     *
     * @return
     */
    @Override
    public int getLayoutId() {
        return R.layout.fragment_btn4;
    }

    /**
     * 创建view，所有view的findview和初始化都在这里面做
     *
     * @param container
     * @param parentView
     * @param savedInstanceState
     */
    @Override
    public void createView(ViewGroup container, View parentView, Bundle savedInstanceState) {
        // The user is read only here, so a sign-in after this point does not change userCode until
        // createView runs again.
        if (SPUitl.getLocalUser()==null){
            userCode="";
        }else{
            userCode=SPUitl.getLocalUser().getUser().getUserCode();
        }
        callLandLordAdapter=new CallLandLordAdapter(getActivity(),mData,"2");
        empty_rv.setAdapter(callLandLordAdapter);
        empty_rv.addOnScrollListener(onRcvScrollListener);
        empty_rv.setLayoutManager(new LinearLayoutManager(getActivity()));
        // result is whatever code the adapter passes for the tapped row. It is stored in
        // sourceCode before either branch because getPrice and getOrderr read the field rather
        // than a parameter.
        callLandLordAdapter.setOnItemListener(new OnDeviceItemClickListener() {
            @Override
            public void onClickItem(View v, int position, String result) {
                sourceCode=result;
                // isBuy is compared as a string, so only the exact text "true" takes the phone
                // path; null or any other value leads to payment.
                if ("true".equals(mData.get(position).getIsBuy())){
                    getDistributionPhone(result);
                }else{
                    getPrice();
                }
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, including the return from ModeOfPaymentActivity, so bought state
        // in the list is fetched again. It starts again from page 1, so the list is replaced.
        requestDataRefresh();
    }
    /**
     * Asks for the price of sourceCode with a fixed type of "4" and shows it in the pay dialog. A
     * non-success code shows the server message instead.
     */
    private void getPrice(){
        HashMap<String, String> param = new HashMap<String, String>();
        param.put("userCode",userCode);
        param.put("type",  "4");
        param.put("sourceCode",  sourceCode);
        APIService api = new APIFactory().create(APIService.class);
        // The subscription is registered through the base class addSubscription. userCode goes
        // both into the encoded map and in as the last argument.
        addSubscription(api.getPriceByUserCode(AppHelper.enCodeParamForRetrofit(param), App.deviceId, AppHelper.getVersionName(), App.phoneType,userCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<RBResponse>() {
                    @Override
                    public void call(RBResponse rbResponse) {
                        String json = AESUtils.desAESCode(rbResponse.data);
                        Log.d("getPrice====",json);
                        if (rbResponse.code == Constants.SUCCESS) {
                            ImmediatelyTopBena bean=new Gson().fromJson(json, ImmediatelyTopBena.class);
                            // The value from getPrice() becomes text by string concatenation and
                            // is followed by 元.
                            showPayDialog(bean.obj.getPrice()+"元");
                        } else {
                            ToastUtil.show(rbResponse.msg);
                        }
                    }
                }, throwable -> ToastUtil.show("网络异常，请稍后重试")));
    }
    /**
     * 展示支付对话框
     * @param price
     */

    private void showPayDialog(String price){
        // Inflated with a null parent, so the root's own layout params are ignored; the window
        // size is set after show() instead.
        View layout = getActivity().getLayoutInflater().inflate(R.layout.dialog_pay_landlord, null);
        final Dialog dialog = new Dialog((getActivity()));
        // Replaces the window's default dialog background with a plain ColorDrawable.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable());
        // Must come before any content is set, because window features can't be requested after
        // that.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        if(dialog.isShowing()){
            dialog.dismiss();
        }
        dialog.show();
        // Content and size are applied after show(): the width fills the screen and the height
        // wraps the layout.
        dialog.getWindow().setContentView(layout);
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        TextView title_tv=(TextView)layout.findViewById(R.id.title_tv);
        TextView price_tv=(TextView)layout.findViewById(R.id.price_tv);
        Button my_no=(Button) layout.findViewById(R.id.my_no);
        Button my_yes=(Button) layout.findViewById(R.id.my_yes);
        price_tv.setText(price);


        my_no.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        // Confirm starts the order request and closes the dialog at once; the result arrives later
        // in getOrderr's subscriber.
        my_yes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getOrderr();
                dialog.dismiss();
            }
        });
        // A tap outside won't close it, but the back key still can, since the dialog stays
        // cancelable.
        dialog.setCanceledOnTouchOutside(false);
    }
    /**
     * Creates the order for sourceCode and, on 1001, opens ModeOfPaymentActivity. Signed out, it
     * opens the login screen instead.
     */
    private void getOrderr() {
        if (SPUitl.getLocalUser() == null) {
            startActivity(new Intent(getActivity(), LoginActivity.class));
            return;
        }
        // Shown only once the sign-in check has passed. Both the success handler and the error
        // handler close it with dismiss().
        showLoading();
        APIService api = new APIFactory().create(APIService.class);
        final HashMap<String, String> param = new HashMap<String, String>();
        param.put("userCode", SPUitl.getLocalUser().getUser().getUserCode());
        param.put("businessType", "449700210020");
        param.put("sourceCode", sourceCode);
        api.createOrder(AppHelper.enCodeParamForRetrofit(param), App.deviceId, AppHelper.getVersionName(), App.phoneType, App.userCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(rbResponse -> {
                    dismiss();
                    String json = AESUtils.desAESCode(rbResponse.data);
                    LogUtils.iFull("查询价格 入参= " + param + "输出==" + json);
                    if (rbResponse.code == Constants.SUCCESS) {
                        MyWantTobeHotCreateOrder bean=new Gson().fromJson(json, MyWantTobeHotCreateOrder.class);
                        // Locale.US keeps the decimal separator a dot, so Double.parseDouble can
                        // read the formatted text back.
                        DecimalFormat df=new DecimalFormat("######0.00", DecimalFormatSymbols.getInstance(Locale.US));
                        String orderCode=bean.order.orderCode;
                        OrderDetailEntity.OrderBean ob = new OrderDetailEntity.OrderBean();
                        ob.setCheckUserName(SPUitl.getLocalUser().getUser().getUserName());
                        // Rounds to two decimals by way of text: 12.5 formats as "12.50" and
                        // parses back to 12.5.
                        ob.setPayPrice(Double.parseDouble(df.format(bean.order.payPrice)));
                        ob.setOrderCode(orderCode);
                        ob.setBusinessPhone(SPUitl.getLocalUser().getUser().getPhone());
                        ob.setBusinessType(bean.order.businessType);
                        Intent intent = new Intent(getContext(),ModeOfPaymentActivity.class);//跳转支付页面
                        Bundle bundle = new Bundle();
                        // The price and sourceCode extras carry the unrounded payPrice and the new
                        // order code, not the tapped entry's code. The model extra carries the
                        // rounded bean.
                        intent.putExtra("price",bean.order.payPrice+"");
                        intent.putExtra("sourceCode",bean.order.orderCode);
                        intent.putExtra("model",ob);
                        startActivity(intent, bundle);
                    } else {
                        ToastUtil.show(rbResponse.msg);
                    }
                }, throwable -> {
                    dismiss();
                    ToastUtil.show("网络异常，请稍后重试");
                });
    } private void getDistributionPhone(final String uid) {
        String userCode = SPUitl.getLocalUser().getUser().getUserCode();
        APIService api = new APIFactory().create(APIService.class);
        HashMap<String, String> param = new HashMap<String, String>();
        param.put("userCode", userCode);
        param.put("type", "leaseSource");
        param.put("code", uid);
        api.distributionPhone(AppHelper.enCodeParamForRetrofit(param), App.deviceId, AppHelper.getVersionName(), App.phoneType, App.userCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<RBResponse>() {
                    @Override
                    public void call(RBResponse rbResponse) {
                        String json = AESUtils.desAESCode(rbResponse.data);
                        if (rbResponse.code == Constants.SUCCESS) {
                            DistributionPhoneBean bean = new Gson().fromJson(json, DistributionPhoneBean.class);
                            LogUtils.iFull("获取虚拟号码 = "+ json);
                            // There are two levels of result: rbResponse.code covers the request
                            // and bean.result.success covers the number lookup, and each failure
                            // shows its own msg.
                            if ("true".equals(bean.result.success)){
                                String middleNumber=bean.result.middleNumber;
                                DialogUtils.showCallDialogView(getActivity(),
                                        middleNumber, new DialogUtils.OnDialogListener() {
                                            @Override
                                            public void onListener(View v) {
                                                AppHelper.callPhone(middleNumber);
                                            }
                                        });
                            }else{
                                ToastUtil.show(bean.result.msg);
                            }

                        } else {
                            ToastUtil.show(rbResponse.msg);
                        }
                    }
                }, throwable -> {
                    new SuperBean().type=SuperBean.TYPE_HOME_ERROR;
                    ToastUtil.show("网络异常，请稍后重试");
                });
    }
    /**
     * Fetches page pageNo of the "0004" list, pageSize rows at a time, and merges it into mData.
     * Page 1 replaces the list and later pages append to it. For example, 7 rows on page 2 turns
     * load-more off, so page 3 is never requested.
     */
    private void getData(){
        HashMap<String, String> param = new HashMap<String, String>();
        param.put("userCode", userCode);
        param.put("type", "0004");
        param.put("pageNo", pageNo+"");
        param.put("pageSize", pageSize+"");
        APIService api = new APIFactory().create(APIService.class);
        api.userBuyNewList(AppHelper.enCodeParamForRetrofit(param), App.deviceId, AppHelper.getVersionName(), App.phoneType,userCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<RBResponse>() {
                    @Override
                    public void call(RBResponse rbResponse) {
                        // The indicators stop before the code is checked, so they end on success
                        // and on a server-side failure alike.
                        dismiss();
                        setRefresh(false);
                        setLoadingMore(false);
                        String json = AESUtils.desAESCode(rbResponse.data);
                        Log.d("userBuyList4====",json);
                        if (rbResponse.code == Constants.SUCCESS) {
                            UserBuyListEntity2 bean=new Gson().fromJson(json, UserBuyListEntity2.class);
                            if (pageNo==1){
                                // mData then points at the new page's list, and setData below
                                // hands that same list to the adapter, so clicks index the rows on
                                // screen.
                                mData.clear();
                                mData=bean.list;
                            }else{
                                mData.addAll(bean.getList());
                            }
                            // A page of exactly pageSize rows keeps load-more on, even if the next
                            // page then comes back empty.
                            if (bean.getList().size()<pageSize){
                                setLoadEnable(false);
                            }else{
                                setLoadEnable(true);
                            }
                            callLandLordAdapter.setData(mData);
                        } else {
                            // Undoes loadMore's increment so the same page is requested next time;
                            // page 1 stays at 1.
                            if (pageNo>1){
                                pageNo--;
                            }
                            ToastUtil.show(rbResponse.msg);
                        }
                    }
                }, throwable -> {
                    dismiss();
                    setRefresh(false);
                    setLoadingMore(false);
                    // Same rollback for a network error, for example from 3 back to 2.
                    if (pageNo>1){
                        pageNo--;
                    }
                    ToastUtil.show("网络异常，请稍后重试");
                });
    }
    @Override
    public void requestDataRefresh() {
        // Starting again at page 1 makes getData replace the list rather than append to it.
        pageNo=1;
        getData();
    }

    @Override
    public void loadMore() {
        // Incremented before the request; getData lowers it again if the request fails.
        pageNo++;
        getData();
    }
}
