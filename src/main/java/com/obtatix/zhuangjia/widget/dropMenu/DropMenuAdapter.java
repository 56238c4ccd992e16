/*
 * Builds and caches the drop-down panels of a filter menu (area, price or holiday price, extra
 * filters, and sort order) and writes each confirmed choice into the object returned by
 * FilterUrl.instance() before notifying the listener. getView picks a panel by tab position and by
 * the showTypes code, so the same tab index can hold different panels for different listing types.
 * Each panel view is inflated once and kept in a contentView field, but its listeners are bound
 * again on every getView call. Slider and grid listeners only update fields of this adapter;
 * nothing reaches FilterUrl until a confirm button or list item is tapped. The area list is filled
 * asynchronously by findAreaByParentCode, which prepends a "不限" entry to the server's list.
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
 * Implements MenuAdapter by mapping tab positions to lazily created panels; per-tab state
 * (isCheckList flag, position, positionTitle) is set in FilterUrl.instance() at the index of the
 * tab the panel sits on.
 */
public class DropMenuAdapter implements MenuAdapter {
    private final Context mContext;
    private Activity mActivity;
    private String[] titles;
    private View contentView3;
    private View contentView0, contentView4;
    private View contentView1;
    private View contentView2;
    private String province;
    private String city;
    private String district;
    private ChooseAddress2Adapter caAdapter3;
    private ArrayList<AddressEntity.ListBean> mAddress3Data = new ArrayList<>();
    private boolean isLocation;
    private LocationClient mLocationClient;
    private String addressNames;
    private String cityCode;
    private String provinceCode;
    private LinearLayout ll_hot_area;
    private GridView hot_gv;
    private String[] hotCityArray;
    private int clickLVPosition = 0;
    private boolean isClickTwoLv;
    private String allCityName;
    private BaseCityBean isChooseBean = new BaseCityBean();
    private BaseCityBean mCurCityBean = new BaseCityBean();
    private TextView tv_loaction;
    private BaseCityBean mCurChooseBean = new BaseCityBean();
    private FilterBean filterChooseBean = new FilterBean();
    /**
     * Labels shown under the area slider; each index pairs with the same index in beginEndArea, so
     * cursor 1 shows "150㎡" and stores "150".
     */
    private String[] seekBarAreas = {"0", "150㎡", "200㎡", "250㎡", "300㎡", "不限"};
    /**
     * The last value is used as the open upper bound, and createFilterView treats "0" to
     * "100000000" as no area filter.
     */
    private String[] beginEndArea = {"0", "150", "200", "250", "300", "100000000"};
    /**
     * Shared by the holiday panel and both price sliders; the defaults "0" and "100000000" are
     * what createPriceView's confirm treats as no price filter.
     */
    private String beginPrice = "0";
    private String endPrice = "100000000";
    private String endAcreage = "100000000";
    private String beginAcreage = "0";
    /**
     * "0" to "70" matches the first and last entries of useYears, which createFilterView's confirm
     * treats as no use-year filter.
     */
    private String endYear = "70";
    private String beginYear = "0";
    private String[] operateArray = {"自营", "已认证", "未认证",};
    private FilterAreaAdapter operateAdapter;
    private String sourceTypes;
    private String showTypes;
    private int position;
    /**
     * Rent price labels, paired by index with beginEndPrices; cursor 2 shows "2W" and stores
     * "20000".
     */
    private String[] seekBarRentPrices = {"0", "1W", "2W", "3W", "4W", "5W", "不限"};
    private String[] beginEndPrices = {"0", "10000", "20000", "30000", "40000", "50000", "100000000"};
    /**
     * Sale price labels, paired by index with beginEndPricesSale; both arrays have eight entries,
     * matching setMinMax(0, 7).
     */
    private String[] seekBarSalePrices = {"0", "50W", "100W", "150W", "200W", "250W", "300W", "不限"};
    private String[] beginEndPricesSale = {"0", "500000", "1000000", "1500000", "2000000", "2500000", "3000000", "100000000"};
    /**
     * Index of the chosen entry in operateArray; -1 means none, and it is passed back to the grid
     * adapter each time the filter panel is rebuilt.
     */
    private int operatePos = -1;
    /**
     * Holiday price labels, paired by index with beginEndDayPrices, whose top value "100000" is
     * the holiday panel's no-limit bound.
     */
    private String[] seekDayPrices = {"0", "300元", "600元", "900元", "不限"};
    private String[] beginEndDayPrices = {"0", "300", "600", "900", "100000"};
    /**
     * Use-year labels, paired by index with useYears; cursor 2 shows "10年" and stores "10".
     */
    private String[] seekBarYears = {"0", "5年", "10年", "20年", "不限"};
    private String[] useYears = {"0", "5", "10", "20", "70"};
    private OnFilterDoneListener onFilterDoneListener;
    private String authenticationStatus = "";
    /**
     * Sort value taken from the BaseDataUtil "排序" or "排序2" list at the tapped position.
     */
    private String sorce = "";
    private String positionStr;

