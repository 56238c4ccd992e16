/*
 * Shows one rent-seeking record, looked up by the "uid" intent extra, and lets the user either
 * call the person who posted it or push their own listings to that person. onCreate wires the
 * buttons and two horizontal lists, then calls getData; its callback stores the record in bean and
 * fills the screen through initView. Calling goes straight to a virtual number when the record
 * allows it; otherwise exchange1 spends a direct-connect package, and code 4001 leads through
 * getPriceByUserCode, showPayDialog and getOrder to ModeOfPaymentActivity. Sharing first checks
 * the remaining push count in sourcePushList, then opens either the listing picker, which submits
 * through exchange, or the same purchase dialog with type "21". The fields type, businessType and
 * sourceCodes carry the user's choices between these asynchronous steps.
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
import android.view.WindowManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;
import com.obtatix.zhuangjia.App;
import com.obtatix.zhuangjia.Constants;
import com.obtatix.zhuangjia.R;
import com.obtatix.zhuangjia.javabean.DistributionPhoneBean;
import com.obtatix.zhuangjia.javabean.ExchangeBeaan;
import com.obtatix.zhuangjia.javabean.ImmediatelyTopBena;
import com.obtatix.zhuangjia.javabean.MyWantTobeHotCreateOrder;
import com.obtatix.zhuangjia.javabean.OrderDetailEntity;
import com.obtatix.zhuangjia.javabean.RBResponse;
import com.obtatix.zhuangjia.javabean.SourceFindByEntity;
import com.obtatix.zhuangjia.javabean.SourcePushListBean;
import com.obtatix.zhuangjia.javabean.SuperBean;
import com.obtatix.zhuangjia.listener.OnDeviceItemClickListener;
import com.obtatix.zhuangjia.network.APIFactory;
import com.obtatix.zhuangjia.network.APIService;
import com.obtatix.zhuangjia.ui.adapter.BuyBagAdapter;
import com.obtatix.zhuangjia.ui.adapter.ContentAdapter3;
import com.obtatix.zhuangjia.ui.adapter.PayBagAdapter;
import com.obtatix.zhuangjia.ui.adapter.ShareHomeAdapter;
import com.obtatix.zhuangjia.ui.base.SwipeRefreshBaseActivity;
import com.obtatix.zhuangjia.utils.AESUtils;
import com.obtatix.zhuangjia.utils.AppHelper;
import com.obtatix.zhuangjia.utils.DialogUtils;
import com.obtatix.zhuangjia.utils.LogUtils;
import com.obtatix.zhuangjia.utils.SPUitl;
import com.obtatix.zhuangjia.utils.StringUtils;
import com.obtatix.zhuangjia.utils.ToastUtil;

import java.io.Serializable;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class BegRentIntentionBillActivity extends SwipeRefreshBaseActivity {
    @Bind(R.id.back_relative)
    RelativeLayout back;
    @Bind(R.id.name)
    TextView nameTv;
    @Bind(R.id.call_phone)
    TextView call_phone;
    @Bind(R.id.register_time)
    TextView registerTime;
    @Bind(R.id.location_tv)
    TextView locationTv;

    @Bind(R.id.house_area)
    TextView house_area;
    @Bind(R.id.lease_time)
    TextView lease_time;
    @Bind(R.id.number_room)
    TextView number_room;
    @Bind(R.id.rent_tv)
    TextView rent_tv;

    @Bind(R.id.purpose_tv)
    TextView purpose_tv;
    @Bind(R.id.infrastructure_rcv)
    RecyclerView infrastructure_rcv;
    @Bind(R.id.surroundings_rcv)
    RecyclerView surroundings_rcv;

    @Bind(R.id.intention_ly)
    LinearLayout intention_ly;
    @Bind(R.id.area_tv)
    TextView area_tv;
    @Bind(R.id.budget_tv)
    TextView budget_tv;
    @Bind(R.id.acreage_tv)
    TextView acreage_tv;

    @Bind(R.id.share_he_btn)
    Button share_he_btn;
    @Bind(R.id.call_he_tv)
    Button call_he_tv;

    private ContentAdapter3 contentAdapter1;
    private ContentAdapter3 contentAdapter2;
    private ContentAdapter3 contentAdapter3;

    private ShareHomeAdapter shareHomeAdapter;
    private PayBagAdapter payBagAdapter;
    private BuyBagAdapter buyBagAdapter;

    private List<ImmediatelyTopBena.ObjDTO.PriceListDTO> listData = new ArrayList<>();
    private List<ImmediatelyTopBena.ObjDTO.SourceTopDTO> payList = new ArrayList<>();

    /**
     * The record's id, taken from the intent. It is sent by getData, sourcePushList and exchange.
     */
    private String uid = "";
    /**
     * Left empty when no local user is stored, so the record can still be requested without one.
     */
    private String userCode = "";

    private List<SourceFindByEntity.SourceFindDTO.MatchingListDTO> mList1 = new ArrayList<>();
    private List<SourceFindByEntity.SourceFindDTO.MatchingListDTO> mList2 = new ArrayList<>();
    private List<SourceFindByEntity.SourceFindDTO.MatchingListDTO> mList3 = new ArrayList<>();
    /**
     * Stays null until getData succeeds; the call button does nothing until then.
     */
    SourceFindByEntity bean;
    /**
     * Set by sourcePushList and read by showShareHomeDialog for the remaining push count.
     */
    private SourcePushListBean sourcePushListBean;
    private List<ImmediatelyTopBena.ObjDTO.PriceListDTO> listData1 = new ArrayList<>();
    /**
     * Set to "20" before the direct-connect exchange and "21" before a push-package purchase.
     * getPriceByUserCode sends it, and showPayDialog picks its title from it.
     */
    private String type = "";
    /**
     * Code of the package chosen in showPayDialog, which sends it as the order's businessType in
     * getOrder.
     */
    private String businessType="";
    /**
     * The last string reported by ShareHomeAdapter's click callback. It is not reset when the
     * dialog closes, so a later picker starts with the previous value.
     */
    private String sourceCodes = "";
    private String phone = "";

    @Override
    public int providerLayoutId() {
        return R.layout.activity_beg_rent_intention_bill;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // getLocalUser is called again for the user code only after the null check has passed.
        if (SPUitl.getLocalUser() == null) {
            userCode = "";
        } else {
            userCode = SPUitl.getLocalUser().getUser().getUserCode();
        }


        // getStringExtra returns null when the extra is absent, and that null is then put under
        // "uid" in each request map.
        uid = getIntent().getStringExtra("uid");
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        share_he_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sourcePushList();

            }
        });

        call_he_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Guards against clicks that arrive before getData has produced a record.
                if (bean == null) return;
                phone = bean.sourceFind.getPhone();
                // When getCall is "true", the virtual number is requested at once. Otherwise type
                // is set to "20" first, so that a 4001 reply in exchange1 opens the direct-connect
                // purchase dialog.
                if ("true".equals(bean.sourceFind.getCall())) {
                    getDistributionPhone(bean.sourceFind.getPhone());
                } else {
                    type = "20";
                    exchange1(bean.sourceFind.getUid());
                }
            }
        });

        // The adapters start with empty lists; initView later hands them the server lists through
        // setData.
        contentAdapter1 = new ContentAdapter3(mActivity, mList1);
        infrastructure_rcv.setLayoutManager(new LinearLayoutManager(mActivity, LinearLayoutManager.HORIZONTAL, false));
        infrastructure_rcv.setAdapter(contentAdapter1);

        contentAdapter2 = new ContentAdapter3(mActivity, mList2);
        surroundings_rcv.setLayoutManager(new LinearLayoutManager(mActivity, LinearLayoutManager.HORIZONTAL, false));
        surroundings_rcv.setAdapter(contentAdapter2);

        // Called last because its callback reaches initView, which uses both adapters and all
        // bound views.
        getData();

    }

    /**
     * Gson target for exchange's reply. getResult turns a missing "result" into "", so the "true"
     * check simply fails instead of throwing.
     */
    class Entity implements Serializable {

        @SerializedName("result")
        public String result;

        public String getResult() {
            return result == null ? "" : result;
        }
    }

    /**
     * Asks the server to spend a direct-connect package on this record, sending type "3" and the
     * record's uid. A "true" result passes the returned phone to getDistributionPhone. Any other
     * result shows the server's message, and code 4001 also opens the purchase flow. A failed
     * response code shows rbResponse.msg, and a network error shows a generic retry toast.
     */
    private void exchange1(String uid) {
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
                        // The payload is decrypted and logged before the response code is checked.
                        String s = AESUtils.desAESCode(rbResponse.data);
                        Log.d("select====", s);
                        if (rbResponse.code == Constants.SUCCESS) {
                            ExchangeBeaan entity = new Gson().fromJson(s, ExchangeBeaan.class);
                            if ("true".equals(entity.getResult())) {
                                getDistributionPhone(entity.getPhone());
                            } else {
                                // 4001: no direct-connect package left, offer to buy one
                                if ("4001".equals(entity.getCode())) {
                                    getPriceByUserCode();
                                }
                                Toast.makeText(mActivity, entity.getMsg(), Toast.LENGTH_LONG).show();
                            }
                        } else {
                            Toast.makeText(mActivity, rbResponse.msg, Toast.LENGTH_LONG).show();
                        }
                    }
                }, throwable -> ToastUtil.show("网络异常，请稍后重试"));

    }

    /**
     * Requests a virtual number for the given code, which the callers pass as a phone number. On a
     * "true" success flag it shows a call dialog whose confirm button dials the returned
     * middleNumber; otherwise it shows result.msg. A non-success response code shows nothing. The
     * user code is read from SPUitl here rather than taken from the userCode field.
     */
    private void getDistributionPhone(String uid) {
        String userCode = SPUitl.getLocalUser().getUser().getUserCode();
        APIService api = new APIFactory().create(APIService.class);
        HashMap<String, String> param = new HashMap<>();
        param.put("userCode", userCode);
        param.put("type", "phone");
        param.put("code", uid);
        // The header argument is App.userCode, while the body carries the locally stored user's
        // code.
        api.distributionPhone(AppHelper.enCodeParamForRetrofit(param), App.deviceId, AppHelper.getVersionName(), App.phoneType, App.userCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<RBResponse>() {
                               @Override
                               public void call(RBResponse rbResponse) {
                                   String s = AESUtils.desAESCode(rbResponse.data);

                                   if (rbResponse.code == Constants.SUCCESS) {
                                       DistributionPhoneBean bean = new Gson().fromJson(s, DistributionPhoneBean.class);
                                       LogUtils.iFull("获取虚拟号码 = " + s);

                                       if ("true".equals(bean.result.success)) {
                                           // Declared final so the dialog listener below can
                                           // capture it.
                                           final String middleNumber = bean.result.middleNumber;
                                           DialogUtils.showCallDialogView(BegRentIntentionBillActivity.this, middleNumber, new DialogUtils.OnDialogListener() {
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
                           },
                        throwable -> {
                            new SuperBean().type = SuperBean.TYPE_HOME_ERROR;
                            ToastUtil.show("网络异常，请稍后重试");
                        });
    }

    /**
     * Loads the package price list for the current type ("20" or "21"). It replaces listData1 with
     * the result and opens showPayDialog with it.
     */
    private void getPriceByUserCode() {
        HashMap<String, String> param = new HashMap<>();
        param.put("userCode", userCode);
        param.put("type", type);
        APIService api = new APIFactory().create(APIService.class);
        api.getPriceByUserCode(AppHelper.enCodeParamForRetrofit(param), App.deviceId, AppHelper.getVersionName(), App.phoneType, userCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<RBResponse>() {
                    @Override
                    public void call(RBResponse rbResponse) {
                        String s = AESUtils.desAESCode(rbResponse.data);
                        Log.d("select====", s);
                        if (rbResponse.code == Constants.SUCCESS) {
                            ImmediatelyTopBena bean = new Gson().fromJson(s, ImmediatelyTopBena.class);
                            listData1 = bean.obj.getPriceList();
                            showPayDialog(listData1);
                        } else {
                            ToastUtil.show(rbResponse.msg);
                        }
                    }
                }, throwable -> ToastUtil.show("网络异常，请稍后重试"));
    }

    /**
     * Builds a purchase dialog listing the packages; the second entry starts selected, and
     * confirming places an order for businessType.
     */
    private void showPayDialog(final List<ImmediatelyTopBena.ObjDTO.PriceListDTO> listData) {
        View layout = getLayoutInflater().inflate(R.layout.dialog_pay_bag, null);
        final Dialog dialog = new Dialog(this);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable());
        // requestWindowFeature has to run before any content is added, so it comes ahead of show
        // and setContentView.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        if (dialog.isShowing()) {
            dialog.dismiss();
        }
        dialog.show();
        dialog.getWindow().setContentView(layout);
        // The width is set after setContentView so that the dialog spans the screen width.
        dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);

        TextView title_tv = (TextView) layout.findViewById(R.id.title_tv);
        RecyclerView pay_bag_rcy = (RecyclerView) layout.findViewById(R.id.pay_bag_rcy);

        Button my_no = (Button) layout.findViewById(R.id.my_no);
        Button my_yes = (Button) layout.findViewById(R.id.my_yes);
        if ("20".equals(type)) {
            title_tv.setText("购买直连包");
        } else if ("21".equals(type)) {
            title_tv.setText("购买推送包");
        }

        buyBagAdapter = new BuyBagAdapter(this, listData);
        pay_bag_rcy.setLayoutManager(new LinearLayoutManager(this));
        pay_bag_rcy.setAdapter(buyBagAdapter);
        buyBagAdapter.setOnDeviceItemClickListener(new BuyBagAdapter.OnDeviceItemClickListener() {
            @Override
            public void onClickItem(View v, int position, String result) {
                // The selection is tracked only through this callback, which turns the clicked
                // position into that package's code.
                businessType = listData.get(position).getCode();
            }
        });
        buyBagAdapter.setData(listData);
        // The second package is preselected
        buyBagAdapter.setResult(listData.get(1).getCode());
        businessType = listData.get(1).getCode();

        my_no.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });

        my_yes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // getOrder reads businessType when it is called, so the order uses whatever
                // package is selected when the user confirms.
                getOrder();
                dialog.dismiss();
            }
        });
        // Touches outside the dialog are ignored; only the two buttons close it.
        dialog.setCanceledOnTouchOutside(false);
    }

    /**
     * Creates an order for businessType and opens ModeOfPaymentActivity with it. The loading
     * indicator shown here is dismissed in both the success and the error callback.
     */
    private void getOrder() {
        showLoading();

        APIService api = new APIFactory().create(APIService.class);
        HashMap<String, String> param = new HashMap<>();
        param.put("userCode", SPUitl.getLocalUser().getUser().getUserCode());
        param.put("businessType", businessType);
        api.createOrder(AppHelper.enCodeParamForRetrofit(param), App.deviceId, AppHelper.getVersionName(), App.phoneType, App.userCode)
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
                                       // US symbols keep "." as the decimal separator, so
                                       // Double.parseDouble can read the formatted text in any
                                       // locale. For example, 19.999 formats as "20.00" and is
                                       // stored as 20.0.
                                       DecimalFormat df = new DecimalFormat("######0.00", new DecimalFormatSymbols(Locale.US));
                                       String orderCode = bean.order.orderCode;
                                       OrderDetailEntity.OrderBean ob = new OrderDetailEntity.OrderBean();
                                       ob.setCheckUserName(SPUitl.getLocalUser().getUser().getUserName());
                                       ob.setPayPrice(Double.parseDouble(df.format(bean.order.payPrice)));
                                       ob.setOrderCode(orderCode);
                                       ob.setBusinessPhone(SPUitl.getLocalUser().getUser().getPhone());
                                       ob.setBusinessType(bean.order.businessType);
                                       Intent intent = new Intent(BegRentIntentionBillActivity.this, ModeOfPaymentActivity.class);
                                       Bundle bundle = new Bundle();
                                       // The "price" extra takes payPrice unrounded, whereas the
                                       // model's payPrice above is rounded to two decimals.
                                       intent.putExtra("price", "" + bean.order.payPrice);
                                       intent.putExtra("sourceCode", bean.order.orderCode);
                                       intent.putExtra("model", ob);
                                       startActivity(intent, bundle);

                                   } else {
                                       ToastUtil.show(rbResponse.msg);
                                   }
                               }
                           },
                        throwable -> {
                            dismiss();

                        });
    }

    /**
     * Checks how many pushes the user has left for this record. If the count is above zero, the
     * picker opens with the user's listings; at zero, type becomes "21" and the push-package
     * purchase flow starts.
     */
    private void sourcePushList() {
        HashMap<String, String> param = new HashMap<>();
        param.put("userCode", userCode);
        param.put("uid", uid);
        APIService api = new APIFactory().create(APIService.class);
        api.sourcePushList(AppHelper.enCodeParamForRetrofit(param), App.deviceId, AppHelper.getVersionName(), App.phoneType, userCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<RBResponse>() {
                    @Override
                    public void call(RBResponse rbResponse) {
                        String s = AESUtils.desAESCode(rbResponse.data);
                        Log.d("sourcePushList====", s);
                        if (rbResponse.code == Constants.SUCCESS) {
                            sourcePushListBean = new Gson().fromJson(s, SourcePushListBean.class);
                            if (sourcePushListBean.sourcePush.getAvailable() > 0) {
                                showShareHomeDialog(sourcePushListBean.sourcePush.getSourceList());
                            } else {
                                type = "21";
                                getPriceByUserCode();
                            }

                        } else {
                            ToastUtil.show(rbResponse.msg);
                        }
                    }
                }, throwable -> ToastUtil.show("网络异常，请稍后重试"));
    }


    /**
     * Lets the user choose listings to push to this record and submits them through exchange.
     */
    private void showShareHomeDialog(List<SourcePushListBean.SourcePushDTO.SourceListDTO> listData) {
        View layout = mActivity.getLayoutInflater().inflate(R.layout.dialog_share_home, null);
        final Dialog dialog = new Dialog(mActivity);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable());
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        if (dialog.isShowing()) {
            dialog.dismiss();
        }
        dialog.show();
        dialog.getWindow().setContentView(layout);
        dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);


        RecyclerView home_rcy = (RecyclerView) layout.findViewById(R.id.home_rcy);
        TextView number_tv = (TextView) layout.findViewById(R.id.number_tv);
        Button my_no = (Button) layout.findViewById(R.id.my_no);
        Button my_yes = (Button) layout.findViewById(R.id.my_yes);
        // The same available count appears twice in the text: once as pushes remaining and once as
        // the maximum number of listings that can be chosen.
        number_tv.setText("推送包剩余" + sourcePushListBean.sourcePush.getAvailable() + "次，当前最多可选择" + sourcePushListBean.sourcePush.getAvailable() + "套房源");
        // The adapter also receives the available count along with the listings.
        shareHomeAdapter = new ShareHomeAdapter(mActivity, listData, sourcePushListBean.sourcePush.getAvailable());
        home_rcy.setLayoutManager(new LinearLayoutManager(mActivity));
        home_rcy.setAdapter(shareHomeAdapter);

        shareHomeAdapter.setListData(listData);
        shareHomeAdapter.setOnclick(new OnDeviceItemClickListener() {
            @Override
            public void onClickItem(View v, int position, String reslut) {
                // Each click replaces sourceCodes with the adapter's string, whose content the
                // adapter decides.
                sourceCodes = reslut;
            }
        });
        my_no.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });

        my_yes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Blocks submission until sourceCodes is non-empty; a value left over from an
                // earlier opening also counts.
                if (TextUtils.isEmpty(sourceCodes)) {
                    Toast.makeText(mActivity, "请选择推送的房源", Toast.LENGTH_LONG).show();
                } else {
                    // This sends type "2", while exchange1 sends "3". The parameter shadows the
                    // type field, which keeps its value.
                    exchange("2");
                    dialog.dismiss();
                }

            }
        });
        dialog.setCanceledOnTouchOutside(false);
    }

    /**
     * Submits the chosen sourceCodes for this record with the given type. A "true" result opens
     * the success dialog; any other result under a success code shows nothing.
     */
    private void exchange(String type) {
        HashMap<String, String> param = new HashMap<>();
        param.put("userCode", userCode);
        param.put("type", type);
        param.put("sourceCodes", sourceCodes);
        param.put("sourceFindUid", uid);
        APIService api = new APIFactory().create(APIService.class);
        api.exchange(AppHelper.enCodeParamForRetrofit(param), App.deviceId, AppHelper.getVersionName(), App.phoneType, userCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<RBResponse>() {
                    @Override
                    public void call(RBResponse rbResponse) {
                        String s = AESUtils.desAESCode(rbResponse.data);
                        Log.d("exchange====", s);
                        if (rbResponse.code == Constants.SUCCESS) {
                            Entity entity = new Gson().fromJson(s, Entity.class);
                            if ("true".equals(entity.getResult())) {
                                pushSucceedDialog();
                            }
                        } else {
                            Toast.makeText(mActivity, rbResponse.msg, Toast.LENGTH_LONG).show();
                        }
                    }
                }, throwable -> ToastUtil.show("网络异常，请稍后重试"));
    }

    /**
     * Confirmation dialog with a single button that only closes it.
     */
    private void pushSucceedDialog() {
        View layout = mActivity.getLayoutInflater().inflate(R.layout.dialog_push_succeed, null);
        final Dialog dialog = new Dialog(mActivity);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable());
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        if (dialog.isShowing()) {
            dialog.dismiss();
        }
        dialog.show();
        dialog.getWindow().setContentView(layout);
        dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);

        layout.findViewById(R.id.my_yes).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.setCanceledOnTouchOutside(false);
    }

    /**
     * Loads the record for uid and userCode. On success it stores the result in bean and fills the
     * screen; otherwise it toasts the server's message or a network error.
     */
    private void getData() {
        HashMap<String, String> param = new HashMap<>();
        param.put("userCode", userCode);
        param.put("uid", uid);
        APIService api = new APIFactory().create(APIService.class);
        api.sourceFindByUidAndUserCode(AppHelper.enCodeParamForRetrofit(param), App.deviceId, AppHelper.getVersionName(), App.phoneType, userCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<RBResponse>() {
                    @Override
                    public void call(RBResponse rbResponse) {
                        dismiss();

                        String s = AESUtils.desAESCode(rbResponse.data);
                        Log.d("sourceFind====", s);
                        if (rbResponse.code == Constants.SUCCESS) {
                            // This assigns the field; initView's parameter of the same name
                            // shadows it inside that method.
                            bean = new Gson().fromJson(s, SourceFindByEntity.class);
                            initView(bean);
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
     * Fills each labelled text from the record, showing "不限" (no limit) for any empty value.
     */
    private void initView(SourceFindByEntity bean) {
        nameTv.setText("求租者姓名：" + bean.sourceFind.getUserName());
        call_phone.setText("联系方式：" + bean.sourceFind.getPhone());
        registerTime.setText("初次登记时间：" + StringUtils.timedate3(bean.sourceFind.getCreateDate()));

        if (TextUtils.isEmpty(bean.sourceFind.getAddressStr())) {
            locationTv.setText("期望位置：不限");
        } else {
            locationTv.setText("期望位置：" + bean.sourceFind.getAddressStr());
        }

        if (TextUtils.isEmpty(bean.sourceFind.getAreaStr())) {
            house_area.setText("宅基地面积：不限");
        } else {
            house_area.setText("宅基地面积：" + bean.sourceFind.getAreaStr());
        }

        if (TextUtils.isEmpty(bean.sourceFind.getYearStr())) {
            lease_time.setText("期望租赁年限：不限");
        } else {
            lease_time.setText("期望租赁年限：" + bean.sourceFind.getYearStr());
        }

        if (TextUtils.isEmpty(bean.sourceFind.getRoomStr())) {
            number_room.setText("房间数量要求：不限");
        } else {
            number_room.setText("房间数量要求：" + bean.sourceFind.getRoomStr());
        }

        if (TextUtils.isEmpty(bean.sourceFind.getPriceStr())) {
            rent_tv.setText("期望年租金：不限");
        } else {
            rent_tv.setText("期望年租金：" + bean.sourceFind.getPriceStr());
        }

        StringBuffer str3 = new StringBuffer();
        // A null or empty purposeList shows "不限". Otherwise each entry is appended after a space,
        // and a null entry adds the whole label text again: entries ["A", null] show "租房用途： A
        // 租房用途：不限".
        if (bean.sourceFind.purposeList == null || bean.sourceFind.purposeList.size() == 0) {
            purpose_tv.setText("租房用途：不限");
        } else {

            for (int j = 0; j < bean.sourceFind.purposeList.size(); j++) {

                if (bean.sourceFind.purposeList.get(j) == null) {
                    str3 = str3.append(" ").append("租房用途：不限");
                } else {

                    String deviceName = bean.sourceFind.purposeList.get(j).deviceName;
                    str3 = str3.append(" ").append(deviceName);
                }
            }
            purpose_tv.setText("租房用途：" + str3);
        }


        // An empty list leaves the adapter's current data untouched. A non-empty one replaces
        // mList1 by reference before being passed to setData.
        if (bean.sourceFind.getCourtyardMatchingList().size() > 0) {
            mList1 = bean.sourceFind.getCourtyardMatchingList();
            contentAdapter1.setData(mList1);
        }

        if (bean.sourceFind.getSurroundConditionList().size() > 0) {
            mList2 = bean.sourceFind.getSurroundConditionList();
            contentAdapter2.setData(mList2);
        }

        // A null area hides the whole intention block. Otherwise district, price and area fill its
        // three texts.
        if (bean.sourceFind.intentionMap.area == null) {
            intention_ly.setVisibility(View.GONE);
        } else {
            intention_ly.setVisibility(View.VISIBLE);
            area_tv.setText(bean.sourceFind.intentionMap.getDistrict());
            budget_tv.setText(bean.sourceFind.intentionMap.getPrice());
            acreage_tv.setText(bean.sourceFind.intentionMap.getArea());
        }
    }

}
