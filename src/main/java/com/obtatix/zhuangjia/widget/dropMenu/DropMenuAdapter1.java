/*
 * Builds the dropdown panels of a filter menu bar (area, price or day price, filter, sort) and
 * records each choice in the shared FilterUrl singleton. getView picks a panel by menu position
 * and by showTypes, whose value also decides which price slider and fields appear and at which
 * index the sort menu sits. Each panel is inflated once and cached in a contentView field, but its
 * listeners are attached again on every getView call. Slider listeners write begin/end strings
 * into fields; a confirm or item click copies them into FilterUrl, sets that menu's isCheckList
 * flag and title, then calls onFilterDone. The area panel loads its district rows through
 * findAreaByParentCode.
 */
package com.obtatix.zhuangjia.widget.dropMenu;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.baidu.location.LocationClient;
import com.google.gson.Gson;
import com.obtatix.zhuangjia.App;
import com.obtatix.zhuangjia.Constants;
import com.obtatix.zhuangjia.R;
import com.obtatix.zhuangjia.javabean.AddressEntity;
import com.obtatix.zhuangjia.javabean.BaseCityBean;
import com.obtatix.zhuangjia.javabean.Bean;
import com.obtatix.zhuangjia.javabean.FilterBean;
import com.obtatix.zhuangjia.javabean.RBResponse;
import com.obtatix.zhuangjia.network.APIFactory;
import com.obtatix.zhuangjia.network.APIService;
import com.obtatix.zhuangjia.ui.adapter.ChooseAddress2Adapter;
import com.obtatix.zhuangjia.ui.adapter.FilterAreaAdapter;
import com.obtatix.zhuangjia.ui.adapter.FilterListAdapter;
import com.obtatix.zhuangjia.ui.adapter.MenuAdapter;
import com.obtatix.zhuangjia.utils.AESUtils;
import com.obtatix.zhuangjia.utils.AppHelper;
import com.obtatix.zhuangjia.utils.BaseDataUtil;
import com.obtatix.zhuangjia.utils.LogUtils;
import com.obtatix.zhuangjia.utils.ToastUtil;
import com.obtatix.zhuangjia.widget.MyGridView;
import com.obtatix.zhuangjia.widget.MyListView;
import com.obtatix.zhuangjia.widget.MyRangeSeekbar;
import com.obtatix.zhuangjia.widget.magicindicator.buildins.UIUtil;

import java.util.ArrayList;
import java.util.HashMap;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

/**
 * Implements MenuAdapter: the menu count and titles come from the titles array, and each panel is
 * produced on demand by getView.
 */
public class DropMenuAdapter1 implements MenuAdapter {
    private Activity mActivity;

    private OnFilterDoneListener onFilterDoneListener;

    /**
     * Cached panel roots, one per panel type: 0 area, 1 rent or sale price, 2 filter, 3 sort, 4
     * day price. Each is inflated on first use and reused afterwards, so field state and widget
     * state survive reopening.
     */
    private View contentView0;
    private View contentView1;
    private View contentView2;
    private View contentView3;
    private View contentView4;

    private GridView hot_gv;                //热门城市GridView
    private String[] hotCityArray;         //热门城市 数组

    private String cityCode;

    private String province;
    private String city;
    private String district;
    private String allCityName;
    private LocationClient mLocationClient;
    private TextView tv_loaction;
    private String addressNames;
    /**
     * Rows of the district list, shared with caAdapter3. Index 0 is always the "不限" row added by
     * findAreaByParentCode, so a list click position maps directly to an index here.
     */
    private ArrayList<AddressEntity.ListBean> mAddress3Data = new ArrayList<>();

    private ChooseAddress2Adapter caAdapter3;
    private boolean isClickTwoLv;
    /**
     * Set to 2 by createAddressView before it checks for 0, which decides whether the fallback
     * request with parent code "0" is sent.
     */
    private int clickLVPosition = 0;   //点击二级列表的 第几项
    private BaseCityBean isChooseBean = new BaseCityBean();
    private BaseCityBean mCurCityBean = new BaseCityBean();   //定位获取到的mCurCityBean
    private BaseCityBean mCurChooseBean = new BaseCityBean();    //确定选择之后的Bean
    private LinearLayout ll_hot_area;
    private String positionStr;
    private String provinceCode;

    private FilterAreaAdapter operateAdapter;