    /**
     * The context must be an Activity, because it is cast to one here; a different Context type
     * throws ClassCastException. type is kept as showTypes and decides which panels getView
     * builds.
     */
    public DropMenuAdapter(Context context, String[] titles, OnFilterDoneListener onFilterDoneListener, String type) {
        mContext = context;
        mActivity = (Activity) mContext;
        this.titles = titles;
        showTypes = type;
        this.onFilterDoneListener = onFilterDoneListener;
    }

    @Override
    public int getMenuCount() {
        // One tab per title, so titles must have at least as many entries as the positions getView
        // handles.
        return titles.length;
    }

    @Override
    public String getMenuTitle(int position) {
        return titles[position];
    }

    @Override
    public int getBottomMargin(int position) {
        if (position == 3) {
            return 0;
        }
        return UIUtil.dp(mContext, 100);
    }

    @Override
    public View getView(int position, FrameLayout parentContainer) {
        View view = parentContainer.getChildAt(position);
        LogUtils.i(" adapter position = " + position);
        switch (position) {
            case 0:
                view = createAddressView();
                break;
            case 1:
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

    private View createHolidayView() {
        // The first inflation also moves endPrice to the holiday top value "100000", so confirming
        // without touching the slider sends the no-limit range and clears the tab flag.
        if (contentView4 == null) {
            contentView4 = LayoutInflater.from(mContext).inflate(R.layout.popupwindow_filter2, null);
            endPrice = beginEndDayPrices[4];
        }
        RelativeLayout rl_all = (RelativeLayout) contentView4.findViewById(R.id.rl_all);
        RelativeLayout rl_inde = (RelativeLayout) contentView4.findViewById(R.id.rl_inde);
        ImageView iv_all = (ImageView) contentView4.findViewById(R.id.iv_all);
        ImageView iv_inde = (ImageView) contentView4.findViewById(R.id.iv_inde);
        TextView tv_reset = (TextView) contentView4.findViewById(R.id.tv_reset);
        TextView tv_confirm = (TextView) contentView4.findViewById(R.id.tv_confirm);
        TextView tv_begin_price = (TextView) contentView4.findViewById(R.id.tv_begin_price);
        TextView tv_end_price = (TextView) contentView4.findViewById(R.id.tv_end_price);
        MyRangeSeekbar rsb_price = (MyRangeSeekbar) contentView4.findViewById(R.id.rsb_price);
        LinearLayout ll = (LinearLayout) contentView4.findViewById(R.id.ll);
        // consume clicks so they don't fall through the popup
        ll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });

        tv_begin_price.setText(seekDayPrices[0]);
        tv_end_price.setText(seekDayPrices[4]);
        // Five labels give cursor indexes 0 to 4, the range set by setMinMax, and the listener
        // uses the same index in both arrays: min 1 and max 3 show "300元" and "900元" and store
        // "300" and "900".
        rsb_price.setTextMarks(seekDayPrices);
        rsb_price.setMinMax(0, 4);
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

        // The two rows act as a two-way toggle: each click sets sourceTypes to one code and swaps
        // the icons so only the tapped row shows the right-hand icon.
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
        // Reset restores the combined source code, the default range "0" to "100000" and both
        // sliders to full width, and clears flag 1 at once, but nothing is sent until confirm is
        // tapped.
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
        tv_confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // sourceTypes starts as null, so confirming before any row or reset tap passes
                // null to setSourceTypes.
                FilterUrl.instance().setBeginPrice(beginPrice);
                FilterUrl.instance().setEndPrice(endPrice);
                FilterUrl.instance().setSourceTypes(sourceTypes);
                // Flag 1 depends only on the price range, not on sourceTypes; for example 0 to 4
                // on the slider gives "0" and "100000", so the flag is cleared.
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

    private View createAddressView() {
        if (contentView0 == null) {
            // Kept across calls so the list view and its adapter survive reopening; the code below
            // still reruns on every call.
            contentView0 = LayoutInflater.from(mContext).inflate(R.layout.popupwindow_address2, null);
        }

        LinearLayout ll = (LinearLayout) contentView0.findViewById(R.id.ll);
        ll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });

        // This local shadows the tv_loaction field, which stays null; the listeners below use the
        // local.
        TextView tv_loaction = (TextView) contentView0.findViewById(R.id.tv_loaction);
        ListView mThreeLv = (ListView) contentView0.findViewById(R.id.mThreeLv);
        tv_loaction.setText("当前定位城市: " + App.locationCity);
        // isClickTwoLv is only ever assigned false in this class, so this block runs on every call
        // and starts a district request for App.cityCode. An empty location or "北京市"/"其他地区"
        // selects Beijing and "重庆市" selects Chongqing; any other city leaves allCityName and
        // mCurCityBean as they were, and the request still uses App.cityCode.
        if (!isClickTwoLv) {
            if (TextUtils.isEmpty(App.locationCity)) {
                allCityName = "北京市,北京市";
                mCurCityBean.setName1("北京市");//北京市,省
                mCurCityBean.setCode1(App.provinceCode);
                mCurCityBean.setName2("北京市");//北京市,市
                mCurCityBean.setCode2(App.cityCode);

            } else if (App.locationCity.equals("北京市") || App.locationCity.equals("其他地区")) {//北京市
                allCityName = "北京市,北京市";
                mCurCityBean.setName1("北京市");//北京市,省
                mCurCityBean.setCode1(App.provinceCode);
                mCurCityBean.setName2("北京市");//北京市,市
                mCurCityBean.setCode2(App.cityCode);

            } else if (App.locationCity.equals("重庆市")) {
                allCityName = "重庆市,市辖区";
                mCurCityBean.setName1("重庆市");//重庆市,省
                mCurCityBean.setCode1(App.provinceCode);
                mCurCityBean.setName2("市辖区");//城区,市
                mCurCityBean.setCode2(App.cityCode);
            }
            clickLVPosition = 2;
            findAreaByParentCode(App.cityCode);
            isClickTwoLv = false;
        }

        // Tapping the location text selects the whole located city: the list highlight is cleared
        // with -1, the district is emptied and flag 0 is cleared, with the tab title set to the
        // city name.
        tv_loaction.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tv_loaction.setTextColor(mActivity.getResources().getColor(R.color.green));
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

        if (caAdapter3 == null) caAdapter3 = new ChooseAddress2Adapter(mActivity, mAddress3Data);
        mThreeLv.setAdapter(caAdapter3);

        if (clickLVPosition == 0) {
            findAreaByParentCode("0");
        }

