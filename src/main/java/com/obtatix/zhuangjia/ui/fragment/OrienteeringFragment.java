/*
 * Shows a purchase screen for a targeted promotion of one property listing and creates the order
 * for it. createView starts three independent requests: price tiers, listing details and ticker
 * messages. Each answer arrives on the main thread, is decrypted with AESUtils, and is checked
 * against Constants.SUCCESS before it fills its part of the screen. The chosen tier in the grid
 * and the chosen package in the radio group are kept in price, originalCost and pattype. getOrder
 * sends these values when the pay button is tapped, and a successful order opens
 * ModeOfPaymentActivity with the order data.
 */
package com.obtatix.zhuangjia.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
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
import com.obtatix.zhuangjia.ui.adapter.OrienteeringAdapter;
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

// 定向推送
public class OrienteeringFragment extends SwipeRefreshBaseFragment {

    @Bind(R.id.relative_bg)
    RelativeLayout relativeBg;
    @Bind(R.id.icon_img)
    ImageView iconImg;
    @Bind(R.id.centent_tv)
    TextView centenTtv;
    @Bind(R.id.agreement_tv)
    TextView agreementTv;
    @Bind(R.id.original_cost_tv)
    TextView originalTv;
    @Bind(R.id.reality_tv)
    TextView realityTv;
    @Bind(R.id.number_of_people_t_tv)
    TextView numberTv;
    @Bind(R.id.number_of_people_tv)
    TextView numberOfPeopleTv;
    @Bind(R.id.item_check_order_img)
    RoundCornerImageView img;
    @Bind(R.id.product_name_tv)
    TextView nameTv;
    @Bind(R.id.marqueeView)
    MarqueeView marqueeView;
    @Bind(R.id.money_square_tv)
    TextView moneySquareTv;
    @Bind(R.id.day_radiogroup)
    RadioGroup dayRgp;
    @Bind(R.id.one_rbt)
    RadioButton oneRbt;
    @Bind(R.id.two_rbt)
    RadioButton twoRbt;
    @Bind(R.id.three_rbt)
    RadioButton threeRbt;
    @Bind(R.id.four_rbt)
    RadioButton fourRbt;
    @Bind(R.id.recycler)
    RecyclerView recyclerView;
    @Bind(R.id.go_pay_tv)
    TextView goPayTv;

