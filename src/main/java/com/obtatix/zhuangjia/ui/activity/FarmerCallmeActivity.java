/*
 * Lets the user pick up to four paid options and a day count for one item identified by the uid
 * extra, prices the selection in points, and pays for it. onResume loads the item's details and
 * shows them. onCreate loads a ticker of recent entries and the four option prices into bean, then
 * wires four check boxes and a day radio group. Those controls update selectedPrices and dayData
 * and call upData, which recomputes originalDouble and realityDouble. The pay button runs
 * getUseIntegral, which sends the selection with isPay false; when the reply says points are
 * enough, getUseIntegral1 sends it again with isPay true. Every network call runs on the io
 * scheduler and handles its reply on the main thread.
 */
package com.obtatix.zhuangjia.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.google.gson.Gson;
import com.sunfusheng.marqueeview.MarqueeView;
import com.obtatix.zhuangjia.App;
import com.obtatix.zhuangjia.Constants;
import com.obtatix.zhuangjia.R;
import com.obtatix.zhuangjia.javabean.BegRentSquareBean;
import com.obtatix.zhuangjia.javabean.MyWantToBeHotBean;
import com.obtatix.zhuangjia.javabean.MyWantTobeHotCreateOrder;
import com.obtatix.zhuangjia.javabean.OrderDetailEntity;
import com.obtatix.zhuangjia.javabean.RBResponse;
import com.obtatix.zhuangjia.javabean.SuperBean;
import com.obtatix.zhuangjia.javabean.UseIntegralBean;
import com.obtatix.zhuangjia.network.APIFactory;
import com.obtatix.zhuangjia.network.APIService;
import com.obtatix.zhuangjia.ui.base.SwipeRefreshBaseActivity;
import com.obtatix.zhuangjia.utils.AESUtils;
import com.obtatix.zhuangjia.utils.AppHelper;
import com.obtatix.zhuangjia.utils.DialogUtils;
import com.obtatix.zhuangjia.utils.LogUtils;
import com.obtatix.zhuangjia.utils.SPUitl;
import com.obtatix.zhuangjia.utils.ToastUtil;
import com.obtatix.zhuangjia.widget.CircleImageView;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONObject;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

/**
 * Fields annotated with Bind are package-private so the generated binder can assign them. They are
 * null before binding and after unbind.
 */
public class FarmerCallmeActivity extends SwipeRefreshBaseActivity {

    @Bind(R.id.reality_tv)
    TextView realityTv;
    @Bind(R.id.original_cost_tv)
    TextView originalCostTv;
    @Bind(R.id.head_portrait_img)
    CircleImageView headImg;
    @Bind(R.id.product_name_tv)
    TextView titleTv;
    @Bind(R.id.money_square_tv)
    TextView dudgetTv;
    @Bind(R.id.year_tv)
    TextView timeTv;
    @Bind(R.id.farmer_callme_marqueeView)
    MarqueeView marqueeView;
    @Bind(R.id.one_check)
    CheckBox oneCk;
    @Bind(R.id.two_check)
    CheckBox twoCk;
    @Bind(R.id.three_check)
    CheckBox threeCk;
    @Bind(R.id.four_check)
    CheckBox fourCk;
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
    @Bind(R.id.marqueeView_ly)
    LinearLayout marqueeViewLy;

