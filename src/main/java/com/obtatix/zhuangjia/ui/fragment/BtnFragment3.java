/*
 * Shows a paged list of rows with swipe-to-refresh. Tapping a row either fetches a calling number
 * for it or tries to exchange for it, and the exchange can fall back to a pay dialog that creates
 * an order. getData drives the list: requestDataRefresh and loadMore set pageNo and then call it,
 * and its callback either replaces or appends mData and turns loading more on or off. A tap goes
 * to getDistributionPhone or exchange. Exchange may lead to getPriceByUserCode, then
 * showPayDialog, whose confirm button calls getOrder with the businessType chosen in the dialog.
 * Each request runs on an io thread and is handled on the main thread, where the response data
 * goes through AESUtils.desAESCode and, on success, is parsed with Gson.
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
import com.obtatix.zhuangjia.javabean.UserBuyListEntity1;
import com.obtatix.zhuangjia.listener.OnItemClickListener;
import com.obtatix.zhuangjia.network.APIFactory;
import com.obtatix.zhuangjia.network.APIService;
import com.obtatix.zhuangjia.ui.activity.ModeOfPaymentActivity;
import com.obtatix.zhuangjia.ui.activity.start.LoginActivity;
import com.obtatix.zhuangjia.ui.adapter.BuyBagAdapter;
import com.obtatix.zhuangjia.ui.adapter.MyShareAdapter;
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

public class BtnFragment3 extends SwipeRefreshBaseFragment {
    @Bind(R.id.empty_rv3)
    EmptyRecyclerView empty_rv;
    /**
     * Rows shown by myShareAdapter. Item clicks index into it by adapter position, and getData
     * replaces it on page 1 and appends to it on later pages.
     */
    private List<UserBuyListEntity1.ListDTO> mData = new ArrayList<>();
    /**
     * Set only in createView, and empty when no local user is stored then. It is sent as userCode
     * by getData, exchange and getPriceByUserCode.
     */
    private String userCode = "";
    /**
     * Page requested by getData, starting at 1. requestDataRefresh resets it and loadMore raises
     * it.
     */
    private int pageNo = 1;
    /**
     * Rows per page. A response page with fewer rows than this turns loading more off.
     */
    private int pageSize = 10;
    MyShareAdapter myShareAdapter;
    /**
     * Price options from getPriceByUserCode, shown in the pay dialog.
     */
    private List<ImmediatelyTopBena.ObjDTO.PriceListDTO> listData = new ArrayList<>();
    private BuyBagAdapter buyBagAdapter;
    /**
     * Code of the price option chosen in the pay dialog, sent by getOrder. It stays empty until a
     * dialog has shown a non-empty list or an option has been tapped.
     */
    private String businessType = "";
    /**
     * Phone of the most recently tapped row.
     */
    private String phone = "";

    @Override
    public int getLayoutId() {
        return R.layout.fragment_btn3;
    }

    @Override
    public void createView(ViewGroup container, View parentView, Bundle savedInstanceState) {
        // The local user is read once here, so the field keeps the value from view creation.
        if (SPUitl.getLocalUser() == null) {
            userCode = "";
        } else {
            userCode = SPUitl.getLocalUser().getUser().getUserCode();
        }
        myShareAdapter = new MyShareAdapter(getActivity(), mData, "3");
        empty_rv.setAdapter(myShareAdapter);
        empty_rv.addOnScrollListener(onRcvScrollListener);
        empty_rv.setLayoutManager(new LinearLayoutManager(getActivity()));
        myShareAdapter.setOnItemClickListener(new OnItemClickListener() {

            @Override
            public void onClickItem(View v, int position) {
                // The row's isBuy string picks the path. Exactly "true" fetches a calling number
                // for the row's phone. Any other value, including null, goes to exchange with the
                // row's uid.
                String uid = mData.get(position).getUid();
                phone = mData.get(position).getPhone();
                if ("true".equals(mData.get(position).getIsBuy())) {
                    getDistributionPhone(phone);
                }else {
                    exchange(uid);
                }

            }
        });
        getData();
    }

    /**
     * Asks to exchange for the row's uid with type "3". Errors from the request, and exceptions
     * thrown while handling the response, end in the generic network toast.
     */
    private void exchange(String uid) {
        HashMap<String, String> param = new HashMap<>();
        param.put("userCode", userCode);
        param.put("type", "3");
        param.put("sourceFindUid", uid);
        APIService api = new APIFactory().create(APIService.class);
        api.exchange(
                AppHelper.enCodeParamForRetrofit(param),
                App.deviceId, AppHelper.getVersionName(),
                App.phoneType, userCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<RBResponse>() {
                    @Override
                    public void call(RBResponse rbResponse) {
                        // The data is decoded and logged before the code check, so a failure
                        // response is decoded too.
                        String s = AESUtils.desAESCode(rbResponse.data);
                        Log.d("select====", s);
                        if (rbResponse.code == Constants.SUCCESS) {
                            //成功
                            ExchangeBeaan bean = new Gson().fromJson(s, ExchangeBeaan.class);
                            // A result of "true" goes straight to fetching the calling number for
                            // the returned phone. Otherwise the message is toasted, and a code of
                            // "4001" also loads the price options so the user can buy through the
                            // pay dialog.
                            if ("true".equals(bean.getResult())) {
                                getDistributionPhone(bean.getPhone());
                            }else {
                                if ("4001".equals(bean.getCode())) {
                                    getPriceByUserCode();
                                }
                                Toast.makeText(getActivity(),bean.getMsg(), Toast.LENGTH_LONG).show();
                            }

                        }else {
                            Toast.makeText(getActivity(),rbResponse.msg,Toast.LENGTH_LONG).show();
                        }
                    }
                }, throwable -> ToastUtil.show("网络异常，请稍后重试"));
    }


    /**
     * Requests price options of type "20" and opens the pay dialog with them. Unlike the other
     * requests here, the subscription is passed to addSubscription.
     */
    private void getPriceByUserCode() {
        HashMap<String, String> param = new HashMap<>();
        param.put("userCode", userCode);
        param.put("type", "20");
        APIService api = new APIFactory().create(APIService.class);
        addSubscription(api.getPriceByUserCode(
                AppHelper.enCodeParamForRetrofit(param),
                App.deviceId, AppHelper.getVersionName(),
                App.phoneType, userCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<RBResponse>() {
                    @Override
                    public void call(RBResponse rbResponse) {
                        String s = AESUtils.desAESCode(rbResponse.data);
                        Log.d("select====", s);
                        if (rbResponse.code == Constants.SUCCESS) {
                            //成功
                            ImmediatelyTopBena bean = new Gson().fromJson(s, ImmediatelyTopBena.class);
                            // The field keeps the list, and the dialog receives the same list as
                            // its parameter.
                            listData = bean.obj.getPriceList();
                            showPayDialog(listData);
                        } else {
                            ToastUtil.show(rbResponse.msg);
                        }
                    }
                }, throwable -> ToastUtil.show("网络异常，请稍后重试")));
    }
    /**
     * Shows a dialog listing the price options with one preselected. The confirm button creates
     * the order for businessType and closes the dialog, and the cancel button only closes it.
     */
    private void showPayDialog(List<ImmediatelyTopBena.ObjDTO.PriceListDTO> listData) {
        View layout = getActivity().getLayoutInflater().inflate(R.layout.dialog_pay_bag, null);
        Dialog dialog = new Dialog(getActivity());
        // An empty ColorDrawable replaces the default window background.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable());
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

        if (dialog.isShowing()) dialog.dismiss();
        dialog.show();
        dialog.getWindow().setContentView(layout);
        // -1 and -2 are MATCH_PARENT width and WRAP_CONTENT height. They are applied to the window
        // after show() and setContentView.
        dialog.getWindow().setLayout(-1, -2);

        TextView title_tv = (TextView) layout.findViewById(R.id.title_tv);
        RecyclerView pay_bag_rcy = (RecyclerView) layout.findViewById(R.id.pay_bag_rcy);
        Button my_no = (Button) layout.findViewById(R.id.my_no);
        Button my_yes = (Button) layout.findViewById(R.id.my_yes);

        title_tv.setText("购买直连包");
        buyBagAdapter = new BuyBagAdapter(getActivity(),listData);
        pay_bag_rcy.setLayoutManager(new LinearLayoutManager(getActivity()));
        pay_bag_rcy.setAdapter(buyBagAdapter);
        buyBagAdapter.setOnDeviceItemClickListener(new BuyBagAdapter.OnDeviceItemClickListener() {
            @Override
            public void onClickItem(View v, int position, String result) {
                // Tapping an option only records its code here. The order is placed by the confirm
                // button.
                businessType = listData.get(position).getCode();
            }
        });
        buyBagAdapter.setData(listData);
        // The second entry (index 1) is preselected, or the first when the price list has only one
        // entry. An empty list preselects nothing.
        int selected = listData.size() > 1 ? 1 : 0;
        if (selected < listData.size()) {
            buyBagAdapter.setResult(listData.get(selected).getCode());
            businessType = listData.get(selected).getCode();
        }

        my_no.setOnClickListener(view -> {
            dialog.dismiss();
        });
        // getOrder only starts an asynchronous request, so the dialog closes right away while the
        // request runs.
        my_yes.setOnClickListener(v -> {
            getOrder();
            dialog.dismiss();
        });
        // Touches outside the dialog do not close it, but the back key still can.
        dialog.setCanceledOnTouchOutside(false);
    }

    /**
     * Creates an order for businessType and, on success, opens ModeOfPaymentActivity with the
     * price, order code and an OrderBean. Without a stored user it opens LoginActivity instead and
     * sends nothing.
     */
    private void getOrder() {
        if (SPUitl.getLocalUser() == null) {
            startActivity(new Intent(getActivity(), LoginActivity.class));
            return;
        }
        // showLoading is matched by dismiss in both the success and the error callbacks.
        showLoading();
        APIService api = new APIFactory().create(APIService.class);
        HashMap<String, String> param = new HashMap<>();
        param.put("userCode", SPUitl.getLocalUser().getUser().getUserCode());
        param.put("businessType", businessType);
        api.createOrder(AppHelper.enCodeParamForRetrofit(param),
                App.deviceId, AppHelper.getVersionName(),
                App.phoneType, App.userCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<RBResponse>() {
                    @Override
                    public void call(RBResponse rbResponse) {
                        dismiss();
                        String s = AESUtils.desAESCode(rbResponse.data);
                        LogUtils.iFull("查询价格 入参= " + param + "输出==" + s);
                        if (rbResponse.code == Constants.SUCCESS) {
                            MyWantTobeHotCreateOrder bean = new Gson().fromJson(s, MyWantTobeHotCreateOrder.class);

                            // Locale.US fixes the decimal separator to '.', so Double.parseDouble
                            // can read the formatted text back. For example, a payPrice of 12.3456
                            // becomes "12.35" and then 12.35. The pattern always gives two
                            // decimals.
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
                            // The price extra is the unrounded payPrice as text, while the
                            // OrderBean carries the rounded value.
                            intent.putExtra("price",bean.order.payPrice+"");
                            intent.putExtra("sourceCode",bean.order.orderCode);
                            intent.putExtra("model", ob);
                            // The empty Bundle is passed as the start options.
                            startActivity(intent, bundle);
                        } else {
                            ToastUtil.show(rbResponse.msg);
                        }
                    }
                }, throwable -> {
                    dismiss();
                    ToastUtil.show("网络异常，请稍后重试");
                });

    }

    /**
     * Callers pass a row's phone or the phone returned by exchange as uid. It is sent as "code"
     * with type "phone".
     */
    private void getDistributionPhone(String uid) {
        // A stored user is required here, because the local user is read without a null check.
        // This local userCode shadows the field.
        String userCode = SPUitl.getLocalUser().getUser().getUserCode();
        APIService api = new APIFactory().create(APIService.class);
        HashMap<String, String> param = new HashMap<>();
        param.put("userCode", userCode);
        param.put("type", "phone");
        param.put("code", uid);
        api.distributionPhone(AppHelper.enCodeParamForRetrofit(param), App.deviceId, AppHelper.getVersionName(), App.phoneType,App.userCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<RBResponse>() {
                               @Override
                               public void call(RBResponse rbResponse) {
                                   String s = AESUtils.desAESCode(rbResponse.data);
                                   if (rbResponse.code == Constants.SUCCESS) {
                                       DistributionPhoneBean bean = new Gson().fromJson(s, DistributionPhoneBean.class);
                                       LogUtils.iFull("获取虚拟号码 = " + s);
                                       // success must be exactly "true". The returned middleNumber
                                       // is then shown in a call dialog whose confirm action dials
                                       // it.
                                       if ("true".equals(bean.result.success)) {
                                           String middleNumber = bean.result.middleNumber;
                                           DialogUtils.showCallDialogView(getActivity(), middleNumber, new DialogUtils.OnDialogListener() {
                                               @Override
                                               public void onListener(View v) {
                                                   AppHelper.callPhone(middleNumber);
                                               }
                                           });
                                       } else {
                                           ToastUtil.show(bean.result.msg);
                                       }
                                   } else {
                                       ToastUtil.show(rbResponse.msg);
                                   }
                               }
                           }, throwable -> {
                    SuperBean entity = new SuperBean();
                    entity.type = SuperBean.TYPE_HOME_ERROR;
                    ToastUtil.show("网络异常，请稍后重试");
                }
                );
    }

    /**
     * Reloads on every resume, starting again from page 1.
     */
    @Override
    public void onResume() {
        super.onResume();

        requestDataRefresh();
    }

    /**
     * Requests page pageNo of the type "0003" list, so callers set pageNo first.
     */
    private void getData() {
        HashMap<String, String> param = new HashMap<>();
        param.put("userCode", userCode);
        param.put("type", "0003");
        param.put("pageNo", pageNo + "");
        param.put("pageSize", pageSize + "");
        APIService api = new APIFactory().create(APIService.class);
        api.userBuyNewList(AppHelper.enCodeParamForRetrofit(param), App.deviceId, AppHelper.getVersionName(), App.phoneType, userCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<RBResponse>() {
                    @Override
                    public void call(RBResponse rbResponse) {
                        // The loading, refresh and load-more indicators are cleared before
                        // anything else, so they stop even on a failure code.
                        dismiss();
                        setRefresh(false);
                        setLoadingMore(false);
                        String s = AESUtils.desAESCode(rbResponse.data);
                        Log.d("userBuyList3====", s);
                        if (rbResponse.code == Constants.SUCCESS) {
                            UserBuyListEntity1 bean = new Gson().fromJson(s, UserBuyListEntity1.class);
                            // Page 1 replaces the list. mData now refers to the parsed list, so
                            // later pages append to that list and clicks index into it.
                            if (pageNo == 1) {
                                mData.clear();
                                mData = bean.list;
                            } else {
                                mData.addAll(bean.getList());
                            }
                            // A short page ends paging. With pageSize 10, a page of 7 rows turns
                            // loading more off, while a full page of 10 leaves it on even if no
                            // rows follow.
                            if (bean.getList().size() < pageSize) {
                                setLoadEnable(false);
                            } else {
                                setLoadEnable(true);
                            }
                            myShareAdapter.setData(mData);
                        } else {
                            // Undoes loadMore's increment so the next attempt asks for the same
                            // page. Page 1 is never lowered.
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
        // Page 1 makes getData's callback replace mData instead of appending to it.
        pageNo = 1;
        getData();
    }

    @Override
    public void loadMore() {
        // Incremented before the request; getData lowers it again if the request fails.
        pageNo++;
        getData();
    }
}
