/*
 * Lets the user choose search filters (a category tab, an area, price and acreage ranges,
 * facilities and one decoration style) and then searches with them. onCreate applies defaults and
 * calls loadData, which fetches the facility and style options, builds their grids and may restore
 * saved history through showHistoty. Listeners set in onMyClick and taps handled in onClick keep
 * string fields such as sourceTypes, areaCode and facilities current. searchMultiSource sends them
 * and, on a non-empty result, saves them as history and returns them with RESULT_OK. The toolbar
 * reset clears history and restores the defaults.
 */
package com.obtatix.zhuangjia.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.baidu.mobstat.IIgnoreAutoTrace;
import com.google.gson.Gson;
import com.obtatix.zhuangjia.App;
import com.obtatix.zhuangjia.Constants;
import com.obtatix.zhuangjia.R;
import com.obtatix.zhuangjia.javabean.FilterEntity;
import com.obtatix.zhuangjia.javabean.FilterHistoryEntity;
import com.obtatix.zhuangjia.javabean.FilterResultEntity;
import com.obtatix.zhuangjia.network.APIFactory;
import com.obtatix.zhuangjia.network.APIService;
import com.obtatix.zhuangjia.ui.adapter.FilterAreaAdapter;
import com.obtatix.zhuangjia.ui.adapter.FilterDevicesAdapter;
import com.obtatix.zhuangjia.ui.adapter.FilterStyleAdapter;
import com.obtatix.zhuangjia.ui.base.SwipeRefreshBaseActivity;
import com.obtatix.zhuangjia.utils.AESUtils;
import com.obtatix.zhuangjia.utils.AppHelper;
import com.obtatix.zhuangjia.utils.LogUtils;
import com.obtatix.zhuangjia.utils.SPUitl;
import com.obtatix.zhuangjia.utils.ToastUtil;
import com.obtatix.zhuangjia.widget.MyGridView;
import com.obtatix.zhuangjia.widget.RangeSeekBar;

import java.util.ArrayList;
import java.util.HashMap;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * @description 筛选条件页面
 *
 */
