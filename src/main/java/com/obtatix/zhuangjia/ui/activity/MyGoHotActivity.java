/*
 * Lets the user buy promotion for the item named by the sourceCode extra, paying in integrals. The
 * user picks a placement in one grid and optional extras in a second, while labels show the
 * combined current and original price. onCreate wires both grids and their selection callbacks,
 * then starts two independent requests: one fills a scrolling marquee, the other loads prices and
 * the protocol link and preselects the first placement. Callbacks and the load write shared
 * selection fields that submission reads. Requests run on the io scheduler, and their results are
 * handled on the main thread.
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
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.sunfusheng.marqueeview.MarqueeView;
import com.obtatix.zhuangjia.App;
import com.obtatix.zhuangjia.Constants;
import com.obtatix.zhuangjia.R;
import com.obtatix.zhuangjia.javabean.DiscoveryEntity;
import com.obtatix.zhuangjia.javabean.GoHotEntity;
import com.obtatix.zhuangjia.javabean.MyWantTobeHotCreateOrder;
import com.obtatix.zhuangjia.javabean.OrderDetailEntity;
import com.obtatix.zhuangjia.javabean.RBResponse;
import com.obtatix.zhuangjia.javabean.SuperBean;
import com.obtatix.zhuangjia.javabean.UseIntegralBean;
import com.obtatix.zhuangjia.network.APIFactory;
import com.obtatix.zhuangjia.network.APIService;
import com.obtatix.zhuangjia.ui.adapter.GohotAdapter;
import com.obtatix.zhuangjia.ui.adapter.GohotAdapter1;
import com.obtatix.zhuangjia.ui.base.SwipeRefreshBaseActivity;
import com.obtatix.zhuangjia.utils.AESUtils;
import com.obtatix.zhuangjia.utils.AppHelper;
import com.obtatix.zhuangjia.utils.DialogUtils;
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

/**
 * Holds the current selection in fields rather than in the adapters, so the totals and submit
 * parameters always reflect the last click or the initial load.
 */
public class MyGoHotActivity extends SwipeRefreshBaseActivity {
    private GohotAdapter adapter;
    @Bind(R.id.back_relative)
    RelativeLayout back;
    @Bind(R.id.call_service_img)
    ImageView callImg;
    @Bind(R.id.tv1)
    TextView tv1;
    @Bind(R.id.tv2)
    TextView tv2;
    @Bind(R.id.pic_img)
    RoundCornerImageView img;
    @Bind(R.id.recycler1)
    RecyclerView recyclerView1;
    @Bind(R.id.recycler2)
    RecyclerView recyclerView2;
    @Bind(R.id.go_btn)
    TextView goBtn;
    @Bind(R.id.tv_price_total)
    TextView pirceTv;
    @Bind(R.id.btn_submit)
    TextView submitTv;
    @Bind(R.id.marqueeView)
    MarqueeView marqueeView;

    /**
     * userCode is the logged-in user's code, or empty when no local user is stored. sourceCode is
     * the item being promoted, taken from the launching intent. time is scratch space used while
     * building each marquee line.
     */
    private String userCode, sourceCode, time;
    /**
     * pricedb and originalPrice1 belong to the selected placement in the first grid, while prc and
     * originalPrice2 belong to the extras in the second. Displayed totals add the matching pair,
     * and seeNume and linkNume feed the two count labels.
     */
    private Double originalPrice1 = 0d, originalPrice2 = 0d, pricedb = 0d, linkNume = 0d, seeNume = 0d;
    private String businessType = "449700210031";
    /**
     * businessTypes holds the selected placement codes and strRelsut the selected extras, both
     * pipe-separated. An empty businessTypes blocks submission in onClick.
     */
    private String businessTypes = "", strRelsut = "";
    private List<GoHotEntity.ObjDTO.ReleaseDTO> releaseDTOList = new ArrayList<>();
    private List<GoHotEntity.ObjDTO.AdditionalDTO> AdditionalDTOList = new ArrayList<>();
    private GohotAdapter1 gohotAdapter1;
    /**
     * The protocol link from the price response, opened by goBtn. It stays empty until getdata
     * succeeds.
     */
    private String urlhtml = "";
    @Bind(R.id.tv_price_coupon)
    TextView tv_price_coupon;

