/*
 * Lets the user buy promotion services for one listing, identified by the "sourceCode" intent
 * extra. onCreate starts three independent requests: listing details, the scrolling activity feed,
 * and the price list of seven services. Each service checkbox adds or removes its price in
 * selectedPrices. A checkbox change or a day choice runs upData, which prices the selection and
 * shows the totals. The pay button sends the chosen service codes, day count and both totals to
 * createOrder. On success it opens ModeOfPaymentActivity with the returned order.
 */
package com.obtatix.zhuangjia.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Bind;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.sunfusheng.marqueeview.MarqueeView;
import com.obtatix.zhuangjia.App;
import com.obtatix.zhuangjia.Constants;
import com.obtatix.zhuangjia.R;
import com.obtatix.zhuangjia.javabean.MyWantToBeHotBean;
import com.obtatix.zhuangjia.javabean.MyWantTobeHotCreateOrder;
import com.obtatix.zhuangjia.javabean.OrderDetailEntity;
import com.obtatix.zhuangjia.javabean.RBResponse;
import com.obtatix.zhuangjia.javabean.StepSourceDetailBean;
import com.obtatix.zhuangjia.network.APIFactory;
import com.obtatix.zhuangjia.network.APIService;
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
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONObject;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

/**
 * @function 我想要热点
 */
public class MyWantToBeHot extends SwipeRefreshBaseActivity {

    /**
     * ButterKnife fills these fields from the layout ids. onCreate uses them right after
     * super.onCreate, so binding must already be done by then.
     */
    @Bind(R.id.fitment_order_back_img)
    ImageView back;
    @Bind(R.id.item_check_order_img)
    RoundCornerImageView img;
    @Bind(R.id.product_name_tv)
    TextView nameTv;
    @Bind(R.id.money_square_tv)
    TextView moneySquareTv;
    /**
     * The seven service checkboxes. Box n owns key "an" in selectedPrices, the fields nDouble and
     * nIsChecked, and nBusinessCode.
     */
    @Bind(R.id.one_check)
    CheckBox oneCk;
    @Bind(R.id.two_check)
    CheckBox twoCk;
    @Bind(R.id.three_check)
    CheckBox threeCk;
    @Bind(R.id.four_check)
    CheckBox fourCk;
    @Bind(R.id.five_check)
    CheckBox fiveCk;
    @Bind(R.id.six_check)
    CheckBox sixCk;
    @Bind(R.id.seven_check)
    CheckBox sevenCk;
    /**
     * Day count for the order. Each of its four buttons sets dayData and the surcharge rate that
     * upData applies.
     */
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
    @Bind(R.id.reality_tv)
    TextView realityTv;
    @Bind(R.id.original_cost_tv)
    TextView originalCostTv;
    @Bind(R.id.go_pay_tv)
    TextView goPayTv;
    @Bind(R.id.marqueeView)
    MarqueeView marqueeView;
    /**
     * Each service has four labels. Label a shows the bare price. Labels b, c and d show the price
     * plus 10%, 15% or 16% as formula text written by initView; they are not computed numbers.
     */
    @Bind(R.id.one_type_a)
    TextView oneATv;
    @Bind(R.id.one_type_b)
    TextView oneBTv;
    @Bind(R.id.one_type_c)
    TextView oneCTv;
    @Bind(R.id.one_type_d)
    TextView oneDTv;
    @Bind(R.id.two_type_a)
    TextView twoATv;
    @Bind(R.id.two_type_b)
    TextView twoBTv;
    @Bind(R.id.two_type_c)
    TextView twoCTv;
    @Bind(R.id.two_type_d)
    TextView twoDTv;
    @Bind(R.id.three_type_a)
    TextView threeATv;
    @Bind(R.id.three_type_b)
    TextView threeBTv;
    @Bind(R.id.three_type_c)
    TextView threeCTv;
    @Bind(R.id.three_type_d)
    TextView threeDTv;
    @Bind(R.id.four_type_a)
    TextView fourATv;
    @Bind(R.id.four_type_b)
    TextView fourBTv;
    @Bind(R.id.four_type_c)
    TextView fourCTv;
    @Bind(R.id.four_type_d)
    TextView fourDTv;
    @Bind(R.id.five_type_a)
    TextView fiveATv;
    @Bind(R.id.five_type_b)
    TextView fiveBTv;
    @Bind(R.id.five_type_c)
    TextView fiveCTv;
    @Bind(R.id.five_type_d)
    TextView fiveDTv;
    @Bind(R.id.six_type_a)
    TextView sixATv;
    @Bind(R.id.six_type_b)
    TextView sixBTv;
    @Bind(R.id.six_type_c)
    TextView sixCTv;
    @Bind(R.id.six_type_d)
    TextView sixDTv;
    @Bind(R.id.seven_type_a)
    TextView sevenATv;
    @Bind(R.id.seven_type_b)
    TextView sevenBTv;
    @Bind(R.id.seven_type_c)
    TextView sevenCTv;
    @Bind(R.id.seven_type_d)
    TextView sevenDTv;

