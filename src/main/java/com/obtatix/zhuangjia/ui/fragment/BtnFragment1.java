/*
 * Shows a paged list of entries fetched from the userBuyNewList service and lets the user reach a
 * contact number for a tapped entry. Tapping an entry already marked as bought asks
 * distributionPhone for a number and offers to call it. Otherwise exchange is tried first, and its
 * 4001 result code loads a price list into a purchase dialog whose confirm button creates an order
 * and opens ModeOfPaymentActivity. Paging state lives in pageNo, which requestDataRefresh resets
 * to 1 and loadMore advances before getData runs. Every request passes its parameters through
 * AppHelper.enCodeParamForRetrofit, decodes the response data with AESUtils.desAESCode and handles
 * the result on the main thread.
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

public class BtnFragment1 extends SwipeRefreshBaseFragment {

    /**
     * Filled by the view binder from empty_rv1; it is null before binding and again after unbind.
     */
    @Bind(R.id.empty_rv1)
    EmptyRecyclerView empty_rv;
    /**
     * Backing list for myShareAdapter. Loading page 1 replaces this reference with the parsed
     * list, so the click listener reads the field at tap time to see the current rows.
     */
    private List<UserBuyListEntity1.ListDTO> mData = new ArrayList<>();
    /**
     * Read once in createView and left empty when no local user is stored; exchange,
     * getPriceByUserCode and getData send it both as a parameter and as the last header argument.
     */
    private String userCode="";

    @Override
    public int getLayoutId() {
        return R.layout.fragment_btn1;
    }

    /**
     * Current page, starting at 1; getData uses it to choose between replacing and appending, and
     * lowers it again after a failed load.
     */
    private int pageNo = 1;
    /**
     * Also the threshold that ends paging: a page shorter than this disables load more.
     */
    private int pageSize =10;
    MyShareAdapter myShareAdapter;

    @Override
    public void createView(ViewGroup container, View parentView, Bundle savedInstanceState) {
        // With no stored user, userCode stays empty and the list request below is still sent with
        // that empty code.
        if (SPUitl.getLocalUser() == null) {
            userCode = "";
        } else {
            userCode = SPUitl.getLocalUser().getUser().getUserCode();
        }
        // The adapter is given mData here, and setData is called again after each load because the
        // field may be replaced.
        myShareAdapter = new MyShareAdapter(getActivity(), mData, "1");
        empty_rv.setAdapter(myShareAdapter);
        empty_rv.addOnScrollListener(onRcvScrollListener);
        empty_rv.setLayoutManager(new LinearLayoutManager(getActivity()));
        myShareAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onClickItem(View v, int position) {
                // Both values are taken from the tapped row, and phone is stored in the field
                // before the branch. isBuy is compared with the string "true", so any other value,
                // including null, goes to exchange.
                String uid = mData.get(position).getUid();
                phone = mData.get(position).getPhone();
                if ("true".equals(mData.get(position).getIsBuy())) {
                    getDistributionPhone(phone);
                } else {
                    exchange(uid);
                }


            }


        });
        // Loads the first page right away, since pageNo starts at 1.
        getData();
    }

    /**
     * Tries the exchange for the given uid. A true result yields a phone that goes to
     * getDistributionPhone; any other result shows its message, and the 4001 code also starts the
     * purchase flow.
     */
    private void exchange(String uid) {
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
                        // Decoding happens before the code check, so a failed response also passes
                        // through desAESCode and the log call.
                        String s = AESUtils.desAESCode(rbResponse.data);
                        Log.d("select====", s);
                        if (rbResponse.code == Constants.SUCCESS) {
                            ExchangeBeaan bean = new Gson().fromJson(s, ExchangeBeaan.class);
                            if ("true".equals(bean.getResult())) {
                                getDistributionPhone(bean.getPhone());
                            } else {
                                // Only 4001 loads the price list, but every false result still
                                // shows the server message, so with 4001 both the toast and the
                                // purchase dialog appear.
                                if ("4001".equals(bean.getCode())) {
                                    getPriceByUserCode();
                                }
                                Toast.makeText(getActivity(), bean.getMsg(), Toast.LENGTH_LONG).show();
                            }
                        } else {
                            Toast.makeText(getActivity(), rbResponse.msg, Toast.LENGTH_LONG).show();
                        }
                    }
                }, throwable -> ToastUtil.show("网络异常，请稍后重试"));
    }
    /**
     * Order type sent by getOrder. It is set by the dialog's preselection and by taps in the price
     * list, and it keeps its previous value when the list is empty.
     */
    private String businessType="";
    /**
     * Fetches the price list and hands it to showPayDialog; this request is registered with
     * addSubscription, unlike the others in this class.
     */
    private void getPriceByUserCode() {
        HashMap<String, String> param = new HashMap<>();
        param.put("userCode", userCode);
        param.put("type", "20");
        APIService api = new APIFactory().create(APIService.class);
        addSubscription(api.getPriceByUserCode(AppHelper.enCodeParamForRetrofit(param), App.deviceId, AppHelper.getVersionName(), App.phoneType, userCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<RBResponse>() {
                    @Override
                    public void call(RBResponse rbResponse) {
                        String s = AESUtils.desAESCode(rbResponse.data);
                        Log.d("select====", s);
                        if (rbResponse.code == Constants.SUCCESS) {
                            ImmediatelyTopBena  bean = new Gson().fromJson(s, ImmediatelyTopBena .class);
                            // The parsed list is also kept in the listData field, while
                            // showPayDialog works on the list passed to it.
                            listData = bean.obj.getPriceList();
                            showPayDialog(listData);
                        } else {
                            ToastUtil.show(rbResponse.msg);
                        }
                    }
                }, throwable -> ToastUtil.show("网络异常，请稍后重试")));
    }

    private BuyBagAdapter buyBagAdapter;
    private List<ImmediatelyTopBena.ObjDTO.PriceListDTO> listData = new ArrayList<>();
    /**
     * Builds a new dialog on each call. The chosen entry is kept in businessType, which getOrder
     * reads when the confirm button is pressed.
     */
    private void showPayDialog(List<ImmediatelyTopBena.ObjDTO.PriceListDTO> listData) {
        View layout = getActivity().getLayoutInflater().inflate(R.layout.dialog_pay_bag, null);
        Dialog dialog = new Dialog(getActivity());
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable());
        // The no-title feature is requested before the content view is set, as Dialog requires.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        if (dialog.isShowing()) {
            dialog.dismiss();
        }
        dialog.show();
        // The content view and the full-width layout are applied after show.
        dialog.getWindow().setContentView(layout);
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        TextView title_tv = layout.findViewById(R.id.title_tv);
        RecyclerView pay_bag_rcy = layout.findViewById(R.id.pay_bag_rcy);
        Button my_no = layout.findViewById(R.id.my_no);
        Button my_yes = layout.findViewById(R.id.my_yes);
        title_tv.setText("购买推送包");
        buyBagAdapter = new BuyBagAdapter(getActivity(), listData);
        pay_bag_rcy.setLayoutManager(new LinearLayoutManager(getActivity()));
        pay_bag_rcy.setAdapter(buyBagAdapter);
        buyBagAdapter.setOnDeviceItemClickListener(new BuyBagAdapter.OnDeviceItemClickListener() {
            @Override
            public void onClickItem(View v, int position, String result) {
                // Stores the tapped entry's code; the result argument from the adapter is not used
                // here.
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
        my_no.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        my_yes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // getOrder runs with the businessType chosen at this moment, and the dialog closes
                // without waiting for the request.
                getOrder();
                dialog.dismiss();
            }
        });
        // Touches outside no longer close the dialog, so it closes through either button or the
        // back key.
        dialog.setCanceledOnTouchOutside(false);
    }

    /**
     * Creates an order for the selected businessType and, on success, opens the payment screen
     * with the order's code and price.
     */
    private void getOrder() {
        // Without a stored user the login screen opens and the method returns before showLoading,
        // so there is no loading indicator to dismiss.
        if (SPUitl.getLocalUser() == null) {
            startActivity(new Intent(getActivity(), LoginActivity.class));
            return;
        }
        showLoading();
        APIService api = new APIFactory().create(APIService.class);
        HashMap<String, String> param = new HashMap<>();
        param.put("userCode", SPUitl.getLocalUser().getUser().getUserCode());
        param.put("businessType", businessType);
        api.createOrder(AppHelper.enCodeParamForRetrofit(param),
                App.deviceId, AppHelper.getVersionName(), App.phoneType, App.userCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<RBResponse>() {
                    @Override
                    public void call(RBResponse rbResponse) {
                        // The loading indicator started by showLoading is dismissed on both the
                        // success and the error path.
                        dismiss();
                        String s = AESUtils.desAESCode(rbResponse.data);
                        LogUtils.iFull("查询价格 入参= " + param + "输出==" + s);
                        if (rbResponse.code == Constants.SUCCESS) {
                            MyWantTobeHotCreateOrder bean = new Gson().fromJson(s, MyWantTobeHotCreateOrder.class);
                            // US symbols force a dot separator, so Double.parseDouble can read the
                            // formatted text. For example, 12.5 becomes "12.50" and parses back to
                            // 12.5, and 9.999 rounds to "10.00" and becomes 10.0.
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
                            // The price extra is the unrounded payPrice as text, while the model
                            // carries the two-decimal value.
                            intent.putExtra("price", bean.order.payPrice + "");
                            intent.putExtra("sourceCode", bean.order.orderCode);
                            intent.putExtra("model", ob);
                            // The Bundle passed as start options is empty.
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
     * The argument is sent as the code parameter, and both callers pass a phone value, either from
     * a row or from an exchange result. The user code is read again from the stored user rather
     * than from the field, and App.userCode goes in the header.
     */
    private void getDistributionPhone(String uid) {
        String userCode = SPUitl.getLocalUser().getUser().getUserCode();
        APIService api = new APIFactory().create(APIService.class);
        HashMap<String, String> param = new HashMap<>();
        param.put("userCode", userCode);
        param.put("type", "phone");
        param.put("code", uid);
        api.distributionPhone(AppHelper.enCodeParamForRetrofit(param), App.deviceId, AppHelper.getVersionName(), App.phoneType, App.userCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<RBResponse>() {
                    @Override
                    public void call(RBResponse rbResponse) {
                        String s = AESUtils.desAESCode(rbResponse.data);
                        // A code other than 1001 shows the server message.
                        if (rbResponse.code == Constants.SUCCESS) {
                            DistributionPhoneBean bean = new Gson().fromJson(s, DistributionPhoneBean.class);
                            LogUtils.iFull("获取虚拟号码 = " + s);
                            // A successful response can still carry a result.success other than
                            // "true", and then result.msg is shown instead of the call dialog.
                            if ("true".equals(bean.result.success)) {
                                final String middleNumber = bean.result.middleNumber;
                                DialogUtils.showCallDialogView(getActivity(), middleNumber, new DialogUtils.OnDialogListener() {
                                    @Override
                                    public void onListener(View v) {
                                        // The call starts only when the dialog's listener fires,
                                        // using the number captured from this response.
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
                    SuperBean superBean = new SuperBean();
                    superBean.type = SuperBean.TYPE_HOME_ERROR;
                    ToastUtil.show("网络异常，请稍后重试");
                });
    }

    /**
     * Set from the tapped row on each item click.
     */
    private String phone = "";
    @Override
    public void onResume() {
        super.onResume();
        // This reloads from the first page, so the list is replaced rather than appended to.
        requestDataRefresh();
    }

    /**
     * Requests page pageNo of size pageSize. Both the success and the error path clear the
     * loading, refresh and load-more indicators before handling the result.
     */
    private void getData() {
        HashMap<String, String> param = new HashMap<>();
        param.put("userCode", userCode);
        param.put("type", "0002");
        param.put("pageNo", pageNo + "");
        param.put("pageSize", pageSize + "");
        APIService api = new APIFactory().create(APIService.class);
        api.userBuyNewList(AppHelper.enCodeParamForRetrofit(param), App.deviceId, AppHelper.getVersionName(), App.phoneType, userCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<RBResponse>() {
                    @Override
                    public void call(RBResponse rbResponse) {
                        dismiss();
                        setRefresh(false);
                        setLoadingMore(false);
                        String s = AESUtils.desAESCode(rbResponse.data);
                        Log.d("userBuyList1====", s);
                        if (rbResponse.code == Constants.SUCCESS) {
                            UserBuyListEntity1 bean = new Gson().fromJson(s, UserBuyListEntity1.class);

                            // Page 1 replaces the list and later pages append to it. On page 1,
                            // clear empties the previous list object before mData is pointed at
                            // the parsed one.
                            if (pageNo == 1) {
                                mData.clear();
                                mData = bean.list;
                            } else {
                                mData.addAll(bean.getList());
                            }

                            // With a pageSize of 10, a page of 7 rows disables load more, while
                            // exactly 10 rows keep it on. The next loadMore may then return an
                            // empty page, which disables it.
                            if (bean.getList().size() < pageSize) {
                                setLoadEnable(false);
                            } else {
                                setLoadEnable(true);
                            }
                            myShareAdapter.setData(mData);
                        } else {
                            // Lowering pageNo after a failure makes the next loadMore ask for the
                            // same page again, and pageNo never drops below 1.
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
                    // Same rollback as for a failed response code, so a network error does not
                    // skip a page.
                    if (pageNo > 1) {
                        pageNo--;
                    }
                    ToastUtil.show("网络异常，请稍后重试");
                });

    }


    @Override
    public void requestDataRefresh() {
        // Resetting to 1 makes getData replace mData instead of appending to it.
        pageNo = 1;
        getData();
    }


    @Override
    public void loadMore() {
        // The page number is raised before the request; getData lowers it again if the request fails.
        pageNo++;
        getData();
    }
}