    /**
     * Price tiers from the getPrice response. This is also the list the grid adapter shows, so a
     * click position indexes it directly. It is null until that response arrives.
     */
    private List<HotPriceBean.ObjDTO.DirectionalDTOX.DirectionalDTO> quickPushDTOX;
    private OrienteeringAdapter adapter;
    /**
     * Holds the whole price response. The agreement link is read from it, and it stays null until
     * getPrice succeeds.
     */
    private HotPriceBean bean;
    /**
     * price and originalCost are the tier values sent with the order. They are set from the first
     * tier when the grid is built and replaced on each tier click.
     */
    private String price;
    private String originalCost;
    /**
     * Listing code read from the static field on MyWantToBeHotActivity when the view is created.
     * It is sent with both the details request and the order.
     */
    private String sourceCode;
    //房源详情
    private StepSourceDetailBean.ObjDTO mData;
    /**
     * Scratch value for the ticker text, overwritten for each message.
     */
    private String time;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_orienteering;
    }

    @Override
    public void createView(ViewGroup container, View parentView, Bundle savedInstanceState) {
        // The static field must already hold the listing code at this point. It is read only once,
        // so a later change to it is not seen here.
        sourceCode = MyWantToBeHotActivity.sourceCode;
        // The three requests run at the same time and may finish in any order. Each one writes
        // only its own views and fields, and each calls dismiss when it ends.
        getPrice();
        getHousingData();//获取房源详情接口
        getMarqueeData();//跑马灯数据
        // Sends whatever tier and package are selected at the moment of the tap.
        goPayTv.setOnClickListener(v -> {
            getOrder();
        });
        //radiogroup点击事件
        dayRgp.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {

            // Each option sets the package code that getOrder sends as businessTypes and restyles
            // the preview card. The fourth option hides both the icon and the label. Colors and
            // drawables are fetched through getActivity().
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {

                    case R.id.one_rbt:
                        pattype = "449700210604";
                        relativeBg.setBackgroundResource(R.drawable.pic_ga);
                        iconImg.setImageDrawable(getActivity().getResources().getDrawable(R.drawable.pic_wa));
                        centenTtv.setText("院子+(无中介费标签)");
                        iconImg.setVisibility(View.VISIBLE);
                        centenTtv.setVisibility(View.VISIBLE);
                        centenTtv.setTextColor(getActivity().getResources().getColor(R.color.color_2BCF16));
                        break;
                    case R.id.two_rbt:
                        pattype = "449700210602";
                        relativeBg.setBackgroundResource(R.drawable.pic_ya);
                        iconImg.setImageDrawable(getActivity().getResources().getDrawable(R.drawable.pic_hga));
                        centenTtv.setText("院子+(皇冠标签)");
                        iconImg.setVisibility(View.VISIBLE);
                        centenTtv.setVisibility(View.VISIBLE);
                        centenTtv.setTextColor(getActivity().getResources().getColor(R.color.color_F7B500));
                        break;
                    case R.id.three_rbt:
                        pattype = "449700210603";
                        relativeBg.setBackgroundResource(R.drawable.pic_ra);
                        iconImg.setVisibility(View.GONE);
                        centenTtv.setText("降价(10%)");
                        centenTtv.setVisibility(View.VISIBLE);
                        centenTtv.setTextColor(getActivity().getResources().getColor(R.color.color_FF4945));
                        break;
                    case R.id.four_rbt:
                        pattype = "449700210605";
                        relativeBg.setBackgroundResource(R.drawable.pic_ba);
                        iconImg.setVisibility(View.GONE);
                        centenTtv.setVisibility(View.GONE);
                        break;
                }
            }
        });
        //点击服务协议
        agreementTv.setOnClickListener(v ->{
            // Taps that come before the price response are ignored, because the link is read from
            // bean.
            if (bean == null) return;
            IntentHelper.gotoDetailActivity(OrienteeringFragment.this.getContext(),"449700340001",bean.obj.protocolLink,
                    "我要上热门服务协议","");
        });
    }

    //跑马灯数据
    private void getMarqueeData() {
        List<String> info = new ArrayList<>();
        APIService api = new APIFactory().create(APIService.class);
        HashMap<String, String> param = new HashMap<>();
        // Sends an empty parameter map. The result is observed on the main thread because it
        // updates marqueeView.
        api.selectDataBrowsing(AppHelper.enCodeParamForRetrofit(param), App.deviceId,
                AppHelper.getVersionName(), App.phoneType, App.userCode).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new Action1<RBResponse>() {
            @Override
            public void call(RBResponse rbResponse) {
                dismiss();
                // The payload is decrypted before the code check but is parsed only on success.
                String s = AESUtils.desAESCode(rbResponse.data);
                if (rbResponse.code == Constants.SUCCESS) {
                    LogUtils.iFull("消息查询 = " + s);
                    try {
                        JSONObject jsonObject = new JSONObject(s);
                        // result holds a JSON array encoded as a string, so it is parsed a second
                        // time as a JSONArray.
                        String result = jsonObject.getString("result");
                        JSONArray array = new JSONArray(result);
                        if (array.length() > 0) {
                            for (int i = 0; i < array.length(); i++) {
                                JSONObject object = array.getJSONObject(i);
                                String name = object.getString("proposalContent");
                                int days = object.getInt("days");
                                // Builds the age label. A days value of 0 gives the today text;
                                // otherwise, for example, days 3 gives 3 followed by the days-ago
                                // suffix.
                                if (days == 0) {
                                    time = "今天";
                                } else {
                                    time = days + "天前";
                                }
                                info.add(name + "      " + time);
                            }
                        } else {
                            // An empty array falls back to two fixed sample lines, so the ticker
                            // still has content to show.
                            info.add("农户***投放首页广告位，获得3280个租户浏览  2天前");
                            info.add("农户***投放首页广告位，获得2820个租户浏览  3天前");
                        }
                        // Not reached if any entry lacks a field or has the wrong type. In that
                        // case getString or getInt throws, the catch only prints the trace, and
                        // the ticker is never started.
                        marqueeView.startWithList(info, R.anim.anim_bottom_in, R.anim.anim_top_out);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    ToastUtil.show(rbResponse.msg);
                }
            }
        }, throwable -> {
            // Network or stream errors only close the loading indicator; no message is shown.
            dismiss();
        });
    }

    //查询价格
    private void getPrice() {
        showLoading();
        APIService api = new APIFactory().create(APIService.class);
        HashMap<String, String> param = new HashMap<>();
        // Requires a stored local user. Its user code goes into the encoded parameters and is also
        // passed as a separate call argument.
        param.put("userCode", SPUitl.getLocalUser().getUser().getUserCode());
        param.put("type", "7");
        api.getPrice(AppHelper.enCodeParamForRetrofit(param), App.deviceId,
                AppHelper.getVersionName(), App.phoneType, SPUitl.getLocalUser().getUser().getUserCode())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<RBResponse>() {
                    @Override
                    public void call(RBResponse rbResponse) {
                        dismiss();
                        String s = AESUtils.desAESCode(rbResponse.data);
                        if (rbResponse.code == Constants.SUCCESS) {
                            LogUtils.iFull("查询价格 = " + s);
                            // Gson fills a HotPriceBean, and the tier list sits two levels down at
                            // obj.directional.directional.
                            bean = new Gson().fromJson(s, HotPriceBean.class);
                            quickPushDTOX = bean.obj.directional.directional;
                            // The grid is built only after the tiers exist, because initView reads
                            // them.
                            initView();
                        } else {
                            ToastUtil.show(rbResponse.msg);
                        }
                    }
                }, throwable -> {
                    dismiss();
                });
    }

    private void initView() {
        // Uses four columns with scrolling turned off in both directions. The grid lays out every
        // tier in rows of four and does not scroll on its own.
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
        // Preselects tier 0 for the order values and the two counters. The list must hold at least
        // one entry, or get(0) throws IndexOutOfBoundsException.
        price = quickPushDTOX.get(0).discountPrice;
        originalCost = quickPushDTOX.get(0).originalPrice;
        numberTv.setText(quickPushDTOX.get(0).seeNum);
        numberOfPeopleTv.setText(quickPushDTOX.get(0).linkNum);
        recyclerView.setLayoutManager(gridLayoutManager);
        adapter = new OrienteeringAdapter(getActivity(), quickPushDTOX);
        // A click copies the tier at that position into the order fields and the four text views.
        // For example, clicking the third cell uses quickPushDTOX.get(2).
        adapter.setOnDeviceItemClickListener(new OnDeviceItemClickListener() {
            @Override
            public void onClickItem(View v, int position, String enties) {
                originalCost = quickPushDTOX.get(position).originalPrice;
                price = quickPushDTOX.get(position).discountPrice;
                numberTv.setText(quickPushDTOX.get(position).seeNum);
                numberOfPeopleTv.setText(quickPushDTOX.get(position).linkNum);
                // Only the original price gets the currency sign prefix.
                originalTv.setText("￥" + quickPushDTOX.get(position).originalPrice);
                realityTv.setText(quickPushDTOX.get(position).discountPrice);
            }
        });
        recyclerView.setAdapter(adapter);
    }

    private void initView1() {
        // Fills the listing summary once getHousingData has set mData.
        nameTv.setText(mData.sourceName);
        // The pattern #.## keeps up to two fraction digits and drops trailing zeros, so 123.4567
        // shows as 123.46 and 12.50 as 12.5. The price is divided by 10000 before it is formatted.
        DecimalFormat df = new DecimalFormat("#.##");
        moneySquareTv.setText(df.format(mData.price / 10000));
        // Glide is tied to this fragment, so the image load follows the fragment's lifecycle.
        Glide.with(this).load(mData.mainPic).into(img);
    }

    //获取房源详情接口
    private void getHousingData() {
        showProgress();
        APIService api = new APIFactory().create(APIService.class);
        HashMap<String, String> param = new HashMap<>();
        param.put("sourceCode", sourceCode);
        api.findStepSourceDetail(AppHelper.enCodeParamForRetrofit(param), App.deviceId,
                AppHelper.getVersionName(), App.phoneType, App.userCode).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(rbResponse -> {
                    String s = AESUtils.desAESCode(rbResponse.data);
                    LogUtils.i("发布房源详情 数据 === " + s);
                    dismiss();
                    if (rbResponse.code == Constants.SUCCESS) {
                        String s1 = AESUtils.desAESCode(rbResponse.data);
                        // Only the obj part of the response is kept, as mData.
                        StepSourceDetailBean ssdEntity = new Gson().fromJson(s1, StepSourceDetailBean.class);
                        mData = ssdEntity.obj;
                        initView1();
                    } else {
                        ToastUtil.show(rbResponse.msg);
                    }
                }, throwable -> {
                    dismiss();
                });
    }

    //去支付
    private void getOrder() {
        // The request reads the current values of pattype, price and originalCost. pattype has a
        // default value, while the two prices come from the selected tier.
        showLoading();
        APIService api = new APIFactory().create(APIService.class);
        HashMap<String, String> param = new HashMap<>();
        param.put("userCode", SPUitl.getLocalUser().getUser().getUserCode());
        param.put("businessTypes", pattype);
        // businessType is a fixed code, while businessTypes carries the selected package code.
        param.put("businessType", "449700210031");
        param.put("sourceCode", sourceCode);
        param.put("price", price);
        param.put("totalOriginalPrice", originalCost);
        // This is the only request in this class that is passed to the base fragment's
        // addSubscription.
        addSubscription(api.createOrder(AppHelper.enCodeParamForRetrofit(param), App.deviceId,
                AppHelper.getVersionName(), App.phoneType, SPUitl.getLocalUser().getUser().getUserCode())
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
                            // Formats to two fixed decimals with US symbols, so the text always
                            // uses a period and Double.parseDouble accepts it whatever the device
                            // locale. For example, a payPrice of 19.999 becomes 20.00 and then
                            // 20.0.
                            DecimalFormat df = new DecimalFormat("######0.00", DecimalFormatSymbols.getInstance(Locale.US));
                            String orderCode = bean.order.orderCode;
                            OrderDetailEntity.OrderBean ob = new OrderDetailEntity.OrderBean();
                            // The model for the payment screen combines the stored user's name and
                            // phone with the order's code, price and type.
                            ob.setCheckUserName(SPUitl.getLocalUser().getUser().getUserName());
                            ob.setPayPrice(Double.parseDouble(df.format(bean.order.payPrice)));
                            ob.setOrderCode(orderCode);
                            ob.setBusinessPhone(SPUitl.getLocalUser().getUser().getPhone());
                            ob.setBusinessType(bean.order.businessType);
                            Intent intent = new Intent(getActivity(), ModeOfPaymentActivity.class);
                            Bundle bundle = new Bundle();
                            // The payment screen gets the price as text, the order code under the
                            // key sourceCode, and the order model.
                            intent.putExtra("price", "" + bean.order.payPrice);
                            intent.putExtra("sourceCode", bean.order.orderCode);
                            intent.putExtra("model", ob);
                            // The empty bundle is passed as the start options.
                            getActivity().startActivity(intent, bundle);
                        } else {
                            ToastUtil.show(rbResponse.msg);
                        }
                    }
                }, throwable -> {
                    dismiss();
                }));
    }

    /**
     * Package code sent with the order. It starts equal to the code the second radio option sets
     * and changes with each selection.
     */
    private String pattype = "449700210602";
}
