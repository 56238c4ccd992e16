/*
 * Shows a paged list of decoration designs that can be narrowed by a search keyword and by six
 * filter categories, and opens a detail screen for a tapped row. Each category tab in the filter
 * bar highlights itself and reveals its own option panel. Checking an option in that panel's radio
 * groups stores a string filter value, resets pageNo to 1, reloads and hides the panel. loadData
 * sends every filter field plus the search text and paging values to selectList, decrypts and
 * parses the reply, then replaces or appends adapter rows depending on pageNo. Pull-to-refresh,
 * load-more, the reset control and the all tab each set pageNo and then call loadData.
 */
package com.obtatix.zhuangjia.ui.activity;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Bind;

import com.alibaba.fastjson.JSONObject;
import com.google.gson.Gson;
import com.obtatix.zhuangjia.App;
import com.obtatix.zhuangjia.Constants;
import com.obtatix.zhuangjia.R;
import com.obtatix.zhuangjia.javabean.DecorationDesignBean;
import com.obtatix.zhuangjia.javabean.RBResponse;
import com.obtatix.zhuangjia.network.APIFactory;
import com.obtatix.zhuangjia.network.APIService;
import com.obtatix.zhuangjia.ui.adapter.DecorationDesignAdapter;
import com.obtatix.zhuangjia.ui.base.SwipeRefreshBaseActivity;
import com.obtatix.zhuangjia.utils.AESUtils;
import com.obtatix.zhuangjia.utils.AppHelper;
import com.obtatix.zhuangjia.utils.LogUtils;
import com.obtatix.zhuangjia.utils.ToastUtil;
import com.obtatix.zhuangjia.widget.CancelEditTextView;
import com.obtatix.zhuangjia.widget.EmptyRecyclerView;

import java.util.ArrayList;
import java.util.HashMap;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

/**
 * 家装设计
 */
public class DecorationDesignActivity extends SwipeRefreshBaseActivity {

    @Bind(R.id.ll_back)
    LinearLayout backRl; //返回点击区域
    @Bind(R.id.et_search)
    CancelEditTextView searchEt;//搜索框
    @Bind(R.id.option_ly)
    LinearLayout optionLy; //筛选条件
    @Bind(R.id.all_tv)
    TextView allTv; //全部筛选条件
    @Bind(R.id.area_option_tv)
    TextView area_option_tv; //面积筛选条件选项
    @Bind(R.id.money_option_tv)
    TextView money_option_tv; //价格筛选条件选项
    @Bind(R.id.style_option_tv)
    TextView style_option_tv; //风格筛选条件选项
    @Bind(R.id.structure_option_tv)
    TextView structure_option_tv; //格局筛选条件选项
    @Bind(R.id.stylist_option_tv)
    TextView stylist_option_tv; //设计师
    @Bind(R.id.mode_option_tv)
    TextView mode_option_tv;//施工方式
    @Bind(R.id.seach_tv)
    TextView seachTv; //重置
    @Bind(R.id.decoration_design_recyclerView)
    EmptyRecyclerView recyclerView;//设计列表
    @Bind(R.id.a_ly)
    LinearLayout aLy; //价格筛选
    /**
     * Price, style and area spread their options over two RadioGroups each. A RadioGroup only
     * enforces a single check within itself, so each handler clears the partner group to keep one
     * choice per category.
     */
    @Bind(R.id.report_radioGroup1)
    RadioGroup report_radioGroup1;
    @Bind(R.id.report_radioGroup2)
    RadioGroup report_radioGroup2;
    @Bind(R.id.b_ly)
    LinearLayout bLy; //风格筛选
    @Bind(R.id.b_report_radioGroup1)
    RadioGroup bReportRadioGroup1;
    @Bind(R.id.b_report_radioGroup2)
    RadioGroup bReportRadioGroup2;
    @Bind(R.id.c_ly)
    LinearLayout cLy; // 面积筛选
    @Bind(R.id.c_report_radioGroup1)
    RadioGroup cReportRadioGroup1;
    @Bind(R.id.c_report_radioGroup2)
    RadioGroup cReportRadioGroup2;
    @Bind(R.id.d_ly)
    LinearLayout dLy; // 格局筛选
    @Bind(R.id.d_report_radioGroup1)
    RadioGroup dReportRadioGroup1;
    @Bind(R.id.e_ly)
    LinearLayout eLy; // 设计师
    @Bind(R.id.e_report_radioGroup1)
    RadioGroup eReportRadioGroup1;
    @Bind(R.id.f_ly)
    LinearLayout fLy; // 施工方式
    @Bind(R.id.f_report_radioGroup1)
    RadioGroup fReportRadioGroup1;
    /**
     * Created in onCreate around the data list; loadData then feeds it through setData and
     * addData.
     */
    private DecorationDesignAdapter adapter;//适配器
    /**
     * Set only when a row is tapped, to the row at that position, and then passed to the detail
     * screen.
     */
    private DecorationDesignBean.ObjDTO listDao; // 选中的Item
    /**
     * Each filter field holds the exact string sent as a request parameter. All eight start empty,
     * and the empty string is also what the all options, the all tab and the reset control store.
     */
    private String priceStart = "";//最低价格:1000 2000 3000 4000
    private String priceEnd = "";//最高价格: 1999 2999 3999
    private String areaStart = "";//最小面积:150 200 250 300
    private String areaEnd = "";//最大面积:150 200 250 300
    /**
     * Style, structure, designer and construction fields carry code strings set by the radio
     * handlers below, not display text, so changing what a button filters by means changing the
     * code it assigns.
     */
    private String style = "";//风格:449700800012 449700800010 449700800008 449700800011 449700800009
    private String structure = "";//格局:449700950001 449700950002 449700950003
    private String designerType = "";//设计师:449700960001 449700960002 449700960003
    private String buildingMaterial = "";//施工方式:449700970001 449700970002 449700970003
    /**
     * Given to the adapter at construction; the row click handler indexes into this same list by
     * adapter position.
     */
    private ArrayList<DecorationDesignBean.ObjDTO> data = new ArrayList<>();//数据集合

