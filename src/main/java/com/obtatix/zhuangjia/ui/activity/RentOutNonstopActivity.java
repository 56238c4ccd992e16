/*
 * Screen for buying a package with points. It loads the packages, an agreement link and the
 * selectable districts, shows how many interested users are looking in the chosen district, and
 * runs a marquee of recent messages. onCreate wires three fixed grids and their tap listeners,
 * then starts getMarqueeData and getData together; getData defaults both selections to element 0
 * and chains into selectIntentionaUser, which loads the users for districtCode and starts a
 * one-second auto-scroll ticker that onDestroy stops. Submit runs getuseIntegral, a balance check
 * with isPay false, and only an enough-balance answer leads to getuseIntegral1, which spends with
 * isPay true. Both read the shared selection fields, and every response is handled on the main
 * thread after its data is decrypted.
 */
package com.obtatix.zhuangjia.ui.activity;

import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearSmoothScroller;
import android.support.v7.widget.RecyclerView;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.obtatix.zhuangjia.App;
import com.obtatix.zhuangjia.Constants;
import com.obtatix.zhuangjia.R;
import com.obtatix.zhuangjia.javabean.DiscoveryEntity;
import com.obtatix.zhuangjia.javabean.MyWantTobeHotCreateOrder;
import com.obtatix.zhuangjia.javabean.OrderDetailEntity;
import com.obtatix.zhuangjia.javabean.RBResponse;
import com.obtatix.zhuangjia.javabean.RentOutNonstopEntity;
import com.obtatix.zhuangjia.javabean.SelectIntentionaUserEntity;
import com.obtatix.zhuangjia.javabean.SuperBean;
import com.obtatix.zhuangjia.javabean.UseIntegralBean;
import com.obtatix.zhuangjia.network.APIFactory;
import com.obtatix.zhuangjia.network.APIService;
import com.obtatix.zhuangjia.ui.adapter.IntentionalListAdapter;
import com.obtatix.zhuangjia.ui.adapter.PhongAdapter;
import com.obtatix.zhuangjia.ui.adapter.TaxiThroughAdapter;
import com.obtatix.zhuangjia.ui.base.SwipeRefreshBaseActivity;
import com.obtatix.zhuangjia.utils.AESUtils;
import com.obtatix.zhuangjia.utils.AppHelper;
import com.obtatix.zhuangjia.utils.DialogUtils;
import com.obtatix.zhuangjia.utils.LogUtils;
import com.obtatix.zhuangjia.utils.SPUitl;
import com.obtatix.zhuangjia.utils.ToastUtil;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import org.json.JSONArray;
import org.json.JSONObject;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class RentOutNonstopActivity extends SwipeRefreshBaseActivity {


    /**
     * View fields are package-visible rather than private, because the binder in the same package
     * assigns them directly.
     */
    @Bind(R.id.marqueeView)
    com.sunfusheng.marqueeview.MarqueeView marqueeView;
    @Bind(R.id.number_tv)
    TextView numberTv;
    @Bind(R.id.go_btn)
    TextView goBtn;


    @Bind(R.id.recycler)
    RecyclerView recyclerView;
    @Bind(R.id.recycler1)
    RecyclerView recyclerView1;
    @Bind(R.id.recycler2)
    RecyclerView recyclerView2;
    @Bind(R.id.city_name)
    TextView cityTv;
    /**
     * Replaced wholesale by each successful selectIntentionaUser response. The initial empty list
     * is never shown.
     */
    private List<SelectIntentionaUserEntity.ObjDTO.IntentionaUserListDTO> listDTOS = new ArrayList<>();

    /**
     * Recreated on every user-list response instead of being updated in place.
     */
    private PhongAdapter phongAdapter;
    /**
     * Holds the relative-day label while one marquee line is built. Only the last line's value
     * remains afterwards.
     */
    private String time;
    @Bind(R.id.tv_price_coupon)
    TextView tv_price_coupon;
    @Bind(R.id.tv_price_total)
    TextView priceTv;

    /**
     * Kept as a field so selectIntentionaUser can attach it to recyclerView each time users
     * arrive. Its startSmoothScroll is what the ticker calls.
     */
    private GridLayoutManager gridLayoutManager3;
    /**
     * Created in selectIntentionaUser before startAuto runs. Every tick reads it, so the ticker
     * must not start before the scroller exists.
     */
    private LinearSmoothScroller mScroller;
    /**
     * The running one-second ticker. startAuto disposes the old one before replacing it, so at
     * most one ticker runs at a time.
     */
    private Disposable mAutoTask;
    /**
     * The selection state read by the requests. The district code and name come from getData's
     * first district or a district tap, and price and number come from the first package or a
     * package tap. All of them stay null until getData succeeds.
     */
    private String districtCode;
    private String userCode;
    private String intentionalAreaDistrictCode;
    private String intentionalAreaDistrictName;
    private String sourceCode;
    private String price;
    /**
     * Holds the package's type value, not a count, and is sent under the key number.
     */
    private String number;

    private TaxiThroughAdapter taxiThroughAdapter;
    private IntentionalListAdapter intentionalListAdapter;
    /**
     * Agreement link from getData. Until that request succeeds, goBtn opens the detail screen with
     * an empty URL.
     */
    private String urlhtml = "";
    /**
     * getData reassigns both lists to the ones it receives, and the tap listeners read these
     * fields. Taps therefore index into the latest lists, not the empty ones first handed to the
     * adapters.
     */
    private List<RentOutNonstopEntity.ObjDTO.TaxiThroughDTO> TaxiThroughDTOList = new ArrayList<>();
    private List<RentOutNonstopEntity.ObjDTO.IntentionalListDTO> IntentionalListDTOList = new ArrayList<>();

    @Override
    public int providerLayoutId() {
        return R.layout.activity_rentout_nonstop;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


        // With no stored login, userCode is an empty string, and that empty value is still sent in
        // the request maps.
        if (SPUitl.getLocalUser() == null) {
            userCode = "";
        } else {
            userCode = SPUitl.getLocalUser().getUser().getUserCode();
        }
        // Null when the launching intent lacks the extra. It is then stored as null in getData's
        // and both points requests' maps, and passed on to the top-up screen.
        sourceCode = getIntent().getStringExtra("sourceCode");
        // Draws a line through the original price, so it reads as the crossed-out price next to
        // the current one in priceTv.
        tv_price_coupon.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        // All three grid managers report that they cannot scroll in either direction, so each list
        // lays out as a fixed block inside the page. The first two use four columns.
        GridLayoutManager gridLayoutManager1 = new GridLayoutManager(mActivity, 4) {
            @Override
            public boolean canScrollVertically() {
                //不可滑动
                return false;
            }

            @Override
            public boolean canScrollHorizontally() {
                return false;
            }
        };
        GridLayoutManager gridLayoutManager2 = new GridLayoutManager(mActivity, 4) {
            @Override
            public boolean canScrollVertically() {
                //不可滑动
                return false;
            }

            @Override
            public boolean canScrollHorizontally() {
                return false;
            }
        };
        // Three columns. Stored in a field and attached to recyclerView only once users arrive.
        gridLayoutManager3 = new GridLayoutManager(mActivity, 3) {
            @Override
            public boolean canScrollVertically() {
                //不可滑动
                return false;
            }

            @Override
            public boolean canScrollHorizontally() {
                return false;
            }
        };
        recyclerView1.setLayoutManager(gridLayoutManager1);

        // The adapter starts with the empty list; getData later gives it the real one through
        // setData.
        intentionalListAdapter = new IntentionalListAdapter(this, IntentionalListDTOList);
        recyclerView1.setAdapter(intentionalListAdapter);
        // A district tap copies the tapped entry's code and name into the intentional-area fields
        // and districtCode, reloads the user list and rewrites the label. The marquee and the
        // prices are left unchanged.
        intentionalListAdapter.setOnDeviceItemClickListener(new IntentionalListAdapter.OnDeviceItemClickListener() {
            @Override
            public void onClickItem(View v, int position, String result) {
                intentionalAreaDistrictCode = IntentionalListDTOList.get(position).getCode();
                intentionalAreaDistrictName = IntentionalListDTOList.get(position).getName();
                districtCode = intentionalAreaDistrictCode;

                selectIntentionaUser();
                // The label is the fixed prefix, then the district name, then the fixed suffix.
                // numberTv shows the count in front of it.
                cityTv.setText("个客户在找" + intentionalAreaDistrictName + "小院");
            }
        });
        taxiThroughAdapter = new TaxiThroughAdapter(this, TaxiThroughDTOList, false);
        recyclerView2.setLayoutManager(gridLayoutManager2);
        recyclerView2.setAdapter(taxiThroughAdapter);
        // A package tap changes the shown prices and the values later sent as payIntegrals and
        // number. The district and the user list are left as they are.
        taxiThroughAdapter.setOnDeviceItemClickListener(new TaxiThroughAdapter.OnDeviceItemClickListener() {
            @Override
            public void onClickItem(View v, int position, String result) {
                price = TaxiThroughDTOList.get(position).getPrice();
                number = TaxiThroughDTOList.get(position).getType();
                priceTv.setText(price + "积分");
                // The original price comes from the tapped entry and is shown struck through.
                tv_price_coupon.setText(TaxiThroughDTOList.get(position).getOriginalPrice() + "积分");
            }
        });
        // Both requests run at the same time and may finish in either order. The user list waits
        // on getData's chain, not on this call order.
        getMarqueeData();
        getData();
        // Opens the agreement in URLDetailActivity by passing a bean under the key value that
        // carries the link from getData.
        goBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(RentOutNonstopActivity.this, URLDetailActivity.class);
                DiscoveryEntity.ListBean lb = new DiscoveryEntity.ListBean();
                lb.setTopicName("出租直通车服务协议");
                lb.setTopicSubtitle("出租直通车服务协议");
                lb.setShareUrl(urlhtml);
                intent.putExtra("value", lb);
                startActivity(intent);
            }
        });
    }

    /**
     * One handler for the three clicks wired by the binder. btn_submit does not pay at once: it
     * first asks the server whether the balance is enough.
     */
    @OnClick({R.id.back_relative, R.id.call_service_img, R.id.btn_submit})
    public void onClick(View view) {

        switch (view.getId()) {
            case R.id.back_relative:
                finish();
                break;
            case R.id.call_service_img:
                AppHelper.callPhone();
                break;
            case R.id.btn_submit:
                getuseIntegral();
                break;
        }
    }

    /**
     * 消息条
     */
    private void getMarqueeData() {
        // Captured and filled by the response callback. If the response fails or does not parse,
        // startWithList is never called and the marquee stays empty.
        List<String> info = new ArrayList<>();

        APIService api = new APIFactory().create(APIService.class);

        // Empty parameter map. The request carries only the encoded empty map and the device,
        // version, phone-type and user arguments.
        final HashMap<String, String> param = new HashMap<String, String>();


        // Uses App.userCode here, not this screen's userCode field.
        api.selectDataBrowsing(AppHelper.enCodeParamForRetrofit(param), App.deviceId, AppHelper.getVersionName(), App.phoneType, App.userCode)

                .subscribeOn(Schedulers.io())

                .observeOn(AndroidSchedulers.mainThread())

                .subscribe(rbResponse -> {
                    dismiss();
                    // The payload is decrypted before the code is checked, so a failure response
                    // is decrypted too.
                    String s = AESUtils.desAESCode(rbResponse.data);
                    if (rbResponse.code == Constants.SUCCESS) {
                        LogUtils.iFull("消息查询 = " + s);
                        try {
                            JSONObject jsonObj = new JSONObject(s);
                            // Expects an object whose result field is a JSON array string. Any
                            // parse or key error is caught below, and then the marquee is not
                            // started.
                            String result = jsonObj.getString("result");


                            JSONArray jsonArray;

                            jsonArray = new JSONArray(result);
                            if (jsonArray.length() > 0) {
                                for (int i = 0; i < jsonArray.length(); i++) {
                                    JSONObject jsonObject = jsonArray.getJSONObject(i);

                                    String name = jsonObject.getString("proposalContent");

                                    int days = jsonObject.getInt("days");

                                    // Worked example: days 0 gives the today label, and days 3
                                    // gives 3 followed by the days-ago suffix. Each line is the
                                    // content, six spaces, then that label.
                                    if (days == 0) {
                                        time = "今天";
                                    } else {
                                        time = days + "天前";
                                    }
                                    info.add(name + "      " + time);


                                }
                            } else {
                                // When the result array is empty, two fixed sample lines are
                                // shown, so a successful response never leaves the marquee blank.
                                info.add("农户***投放首页广告位，获得3280个租户浏览  2天前");
                                info.add("农户***投放首页广告位，获得2820个租户浏览  3天前");
                            }
                            // Lines slide in from the bottom and leave through the top.
                            marqueeView.startWithList(info, R.anim.anim_bottom_in, R.anim.anim_top_out);


                        } catch (Exception e) {
                            e.printStackTrace();
                        }


                    } else {
                        ToastUtil.show(rbResponse.msg);
                    }


                }, throwable -> {
                    // A network error only dismisses, with no message shown.
                    dismiss();
                });

    }

    /**
     * 开始自动滚动
     */
    public void startAuto() {
        // Disposes any running ticker first, so each district change leaves a single ticker.
        if (mAutoTask != null && !mAutoTask.isDisposed()) {
            mAutoTask.dispose();
        }
        // interval(1, 1, SECONDS) emits 0, 1, 2 and so on, starting one second in, on the main
        // thread. The value emitted at second n is n-1, so at five seconds the target is item 4.
        mAutoTask = Observable.interval(1, 1, TimeUnit.SECONDS)
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Long>() {
                    @Override
                    public void accept(Long aLong) throws Exception {
                        // The Long is unboxed and narrowed to int. Both mScroller and
                        // recyclerView's layout manager must already be set, which
                        // selectIntentionaUser does before it calls startAuto.
                        mScroller.setTargetPosition((int) (long) aLong);
                        recyclerView.getLayoutManager().startSmoothScroll(mScroller);
                    }
                });
    }

    /**
     * 停止自动滚动
     */
    private void stopAuto() {
        // Also nulls the field, so the next startAuto finds nothing to dispose.
        if (mAutoTask != null && !mAutoTask.isDisposed()) {
            mAutoTask.dispose();
            mAutoTask = null;
        }
    }

    @Override
    protected void onDestroy() {
        // Stops the ticker before the activity is torn down, so it no longer drives this
        // activity's list.
        stopAuto();
        super.onDestroy();
    }


    /**
     * 意向用户
     */
    private void selectIntentionaUser() {

        // Asks for page 1 with a page size of 100 for the current districtCode. No later page is
        // ever requested.
        HashMap<String, String> param = new HashMap<String, String>();
        param.put("districtCode", districtCode);
        param.put("pageNo", "1");
        param.put("pageSize", "100");
        APIService api = new APIFactory().create(APIService.class);
        // Sends this screen's userCode field, which is empty when no one is logged in.
        api.selectIntentionaUser(AppHelper.enCodeParamForRetrofit(param), App.deviceId, AppHelper.getVersionName(), App.phoneType, userCode)

                .subscribeOn(Schedulers.io())

                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<RBResponse>() {
                    @Override
                    public void call(RBResponse rbResponse) {

                        String s = AESUtils.desAESCode(rbResponse.data);
                        Log.d("select====", s);

                        if (rbResponse.code == Constants.SUCCESS) {

                            SelectIntentionaUserEntity selectIntentionaUserEntity = new Gson().fromJson(s, SelectIntentionaUserEntity.class);
                            // Each success replaces the list, builds a new adapter and reattaches
                            // the three-column manager. setData then hands the same list to the
                            // adapter again.
                            listDTOS = selectIntentionaUserEntity.obj.getIntentionaUserList();
                            phongAdapter = new PhongAdapter(RentOutNonstopActivity.this, listDTOS);
                            recyclerView.setLayoutManager(gridLayoutManager3);
                            recyclerView.setAdapter(phongAdapter);
                            phongAdapter.setData(listDTOS);
                            // The count comes from the response's own count field, not from the
                            // size of the fetched list.
                            numberTv.setText(selectIntentionaUserEntity.obj.getIntentionaUserNum() + "");

                            // SNAP_TO_START lines the target item up with the top of the list. The
                            // speed is milliseconds per pixel, 3 / density: on a density-2 screen
                            // that is 1.5 ms per pixel, which is 3 ms per dp on any density.
                            mScroller = new LinearSmoothScroller(RentOutNonstopActivity.this) {

                                @Override
                                protected int getVerticalSnapPreference() {
                                    return LinearSmoothScroller.SNAP_TO_START;
                                }

                                @Override
                                protected float calculateSpeedPerPixel(DisplayMetrics displayMetrics) {
                                    return 3f / displayMetrics.density;
                                }
                            };
                            // The ticker restarts only after a successful load. On a failure
                            // toast, any earlier ticker keeps running.
                            startAuto();
                        } else {
                            ToastUtil.show(rbResponse.msg);
                        }
                    }
                }, throwable -> ToastUtil.show("网络异常，请稍后重试"));
    }


    /**
     * Loads the packages, the agreement link and the districts for this user and sourceCode, using
     * a fixed type value, then selects the first entry of each list.
     */
    private void getData() {

        HashMap<String, String> param = new HashMap<String, String>();
        param.put("userCode", userCode);
        param.put("type", "17");
        param.put("sourceCode", sourceCode);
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

                            RentOutNonstopEntity rentOutNonstopEntity = new Gson().fromJson(s, RentOutNonstopEntity.class);
                            urlhtml = rentOutNonstopEntity.obj.getProtocolLink();
                            // Reassigning the field makes the package tap listener read this list.
                            // Both lists must have at least one entry, since element 0 is read
                            // directly.
                            TaxiThroughDTOList = rentOutNonstopEntity.obj.getTaxiThrough();
                            taxiThroughAdapter.setData(TaxiThroughDTOList);
                            // Marks the first package as selected in the adapter by its type
                            // value, matching the price and number copied next.
                            taxiThroughAdapter.setResult(TaxiThroughDTOList.get(0).getType());
                            price = TaxiThroughDTOList.get(0).getPrice();
                            number = TaxiThroughDTOList.get(0).getType();
                            tv_price_coupon.setText(TaxiThroughDTOList.get(0).getOriginalPrice() + "积分");
                            priceTv.setText(price + "积分");

                            IntentionalListDTOList = rentOutNonstopEntity.obj.getIntentionalList();
                            // Hands over the new list along with the first district's code, which
                            // the adapter uses to mark that entry.
                            intentionalListAdapter.setData(IntentionalListDTOList, IntentionalListDTOList.get(0).getCode());

                            intentionalAreaDistrictCode = IntentionalListDTOList.get(0).getCode();
                            intentionalAreaDistrictName = IntentionalListDTOList.get(0).getName();
                            districtCode = IntentionalListDTOList.get(0).getCode();
                            cityTv.setText("个客户在找" + IntentionalListDTOList.get(0).getName() + "小院");
                            // Called only here, after the code is set, so the first user load
                            // never runs with a null districtCode.
                            selectIntentionaUser();

                        } else {
                            ToastUtil.show(rbResponse.msg);
                        }
                    }
                }, throwable -> ToastUtil.show("网络异常，请稍后重试"));
    }

    /**
     * Creates an order from the current selection, then opens ModeOfPaymentActivity with the pay
     * price, the order code and an order bean.
     */
    private void submitData() {
        showLoading();

        APIService api = new APIFactory().create(APIService.class);

        final HashMap<String, String> param = new HashMap<String, String>();
        param.put("userCode", userCode);
        param.put("businessTypes", "449700210704");
        param.put("businessType", "449700210704");
        param.put("sourceCode", sourceCode);
        param.put("intentionalAreaDistrictCode", intentionalAreaDistrictCode);
        param.put("intentionalAreaDistrictName", intentionalAreaDistrictName);
        param.put("price", price);
        param.put("number", number);


        api.createOrder(AppHelper.enCodeParamForRetrofit(param), App.deviceId, AppHelper.getVersionName(), App.phoneType, App.userCode)

                .subscribeOn(Schedulers.io())

                .observeOn(AndroidSchedulers.mainThread())

                .subscribe(rbResponse -> {
                    dismiss();
                    String s = AESUtils.desAESCode(rbResponse.data);
                    LogUtils.iFull("查询价格 入参= " + String.valueOf(param) + "输出==" + s);

                    if (rbResponse.code == Constants.SUCCESS) {
                        MyWantTobeHotCreateOrder myWantTobeHotCreateOrder = new Gson().fromJson(s, MyWantTobeHotCreateOrder.class);
                        // US symbols make the decimal separator always a dot, so parseDouble
                        // accepts the text. For example, 12.3 formats as 12.30 and parses back to
                        // 12.3.
                        DecimalFormat df = new DecimalFormat("######0.00", DecimalFormatSymbols.getInstance(Locale.US));
                        String orderCode =myWantTobeHotCreateOrder.order.orderCode;
                        OrderDetailEntity.OrderBean ob = new OrderDetailEntity.OrderBean();
                        // Reads the stored login's name and phone, so a logged-in user is required
                        // at this point.
                        ob.setCheckUserName(SPUitl.getLocalUser().getUser().getUserName());
                        ob.setPayPrice(Double.parseDouble(df.format(myWantTobeHotCreateOrder.order.payPrice))); //实付
                        ob.setOrderCode(orderCode);
                        ob.setBusinessPhone(SPUitl.getLocalUser().getUser().getPhone());
                        ob.setBusinessType(myWantTobeHotCreateOrder.order.businessType);

                            Intent intent = new Intent(mContext, ModeOfPaymentActivity.class);
                            Bundle bundle = new Bundle();
                            // Passes the raw payPrice rather than the rounded value on the bean,
                            // and sends the order code under the key sourceCode.
                            intent.putExtra("price", myWantTobeHotCreateOrder.order.payPrice + "");
                            intent.putExtra("sourceCode", myWantTobeHotCreateOrder.order.orderCode);
                            intent.putExtra("model", ob);
                            // The options bundle is empty.
                            mContext.startActivity(intent, bundle);

                    } else {
                        ToastUtil.show(rbResponse.msg);
                    }


                }, throwable -> dismiss());
    }
    /**
     * First phase of a points payment. isPay false asks the server about the balance without
     * spending, using the selected package's price as payIntegrals. An enough answer goes straight
     * to getuseIntegral1 with no confirmation; otherwise a dialog offers the top-up screen.
     */
    private void getuseIntegral() {

        APIService api = new APIFactory().create(APIService.class);

        final HashMap<String, String> param = new HashMap<String, String>();
        param.put("userCode", userCode);
        param.put("type", "taxiThrough");
        param.put("displayLocations", "449700990028");
        param.put("isPay", "false");
        param.put("relationCode", sourceCode);
        param.put("intentionalAreaDistrictCode", intentionalAreaDistrictCode);
        param.put("intentionalAreaDistrictName", intentionalAreaDistrictName);
        param.put("payIntegrals", price);
        param.put("number", number);

        api.useIntegral(AppHelper.enCodeParamForRetrofit(param), App.deviceId, AppHelper.getVersionName(), App.phoneType, App.userCode)

                .subscribeOn(Schedulers.io())

                .observeOn(AndroidSchedulers.mainThread())

                .subscribe(rbResponse -> {

                    String s = AESUtils.desAESCode(rbResponse.data);
                    if (rbResponse.code == Constants.SUCCESS) {
                        UseIntegralBean useIntegralBean=new Gson().fromJson(s, UseIntegralBean.class);
                        Log.d("taxiThrough= ", String.valueOf(param) + "输出==" + s);
                        // isEnough is compared as the string true. Any other value, including
                        // null, takes the not-enough branch.
                        if ("true".equals(useIntegralBean.getIsEnough())){
                            String content = "尊敬的用户您好，您将支付" + useIntegralBean.getConsumeIntegral() + "个正式积分。是否继续支付？";
                            getuseIntegral1();
                        }else{
                            String content = "您当前的正式积分不足，只需" + useIntegralBean.getConsumeIntegral() + "个正式积分即可查看完整，是否前往获取积分？";
                            // Confirming opens IntegralTopUpActivity with the same sourceCode and
                            // the type value taxiThrough.
                            DialogUtils.showDialogView2(this, content, new DialogUtils.OnDialogListener() {
                                @Override
                                public void onListener(View v) {
                                    Intent intent = new Intent(RentOutNonstopActivity.this, IntegralTopUpActivity.class);
                                    intent.putExtra("sourceCode", sourceCode);
                                    intent.putExtra("type", "taxiThrough");
                                    startActivity(intent);
                                }
                            });
                        }


                    } else {
                        ToastUtil.show(rbResponse.msg);
                    }
                }, throwable -> {
                    new SuperBean().type = SuperBean.TYPE_HOME_ERROR;
                    ToastUtil.show("网络请求失败，请稍后重试");
                });
    }
    /**
     * Second phase. It sends the same parameters as getuseIntegral except isPay true, and success
     * means result equals the string success. Either way, the outcome is shown in a dialog.
     */
    private void getuseIntegral1() {

        APIService api = new APIFactory().create(APIService.class);

        final HashMap<String, String> param = new HashMap<String, String>();
        param.put("userCode", userCode);
        param.put("type", "taxiThrough");
        param.put("displayLocations", "449700990028");
        param.put("isPay", "true");
        param.put("relationCode", sourceCode);
        param.put("intentionalAreaDistrictCode", intentionalAreaDistrictCode);
        param.put("intentionalAreaDistrictName", intentionalAreaDistrictName);
        param.put("payIntegrals", price);
        param.put("number", number);

        api.useIntegral(AppHelper.enCodeParamForRetrofit(param), App.deviceId, AppHelper.getVersionName(), App.phoneType, App.userCode)

                .subscribeOn(Schedulers.io())

                .observeOn(AndroidSchedulers.mainThread())

                .subscribe(rbResponse -> {

                    String s = AESUtils.desAESCode(rbResponse.data);
                    if (rbResponse.code == Constants.SUCCESS) {
                        UseIntegralBean useIntegralBean=new Gson().fromJson(s, UseIntegralBean.class);
                        if ("success".equals(useIntegralBean.getResult())){
                            Toast.makeText(RentOutNonstopActivity.this,"出租直通车积分支付成功",Toast.LENGTH_LONG);
                            DialogUtils.showDialogpay(RentOutNonstopActivity.this ,"出租直通车积分支付成功");
                        }else{
                            Toast.makeText(RentOutNonstopActivity.this,"支付失败",Toast.LENGTH_LONG);
                            DialogUtils.showDialogpay(RentOutNonstopActivity.this ,"支付失败");
                        }

                    } else if (3007==rbResponse.code){

                        ToastUtil.show(rbResponse.msg);
                    } else {
                        ToastUtil.show(rbResponse.msg);
                    }

                }, throwable -> {
                    new SuperBean().type = SuperBean.TYPE_HOME_ERROR;
                    // A transport error is reported as a result still being confirmed, not as a
                    // failed payment.
                    ToastUtil.show("支付结果确认中");
                });
    }
}