public class FilterActivity extends SwipeRefreshBaseActivity implements IIgnoreAutoTrace {
    @Bind(R.id.rsb_money)
    RangeSeekBar rsbMoney;
    @Bind(R.id.tv_begin_price)
    TextView tvBeginPrice;
    @Bind(R.id.tv_end_price)
    TextView tvEndPrice;
    @Bind(R.id.tv_classify)
    TextView tvClassify;
    @Bind(R.id.iv_1)
    ImageView ivClassify;
    @Bind(R.id.tv_classify_rent)
    TextView tvClassifyRent;
    @Bind(R.id.tv_classify_buy)
    TextView tvClassifyBuy;
    @Bind(R.id.tv_classify_act)
    TextView tvClassifyAct;
    @Bind(R.id.tv_classify_village)
    TextView tvClassifyVillage;
    @Bind(R.id.tv_area)
    TextView tvArea;
    @Bind(R.id.iv_area)
    ImageView ivArea;
    @Bind(R.id.mgv_area)
    MyGridView mgvArea;
    @Bind(R.id.tv_begin_acreage)
    TextView tvBeginAcreage;
    @Bind(R.id.tv_end_acreage)
    TextView tvEndAcreage;
    @Bind(R.id.rsb_beginAcreage)
    RangeSeekBar rsbAcreage;
    @Bind(R.id.tv_facilities)
    TextView tvFacilities;
    @Bind(R.id.iv_facilities)
    ImageView ivFacilities;
    @Bind(R.id.rl_facilities)
    RelativeLayout rlFacilities;
    @Bind(R.id.mgv_facilities)
    MyGridView mgvFacilities;
    @Bind(R.id.tv_style)
    TextView tvStyle;
    @Bind(R.id.iv_style)
    ImageView ivStyle;
    @Bind(R.id.mgv_style)
    MyGridView mgvStyle;
    @Bind(R.id.bt_see)
    Button btSee;
    @Bind(R.id.ll_acreage)
    LinearLayout llAcreage;
    @Bind(R.id.ll_acreage_price)
    LinearLayout llAcreagePrice;
    @Bind(R.id.ll_style_facilities)
    LinearLayout llStyleFacilities;
    /**
     * Both are sent with every search as strings, so the request asks for page 1 with one item per
     * page; the response is only checked for being non-empty.
     */
    private Integer pageNo = 1;
    private Integer pageSize = 1;
    /**
     * Parallel to areaCodes: the grid position picks the name shown in tvArea and the code stored
     * in areaCode. Position 0 pairs 全部 with an empty code, the same empty value that reset stores.
     */
    private String[] areaArray = new String[]{"全部", "密云", "延庆", "门头沟", "平谷", "顺义", "房山", "大兴", "昌平"};
    private String[] areaCodes = new String[]{"", "110228", "110229", "110109", "110117", "110113", "110111", "110115", "110114"};
    private FilterAreaAdapter faAdapter;
    /**
     * Both lists are replaced by the lists parsed from the server in loadData, so adapters have to
     * be built after that assignment, which loadData does in the same callback.
     */
    private ArrayList<FilterEntity.ObjBean.DevicesBean> mDevicesData = new ArrayList<>();
    private ArrayList<FilterEntity.ObjBean.StylesBean> mStylesData = new ArrayList<>();
    private FilterDevicesAdapter fdAdapter;
    private FilterStyleAdapter fsAdapter;
    private boolean isDopen;//点击展开显示更多设备
    private boolean isSopen;//点击展开显示更多装修风格
    /**
     * Filter values are kept as strings and go unchanged into the request map, the saved history
     * and the result intent; they stay null until a listener, a tab tap or restored history sets
     * them.
     */
    private String facilities, decorationStyles, beginPrice, endPrice, beginAcreage, endAcreage, sourceTypes, areaCode;
    private int isChoose;
    /**
     * Holds the string "true" or "false" per facility, at the same index as mDevicesData and the
     * facility grid. It is refilled with one "false" per device whenever options load.
     */
    public ArrayList<String> isChooseDevicesList = new ArrayList<>();//记录是否被点击
    /**
     * Names of at most the first three chosen facilities, each followed by a space, shown in
     * tvFacilities.
     */
    private String showFac = "";
    private FilterHistoryEntity fhEntity;
    /**
     * Once it reaches 4, only three names are shown and "..." is appended to the label.
     */
    private int chooseNum;//最终选择的个数
    private String catalogCodes, lables, searchKey;
    /**
     * Holds the selected tab's label; searchMultiSource uses it to decide which ranges go into the
     * request. It starts as 长租, matching the tab highlighted in onCreate.
     */
    private String classify = "长租";

    @Override
    public int providerLayoutId() {
        return R.layout.activity_filter;
    }

