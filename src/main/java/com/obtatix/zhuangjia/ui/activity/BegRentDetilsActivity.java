/*
 * Shows the detail of one rent-seeking request, identified by the uid extra, and handles the paid
 * actions on it: revealing a contact number, pushing listings to the requester, and buying a
 * package when the allowance is used up. getData loads the record into sourceFind and the
 * similar-requests list, and initView copies the record into the bound views. The call and share
 * buttons start network calls whose replies lead on to further calls: exchange1 either obtains a
 * phone number or opens the price dialog, and sourcePushList either shows the listing picker or
 * opens the price dialog. The type field must be set before getPriceByUserCode runs, because it is
 * sent to the server and also picks the dialog title. Every request has its reply AES-decoded and
 * parsed with Gson, runs on the io scheduler and is delivered on the main thread.
 */
package com.obtatix.zhuangjia.ui.activity;

import android.app.ActionBar;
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
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;
import com.obtatix.zhuangjia.App;
import com.obtatix.zhuangjia.Constants;
import com.obtatix.zhuangjia.R;
import com.obtatix.zhuangjia.javabean.BegRentSquareBean;
import com.obtatix.zhuangjia.javabean.DistributionPhoneBean;
import com.obtatix.zhuangjia.javabean.ExchangeBeaan;
import com.obtatix.zhuangjia.javabean.ImmediatelyTopBena;
import com.obtatix.zhuangjia.javabean.MyWantTobeHotCreateOrder;
import com.obtatix.zhuangjia.javabean.OrderDetailEntity;
import com.obtatix.zhuangjia.javabean.RBResponse;
import com.obtatix.zhuangjia.javabean.SourcePushListBean;
import com.obtatix.zhuangjia.javabean.SuperBean;
import com.obtatix.zhuangjia.listener.OnDeviceItemClickListener;
import com.obtatix.zhuangjia.network.APIFactory;
import com.obtatix.zhuangjia.network.APIService;
import com.obtatix.zhuangjia.ui.adapter.BegRentAdapter1;
import com.obtatix.zhuangjia.ui.adapter.BegRentDetailsAdapter;
import com.obtatix.zhuangjia.ui.adapter.BuyBagAdapter;
import com.obtatix.zhuangjia.ui.adapter.PayBagAdapter;
import com.obtatix.zhuangjia.ui.adapter.ShareHomeAdapter;
import com.obtatix.zhuangjia.ui.base.SwipeRefreshBaseActivity;
import com.obtatix.zhuangjia.utils.AESUtils;
import com.obtatix.zhuangjia.utils.AppHelper;
import com.obtatix.zhuangjia.utils.DialogUtils;
import com.obtatix.zhuangjia.utils.LogUtils;
import com.obtatix.zhuangjia.utils.SPUitl;
import com.obtatix.zhuangjia.utils.ToastUtil;
import com.obtatix.zhuangjia.widget.EmptyRecyclerView;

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

/**
 * 求租 详情
 */

public class BegRentDetilsActivity extends SwipeRefreshBaseActivity {

