/*
 * Shows who has viewed a source as a paged, pull-to-refresh list, and lets the user reach a viewer
 * by phone. Tapping a row stores the viewer's uid or user code. If the row is already bought, it
 * then requests a virtual number at once; otherwise it asks the server to exchange a contact. An
 * exchange answered with code 4001 leads to the price list, a pay dialog, order creation and the
 * payment screen. Each request encodes its parameters with AppHelper.enCodeParamForRetrofit, runs
 * on the io scheduler and decrypts the response data with AESUtils on the main thread. getData
 * pages through the base class's pageNo and pageSize.
 */
package com.obtatix.zhuangjia.ui.activity;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.RelativeLayout;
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
import com.obtatix.zhuangjia.javabean.SourceBrowsingListBean;
import com.obtatix.zhuangjia.javabean.SuperBean;
import com.obtatix.zhuangjia.listener.OnItemClickListener;
import com.obtatix.zhuangjia.network.APIFactory;
import com.obtatix.zhuangjia.network.APIService;
import com.obtatix.zhuangjia.ui.adapter.BuyBagAdapter;
import com.obtatix.zhuangjia.ui.adapter.HaveSeenMeAdapter;
import com.obtatix.zhuangjia.ui.base.SwipeRefreshBaseActivity;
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

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class HaveSeenMeActivity extends SwipeRefreshBaseActivity {
    /**
     * Rows shown by the adapter and read by the item click listener. After a first-page reply,
     * getData points this field at the response's list, so it does not stay the instance created
     * here.
     */
    private List<SourceBrowsingListBean.SourceBrowsingListDTO> mData = new ArrayList<>();
    @Bind(R.id.back_relative)
    RelativeLayout backImg;
    HaveSeenMeAdapter haveSeenMeAdapter;
    @Bind(R.id.rv_have_seen)
    EmptyRecyclerView rv_have_seen;
    /**
     * Stays empty when no local user is stored. exchange, getPriceByUserCode and getData send it
     * both as a parameter and as the last header argument.
     */
    private String userCode = "";
    private String sourceCode = "";
    /**
     * Price options from the latest getPriceByUserCode reply, handed to showPayDialog.
     */
    private List<ImmediatelyTopBena.ObjDTO.PriceListDTO> listData1 = new ArrayList<>();
    /**
     * Code of the price option chosen in the pay dialog; getOrder sends it as businessType.
     */
    private String businessType = "";
    private String phone = "";
    /**
     * uid and getUserCode are set by the row click and then read by exchange(), which sends
     * sourceFindUid when uid is non-empty and contactsUserCode otherwise. A row with a uid leaves
     * getUserCode at its previous value, which exchange then ignores.
     */
    private String uid = "";
    private String getUserCode = "";
    private BuyBagAdapter buyBagAdapter;

    @Override
    public int providerLayoutId() {
        return R.layout.activity_have_seen;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without a stored user the code stays empty, so requests go out with an empty userCode.
        if (SPUitl.getLocalUser() == null) {
            userCode = "";
        } else {
            userCode = SPUitl.getLocalUser().getUser().getUserCode();
        }
        // Null if the intent has no sourceCode extra; getData sends this value as the sourceCode
        // parameter.
        sourceCode = getIntent().getStringExtra("sourceCode");
        haveSeenMeAdapter = new HaveSeenMeAdapter(HaveSeenMeActivity.this, mData);
        rv_have_seen.addOnScrollListener(onRcvScrollListener);
        rv_have_seen.setLayoutManager(new LinearLayoutManager(HaveSeenMeActivity.this));
        rv_have_seen.setAdapter(haveSeenMeAdapter);
        haveSeenMeAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onClickItem(View v, int position) {
                phone = mData.get(position).getPhone();
                // An empty or null uid makes the row's user code the contact key for exchange();
                // otherwise the uid is used.
                if (TextUtils.isEmpty(mData.get(position).getUid())) {
                    uid = "";
                    getUserCode = mData.get(position).getUserCode();
                } else {
                    uid = mData.get(position).getUid();
                }
                // Only the exact string "true" counts as bought. A bought row skips the exchange
                // and goes straight to the virtual number request with the row's phone.
                if ("true".equals(mData.get(position).getIsBuy())) {
                    getDistributionPhone(mData.get(position).getPhone());
                } else {
                    exchange();
                }
            }
        });
        getData();
        backImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    /**
     * onCreate already called getData(), so opening the screen sends two list requests. This
     * reload returns to page 1, so the response replaces the list wholesale.
     */
    @Override
    protected void onResume() {
        super.onResume();
        pageNo = 1;
        getData();
    }

    private void exchange() {
        final HashMap<String, String> param = new HashMap<String, String>();
        param.put("userCode", userCode);
        param.put("type", "3");
        if (TextUtils.isEmpty(uid)) {
            param.put("contactsUserCode", getUserCode);
        } else {
            param.put("sourceFindUid", uid);
        }
        APIService api = new APIFactory().create(APIService.class);
        Observable<RBResponse> responseObservable = api.exchange(AppHelper.enCodeParamForRetrofit(param),
                App.deviceId, AppHelper.getVersionName(), App.phoneType, userCode);
        // A failed request reaches the error action, which shows a message, instead of call().
        responseObservable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<RBResponse>() {
                    @Override
                    public void call(RBResponse rbResponse) {
                        // The data is decrypted and logged before the code check, so this also
                        // happens for failure replies.
                        String s = AESUtils.desAESCode(rbResponse.data);
                        Log.d("select====", s);
                        if (rbResponse.code == Constants.SUCCESS) {
                            ExchangeBeaan bean = new Gson().fromJson(s, ExchangeBeaan.class);
                            // A result of "true" means the exchange went through, and the returned
                            // phone is passed on for a virtual number. Any other result shows the
                            // server's message.
                            if ("true".equals(bean.getResult())) {
                                getDistributionPhone(bean.getPhone());
                            } else {
                                // Code "4001" also starts the purchase path by fetching prices,
                                // and the message toast is still shown alongside it.
                                if ("4001".equals(bean.getCode())) {
                                    getPriceByUserCode();
                                }
                                Toast.makeText(mActivity, bean.getMsg(), Toast.LENGTH_LONG).show();

                            }
                        } else {
                            Toast.makeText(mActivity, rbResponse.msg, Toast.LENGTH_LONG).show();
                        }
                    }
                }, throwable -> ToastUtil.show("网络异常，请稍后重试"));
    }

    /**
     * 获取虚拟号码
     */
    private void getDistributionPhone(String uid) {
        // This local variable shadows the userCode field and reads the stored local user directly,
        // so a stored user is expected here. The header gets App.userCode instead. Callers pass a
        // phone number, which goes out as the code parameter with type "phone".
        String userCode = SPUitl.getLocalUser().getUser().getUserCode();
        APIService api = new APIFactory().create(APIService.class);
        final HashMap<String, String> param = new HashMap<String, String>();
        param.put("userCode", userCode);
        param.put("type", "phone");
        param.put("code", uid);
        Observable<RBResponse> responseObservable = api.distributionPhone(AppHelper.enCodeParamForRetrofit(param), App.deviceId, AppHelper.getVersionName(), App.phoneType, App.userCode);
        responseObservable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<RBResponse>() {
                    @Override
                    public void call(RBResponse rbResponse) {
                        String s = AESUtils.desAESCode(rbResponse.data);
                        // Responses other than 1001 are dropped without a message; request
                        // failures are shown by the error action.
                        if (rbResponse.code == Constants.SUCCESS) {
                            DistributionPhoneBean bean = new Gson().fromJson(s, DistributionPhoneBean.class);
                            LogUtils.iFull("获取虚拟号码 = " + s);
                            // On success, a call dialog shows the returned middle number and dials
                            // it when confirmed; otherwise the result's message is toasted.
                            if ("true".equals(bean.result.success)) {
                                String middleNumber = bean.result.middleNumber;
                                DialogUtils.showCallDialogView(HaveSeenMeActivity.this, middleNumber, new DialogUtils.OnDialogListener() {
                                    @Override
                                    public void onListener(View v) {
                                        AppHelper.callPhone(middleNumber);
                                    }
                                });
                            } else {
                                ToastUtil.show(bean.result.msg);
                            }
                        }

                    }
                }, throwable -> ToastUtil.show("网络异常，请稍后重试"));
    }


    /**
     * Fetches price options with type "20" and opens the pay dialog on success. It is reached only
     * from exchange() when the server returns code 4001.
     */
    private void getPriceByUserCode() {
        final HashMap<String, String> param = new HashMap<String, String>();
        param.put("userCode", userCode);
        param.put("type", "20");
        APIService api = new APIFactory().create(APIService.class);
        Observable<RBResponse> responseObservable = api.getPriceByUserCode(AppHelper.enCodeParamForRetrofit(param),
                App.deviceId, AppHelper.getVersionName(), App.phoneType, userCode);
        responseObservable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<RBResponse>() {
                    @Override
                    public void call(RBResponse rbResponse) {
                        String s = AESUtils.desAESCode(rbResponse.data);
                        Log.d("select====", s);
                        if (rbResponse.code == Constants.SUCCESS) {
                            ImmediatelyTopBena bean = new Gson().fromJson(s, ImmediatelyTopBena.class);
                            // The field keeps this list after the dialog closes; showPayDialog
                            // receives the same list.
                            listData1 = bean.obj.getPriceList();
                            showPayDialog(listData1);
                        } else {
                            ToastUtil.show(rbResponse.msg);
                        }
                    }
                }, throwable -> ToastUtil.show("网络异常，请稍后重试"));
    }

    /**
     * The option at index 1 is preselected, or index 0 when listData has a single entry.
     * businessType follows the selection and is what getOrder()
     * sends.
     */
    private void showPayDialog(List<ImmediatelyTopBena.ObjDTO.PriceListDTO> listData) {
        View layout = getLayoutInflater().inflate(R.layout.dialog_pay_bag, null);
        final Dialog dialog = new Dialog(HaveSeenMeActivity.this);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable());
        // The title feature is requested before show() and before any content is set, as Dialog
        // requires. The content view and size are applied only after the dialog is showing.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        if (dialog.isShowing()) {
            dialog.dismiss();
        }
        dialog.show();
        dialog.getWindow().setContentView(layout);
        dialog.getWindow().setLayout(android.view.ViewGroup.LayoutParams.MATCH_PARENT, android.view.ViewGroup.LayoutParams.WRAP_CONTENT);

        TextView title_tv = (TextView) layout.findViewById(R.id.title_tv);
        RecyclerView pay_bag_rcy = (RecyclerView) layout.findViewById(R.id.pay_bag_rcy);
        Button my_no = (Button) layout.findViewById(R.id.my_no);
        Button my_yes = (Button) layout.findViewById(R.id.my_yes);
        title_tv.setText("购买直连包");
        buyBagAdapter = new BuyBagAdapter(HaveSeenMeActivity.this, listData);
        pay_bag_rcy.setLayoutManager(new LinearLayoutManager(HaveSeenMeActivity.this));
        pay_bag_rcy.setAdapter(buyBagAdapter);
        buyBagAdapter.setOnDeviceItemClickListener(new BuyBagAdapter.OnDeviceItemClickListener() {
            @Override
            public void onClickItem(View v, int position, String result) {
                // Tapping an option only records its code; nothing is sent until the confirm
                // button is pressed.
                businessType = listData.get(position).getCode();
            }
        });
        buyBagAdapter.setData(listData);
        // listData must hold at least one entry, because the chosen entry is read by index. For
        // example, three options preselect index 1, and a single option preselects index 0.
        int preselected = listData.size() > 1 ? 1 : 0;
        // The adapter is given the preselected code so it can mark that option. businessType gets
        // the same code, so confirming without a tap still orders that option.
        buyBagAdapter.setResult(listData.get(preselected).getCode());
        businessType = listData.get(preselected).getCode();
        my_no.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        my_yes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog closes before the order request starts; getOrder shows its own
                // loading indicator.
                dialog.dismiss();
                getOrder();
            }
        });
        // Touches outside do not close the dialog, so it ends through its two buttons or the back
        // key.
        dialog.setCanceledOnTouchOutside(false);
    }

    /**
     * @Description: 创建订单
     */
    private void getOrder() {
        // The loading indicator shown here is dismissed on both the success and the error path.
        showLoading();
        APIService api = new APIFactory().create(APIService.class);
        final HashMap<String, String> param = new HashMap<String, String>();
        param.put("userCode", SPUitl.getLocalUser().getUser().getUserCode());
        // businessType comes from showPayDialog, so the order follows that dialog's current
        // selection.
        param.put("businessType", businessType);
        Observable<RBResponse> responseObservable = api.createOrder(AppHelper.enCodeParamForRetrofit(param),
                App.deviceId, AppHelper.getVersionName(), App.phoneType, App.userCode);
        responseObservable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<RBResponse>() {
                    @Override
                    public void call(RBResponse rbResponse) {
                        dismiss();
                        String s = AESUtils.desAESCode(rbResponse.data);
                        LogUtils.iFull("查询价格 入参= " + param + "输出==" + s);
                        if (rbResponse.code == Constants.SUCCESS) {
                            MyWantTobeHotCreateOrder bean = new Gson().fromJson(s, MyWantTobeHotCreateOrder.class);
                            // Rounds payPrice to two decimals for the OrderBean, e.g. 3.14159
                            // gives "3.14" then 3.14, and 9.5 gives "9.50" then 9.5. DecimalFormat
                            // uses US symbols so its '.' separator matches what parseDouble
                            // accepts.
                            DecimalFormat df = new DecimalFormat("######0.00", new DecimalFormatSymbols(Locale.US));
                            String orderCode = bean.order.orderCode;
                            OrderDetailEntity.OrderBean ob = new OrderDetailEntity.OrderBean();
                            ob.setCheckUserName(SPUitl.getLocalUser().getUser().getUserName());
                            ob.setPayPrice(Double.parseDouble(df.format(bean.order.payPrice)));
                            ob.setOrderCode(orderCode);
                            ob.setBusinessPhone(SPUitl.getLocalUser().getUser().getPhone());
                            ob.setBusinessType(bean.order.businessType);
                            Intent intent = new Intent(HaveSeenMeActivity.this, ModeOfPaymentActivity.class);
                            Bundle bundle = new Bundle();
                            // The price extra carries the raw payPrice as a string, while the
                            // OrderBean carries the rounded value. The order code goes out under
                            // the key sourceCode.
                            intent.putExtra("price", "" + bean.order.payPrice);
                            intent.putExtra("sourceCode", bean.order.orderCode);
                            intent.putExtra("model", ob);
                            // The Bundle passed as start options is empty.
                            startActivity(intent, bundle);

                        } else {
                            ToastUtil.show(rbResponse.msg);
                        }
                    }
                }, throwable -> dismiss());

    }


    /**
     * Requests one page of viewers for sourceCode, using pageNo and pageSize from the base class,
     * and then replaces or extends mData.
     */
    private void getData() {
        final HashMap<String, String> param = new HashMap<String, String>();
        param.put("userCode", userCode);
        param.put("sourceCode", sourceCode);
        param.put("pageNo", pageNo + "");
        param.put("pageSize", pageSize + "");
        APIService api = new APIFactory().create(APIService.class);
        Observable<RBResponse> responseObservable = api.sourceBrowsingList(AppHelper.enCodeParamForRetrofit(param),
                App.deviceId, AppHelper.getVersionName(), App.phoneType, userCode);
        responseObservable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<RBResponse>() {
                    @Override
                    public void call(RBResponse rbResponse) {
                        // Indicators are cleared before the code check so they stop on server
                        // errors too; a failed request clears them in the error action.
                        dismiss();
                        setRefresh(false);
                        setLoadingMore(false);
                        String s = AESUtils.desAESCode(rbResponse.data);
                        Log.d("sourceBrowsingList====", s);
                        if (rbResponse.code == Constants.SUCCESS) {
                            SourceBrowsingListBean bean = new Gson().fromJson(s, SourceBrowsingListBean.class);
                            // Page 1 clears the old list and then points mData at the response's
                            // list; later pages are appended to the current list.
                            if (pageNo == 1) {
                                mData.clear();
                                mData = bean.sourceBrowsingList;
                            } else {
                                mData.addAll(bean.sourceBrowsingList);
                            }
                            // A short page turns off loading more. For example, with a pageSize of
                            // 10, a reply of 7 rows disables it, and a reply of 10 keeps it on.
                            if (bean.sourceBrowsingList.size() < pageSize) {
                                setLoadEnable(false);
                            } else {
                                setLoadEnable(true);
                            }
                            // The adapter gets the current mData, which after a first page is a
                            // different list from the one it was built with.
                            haveSeenMeAdapter.setData(mData);
                        } else {
                            ToastUtil.show(rbResponse.msg);
                        }
                    }
                }, throwable -> {
                    dismiss();
                    setRefresh(false);
                    setLoadingMore(false);
                    ToastUtil.show("网络异常，请稍后重试");
                });
    }

    @Override
    public void requestDataRefresh() {
        // Going back to page 1 makes the next reply replace the list instead of extending it.
        pageNo = 1;
        getData();
    }

    @Override
    public void loadMore() {
        // pageNo is raised before the request, so the reply is appended as the next page.
        pageNo++;
        getData();
    }
}