    /**
     * Returned to the base activity as this screen's layout; every id bound above must be present
     * in it.
     */
    @Override
    public int providerLayoutId() {
        return R.layout.activity_decoration_design;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The bound views are used right after this call, so the base onCreate must already have
        // set the layout and run binding.
        super.onCreate(savedInstanceState);
        recyclerView.addOnScrollListener(onRcvScrollListener);
        // The adapter gets the same ArrayList the click handler reads from. Adapter positions
        // therefore map onto data only while the adapter keeps working on that list.
        adapter = new DecorationDesignAdapter(this, data);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new DecorationDesignAdapter.OnItemClickListener() {
            @Override
            public void OnItemClickListener(View view, int position) {
                // position comes straight from the adapter and indexes data with no range check,
                // so it must refer to a row currently held in data.
                listDao = data.get(position);
                android.os.Bundle bundle = new android.os.Bundle();
                Intent intent = new Intent(mContext, DecorationDesignDetailsActivity.class);
                // The detail screen gets the row as a Serializable under key ObjDTO, inside a
                // Bundle stored as extra bundleMessage. Both key names must match what
                // DecorationDesignDetailsActivity reads.
                bundle.putSerializable("ObjDTO", listDao);
                intent.putExtra("bundleMessage", bundle);
                startActivity(intent);
            }
        });

        //下拉箭头效果
        final Drawable dra = getResources().getDrawable(R.drawable.ic_filter_f);
        // setCompoundDrawables draws with the drawable's current bounds, unlike its
        // WithIntrinsicBounds variant, so bounds must be set first or the arrow takes no space.
        // dra goes on the selected tab and dra2 on the others; both are final so the listeners
        // below can capture them.
        dra.setBounds(0, 0, dra.getMinimumWidth(), dra.getMinimumHeight());
        //下拉箭头效果
        final Drawable dra2 = getResources().getDrawable(R.drawable.ic_filter_n);
        dra2.setBounds(0, 0, dra.getMinimumWidth(), dra.getMinimumHeight());