    /**
     * Read from the launching Intent in onCreate. It is the key for both the detail request and
     * the ticker request.
     */
    private String uid;
    /**
     * Set by getData on each successful detail reply; initView reads it, so it must be non-null
     * before initView runs.
     */
    private BegRentSquareBean.SourceFindDTO sourceFind;
    /**
     * Mirror the four check boxes; only their listeners write these.
     */
    private boolean oneIsChecked;
    private boolean twoIsChecked;
    private boolean threeIsChecked;
    private boolean fourIsChecked;
    /**
     * Scratch label for the ticker loop, reassigned for each entry.
     */
    private String time;
    /**
     * Empty until a radio button is picked, then 10, 15, 20 or 30. upData compares it with equals,
     * so an empty value prices at the 10-day rate.
     */
    private String dayData = "";
    /**
     * Price data from getPrice. It is null until that call succeeds, and while it is null the
     * check box listeners undo any check.
     */
    private MyWantToBeHotBean bean;
    /**
     * Each holds its option's fixed code plus a trailing |, or is empty when the option is
     * unselected. Concatenating the four in order gives a |-separated list with one trailing | to
     * trim.
     */
    private String oneBusinessCode = "";
    private String twoBusinessCode = "";
    private String threeBusinessCode = "";
    private String fourBusinessCode = "";
    /**
     * Per-option base prices, 0 when unselected; upData reads selectedPrices rather than these.
     */
    private double oneDouble = 0;
    private double twoDouble = 0;
    private double threeDouble = 0;
    private double fourDouble = 0;
    /**
     * upData writes originalDouble here, formatted with two decimals.
     */
    private String originalCost;//原价//
    private double originalDouble;
    /**
     * Sent as the payIntegrals text in both points requests, in Java's default double-to-string
     * form.
     */
    private double realityDouble;//实际积分消费//
    /**
     * Keys a1 to a4 stand for the four options, each mapped to its base price. The map's size
     * picks the branch in upData. Its values come out in HashMap order, which can change only
     * which of several equal maxima is chosen, not the totals.
     */
    private HashMap<String, Double> selectedPrices = new HashMap<>();
    /**
     * Sent by getPrice and both points requests; getMarqueeData and getData send App.userCode
     * instead.
     */
    private String userCode = "";//用户id//
    private String sourceCode;
    /**
     * getUseIntegral builds this from the four business codes, and getUseIntegral1 reuses it
     * unchanged. The confirming call therefore carries the selection from the check that came just
     * before it.
     */
    private String businessTypes;

