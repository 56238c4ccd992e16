/*
 * Screen for ordering a paid service for the listing given by the sourceCode extra. It shows a
 * marquee of recent records, the listing's picture, name and yearly price, and a four-column grid
 * of price options. onCreate wires the views and starts two independent requests, getMarqueeData
 * and getData. Their replies are decrypted with AESUtils and applied on the main thread. The
 * chosen option's code is kept in businessType: getData sets a default, grid taps replace it, and
 * getOrder sends it to create an order. A successful order opens ModeOfPaymentActivity with the
 * order code and price.
 */
package com.obtatix.zhuangjia.ui.activity;

import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.sunfusheng.marqueeview.MarqueeView;
import com.obtatix.zhuangjia.App;
import com.obtatix.zhuangjia.Constants;
import com.obtatix.zhuangjia.R;
import com.obtatix.zhuangjia.javabean.DiscoveryEntity;
import com.obtatix.zhuangjia.javabean.ImmediatelyTopBena;
import com.obtatix.zhuangjia.javabean.MyWantTobeHotCreateOrder;
import com.obtatix.zhuangjia.javabean.OrderDetailEntity;
import com.obtatix.zhuangjia.javabean.RBResponse;
import com.obtatix.zhuangjia.network.APIFactory;
import com.obtatix.zhuangjia.network.APIService;
import com.obtatix.zhuangjia.ui.adapter.ImmediatelyTopAdapter;
import com.obtatix.zhuangjia.ui.base.SwipeRefreshBaseActivity;
import com.obtatix.zhuangjia.utils.AESUtils;
import com.obtatix.zhuangjia.utils.AppHelper;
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

public class ImmediatelyTopActivity extends SwipeRefreshBaseActivity {
    @Bind(R.id.back_relative)
    RelativeLayout back;

    @Bind(R.id.marqueeView)
    MarqueeView marqueeView;
    /**
     * Scratch value rebuilt for each marquee item; afterwards it holds the label of the last item
     * processed.
     */
    private String time;

    @Bind(R.id.pic_img)
    RoundCornerImageView img;

    @Bind(R.id.house_name)
    TextView house_name;

    @Bind(R.id.house_price_tv)
    TextView house_price_tv;

    @Bind(R.id.call_service_img)
    ImageView callImg;

    @Bind(R.id.recycler1)
    RecyclerView recycler1;

    private ImmediatelyTopAdapter immediatelyTopAdapter;

    @Bind(R.id.go_url)
    TextView go_url;

    /**
     * Agreement link set by getData. It stays empty until that request succeeds, so tapping go_url
     * earlier passes an empty share URL.
     */
    private String urlhtml = "";
    private String price = "";

    @Bind(R.id.tv_price_total)
    TextView tv_price_total;

    @Bind(R.id.tv_price_coupon)
    TextView tv_price_coupon;

    @Bind(R.id.btn_submit)
    Button btn_submit;

    /**
     * Code of the chosen price option, which getOrder sends as businessType. It stays empty if
     * submit is tapped before getData succeeds or an option is tapped.
     */
    private String businessType = "";
    /**
     * Taken from the launching intent; null when the extra is absent.
     */
    private String sourceCode;

    private String userCode;
    /**
     * Starts as the empty list given to the adapter. getData replaces it with the server's price
     * list, which the click handler then indexes.
     */
    private List<ImmediatelyTopBena.ObjDTO.PriceListDTO> listData = new ArrayList<>();

    @Override
    public int providerLayoutId() {
        return R.layout.activity_immediately_top;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Without a stored user, the requests carry an empty userCode.
        if (SPUitl.getLocalUser() == null) {
            userCode = "";
        } else {
            userCode = SPUitl.getLocalUser().getUser().getUserCode();
        }
        sourceCode = getIntent().getStringExtra("sourceCode");
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        tv_price_coupon.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG); // 设置字体的样式为：中划线

