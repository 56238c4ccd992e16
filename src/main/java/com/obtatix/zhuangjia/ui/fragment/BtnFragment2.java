/*
 * Shows a paged, pull-to-refresh list of items fetched from the server and lets the user act on a
 * tapped item. Every request sends AppHelper-encoded parameters plus device headers, runs on the
 * io scheduler and is handled on the main thread, where the response data is AES-decrypted and
 * parsed with Gson. A tap stores the item's code in sourceCode, then either fetches a virtual
 * phone number and offers to call it, or fetches a price, shows a pay dialog and, on confirm,
 * creates an order and opens ModeOfPaymentActivity.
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

public class BtnFragment2 extends SwipeRefreshBaseFragment {
    /**
     * Filled in by BtnFragment2$$ViewBinder from the view with id empty_rv2 and set to null again
     * on unbind.
     */
    @Bind(R.id.empty_rv2)
    EmptyRecyclerView empty_rv;

    /**
     * Created in createView around mData; getData hands it the current list through setData after
     * each successful load.
     */
    CallLandLordAdapter callLandLordAdapter;
    /**
     * Page 1 results replace this reference with the parsed list; later pages are appended to it.
     * Item clicks index into it, so it must match what the adapter shows.
     */
    private List<UserBuyListEntity2.ListDTO> mData = new ArrayList<>();
    /**
     * Empty when no user is stored; assigned only in createView, so getData and getPrice keep this
     * value even if the stored user changes later.
     */
    private String userCode = "";
    /**
     * 1-based page to request next; requestDataRefresh resets it to 1, loadMore raises it, and a
     * failed load lowers it again.
     */
    private int pageNo = 1;
    /**
     * Sent with every list request; a page with fewer items than this turns load-more off.
     */
    private int pageSize = 10;
    /**
     * Code of the last tapped item, set in the click listener and read by getPrice and getOrderr,
     * so both act on the most recent tap.
     */
    private String sourceCode = "";


    @Override
    public void createView(ViewGroup container, View parentView, Bundle savedInstanceState) {
        if (SPUitl.getLocalUser() == null) {

            userCode = "";
        } else {
            userCode = SPUitl.getLocalUser().getUser().getUserCode();
        }


        callLandLordAdapter = new CallLandLordAdapter(getActivity(), mData, "2");
        empty_rv.setAdapter(callLandLordAdapter);
        empty_rv.addOnScrollListener(onRcvScrollListener);
        empty_rv.setLayoutManager(new LinearLayoutManager(getActivity()));


        // position indexes mData, and result is used both as sourceCode and as the code sent when
        // asking for a phone number.
        callLandLordAdapter.setOnItemListener(new OnDeviceItemClickListener() {
            @Override
            public void onClickItem(View v, int position, String result) {

                sourceCode = result;

                // Only the exact string "true" takes the phone-number path; null, "false" or any
                // other value falls through to the price request.
                if ("true".equals(mData.get(position).getIsBuy())) {
                    getDistributionPhone(result);
                } else {
                    getPrice();
                }
            }
        });
    }


    @Override
    public void onResume() {
        super.onResume();
        // Reloads from page 1, so the list is replaced rather than appended to.
        requestDataRefresh();
    }

    /**
     * Requests the price for sourceCode and, on success, opens the pay dialog with it; on a server
     * error or network failure only a toast is shown.
     */
    private void getPrice() {


        HashMap<String, String> param = new HashMap<>();
        param.put("userCode", userCode);
        param.put("type", "4");
        param.put("sourceCode", sourceCode);

        APIService api = new APIFactory().create(APIService.class);
        addSubscription(api.getPriceByUserCode(AppHelper.enCodeParamForRetrofit(param), App.deviceId, AppHelper.getVersionName(),
                        App.phoneType, userCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<RBResponse>() {
                    @Override
                    public void call(final RBResponse rbResponse) {

                        String s = AESUtils.desAESCode(rbResponse.data);
                        Log.d("getPrice====", s);
                        if (rbResponse.code == Constants.SUCCESS) {
                            ImmediatelyTopBena bean = new Gson().fromJson(s, ImmediatelyTopBena.class);

                            // The currency character is appended to the raw price, e.g. a price of
                            // 9.9 is shown as 9.9元.
                            showPayDialog(bean.obj.getPrice() + "元");

                        } else {
                            //错误原因提示
                            ToastUtil.show(rbResponse.msg);
                        }

                    }
                }, throwable -> ToastUtil.show("网络异常，请稍后重试")));
    }

    /**
     * Shows the price in a dialog; my_no just closes it, my_yes calls getOrderr and then closes
     * it, and a touch outside does not close it.
     */
    private void showPayDialog(String price) {
        View layout = getActivity().getLayoutInflater().inflate(R.layout.dialog_pay_landlord, null);
        final Dialog dialog = new Dialog(getActivity());
        // A ColorDrawable with no color is transparent, so only the inflated layout's own
        // background shows.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable());
        // Android requires window features to be requested before content is set, so this must
        // stay ahead of show and setContentView.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        if (dialog.isShowing()) {
            dialog.dismiss();
        }
        dialog.show();
        dialog.getWindow().setContentView(layout);
        // -1 and -2 are MATCH_PARENT and WRAP_CONTENT: full width, height fitted to the layout.
        dialog.getWindow().setLayout(-1, -2);


        TextView view1 = (TextView) layout.findViewById(R.id.title_tv);
        TextView price_tv = (TextView) layout.findViewById(R.id.price_tv);
        Button my_no = (Button) layout.findViewById(R.id.my_no);
        Button my_yes = (Button) layout.findViewById(R.id.my_yes);


        price_tv.setText(price);

        my_no.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });

        my_yes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                getOrderr();

                dialog.dismiss();
            }
        });

        dialog.setCanceledOnTouchOutside(false);


    }

    /**
     * Creates an order for sourceCode and opens the payment screen with it; without a stored user
     * it opens LoginActivity instead and sends nothing.
     */
    private void getOrderr() {
        if (SPUitl.getLocalUser() == null) {
            startActivity(new Intent(getActivity(), LoginActivity.class));
            return;
        }

        // The loading indicator shown here is hidden by dismiss() first thing in both the success
        // and error callbacks.
        showLoading();
        APIService api = new APIFactory().create(APIService.class);

        final HashMap<String, String> param = new HashMap<>();
        param.put("userCode", SPUitl.getLocalUser().getUser().getUserCode());
        param.put("businessType", "449700210020");
        param.put("sourceCode", sourceCode);

        api.createOrder(AppHelper.enCodeParamForRetrofit(param), App.deviceId, AppHelper.getVersionName(),
                        App.phoneType, App.userCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<RBResponse>() {
                    @Override
                    public void call(final RBResponse rbResponse) {
                        dismiss();
                        String s = AESUtils.desAESCode(rbResponse.data);
                        LogUtils.iFull("查询价格 入参= " + param + "输出==" + s);
                        if (rbResponse.code == Constants.SUCCESS) {
                            MyWantTobeHotCreateOrder bean = new Gson().fromJson(s, MyWantTobeHotCreateOrder.class);

                            // Locale.US fixes '.' as the decimal separator so Double.parseDouble
                            // can read the text back; e.g. payPrice 12.5 formats as "12.50" and
                            // parses to 12.5, and 0.5 becomes "0.50".
                            DecimalFormat df = new DecimalFormat("######0.00", DecimalFormatSymbols.getInstance(Locale.US));

                            String oredrCode = bean.order.orderCode;
                            OrderDetailEntity.OrderBean ob = new OrderDetailEntity.OrderBean();
                            ob.setCheckUserName(SPUitl.getLocalUser().getUser().getUserName());
                            ob.setPayPrice(Double.parseDouble(df.format(bean.order.payPrice)));
                            ob.setOrderCode(oredrCode);
                            ob.setBusinessPhone(SPUitl.getLocalUser().getUser().getPhone());
                            ob.setBusinessType(bean.order.businessType);


                            //跳转支付方式
                            Intent intent = new Intent(getContext(), ModeOfPaymentActivity.class);
                            Bundle bundle = new Bundle();

                            // price carries payPrice unformatted, e.g. 12.5 as "12.5", while the
                            // model carries the two-decimal value.
                            intent.putExtra("price", bean.order.payPrice + "");
                            // The extra named sourceCode holds the new order code, not this
                            // fragment's sourceCode field.
                            intent.putExtra("sourceCode", bean.order.orderCode);
                            // Passing ob as an extra requires OrderBean to stay Serializable or
                            // Parcelable.
                            intent.putExtra("model", ob);
                            startActivity(intent, bundle);
                        } else {
                            //错误原因提示
                            ToastUtil.show(rbResponse.msg);
                        }
                    }
                }, (Throwable throwable) -> {
                    dismiss();
                    ToastUtil.show("网络异常，请稍后重试");
                });
    }

    /**
     * 获取虚拟号码
     */
    private void getDistributionPhone(String uid) {
        // This local userCode shadows the field and is read from the stored user at call time; the
        // method is only reached for items whose isBuy is "true".
        String userCode = SPUitl.getLocalUser().getUser().getUserCode();

        APIService api = new APIFactory().create(APIService.class);

        final HashMap<String, String> param = new HashMap<>();
        param.put("userCode", userCode);
        param.put("type", "leaseSource");
        // The tapped item's code goes out as "code" here rather than "sourceCode".
        param.put("code", uid);


        api.distributionPhone(AppHelper.enCodeParamForRetrofit(param), App.deviceId, AppHelper.getVersionName(),
                        App.phoneType, App.userCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<RBResponse>() {
                    @Override
                    public void call(final RBResponse rbResponse) {

                        String s = AESUtils.desAESCode(rbResponse.data);
                        if (rbResponse.code == Constants.SUCCESS) {

                            DistributionPhoneBean bean = new Gson().fromJson(s, DistributionPhoneBean.class);

                            LogUtils.iFull("获取虚拟号码 = " + s);

                            // Success is checked twice: the response code, then the result's own
                            // success string, which must be exactly "true".
                            if ("true".equals(bean.result.success)) {

                                String middleNumber = bean.result.middleNumber;

                                DialogUtils.showCallDialogView(getActivity(), middleNumber, new DialogUtils.OnDialogListener() {
                                    @Override
                                    public void onListener(View v) {
                                        AppHelper.callPhone(middleNumber);
                                    }
                                });

                            } else {
                                //错误原因提示
                                ToastUtil.show(bean.result.msg);
                            }

                        } else {
                            ToastUtil.show(rbResponse.msg);
                        }
                    }
                }, (Throwable throwable) -> {
                    //error
                    SuperBean bean = new SuperBean();
                    bean.type = SuperBean.TYPE_HOME_ERROR;
                    ToastUtil.show("网络异常，请稍后重试");
                });
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_btn2;
    }

    /**
     * Requests page pageNo of size pageSize; on success page 1 replaces mData and later pages
     * extend it, and on any failure pageNo drops back so the same page is asked for again.
     */
    private void getData() {


        HashMap<String, String> param = new HashMap<>();
        param.put("userCode", userCode);
        param.put("type", "0001");
        param.put("pageNo", pageNo + "");
        param.put("pageSize", pageSize + "");

        APIService api = new APIFactory().create(APIService.class);
        api.userBuyNewList(AppHelper.enCodeParamForRetrofit(param), App.deviceId, AppHelper.getVersionName(),
                        App.phoneType, userCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<RBResponse>() {
                    @Override
                    public void call(final RBResponse rbResponse) {
                        // Refresh and load-more spinners are stopped on both paths before the
                        // result is inspected.
                        dismiss();
                        setRefresh(false);
                        setLoadingMore(false);
                        //编码解码
                        String s = AESUtils.desAESCode(rbResponse.data);
                        Log.d("userBuyList2====", s);
                        if (rbResponse.code == Constants.SUCCESS) {
                            UserBuyListEntity2 bean = new Gson().fromJson(s, UserBuyListEntity2.class);

                            if (pageNo == 1) {
                                mData.clear();
                                // From here mData is the parsed list object itself, so the next
                                // page's addAll appends to it.
                                mData = bean.list;
                            } else {
                                mData.addAll(bean.getList());
                            }

                            // With pageSize 10, a page of 7 turns load-more off, while a page of
                            // 10 keeps it on even if the next page comes back empty.
                            if (bean.getList().size() < pageSize) {
                                setLoadEnable(false);
                            } else {
                                setLoadEnable(true);
                            }

                            callLandLordAdapter.setData(mData);
                        } else {
                            // Undoes the increment from loadMore: if page 3 fails, pageNo returns
                            // to 2 and the next loadMore asks for page 3 again.
                            if (pageNo > 1) {
                                pageNo--;
                            }
                            //错误原因提示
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
        pageNo = 1;
        getData();
    }

    @Override
    public void loadMore() {
        // pageNo is incremented before the request; getData lowers it again if the request fails.
        pageNo++;
        getData();
    }
}