    @Override
    public int providerLayoutId() {
        return R.layout.activity_my_go_hot;
    }

    /**
     * The ButterKnife-bound views are already usable after super.onCreate, because the base
     * activity inflates providerLayoutId.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (SPUitl.getLocalUser() == null) {
            userCode = "";
        } else {
            userCode = SPUitl.getLocalUser().getUser().getUserCode();
        }
        sourceCode = getIntent().getStringExtra("sourceCode");
        // Strikes through the original-price label so it reads as the undiscounted price beside
        // the current total.
        tv_price_coupon.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        // Both grids use four columns with vertical and horizontal scrolling turned off, so
        // neither grid scrolls by itself.
        GridLayoutManager gridLayoutManager1 = new GridLayoutManager(mActivity, 4) {
            @Override
            public boolean canScrollVertically() {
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
                return false;
            }

            @Override
            public boolean canScrollHorizontally() {
                return false;
            }
        };
        // The adapter starts with the still-empty list; getdata later replaces its data through
        // setData.
        adapter = new GohotAdapter(this, releaseDTOList, true);
        recyclerView1.setLayoutManager(gridLayoutManager1);
        adapter.setOnDeviceItemClickListener(new GohotAdapter.OnDeviceItemClickListener() {
            @Override

            public void onClickItem(View v, int position, String result, Double price, Double linkNum, Double seeNum, Double originalPrice) {
                // The adapter reports the selection as comma-separated codes, which are rewritten
                // to pipe separators for the request, for example "a,b" becomes "a|b".
                businessTypes = result.replaceAll(",", "|");
                pricedb = price;
                originalPrice1 = originalPrice;
                linkNume = linkNum;
                seeNume = seeNum;
                tv1.setText("" + String.valueOf(seeNume));
                tv2.setText("" + String.valueOf(linkNume));
                // The two Doubles are added as numbers before the suffix is appended, for example
                // 150.0 and 30.0 give "180.0" followed by the unit text.
                tv_price_coupon.setText(originalPrice1 + originalPrice2 + "积分");
                // The total combines this placement price with the extras price prc; for example
                // pricedb 100.0 and prc 20.0 display "120.0" plus the unit suffix.
                pirceTv.setText(pricedb + prc + "积分");
            }
        });
        recyclerView1.setAdapter(adapter);
        recyclerView2.setLayoutManager(gridLayoutManager2);
        gohotAdapter1 = new GohotAdapter1(this, AdditionalDTOList, true);
        recyclerView2.setAdapter(gohotAdapter1);
        // The extras callback mirrors the placement callback but updates only prc, originalPrice2
        // and strRelsut. It then redraws both totals using the placement values already held.
        gohotAdapter1.setOnDeviceItemClickListener(new GohotAdapter1.OnDeviceItemClickListener() {
            @Override

            public void onClickItem(View v, int position, String result, Double price, Double originalPrice) {
                strRelsut = result.replaceAll(",", "|");
                prc = price;
                originalPrice2 = originalPrice;
                pirceTv.setText(pricedb + prc + "积分");
                tv_price_coupon.setText(originalPrice1 + originalPrice2 + "积分");
            }
        });
        // The two requests are independent, and either may finish first.
        getMarqueeData();
        getdata();
        // goBtn is wired by hand rather than through @OnClick. It opens the protocol page using
        // whatever urlhtml holds at click time.
        goBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent1 = new Intent(MyGoHotActivity.this, URLDetailActivity.class);
                DiscoveryEntity.ListBean lb = new DiscoveryEntity.ListBean();
                lb.setTopicName("我要上热门服务协议");
                lb.setTopicSubtitle("我要上热门服务协议");
                lb.setShareUrl(urlhtml);
                intent1.putExtra("value", lb);
                startActivity(intent1);

            }
        });


    }


    /**
     * One handler serves all three annotated views and dispatches on the view id. goBtn is handled
     * separately.
     */
    @OnClick({R.id.back_relative, R.id.btn_submit, R.id.call_service_img})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back_relative:
                finish();
                break;
            case R.id.btn_submit:
                // Submission needs a placement to be chosen. getdata fills businessTypes with the
                // first placement by default, so this mainly catches a click before that load
                // succeeds.
                if (TextUtils.isEmpty(businessTypes)) {
                    ToastUtil.show("请选择投放栏目，再提交");
                } else {
                    getUseIntegral();
                }
                break;
            case R.id.call_service_img:
                AppHelper.callPhone();
                break;
        }
    }

    private double prc = 0d;

    /**
     * Builds the marquee lines from recent activity returned by selectDataBrowsing, sent with an
     * empty parameter map.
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
                        // The response payload is AES-encoded and is decoded before the code check
                        // so it can be logged.
                        final String s = AESUtils.desAESCode(rbResponse.data);
                        if (rbResponse.code == Constants.SUCCESS) {
                            LogUtils.iFull("消息查询 = " + String.valueOf(s));


                            try {
                                JSONObject jsonObject = new JSONObject(s);
                                String result = jsonObject.getString("result");
                                // The "result" field holds a JSON array encoded as a string, so it
                                // is parsed a second time.
                                JSONArray jsonArray = new JSONArray(result);
                                if (jsonArray.length() > 0) {
                                    for (int i = 0; i < jsonArray.length(); i++) {
                                        JSONObject jsonObjecti = jsonArray.getJSONObject(i);
                                        String proposalContent = jsonObjecti.getString("proposalContent");
                                        int days = jsonObjecti.getInt("days");
                                        // A days value of 0 produces the fixed label for today.
                                        // Any other value is formatted as that number followed by
                                        // the days-ago suffix, so 3 gives "3" plus the suffix.
                                        if(days == 0){
                                            time = "今天";
                                        }else {
                                            time = days + "天前";
                                        }
                                        info.add(proposalContent+"      "+time);
                                    }
                                } else {
                                    // When the server returns no entries, two fixed sample lines
                                    // keep the marquee from being empty.
                                    info.add("农户***投放首页广告位，获得3280个租户浏览  2天前");
                                    info.add("农户***投放首页广告位，获得2820个租户浏览  3天前");
                                }
                                // Parse errors skip this call, which leaves the marquee unstarted
                                // while the exception is only printed.
                                marqueeView.startWithList(info, R.anim.anim_bottom_in, R.anim.anim_top_out);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        } else  {
                            ToastUtil.show(rbResponse.msg);
                        }
                    }
                }, throwable -> dismiss());
    }

    /**
     * Loads the promotion offer for sourceCode: the main picture, the protocol link, the placement
     * list and the extras list. It also preselects the first placement.
     */
    private void getdata() {
        final HashMap<String, String> param = new HashMap<>();
        param.put("userCode", userCode);
        // The request sends the fixed type value "16" together with the user and source codes.
        param.put("type", "16");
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
                            // The decoded JSON is mapped onto GoHotEntity. Fields used below come
                            // from its obj section.
                            GoHotEntity bean = new Gson().fromJson(s, GoHotEntity.class);
                            urlhtml = bean.obj.getProtocolLink();
                            Glide.with(MyGoHotActivity.this).load(bean.obj.getMainPic()).into(img);
                            releaseDTOList = bean.obj.getRelease();
                            adapter.setData(releaseDTOList);
                            // The first placement becomes the default selection in both the
                            // adapter and this activity's fields, so the response must hold at
                            // least one placement entry.
                            adapter.setResult(releaseDTOList.get(0).getCode());
                            adapter.setDoubl(releaseDTOList.get(0).getPrice());
                            adapter.setlinkNum(releaseDTOList.get(0).getLinkNum());
                            adapter.setseeNum(releaseDTOList.get(0).getSeeNum());
                            adapter.setOriginalPrice(releaseDTOList.get(0).getOriginalPrice());
                            businessTypes = releaseDTOList.get(0).getCode();
                            tv1.setText("" + releaseDTOList.get(0).getSeeNum());
                            tv2.setText("" + releaseDTOList.get(0).getLinkNum());
                            // The initial labels show the placement price alone, because no extras
                            // are chosen yet and prc keeps its earlier value.
                            pirceTv.setText(releaseDTOList.get(0).getPrice() + "积分");
                            tv_price_coupon.setText(releaseDTOList.get(0).getOriginalPrice() + "积分");
                            pricedb = releaseDTOList.get(0).getPrice();
                            originalPrice1 = releaseDTOList.get(0).getOriginalPrice();
                            // The extras grid gets its data without a default selection, so
                            // strRelsut stays empty until the user picks one.
                            AdditionalDTOList = bean.obj.getAdditional();
                            gohotAdapter1.setData(AdditionalDTOList);
                        } else {
                            ToastUtil.show(rbResponse.msg);
                        }
                    }
                }, throwable -> ToastUtil.show("网络异常，请稍后重试"));
    }

    /**
     * Creates an order for the summed integral price and opens the payment screen with it.
     * showLoading is paired with the dismiss calls in both result paths.
     */
    private void submitData() {
        showLoading();
        Double price = prc + pricedb;
        // The extras codes are joined after the placement codes with a pipe, for example "a|b" and
        // "c" give "a|b|c". The result is written back into the field.
        businessTypes = businessTypes + "|" + strRelsut;

        APIService api = new APIFactory().create(APIService.class);
        final HashMap<String, String> param = new HashMap<>();
        param.put("userCode", userCode);
        param.put("businessTypes", businessTypes);//投放栏目
        param.put("businessType", "449700210031");
        param.put("sourceCode", sourceCode);
        param.put("price", price + "");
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


                            // Locale.US fixes the decimal separator as a dot, so the formatted
                            // text can be reparsed with Double.parseDouble. For example 99.999
                            // formats to "100.00" and parses to 100.0.
                            DecimalFormat df = new DecimalFormat("######0.00", DecimalFormatSymbols.getInstance(Locale.US));
                            String ordercode = bean.order.orderCode;

                            OrderDetailEntity.OrderBean ob = new OrderDetailEntity.OrderBean();
                            // Reads the stored local user directly, so this path expects a
                            // logged-in user.
                            ob.setCheckUserName(SPUitl.getLocalUser().getUser().getUserName());
                            ob.setPayPrice(Double.parseDouble(df.format(bean.order.payPrice)));
                            ob.setOrderCode(ordercode);
                            ob.setBusinessPhone(SPUitl.getLocalUser().getUser().getPhone());
                            ob.setBusinessType(bean.order.businessType);
                            Intent intent = new Intent(mContext, ModeOfPaymentActivity.class);
                            Bundle bundle = new Bundle();
                            // The payment screen receives the order code under the "sourceCode"
                            // key and the payable price as text, alongside the filled order bean.
                            intent.putExtra("price", bean.order.payPrice + "");
                            intent.putExtra("sourceCode", bean.order.orderCode);
                            intent.putExtra("model", ob);
                            mContext.startActivity(intent, bundle);

                        } else {
                            ToastUtil.show(rbResponse.msg);
                        }
                    }
                }, throwable -> dismiss());

    }

    /**
     * Starts integral payment with a check request (isPay false) that asks whether the balance
     * covers the price. Only an enough answer leads to the paying request in getuseIntegral1.
     */
    private void getUseIntegral() {
        Double price = prc + pricedb;
        // Joins placement and extras codes. When no extras are chosen, strRelsut is empty, so
        // "a|b" plus an empty string gives "a|b|". The check below then strips the single trailing
        // pipe to "a|b".
        String displayLocations = businessTypes + "|" + strRelsut;
        if(!TextUtils.isEmpty(displayLocations)&&displayLocations.endsWith("|")){
            displayLocations = displayLocations.substring(0, displayLocations.length() - 1);
        }

        APIService api = new APIFactory().create(APIService.class);
        final HashMap<String, String> param = new HashMap<>();
        param.put("userCode", userCode);
        param.put("type", "hotSearch");
        param.put("displayLocations", displayLocations);
        param.put("isPay", "false");
        param.put("relationCode", sourceCode);
        // The amount sent is the placement price plus the extras price, written as the Double's
        // text, for example "120.0".
        param.put("payIntegrals", price + "");

        api.useIntegral(AppHelper.enCodeParamForRetrofit(param), App.deviceId, AppHelper.getVersionName(), App.phoneType, App.userCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<RBResponse>() {
                    @Override
                    public void call(RBResponse rbResponse) {


                        String s = AESUtils.desAESCode(rbResponse.data);

                        Log.d("hotSearch= ", String.valueOf(param) + "输出==" + s);
                        if (rbResponse.code == Constants.SUCCESS) {


                            UseIntegralBean bean = new Gson().fromJson(s, UseIntegralBean.class);
                            // isEnough is compared as the string "true", so any other value,
                            // including a missing one, takes the top-up branch.
                            if ("true".equals(bean.getIsEnough())) {
                                String content = "尊敬的用户您好，您将支付" + bean.getConsumeIntegral() + "个正式积分。是否继续支付？";
                                getuseIntegral1();
                            } else {
                                String content1 = "您当前的正式积分不足，只需" + bean.getConsumeIntegral() + "个正式积分即可查看完整，是否前往获取积分？";
                                // The dialog's confirm action opens the top-up screen with
                                // sourceCode and the same "hotSearch" type, so the top-up can be
                                // related to this purchase.
                                DialogUtils.showDialogView2(MyGoHotActivity.this, content1, new DialogUtils.OnDialogListener() {
                                    @Override
                                    public void onListener(View v) {
                                        Intent intent = new Intent(MyGoHotActivity.this, IntegralTopUpActivity.class);
                                        intent.putExtra("sourceCode", sourceCode);
                                        intent.putExtra("type", "hotSearch");
                                        startActivity(intent);

                                    }
                                });
                            }
                        } else {
                            ToastUtil.show(rbResponse.msg);
                        }
                    }
                }, throwable -> {
                    SuperBean bean = new SuperBean();
                    bean.type=SuperBean.TYPE_HOME_ERROR;
                    ToastUtil.show("网络异常，请稍后重试");
                });


    }

    /**
     * Sends the same parameters as getUseIntegral but with isPay set to true, which asks the
     * server to actually spend the integrals.
     */
    private void getuseIntegral1() {
        Double price = prc + pricedb;
        // The trailing-pipe trim matches getUseIntegral, so both requests send the same
        // displayLocations for the same selection.
        String displayLocations = businessTypes + "|" + strRelsut;
        if(!TextUtils.isEmpty(displayLocations)&&displayLocations.endsWith("|")){
            displayLocations = displayLocations.substring(0, displayLocations.length() - 1);
        }
        APIService api = new APIFactory().create(APIService.class);
        final HashMap<String, String> param = new HashMap<>();
        param.put("userCode", userCode);
        param.put("type", "hotSearch");
        param.put("displayLocations", displayLocations);
        param.put("isPay", "true");
        param.put("relationCode", sourceCode);
        param.put("payIntegrals", price + "");

        api.useIntegral(AppHelper.enCodeParamForRetrofit(param), App.deviceId, AppHelper.getVersionName(), App.phoneType, App.userCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<RBResponse>() {
                    @Override
                    public void call(RBResponse rbResponse) {


                        String s = AESUtils.desAESCode(rbResponse.data);

                        if (rbResponse.code == Constants.SUCCESS) {
                            UseIntegralBean bean = new Gson().fromJson(s, UseIntegralBean.class);
                            Log.d("hotSearch= ", "输出==" + s);
                            // Only a result of exactly "success" counts as paid. Any other value
                            // on a successful response shows the failure toast.
                            if ("success".equals(bean.getResult())) {
                                Toast.makeText(MyGoHotActivity.this, "我要上热门积分支付成功", Toast.LENGTH_LONG).show();
                            }else {
                                Toast.makeText(MyGoHotActivity.this, "支付失败", Toast.LENGTH_LONG).show();
                            }
                        } else {
                            ToastUtil.show(rbResponse.msg);
                        }
                    }
                }, throwable -> {
                    SuperBean bean = new SuperBean();
                    bean.type=SuperBean.TYPE_HOME_ERROR;
                    ToastUtil.show("网络异常，请稍后重试");
                });
    }
}