    /**
     * The binder treats each Bind id as required, so every one of them must exist in this layout.
     */
    @Override
    public int providerLayoutId() {
        return R.layout.activity_farmer_callme;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // With no stored user, userCode is set to an empty string instead of being read through a
        // null user.
        if (SPUitl.getLocalUser() == null) {
            userCode = "";
        } else {
            userCode = SPUitl.getLocalUser().getUser().getUserCode();
        }

        uid = getIntent().getStringExtra("uid");

        // Both requests start before the listeners are attached. getPrice's reply arrives later on
        // the main thread, so a box can be tapped while bean is still null, which the listeners
        // guard against.
        getMarqueeData();

        getPrice();

        oneCk.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

                // Undoing the check re-enters this listener with isChecked false. That call
                // removes a1 and recomputes, and return then ends the first call.
                if (isChecked && bean == null) {
                    buttonView.setChecked(false);
                    return;
                }
                oneIsChecked = isChecked;
                // Checked stores the base price under a1 and sets the code; unchecked removes
                // both, so upData stops counting this option.
                if (oneIsChecked) {
                    oneDouble = bean.obj.homeRent;
                    selectedPrices.put("a1", oneDouble);
                    oneBusinessCode = "449700210040" + "|";
                } else {
                    oneDouble = 0;
                    selectedPrices.remove("a1");
                    oneBusinessCode = "";
                }
                upData();
                oneCk.setChecked(oneIsChecked);
            }
        });

        // Same pattern as the first box, for key a2, priced from seekingRentUrgent.
        twoCk.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

                if (isChecked && bean == null) {
                    buttonView.setChecked(false);
                    return;
                }
                twoIsChecked = isChecked;
                if (twoIsChecked) {
                    twoDouble = bean.obj.seekingRentUrgent;
                    selectedPrices.put("a2", twoDouble);
                    twoBusinessCode = "449700210041" + "|";
                } else {
                    twoDouble = 0;
                    selectedPrices.remove("a2");
                    twoBusinessCode = "";
                }
                upData();
                twoCk.setChecked(twoIsChecked);
            }
        });

        // Same pattern for key a3, priced from seekingRentTop.
        threeCk.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

                if (isChecked && bean == null) {
                    buttonView.setChecked(false);
                    return;
                }
                threeIsChecked = isChecked;
                if (threeIsChecked) {
                    threeDouble = bean.obj.seekingRentTop;
                    selectedPrices.put("a3", threeDouble);
                    threeBusinessCode = "449700210042" + "|";
                } else {
                    threeDouble = 0;
                    selectedPrices.remove("a3");
                    threeBusinessCode = "";
                }
                upData();
                threeCk.setChecked(threeIsChecked);
            }
        });

        // Same pattern for key a4, priced from findYard.
        fourCk.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

                if (isChecked && bean == null) {
                    buttonView.setChecked(false);
                    return;
                }
                fourIsChecked = isChecked;
                if (fourIsChecked) {
                    fourDouble = bean.obj.findYard;
                    selectedPrices.put("a4", fourDouble);
                    fourBusinessCode = "449700210043" + "|";
                } else {
                    fourDouble = 0;
                    selectedPrices.remove("a4");
                    fourBusinessCode = "";
                }
                upData();
                fourCk.setChecked(fourIsChecked);
            }
        });

        // Each button sets the day string that upData maps to a surcharge. Any other id leaves
        // dayData unchanged and skips the recompute.
        dayRgp.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {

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
                }
            }
        });
    }

    private void initView() {
        // Glide shows the placeholder until sourceFindUrl loads into the round header image.
        Glide.with(mContext)
                .load(sourceFind.sourceFindUrl)
                .apply(new RequestOptions().placeholder(R.drawable.pic_head_portrait_onea))
                .into(headImg);
        titleTv.setText(sourceFind.content);
        // The price gets the 万 suffix. A null leaseYear shows the 不限 text; otherwise the year
        // count is followed by 年.
        dudgetTv.setText(sourceFind.price + "万");
        if (sourceFind.leaseYear == null) {
            timeTv.setText("租赁年限：不限");
        } else {
            timeTv.setText("租赁年限：" + sourceFind.leaseYear + "年");
        }

    }

    /**
     * Runs once bean arrives. For an option price p, the four labels read p积分, p+p*10%积分,
     * p+p*15%积分 and p+p*16%积分, the same rates upData applies for 10, 15, 20 and 30 days.
     */
    private void initView1() {

        oneATv.setText(bean.obj.homeRent + "积分");
        oneBTv.setText(bean.obj.homeRent + "+" + bean.obj.homeRent + "*10%" + "积分");
        oneCTv.setText(bean.obj.homeRent + "+" + bean.obj.homeRent + "*15%" + "积分");
        oneDTv.setText(bean.obj.homeRent + "+" + bean.obj.homeRent + "*16%" + "积分");

        twoATv.setText(bean.obj.seekingRentUrgent + "积分");
        twoBTv.setText(bean.obj.seekingRentUrgent + "+" + bean.obj.seekingRentUrgent + "*10%" + "积分");
        twoCTv.setText(bean.obj.seekingRentUrgent + "+" + bean.obj.seekingRentUrgent + "*15%" + "积分");
        twoDTv.setText(bean.obj.seekingRentUrgent + "+" + bean.obj.seekingRentUrgent + "*16%" + "积分");

        threeATv.setText(bean.obj.seekingRentTop + "积分");
        threeBTv.setText(bean.obj.seekingRentTop + "+" + bean.obj.seekingRentTop + "*10%" + "积分");
        threeCTv.setText(bean.obj.seekingRentTop + "+" + bean.obj.seekingRentTop + "*15%" + "积分");
        threeDTv.setText(bean.obj.seekingRentTop + "+" + bean.obj.seekingRentTop + "*16%" + "积分");

        fourATv.setText(bean.obj.findYard + "积分");
        fourBTv.setText(bean.obj.findYard + "+" + bean.obj.findYard + "*10%" + "积分");
        fourCTv.setText(bean.obj.findYard + "+" + bean.obj.findYard + "*15%" + "积分");
        fourDTv.setText(bean.obj.findYard + "+" + bean.obj.findYard + "*16%" + "积分");
        // Puts option a1 into selectedPrices and sets its code without changing oneCk, then
        // recomputes. As a result, the totals show the first option's price as soon as prices
        // load.
        oneDouble = bean.obj.homeRent;
        selectedPrices.put("a1", oneDouble);
        oneBusinessCode = "449700210040" + "|";
        upData();
    }

    /**
     * Back closes the screen, the service text starts a call, and the pay text starts the points
     * check.
     */
    @OnClick({R.id.farmer_callme_back_img, R.id.call_service_tv, R.id.go_pay_tv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.farmer_callme_back_img:
                finish();
                break;
            case R.id.call_service_tv:
                AppHelper.callPhone();
                break;
            case R.id.go_pay_tv:
                getUseIntegral();
                break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The detail is fetched on every resume, so coming back to the screen refreshes the
        // header.
        getData();
    }

    private void getPrice() {
        // The loader stays up until the reply or the error handler dismisses it.
        showLoading();
        APIService api = new APIFactory().create(APIService.class);
        HashMap<String, String> param = new HashMap<>();
        param.put("userCode", userCode);
        param.put("type", "15");
        api.getPrice(AppHelper.enCodeParamForRetrofit(param), App.deviceId, AppHelper.getVersionName(),
                App.phoneType, userCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<RBResponse>() {
                    @Override
                    public void call(RBResponse rbResponse) {
                        dismiss();
                        // The data is decrypted before the code is checked. Only a success code
                        // parses it into bean and fills the labels; other codes show the server's
                        // message.
                        String s = AESUtils.desAESCode(rbResponse.data);
                        if (rbResponse.code == Constants.SUCCESS) {
                            LogUtils.iFull("查询价格 = " + s);
                            bean = new Gson().fromJson(s, MyWantToBeHotBean.class);
                            initView1();
                        } else {
                            ToastUtil.show(rbResponse.msg);
                        }
                    }
                }, throwable -> {
                    dismiss();
                    ToastUtil.show("网络异常，请稍后重试");
                });
    }

    /***
     * 消息查询
     */
    private void getMarqueeData() {
        // Ticker lines come from sourceFindList. When the key is missing or the list is empty, two
        // fixed sample lines are used instead.
        List<String> info = new ArrayList<>();
        APIService api = new APIFactory().create(APIService.class);
        HashMap<String, String> param = new HashMap<>();
        param.put("uid", uid);
        api.selectSourceFindInfo(AppHelper.enCodeParamForRetrofit(param), App.deviceId, AppHelper.getVersionName(),
                App.phoneType, App.userCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<RBResponse>() {
                    @Override
                    public void call(RBResponse rbResponse) {
                        dismiss();
                        String s = AESUtils.desAESCode(rbResponse.data);
                        if (rbResponse.code == Constants.SUCCESS) {
                            LogUtils.iFull("消息查询 = " + s);

                            JSONObject jsonObject = null;
                            try {
                                jsonObject = new JSONObject(s);
                                if (jsonObject.has("sourceFindList")) {
                                    String result = jsonObject.getString("sourceFindList");
                                    JSONArray array = new JSONArray(result);
                                    if (array.length() > 0) {
                                        for (int i = 0; i < array.length(); i++) {
                                            JSONObject object = array.getJSONObject(i);
                                            String name = object.getString("proposalContent");
                                            // days 0 becomes 今天 and any other n becomes n天前, e.g.
                                            // 3 gives 3天前. Each line is the content, six spaces,
                                            // then that label.
                                            int days = object.getInt("days");
                                            if (days == 0) {
                                                time = "今天";
                                            } else {
                                                time = days + "天前";
                                            }
                                            info.add(name + "      " + time);
                                        }
                                    } else {
                                        info.add("客户***投放首页求租广场,获得3572个农户浏览  2天前");
                                        info.add("客户***投放首页求租广场,获得3162个农户浏览  3天前");
                                    }
                                } else {
                                    info.add("客户***投放首页求租广场,获得3572个农户浏览  2天前");
                                    info.add("客户***投放首页求租广场,获得3162个农户浏览  3天前");
                                }

                                // The ticker starts only when parsing succeeds. A JSON error, such
                                // as an entry without proposalContent or days, is caught below and
                                // leaves the ticker unstarted.
                                marqueeView.startWithList(info, R.anim.anim_bottom_in, R.anim.anim_top_out);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }

                        } else {
                            ToastUtil.show(rbResponse.msg);
                        }
                    }
                }, throwable -> {
                    // A network error only dismisses the loader, with no message.
                    dismiss();
                });
    }

    /**
     * Recomputes both totals from the options in selectedPrices and the chosen day count. Each price is
     * raised by 0% for 10 days, 10% for 15, 15% for 20 and 16% for 30. The original total is the
     * sum of the raised prices. The paid total is the largest raised price plus a flat 10, 18 or
     * 20 for two, three or four options. With nothing selected, both totals are 0.
     */
    private void upData() {
        // b1 to b4 hold the day-adjusted prices of up to four selected options.
        double b1 = 0;
        double b2 = 0;
        double b3 = 0;
        double b4 = 0;
        // With one option, both totals are its adjusted price, e.g. 100 at 15 days gives 110 for
        // both.
        if (selectedPrices.size() == 1) {
            List<Double> prices = new ArrayList<>();
            Collection<Double> values = selectedPrices.values();
            for (Double i : values) {
                Log.i("list.size", "---" + i);
                prices.add(i);
            }
            b1 = prices.get(0);
            // An empty dayData matches none of these branches, so the price stays at its base, the
            // same as 10 days.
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
            originalDouble = b1;
        } else if (selectedPrices.size() == 2) {
            List<Double> prices = new ArrayList<>();
            Collection<Double> values = selectedPrices.values();
            for (Double i : values) {
                Log.i("list.size", "---" + i);
                prices.add(i);
            }
            b1 = prices.get(0);
            b2 = prices.get(1);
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
            // When the two prices are equal, either branch gives the same value.
            if (b1 > b2) {
                realityDouble = 10 + b1;
            } else {
                realityDouble = 10 + b2;
            }

        } else if (selectedPrices.size() == 3) {
            List<Double> prices = new ArrayList<>();
            Collection<Double> values = selectedPrices.values();
            for (Double i : values) {
                Log.i("list.size", "---" + i);
                prices.add(i);
            }
            b1 = prices.get(0);
            b2 = prices.get(1);
            b3 = prices.get(2);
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
            // The >= tests hand a tie to the earlier value, which gives the same total.
            if (b1 >= b2 && b1 >= b3) {
                realityDouble = 18 + b1;
            } else if (b2 >= b1 && b2 >= b3) {
                realityDouble = 18 + b2;
            } else if (b3 >= b1 && b3 >= b2) {
                realityDouble = 18 + b3;
            }

        } else if (selectedPrices.size() == 4) {
            List<Double> prices = new ArrayList<>();
            Collection<Double> values = selectedPrices.values();
            for (Double i : values) {
                Log.i("list.size", "---" + i);
                prices.add(i);
            }
            b1 = prices.get(0);
            b2 = prices.get(1);
            b3 = prices.get(2);
            b4 = prices.get(3);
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
                realityDouble = 20 + b1;
            } else if (b2 >= b1 && b2 >= b3 && b2 >= b4) {
                realityDouble = 20 + b2;
            } else if (b3 >= b1 && b3 >= b2 && b3 >= b4) {
                realityDouble = 20 + b3;
            } else if (b4 >= b1 && b4 >= b2 && b4 >= b3) {
                realityDouble = 20 + b4;
            }
        } else {
            originalDouble = 0;
            realityDouble = 0;
        }
        // The #.00 pattern with the default locale gives two decimals, e.g. 165 becomes 165.00 and
        // 0 becomes .00. The paid total is shown as plain double text, e.g. 120.0.
        DecimalFormat df = new DecimalFormat("#.00");
        originalCost = df.format(originalDouble);
        originalCostTv.setText(originalCost);
        realityTv.setText(realityDouble + "");
    }

    /**
     * Fetches the details for uid and passes sourceFind to initView. A failed call only prints its
     * stack trace and leaves the previous header in place.
     */
    private void getData() {
        APIService api = new APIFactory().create(APIService.class);
        HashMap<String, String> param = new HashMap<>();
        param.put("uid", uid);
        api.sourceFindDetail(AppHelper.enCodeParamForRetrofit(param), App.deviceId, AppHelper.getVersionName(),
                App.phoneType, App.userCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<RBResponse>() {
                    @Override
                    public void call(RBResponse rbResponse) {
                        String s = AESUtils.desAESCode(rbResponse.data);
                        LogUtils.iFull("求租详情数据 === " + s);
                        if (rbResponse.code == Constants.SUCCESS) {
                            // This local bean shadows the price field, so the price data is not
                            // touched here.
                            BegRentSquareBean bean = new Gson().fromJson(s, BegRentSquareBean.class);
                            sourceFind = bean.sourceFind;
                            initView();

                        } else {
                            ToastUtil.show(rbResponse.msg);
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        throwable.printStackTrace();
                    }
                });
    }

    private void getOrder() {
        if (TextUtils.isEmpty(dayData)) {
            ToastUtil.show("请选择位置或时限");
        } else if (0 == realityDouble) {
            ToastUtil.show("请选择位置或时限");
        } else {
            businessTypes = oneBusinessCode + twoBusinessCode + threeBusinessCode + fourBusinessCode;
            businessTypes = businessTypes.substring(0, businessTypes.length() - 1);

            showLoading();
            String userCode = SPUitl.getLocalUser().getUser().getUserCode();
            APIService api = new APIFactory().create(APIService.class);
            HashMap<String, String> param = new HashMap<>();
            param.put("userCode", userCode);
            param.put("businessTypes", businessTypes);
            param.put("businessType", "449700210039");//业务类型/
            param.put("number", dayData);
            param.put("sourceCode", uid);//源数据CODE/
            param.put("price", realityDouble + "");//折后价格/
            param.put("totalOriginalPrice", originalCost);//原价，不打折前/

            api.createOrder(AppHelper.enCodeParamForRetrofit(param), App.deviceId, AppHelper.getVersionName(),
                    App.phoneType, App.userCode)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Action1<RBResponse>() {
                        @Override
                        public void call(RBResponse rbResponse) {
                            dismiss();
                            String s = AESUtils.desAESCode(rbResponse.data);
                            LogUtils.iFull("查询价格 " + "入参= " + String.valueOf(param) + "输出==" + s);
                            if (rbResponse.code == Constants.SUCCESS) {
                                MyWantTobeHotCreateOrder bean = new Gson().fromJson(s, MyWantTobeHotCreateOrder.class);
                                DecimalFormat df = new DecimalFormat("######0.00", DecimalFormatSymbols.getInstance(Locale.US));
                                String orderCode = bean.order.orderCode;
                                OrderDetailEntity.OrderBean ob = new OrderDetailEntity.OrderBean();
                                ob.setCheckUserName(SPUitl.getLocalUser().getUser().getUserName());
                                ob.setPayPrice(Double.parseDouble(df.format(bean.order.payPrice)));
                                ob.setOrderCode(orderCode);
                                ob.setBusinessPhone(SPUitl.getLocalUser().getUser().getPhone());
                                ob.setBusinessType(bean.order.businessType);
                                Intent intent = new Intent(mContext, ModeOfPaymentActivity.class);
                                Bundle bundle = new Bundle();
                                intent.putExtra("price", "" + bean.order.payPrice);
                                intent.putExtra("sourceCode", bean.order.orderCode);
                                intent.putExtra("model", ob);
                                mContext.startActivity(intent, bundle);
                            } else {
                                ToastUtil.show(rbResponse.msg);
                            }
                        }
                    }, throwable -> {
                        dismiss();
                    });
        }
    }

    //积分消费//
    private void getUseIntegral() {

        // Joins the selected codes and drops the final |, e.g. options one and three give
        // 449700210040|449700210042. With nothing selected, businessTypes stays empty.
        businessTypes = oneBusinessCode + twoBusinessCode + threeBusinessCode + fourBusinessCode;
        if (!TextUtils.isEmpty(businessTypes)) {
            businessTypes = businessTypes.substring(0, businessTypes.length() - 1);
        }
        // This first request sends isPay false with the current paid total, and the reply's
        // isEnough decides the next step.
        APIService api = new APIFactory().create(APIService.class);
        HashMap<String, String> param = new HashMap<>();
        param.put("userCode", userCode);
        param.put("type", "sourceFind");
        param.put("displayLocations", businessTypes);
        param.put("isPay", "false");
        param.put("payIntegrals", realityDouble + "");


        api.useIntegral(AppHelper.enCodeParamForRetrofit(param), App.deviceId, AppHelper.getVersionName(),
                App.phoneType, App.userCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<RBResponse>() {
                    @Override
                    public void call(RBResponse rbResponse) {

                        String s = AESUtils.desAESCode(rbResponse.data);

                        // A non-success code ends the flow here with no message.
                        if (rbResponse.code == Constants.SUCCESS) {
                            UseIntegralBean bean = new Gson().fromJson(s, UseIntegralBean.class);

                            // When the reply says points are enough, the isPay true request goes
                            // out at once with no dialog. Otherwise a dialog offers the top-up
                            // screen.
                            if ("true".equals(bean.getIsEnough())) {

                                String s1 = "尊敬的用户您好，您将支付" + bean.getConsumeIntegral() + "个正式积分。是否继续支付？";
                                getUseIntegral1();

                            } else {
                                String content1 = "您当前的正式积分不足，只需" + bean.getConsumeIntegral() + "个正式积分即可查看完整，是否前往获取积分？";
                                DialogUtils.showDialogView2(FarmerCallmeActivity.this, content1, new DialogUtils.OnDialogListener() {
                                    @Override
                                    public void onListener(View v) {
                                        // The top-up screen receives type sourceFind and the
                                        // sourceCode field.
                                        Intent intent = new Intent(FarmerCallmeActivity.this, IntegralTopUpActivity.class);
                                        intent.putExtra("sourceCode", sourceCode);
                                        intent.putExtra("type", "sourceFind");
                                        startActivity(intent);
                                    }
                                });
                            }
                        }
                    }
                }, throwable -> {
                    new SuperBean().type = SuperBean.TYPE_HOME_ERROR;
                    ToastUtil.show("网络异常，请稍后重试");
                });
    }

    //确认交付//
    private void getUseIntegral1() {

        // Repeats the check's request with isPay true. It reuses businessTypes and realityDouble
        // as they stand when it runs, so it has to follow getUseIntegral.
        APIService api = new APIFactory().create(APIService.class);
        HashMap<String, String> param = new HashMap<>();
        param.put("userCode", userCode);
        param.put("type", "sourceFind");
        param.put("displayLocations", businessTypes);
        param.put("isPay", "true");
        param.put("payIntegrals", realityDouble + "");


        api.useIntegral(AppHelper.enCodeParamForRetrofit(param), App.deviceId, AppHelper.getVersionName(),
                App.phoneType, App.userCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<RBResponse>() {
                    @Override
                    public void call(RBResponse rbResponse) {

                        String s = AESUtils.desAESCode(rbResponse.data);

                        if (rbResponse.code == Constants.SUCCESS) {

                            UseIntegralBean bean = new Gson().fromJson(s, UseIntegralBean.class);
                            // The result field decides which toast appears: success gives the
                            // payment-succeeded toast, and any other value the failure toast.
                            if ("success".equals(bean.getResult())) {
                                Toast.makeText(FarmerCallmeActivity.this, "农户联系我积分支付成功", Toast.LENGTH_LONG).show();
                            } else {
                                Toast.makeText(FarmerCallmeActivity.this, "支付失败", Toast.LENGTH_LONG).show();
                            }

                        } else if (3007 == rbResponse.code) {
                            ToastUtil.show(rbResponse.msg);
                        }
                    }
                }, throwable -> {
                    new SuperBean().type = SuperBean.TYPE_HOME_ERROR;
                    ToastUtil.show("网络异常，请稍后重试");
                });
    }
}