    @Bind(R.id.beg_rent_details_back_img)
    ImageView bak;
    @Bind(R.id.title_tv)
    TextView titleTv;
    @Bind(R.id.budget_tv)
    TextView dudgetTv;
    @Bind(R.id.imag_guanggao)
    ImageView ggTmg;
    @Bind(R.id.time_tv)
    TextView timeTv;
    @Bind(R.id.position_tv)
    TextView positionTv;
    @Bind(R.id.ask_for_tv)
    TextView aslForTv;
    @Bind(R.id.between_tv)
    TextView betweenTv;
    @Bind(R.id.use_tv)
    TextView useTv;
    @Bind(R.id.btn_see)
    Button btn_see;
    @Bind(R.id.btn_share)
    Button btn_share;
    @Bind(R.id.btn_call)
    Button btn_call;
    @Bind(R.id.guess_recl)
    EmptyRecyclerView guessRecl;
    private ShareHomeAdapter shareHomeAdapter;
    private BuyBagAdapter buyBagAdapter;
    private SourcePushListBean sourcePushListBean;
    private PayBagAdapter payBagAdapter;
    /**
     * Always empty; it is handed to the ShareHomeAdapter constructor, and the real listings are
     * supplied afterwards through setListData.
     */
    private List<SourcePushListBean.SourcePushDTO.SourceListDTO> listData = new ArrayList<>();
    private List<ImmediatelyTopBena.ObjDTO.SourceTopDTO> payList = new ArrayList<>();
    /**
     * Null until the first getData reply arrives; the see and call buttons return early while it
     * is null.
     */
    private BegRentSquareBean.SourceFindDTO sourceFind;
    private String uid = "";
    private String userCode = "";
    /**
     * Shared request type: callers write "20" or "21" here just before the price lookup, which
     * sends it and then chooses the dialog title from it.
     */
    private String type = "";
    private BegRentDetailsAdapter adapter;
    /**
     * Replaced wholesale by each getData reply. The list item listener indexes this field, so it
     * must stay the same list the adapter was given.
     */
    private List<BegRentSquareBean.LikeListDTO> listData1 = new ArrayList<>();
    /**
     * Package code sent by getOrder. The price dialog preselects the entry at index 1, and a tap
     * on a row overwrites it.
     */
    private String businessType = "";
    private List<ImmediatelyTopBena.ObjDTO.PriceListDTO> listData2 = new ArrayList<>();
    /**
     * Filled by the ShareHomeAdapter callback with whatever string the adapter reports; an empty
     * value blocks the push confirmation.
     */
    private String sourceCodes = "";//分享房源
    private String phone = "";