    /**
     * Listing details from getHousingData. They stay null until that response arrives and are read
     * only by initView1.
     */
    private StepSourceDetailBean.ObjDTO mData;
    /**
     * Listing code taken from the launching intent. It is sent with the details request and with
     * the order.
     */
    private String sourceCode;
    /**
     * Per-service price copies. They are set from bean when a box is checked and zeroed when it is
     * cleared; upData reads selectedPrices instead.
     */
    private double oneDouble = 0;
    private double twoDouble = 0;
    private double threeDouble = 0;
    private double fourDouble = 0;
    private double fiveDouble = 0;
    private double sixDouble = 0;
    private double sevenDouble = 0;
    private boolean oneIsChecked = false;
    private boolean twoIsChecked = false;
    private boolean threeIsChecked = false;
    private boolean fourIsChecked = false;
    private boolean fiveIsChecked = false;
    private boolean sixIsChecked = false;
    private boolean sevenIsChecked = false;
    /**
     * Prices of the checked services, keyed "a1" to "a7", so at most seven entries. upData picks
     * its branch from the map's size and never looks at the keys.
     */
    private HashMap<String, Double> selectedPrices = new HashMap<>();
    /**
     * Sum of the selected prices after the day surcharge, set by upData.
     */
    private double originalDouble;
    /**
     * Amount to pay, set by upData: the largest surcharged price plus a fixed add-on that depends
     * on how many services are chosen. It is sent as "price".
     */
    private double realityDouble;
    /**
     * originalDouble formatted with "#.00". It is set only by upData, so it is null until a box or
     * a day has changed.
     */
    private String originalCost;
    /**
     * "10", "15", "20" or "30" from the radio group. It is null until a button is picked, and
     * upData then applies no surcharge.
     */
    private String dayData;
    /**
     * Price list from getPrice. While it is null, every checkbox is forced back to unchecked.
     */
    private MyWantToBeHotBean bean;

    /**
     * Each code ends with "|" when its box is checked and is "" otherwise, so getOrder can join
     * them directly.
     */
    private String oneBusinessCode = "";//服务码
    private String twoBusinessCode = "";
    private String threeBusinessCode = "";
    private String fourBusinessCode = "";
    private String fiveBusinessCode = "";
    private String sixBusinessCode = "";
    private String sevenBusinessCode = "";
    /**
     * Joined codes of the checked services, built in getOrder.
     */
    private String businessTypes;
    /**
     * Scratch label reused for each feed line in getMarqueeData.
     */
    private String time;