    /**
     * Label arrays (seekBar...) and value arrays pair by index. A slider cursor index reads the
     * label for display and the value for the query; for example, area index 2 shows "200㎡" and
     * stores "200".
     */
    private FilterBean filterChooseBean = new FilterBean();  // 筛选 已经选择的 item
    private int position;
    /**
     * Index 5 is the "不限" mark, and its value "100000000" serves as the open upper bound that
     * confirm tests for.
     */
    private String[] seekBarAreas = {"0", "150㎡", "200㎡", "250㎡", "300㎡", "不限"};
    private String[] beginEndArea = {"0", "150", "200", "250", "300", "100000000"};
    /**
     * The defaults are the unbounded range, so a confirm made before any slider move counts as no
     * price filter.
     */
    private String beginPrice = "0";                    //价格开始
    private String endPrice = "100000000";              //价格结束
    private String endAcreage = "100000000";       //面积结束
    private String beginAcreage = "0";           //面积开始
    /**
     * 70 is the value of the "不限" year mark, so 0..70 is the full range that confirm treats as
     * unfiltered.
     */
    private String endYear = "70";           //使用年限结束
    private String beginYear = "0";               //使用年限开始
    /**
     * Grid labels; the chosen label text itself is stored in authenticationStatus.
     */
    private String[] operateArray = {"自营", "已认证", "未认证"};
    /**
     * Rent marks have 7 entries and sale marks have 8; each matches its value array index for
     * index, and both end in "100000000".
     */
    private String[] seekBarRentPrices = {"0", "1W", "2W", "3W", "4W", "5W", "不限"};
    private String[] beginEndPrices = {"0", "10000", "20000", "30000", "40000", "50000", "100000000"};
    private String[] seekBarSalePrices = {"0", "50W", "100W", "150W", "200W", "250W", "300W", "不限"};
    private String[] beginEndPricesSale = {"0", "500000", "1000000", "1500000", "2000000", "2500000", "3000000", "100000000"};


    private String[] titles;
    private final Context mContext;

    /**
     * -1 means no grid item is chosen yet; it is passed to the adapter so the highlight is
     * restored when the panel is rebuilt.
     */
    private int operatePos = -1;

    /**
     * Day-price scale. Its open end is "100000", not "100000000", and the day-price reset and
     * confirm compare against that value.
     */
    private String[] seekDayPrices = {"0", "300元", "600元", "900元", "不限"};
    private String[] beginEndDayPrices = {"0", "300", "600", "900", "100000"};
    private String showTypes;
    private String sourceTypes;

    private String[] seekBarYears = {"0", "5年", "10年", "20年", "不限"};
    private String[] useYears = {"0", "5", "10", "20", "70"};
    /**
     * An empty string means no status was picked, which is one condition for the filter menu to
     * count as unchecked.
     */
    private String authenticationStatus = "";
    private String sorce = "";

    /**
     * The context must be an Activity, because it is cast right away for resources and for the
     * adapters that need an Activity; any other Context throws ClassCastException.
     */
    public DropMenuAdapter1(Context context, String[] titles, OnFilterDoneListener onFilterDoneListener,
                            String showTypes) {
        this.mContext = context;
        this.mActivity = (Activity) mContext;
        this.titles = titles;
        this.showTypes = showTypes;
        this.onFilterDoneListener = onFilterDoneListener;
    }

    @Override
    public int getMenuCount() {
        return titles.length;
    }

    @Override
    public String getMenuTitle(int position) {
        return titles[position];
    }

    /**
     * The sort panel (position 3) gets no bottom margin; every other panel keeps 100dp converted
     * to pixels for this context.
     */
    @Override
    public int getBottomMargin(int position) {
        return position == 3 ? 0 : UIUtil.dp(mContext, 100);
    }

    /**
     * The container child at the same index is only a default. Positions 0 to 3 always replace it
     * with a panel built here, so another position returns the existing child, or null if there is
     * none.
     */
    @Override
    public View getView(int position, FrameLayout parentContainer) {
        View view = parentContainer.getChildAt(position);
        LogUtils.i(" adapter position = " + position);
        switch (position) {
            case 0:
                view = createAddressView();
                break;
            case 1:
                // For this one showTypes value the menu has a day-price panel at 1 and the sort
                // panel at 2, so there is no filter panel. Every other value uses rent/sale price
                // at 1 and filter at 2.
                if (showTypes.equals("44971604000300020003")) {
                    view = createHolidayView();
                } else {
                    view = createPriceView();
                }

                break;
            case 2:
                if (showTypes.equals("44971604000300020003")) {
                    view = createPaiXuView();
                } else {
                    view = createFilterView();
                }
                break;
            case 3:
                view = createPaiXuView();
                break;
        }
        return view;
    }