    @Override
    public int providerLayoutId() {
        return R.layout.activity_beg_rent_detils;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without a stored user, userCode stays empty and requests still go out with an empty
        // code. getOrder and getDistributionPhone read the stored user directly instead.
        if (SPUitl.getLocalUser() == null) {
            userCode = "";
        } else {
            userCode = SPUitl.getLocalUser().getUser().getUserCode();
        }

        // The request id that getData, sourcePushList and exchange send; it comes only from the
        // launching intent.
        uid = getIntent().getStringExtra("uid");

        bak.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        btn_see.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Ignores taps made before the detail has loaded, because the next screen needs
                // the server-side uid.
                if (sourceFind == null) {
                    return;
                }
                Intent intent = new Intent(BegRentDetilsActivity.this, BegRentIntentionBillActivity.class);
                intent.putExtra("uid", sourceFind.getUid());
                startActivity(intent);
            }
        });
        btn_share.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sourcePushList();
            }
        });
        btn_call.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (sourceFind == null) {
                    return;
                }
                phone = sourceFind.getPhone();
                // A "true" call flag goes straight to the virtual-number request. Any other value
                // first tries an exchange, with type preset to "20" so that a later price dialog
                // uses that package type.
                if ("true".equals(sourceFind.getCall())) {
                    getDistributionPhone(sourceFind.getPhone());
                } else {
                    type = "20";
                    exchange1(sourceFind.getUid());
                }

            }
        });

        guessRecl.setLayoutManager(new LinearLayoutManager(this));
        adapter = new BegRentDetailsAdapter(this, listData1);
        guessRecl.setAdapter(adapter);
        // Each row of the similar-requests list follows the same call-or-exchange rule as
        // btn_call, applied to that row's own data.
        adapter.setOnDeviceItemClickListener(new BegRentAdapter1.OnDeviceItemClickListener() {
            @Override
            public void onClickItem(View v, int position, String result, String isPaySourceFind) {
                // The position is looked up in listData1, which getData keeps identical to the
                // adapter's data.
                phone = listData1.get(position).getPhone();
                if ("true".equals(listData1.get(position).getCall())) {
                    getDistributionPhone(listData1.get(position).getPhone());
                } else {
                    type = "20";
                    exchange1(listData1.get(position).getUid());
                }
            }
        });

        // The first load starts here; onResume requests the detail again each time the screen
        // returns to the foreground, for example after a purchase screen closes.
        getData();
    }

    @Override
    protected void onResume() {
        super.onResume();
        getData();
    }

    /**
     * 获取购买包价格
     */
    private void getPriceByUserCode() {
        // Asks for the package prices that match the current type and shows them in a purchase
        // dialog. It is reached from sourcePushList with type "21" and from exchange1 after it set
        // type "20".
        HashMap<String, String> param = new HashMap<String, String>();
        param.put("userCode", userCode);
        param.put("type", type);
        APIService api = new APIFactory().create(APIService.class);
        api.getPriceByUserCode(AppHelper.enCodeParamForRetrofit(param),
                App.deviceId,
                AppHelper.getVersionName(),
                App.phoneType,
                userCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<RBResponse>() {
                    @Override
                    public void call(RBResponse rbResponse) {
                        // The payload is decoded before the code is checked, so it is logged even
                        // when the reply is an error.
                        String s = AESUtils.desAESCode(rbResponse.data);
                        Log.d("select====", s);
                        if (rbResponse.code == Constants.SUCCESS) {
                            ImmediatelyTopBena bean = new Gson().fromJson(s, ImmediatelyTopBena.class);
                            // The price list is stored in listData2 and also passed on to the
                            // dialog, which keeps its own reference to it.
                            listData2 = bean.obj.getPriceList();
                            showPayDialog(listData2);
                        } else {
                            ToastUtil.show(rbResponse.msg);
                        }
                    }
                }, throwable -> ToastUtil.show("网络异常，请稍后重试"));
    }

    /**
     * 对话框
     */
    private void showPayDialog(List<ImmediatelyTopBena.ObjDTO.PriceListDTO> listData) {
        View layout = getLayoutInflater().inflate(R.layout.dialog_pay_bag, null);
        Dialog dialog = new Dialog(this);
        // An empty ColorDrawable as background drops the default dialog frame; the window is
        // widened to full width once the content is set.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable());
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        if (dialog.isShowing()) {
            dialog.dismiss();
        }
        dialog.show();
        dialog.getWindow().setContentView(layout);
        dialog.getWindow().setLayout(ActionBar.LayoutParams.MATCH_PARENT, ActionBar.LayoutParams.WRAP_CONTENT);

        TextView title_tv = (TextView) layout.findViewById(R.id.title_tv);
        RecyclerView pay_bag_rcy = (RecyclerView) layout.findViewById(R.id.pay_bag_rcy);
        Button my_no = (Button) layout.findViewById(R.id.my_no);
        Button my_yes = (Button) layout.findViewById(R.id.my_yes);

        // Only "20" and "21" set a title; for any other type the layout's default text stays.
        if ("20".equals(type)) {
            title_tv.setText("购买直连包");
        } else if ("21".equals(type)) {
            title_tv.setText("购买推送包");
        }

        buyBagAdapter = new BuyBagAdapter(this, listData);
        pay_bag_rcy.setLayoutManager(new LinearLayoutManager(this));
        pay_bag_rcy.setAdapter(buyBagAdapter);
        // A tap on a row only records that row's package code. The order is created later, by the
        // confirm button.
        buyBagAdapter.setOnDeviceItemClickListener(new BuyBagAdapter.OnDeviceItemClickListener() {
            @Override
            public void onClickItem(View v, int position, String result) {
                businessType = listData.get(position).getCode();
            }
        });
        buyBagAdapter.setData(listData);
        // The second price entry is highlighted and recorded as the default, so confirming without
        // a tap orders package index 1.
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
                // The order request is asynchronous; the dialog closes at once, and the loading
                // indicator from getOrder covers the wait.
                getOrder();
                dialog.dismiss();
            }
        });

        // Taps outside do not close the dialog, so it ends only through one of its two buttons.
        dialog.setCanceledOnTouchOutside(false);
    }

    /**
     * 生成订单
     */
    private void getOrder() {
        // Every showLoading here is matched by dismiss(), both in the success callback and in the
        // error callback.
        showLoading();
        APIService api = new APIFactory().create(APIService.class);
        HashMap<String, String> param = new HashMap<String, String>();
        // The stored user is read without a null check, so this path needs a logged-in user.
        param.put("userCode", SPUitl.getLocalUser().getUser().getUserCode());
        param.put("businessType", businessType);
        api.createOrder(AppHelper.enCodeParamForRetrofit(param),
                App.deviceId,
                AppHelper.getVersionName(),
                App.phoneType,
                App.userCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<RBResponse>() {
                    @Override
                    public void call(RBResponse rbResponse) {
                        // The loading indicator is removed before the reply is examined, whichever
                        // way the reply turns out.
                        dismiss();
                        String s = AESUtils.desAESCode(rbResponse.data);
                        LogUtils.iFull("查询价格 入参= " + param + "输出==" + s);
                        if (rbResponse.code == Constants.SUCCESS) {
                            MyWantTobeHotCreateOrder bean = new Gson().fromJson(s, MyWantTobeHotCreateOrder.class);
                            // Locale.US fixes '.' as the decimal separator, so Double.parseDouble
                            // can read the formatted text in any device locale.
                            DecimalFormat df = new DecimalFormat("######0.00", DecimalFormatSymbols.getInstance(Locale.US));
                            String orderCode = bean.order.orderCode;
                            OrderDetailEntity.OrderBean ob = new OrderDetailEntity.OrderBean();
                            ob.setCheckUserName(SPUitl.getLocalUser().getUser().getUserName());
                            // The price is rounded to two decimals and parsed back, e.g. 12.3456
                            // becomes "12.35" and then 12.35; the intent extra below uses the
                            // unrounded value.
                            ob.setPayPrice(Double.parseDouble(df.format(bean.order.payPrice)));
                            ob.setOrderCode(orderCode);
                            ob.setBusinessPhone(SPUitl.getLocalUser().getUser().getPhone());
                            ob.setBusinessType(bean.order.businessType);

                            Intent intent = new Intent(BegRentDetilsActivity.this, ModeOfPaymentActivity.class);
                            Bundle bundle = new Bundle();
                            // The payment screen receives the raw price as a string, the order
                            // code under the key "sourceCode", and the filled OrderBean under
                            // "model".
                            intent.putExtra("price", "" + bean.order.payPrice);
                            intent.putExtra("sourceCode", bean.order.orderCode);
                            intent.putExtra("model", ob);
                            startActivity(intent, bundle);

                        } else {
                            ToastUtil.show(rbResponse.msg);
                        }
                    }
                }, throwable -> dismiss());
    }

    /**
     * 获取虚拟号码
     */
    private void getDistributionPhone(String uid) {

        // This local userCode hides the field and comes straight from the stored user, so the
        // lookup needs a logged-in user.
        String userCode = SPUitl.getLocalUser().getUser().getUserCode();
        APIService api = new APIFactory().create(APIService.class);
        HashMap<String, String> param = new HashMap<String, String>();
        param.put("userCode", userCode);
        param.put("type", "phone");
        // The argument, named uid here, is sent as "code"; the callers pass a phone value from the
        // record or from the exchange reply.
        param.put("code", uid);
        api.distributionPhone(AppHelper.enCodeParamForRetrofit(param),
                App.deviceId,
                AppHelper.getVersionName(),
                App.phoneType,
                App.userCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<RBResponse>() {
                    @Override
                    public void call(RBResponse rbResponse) {
                        String s = AESUtils.desAESCode(rbResponse.data);
                        if (rbResponse.code == Constants.SUCCESS) {
                            DistributionPhoneBean bean = new Gson().fromJson(s, DistributionPhoneBean.class);
                            LogUtils.iFull("获取虚拟号码 = " + s);
                            // A server reply can succeed overall and still fail at this inner
                            // step; in that case the inner message is shown instead of the dialog.
                            if ("true".equals(bean.result.success)) {
                                String middleNumber = bean.result.middleNumber;
                                // The call is placed only when the user confirms in the dialog,
                                // and it dials the middle number, not the original one.
                                DialogUtils.showCallDialogView(BegRentDetilsActivity.this, middleNumber, new DialogUtils.OnDialogListener() {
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
     * 推送房源
     */
    private void sourcePushList() {
        // Asks how many pushes remain and which listings can be pushed for this request. A
        // positive count opens the picker; zero or less routes to buying a push package.
        HashMap<String, String> param = new HashMap<String, String>();
        param.put("userCode", userCode);
        param.put("uid", uid);
        APIService api = new APIFactory().create(APIService.class);

        api.sourcePushList(AppHelper.enCodeParamForRetrofit(param),
                App.deviceId,
                AppHelper.getVersionName(),
                App.phoneType,
                userCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<RBResponse>() {
                    @Override
                    public void call(RBResponse rbResponse) {
                        String s = AESUtils.desAESCode(rbResponse.data);
                        Log.d("sourcePushList====", s);
                        if (rbResponse.code == Constants.SUCCESS) {
                            sourcePushListBean = new Gson().fromJson(s, SourcePushListBean.class);
                            // available is the remaining push allowance; 0 means the package is
                            // used up.
                            if (sourcePushListBean.sourcePush.getAvailable() > 0) {
                                showShareHomeDialog(sourcePushListBean.sourcePush.getSourceList());
                            } else {
                                // Setting type here makes getPriceByUserCode ask for push packages
                                // and title its dialog accordingly.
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
     * 推送房源的对话框
     */
    private void showShareHomeDialog(List<SourcePushListBean.SourcePushDTO.SourceListDTO> listDTOS) {
        View layout = mActivity.getLayoutInflater().inflate(R.layout.dialog_share_home, null);
        Dialog dialog = new Dialog(mActivity);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable());
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        if (dialog.isShowing()) {
            dialog.dismiss();
        }
        dialog.show();
        dialog.getWindow().setContentView(layout);
        dialog.getWindow().setLayout(ActionBar.LayoutParams.MATCH_PARENT, ActionBar.LayoutParams.WRAP_CONTENT);

        RecyclerView home_rcy = (RecyclerView) layout.findViewById(R.id.home_rcy);
        TextView number_tv = (TextView) layout.findViewById(R.id.number_tv);
        Button my_no = (Button) layout.findViewById(R.id.my_no);
        Button my_yes = (Button) layout.findViewById(R.id.my_yes);

        // The same remaining count appears twice in the text: as pushes left and as the most
        // listings that may be selected now.
        number_tv.setText("推送包剩余" + sourcePushListBean.sourcePush.getAvailable() + "次，当前最多可选择" + sourcePushListBean.sourcePush.getAvailable() + "套房源");
        // The adapter receives the allowance so it can cap the selection; its rows come from
        // setListData on the next lines.
        shareHomeAdapter = new ShareHomeAdapter(mActivity, listData, sourcePushListBean.sourcePush.getAvailable());
        home_rcy.setLayoutManager(new LinearLayoutManager(mActivity));
        home_rcy.setAdapter(shareHomeAdapter);
        shareHomeAdapter.setListData(listDTOS);
        shareHomeAdapter.setOnclick(new OnDeviceItemClickListener() {
            @Override
            public void onClickItem(View v, int position, String reslut) {
                // Each callback overwrites sourceCodes with the adapter's latest result string,
                // not a single tapped item.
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
                // Confirming with nothing selected shows a toast and keeps the dialog open.
                if (TextUtils.isEmpty(sourceCodes)) {
                    Toast.makeText(mActivity, "请选择推送的房源", Toast.LENGTH_LONG).show();
                } else {
                    // exchange sends the selected listings with type "2"; the dialog closes before
                    // the reply arrives.
                    exchange("2");
                    dialog.dismiss();
                }
            }
        });
        dialog.setCanceledOnTouchOutside(false);
    }

    /**
     * 兑换联系电话
     */
    private void exchange1(String uid) {

        // Tries to exchange an allowance for the contact number of the given request uid, which is
        // the argument and not the uid field. On success it chains to getDistributionPhone; on
        // code "4001" it opens the price dialog.
        HashMap<String, String> param = new HashMap<String, String>();
        param.put("userCode", userCode);
        // Type "3" is sent here, while exchange sends whatever type its caller gives; both calls
        // use the same server endpoint.
        param.put("type", "3");
        param.put("sourceFindUid", uid);

        APIService api = new APIFactory().create(APIService.class);

        api.exchange(AppHelper.enCodeParamForRetrofit(param),
                App.deviceId,
                AppHelper.getVersionName(),
                App.phoneType,
                userCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<RBResponse>() {
                    @Override
                    public void call(RBResponse rbResponse) {
                        String s = AESUtils.desAESCode(rbResponse.data);
                        Log.d("select====", s);
                        if (rbResponse.code == Constants.SUCCESS) {
                            ExchangeBeaan bean = new Gson().fromJson(s, ExchangeBeaan.class);
                            // Returns at once so that no toast follows a successful exchange.
                            if ("true".equals(bean.getResult())) {
                                getDistributionPhone(bean.getPhone());
                                return;
                            }
                            // Code "4001" opens the price dialog using the type the caller set,
                            // and the server message is still shown as a toast after it.
                            if ("4001".equals(bean.getCode())) {
                                getPriceByUserCode();
                            }
                            Toast.makeText(BegRentDetilsActivity.this, bean.getMsg(), Toast.LENGTH_LONG).show();
                        } else {
                            Toast.makeText(BegRentDetilsActivity.this, rbResponse.msg, Toast.LENGTH_LONG).show();
                        }

                    }
                }, throwable -> ToastUtil.show("网络异常，请稍后重试"));


    }

    /**
     * 这是推送房源的操作
     */
    private void exchange(String type) {

        // Pushes the listings in sourceCodes to the request named by the uid field. The type
        // argument is sent as given; the share dialog passes "2".
        HashMap<String, String> param = new HashMap<String, String>();
        param.put("userCode", userCode);
        param.put("type", type);
        param.put("sourceCodes", sourceCodes);
        param.put("sourceFindUid", uid);

        APIService api = new APIFactory().create(APIService.class);

        api.exchange(AppHelper.enCodeParamForRetrofit(param),
                App.deviceId,
                AppHelper.getVersionName(),
                App.phoneType,
                userCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<RBResponse>() {
                    @Override
                    public void call(RBResponse rbResponse) {
                        String s = AESUtils.desAESCode(rbResponse.data);
                        Log.d("exchange====", s);
                        if (rbResponse.code == Constants.SUCCESS) {
                            // Only a "true" result shows the success dialog; any other result with
                            // a success code does nothing visible.
                            Entity bean = new Gson().fromJson(s, Entity.class);
                            if ("true".equals(bean.getResult())) {
                                //代表推送成功
                                pushSucceedDialog();
                            }
                        } else {
                            Toast.makeText(mActivity, rbResponse.msg, Toast.LENGTH_LONG).show();
                        }

                    }
                }, throwable -> ToastUtil.show("网络异常，请稍后重试"));

    }

    /**
     * Minimal reply model that holds only the result flag of a push.
     */
    class Entity implements Serializable {
        @SerializedName("result")
        public String result;

        public String getResult() {
            // A missing result becomes "" so that callers can compare strings without a null
            // check.
            return result == null ? "" : result;
        }
    }

    /**
     * 推送成功
     */
    private void pushSucceedDialog() {
        // Shows a confirmation dialog with one button that closes it, using the same window setup
        // as the other dialogs.
        View layout = mActivity.getLayoutInflater().inflate(R.layout.dialog_push_succeed, null);
        Dialog dialog = new Dialog(mActivity);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable());
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        if (dialog.isShowing()) {
            dialog.dismiss();
        }
        dialog.show();
        dialog.getWindow().setContentView(layout);
        dialog.getWindow().setLayout(ActionBar.LayoutParams.MATCH_PARENT, ActionBar.LayoutParams.WRAP_CONTENT);

        Button btn = (Button) layout.findViewById(R.id.my_yes);

        btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        dialog.setCanceledOnTouchOutside(false);
    }

    /**
     * 获取详情页
     */
    private void getData() {
        // Loads the request detail and the similar-requests list for the uid field, then refreshes
        // both the list and the header views.
        APIService api = new APIFactory().create(APIService.class);

        HashMap<String, String> param = new HashMap<String, String>();
        param.put("uid", uid);
        param.put("userCode", userCode);


        // Unlike sourcePushList and the exchange calls, this request sends App.userCode in the
        // last header, not the userCode field.
        api.sourceFindDetail(AppHelper.enCodeParamForRetrofit(param),
                App.deviceId,
                AppHelper.getVersionName(),
                App.phoneType,
                App.userCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<RBResponse>() {
                    @Override
                    public void call(RBResponse rbResponse) {
                        String s = AESUtils.desAESCode(rbResponse.data);
                        LogUtils.iFull("求租详情数据 === " + s);
                        if (rbResponse.code == Constants.SUCCESS) {
                            BegRentSquareBean bean = new Gson().fromJson(s, BegRentSquareBean.class);
                            // sourceFind must be assigned before initView, which reads the field
                            // rather than its bean argument.
                            sourceFind = bean.sourceFind;
                            listData1 = bean.LikeList;
                            // The adapter gets the new list and listData1 now points to it, so row
                            // positions in clicks match what is shown.
                            adapter.setData(listData1);
                            initView(bean);
                        } else {
                            ToastUtil.show(rbResponse.msg);

                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        // A network failure is only printed; the views keep whatever the last
                        // successful load showed.
                        throwable.printStackTrace();
                    }
                });
    }

    /**
     * Fills the header views from sourceFind. Each empty or missing value is shown with its label
     * and a fallback text instead of being left blank.
     */
    private void initView(BegRentSquareBean bean) {
        titleTv.setText(sourceFind.content);
        if (TextUtils.isEmpty(sourceFind.getPriceStr())) {
            dudgetTv.setText("不限");
        } else {
            dudgetTv.setText(sourceFind.getPriceStr());
        }

        if (TextUtils.isEmpty(sourceFind.getYearStr())) {
            timeTv.setText("期望租期：不限");
        } else {
            timeTv.setText("期望租期：" + sourceFind.getYearStr());
        }
        if (TextUtils.isEmpty(sourceFind.getRoomStr())) {
            betweenTv.setText("房间数量：不限");
        } else {
            betweenTv.setText("房间数量：" + sourceFind.getRoomStr());
        }

        //周边环境
        StringBuffer surroundBuffer = new StringBuffer();
        StringBuffer courtyardBuffer = new StringBuffer();
        StringBuffer purposeBuffer = new StringBuffer();

        //surroundConditionList
        if (sourceFind.getSurroundConditionList() == null || sourceFind.getSurroundConditionList().size() == 0) {
            positionTv.setText("周边环境：不限");
        } else {
            // Each entry is added with a leading space, and null entries add the fallback word,
            // e.g. [A, null] gives " A 不限" and the text "周边环境： A 不限".
            for (int i = 0; i < sourceFind.surroundConditionList.size(); i++) {
                if (sourceFind.surroundConditionList.get(i) == null) {
                    surroundBuffer = surroundBuffer.append(" ").append("不限");
                } else {
                    String deviceName = sourceFind.surroundConditionList.get(i).deviceName;
                    surroundBuffer = surroundBuffer.append(" ").append(deviceName);
                }
            }
            positionTv.setText("周边环境：" + surroundBuffer);
        }
        //purposeList
        if (sourceFind.purposeList == null || sourceFind.purposeList.size() == 0) {
            // The purpose text has no label prefix, unlike the other lines; both the empty case
            // and null entries show the same no-purpose wording.
            useTv.setText("无明确用途");
        } else {
            for (int j = 0; j < sourceFind.purposeList.size(); j++) {
                if (sourceFind.purposeList.get(j) == null) {
                    purposeBuffer = purposeBuffer.append(" ").append("无明确用途");
                } else {
                    String deviceName = sourceFind.purposeList.get(j).deviceName;
                    purposeBuffer = purposeBuffer.append(" ").append(deviceName);
                }
            }
            useTv.setText(purposeBuffer);
        }
        //courtyardMatchingList
        if (sourceFind.courtyardMatchingList == null || sourceFind.courtyardMatchingList.size() == 0) {
            aslForTv.setText("房屋要求：不限");
        } else {
            for (int j = 0; j < sourceFind.courtyardMatchingList.size(); j++) {
                if (sourceFind.courtyardMatchingList.get(j) == null) {
                    courtyardBuffer = courtyardBuffer.append(" ").append("不限");
                } else {
                    String deviceName = sourceFind.courtyardMatchingList.get(j).deviceName;
                    courtyardBuffer = courtyardBuffer.append(" ").append(deviceName);
                }
            }
            aslForTv.setText("房屋要求：" + courtyardBuffer);
        }

    }
}