    /**
     * Defaults are applied before loadData because its callback may call showHistoty, which
     * overwrites them with saved values; the range listeners from onMyClick are attached last.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mToolBarTtitle.setText("筛选条件");
        mToolbarFuncTv.setText("重置");
        // Reset clears saved history and rebuilds the default state: the 长租 tab with its source
        // type, area position 0 with an empty code, price 0–1000, acreage 0–200, and no facility
        // or style chosen.
        mToolbarFuncRl.setOnClickListener(new View.OnClickListener() {//重置
            @Override
            public void onClick(View view) {
                SPUitl.clearHistory();
                setBackground();
                llAcreage.setVisibility(View.VISIBLE);
                llAcreagePrice.setVisibility(View.VISIBLE);
                llStyleFacilities.setVisibility(View.VISIBLE);
                tvClassifyBuy.setBackgroundDrawable(getResources().getDrawable(R.drawable.p_green_line_radius4));
                tvClassify.setText("长租");
                classify = "长租";
                sourceTypes = "449700280005";
                faAdapter.setChoosePosition(0);
                tvArea.setText("请选择");
                areaCode = "";
                rsbMoney.setValue(0, 1000);
                rsbAcreage.setValue(0, 200);
                tvEndPrice.setText("¥1000");
                tvEndAcreage.setText("200㎡");
                chooseNum = 0;
                showFac = "";
                facilities = "";
                // The facility and style adapters only exist after loadData succeeds, so both are
                // null-checked here; faAdapter is created in onCreate and needs no check.
                if (fdAdapter != null) fdAdapter.setChoosePosition(-1, true);
                for (int i = 0; i < isChooseDevicesList.size(); i++) {
                    isChooseDevicesList.set(i, "false");
                }
                tvFacilities.setText("请选择");
                if (fsAdapter != null) fsAdapter.setChoosePosition(-1);
                decorationStyles = "";
                tvStyle.setText("请选择");
            }
        });
        // The 长租 tab is highlighted by default; showHistoty later turns it gray again before
        // highlighting the saved tab.
        tvClassifyBuy.setBackgroundDrawable(getResources().getDrawable(R.drawable.p_green_line_radius4));
        tvClassify.setText("长租");
        sourceTypes = "449700280005";
        fhEntity = SPUitl.getSearchHistory();
        faAdapter = new FilterAreaAdapter(this, areaArray);
        mgvArea.setAdapter(faAdapter);
        tvFacilities.setText("全部");
        // The price scale tops out at 5001, one above 5000, and the range listener shows that end
        // as ¥5000+; acreage likewise uses 1001 for 1000+ ㎡.
        rsbMoney.setRules(0, 5001, 50, 1);
        rsbAcreage.setRules(0, 1001, 50, 1);
        // The range listeners are not attached yet, so these starting values leave beginPrice,
        // endPrice, beginAcreage and endAcreage null, and the end labels are written directly
        // below.
        rsbMoney.setValue(0, 1000);
        rsbAcreage.setValue(0, 200);
        tvEndPrice.setText("¥1000");
        tvEndAcreage.setText("200㎡");
        loadData();
        onMyClick();

    }

    private void onMyClick() {
        // Slider floats are truncated to int before being stored, so a max of 2350.7 becomes
        // endPrice "2350" and label ¥2350; a max of 5001 keeps endPrice "5001" while the label
        // reads ¥5000+.
        rsbMoney.setOnRangeChangedListener(new RangeSeekBar.OnRangeChangedListener() {
            @Override
            public void onRangeChanged(RangeSeekBar view, float min, float max) {
                beginPrice = "" + (int) min;
                endPrice = "" + (int) max;

                tvBeginPrice.setText("¥" + (int) min);
                if (endPrice.equals("5001")) {
                    tvEndPrice.setText("¥5000+");
                } else {
                    tvEndPrice.setText("¥" + (int) max);
                }
            }
        });
        // Same scheme for acreage: values are truncated to whole numbers and an end value of 1001
        // is shown as 1000+ ㎡.
        rsbAcreage.setOnRangeChangedListener(new RangeSeekBar.OnRangeChangedListener() {
            @Override
            public void onRangeChanged(RangeSeekBar view, float min, float max) {
                beginAcreage = "" + (int) min;
                endAcreage = "" + (int) max;
                tvBeginAcreage.setText((int) min + "㎡");
                if (endAcreage.equals("1001")) {
                    tvEndAcreage.setText("1000+ ㎡");
                } else {
                    tvEndAcreage.setText((int) max + "㎡");
                }
            }
        });
        // The tapped position indexes both arrays; for example, position 3 sets tvArea to
        // areaArray[3] and areaCode to areaCodes[3].
        mgvArea.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
                faAdapter.setChoosePosition(position);
                tvArea.setText(areaArray[position]);
                areaCode = areaCodes[position];
            }
        });
        // Toggles one facility, then rebuilds facilities, showFac and chooseNum from scratch over
        // the whole flag list. Codes therefore come out in grid order, not tap order, each
        // followed by a comma. With items 0, 2, 5 and 7 chosen, facilities holds their four codes
        // plus a trailing comma, and the label shows the first three names followed by "...".
        mgvFacilities.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
                chooseNum = 0;
                showFac = "";
                facilities = "";
                fdAdapter.setChoosePosition(position, false);
                if ("true".equals(isChooseDevicesList.get(position))) {
                    isChooseDevicesList.set(position, "false");
                } else {
                    isChooseDevicesList.set(position, "true");
                }
                for (int i = 0; i < isChooseDevicesList.size(); i++) {
                    if ("true".equals(isChooseDevicesList.get(i))) {
                        chooseNum++;
                        facilities += mDevicesData.get(i).getCode() + ",";
                        if (chooseNum < 4) {//只显示前3个
                            showFac += mDevicesData.get(i).getName() + " ";
                        }
                    }
                }
                if (chooseNum < 4) {
                    tvFacilities.setText(showFac);
                } else {
                    tvFacilities.setText(showFac + "...");
                }
            }
        });
        // Styles are single-choice: a tap replaces decorationStyles with that item's code and
        // shows its name.
        mgvStyle.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
                fsAdapter.setChoosePosition(position);
                decorationStyles = mStylesData.get(position).getDefineCode();
                tvStyle.setText(mStylesData.get(position).getDefineName());
            }
        });
    }

    /**
     * Requests the available facilities and styles with an empty parameter map plus device and
     * user values from App; the work runs on an io thread and the callback on the main thread so
     * it can update views.
     */
    private void loadData() {
        dismiss();
        APIService api = new APIFactory().create(APIService.class);
        HashMap<String, String> param = new HashMap<String, String>();
        Subscription s = api.getSearchCondition(AppHelper.enCodeParamForRetrofit(param), App.deviceId, AppHelper.getVersionName(), App.phoneType, App.userCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(rbResponse -> {
                    dismiss();
                    AESUtils.desAESCode(rbResponse.data);
                    if (Constants.SUCCESS == rbResponse.code) {
                        // The response body is decrypted before parsing; only a response whose
                        // code equals Constants.SUCCESS is parsed, and others show the server
                        // message.
                        FilterEntity mse = new Gson().fromJson(AESUtils.desAESCode(rbResponse.data), FilterEntity.class);
                        mDevicesData.clear();
                        mStylesData.clear();
                        mDevicesData = (ArrayList<FilterEntity.ObjBean.DevicesBean>) mse.getObj().getDevices();
                        mStylesData = (ArrayList<FilterEntity.ObjBean.StylesBean>) mse.getObj().getStyles();
                        fdAdapter = new FilterDevicesAdapter(this, mDevicesData, false);
                        mgvFacilities.setAdapter(fdAdapter);
                        fsAdapter = new FilterStyleAdapter(this, mStylesData, false);
                        mgvStyle.setAdapter(fsAdapter);
                        // The flag list gets one "false" per device so that index i lines up with
                        // mDevicesData and grid position i, in both the click listener and
                        // showHistoty.
                        isChooseDevicesList.clear();
                        for (int i = 0; i < mDevicesData.size(); i++) {
                            isChooseDevicesList.add("false");
                        }
                        // History is applied only after both adapters and the flag list exist,
                        // because showHistoty selects items through fdAdapter and fsAdapter and
                        // writes into the flag list.
                        if (fhEntity.getBeginPrice() != "") {
                            LogUtils.i("历史记录1111");
                            showHistoty();
                        }
                    } else {
                        ToastUtil.show(rbResponse.msg);
                    }
                }, throwable -> {
                    // On failure only dismiss() runs; the option lists stay as they were and, on a
                    // first load, both adapters stay null, which is why reset null-checks them.
                    dismiss();
                });
        addSubscription(s);
    }

    /**
     * Copies every saved filter into the fields, then reflects each in the views. The 长租 tab is
     * turned gray first because onCreate highlighted it, and the matching case below highlights
     * one tab again. A source type matching no case leaves all four tabs gray and classify at its
     * default.
     */
    private void showHistoty() {
        sourceTypes = fhEntity.getSourceTypes();
        areaCode = fhEntity.getAreaCode();
        beginPrice = fhEntity.getBeginPrice();
        endPrice = fhEntity.getEndPrice();
        beginAcreage = fhEntity.getBeginAcreage();
        endAcreage = fhEntity.getEndAcreage();
        facilities = fhEntity.getFacilities();
        decorationStyles = fhEntity.getDecorationStyles();
        tvClassifyBuy.setBackgroundDrawable(getResources().getDrawable(R.drawable.shap_line_gray2));
        if (!TextUtils.isEmpty(sourceTypes)) {
            LogUtils.i("sourcetypes === " + sourceTypes);
            // The cases use exactly the strings onClick assigns per tab, so the 租 case has to
            // match its four comma-joined codes in the same order.
            switch (sourceTypes) {
                case "449700280001,449700280002,449700280007,449700280008":
                    tvClassifyRent.setBackgroundDrawable(getResources().getDrawable(R.drawable.p_green_line_radius4));
                    tvClassify.setText("租");
                    classify = "租";
                    break;
                case "449700280005":
                    tvClassifyBuy.setBackgroundDrawable(getResources().getDrawable(R.drawable.p_green_line_radius4));
                    tvClassify.setText("长租");
                    classify = "长租";
                    break;
                case "449700280006":
                    tvClassifyAct.setBackgroundDrawable(getResources().getDrawable(R.drawable.p_green_line_radius4));
                    tvClassify.setText("活动");
                    llAcreage.setVisibility(View.GONE);
                    llStyleFacilities.setVisibility(View.GONE);
                    classify = "活动";
                    break;
                case "449700280009":
                    tvClassifyVillage.setBackgroundDrawable(getResources().getDrawable(R.drawable.p_green_line_radius4));
                    tvClassify.setText("村落");
                    llAcreagePrice.setVisibility(View.GONE);
                    llStyleFacilities.setVisibility(View.GONE);
                    classify = "村落";
                    break;
                default:
                    break;
            }
        }

        // Every code is compared, so an empty saved areaCode selects position 0.
        if (areaCodes != null) {
            for (int i = 0; i < areaCodes.length; i++) {
                if (areaCode.equals(areaCodes[i])) {
                    faAdapter.setChoosePosition(i);
                    tvArea.setText(areaArray[i]);
                }
            }
        }
        // parseInt relies on the digit strings the range listeners store; a saved end of 5001 is
        // labeled ¥5000+.
        if (!TextUtils.isEmpty(beginPrice) && !TextUtils.isEmpty(endPrice)) {//价格
            rsbMoney.setValue(Integer.parseInt(beginPrice), Integer.parseInt(endPrice));
            tvBeginPrice.setText("¥" + beginPrice);
            tvEndPrice.setText(endPrice.equals("5001") ? "¥5000+" : "¥" + endPrice);
        }
        if (!TextUtils.isEmpty(beginAcreage) && !TextUtils.isEmpty(endAcreage)) {//面积
            rsbAcreage.setValue(Integer.parseInt(beginAcreage), Integer.parseInt(endAcreage));
            tvBeginAcreage.setText(beginAcreage + "㎡");
            tvEndAcreage.setText(endAcreage + "㎡");
        }
        LogUtils.i("facilities=== " + facilities);
        if (!TextUtils.isEmpty(facilities)) {//设备
            // The saved string ends in a comma. Java's split drops trailing empty strings, and the
            // empty check skips any others. Each code is matched against every device, so a code
            // no longer offered is ignored. For example, "A,B," with devices [B, C, A] sets the
            // flags at indexes 2 and 0, chooseNum becomes 2, and showFac lists A's name and then
            // B's.
            String[] faciArray = facilities.split("\\,");
            chooseNum = 0;
            for (int i = 0; i < faciArray.length; i++) {
                if (!"".equals(faciArray[i])) {
                    for (int j = 0; j < mDevicesData.size(); j++) {
                        if (faciArray[i].equals(mDevicesData.get(j).getCode())) {
                            chooseNum++;
                            LogUtils.i(" j==== " + j);
                            isChooseDevicesList.set(j, "true");
                            if (chooseNum < 4) {
                                showFac += mDevicesData.get(j).getName() + " ";
                            }
                        }
                    }
                }
            }
            // The restored flags are handed to the facility adapter as a whole, since they were
            // set directly in the list rather than through item taps.
            fdAdapter.setMyChoose(isChooseDevicesList, true);
            if (chooseNum < 4) {
                tvFacilities.setText(showFac);
            } else {
                tvFacilities.setText(showFac + "...");
            }
        }
        // The saved style code is looked up among the loaded styles; a code not found leaves the
        // style unselected.
        if (!TextUtils.isEmpty(decorationStyles)) {//风格
            for (int i = 0; i < mStylesData.size(); i++) {
                if (decorationStyles.equals(mStylesData.get(i).getDefineCode())) {
                    fsAdapter.setChoosePosition(i);
                    tvStyle.setText(mStylesData.get(i).getDefineName());
                }
            }
        }
    }

    /**
     * One handler serves the seven views bound for clicks and branches on the view's id.
     */
    @OnClick({R.id.tv_classify_rent, R.id.tv_classify_village, R.id.tv_classify_act, R.id.tv_classify_buy,
            R.id.rl_facilities, R.id.rl_style, R.id.bt_see})
    public void onClick(View view) {
        switch (view.getId()) {
            // The expand toggle only reacts when there are more than 8 styles; isSopen records the
            // state passed to the adapter, and the facility case below works the same way with
            // isDopen.
            case R.id.rl_style:
                if (mStylesData.size() > 8) {
                    if (isSopen) {
                        fsAdapter.setmIsOpen(false);
                        isSopen = false;
                    } else {
                        fsAdapter.setmIsOpen(true);
                        isSopen = true;
                    }
                }
                break;
            case R.id.rl_facilities:
                if (mDevicesData.size() > 8) {
                    if (isDopen) {
                        fdAdapter.setmIsOpen(false);
                        isDopen = false;
                    } else {
                        fdAdapter.setmIsOpen(true);
                        isDopen = true;
                    }
                }
                break;
            case R.id.bt_see://确定搜索
                searchMultiSource();
                break;
            // Each tab tap clears all four borders, highlights its own, sets classify and
            // sourceTypes, and shows or hides sections; values set in a hidden section remain in
            // their fields.
            case R.id.tv_classify_rent://租
                setBackground();
                tvClassifyRent.setBackgroundDrawable(getResources().getDrawable(R.drawable.p_green_line_radius4));
                tvClassify.setText("租");
                classify = "租";
                sourceTypes = "449700280001,449700280002,449700280007,449700280008";
                llAcreage.setVisibility(View.VISIBLE);
                llAcreagePrice.setVisibility(View.VISIBLE);
                llStyleFacilities.setVisibility(View.VISIBLE);
                break;
            case R.id.tv_classify_buy://长租
                setBackground();
                tvClassifyBuy.setBackgroundDrawable(getResources().getDrawable(R.drawable.p_green_line_radius4));
                tvClassify.setText("长租");
                classify = "长租";
                sourceTypes = "449700280005";
                llAcreage.setVisibility(View.VISIBLE);
                llAcreagePrice.setVisibility(View.VISIBLE);
                llStyleFacilities.setVisibility(View.VISIBLE);
                break;
            // 活动 keeps only the price section visible among the three sections.
            case R.id.tv_classify_act://活动
                setBackground();
                tvClassifyAct.setBackgroundDrawable(getResources().getDrawable(R.drawable.p_green_line_radius4));
                tvClassify.setText("活动");
                classify = "活动";
                sourceTypes = "449700280006";
                llAcreage.setVisibility(View.GONE);
                llAcreagePrice.setVisibility(View.VISIBLE);
                llStyleFacilities.setVisibility(View.GONE);
                break;
            // 村落 hides the price section and the style and facility section.
            case R.id.tv_classify_village://村落
                setBackground();
                tvClassifyVillage.setBackgroundDrawable(getResources().getDrawable(R.drawable.p_green_line_radius4));
                tvClassify.setText("村落");
                classify = "村落";
                sourceTypes = "449700280009";
                llAcreagePrice.setVisibility(View.GONE);
                llStyleFacilities.setVisibility(View.GONE);
                break;
        }
    }

    /**
     * Sends the current filters. Only a non-empty result list saves them as history and finishes
     * with them; an empty result shows a toast and keeps the screen open.
     */
    private void searchMultiSource() {
        showProgress();
        APIService api = new APIFactory().create(APIService.class);
        HashMap<String, String> param = new HashMap<String, String>();
        param.put("sourceTypes", sourceTypes);//449700280005 长租; 449700280006 活动
        param.put("areaCode", areaCode);//区域编码
        // Which filters are sent depends on classify. 租 and 长租 send price, acreage, facilities
        // and style; 活动 sends price only; 村落 sends none of them, so values left from another tab
        // are not sent.
        if (classify.equals("租") || classify.equals("长租")) {
            param.put("beginPrice", beginPrice);//价格最小值
            param.put("endPrice", endPrice);//价格最大值
            param.put("beginAcreage", beginAcreage);//面积最小值
            param.put("endAcreage", endAcreage);//面积最大值
            param.put("facilities", facilities);//设备,拼接字符串
            param.put("decorationStyles", decorationStyles);//风格
        } else if (classify.equals("活动")) {
            param.put("beginPrice", beginPrice);
            param.put("endPrice", endPrice);
        } else if (classify.equals("村落")) {

        }
        // pageNo and pageSize are sent for every category, after the category-specific filters.
        param.put("pageNo", pageNo + "");//分页参数 页数
        param.put("pageSize", pageSize + "");//分页参数 每页信息数
        // As in loadData, the request runs on an io thread and the response is handled on the main
        // thread.
        Subscription s = api.searchMultiSource(AppHelper.enCodeParamForRetrofit(param), App.deviceId, AppHelper.getVersionName(), App.phoneType, App.userCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(rbResponse -> {
                    dismiss();
                    AESUtils.desAESCode(rbResponse.data);
                    FilterResultEntity frEntitty = new Gson().fromJson(AESUtils.desAESCode(rbResponse.data), FilterResultEntity.class);
                    // History and the result intent store all eight values, including ones not
                    // sent for the current category, so the next load of this screen restores them
                    // through showHistoty.
                    if (frEntitty.getList().size() > 0) {
                        // This local shadows the field loaded in onCreate, so the field itself is
                        // left unchanged.
                        FilterHistoryEntity fhEntity = new FilterHistoryEntity();
                        fhEntity.setSourceTypes(sourceTypes);
                        fhEntity.setAreaCode(areaCode);
                        fhEntity.setBeginPrice(beginPrice);
                        fhEntity.setEndPrice(endPrice);
                        fhEntity.setBeginAcreage(beginAcreage);
                        fhEntity.setEndAcreage(endAcreage);
                        fhEntity.setFacilities(facilities);
                        fhEntity.setDecorationStyles(decorationStyles);
                        // The old history is cleared before the new entry is saved.
                        SPUitl.clearHistory();
                        LogUtils.i("sourceTypes== " + sourceTypes);
                        SPUitl.saveSearchHistory(fhEntity);
                        // The caller receives the filters as string extras under the same keys
                        // used in the request map.
                        Intent intent = new Intent();
                        intent.putExtra("sourceTypes", sourceTypes);
                        intent.putExtra("areaCode", areaCode);
                        LogUtils.i("areaCode=== " + areaCode);
                        intent.putExtra("beginPrice", beginPrice);
                        intent.putExtra("endPrice", endPrice);
                        intent.putExtra("beginAcreage", beginAcreage);
                        intent.putExtra("endAcreage", endAcreage);
                        intent.putExtra("facilities", facilities);
                        intent.putExtra("decorationStyles", decorationStyles);
                        setResult(RESULT_OK, intent);
                        finish();
                    } else {
                        ToastUtil.show("抱歉,没有查到相关房源!");
                    }
                }, throwable -> {
                    dismiss();
                });
        addSubscription(s);
    }

    /**
     * Gives all four category tabs the gray border; callers then highlight the chosen one.
     */
    private void setBackground() {
        tvClassifyRent.setBackgroundDrawable(getResources().getDrawable(R.drawable.shap_line_gray2));
        tvClassifyBuy.setBackgroundDrawable(getResources().getDrawable(R.drawable.shap_line_gray2));
        tvClassifyAct.setBackgroundDrawable(getResources().getDrawable(R.drawable.shap_line_gray2));
        tvClassifyVillage.setBackgroundDrawable(getResources().getDrawable(R.drawable.shap_line_gray2));
    }
}
