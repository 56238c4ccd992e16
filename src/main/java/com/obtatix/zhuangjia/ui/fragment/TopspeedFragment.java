/*
 * Lets the user pick one of several priced tiers for the listing identified by sourceCode, which
 * is read from MyWantToBeHotActivity when the view is created, and create an order for it.
 * createView fires three independent requests whose replies arrive on the main thread in any
 * order: getPrice fills a four-column tier grid, getHousingData shows the listing's main picture,
 * and getMarqueeData fills the scrolling ticker. Tapping a tier stores its prices in price and
 * originalCost, and getOrder sends these when the pay button is tapped. A successful order opens
 * ModeOfPaymentActivity with the order details, and the agreement link works only after getPrice
 * has filled bean.
 */
package com.obtatix.zhuangjia.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Bind;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.sunfusheng.marqueeview.MarqueeView;
import com.obtatix.zhuangjia.App;
import com.obtatix.zhuangjia.Constants;
import com.obtatix.zhuangjia.R;
import com.obtatix.zhuangjia.javabean.HotPriceBean;
import com.obtatix.zhuangjia.javabean.MyWantTobeHotCreateOrder;
import com.obtatix.zhuangjia.javabean.OrderDetailEntity;
import com.obtatix.zhuangjia.javabean.RBResponse;
import com.obtatix.zhuangjia.javabean.StepSourceDetailBean;
import com.obtatix.zhuangjia.listener.OnDeviceItemClickListener;
import com.obtatix.zhuangjia.network.APIFactory;
import com.obtatix.zhuangjia.network.APIService;
import com.obtatix.zhuangjia.ui.activity.ModeOfPaymentActivity;
import com.obtatix.zhuangjia.ui.activity.MyWantToBeHotActivity;
import com.obtatix.zhuangjia.ui.adapter.HotAdapter;
import com.obtatix.zhuangjia.ui.base.SwipeRefreshBaseFragment;
import com.obtatix.zhuangjia.utils.AESUtils;
import com.obtatix.zhuangjia.utils.AppHelper;
import com.obtatix.zhuangjia.utils.IntentHelper;
import com.obtatix.zhuangjia.utils.LogUtils;
import com.obtatix.zhuangjia.utils.SPUitl;
import com.obtatix.zhuangjia.utils.ToastUtil;
import com.obtatix.zhuangjia.widget.RoundCornerImageView;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONObject;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class TopspeedFragment extends SwipeRefreshBaseFragment {


    @Bind(R.id.item_check_order_img)
    RoundCornerImageView img;

    @Bind(R.id.marqueeView)
    MarqueeView marqueeView;

    @Bind(R.id.recl_item)
    RecyclerView recyclerView;

    @Bind(R.id.number_of_people_tv)
    TextView nubberTv;

    @Bind(R.id.number_of_people_t_tv)
    TextView number;

    @Bind(R.id.original_cost_tv)
    TextView originalTv;

    @Bind(R.id.reality_tv)
    TextView realityTv;

    @Bind(R.id.go_pay_tv)
    TextView goPayTv;

    @Bind(R.id.agreement_tv)
    TextView agreementTv;

    /**
     * Read once in createView from a static field of MyWantToBeHotActivity; it is used both for
     * the detail lookup and as the order's sourceCode parameter.
     */
    private String sourceCode;

    /**
     * Scratch value for building one ticker line; only getMarqueeData writes it.
     */
    private String time;

    private StepSourceDetailBean.ObjDTO mData;

    /**
     * Tier list from the price reply. Its indexes match the grid adapter's positions, which
     * onClickItem uses to look up entries.
     */
    private List<HotPriceBean.ObjDTO.QuickPushDTOX.QuickPushDTO> quickPushDTOX;

    private HotAdapter adapter;

    /**
     * Null until getPrice succeeds; the agreement click checks it before reading protocolLink.
     */
    private HotPriceBean bean;

    /**
     * These hold the original and discounted price of the selected tier and are sent by getOrder.
     * Both are null if getOrder runs before getPrice has succeeded.
     */
    private String originalCost;

    private String price;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_topspeed;
    }

    @Override
    public void createView(ViewGroup container, View parentView, Bundle savedInstanceState) {
        sourceCode = MyWantToBeHotActivity.sourceCode;
        getPrice();
        getHousingData();
        getMarqueeData();
        goPayTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getOrder();
            }
        });
        agreementTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (bean == null) {
                    return;
                }
                // The first argument is a fixed code and the title is a fixed literal; only the
                // link comes from the price reply.
                IntentHelper.gotoDetailActivity(getContext(),"449700340001",bean.obj.protocolLink,"我要上热门服务协议","");
            }
        });
    }

    /**
     * Fills the ticker from selectDataBrowsing. Each reply item becomes its proposalContent, then
     * spaces, then an age label. days 0 uses a fixed label; otherwise the label is the count plus
     * a fixed suffix, so days 3 gives "3天前". An empty array falls back to two fixed lines. Any
     * JSON error is printed and leaves the ticker unstarted.
     */
    private void getMarqueeData() {
        List<String> info = new ArrayList<>();

        APIService api = new APIFactory().create(APIService.class);
        HashMap<String, String> param = new HashMap<>();
        api.selectDataBrowsing(AppHelper.enCodeParamForRetrofit(param), App.deviceId, AppHelper.getVersionName(), App.phoneType, App.userCode).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<RBResponse>() {
                    @Override
                    public void call(RBResponse rbResponse) {
                        dismiss();
                        String s = AESUtils.desAESCode(rbResponse.data);
                        if (rbResponse.code == Constants.SUCCESS) {
                            LogUtils.iFull("消息查询 = " + s);
                            try {
                                JSONObject object = new JSONObject(s);
                                String result = object.getString("result");
                                // The "result" member is itself a JSON array held as a string,
                                // hence the second parse.
                                JSONArray array = new JSONArray(result);
                                if (array.length() > 0) {
                                    for (int i = 0; i < array.length(); i++) {
                                        JSONObject item = array.getJSONObject(i);
                                        String name = item.getString("proposalContent");
                                        int days = item.getInt("days");
                                        if (days == 0) {
                                            time = "今天";
                                        } else {
                                            time = days + "天前";
                                        }
                                        info.add(name + "      " + time);
                                    }
                                } else {
                                    info.add("农户***投放首页广告位，获得3280个租户浏览  2天前");
                                    info.add("农户***投放首页广告位，获得2820个租户浏览  3天前");
                                }
                                marqueeView.startWithList(info, R.anim.anim_bottom_in, R.anim.anim_top_out);


                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        } else {
                            ToastUtil.show(rbResponse.msg);
                        }

                    }
                }, throwable -> dismiss());


    }

    /**
     * Requests the tier prices with type 7 for the stored user, so SPUitl.getLocalUser() must be
     * non-null. On success it keeps the parsed bean for the agreement link and passes the nested
     * tier list to initView.
     */
    private void getPrice() {
        showLoading();
        APIService api = new APIFactory().create(APIService.class);
        HashMap<String, String> param = new HashMap<>();
        param.put("userCode", SPUitl.getLocalUser().getUser().getUserCode());
        param.put("type", "7");
        api.getPrice(AppHelper.enCodeParamForRetrofit(param), App.deviceId, AppHelper.getVersionName(), App.phoneType, SPUitl.getLocalUser().getUser().getUserCode())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<RBResponse>() {
                    @Override
                    public void call(RBResponse rbResponse) {
                        dismiss();
                        String s = AESUtils.desAESCode(rbResponse.data);
                        if (rbResponse.code == Constants.SUCCESS) {
                            LogUtils.iFull("查询价格 = " + s);
                            bean = new Gson().fromJson(s, HotPriceBean.class);
                            quickPushDTOX = bean.obj.quickPush.quickPush;
                            initView();
                        } else {
                            ToastUtil.show(rbResponse.msg);
                        }

                    }
                }, throwable -> dismiss());


    }

    /**
     * Called only from the getPrice success callback after quickPushDTOX is set, so it runs on the
     * main thread and may touch views.
     */
    private void initView() {

        // Four columns with both scroll directions disabled, so the grid itself never scrolls.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getActivity(), 4) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }

            @Override
            public boolean canScrollHorizontally() {
                return false;
            }
        };
        // Preselects tier 0: the stored prices and the two count views follow it, while originalTv
        // and realityTv keep their layout text until a tier is tapped. The list must not be empty,
        // or get(0) throws IndexOutOfBoundsException.
        price = quickPushDTOX.get(0).discountPrice;
        originalCost = quickPushDTOX.get(0).originalPrice;
        nubberTv.setText(quickPushDTOX.get(0).seeNum);
        number.setText(quickPushDTOX.get(0).linkNum);
        recyclerView.setLayoutManager(gridLayoutManager);
        adapter = new HotAdapter(getActivity(), quickPushDTOX);
        adapter.setOnDeviceItemClickListener(new OnDeviceItemClickListener() {
            @Override
            public void onClickItem(View v, int position, String result) {
                // position indexes quickPushDTOX directly because the adapter was built from the
                // same list. getOrder therefore sends the last tapped tier, or tier 0 if none was
                // tapped.
                price = quickPushDTOX.get(position).discountPrice;
                originalCost = quickPushDTOX.get(position).originalPrice;
                nubberTv.setText(quickPushDTOX.get(position).seeNum);
                number.setText(quickPushDTOX.get(position).linkNum);
                // Example: an originalPrice of "30" shows as "￥30", while the discounted price is
                // shown without the prefix.
                originalTv.setText("￥" + quickPushDTOX.get(position).originalPrice);
                realityTv.setText(quickPushDTOX.get(position).discountPrice);
            }
        });
        recyclerView.setAdapter(adapter);
    }

    /**
     * Fetches the listing detail for sourceCode and loads its mainPic into img with Glide, bound
     * to this fragment's lifecycle.
     */
    private void getHousingData() {
        showProgress();
        APIService aiService = new APIFactory().create(APIService.class);
        HashMap<String, String> stringMap = new HashMap<>();
        stringMap.put("sourceCode", sourceCode);
        aiService.findStepSourceDetail(AppHelper.enCodeParamForRetrofit(stringMap), App.deviceId, AppHelper.getVersionName(), App.phoneType,
                App.userCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(rbResponse -> {
                    // The data is decrypted before the code is checked, only for logging; the
                    // success branch decrypts it again.
                    String detail = AESUtils.desAESCode(rbResponse.data);
                    LogUtils.i("发布房源详情 数据 === " + detail);
                    dismiss();
                    if (rbResponse.code == Constants.SUCCESS) {
                        String s = AESUtils.desAESCode(rbResponse.data);
                        StepSourceDetailBean ssdEntity = new Gson().fromJson(s, StepSourceDetailBean.class);
                        mData = ssdEntity.obj;
                        Glide.with(this).load(mData.mainPic).into(img);
                    } else {
                        ToastUtil.show(rbResponse.msg);
                    }


                }, throwable -> dismiss());
    }

    /**
     * Creates an order for the selected tier. It sends two fixed business-type codes, the
     * listing's sourceCode, and the stored price and originalCost. Unlike the other requests here,
     * the subscription goes through addSubscription.
     */
    private void getOrder() {
        showLoading();
        APIService api = new APIFactory().create(APIService.class);
        HashMap<String, String> param = new HashMap<>();
        param.put("userCode", SPUitl.getLocalUser().getUser().getUserCode());
        param.put("businessTypes", "449700210601");
        param.put("businessType", "449700210031");
        param.put("sourceCode", sourceCode);
        param.put("price", price);
        param.put("totalOriginalPrice", originalCost);
        addSubscription(api.createOrder(AppHelper.enCodeParamForRetrofit(param), App.deviceId, AppHelper.getVersionName(), App.phoneType, App.userCode)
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
                            // Locale.US fixes '.' as the decimal separator, so Double.parseDouble
                            // can read the formatted text back under any device locale. For
                            // example, 12.3456 formats to "12.35" and parses to 12.35.
                            DecimalFormat df = new DecimalFormat("######0.00", DecimalFormatSymbols.getInstance(Locale.US));
                            String orderCode = bean.order.orderCode;
                            OrderDetailEntity.OrderBean ob = new OrderDetailEntity.OrderBean();
                            ob.setCheckUserName(SPUitl.getLocalUser().getUser().getUserName());
                            ob.setPayPrice(Double.parseDouble(df.format(bean.order.payPrice)));
                            ob.setOrderCode(orderCode);
                            ob.setBusinessPhone(SPUitl.getLocalUser().getUser().getPhone());
                            ob.setBusinessType(bean.order.businessType);
                            Intent intent = new Intent(getActivity(), ModeOfPaymentActivity.class);
                            Bundle bundle = new Bundle();
                            // The price extra is the server's payPrice as text. The extra named
                            // sourceCode carries the order code rather than the listing's
                            // sourceCode.
                            intent.putExtra("price", bean.order.payPrice + "");
                            intent.putExtra("sourceCode", bean.order.orderCode);
                            intent.putExtra("model", ob);
                            // The empty Bundle is passed as the start options, not as extras; all
                            // the data travels in the Intent extras.
                            getActivity().startActivity(intent, bundle);
                        } else {
                            ToastUtil.show(rbResponse.msg);
                        }

                    }
                }, throwable -> dismiss()));
    }
}