        // The option group listeners are registered before the first load, so any option checked
        // once the list shows already triggers a filtered reload.
        initView(); //设置筛选项点击事件
        // The first load runs with every filter empty and whatever text the search box holds.
        loadData(); //获取设计数据列表
        //返回
        backRl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        //搜索框-重置
        seachTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Each clearCheck fires that group's listener with id -1, which matches no case.
                // Those listeners only set pageNo to 1 and load nothing, so the loadData at the
                // end is the one request made.
                clearFilterChecks();
                priceStart = "";
                priceEnd = "";
                areaStart = "";
                areaEnd = "";
                style = "";
                structure = "";
                designerType = "";
                buildingMaterial = "";
                // Back to page 1 so the reply replaces the list instead of being appended to it.
                pageNo = 1;
                loadData();
            }
        });

        //筛选文本选项全部
        allTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // #FF2BCF16 is the highlight every tab handler gives the active tab, and #FF1D2D18
                // the normal color given to the rest. The all tab has no arrow, so only its color
                // changes.
                allTv.setTextColor(Color.parseColor("#FF2BCF16"));
                money_option_tv.setTextColor(Color.parseColor("#FF1D2D18"));
                money_option_tv.setCompoundDrawables(null, null, dra2, null);
                style_option_tv.setTextColor(Color.parseColor("#FF1D2D18"));
                style_option_tv.setCompoundDrawables(null, null, dra2, null);
                area_option_tv.setTextColor(Color.parseColor("#FF1D2D18"));
                area_option_tv.setCompoundDrawables(null, null, dra2, null);
                structure_option_tv.setTextColor(Color.parseColor("#FF1D2D18"));
                structure_option_tv.setCompoundDrawables(null, null, dra2, null);
                stylist_option_tv.setTextColor(Color.parseColor("#FF1D2D18"));
                stylist_option_tv.setCompoundDrawables(null, null, dra2, null);
                mode_option_tv.setTextColor(Color.parseColor("#FF1D2D18"));
                mode_option_tv.setCompoundDrawables(null, null, dra2, null);
                // remove all filter
                clearFilterChecks();
                priceStart = "";
                priceEnd = "";
                areaStart = "";
                areaEnd = "";
                style = "";
                structure = "";
                designerType = "";
                buildingMaterial = "";
                // Page 1 makes the unfiltered reply replace the list rather than land after rows
                // fetched under the old filters.
                pageNo = 1;
                loadData();
            }
        });

        //筛选文本选项价格
        money_option_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Only switches tab appearance and shows the price panel; nothing loads until an
                // option inside the panel is checked. The other category tabs follow the same
                // pattern, each for its own panel.
                money_option_tv.setTextColor(Color.parseColor("#FF2BCF16"));
                money_option_tv.setCompoundDrawables(null, null, dra, null);
                allTv.setTextColor(Color.parseColor("#FF1D2D18"));
                style_option_tv.setTextColor(Color.parseColor("#FF1D2D18"));
                style_option_tv.setCompoundDrawables(null, null, dra2, null);
                area_option_tv.setTextColor(Color.parseColor("#FF1D2D18"));
                area_option_tv.setCompoundDrawables(null, null, dra2, null);
                structure_option_tv.setTextColor(Color.parseColor("#FF1D2D18"));
                structure_option_tv.setCompoundDrawables(null, null, dra2, null);
                stylist_option_tv.setTextColor(Color.parseColor("#FF1D2D18"));
                stylist_option_tv.setCompoundDrawables(null, null, dra2, null);
                mode_option_tv.setTextColor(Color.parseColor("#FF1D2D18"));
                mode_option_tv.setCompoundDrawables(null, null, dra2, null);
                //价格筛选 显示
                aLy.setVisibility(View.VISIBLE);
                bLy.setVisibility(View.GONE);
                cLy.setVisibility(View.GONE);
                dLy.setVisibility(View.GONE);
                eLy.setVisibility(View.GONE);
                fLy.setVisibility(View.GONE);

            }
        });

        //筛选文本选项风格
        style_option_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Style opens bLy, whose groups carry the b_ prefix in their ids.
                style_option_tv.setTextColor(Color.parseColor("#FF2BCF16"));
                style_option_tv.setCompoundDrawables(null, null, dra, null);
                allTv.setTextColor(Color.parseColor("#FF1D2D18"));
                money_option_tv.setTextColor(Color.parseColor("#FF1D2D18"));
                money_option_tv.setCompoundDrawables(null, null, dra2, null);
                area_option_tv.setTextColor(Color.parseColor("#FF1D2D18"));
                area_option_tv.setCompoundDrawables(null, null, dra2, null);
                structure_option_tv.setTextColor(Color.parseColor("#FF1D2D18"));
                structure_option_tv.setCompoundDrawables(null, null, dra2, null);
                stylist_option_tv.setTextColor(Color.parseColor("#FF1D2D18"));
                stylist_option_tv.setCompoundDrawables(null, null, dra2, null);
                mode_option_tv.setTextColor(Color.parseColor("#FF1D2D18"));
                mode_option_tv.setCompoundDrawables(null, null, dra2, null);
                //风格筛选显示
                aLy.setVisibility(View.GONE);
                bLy.setVisibility(View.VISIBLE);
                cLy.setVisibility(View.GONE);
                dLy.setVisibility(View.GONE);
                eLy.setVisibility(View.GONE);
                fLy.setVisibility(View.GONE);
            }
        });
        //筛选文本选项面积
        area_option_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Area opens cLy while style opens bLy, so the panel letters a to f do not follow
                // the order of these tab handlers; keep this mapping when editing either side.
                area_option_tv.setTextColor(Color.parseColor("#FF2BCF16"));
                area_option_tv.setCompoundDrawables(null, null, dra, null);
                allTv.setTextColor(Color.parseColor("#FF1D2D18"));
                money_option_tv.setTextColor(Color.parseColor("#FF1D2D18"));
                money_option_tv.setCompoundDrawables(null, null, dra2, null);
                style_option_tv.setTextColor(Color.parseColor("#FF1D2D18"));
                style_option_tv.setCompoundDrawables(null, null, dra2, null);
                structure_option_tv.setTextColor(Color.parseColor("#FF1D2D18"));
                structure_option_tv.setCompoundDrawables(null, null, dra2, null);
                stylist_option_tv.setTextColor(Color.parseColor("#FF1D2D18"));
                stylist_option_tv.setCompoundDrawables(null, null, dra2, null);
                mode_option_tv.setTextColor(Color.parseColor("#FF1D2D18"));
                mode_option_tv.setCompoundDrawables(null, null, dra2, null);

                //面积筛选显示
                aLy.setVisibility(View.GONE);
                bLy.setVisibility(View.GONE);
                cLy.setVisibility(View.VISIBLE);
                dLy.setVisibility(View.GONE);
                eLy.setVisibility(View.GONE);
                fLy.setVisibility(View.GONE);
            }
        });

        //筛选文本选项格局
        structure_option_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Structure opens dLy, a panel with a single radio group.
                structure_option_tv.setTextColor(Color.parseColor("#FF2BCF16"));
                structure_option_tv.setCompoundDrawables(null, null, dra, null);
                allTv.setTextColor(Color.parseColor("#FF1D2D18"));
                money_option_tv.setTextColor(Color.parseColor("#FF1D2D18"));
                money_option_tv.setCompoundDrawables(null, null, dra2, null);
                style_option_tv.setTextColor(Color.parseColor("#FF1D2D18"));
                style_option_tv.setCompoundDrawables(null, null, dra2, null);
                area_option_tv.setTextColor(Color.parseColor("#FF1D2D18"));
                area_option_tv.setCompoundDrawables(null, null, dra2, null);
                stylist_option_tv.setTextColor(Color.parseColor("#FF1D2D18"));
                stylist_option_tv.setCompoundDrawables(null, null, dra2, null);
                mode_option_tv.setTextColor(Color.parseColor("#FF1D2D18"));
                mode_option_tv.setCompoundDrawables(null, null, dra2, null);
                //格局筛选显示
                aLy.setVisibility(View.GONE);
                bLy.setVisibility(View.GONE);
                cLy.setVisibility(View.GONE);
                dLy.setVisibility(View.VISIBLE);
                eLy.setVisibility(View.GONE);
                fLy.setVisibility(View.GONE);
            }
        });

        //筛选文本选项设计师
        stylist_option_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The designer tab opens eLy, a panel with a single radio group.
                stylist_option_tv.setTextColor(Color.parseColor("#FF2BCF16"));
                stylist_option_tv.setCompoundDrawables(null, null, dra, null);
                allTv.setTextColor(Color.parseColor("#FF1D2D18"));
                money_option_tv.setTextColor(Color.parseColor("#FF1D2D18"));
                money_option_tv.setCompoundDrawables(null, null, dra2, null);
                style_option_tv.setTextColor(Color.parseColor("#FF1D2D18"));
                style_option_tv.setCompoundDrawables(null, null, dra2, null);
                area_option_tv.setTextColor(Color.parseColor("#FF1D2D18"));
                area_option_tv.setCompoundDrawables(null, null, dra2, null);
                structure_option_tv.setTextColor(Color.parseColor("#FF1D2D18"));
                structure_option_tv.setCompoundDrawables(null, null, dra2, null);
                mode_option_tv.setTextColor(Color.parseColor("#FF1D2D18"));
                mode_option_tv.setCompoundDrawables(null, null, dra2, null);
                //设计师筛选显示
                aLy.setVisibility(View.GONE);
                bLy.setVisibility(View.GONE);
                cLy.setVisibility(View.GONE);
                dLy.setVisibility(View.GONE);
                eLy.setVisibility(View.VISIBLE);
                fLy.setVisibility(View.GONE);
            }
        });

        //筛选文本选项施工方式
        mode_option_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The construction-mode tab opens fLy, the last of the six panels.
                mode_option_tv.setTextColor(Color.parseColor("#FF2BCF16"));
                mode_option_tv.setCompoundDrawables(null, null, dra, null);
                allTv.setTextColor(Color.parseColor("#FF1D2D18"));
                money_option_tv.setTextColor(Color.parseColor("#FF1D2D18"));
                money_option_tv.setCompoundDrawables(null, null, dra2, null);
                style_option_tv.setTextColor(Color.parseColor("#FF1D2D18"));
                style_option_tv.setCompoundDrawables(null, null, dra2, null);
                area_option_tv.setTextColor(Color.parseColor("#FF1D2D18"));
                area_option_tv.setCompoundDrawables(null, null, dra2, null);
                structure_option_tv.setTextColor(Color.parseColor("#FF1D2D18"));
                structure_option_tv.setCompoundDrawables(null, null, dra2, null);
                stylist_option_tv.setTextColor(Color.parseColor("#FF1D2D18"));
                stylist_option_tv.setCompoundDrawables(null, null, dra2, null);
                //施工方式筛选显示
                aLy.setVisibility(View.GONE);
                bLy.setVisibility(View.GONE);
                cLy.setVisibility(View.GONE);
                dLy.setVisibility(View.GONE);
                eLy.setVisibility(View.GONE);
                fLy.setVisibility(View.VISIBLE);
            }
        });

    }

    /**
     * Callers choose between a fresh list and a further page only through pageNo: at 1 the reply
     * replaces the adapter contents, and above 1 it is appended.
     */
    private void loadData() {
        // The progress indicator shown here is closed with dismiss in both the success and the
        // error callback.
        showProgress();
        // Every key is always sent, unset filters as empty strings. For example, after checking
        // the 2000 price option the map holds priceStart 2000 and priceEnd 2999, with the other
        // six filter keys empty.
        HashMap<String, String> param = new HashMap<>();
        // The search text is read when the request is built, so any reload (paging, refresh or a
        // filter change) also applies whatever is typed in the box at that moment.
        String modelName = searchEt.getText().toString(); //搜索关键字
        // pageNo and pageSize belong to the base activity. requestDataRefresh, loadMore and every
        // filter change (back to page 1) set pageNo before calling here.
        param.put("pageNo", "" + pageNo);
        param.put("pageSize", "" + pageSize);
        param.put("priceStart", priceStart);
        param.put("priceEnd", priceEnd);
        param.put("areaStart", areaStart);
        param.put("areaEnd", areaEnd);
        param.put("style", style);
        param.put("structure", structure);
        param.put("designerType", designerType);
        param.put("buildingMaterial", buildingMaterial);
        param.put("modelName", modelName);
        // A new service proxy is built on every call.
        APIService api = new APIFactory().create(APIService.class);
        // AppHelper encodes the parameter map before sending. Device id, version name, phone type
        // and user code from App go as separate arguments.
        Subscription s = api
                .selectList(AppHelper.enCodeParamForRetrofit(param), App.deviceId, AppHelper.getVersionName(),
                        App.phoneType, App.userCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<RBResponse>() {
                    @Override
                    public void call(RBResponse rbResponse) {
                        // Both refresh and load-more indicators are stopped before the result code
                        // is looked at, so they end whether the reply succeeds or not.
                        setRefresh(false);
                        setLoadingMore(false);
                        dismiss();
                        if (rbResponse.code == Constants.SUCCESS) {
                            // The payload in data goes through AESUtils.desAESCode, and the
                            // resulting string is what Gson then parses into DecorationDesignBean.
                            String s = AESUtils.desAESCode(rbResponse.data);
                            JSONObject.parseObject(s);
                            LogUtils.d("花间住列表---" + s);
                            DecorationDesignBean bean = new Gson().fromJson(s, DecorationDesignBean.class);
                            if (bean.obj != null) {
                                // Page 1 comes from refresh, a filter change or reset, so the rows
                                // replace the list; any later page is appended after the rows
                                // already shown.
                                if (pageNo == 1) {
                                    adapter.setData(bean.obj);
                                } else {
                                    adapter.addData(bean.obj);
                                }
                                // A short page marks the end. For example, with a pageSize of 10,
                                // a reply of 7 rows disables further loading, while a full reply
                                // of 10 keeps it enabled for the next page.
                                if (bean.obj.size() < pageSize) {
                                    setLoadEnable(false);
                                } else {
                                    setLoadEnable(true);
                                }
                            } else {
                                LogUtils.i("数据为空");
                            }
                        } else {
                            // A non-success code shows the server's message and leaves the list as
                            // it was.
                            ToastUtil.show(rbResponse.msg);
                            // Undoes the step made by loadMore so the failed page is requested
                            // again next time; page 1 is never lowered. For example, loadMore
                            // moves pageNo from 2 to 3, the reply fails, pageNo returns to 2, and
                            // the next loadMore asks for 3 again.
                            if (pageNo > 1) {
                                pageNo--;
                            }
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        // Request failures arrive here and close the same indicators as the
                        // success path.
                        dismiss();
                        setRefresh(false);
                        setLoadingMore(false);
                        // The same page rollback as for a non-success code, so a failed load-more
                        // can be retried with the same page number.
                        if (pageNo > 1) {
                            pageNo--;
                        }
                        // The list view and the cause go to the base class's loadError.
                        loadError(recyclerView, throwable);
                    }
                });
        addSubscription(s);
    }


    @Override
    public void requestDataRefresh() {
        // Refresh always restarts at page 1, so its reply replaces the list.
        pageNo = 1;
        loadData();
    }

    @Override
    public void loadMore() {
        // Advances before loading; both failure paths in loadData step it back if the page does
        // not arrive.
        pageNo++;
        loadData();
    }

    /**
     * Unchecks every option group across all six panels but leaves the filter strings alone, so
     * each caller resets those itself.
     */
    private void clearFilterChecks() {
        report_radioGroup1.clearCheck();
        report_radioGroup2.clearCheck();
        bReportRadioGroup1.clearCheck();
        bReportRadioGroup2.clearCheck();
        cReportRadioGroup1.clearCheck();
        cReportRadioGroup2.clearCheck();
        dReportRadioGroup1.clearCheck();
        eReportRadioGroup1.clearCheck();
        fReportRadioGroup1.clearCheck();
    }

    //点击筛选
    private void initView() {
        //价格RadioGroup1 点击事件
        report_radioGroup1.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Set before the switch so every option, including all, starts again from page 1.
                // When another handler clears this group, the listener sees id -1, no case
                // matches, and only this assignment runs.
                pageNo = 1;
                switch (checkedId) {
                    case R.id.radiobtn_1000:
                        priceStart = "1000";
                        priceEnd = "1999";
                        // Clears the second price group so only one price option stays checked.
                        // That clear fires the second group's listener with -1, which loads
                        // nothing.
                        report_radioGroup2.clearCheck();
                        loadData();
                        // The panel hides as soon as a choice is made, leaving the tab bar and the
                        // reloading list in view.
                        aLy.setVisibility(View.GONE);
                        break;
                    case R.id.radiobtn_2000:
                        priceStart = "2000";
                        priceEnd = "2999";
                        report_radioGroup2.clearCheck();
                        loadData();
                        aLy.setVisibility(View.GONE);
                        break;
                    case R.id.radiobtn_3000:
                        priceStart = "3000";
                        priceEnd = "3999";
                        report_radioGroup2.clearCheck();
                        loadData();
                        aLy.setVisibility(View.GONE);
                        break;
                    // The all option empties both price bounds, giving the same price state as
                    // reset and the all tab.
                    case R.id.radiobtn_all:
                        priceStart = "";
                        priceEnd = "";
                        report_radioGroup2.clearCheck();
                        loadData();
                        aLy.setVisibility(View.GONE);
                        break;
                }
            }
        });
        //价格RadioGroup2 点击事件
        report_radioGroup2.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                pageNo = 1;
                switch (checkedId) {
                    case R.id.radiobtn_4000:
                        // The top price option sets only a lower value. priceEnd is left empty
                        // instead of paired with a number the way the three lower ranges pair, for
                        // example, 1000 with 1999.
                        priceStart = "4000";
                        priceEnd = "";
                        report_radioGroup1.clearCheck();
                        loadData();
                        aLy.setVisibility(View.GONE);
                        break;
                }
            }
        });
        //风格RadioGroup1 点击事件
        bReportRadioGroup1.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                pageNo = 1;
                switch (checkedId) {
                    case R.id.b_radiobtn_1000:
                        // Style sends a single code per option. Its codes are split over two
                        // groups, three plus all here and two more in the second group.
                        style = "449700800012";
                        bReportRadioGroup2.clearCheck();
                        loadData();
                        bLy.setVisibility(View.GONE);
                        break;
                    case R.id.b_radiobtn_2000:
                        style = "449700800010";
                        bReportRadioGroup2.clearCheck();
                        loadData();
                        bLy.setVisibility(View.GONE);
                        break;
                    case R.id.b_radiobtn_3000:
                        bReportRadioGroup2.clearCheck();
                        style = "449700800008";
                        loadData();
                        bLy.setVisibility(View.GONE);
                        break;
                    case R.id.b_radiobtn_all:
                        style = "";
                        bReportRadioGroup2.clearCheck();
                        loadData();
                        bLy.setVisibility(View.GONE);
                        break;
                }
            }
        });
        //风格RadioGroup2 点击事件
        bReportRadioGroup2.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                pageNo = 1;
                switch (checkedId) {
                    case R.id.b_radiobtn_4000:
                        style = "449700800011";
                        bReportRadioGroup1.clearCheck();
                        loadData();
                        bLy.setVisibility(View.GONE);
                        break;
                    case R.id.b_radiobtn_5000:
                        style = "449700800009";
                        bReportRadioGroup1.clearCheck();
                        loadData();
                        bLy.setVisibility(View.GONE);
                        break;
                }
            }
        });
        //面积RadioGroup1 点击事件
        cReportRadioGroup1.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                pageNo = 1;
                switch (checkedId) {
                    case R.id.c_radiobtn_1000:
                        // Area ranges share their edges. The first option sends only areaEnd 150,
                        // the next sends 150 to 200, then 200 to 250. The second group holds 250
                        // to 300 and an option with areaStart 300 and no end.
                        areaStart = "";
                        areaEnd = "150";
                        cReportRadioGroup2.clearCheck();
                        loadData();
                        cLy.setVisibility(View.GONE);
                        break;
                    case R.id.c_radiobtn_2000:
                        areaStart = "150";
                        areaEnd = "200";
                        cReportRadioGroup2.clearCheck();
                        loadData();
                        cLy.setVisibility(View.GONE);
                        break;
                    case R.id.c_radiobtn_3000:
                        areaStart = "200";
                        areaEnd = "250";
                        cReportRadioGroup2.clearCheck();
                        loadData();
                        cLy.setVisibility(View.GONE);
                        break;
                    case R.id.c_radiobtn_all:
                        areaStart = "";
                        areaEnd = "";
                        cReportRadioGroup2.clearCheck();
                        loadData();
                        cLy.setVisibility(View.GONE);
                        break;
                }
            }
        });
        //面积RadioGroup2 点击事件
        cReportRadioGroup2.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                pageNo = 1;
                switch (checkedId) {
                    case R.id.c_radiobtn_4000:
                        areaStart = "250";
                        areaEnd = "300";
                        cReportRadioGroup1.clearCheck();
                        loadData();
                        cLy.setVisibility(View.GONE);
                        break;
                    case R.id.c_radiobtn_5000:
                        areaStart = "300";
                        areaEnd = "";
                        cReportRadioGroup1.clearCheck();
                        loadData();
                        cLy.setVisibility(View.GONE);
                        break;
                }
            }
        });
        //格局RadioGroup1 点击事件
        dReportRadioGroup1.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                pageNo = 1;
                switch (checkedId) {
                    case R.id.d_radiobtn_1000:
                        // Structure, designer and construction each use a single group, so unlike
                        // price, style and area there is no partner group to clear.
                        structure = "449700950001";
                        loadData();
                        dLy.setVisibility(View.GONE);
                        break;
                    case R.id.d_radiobtn_2000:
                        structure = "449700950002";
                        loadData();
                        dLy.setVisibility(View.GONE);
                        break;
                    case R.id.d_radiobtn_3000:
                        structure = "449700950003";
                        loadData();
                        dLy.setVisibility(View.GONE);
                        break;
                    case R.id.d_radiobtn_all:
                        structure = "";
                        loadData();
                        dLy.setVisibility(View.GONE);
                        break;
                }
            }
        });

        //设计师RadioGroup1 点击事件
        eReportRadioGroup1.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                pageNo = 1;
                switch (checkedId) {
                    case R.id.e_radiobtn_1000:
                        // Designer type follows the same pattern: one code per option, and empty
                        // for all.
                        designerType = "449700960001";
                        loadData();
                        eLy.setVisibility(View.GONE);
                        break;
                    case R.id.e_radiobtn_2000:
                        designerType = "449700960002";
                        loadData();
                        eLy.setVisibility(View.GONE);
                        break;
                    case R.id.e_radiobtn_3000:
                        designerType = "449700960003";
                        loadData();
                        eLy.setVisibility(View.GONE);
                        break;
                    case R.id.e_radiobtn_all:
                        designerType = "";
                        loadData();
                        eLy.setVisibility(View.GONE);
                        break;
                }
            }
        });

        //施工方式RadioGroup1 点击事件
        fReportRadioGroup1.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                pageNo = 1;
                switch (checkedId) {
                    case R.id.f_radiobtn_1000:
                        // The construction-mode panel fills buildingMaterial, so the request key
                        // keeps that name even though the tab is about construction mode.
                        buildingMaterial = "449700970001";
                        loadData();
                        fLy.setVisibility(View.GONE);
                        break;
                    case R.id.f_radiobtn_2000:
                        buildingMaterial = "449700970002";
                        loadData();
                        fLy.setVisibility(View.GONE);
                        break;
                    case R.id.f_radiobtn_3000:
                        buildingMaterial = "449700970003";
                        loadData();
                        fLy.setVisibility(View.GONE);
                        break;
                    case R.id.f_radiobtn_all:
                        buildingMaterial = "";
                        loadData();
                        fLy.setVisibility(View.GONE);
                        break;
                }
            }
        });


    }
}
