/*
 * Lists the user's purchase records page by page and lets the user reach the contact number of a
 * record, buying a package first when needed. getData fills mData and the ShareAdapter, and
 * requestDataRefresh and loadMore set pageNo before it runs. Tapping a row either asks for a relay
 * number at once or first calls exchange; a 4001 reply from exchange, like the pay button, opens
 * the price dialog through getPriceByUserCode, and confirming that dialog runs getOrder, which
 * creates an order and opens ModeOfPaymentActivity. Every request encodes its parameters with
 * AppHelper, runs on an IO thread and handles the AES-decrypted reply on the main thread.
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
import com.obtatix.zhuangjia.javabean.UserBuyListBean1;
import com.obtatix.zhuangjia.listener.OnItemClickListener;
import com.obtatix.zhuangjia.network.APIFactory;
import com.obtatix.zhuangjia.network.APIService;
import com.obtatix.zhuangjia.ui.activity.ModeOfPaymentActivity;
import com.obtatix.zhuangjia.ui.activity.start.LoginActivity;
import com.obtatix.zhuangjia.ui.adapter.BuyBagAdapter;
import com.obtatix.zhuangjia.ui.adapter.ShareAdapter;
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

public class ShareFragment extends SwipeRefreshBaseFragment {


    private ShareAdapter shareAdapter;
    private BuyBagAdapter buyBagAdapter;

    @Bind(R.id.empty_rv)
    EmptyRecyclerView empty_rv;
    @Bind(R.id.lv_ly)
    LinearLayout lv_ly;
    @Bind(R.id.empty_ly)
    LinearLayout empty_ly;
    @Bind(R.id.pay_btn)
    Button pay_btn;
    @Bind(R.id.tv_number)
    TextView tv_number;
    /**
     * Rows shown by shareAdapter, which item clicks index by position. Page 1 replaces the list
     * object, later pages append to it.
     */
    private List<UserBuyListBean1.ResultDTO.ListDTO> mData = new ArrayList<>();
    /**
     * Package code sent by getOrder. The dialog sets it to the preselected entry, and a tap on
     * another entry overwrites it.
     */
    private String  businessType = "";
    /**
     * Current page, starting at 1. It is set before each request and stepped back when a later
     * page fails.
     */
    private int pageNo = 1;
    private int pageSize = 10;

    /**
     * Empty when no user is stored locally. The list, exchange and price requests send it, while
     * getOrder and getDistributionPhone read the stored user again.
     */
    private String userCode = "";
    private List<ImmediatelyTopBena.ObjDTO.PriceListDTO> listData = new ArrayList<>();
    private String phone = "";
    private int mPosition = 0;
    /**
     * Package kind for the price request and the dialog title: the pay button sets "21", and an
     * exchange reply with code 4001 sets "20".
     */
    private String type = "";

    public int getLayoutId(){
        return R.layout.fragment_share;
    }

    @Override
    public void createView(ViewGroup container, View parentView, Bundle savedInstanceState) {
        // Reads the stored user once per view creation, so a later login is only seen by the
        // methods that read it again.
        if (SPUitl.getLocalUser() == null){
         userCode = "";
        }else {
         userCode = SPUitl.getLocalUser().getUser().getUserCode();
        }
        // The pay button sets type before the request because getPriceByUserCode and showPayDialog
        // both read the shared field rather than a parameter.
        pay_btn.setOnClickListener(v -> {
            type = "21";
            getPriceByUserCode();
        });

        shareAdapter = new ShareAdapter(getActivity(), mData);
        empty_rv.setAdapter(shareAdapter);
        empty_rv.addOnScrollListener(onRcvScrollListener);
        empty_rv.setLayoutManager(new LinearLayoutManager(getActivity()));
        shareAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onClickItem(View v, int position) {
                mPosition = position;
                String  uid =mData.get(position).getUid();
                phone =mData.get(position).getPhone();
               // Rows already bought go straight to the relay-number request with the row's phone.
               // Other rows go through exchange with the row's uid first.
               if ("true".equals(mData.get(position).getIsBuy())){
                   getDistributionPhone(mData.get(position).getPhone());
               }else{
                       exchange(uid);
               }
            }
        });
        // First load uses the current pageNo, which is 1 on a new fragment.
        getData();
    }

    /**
     * Exchanges the record identified by uid (sent as sourceFindUid with type "3") and, on a
     * "true" result, requests a relay number for the phone in the reply.
     */
    private void  exchange(String uid){
        HashMap<String, String> param = new HashMap<>();
        param.put("userCode", userCode);
        param.put("type", "3");
        param.put("sourceFindUid", uid);
        APIService api = new APIFactory().create(APIService.class);
        api.exchange(AppHelper.enCodeParamForRetrofit(param), App.deviceId, AppHelper.getVersionName(), App.phoneType, userCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<RBResponse>() {
                    @Override
                    public void call(RBResponse rbResponse) {
                        // The payload is decrypted before the code check, so the log line also
                        // shows the data of failed replies.
                        String s = AESUtils.desAESCode(rbResponse.data);
                        Log.d("select====",s);
                        if (rbResponse.code == Constants.SUCCESS){
                            ExchangeBeaan bean = new Gson().fromJson(s, ExchangeBeaan.class);
                            if ("true".equals(bean.getResult())){
                                getDistributionPhone(bean.getPhone());
                            }else{
                                // Code 4001 opens the price dialog with type "20". The toast below
                                // still shows the reply's message, so both the dialog and the
                                // message appear.
                                if ("4001".equals(bean.getCode())){
                                    type = "20";
                                    getPriceByUserCode();
                                }
                                Toast.makeText(getActivity(), bean.getMsg(), Toast.LENGTH_LONG).show();
                            }
                        }else{
                            Toast.makeText(getActivity(), rbResponse.msg, Toast.LENGTH_LONG).show();
                        }

                    }
                }, throwable -> ToastUtil.show("网络异常，请稍后重试"));
    }


    /**
     * Fetches the price list for the current type and userCode and opens the purchase dialog with
     * it.
     */
    private void getPriceByUserCode() {

        HashMap<String, String> param = new HashMap<>();
        param.put("userCode",userCode);
        param.put("type",type);
        APIService api = new APIFactory().create(APIService.class);
        // Unlike the other requests here, this subscription is passed to addSubscription.
        addSubscription(api.getPriceByUserCode(AppHelper.enCodeParamForRetrofit(param), App.deviceId, AppHelper.getVersionName(), App.phoneType, userCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<RBResponse>() {
                    @Override
                    public void call(RBResponse rbResponse) {
                        String s = AESUtils.desAESCode(rbResponse.data);
                        Log.d("select====",s);
                        if (rbResponse.code == Constants.SUCCESS){
                            ImmediatelyTopBena bean = new Gson().fromJson(s, ImmediatelyTopBena.class);
                            // The field is replaced with the reply's list and also passed on, so
                            // showPayDialog's parameter and the field refer to the same list.
                            listData = bean.obj.getPriceList();
                            showPayDialog(listData);
                        }else{
                            ToastUtil.show(rbResponse.msg);
                        }

                    }
                }, throwable -> ToastUtil.show("网络异常，请稍后重试")));
    }

    /**
     * Shows a full-width dialog listing listData through BuyBagAdapter. The chosen entry's code
     * ends up in businessType, and confirming creates an order for it.
     */
    private void showPayDialog(List<ImmediatelyTopBena.ObjDTO.PriceListDTO> listData) {
        View layout = getActivity().getLayoutInflater().inflate(R.layout.dialog_pay_bag, null);//获取的布局
        Dialog dialog = new Dialog(getActivity());//获取dialog
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable());
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        if (dialog.isShowing()) {
            dialog.dismiss();
        }
        dialog.show();
        dialog.getWindow().setContentView(layout); // 自定义布局应该在这里添加，要在dialog.show()的后面

        dialog.getWindow().setLayout(android.view.WindowManager.LayoutParams.MATCH_PARENT, android.app.ActionBar.LayoutParams.WRAP_CONTENT);
        TextView  title_tv = (TextView) layout.findViewById(R.id.title_tv);
        RecyclerView pay_bag_rcy = (RecyclerView) layout.findViewById(R.id.pay_bag_rcy);
        Button my_no = (Button) layout.findViewById(R.id.my_no);
        Button my_yes = (Button) layout.findViewById(R.id.my_yes);
        // Only type "20" gets the first title; "21" and any other value get the second.
        if ("20".equals(type)) {
            title_tv.setText("购买直连包");
        }else{
            title_tv.setText("购买推送包");
        }
        buyBagAdapter = new BuyBagAdapter(getActivity(), listData);
        pay_bag_rcy.setLayoutManager(new LinearLayoutManager(getActivity()));
        pay_bag_rcy.setAdapter(buyBagAdapter);
        buyBagAdapter.setOnDeviceItemClickListener(new BuyBagAdapter.OnDeviceItemClickListener() {
            @Override
            public void onClickItem(View v, int position,String result) {
                // A tap stores that entry's code, replacing the preselected one; getOrder sends
                // whatever value is stored when the user confirms.
                businessType = listData.get(position).getCode();

            }
        });

        // The entry at index 1 (the first when the list has only one) is preselected, both
        // highlighted in the adapter and stored in businessType. Confirming without tapping orders
        // that entry.
        buyBagAdapter.setData(listData);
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
        // getOrder only starts the request, so the dialog closes at once and the reply is handled
        // after it is gone.
        my_yes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getOrder();
                dialog.dismiss();
            }
        });
        // Touching outside does not close the dialog; the two buttons do.
        dialog.setCanceledOnTouchOutside(false);
    }


    /**
     * Creates an order for businessType and opens the payment screen with its price and order
     * code. With no stored user it opens LoginActivity and sends nothing.
     */
    private void getOrder() {
        if (SPUitl.getLocalUser() == null) {
            startActivity(new Intent(getActivity(), LoginActivity.class));
            return;
        }
        //展示加载框
        showLoading();
        APIService api = new APIFactory().create(APIService.class);
        HashMap<String, String> param = new HashMap<>();
        param.put("userCode",SPUitl.getLocalUser().getUser().getUserCode());
        param.put("businessType",businessType);
        //接口调用
        api.createOrder(AppHelper.enCodeParamForRetrofit(param),
                App.deviceId, AppHelper.getVersionName(), App.phoneType, App.userCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<RBResponse>() {
                               @Override
                               public void call(RBResponse rbResponse) {
                                   dismiss();
                                   String s = AESUtils.desAESCode(rbResponse.data);
                                   LogUtils.iFull("查询价格 入参= " + param + "输出==" + s);
                                   if (rbResponse.code == Constants.SUCCESS) {
                                       MyWantTobeHotCreateOrder myWantTobeHotCreateOrder = new Gson().fromJson(s, MyWantTobeHotCreateOrder.class);
                                       // Locale.US fixes '.' as the decimal separator, which
                                       // Double.parseDouble needs. For example, 3.456 formats to
                                       // "3.46" and parses back as 3.46.
                                       DecimalFormat df = new DecimalFormat("######0.00", DecimalFormatSymbols.getInstance(Locale.US));
                                       String orderCode = myWantTobeHotCreateOrder.order.orderCode; //订单号
                                       OrderDetailEntity.OrderBean orderBean = new OrderDetailEntity.OrderBean();
                                       orderBean.setCheckUserName( SPUitl.getLocalUser().getUser().getUserName());
                                       orderBean.setPayPrice(Double.parseDouble(df.format(myWantTobeHotCreateOrder.order.payPrice)));
                                       orderBean.setOrderCode(orderCode);
                                       orderBean.setBusinessPhone(SPUitl.getLocalUser().getUser().getPhone());
                                       orderBean.setBusinessType(myWantTobeHotCreateOrder.order.businessType);
                                       Intent intent = new Intent(getContext(), ModeOfPaymentActivity.class);
                                       Bundle bundle = new Bundle();
                                       // The price extra is the unrounded payPrice concatenated to
                                       // a string, while the model carries the two-decimal value.
                                       intent.putExtra("price","" + myWantTobeHotCreateOrder.order.payPrice);
                                       intent.putExtra("sourceCode",myWantTobeHotCreateOrder.order.orderCode);
                                       intent.putExtra("model", orderBean);
                                       // The empty bundle goes in as the start options; the order
                                       // data travels in the intent extras.
                                       startActivity(intent, bundle);
                                   } else {
                                       ToastUtil.show(rbResponse.msg);
                                   }
                               }
                           },
                        new Action1<Throwable>() {
                            @Override
                            public void call(Throwable throwable) {
                                dismiss();
                                ToastUtil.show("网络异常，请稍后重试");
                            }
                        });

    }
    /**
     * Asks the server for a relay number for the given value, sent as code with type "phone". On
     * success it shows a call dialog whose confirm action dials that relay number.
     */
    private void getDistributionPhone(String uid) {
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
                .subscribe(new Action1<RBResponse>() {
                               @Override
                               public void call(RBResponse rbResponse) {
                                   String s = AESUtils.desAESCode(rbResponse.data);
                                   if (rbResponse.code == Constants.SUCCESS) {
                                       DistributionPhoneBean distributionPhoneBean = new Gson().fromJson(s, DistributionPhoneBean.class);
                                       LogUtils.iFull("获取虚拟号码 = " + s);
                                       // Both the outer response code and result.success must pass
                                       // before the dialog appears; otherwise the matching message
                                       // is shown.
                                       if ("true".equals(distributionPhoneBean.result.success)) {
                                           String middleNumber = distributionPhoneBean.result.middleNumber;
                                           DialogUtils.showCallDialogView(getActivity(),middleNumber, new DialogUtils.OnDialogListener(){
                                               @Override
                                               public void onListener(View v) {
                                                   AppHelper.callPhone(middleNumber);
                                               }
                                           });
                                       } else {
                                           ToastUtil.show(distributionPhoneBean.result.msg);
                                       }
                                   } else {
                                       ToastUtil.show(rbResponse.msg);
                                   }
                               }
                           },
                        throwable -> {
                            ToastUtil.show("网络异常，请稍后重试");
                        });


    }

    /**
     * Reloads from page 1, so the list is replaced rather than appended to.
     */
    @Override
    public void onResume() {
        super.onResume();
        requestDataRefresh();
    }

    /**
     * Loads page pageNo of the purchase list (type "2"), updates the summary and empty state, and
     * replaces or extends mData depending on the page.
     */
    private void getData() {
        HashMap<String, String> param = new HashMap<>();
        param.put("userCode", userCode);
        param.put("type", "2");
        param.put("pageNo", pageNo + "");
        param.put("pageSize", pageSize + "");
        APIService api = new APIFactory().create(APIService.class);
        api.userBuyList(AppHelper.enCodeParamForRetrofit(param),
                App.deviceId, AppHelper.getVersionName(), App.phoneType, userCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<RBResponse>() {
                               @Override
                               public void call(RBResponse rbResponse) {
                                   // Loading, refresh and load-more indicators are stopped first,
                                   // whatever the reply holds.
                                   dismiss();
                                   setRefresh(false);
                                   setLoadingMore(false);
                                   String s = AESUtils.desAESCode(rbResponse.data);
                                   Log.d("userBuyList====", s);
                                   if (rbResponse.code == Constants.SUCCESS) {
                                       UserBuyListBean1 userBuyListBean1 = new Gson().fromJson(s, UserBuyListBean1.class);
                                       // The total is compared as a string, so only an exact "0"
                                       // shows the empty layout.
                                       if ("0".equals(userBuyListBean1.result.getTotal())){
                                           lv_ly.setVisibility(View.GONE);
                                           empty_ly.setVisibility(View.VISIBLE);
                                       }else{
                                           lv_ly.setVisibility(View.VISIBLE);
                                           empty_ly.setVisibility(View.GONE);
                                           // The summary shows the total, consumption and
                                           // available counts from the reply.
                                           tv_number.setText("累计购买"+userBuyListBean1.result.getTotal()+"次累计使用"+userBuyListBean1.result.getConsumption()+"次，剩余"+
                                                   userBuyListBean1.result.getAvailable()+"次");
                                       if (pageNo == 1) {
                                           // On page 1 the old list is cleared and the field then
                                           // points at the reply's list, which later pages append
                                           // to.
                                           mData.clear();
                                           mData = userBuyListBean1.result.list;
                                       } else {
                                           mData.addAll(userBuyListBean1.result.getList());
                                       }
                                           // A short page ends paging. For example, with pageSize
                                           // 10, a reply of 7 rows disables load-more, while 10
                                           // rows keeps it on.
                                           if (userBuyListBean1.result.getList().size() < pageSize){
                                               setLoadEnable(false);
                                           }else{
                                               setLoadEnable(true);
                                           }
                                       // The adapter receives mData again after each update, so it
                                       // and the item click handler index the same list.
                                       shareAdapter.setData(mData);
                                       }
                                   }else{
                                       // A failed later page lowers pageNo so the next loadMore
                                       // asks for the same page again.
                                       if (pageNo > 1) {
                                           pageNo--;
                                       }
                                       ToastUtil.show(rbResponse.msg);
                                   }
                               }
                           }, throwable -> {
                            dismiss();
                            setLoadingMore(false);
                            // The error path also steps back a failed later page.
                            if (pageNo > 1) {
                                pageNo--;
                            }
                            ToastUtil.show("网络异常，请稍后重试");
                        });
    }


    @Override
    public void requestDataRefresh() {
        // Resetting to page 1 makes getData replace the list instead of appending.
        pageNo = 1;
        getData();
    }

    @Override
    public void loadMore() {
        // Advances the page before requesting, so the reply is appended after the rows already
        // shown; getData lowers it again if the request fails.
        pageNo++;
        getData();
    }
}