    @Override
    public int providerLayoutId() {
        return R.layout.activity_i_want_to_be_hot;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The views must be bound before the listeners below are attached.
        super.onCreate(savedInstanceState);

        //得到SourceCode
        sourceCode = getIntent().getStringExtra("sourceCode");

        // The three requests run in parallel and their responses can arrive in any order. Each one
        // closes the loading indicator when it answers.
        getHousingData();

        //查询跑马灯数据
        getMarqueeData();

        //得到价格
        getPrice();

        // The checkbox handlers below follow one pattern. Each stores or removes its price, sets
        // its code, recomputes the totals, and then writes the real state back to the box.
        oneCk.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {

            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // A check made before the price list has loaded is refused, so selectedPrices only
                // ever holds real prices.
                oneIsChecked = isChecked && bean != null;
                if (oneIsChecked) {
                    oneDouble = bean.obj.homeHelp;
                    // Putting the same key again just replaces its value, so the map size counts
                    // distinct services.
                    selectedPrices.put("a1", oneDouble);
                    oneBusinessCode = "449700210032|";
                } else {
                    oneDouble = 0;
                    selectedPrices.remove("a1");
                    oneBusinessCode = "";
                }
                // Recomputes and redisplays both totals from the updated map.
                upData();
                // If the check was refused, this unticks the box and fires the listener again with
                // false. That call clears the entry, and the second setChecked matches the state
                // already set, so the chain stops.
                oneCk.setChecked(oneIsChecked);
            }
        });

        // Same steps for the homeHot price under key "a2".
        twoCk.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {

            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                twoIsChecked = isChecked && bean != null;
                if (twoIsChecked) {
                    twoDouble = bean.obj.homeHot;
                    selectedPrices.put("a2", twoDouble);
                    twoBusinessCode = "449700210033|";
                } else {
                    twoDouble = 0;
                    selectedPrices.remove("a2");
                    twoBusinessCode = "";
                }
                upData();
                twoCk.setChecked(twoIsChecked);
            }
        });

        // Same steps for the searchAdvert price under key "a3".
        threeCk.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {

            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                threeIsChecked = isChecked && bean != null;
                if (threeIsChecked) {
                    threeDouble = bean.obj.searchAdvert;
                    selectedPrices.put("a3", threeDouble);
                    threeBusinessCode = "449700210034|";
                } else {
                    threeDouble = 0;
                    selectedPrices.remove("a3");
                    threeBusinessCode = "";
                }
                upData();
                threeCk.setChecked(threeIsChecked);
            }
        });

        // Same steps for the searchTop price under key "a4".
        fourCk.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {

            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                fourIsChecked = isChecked && bean != null;
                if (fourIsChecked) {
                    fourDouble = bean.obj.searchTop;
                    selectedPrices.put("a4", fourDouble);
                    fourBusinessCode = "449700210035|";
                } else {
                    fourDouble = 0;
                    selectedPrices.remove("a4");
                    fourBusinessCode = "";
                }
                upData();
                fourCk.setChecked(fourIsChecked);
            }
        });

        // Same steps for the selfRecommendation price under key "a5".
        fiveCk.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {

            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                fiveIsChecked = isChecked && bean != null;
                if (fiveIsChecked) {
                    fiveDouble = bean.obj.selfRecommendation;
                    selectedPrices.put("a5", fiveDouble);
                    fiveBusinessCode = "449700210036|";
                } else {
                    fourDouble = 0;
                    selectedPrices.remove("a5");
                    fiveBusinessCode = "";
                }
                upData();
                fiveCk.setChecked(fiveIsChecked);
            }
        });

        // Same steps for the mapSearch price under key "a6".
        sixCk.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {

            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                sixIsChecked = isChecked && bean != null;
                if (sixIsChecked) {
                    sixDouble = bean.obj.mapSearch;
                    selectedPrices.put("a6", sixDouble);
                    sixBusinessCode = "449700210037|";
                } else {
                    sixDouble = 0;
                    selectedPrices.remove("a6");
                    sixBusinessCode = "";
                }
                upData();
                sixCk.setChecked(sixIsChecked);
            }
        });

        // Same steps for the hotSearch price under key "a7".
        sevenCk.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {

            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                sevenIsChecked = isChecked && bean != null;
                if (sevenIsChecked) {
                    sevenDouble = bean.obj.hotSearch;
                    selectedPrices.put("a7", sevenDouble);
                    sevenBusinessCode = "449700210038|";
                } else {
                    sevenDouble = 0;
                    selectedPrices.remove("a7");
                    sevenBusinessCode = "";
                }
                upData();
                sevenCk.setChecked(sevenIsChecked);
            }
        });

        //单选按钮
        dayRgp.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {

            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Each known button stores its day count and reprices. Any other id changes
                // nothing.
                switch (checkedId) {
                    case R.id.one_rbt:
                        dayData = "10";
                        upData();
                        break;

                    case R.id.two_rbt:
                        dayData = "15";
                        upData();
                        break;

                    case R.id.three_rbt:
                        dayData = "20";
                        upData();
                        break;

                    case R.id.four_rbt:
                        dayData = "30";
                        upData();
                        break;

                    default:
                        break;
                }

            }
        });

        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        // Ordering does not check for an empty selection or a missing day; getOrder sends whatever
        // the fields hold.
        goPayTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                getOrder();
            }
        });

    }

    /**
     * Fills the scrolling feed. It sends an empty parameter map, decrypts the reply, and turns
     * each record into a line of content plus a relative day label.
     */
    private void getMarqueeData() {
        final List<String> info = new ArrayList<>();
        APIService api = new APIFactory().create(APIService.class);
        HashMap<String, String> param = new HashMap<>();
        Observable<RBResponse> observable = api.selectDataBrowsing(AppHelper.enCodeParamForRetrofit(param), App.deviceId, AppHelper.getVersionName(), App.phoneType, App.userCode);
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(rbResponse -> {
                            // Any reply closes the loading indicator, including an error code.
                            dismiss();
                            String s = AESUtils.desAESCode(rbResponse.data);
                            if (rbResponse.code == Constants.SUCCESS) {
                                LogUtils.iFull("消息查询 = " + s);
                                try {
                                    JSONObject obj = new JSONObject(s);
                                    // "result" holds the array as a JSON string, so it is parsed a
                                    // second time.
                                    String result = obj.getString("result");
                                    JSONArray array = new JSONArray(result);
                                    if (array.length() > 0) {
                                        for (int i = 0; i < array.length(); i++) {
                                            JSONObject itemObj = array.getJSONObject(i);
                                            String name = itemObj.getString("proposalContent");
                                            int days = itemObj.getInt("days");
                                            // The label is "today" when days is 0 and otherwise "N
                                            // days ago". Example: 3 gives "3天前".
                                            if (days == 0) {
                                                time = "今天";
                                            } else {
                                                time = days + "天前";
                                            }
                                            info.add(name + "      " + time);
                                        }
                                    } else {
                                        // With an empty result, two fixed lines are shown so the
                                        // feed is not blank.
                                        info.add("农户***投放首页广告位，获得3280个租户浏览  2天前");
                                        info.add("农户***投放首页广告位，获得2820个租户浏览  3天前");
                                    }
                                    // Starts scrolling only after the whole list is built. A parse
                                    // failure skips this line, and the feed then stays empty.
                                    marqueeView.startWithList(info, R.anim.anim_bottom_in, R.anim.anim_top_out);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            } else {
                                // The server message is shown only for a non-success code.
                                ToastUtil.show(rbResponse.msg);
                            }
                        },
                        throwable -> dismiss());
    }

    /**
     * Writes the price list into the 28 labels. It must run only after bean is set, as it is from
     * getPrice.
     */
    private void initView() {

        oneATv.setText(bean.obj.homeHelp + "元");
        // The surcharge is shown as text. Example: a price of 100.0 shows "100.0+100.0*10%元", not
        // 110.
        oneBTv.setText(bean.obj.homeHelp + "+" + bean.obj.homeHelp + "*10%" + "元");
        oneCTv.setText(bean.obj.homeHelp + "+" + bean.obj.homeHelp + "*15%" + "元");
        oneDTv.setText(bean.obj.homeHelp + "+" + bean.obj.homeHelp + "*16%" + "元");

        twoATv.setText(bean.obj.homeHot + "元");
        twoBTv.setText(bean.obj.homeHot + "+" + bean.obj.homeHot + "*10%" + "元");
        twoCTv.setText(bean.obj.homeHot + "+" + bean.obj.homeHot + "*15%" + "元");
        twoDTv.setText(bean.obj.homeHot + "+" + bean.obj.homeHot + "*16%" + "元");

        threeATv.setText(bean.obj.searchAdvert + "元");
        threeBTv.setText(bean.obj.searchAdvert + "+" + bean.obj.searchAdvert + "*10%" + "元");
        threeCTv.setText(bean.obj.searchAdvert + "+" + bean.obj.searchAdvert + "*15%" + "元");
        threeDTv.setText(bean.obj.searchAdvert + "+" + bean.obj.searchAdvert + "*16%" + "元");

        fourATv.setText(bean.obj.searchTop + "元");
        fourBTv.setText(bean.obj.searchTop + "+" + bean.obj.searchTop + "*10%" + "元");
        fourCTv.setText(bean.obj.searchTop + "+" + bean.obj.searchTop + "*15%" + "元");
        fourDTv.setText(bean.obj.searchTop + "+" + bean.obj.searchTop + "*16%" + "元");

        fiveATv.setText(bean.obj.selfRecommendation + "元");
        fiveBTv.setText(bean.obj.selfRecommendation + "+" + bean.obj.selfRecommendation + "*10%" + "元");
        fiveCTv.setText(bean.obj.selfRecommendation + "+" + bean.obj.selfRecommendation + "*15%" + "元");
        fiveDTv.setText(bean.obj.selfRecommendation + "+" + bean.obj.selfRecommendation + "*16%" + "元");

        sixATv.setText(bean.obj.mapSearch + "元");
        sixBTv.setText(bean.obj.mapSearch + "+" + bean.obj.mapSearch + "*10%" + "元");
        sixCTv.setText(bean.obj.mapSearch + "+" + bean.obj.mapSearch + "*15%" + "元");
        sixDTv.setText(bean.obj.mapSearch + "+" + bean.obj.mapSearch + "*16%" + "元");

        sevenATv.setText(bean.obj.hotSearch + "元");
        sevenBTv.setText(bean.obj.hotSearch + "+" + bean.obj.hotSearch + "*10%" + "元");
        sevenCTv.setText(bean.obj.hotSearch + "+" + bean.obj.hotSearch + "*15%" + "元");
        sevenDTv.setText(bean.obj.hotSearch + "+" + bean.obj.hotSearch + "*16%" + "元");


    }

    //回填房源数据
    private void initView1() {
        // Fills in the listing name, its price divided by 10000, and its main image. It is called
        // from getHousingData once mData is set.
        nameTv.setText(mData.sourceName);
        DecimalFormat df = new DecimalFormat("#.##");
        // "#.##" keeps up to two decimals and drops trailing zeros. Example: 1234567 gives
        // "123.46" and 50000 gives "5".
        String priceStr = df.format(mData.price.doubleValue() / 10000.0);
        moneySquareTv.setText(priceStr);
        Glide.with(this).load(mData.mainPic).into(img);
    }

    //价格查询接口
    private void getPrice() {
        // Loads the prices for request type "5". On success it stores bean and fills the labels;
        // until then the checkboxes refuse every check.
        showLoading();
        APIService api = new APIFactory().create(APIService.class);
        HashMap<String, String> param = new HashMap<>();

        // The user code comes from the stored local user, so this call needs a logged-in user in
        // SPUitl.
        param.put("userCode", SPUitl.getLocalUser().getUser().getUserCode());
        param.put("type", "5");
        Observable<RBResponse> observable = api.getPrice(AppHelper.enCodeParamForRetrofit(param), App.deviceId, AppHelper.getVersionName(), App.phoneType, SPUitl.getLocalUser().getUser().getUserCode());
        observable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Action1<RBResponse>() {
            @Override
            public void call(RBResponse rbResponse) {
                dismiss();
                String s = AESUtils.desAESCode(rbResponse.data);
                if (rbResponse.code == Constants.SUCCESS) {
                    LogUtils.iFull("查询价格 = " + s);
                    // bean is replaced only on success, so a failed reply leaves the earlier value
                    // in place.
                    bean = new Gson().fromJson(s, MyWantToBeHotBean.class);
                    initView();
                } else {
                    ToastUtil.show(rbResponse.msg);
                }
            }
        }, throwable -> dismiss());

    }

    //我想要热点
    private void getOrder() {
        // Joins the seven code fields in box order. Unchecked boxes add "".
        businessTypes = oneBusinessCode + twoBusinessCode + threeBusinessCode + fourBusinessCode + fiveBusinessCode + sixBusinessCode + sevenBusinessCode;
        // strip the trailing "|" separator
        if (businessTypes.length() > 0) {
            // Example: with boxes one and three checked, the join ends in "|"; one char is cut to
            // leave "449700210032|449700210034". With nothing checked it stays "".
            businessTypes = businessTypes.substring(0, businessTypes.length() - 1);
        }

        showLoading();
        APIService api = new APIFactory().create(APIService.class);
        HashMap<String, String> param = new HashMap<>();

        param.put("userCode", App.userCode);
        param.put("businessTypes", businessTypes);
        param.put("businessType", "449700210031");
        // The day count goes out as "number". It is null if no day button was chosen.
        param.put("number", dayData);
        param.put("sourceCode", sourceCode);
        // String concatenation sends the raw double. Example: 230.0 becomes "230.0".
        param.put("price", realityDouble + "");//应付金额（实际金额）
        param.put("totalOriginalPrice", originalCost);//原总价
        Observable<RBResponse> observable = api.createOrder(AppHelper.enCodeParamForRetrofit(param), App.deviceId, AppHelper.getVersionName(), App.phoneType, App.userCode);
        observable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Action1<RBResponse>() {
            @Override
            public void call(RBResponse rbResponse) {
                dismiss();
                String s = AESUtils.desAESCode(rbResponse.data);
                LogUtils.iFull("查询价格 入参= " + param + "输出==" + s);
                if (rbResponse.code == Constants.SUCCESS) {
                    MyWantTobeHotCreateOrder bean = new Gson().fromJson(s, MyWantTobeHotCreateOrder.class);
                    // Using US symbols keeps "." as the decimal point, so Double.parseDouble below
                    // can read the text back under any device locale.
                    DecimalFormat df = new DecimalFormat("######0.00", DecimalFormatSymbols.getInstance(Locale.US));

                    Bundle bundle = new Bundle();
                    String orderCode = bean.order.orderCode;
                    OrderDetailEntity.OrderBean ob = new OrderDetailEntity.OrderBean();
                    ob.setCheckUserName(SPUitl.getLocalUser().getUser().getUserName());
                    // Rounds payPrice to two decimals by formatting it and parsing it again.
                    // Example: 230.456 becomes "230.46" and then 230.46.
                    ob.setPayPrice(java.lang.Double.parseDouble(df.format(bean.order.payPrice)));
                    ob.setOrderCode(orderCode);
                    ob.setBusinessPhone(SPUitl.getLocalUser().getUser().getPhone());
                    ob.setBusinessType(bean.order.businessType);
                    Intent intent = new Intent(mContext ,ModeOfPaymentActivity.class);
                    intent.putExtra("price", "" + bean.order.payPrice);
                    // The payment screen gets the order code under the "sourceCode" key.
                    intent.putExtra("sourceCode",bean.order.orderCode);
                    intent.putExtra("model", ob);
                    // The empty bundle is passed as the start options.
                    mContext.startActivity(intent,bundle);
                } else {
                    ToastUtil.show(rbResponse.msg);
                }
            }
        }, throwable -> dismiss());
    }

    /**
     * Prices the selection. Each selected price is first raised by the day surcharge: none for
     * "10" or null, 10% for "15", 15% for "20", 16% for "30". originalDouble is the sum of the
     * raised prices. realityDouble is the largest raised price plus an add-on set by the count: 0
     * for one, 10 for two, 18 for three, 20 for four, 30 for five, 50 for six, 80 for seven.
     * Example: prices 100 and 200 at "15" give 110 and 220, so original 330.00 and pay 230.0.
     */
    private void upData() {
        // With nothing selected both totals become 0, and "#.00" then shows ".00".
        if (selectedPrices.isEmpty()) {
            realityDouble = 0;
            originalDouble = 0;
        } else if (selectedPrices.size() == 1) {
            // HashMap iteration order is not the checkbox order. The sum and the maximum do not
            // depend on order, so the result is the same.
            List<Double> prices = new ArrayList<Double>();
            Collection<Double> values = selectedPrices.values();
            for (Double i : values) {
                Log.i("list.size", "---" + i);
                prices.add(i);
            }
            double b1 = prices.get(0);
            // A dayData that matches none of these strings, including null, keeps b1 at the bare
            // price.
            if ("10".equals(dayData)) {
                b1 = prices.get(0);
            } else if ("15".equals(dayData)) {
                b1 = prices.get(0) + prices.get(0) * 0.1;
            } else if ("20".equals(dayData)) {
                b1 = prices.get(0) + prices.get(0) * 0.15;
            } else if ("30".equals(dayData)) {
                b1 = prices.get(0) + prices.get(0) * 0.16;
            }
            realityDouble = b1;
            // One service gets no add-on, so the total and the amount to pay are equal.
            originalDouble = realityDouble;
        } else if (selectedPrices.size() == 2) {
            List<Double> prices = new ArrayList<Double>();
            Collection<Double> values = selectedPrices.values();
            for (Double i : values) {
                Log.i("list.size", "---" + i);
                prices.add(i);
            }
            double b1 = prices.get(0);
            double b2 = prices.get(1);
            if ("10".equals(dayData)) {
                b1 = prices.get(0);
                b2 = prices.get(1);
            } else if ("15".equals(dayData)) {
                b1 = prices.get(0) + prices.get(0) * 0.1;
                b2 = prices.get(1) + prices.get(1) * 0.1;
            } else if ("20".equals(dayData)) {
                b1 = prices.get(0) + prices.get(0) * 0.15;
                b2 = prices.get(1) + prices.get(1) * 0.15;
            } else if ("30".equals(dayData)) {
                b1 = prices.get(0) + prices.get(0) * 0.16;
                b2 = prices.get(1) + prices.get(1) * 0.16;
            }
            originalDouble = b1 + b2;
            // On a tie the else branch takes b2, which has the same value, so the result is
            // unchanged.
            if (b1 > b2) {
                realityDouble = b1 + 10;
            } else {
                realityDouble = b2 + 10;
            }

        } else if (selectedPrices.size() == 3) {
            List<Double> prices = new ArrayList<Double>();
            Collection<Double> values = selectedPrices.values();
            for (Double i : values) {
                Log.i("list.size", "---" + i);
                prices.add(i);
            }
            double b1 = prices.get(0);
            double b2 = prices.get(1);
            double b3 = prices.get(2);
            if ("10".equals(dayData)) {
                b1 = prices.get(0);
                b2 = prices.get(1);
                b3 = prices.get(2);
            } else if ("15".equals(dayData)) {
                b1 = prices.get(0) + prices.get(0) * 0.1;
                b2 = prices.get(1) + prices.get(1) * 0.1;
                b3 = prices.get(2) + prices.get(2) * 0.1;
            } else if ("20".equals(dayData)) {
                b1 = prices.get(0) + prices.get(0) * 0.15;
                b2 = prices.get(1) + prices.get(1) * 0.15;
                b3 = prices.get(2) + prices.get(2) * 0.15;
            } else if ("30".equals(dayData)) {
                b1 = prices.get(0) + prices.get(0) * 0.16;
                b2 = prices.get(1) + prices.get(1) * 0.16;
                b3 = prices.get(2) + prices.get(2) * 0.16;
            }
            originalDouble = b1 + b2 + b3;
            // The >= tests let exactly one branch win even with equal prices, so realityDouble is
            // always set here. Example: 50, 80, 80 at "10" gives 80 + 18 = 98.
            if (b1 >= b2 && b1 >= b3) {
                realityDouble = b1 + 18;
            } else if (b2 >= b1 && b2 >= b3) {
                realityDouble = b2 + 18;
            } else if (b3 >= b1 && b3 >= b2) {
                realityDouble = b3 + 18;
            }

        } else if (selectedPrices.size() == 4) {
            List<Double> prices = new ArrayList<Double>();
            Collection<Double> values = selectedPrices.values();
            for (Double i : values) {
                Log.i("list.size", "---" + i);
                prices.add(i);
            }
            double b1 = prices.get(0);
            double b2 = prices.get(1);
            double b3 = prices.get(2);
            double b4 = prices.get(3);
            if ("10".equals(dayData)) {
                b1 = prices.get(0);
                b2 = prices.get(1);
                b3 = prices.get(2);
                b4 = prices.get(3);
            } else if ("15".equals(dayData)) {
                b1 = prices.get(0) + prices.get(0) * 0.1;
                b2 = prices.get(1) + prices.get(1) * 0.1;
                b3 = prices.get(2) + prices.get(2) * 0.1;
                b4 = prices.get(3) + prices.get(3) * 0.1;
            } else if ("20".equals(dayData)) {
                b1 = prices.get(0) + prices.get(0) * 0.15;
                b2 = prices.get(1) + prices.get(1) * 0.15;
                b3 = prices.get(2) + prices.get(2) * 0.15;
                b4 = prices.get(3) + prices.get(3) * 0.15;
            } else if ("30".equals(dayData)) {
                b1 = prices.get(0) + prices.get(0) * 0.16;
                b2 = prices.get(1) + prices.get(1) * 0.16;
                b3 = prices.get(2) + prices.get(2) * 0.16;
                b4 = prices.get(3) + prices.get(3) * 0.16;
            }
            originalDouble = b1 + b2 + b3 + b4;
            if (b1 >= b2 && b1 >= b3 && b1 >= b4) {
                realityDouble = b1 + 20;
            } else if (b2 >= b1 && b2 >= b3 && b2 >= b4) {
                realityDouble = b2 + 20;
            } else if (b3 >= b1 && b3 >= b2 && b3 >= b4) {
                realityDouble = b3 + 20;
            } else if (b4 >= b1 && b4 >= b2 && b4 >= b3) {
                realityDouble = b4 + 20;
            }

        } else if (selectedPrices.size() == 5) {
            List<Double> prices = new ArrayList<Double>();
            Collection<Double> values = selectedPrices.values();
            for (Double i : values) {
                Log.i("list.size", "---" + i);
                prices.add(i);
            }
            double b1 = prices.get(0);
            double b2 = prices.get(1);
            double b3 = prices.get(2);
            double b4 = prices.get(3);
            double b5 = prices.get(4);
            if ("10".equals(dayData)) {
                b1 = prices.get(0);
                b2 = prices.get(1);
                b3 = prices.get(2);
                b4 = prices.get(3);
                b5 = prices.get(4);
            } else if ("15".equals(dayData)) {
                b1 = prices.get(0) + prices.get(0) * 0.1;
                b2 = prices.get(1) + prices.get(1) * 0.1;
                b3 = prices.get(2) + prices.get(2) * 0.1;
                b4 = prices.get(3) + prices.get(3) * 0.1;
                b5 = prices.get(4) + prices.get(4) * 0.1;
            } else if ("20".equals(dayData)) {
                b1 = prices.get(0) + prices.get(0) * 0.15;
                b2 = prices.get(1) + prices.get(1) * 0.15;
                b3 = prices.get(2) + prices.get(2) * 0.15;
                b4 = prices.get(3) + prices.get(3) * 0.15;
                b5 = prices.get(4) + prices.get(4) * 0.15;
            } else if ("30".equals(dayData)) {
                b1 = prices.get(0) + prices.get(0) * 0.16;
                b2 = prices.get(1) + prices.get(1) * 0.16;
                b3 = prices.get(2) + prices.get(2) * 0.16;
                b4 = prices.get(3) + prices.get(3) * 0.16;
                b5 = prices.get(4) + prices.get(4) * 0.16;
            }
            originalDouble = b1 + b2 + b3 + b4 + b5;
            if (b1 >= b2 && b1 >= b3 && b1 >= b4 && b1 >= b5) {
                realityDouble = b1 + 30;
            } else if (b2 >= b1 && b2 >= b3 && b2 >= b4 && b2 >= b5) {
                realityDouble = b2 + 30;
            } else if (b3 >= b1 && b3 >= b2 && b3 >= b4 && b3 >= b5) {
                realityDouble = b3 + 30;
            } else if (b4 >= b1 && b4 >= b2 && b4 >= b3 && b4 >= b5) {
                realityDouble = b4 + 30;
            } else if (b5 >= b1 && b5 >= b2 && b5 >= b3 && b5 >= b4) {
                realityDouble = b5 + 30;
            }

        } else if (selectedPrices.size() == 6) {
            List<Double> prices = new ArrayList<Double>();
            Collection<Double> values = selectedPrices.values();
            for (Double i : values) {
                Log.i("list.size", "---" + i);
                prices.add(i);
            }
            double b1 = prices.get(0);
            double b2 = prices.get(1);
            double b3 = prices.get(2);
            double b4 = prices.get(3);
            double b5 = prices.get(4);
            double b6 = prices.get(5);
            if ("10".equals(dayData)) {
                b1 = prices.get(0);
                b2 = prices.get(1);
                b3 = prices.get(2);
                b4 = prices.get(3);
                b5 = prices.get(4);
                b6 = prices.get(5);
            } else if ("15".equals(dayData)) {
                b1 = prices.get(0) + prices.get(0) * 0.1;
                b2 = prices.get(1) + prices.get(1) * 0.1;
                b3 = prices.get(2) + prices.get(2) * 0.1;
                b4 = prices.get(3) + prices.get(3) * 0.1;
                b5 = prices.get(4) + prices.get(4) * 0.1;
                b6 = prices.get(5) + prices.get(5) * 0.1;
            } else if ("20".equals(dayData)) {
                b1 = prices.get(0) + prices.get(0) * 0.15;
                b2 = prices.get(1) + prices.get(1) * 0.15;
                b3 = prices.get(2) + prices.get(2) * 0.15;
                b4 = prices.get(3) + prices.get(3) * 0.15;
                b5 = prices.get(4) + prices.get(4) * 0.15;
                b6 = prices.get(5) + prices.get(5) * 0.15;
            } else if ("30".equals(dayData)) {
                b1 = prices.get(0) + prices.get(0) * 0.16;
                b2 = prices.get(1) + prices.get(1) * 0.16;
                b3 = prices.get(2) + prices.get(2) * 0.16;
                b4 = prices.get(3) + prices.get(3) * 0.16;
                b5 = prices.get(4) + prices.get(4) * 0.16;
                b6 = prices.get(5) + prices.get(5) * 0.16;
            }
            originalDouble = b1 + b2 + b3 + b4 + b5 + b6;
            if (b1 >= b2 && b1 >= b3 && b1 >= b4 && b1 >= b5 && b1 >= b6) {
                realityDouble = b1 + 50;
            } else if (b2 >= b1 && b2 >= b3 && b2 >= b4 && b2 >= b5 && b2 >= b6) {
                realityDouble = b2 + 50;
            } else if (b3 >= b1 && b3 >= b2 && b3 >= b4 && b3 >= b5 && b3 >= b6) {
                realityDouble = b3 + 50;
            } else if (b4 >= b1 && b4 >= b2 && b4 >= b3 && b4 >= b5 && b4 >= b6) {
                realityDouble = b4 + 50;
            } else if (b5 >= b1 && b5 >= b2 && b5 >= b3 && b5 >= b4 && b5 >= b6) {
                realityDouble = b5 + 50;
            } else if (b6 >= b1 && b6 >= b2 && b6 >= b3 && b6 >= b4 && b6 >= b5) {
                realityDouble = b6 + 50;
            }

        } else if (selectedPrices.size() == 7) {
            List<Double> prices = new ArrayList<Double>();
            Collection<Double> values = selectedPrices.values();
            for (Double i : values) {
                Log.i("list.size", "---" + i);
                prices.add(i);
            }
            double b1 = prices.get(0);
            double b2 = prices.get(1);
            double b3 = prices.get(2);
            double b4 = prices.get(3);
            double b5 = prices.get(4);
            double b6 = prices.get(5);
            double b7 = prices.get(6);
            if ("10".equals(dayData)) {
                b1 = prices.get(0);
                b2 = prices.get(1);
                b3 = prices.get(2);
                b4 = prices.get(3);
                b5 = prices.get(4);
                b6 = prices.get(5);
                b7 = prices.get(6);
            } else if ("15".equals(dayData)) {
                b1 = prices.get(0) + prices.get(0) * 0.1;
                b2 = prices.get(1) + prices.get(1) * 0.1;
                b3 = prices.get(2) + prices.get(2) * 0.1;
                b4 = prices.get(3) + prices.get(3) * 0.1;
                b5 = prices.get(4) + prices.get(4) * 0.1;
                b6 = prices.get(5) + prices.get(5) * 0.1;
                b7 = prices.get(6) + prices.get(6) * 0.1;
            } else if ("20".equals(dayData)) {
                b1 = prices.get(0) + prices.get(0) * 0.15;
                b2 = prices.get(1) + prices.get(1) * 0.15;
                b3 = prices.get(2) + prices.get(2) * 0.15;
                b4 = prices.get(3) + prices.get(3) * 0.15;
                b5 = prices.get(4) + prices.get(4) * 0.15;
                b6 = prices.get(5) + prices.get(5) * 0.15;
                b7 = prices.get(6) + prices.get(6) * 0.15;
            } else if ("30".equals(dayData)) {
                b1 = prices.get(0) + prices.get(0) * 0.16;
                b2 = prices.get(1) + prices.get(1) * 0.16;
                b3 = prices.get(2) + prices.get(2) * 0.16;
                b4 = prices.get(3) + prices.get(3) * 0.16;
                b5 = prices.get(4) + prices.get(4) * 0.16;
                b6 = prices.get(5) + prices.get(5) * 0.16;
                b7 = prices.get(6) + prices.get(6) * 0.16;
            }
            originalDouble = b1 + b2 + b3 + b4 + b5 + b6 + b7;
            if (b1 >= b2 && b1 >= b3 && b1 >= b4 && b1 >= b5 && b1 >= b6 && b1 >= b7) {
                realityDouble = b1 + 80;
            } else if (b2 >= b1 && b2 >= b3 && b2 >= b4 && b2 >= b5 && b2 >= b6 && b2 >= b7) {
                realityDouble = b2 + 80;
            } else if (b3 >= b1 && b3 >= b2 && b3 >= b4 && b3 >= b5 && b3 >= b6 && b3 >= b7) {
                realityDouble = b3 + 80;
            } else if (b4 >= b1 && b4 >= b2 && b4 >= b3 && b4 >= b5 && b4 >= b6 && b4 >= b7) {
                realityDouble = b4 + 80;
            } else if (b5 >= b1 && b5 >= b2 && b5 >= b3 && b5 >= b4 && b5 >= b6 && b5 >= b7) {
                realityDouble = b5 + 80;
            } else if (b6 >= b1 && b6 >= b2 && b6 >= b3 && b6 >= b4 && b6 >= b5 && b6 >= b7) {
                realityDouble = b6 + 80;
            } else if (b7 >= b1 && b7 >= b2 && b7 >= b3 && b7 >= b4 && b7 >= b5 && b7 >= b6) {
                realityDouble = b7 + 80;
            }

        }
        // The original total is shown with exactly two decimals. The amount to pay is shown as the
        // raw double text, for example "230.0".
        DecimalFormat df = new DecimalFormat("#.00");
        originalCost = df.format(originalDouble);
        originalCostTv.setText(originalCost);
        realityTv.setText(realityDouble + "");
    }

    /**
     * Loads the listing details for sourceCode. On success it stores mData and fills the header
     * views with initView1.
     */
    private void getHousingData() {

        // This call shows showProgress, while the other two requests use showLoading. All three
        // close with dismiss.
        showProgress();
        APIService api = new APIFactory().create(APIService.class);
        HashMap<String, String> param = new HashMap<>();
        param.put("sourceCode", sourceCode);
        Observable<RBResponse> observable = api.findStepSourceDetail(AppHelper.enCodeParamForRetrofit(param), App.deviceId, AppHelper.getVersionName(), App.phoneType, App.userCode);
        observable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(rbResponse -> {
            // The reply is decrypted here only for the log. The success branch decrypts it again
            // for parsing.
            String s1 = AESUtils.desAESCode(rbResponse.data);
            LogUtils.i("发布房源详情 数据 === " + s1);
            dismiss();
            if (rbResponse.code == Constants.SUCCESS) {
                String s = AESUtils.desAESCode(rbResponse.data);
                StepSourceDetailBean ssdEntity = new Gson().fromJson(s, StepSourceDetailBean.class);
                // mData is set only on success. A failed reply leaves it null, and initView1 is
                // not called.
                mData = ssdEntity.obj;
                initView1();
            } else {
                ToastUtil.show(rbResponse.msg);
            }

        }, throwable -> dismiss());
    }
}