    /**
     * Day-price panel with a two-way source toggle. endPrice is switched to the day-price open end
     * only on first inflation, so the rent/sale default "100000000" does not spoil the unfiltered
     * test below.
     */
    private View createHolidayView() {
        if (contentView4 == null) {
            contentView4 = LayoutInflater.from(mContext).
                    inflate(R.layout.popupwindow_filter2, null);
            endPrice = beginEndDayPrices[4];
        }
        RelativeLayout rl_all = (RelativeLayout) contentView4.findViewById(R.id.rl_all);
        RelativeLayout rl_inde = (RelativeLayout) contentView4.findViewById(R.id.rl_inde);
        final ImageView iv_all = (ImageView) contentView4.findViewById(R.id.iv_all);
        final ImageView iv_inde = (ImageView) contentView4.findViewById(R.id.iv_inde);
        TextView tv_reset = (TextView) contentView4.findViewById(R.id.tv_reset);
        TextView tv_confirm = (TextView) contentView4.findViewById(R.id.tv_confirm);
        final TextView tv_begin_price = (TextView) contentView4.findViewById(R.id.tv_begin_price);
        final TextView tv_end_price = (TextView) contentView4.findViewById(R.id.tv_end_price);
        final MyRangeSeekbar rsb_price = (MyRangeSeekbar) contentView4.findViewById(R.id.rsb_price);
        LinearLayout ll = (LinearLayout) contentView4.findViewById(R.id.ll);
        ll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //不写  点击事件   用于 屏蔽 popuwindow
            }
        });

        // The labels start at the full range; the slider is configured with the first and last
        // index of the five marks.
        tv_begin_price.setText(seekDayPrices[0]);
        tv_end_price.setText(seekDayPrices[4]);
        rsb_price.setTextMarks(seekDayPrices);
        rsb_price.setMinMax(0, 4);
        // min and max are mark indices. For example, min=1 and max=2 show "300元" and "600元" and
        // store begin "300" and end "600".
        rsb_price.setOnCursorChangeListener(new MyRangeSeekbar.OnCursorChangeListener() {
            @Override
            public void onListener(int min, int max) {
                tv_begin_price.setText(seekDayPrices[min]);
                tv_end_price.setText(seekDayPrices[max]);
                beginPrice = beginEndDayPrices[min];
                endPrice = beginEndDayPrices[max];

                LogUtils.i("min=  " + min + "   " + max);
                LogUtils.i("beginPrice=  " + beginPrice + "   " + endPrice);
            }
        });
        // The two rows act as exclusive choices: each stores its own source code and swaps the two
        // icons so that only the tapped row shows the selected drawable.
        rl_all.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sourceTypes = "449700280001";
                iv_all.setImageDrawable(mActivity.getResources().getDrawable(R.drawable.filtrate_icon_right));
                iv_inde.setImageDrawable(mActivity.getResources().getDrawable(R.drawable.filtrate_icon_left));
            }
        });
        rl_inde.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sourceTypes = "449700280002";
                iv_all.setImageDrawable(mActivity.getResources().getDrawable(R.drawable.filtrate_icon_left));
                iv_inde.setImageDrawable(mActivity.getResources().getDrawable(R.drawable.filtrate_icon_right));
            }
        });


        // Reset clears both icons, selects both source codes joined by a comma, restores the
        // day-price range and clears flag 1. It does not notify the listener; only confirm does.
        tv_reset.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                iv_all.setImageDrawable(mActivity.getResources().getDrawable(R.drawable.ic_filter_no));
                iv_inde.setImageDrawable(mActivity.getResources().getDrawable(R.drawable.ic_filter_no));
                sourceTypes = "449700280001,449700280002";
                beginPrice = "0";
                endPrice = "100000";
                FilterUrl.instance().isCheckList.set(1, false);
                rsb_price.setMinMax(0, 4);

            }
        });

        // Confirm pushes the current price range and source into FilterUrl, then marks menu 1
        // checked unless the range is the full 0..100000.
        tv_confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                FilterUrl.instance().setBeginPrice(beginPrice);
                FilterUrl.instance().setEndPrice(endPrice);
                FilterUrl.instance().setSourceTypes(sourceTypes);

                // Only the price range decides the checked flag here; the source choice does not.
                if (beginPrice.equals("0") && endPrice.equals("100000")) {
                    FilterUrl.instance().isCheckList.set(1, false);
                } else {
                    FilterUrl.instance().isCheckList.set(1, true);
                }
                FilterUrl.instance().position = 1;
                FilterUrl.instance().positionTitle = "筛选";

                onFilterDone();

            }
        });

        return contentView4;
    }

    /**
     * Area panel: a "current location" label plus a district list for the located city. A location
     * tap or a district tap applies the choice at once, with no confirm step.
     */
    private View createAddressView() {
        if (contentView0 == null) {
            contentView0 = LayoutInflater.from(mContext).
                    inflate(R.layout.popupwindow_address2, null);
        }
        LinearLayout ll = (LinearLayout) contentView0.findViewById(R.id.ll);
        ll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //不写  点击事件   用于 屏蔽 popuwindow
            }
        });

        final TextView tv_loaction = (TextView) contentView0.findViewById(R.id.tv_loaction);
        ListView mThreeLv = (ListView) contentView0.findViewById(R.id.mThreeLv);

        // App.locationCity is shown as is, even when it is empty.
        tv_loaction.setText("当前定位城市: " + App.locationCity);


        // isClickTwoLv is set only to false, so this block runs on every getView call. It
        // refreshes mCurCityBean and reloads the districts of App.cityCode. A located city other
        // than the three named ones leaves the bean and allCityName unchanged.
        if (!isClickTwoLv) {
            if (TextUtils.isEmpty(App.locationCity)) {
                allCityName = "北京市,北京市";
                mCurCityBean.setName1("北京市");
                mCurCityBean.setCode1(App.provinceCode);
                mCurCityBean.setName2("北京市");
                mCurCityBean.setCode2(App.cityCode);
            } else if (App.locationCity.equals("北京市") || App.locationCity.equals("其他地区")) {
                allCityName = "北京市,北京市";
                mCurCityBean.setName1("北京市");
                mCurCityBean.setCode1(App.provinceCode);
                mCurCityBean.setName2("北京市");
                mCurCityBean.setCode2(App.cityCode);
            } else if (App.locationCity.equals("重庆市")) {
                allCityName = "重庆市,市辖区";
                mCurCityBean.setName1("重庆市");
                mCurCityBean.setCode1(App.provinceCode);
                mCurCityBean.setName2("市辖区");
                mCurCityBean.setCode2(App.cityCode);
            }
            clickLVPosition = 2;
            // The request is asynchronous and its result is delivered on the main thread, so by
            // the time it fills the list, caAdapter3 has already been created below.
            findAreaByParentCode(App.cityCode);
            isClickTwoLv = false;
        }

        // Tapping the location label picks the whole located city: names 1 and 2 both take the
        // city name, level 3 is cleared, and the area menu is marked unchecked with the city as
        // its title.
        tv_loaction.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tv_loaction.setTextColor(mActivity.getResources().getColor(R.color.green));
                // -1 clears any district highlight, so the list and the label do not both look
                // selected.
                caAdapter3.setClickPos(-1);
                FilterUrl.instance().setName1(App.locationCity);
                FilterUrl.instance().setCode1(App.provinceCode);
                FilterUrl.instance().setName2(App.locationCity);
                FilterUrl.instance().setCode2(App.cityCode);
                FilterUrl.instance().setName3("");
                FilterUrl.instance().setCode3("");
                FilterUrl.instance().isCheckList.set(0, false);
                FilterUrl.instance().position = 0;
                FilterUrl.instance().positionTitle = FilterUrl.instance().getName2();

                onFilterDone();
            }
        });
        // The adapter is created once and keeps its reference to mAddress3Data, so later reloads
        // only need setData with the same list.
        if (caAdapter3 == null) {
            caAdapter3 = new ChooseAddress2Adapter(mActivity, mAddress3Data);
        }
        mThreeLv.setAdapter(caAdapter3);

        //默认 重三级列表
        if (clickLVPosition == 0) {
            findAreaByParentCode("0");
        }
        // Any list tap turns the location label back to gray. Row 0 then acts like the location
        // tap, but with the title "不限"; any other row sets the level-3 district and marks the menu
        // checked.
        mThreeLv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                tv_loaction.setTextColor(mActivity.getResources().getColor(R.color.text_gray));
                if (position == 0) {
                    //不限 选择，设置name1.name2,clear
                    FilterUrl.instance().setName1(App.locationCity);
                    FilterUrl.instance().setCode1(App.provinceCode);
                    FilterUrl.instance().setName2(App.locationCity);
                    FilterUrl.instance().setCode2(App.cityCode);
                    FilterUrl.instance().setName3("");
                    FilterUrl.instance().setCode3("");
                    caAdapter3.setClickPos(position);
                    FilterUrl.instance().position = 0;
                    FilterUrl.instance().positionTitle = "不限";
                    FilterUrl.instance().isCheckList.set(0, false);

                } else {
                    // This works because the adapter shows mAddress3Data in order, with "不限" at 0,
                    // so row 3 is the third district returned by the server.
                    String districtName = mAddress3Data.get(position).getName();
                    String districtCode = mAddress3Data.get(position).getCode();
                    FilterUrl.instance().setName3(districtName);
                    FilterUrl.instance().setCode3(districtCode);
                    caAdapter3.setClickPos(position);
                    FilterUrl.instance().position = 0;
                    FilterUrl.instance().positionTitle = FilterUrl.instance().getName3();
                    FilterUrl.instance().isCheckList.set(0, true);
                }

                onFilterDone();
            }
        });

        return contentView0;
    }

    //租金
    private View createPriceView() {
        // Rent/sale price panel. Only one of the two sliders is shown, chosen by showTypes, yet
        // both listeners write the same beginPrice and endPrice fields.
        if (contentView1 == null) {
            contentView1 = LayoutInflater.from(mContext).
                    inflate(R.layout.popupwindow_price_rent, null);
        }
        LinearLayout ll = (LinearLayout) contentView1.findViewById(R.id.ll);
        ll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //不写  点击事件   用于 屏蔽 popuwindow
            }
        });

        LinearLayout ll_price_rent = (LinearLayout) contentView1.findViewById(R.id.ll_price_rent);
        LinearLayout ll_price_sale = (LinearLayout) contentView1.findViewById(R.id.ll_price_sale);
        // This showTypes value shows the sale slider (total price in 万 steps); every other value
        // shows the monthly rent slider.
        if (showTypes.equals("44971604000300020001")) {
            ll_price_sale.setVisibility(View.VISIBLE);
            ll_price_rent.setVisibility(View.GONE);
        } else {
            ll_price_rent.setVisibility(View.VISIBLE);
            ll_price_sale.setVisibility(View.GONE);
        }
        TextView tv_confirm = (TextView) contentView1.findViewById(R.id.tv_confirm);
        MyRangeSeekbar rsb_price = (MyRangeSeekbar) contentView1.findViewById(R.id.rsb_price);
        MyRangeSeekbar rsb_price_sale = (MyRangeSeekbar) contentView1.findViewById(R.id.rsb_price_sale);
        // Seven rent marks give indices 0 to 6. For example, left=1 and right=3 store "10000" and
        // "30000".
        rsb_price.setTextMarks(seekBarRentPrices);
        rsb_price.setMinMax(0, 6);
        rsb_price.setOnCursorChangeListener(new MyRangeSeekbar.OnCursorChangeListener() {
            @Override
            public void onListener(int left, int right) {
                beginPrice = beginEndPrices[left];
                endPrice = beginEndPrices[right];
            }
        });

        // Eight sale marks give indices 0 to 7. For example, right=7 ("不限") stores "100000000",
        // the open end.
        rsb_price_sale.setTextMarks(seekBarSalePrices);
        rsb_price_sale.setMinMax(0, 7);
        rsb_price_sale.setOnCursorChangeListener(new MyRangeSeekbar.OnCursorChangeListener() {
            @Override
            public void onListener(int left, int right) {
                beginPrice = beginEndPricesSale[left];
                endPrice = beginEndPricesSale[right];
            }
        });

        // The panel counts as unfiltered only at the full range "0" to "100000000", which is the
        // last value of both the rent and the sale arrays.
        tv_confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (beginPrice.equals("0") && endPrice.equals("100000000")) {
                    FilterUrl.instance().isCheckList.set(1, false);
                } else {
                    FilterUrl.instance().isCheckList.set(1, true);
                }
                FilterUrl.instance().position = 1;
                FilterUrl.instance().positionTitle = "租金";

                FilterUrl.instance().setBeginPrice(beginPrice);
                FilterUrl.instance().setEndPrice(endPrice);
                onFilterDone();

            }
        });
        return contentView1;
    }

    /**
     * Filter panel: an operate-status grid, an area slider and, except for one showTypes value, a
     * use-years slider. Grid taps and slider moves only update fields; confirm sends them.
     */
    private View createFilterView() {
        if (contentView2 == null) {
            contentView2 = LayoutInflater.from(mContext).
                    inflate(R.layout.popupwindow_filter, null);
        }
        LinearLayout ll = (LinearLayout) contentView2.findViewById(R.id.ll);
        ll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //不写  点击事件   用于 屏蔽 popuwindow
            }
        });

        MyGridView mgv_operate = (MyGridView) contentView2.findViewById(R.id.mgv_operate);
        TextView tv_confirm = (TextView) contentView2.findViewById(R.id.tv_confirm);
        MyRangeSeekbar rsb_area = (MyRangeSeekbar) contentView2.findViewById(R.id.rsb_area);
        MyRangeSeekbar rsb_year = (MyRangeSeekbar) contentView2.findViewById(R.id.rsb_year);
        LinearLayout ll_use_year = (LinearLayout) contentView2.findViewById(R.id.ll_use_year);
        // For this showTypes value the years row is hidden, and confirm sends empty year bounds
        // instead of the slider values.
        if (showTypes.equals("44971604000300020001")) {
            ll_use_year.setVisibility(View.GONE);
        } else {
            ll_use_year.setVisibility(View.VISIBLE);
        }

        // The grid adapter is kept across calls, and operatePos is applied again each time so the
        // earlier pick stays highlighted.
        if (operateAdapter == null) {
            operateAdapter = new FilterAreaAdapter(mContext, operateArray);
        }
        mgv_operate.setAdapter(operateAdapter);
        operateAdapter.setChoosePosition(operatePos);
        // A grid tap stores the tapped label, not its index, as authenticationStatus. There is no
        // way to deselect back to -1 from this grid.
        mgv_operate.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                operatePos = position;
                authenticationStatus = operateArray[operatePos];
                operateAdapter.setChoosePosition(operatePos);
            }
        });
        //不限：0 不写   min=0    max=100000000
        rsb_area.setTextMarks(seekBarAreas);
        // Six area marks give indices 0 to 5, paired with beginEndArea.
        rsb_area.setMinMax(0, 5);
        rsb_area.setOnCursorChangeListener(new MyRangeSeekbar.OnCursorChangeListener() {
            @Override
            public void onListener(int left, int right) {
                beginAcreage = beginEndArea[left];
                endAcreage = beginEndArea[right];
            }
        });
        // Five year marks give indices 0 to 4. For example, left=1 and right=3 store years "5" to
        // "20".
        rsb_year.setTextMarks(seekBarYears);
        rsb_year.setMinMax(0, 4);
        rsb_year.setOnCursorChangeListener(new MyRangeSeekbar.OnCursorChangeListener() {
            @Override
            public void onListener(int left, int right) {
                beginYear = useYears[left];
                endYear = useYears[right];
            }
        });
        // Confirm sets flag 2 and the title "筛选", then copies status, area and years into
        // FilterUrl before notifying.
        tv_confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The menu is unchecked only when no status was picked and both sliders sit at
                // their full ranges. The year test still runs when the years row is hidden.
                if ("".equals(authenticationStatus) && beginAcreage.equals("0") && endAcreage.equals("100000000") &&
                        beginYear.equals("0") && endYear.equals("70")) {
                    FilterUrl.instance().isCheckList.set(2, false);
                } else {
                    FilterUrl.instance().isCheckList.set(2, true);
                }
                FilterUrl.instance().position = 2;
                FilterUrl.instance().positionTitle = "筛选";

                FilterUrl.instance().setAuthenticationStatus(authenticationStatus);
                FilterUrl.instance().setBeginAcreage(beginAcreage);
                FilterUrl.instance().setEndAcreage(endAcreage);

                if (showTypes.equals("44971604000300020001")) {
                    FilterUrl.instance().setBeginUseYear("");
                    FilterUrl.instance().setEndUseYear("");
                } else {
                    FilterUrl.instance().setBeginUseYear(beginYear);
                    FilterUrl.instance().setEndUseYear(endYear);
                }
                onFilterDone();
            }
        });
        return contentView2;
    }

    /**
     * Sort list panel. Its menu index is 2 for the day-price showTypes value and 3 otherwise,
     * which matches where getView places it.
     */
    private View createPaiXuView() {
        if (contentView3 == null) {
            contentView3 = LayoutInflater.from(mActivity).inflate(R.layout.popupwindow_listview_sure, null);
        }
        LinearLayout ll = (LinearLayout) contentView3.findViewById(R.id.ll);
        ll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //不写  点击事件   用于 屏蔽 popuwindow
            }
        });
        MyListView mLv = (MyListView) contentView3.findViewById(R.id.mLv);
        // A new adapter is built on every call, so the highlight starts from the adapter's initial
        // state each time the panel is requested.
        final FilterListAdapter adapter = new FilterListAdapter(mActivity, BaseDataUtil.getList("排序"));
        mLv.setAdapter(adapter);
        mLv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                adapter.setChoosePosition(position);
                // The rows shown always come from the "排序" list. For the day-price type the sort
                // code is read from "排序2" at the same row index. Row 0 counts as the default and
                // clears the checked flag.
                if (showTypes.equals("44971604000300020003")) {
                    sorce = BaseDataUtil.getList("排序2").get(position).getA();
                    FilterUrl.instance().position = 2;
                    FilterUrl.instance().positionTitle = "排序";
                    if (position != 0) {
                        FilterUrl.instance().isCheckList.set(2, true);
                    } else {
                        FilterUrl.instance().isCheckList.set(2, false);
                    }
                } else {
                    sorce = BaseDataUtil.getList("排序").get(position).getA();
                    FilterUrl.instance().position = 3;
                    FilterUrl.instance().positionTitle = "排序";
                    if (position != 0) {
                        FilterUrl.instance().isCheckList.set(3, true);
                    } else {
                        FilterUrl.instance().isCheckList.set(3, false);
                    }
                }
                FilterUrl.instance().setSort(sorce);

                onFilterDone();
            }
        });
        return contentView3;
    }

    /**
     * 用parentCode 来获取  地区的 列表
     */
    private void findAreaByParentCode(String parentCode) {
        // Builds the service, encodes the single parentCode parameter with AppHelper, and sends it
        // with the device, version, phone type and user fields from App.
        APIService api = new APIFactory().create(APIService.class);
        HashMap<String, String> param = new HashMap<>();
        param.put("parentCode", parentCode);
        // The work runs on the io scheduler and the callbacks run on the main thread, so touching
        // mAddress3Data and the adapter there needs no extra locking.
        api.findAreaByParentCode(
                AppHelper.enCodeParamForRetrofit(param),
                App.deviceId,
                AppHelper.getVersionName(),
                App.phoneType,
                App.userCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<RBResponse>() {
                    @Override
                    public void call(RBResponse rbResponse) {
                        // On success, data is decrypted and parsed as AddressEntity, then the list
                        // is rebuilt as "不限" followed by the server rows.
                        if (rbResponse.code == Constants.SUCCESS) {
                            AESUtils.desAESCode(rbResponse.data);
                            AddressEntity aEntity = new Gson().fromJson(AESUtils.desAESCode(rbResponse.data),
                                    AddressEntity.class);
                            // Clearing first replaces rows instead of appending them, so repeated
                            // getView calls do not grow the list.
                            mAddress3Data.clear();
                            AddressEntity.ListBean listBean = new AddressEntity.ListBean();
                            listBean.setName("不限");
                            mAddress3Data.add(listBean);
                            mAddress3Data.addAll((ArrayList<AddressEntity.ListBean>) aEntity.getList());
                            caAdapter3.setData(mAddress3Data);

                        } else {
                            // On a non-success code only the server message is shown, and the
                            // previous list stays as it was.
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
    /**
     * Every call passes position 0, empty strings and a new FilterBean; the real selection is
     * carried in FilterUrl, which the listener is expected to read. A null listener makes this a
     * no-op.
     */
    private void onFilterDone() {
        if (onFilterDoneListener != null) {
            onFilterDoneListener.onFilterDone(0, "", "", new FilterBean());
        }
    }
}