        mThreeLv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                tv_loaction.setTextColor(mActivity.getResources().getColor(R.color.text_gray));
                // Row 0 is the "不限" entry that findAreaByParentCode always inserts first, so it
                // means the whole city and clears flag 0; any other row is a real district from
                // the server list at the same index.
                if (position == 0) { //不限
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
                    String districtName = mAddress3Data.get(position).getName();
                    String districtCode = mAddress3Data.get(position).getCode();
                    FilterUrl.instance().setName3(districtName);//街道
                    FilterUrl.instance().setCode3(districtCode);
                    caAdapter3.setClickPos(position);
                    FilterUrl.instance().position = 0;
                    //筛选项的文字
                    FilterUrl.instance().positionTitle = FilterUrl.instance().getName3();
                    FilterUrl.instance().isCheckList.set(0, true);

                }
                onFilterDone();
            }
        });
        return contentView0;
    }

    /**
     * Builds the price panel with a rent slider and a sale slider; showTypes decides which one is
     * visible, and both write the shared beginPrice and endPrice fields.
     */
    private View createPriceView() {
        if (contentView1 == null) {
            contentView1 = LayoutInflater.from(mContext).inflate(R.layout.popupwindow_price_rent, null);
        }


        LinearLayout ll = (LinearLayout) contentView1.findViewById(R.id.ll);
        ll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });

        LinearLayout ll_price_rent = (LinearLayout) contentView1.findViewById(R.id.ll_price_rent);
        LinearLayout ll_price_sale = (LinearLayout) contentView1.findViewById(R.id.ll_price_sale);
        // Only the sale panel is shown for this type code and only the rent panel for every other
        // code, so only the visible slider normally changes the price fields.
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
        rsb_price.setTextMarks(seekBarRentPrices);
        // Seven rent labels give indexes 0 to 6; left 1 and right 3 store "10000" and "30000".
        rsb_price.setMinMax(0, 6);
        rsb_price.setOnCursorChangeListener(new MyRangeSeekbar.OnCursorChangeListener() {
            @Override
            public void onListener(int left, int right) {

                beginPrice = beginEndPrices[left];
                endPrice = beginEndPrices[right];
            }
        });

        rsb_price_sale.setTextMarks(seekBarSalePrices);
        // Eight sale labels give indexes 0 to 7; left 2 and right 7 store "1000000" and the open
        // bound "100000000".
        rsb_price_sale.setMinMax(0, 7);
        rsb_price_sale.setOnCursorChangeListener(new MyRangeSeekbar.OnCursorChangeListener() {
            @Override
            public void onListener(int left, int right) {

                beginPrice = beginEndPricesSale[left];
                endPrice = beginEndPricesSale[right];
            }
        });


        tv_confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // "100000000" is the last value of both rent and sale arrays, so a full-width
                // slider of either kind counts as no price filter and clears flag 1.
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


    private View createFilterView() {
        if (contentView2 == null) {
            contentView2 = LayoutInflater.from(mContext).inflate(R.layout.popupwindow_filter, null);
        }
        LinearLayout ll = (LinearLayout) contentView2.findViewById(R.id.ll);
        ll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });

        MyGridView mgv_operate = (MyGridView) contentView2.findViewById(R.id.mgv_operate);
        TextView tv_confirm = (TextView) contentView2.findViewById(R.id.tv_confirm);
        MyRangeSeekbar rsb_area = (MyRangeSeekbar) contentView2.findViewById(R.id.rsb_area);
        MyRangeSeekbar rsb_year = (MyRangeSeekbar) contentView2.findViewById(R.id.rsb_year);
        LinearLayout ll_use_year = (LinearLayout) contentView2.findViewById(R.id.ll_use_year);
        // The use-year section is hidden for this type code; confirm then sends empty use-year
        // bounds, whatever the year slider holds.
        if (showTypes.equals("44971604000300020001")) {
            ll_use_year.setVisibility(View.GONE);
        } else {
            ll_use_year.setVisibility(View.VISIBLE);
        }

        // Created once so the grid keeps the same adapter; operatePos is reapplied each time to
        // restore the highlighted choice.
        if (operateAdapter == null) {
            operateAdapter = new FilterAreaAdapter(mContext, operateArray);
        }
        mgv_operate.setAdapter(operateAdapter);
        operateAdapter.setChoosePosition(operatePos);
        mgv_operate.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // authenticationStatus stores the displayed label from operateArray, not an index;
                // it stays "" until a cell is tapped, and no code here sets it back to "".
                operatePos = position;
                authenticationStatus = operateArray[operatePos];
                operateAdapter.setChoosePosition(operatePos);
            }
        });

        rsb_area.setTextMarks(seekBarAreas);
        // Six area labels give indexes 0 to 5; left 0 and right 5 store "0" and "100000000", the
        // no-limit range.
        rsb_area.setMinMax(0, 5);

        rsb_area.setOnCursorChangeListener(new MyRangeSeekbar.OnCursorChangeListener() {
            @Override
            public void onListener(int left, int right) {
                beginAcreage = beginEndArea[left];
                endAcreage = beginEndArea[right];
            }
        });

        rsb_year.setTextMarks(seekBarYears);
        rsb_year.setMinMax(0, 4);
        // Five year labels give indexes 0 to 4; full width stores "0" and "70", matching the field
        // defaults.
        rsb_year.setOnCursorChangeListener(new MyRangeSeekbar.OnCursorChangeListener() {
            @Override
            public void onListener(int left, int right) {
                beginYear = useYears[left];
                endYear = useYears[right];
            }
        });

        tv_confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Flag 2 is cleared only when every part is at its default: no status chosen, area
                // "0" to "100000000", and years "0" to "70"; any one change sets it.
                if ("".equals(authenticationStatus) && beginAcreage.equals("0") && endAcreage.equals("100000000") && beginYear.equals("0") && endYear.equals("70")) {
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
     * Builds the sort panel, which sits on tab 2 for the type code checked below and on tab 3
     * otherwise, so the flag index and position follow that tab.
     */
    private View createPaiXuView() {
        if (contentView3 == null) {
            contentView3 = LayoutInflater.from(mActivity).inflate(R.layout.popupwindow_listview_sure, null);
        }

        LinearLayout ll = (LinearLayout) contentView3.findViewById(R.id.ll);
        ll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
        MyListView mLv = (MyListView) contentView3.findViewById(R.id.mLv);
        // A new FilterListAdapter is made on every call, so the highlighted sort row is not kept
        // when the panel is rebuilt.
        final FilterListAdapter adapter = new FilterListAdapter(mActivity, BaseDataUtil.getList("排序"));
        mLv.setAdapter(adapter);
        mLv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                adapter.setChoosePosition(position);
                if (showTypes.equals("44971604000300020003")) {
                    // The rows shown come from the "排序" list, but for this type the value is read
                    // from "排序2" at the same position, so that list needs at least as many entries
                    // as the displayed one.
                    sorce = BaseDataUtil.getList("排序2").get(position).getA();
                    FilterUrl.instance().position = 2;
                    FilterUrl.instance().positionTitle = "排序";
                    // Row 0 counts as the default sort and clears the tab's flag; any other row
                    // sets it.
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
     * Requests the child areas of parentCode and replaces mAddress3Data with "不限" followed by the
     * returned list, then pushes it to caAdapter3. The parameter map is encoded by AppHelper and
     * sent with the device, version, phone type and user code from App. The request runs on the io
     * scheduler and the result is handled on the Android main thread.
     */
    private void findAreaByParentCode(String parentCode) {
        APIService api = new APIFactory().create(APIService.class);
        HashMap<String, String> param = new HashMap<>();
        param.put("parentCode", parentCode);
        api.findAreaByParentCode(AppHelper.enCodeParamForRetrofit(param), App.deviceId, AppHelper.getVersionName(),
                App.phoneType, App.userCode).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Action1<RBResponse>() {
            @Override
            public void call(RBResponse rbResponse) {
                // Only a SUCCESS code touches the list; another code shows the server message as a
                // toast and leaves the current entries in place.
                if (rbResponse.code == Constants.SUCCESS) {
                    AESUtils.desAESCode(rbResponse.data);
                    // The payload is decrypted with AESUtils and then parsed by Gson into
                    // AddressEntity.
                    AddressEntity aEntity = new Gson().fromJson(AESUtils.desAESCode(rbResponse.data), AddressEntity.class);
                    // Clearing before adding keeps the "不限" entry at index 0 exactly once, which
                    // the list click handler relies on.
                    mAddress3Data.clear();
                    AddressEntity.ListBean listBean = new AddressEntity.ListBean();
                    listBean.setName("不限");
                    mAddress3Data.add(listBean);

                    mAddress3Data.addAll((ArrayList<AddressEntity.ListBean>) aEntity.getList());
                    caAdapter3.setData(mAddress3Data);
                } else {
                    ToastUtil.show(rbResponse.msg);
                }
            }
        }, new Action1<Throwable>() {
            @Override
            public void call(Throwable throwable) {
                // A network or parsing error is only printed, so the list keeps its previous
                // content.
                throwable.printStackTrace();
            }
        });
    }

    /**
     * Always passes 0, two empty strings and a new FilterBean; the chosen values are not in the
     * call, they were written to FilterUrl.instance() before it. A null listener makes confirm
     * taps update FilterUrl without notifying anyone.
     */
    private void onFilterDone() {
        if (onFilterDoneListener != null) {
            onFilterDoneListener.onFilterDone(0, "", "", new FilterBean());
        }
    }
}