        // The adapter is created over the empty list so the grid exists before prices arrive.
        immediatelyTopAdapter = new ImmediatelyTopAdapter(this, listData);
        recycler1.setLayoutManager(new GridLayoutManager(this, 4));
        recycler1.setAdapter(immediatelyTopAdapter);
        immediatelyTopAdapter.setOnDeviceItemClickListener(new ImmediatelyTopAdapter.OnDeviceItemClickListener() {
            @Override
            public void onClickItem(View v, int position, String result) {
                // A tap copies the tapped option's price and code into fields; the code decides
                // which order getOrder creates.
                price = listData.get(position).getPrice();
                businessType = listData.get(position).getCode();
                tv_price_total.setText(listData.get(position).getPrice() + "元");
                // With no original price, no struck-through figure is shown; otherwise it appears
                // with a suffix, so 300 becomes "300元".
                if (TextUtils.isEmpty(listData.get(position).getOriginalPrice())) {
                    tv_price_coupon.setText("");
                } else {
                    tv_price_coupon.setText(listData.get(position).getOriginalPrice() + "元");
                }

            }
        });
        // Both requests run at the same time, and their callbacks can arrive in either order
        // because they update different views.
        getMarqueeData();
        getData();

        btn_submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getOrder();
            }
        });

        go_url.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The agreement page opens in URLDetailActivity, with urlhtml wrapped in a
                // ListBean passed under the key value.
                Intent i = new Intent(ImmediatelyTopActivity.this, URLDetailActivity.class);
                DiscoveryEntity.ListBean lb = new DiscoveryEntity.ListBean();
                lb.setTopicName("我要立即置顶服务协议");
                lb.setTopicSubtitle("我要立即置顶服务协议");
                lb.setShareUrl(urlhtml);
                i.putExtra("value", lb);
                startActivity(i);
            }
        });
    }


    /**
     * Fills the marquee from server records, sending an empty parameter map.
     */
    private void getMarqueeData() {

        List<String> info = new ArrayList<>();
        APIService api = new APIFactory().create(APIService.class);
        final HashMap<String, String> param = new HashMap<>();
        api.selectDataBrowsing(AppHelper.enCodeParamForRetrofit(param), App.deviceId, AppHelper.getVersionName(), App.phoneType, App.userCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<RBResponse>() {
                    @Override
                    public void call(RBResponse rbResponse) {
                        dismiss();
                        // Decryption runs before the code check, so failure replies are decrypted
                        // too.
                        String s = AESUtils.desAESCode(rbResponse.data);
                        if (rbResponse.code == Constants.SUCCESS) {  //正常
                            LogUtils.iFull("消息查询 = " + (s));
                            try {
                                JSONObject jObject = new JSONObject(s);
                                String result = jObject.getString("result");
                                JSONArray jsonArray = new JSONArray(result);
                                // Each record shows its proposalContent plus an age label: days 0
                                // gives "今天" and days 3 gives "3天前".
                                if (jsonArray.length() > 0) {
                                    for (int i = 0; i < jsonArray.length(); i++) {
                                        JSONObject obj = jsonArray.getJSONObject(i);
                                        String name = obj.getString("proposalContent");
                                        int days = obj.getInt("days");
                                        if (days == 0) {
                                            time = "今天";
                                        } else {
                                            time = days + "天前";
                                        }
                                        info.add(name + "      " + time);
                                    }
                                } else {
                                    // An empty result array falls back to two fixed sample lines,
                                    // so the marquee still has text.
                                    info.add("农户***投放首页广告位，获得3280个租户浏览  2天前");
                                    info.add("农户***投放首页广告位，获得2820个租户浏览  3天前");
                                }
                                // A JSON error thrown above skips this call, so the marquee never
                                // starts.
                                marqueeView.startWithList(info, R.anim.anim_bottom_in, R.anim.anim_top_out);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        } else {
                            // Non-success codes show the server message and leave the marquee
                            // empty.
                            ToastUtil.show(rbResponse.msg);
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        dismiss();

                    }
                });
    }

    /**
     * Loads the listing's details and price options for this user and sourceCode, then preselects
     * one option.
     */
    private void getData() {

        HashMap<String, String> param = new HashMap<>();
        param.put("userCode", userCode);
        param.put("type", "18");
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
                            Gson g = new Gson();
                            // Parsed with Gson; obj carries the picture, name, price, agreement
                            // link and option list used below.
                            ImmediatelyTopBena immediatelyTopBena = g.fromJson(s, ImmediatelyTopBena.class);
                            urlhtml = immediatelyTopBena.obj.getProtocolLink();//协议链接
                            Glide.with(ImmediatelyTopActivity.this).load(immediatelyTopBena.obj.getMainPic()).into(img);
                            house_name.setText(immediatelyTopBena.obj.getSourceName());
                            // Prices of 10000 or more are divided by 10000 and formatted with
                            // #.##, so 10000 shows "1万/年". Smaller values are shown as returned,
                            // followed by "/年".
                            if (immediatelyTopBena.obj.getPrice() > 10000
                                    || immediatelyTopBena.obj.getPrice() == 10000) {
                                house_price_tv.setText(new DecimalFormat("#.##").format((immediatelyTopBena.obj.getPrice()) / 10000) + "万/年");
                            } else {
                                house_price_tv.setText(immediatelyTopBena.obj.getPrice() + "/年");
                            }
                            // The field is replaced so later grid taps index the new list; the
                            // adapter receives the same list on the next line.
                            listData = immediatelyTopBena.obj.getPriceList();
                            immediatelyTopAdapter.setData(immediatelyTopBena.obj.getPriceList());
                            // The third option (index 2) is preselected: the adapter marks its
                            // code, the labels show its prices and its code becomes the default
                            // businessType.
                            immediatelyTopAdapter.setResult(listData.get(2).getCode());
                            tv_price_total.setText(listData.get(2).getPrice() + "元");
                            if (TextUtils.isEmpty(listData.get(2).getOriginalPrice())) {
                                tv_price_coupon.setText("");
                            } else {
                                tv_price_coupon.setText(listData.get(2).getOriginalPrice() + "元");
                            }
                            businessType = listData.get(2).getCode();

                        } else {
                            ToastUtil.show(rbResponse.msg);
                        }
                    }
                }, new Action1<Throwable>() {
                    // Request errors are ignored, leaving the views as laid out and businessType
                    // empty.
                    @Override
                    public void call(Throwable throwable) {

                    }
                });
    }

    /**
     * Creates an order for the selected businessType and, on success, opens the payment screen.
     * showLoading is paired with dismiss in both callbacks.
     */
    private void getOrder() {
        showLoading();
        APIService api = new APIFactory().create(APIService.class);
        final HashMap<String, String> param = new HashMap<>();
        param.put("userCode", userCode);
        param.put("businessType", businessType);
        param.put("sourceCode", sourceCode);

        api.createOrder(AppHelper.enCodeParamForRetrofit(param), App.deviceId, AppHelper.getVersionName(), App.phoneType, App.userCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<RBResponse>() {
                    @Override
                    public void call(RBResponse rbResponse) {
                        dismiss();
                        String s = AESUtils.desAESCode(rbResponse.data);
                        LogUtils.iFull("查询价格 入参= " + param + "输出==" + s);
                        if (rbResponse.code == Constants.SUCCESS) {  //正常
                            Gson gson = new Gson();
                            MyWantTobeHotCreateOrder myWantTobeHotCreateOrder = gson.fromJson(s, MyWantTobeHotCreateOrder.class);

                            // Locale.US forces a dot separator so the formatted string parses back
                            // with Double.parseDouble; payPrice 12.5 becomes "12.50" and then
                            // 12.5.
                            DecimalFormat df = new DecimalFormat("######0.00", DecimalFormatSymbols.getInstance(Locale.US));

                            String orderCode = myWantTobeHotCreateOrder.order.orderCode;//订单号
                            OrderDetailEntity.OrderBean ob = new OrderDetailEntity.OrderBean();
                            // User name and phone are filled only when a local user exists;
                            // otherwise they stay unset in the OrderBean.
                            if (SPUitl.getLocalUser() != null) {
                                ob.setCheckUserName(SPUitl.getLocalUser().getUser().getUserName());
                            }
                            ob.setPayPrice(Double.parseDouble(df.format(myWantTobeHotCreateOrder.order.payPrice)));
                            ob.setOrderCode(orderCode);
                            if (SPUitl.getLocalUser() != null) {
                                ob.setBusinessPhone(SPUitl.getLocalUser().getUser().getPhone());
                            }
                            ob.setBusinessType(myWantTobeHotCreateOrder.order.businessType);
                            Intent intent = new Intent(mContext, ModeOfPaymentActivity.class);
                            Bundle b = new Bundle();
                            // The price extra is the unformatted payPrice converted to a string.
                            intent.putExtra("price", "" + myWantTobeHotCreateOrder.order.payPrice);
                            intent.putExtra("sourceCode", myWantTobeHotCreateOrder.order.orderCode);//sourceCode对应orderCode
                            intent.putExtra("model", ob);
                            mContext.startActivity(intent, b);
                        } else {
                            // Failure replies show the server message and keep the user on this
                            // screen.
                            ToastUtil.show(rbResponse.msg);
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        dismiss();

                    }
                });
    }
}
