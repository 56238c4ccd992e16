/*
 * Shows a paged, filterable list of listings for one of three list kinds, chosen by the "value"
 * Intent extra (showTypes). onCreate uses that value to set the search hint, sourceTypes,
 * positionCode, the remark text and the adapter mode. Filter popups for location, price, area and
 * operation, and sort write into shared fields (mBaseCityBean, beginPrice/endPrice,
 * beginAcreage/endAcreage, authenticationStatus, mPaixuBean, sourceTypes); each confirm resets
 * pageNo to 1 and calls requestData. requestData builds its parameters from those fields, calls
 * searchMultiSource on an IO thread, then decrypts and parses the reply on the main thread. Page 1
 * replaces the adapter data; later pages append to it.
 */
package com.obtatix.zhuangjia.ui.activity;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.baidu.mobstat.StatService;
import com.google.gson.Gson;
import com.obtatix.zhuangjia.App;
import com.obtatix.zhuangjia.Constants;
import com.obtatix.zhuangjia.R;
import com.obtatix.zhuangjia.javabean.BaseCityBean;
import com.obtatix.zhuangjia.javabean.Bean;
import com.obtatix.zhuangjia.javabean.NearbyFarmEntity;
import com.obtatix.zhuangjia.network.APIFactory;
import com.obtatix.zhuangjia.network.APIService;
import com.obtatix.zhuangjia.ui.adapter.BuyOrRentListAdapter;
import com.obtatix.zhuangjia.ui.adapter.FilterAreaAdapter;
import com.obtatix.zhuangjia.ui.base.SwipeRefreshBaseActivity;
import com.obtatix.zhuangjia.ui.fragment.SearchFragment;
import com.obtatix.zhuangjia.utils.AESUtils;
import com.obtatix.zhuangjia.utils.AppHelper;
import com.obtatix.zhuangjia.utils.BaseDataUtil;
import com.obtatix.zhuangjia.utils.IntentHelper;
import com.obtatix.zhuangjia.utils.LogUtils;
import com.obtatix.zhuangjia.utils.MobAnalySDKUtils;
import com.obtatix.zhuangjia.utils.PopupWindowChooseAddressUtil2;
import com.obtatix.zhuangjia.utils.PopupWindowChooseListUtil;
import com.obtatix.zhuangjia.widget.CancelEditTextView;
import com.obtatix.zhuangjia.widget.EmptyRecyclerView;
import com.obtatix.zhuangjia.widget.MyGridView;
import com.obtatix.zhuangjia.widget.MyPopupWindow;
import com.obtatix.zhuangjia.widget.RangeSeekBar;

import java.util.HashMap;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 租农庄  买农庄  休闲度假列表
 */
public class BuyOrRentListActivity extends SwipeRefreshBaseActivity {

    /**
     * The four rl_n/tv_n/iv_n triples form the tab row. rl_n takes the click, and tv_n and iv_n
     * are recoloured when that tab opens its popup; the popups built in this class turn the four
     * texts gray again when they are dismissed.
     */
    @Bind(R.id.ll_back)
    LinearLayout mLlBack;
    @Bind(R.id.ll_right)
    LinearLayout mLlRight;
    @Bind(R.id.ll_right2)
    LinearLayout mLlRight2;
    @Bind(R.id.tv_1)
    TextView mTv1;
    @Bind(R.id.iv_1)
    ImageView mIv1;
    @Bind(R.id.rl_1)
    RelativeLayout mRl1;
    @Bind(R.id.tv_2)
    TextView mTv2;
    @Bind(R.id.iv_2)
    ImageView mIv2;
    @Bind(R.id.rl_2)
    RelativeLayout mRl2;
    @Bind(R.id.tv_3)
    TextView mTv3;
    @Bind(R.id.iv_3)
    ImageView mIv3;
    @Bind(R.id.rl_3)
    RelativeLayout mRl3;
    @Bind(R.id.tv_4)
    TextView mTv4;
    @Bind(R.id.iv_4)
    ImageView mIv4;
    @Bind(R.id.rl_4)
    RelativeLayout mRl4;
    @Bind(R.id.ll_top)
    LinearLayout mLlTop;
    /**
     * Given a LinearLayoutManager in onCreate; MyRecyclerViewScrollListener relies on that by
     * casting the layout manager.
     */
    @Bind(R.id.recyclerView)
    EmptyRecyclerView recyclerView;
    public CancelEditTextView mEt_search;
    /**
     * Holds SearchFragment. While it is visible, back and ll_right clear the search focus and
     * keyboard instead of doing their usual action.
     */
    public FrameLayout mFragment;

    /**
     * Set in onCreate to one of three codes depending on showTypes.
     */
    public String positionCode;
    /**
     * Read by requestData on every request and sent as the searchKey parameter.
     */
    public String searchKey = "";
    /**
     * Supplies the province and city codes sent with every request. It starts from
     * App.provinceCode and App.cityCode, toRequest(BaseCityBean) replaces it, and initCondition
     * resets it.
     */
    private BaseCityBean mBaseCityBean = new BaseCityBean();
    /**
     * Each popup method assigns a new MyPopupWindow to this field, so the confirm and item
     * listeners dismiss whichever popup was built last.
     */
    private MyPopupWindow popWnd;
    private Bean mMoneyBean = new Bean();
    /**
     * Its getA() value is sent as the sort parameter. It is a fresh Bean until toRequestPaixu
     * replaces it.
     */
    private Bean mPaixuBean = new Bean();
    private BuyOrRentListAdapter mAdapter;
    private PopupWindowChooseAddressUtil2 popupWindowChooseAddressUtil;

    private PopupWindowChooseListUtil mPopupWindowChooseListUtil;
    private PopupWindowChooseListUtil mPopupWindowChooseListUtil2;
    @Bind(R.id.iv_go_top)
    ImageView mIvGoTop;
    @Bind(R.id.tv_remark)
    TextView tvRemark;
    @Bind(R.id.ll_parent)
    LinearLayout llParent;
    /**
     * 租农庄筛选参数---------------
     */
    private FilterAreaAdapter operateAdapter;
    /**
     * When an entry is picked, its label text itself is stored as authenticationStatus. An
     * operatePos of -1 means nothing is picked and no grid item is highlighted.
     */
    private String[] operateArray = {"自营", "已认证", "未认证"};
    private int operatePos = -1;

    /**
     * seekBayArea (labels) and beginEndArea (values) share indexes 0 to 5. A range-bar thumb index
     * picks the value; for example, thumbs at 1 and 3 give beginAcreage "300" and endAcreage
     * "500", and index 5 is the no-limit value.
     */
    private String[] seekBayArea = {"0", "300㎡", "400㎡", "500㎡", "600㎡", "不限"};
    private String[] beginEndArea = {"0", "300", "400", "500", "600", "100000000"};//用100000000代替不限
    /**
     * Stay empty until the area bar in toShaixuan moves; requestData sends them as they are.
     */
    private String beginAcreage = "";
    private String endAcreage = "";
    private FilterAreaAdapter acreageAdapter;
    private int acreagerPos = -1;


    private String[] useTimeArray = {"<10年", "10-20年", ">20年"};
    private String[] useTimeArrayBuy = {"<10年", "10-30年", "31-50年", ">50年"};
    /**
     * Sent as beginUseYear and endUseYear for the two non-holiday kinds. Empty strings are sent
     * when they are not set.
     */
    private String beginUseYear = "";
    private String endUseYear = "";
    private int useTimePos = -1;

    /**
     * Prices use the same index pairing as area. For example, thumbs at 0 and 2 give beginPrice
     * "0" and endPrice "100000", and toShaixuanHoliday shows the labels at the same indexes, "0"
     * and "10W".
     */
    private String[] seekBayPrices = {"0", "5W", "10W", "15W", "20W", "不限"};
    private String[] beginEndPrices = {"0", "50000", "100000", "150000", "200000", "100000000"};//用100000000代替不限
    /**
     * The starting thumb indexes handed to each range bar. The popups set max to 5 or 4 before
     * use. Moving a thumb does not update these fields, because the listener parameters named min
     * and max shadow them, so every popup opens at min 0.
     */
    private int min = 0;
    private int max = 5;
    private String beginPrice = "";
    private String endPrice = "";
    /**
     * Null until an operate grid item is tapped, and put into the parameter map as it is.
     */
    private String authenticationStatus;

    /**
     * 列表类型，由 Intent 的 value 传入
     */
    private String showTypes;
    /**
     * A comma-separated list of source-type codes sent with each request. The holiday filter popup
     * replaces it with a single code or resets it to the pair.
     */
    public String sourceTypes;//资源类型过滤项
    private String sourceCode;

    /**
     * The layout resource id this activity provides.
     */
    @Override
    public int providerLayoutId() {
        return R.layout.activity_buy_or_rent_list;
    }

    /**
     * Pull-to-refresh restarts at page 1, which makes requestData replace the adapter data instead
     * of appending.
     */
    @Override
    public void requestDataRefresh() {
        pageNo = 1;
        requestData();
    }

    /**
     * pageNo is raised before the request. If the request fails, the error handler lowers it
     * again, so the next load-more asks for the same page.
     */
    @Override
    public void loadMore() {
        pageNo++;
        requestData();
    }

    /**
     * 初始化控件
     *
     * @param savedInstanceState
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Default location: the province and city codes come from App, and the district code is
        // empty.
        mBaseCityBean.setCode1(App.provinceCode);//默认省编码
        mBaseCityBean.setCode2(App.cityCode);//默认市编码
        mBaseCityBean.setCode3("");//默认区编码


        mEt_search = (CancelEditTextView) findViewById(R.id.et_search);
        mFragment = (FrameLayout) findViewById(R.id.fragment);
        //加载搜索fragment
        SearchFragment actionFragment = new SearchFragment();
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.add(R.id.fragment, actionFragment);
        transaction.commit();

        // Every branch in this class compares showTypes with the same three string constants. A
        // value matching none of them leaves the kind-specific fields below unset.
        showTypes = getIntent().getStringExtra("value");
        if (showTypes.equals("44971604000300020002")) {//租农庄
            MobAnalySDKUtils.add009();
            mEt_search.setHint("租农庄搜索");
            sourceTypes = "449700280007,449700280008";
            positionCode = "449700790001";
            tvRemark.setText("合同出租，拎包入住或简单装修，租期无忧");
        } else if (showTypes.equals("44971604000300020001")) {//长租农庄
            MobAnalySDKUtils.add011();
            mEt_search.setHint("长租农庄搜索");
            sourceTypes = "449700280005";
            positionCode = "449700790002";
            tvRemark.setText("适合重建，租期无忧");

        } else if (showTypes.equals("44971604000300020003")) {//假期
            MobAnalySDKUtils.add015();
            mEt_search.setHint("休闲度假搜索");
            positionCode = "449700790003";
            sourceTypes = "449700280001,449700280002";
            // For the ...0003 kind, the price tab, the list-style button and the remark are
            // hidden. sourceTypes covers two codes, and its own filter popup can narrow them.
            mRl2.setVisibility(View.GONE);
            mLlRight.setVisibility(View.GONE);
            tvRemark.setVisibility(View.GONE);

        }

        recyclerView.setLayoutManager(new LinearLayoutManager(mActivity));
        // The ...0002 and ...0001 kinds use adapter mode 1 and ...0003 uses mode 3. showPop can
        // later switch the adapter between modes 2 and 1.
        if (showTypes.equals("44971604000300020002")) {//租农庄
            mAdapter = new BuyOrRentListAdapter(mContext, 1);
        } else if (showTypes.equals("44971604000300020001")) {//买农庄
            mAdapter = new BuyOrRentListAdapter(mContext, 1);
        } else if (showTypes.equals("44971604000300020003")) {//假期
            mAdapter = new BuyOrRentListAdapter(mContext, 3);
        }
        recyclerView.setAdapter(mAdapter);
        // onRcvScrollListener is inherited; the second listener only toggles the go-top button.
        recyclerView.addOnScrollListener(onRcvScrollListener);
        recyclerView.addOnScrollListener(new MyRecyclerViewScrollListener());

        // The address popup helper receives the sourceTypes string as it is now. A later
        // reassignment of the field does not reach this helper; only initCondition builds a new
        // one with the current value.
        popupWindowChooseAddressUtil = new PopupWindowChooseAddressUtil2(mActivity, sourceTypes, mLocationClient);
        mPopupWindowChooseListUtil = new PopupWindowChooseListUtil(mActivity);
        mPopupWindowChooseListUtil2 = new PopupWindowChooseListUtil(mActivity);

        popWnd = new MyPopupWindow(mContext);
    }

    @Override
    protected void onPostCreate(@Nullable Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
    }

    /**
     * Toggles the go-top button from the list's scroll state.
     */
    private class MyRecyclerViewScrollListener extends RecyclerView.OnScrollListener {
        @Override
        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {//STATE_DRAGGING:1  STATE_SETTLING:2 STATE_IDLE:0
            super.onScrollStateChanged(recyclerView, newState);
            // The cast holds because onCreate installs a LinearLayoutManager.
            LinearLayoutManager manager = (LinearLayoutManager) recyclerView.getLayoutManager();
            // For example, if scrolling stops with item 7 first on screen, the button is shown; if
            // it stops at item 0, the button is hidden.
            int firstVisibleItemPosition = manager.findFirstVisibleItemPosition();//可视范围内 第一个条目的position值
            try {
                // Idle: show the go-top button unless the first visible item is position 0.
                // Dragging: hide it. Settling leaves it as it was.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    if (firstVisibleItemPosition == 0) {
                        mIvGoTop.setVisibility(View.GONE);
                    } else {
                        mIvGoTop.setVisibility(View.VISIBLE);
                    }
                } else if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                    mIvGoTop.setVisibility(View.GONE);
                }
            } catch (Exception e) {
            }
        }
    }

    /**
     * 搜索
     */
    public void searchData() {
        // Logs a StatService search event for ...0002 and ...0001, and none for ...0003. It then
        // requests with the current fields and pageNo as they stand.
        if (showTypes.equals("44971604000300020002")) {//租农庄
           StatService.onEvent(mContext, "ZNZSOU", "搜索-租农庄");
        } else if (showTypes.equals("44971604000300020001")) {//买农庄
                StatService.onEvent(mContext, "MNZSOU", "搜索买农庄");
        } else if (showTypes.equals("44971604000300020003")) {//假期
        }
        requestData();
    }

    /**
     * 获取数据
     */

    public void requestData() {
        /**
         * 租农庄、买农庄与休闲度假的参数不同
         */
        setLoadingMore(true);
        // A new service instance is created for each request.
        APIService api = new APIFactory().create(APIService.class);
        HashMap<String, String> params = new HashMap<>();
        // All values are strings. The common keys are set first, and the filter keys below depend
        // on showTypes.
        params.put("searchKey", "" + searchKey);//搜索相关
        params.put("pageNo", "" + pageNo);
        params.put("pageSize", "" + pageSize);
        // A fixed auditStatus code, sent with every request.
        params.put("auditStatus", "449700270003");

        params.put("provinceCode", mBaseCityBean.getCode1());
        params.put("cityCode", mBaseCityBean.getCode2());

        // The two non-holiday kinds send price, operation status, area and use-year bounds;
        // ...0003 sends only price. Bounds that were never chosen go out as empty strings.
        if (showTypes.equals("44971604000300020002") || showTypes.equals("44971604000300020001")) {//租农庄 买农庄共用参数
            params.put("beginPrice", beginPrice);
            params.put("endPrice", endPrice);
            params.put("authenticationStatus", authenticationStatus);
            params.put("beginAcreage", beginAcreage + "");
            params.put("endAcreage", endAcreage + "");
            params.put("beginUseYear", beginUseYear);
            params.put("endUseYear", endUseYear);
        } else if (showTypes.equals("44971604000300020003")) {
            params.put("beginPrice", beginPrice);
            params.put("endPrice", endPrice);
        }
        // The sort comes from the current mPaixuBean.
        params.put("sort",mPaixuBean.getA());
        params.put("sourceTypes", sourceTypes + "");
        Log.d("params--->", params + "");


        // The parameters are encoded by AppHelper, and the device, version, phone type and user
        // are passed as separate arguments. The call runs on an IO thread, and results arrive on
        // the main thread, where the adapter and views are updated.
        Subscription subscription = api.searchMultiSource(
                AppHelper.enCodeParamForRetrofit(params), App.deviceId
                , AppHelper.getVersionName(), App.phoneType, App.userCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(rbResponse -> {
                    // setCancleState runs first on both the success and the error path, before the
                    // response code is checked.
                    setCancleState();
                    // The data field is decrypted here for the log and decrypted again below for
                    // parsing.
                    String chaodan = AESUtils.desAESCode(rbResponse.data);
                    LogUtils.iFull("返回数据 == " + chaodan);
                    if (rbResponse.code == Constants.SUCCESS) {
                        Gson gson = new Gson();
                        NearbyFarmEntity data = gson.fromJson(AESUtils.desAESCode(rbResponse.data), NearbyFarmEntity.class);
                        LogUtils.i("pageNo == " + pageNo + "  size == " + data.getList().size());
                        // Page 1 replaces the list and later pages append to it. With a pageSize
                        // of 10, a reply of 10 items keeps load-more on, and a reply of 7 items
                        // turns it off.
                        if (pageNo == 1) {
                            mAdapter.setNewData(data.getList());
                        } else {
                            mAdapter.addData(data.getList());
                        }
                        if (data.getList().size() < pageSize) {//没有更多数据 禁止加载更多
                            setLoadMoreEnable(false);
                        } else {//重新启用加载更多接口
                            setLoadMoreEnable(true);
                        }
                    } else {
                        // For a non-success code, the server message is shown and the adapter and
                        // load-more state are left unchanged.
                        showToast(rbResponse.msg);
                    }
                }, throwable -> {
                    setCancleState();
                    // On failure, a page above 1 is rolled back so the next load-more retries it.
                    // Page 1 is left as it is.
                    if (pageNo > 1) {
                        pageNo--;
                    }
                    loadError(throwable);
                });
        addSubscription(subscription);
    }

    /**
     * 点击事件
     *
     * @param view
     */
    @OnClick({R.id.ll_back, R.id.ll_right, R.id.ll_right2,
            R.id.rl_1, R.id.rl_2, R.id.rl_3, R.id.rl_4, R.id.iv_go_top, R.id.et_search})
    public void onViewClicked(View view) {
        // One handler serves every view that the ViewBinder wires to onViewClicked, dispatching on
        // the view id.
        switch (view.getId()) {
            case R.id.iv_go_top:
                recyclerView.smoothScrollToPosition(0);
                break;
            case R.id.et_search:
                break;
            case R.id.ll_back:
                onBackPressed();
                break;
            case R.id.ll_right:
                // While the search fragment is visible, this button only hides the keyboard and
                // drops search focus; otherwise it opens the list-style popup.
                if (mFragment.getVisibility() == View.VISIBLE) {
                    hideKeyboard();
                    mEt_search.clearFocus();
                    mEt_search.setHasFocus(false);

                } else {
                    showPop();
                }
                break;
            case R.id.ll_right2://地图找房
                // The kind decides which string is passed to gotoMapSearchActivity; ...0002 and
                // ...0003 both pass "短租". Only ...0002 and ...0001 also log a StatService event.
                if (showTypes.equals("44971604000300020002")) {//租农庄
                    MobAnalySDKUtils.add009007();

                    StatService.onEvent(mContext, "zj-004003", "租农庄地图选房");

                    IntentHelper.gotoMapSearchActivity(mContext, "短租");
                } else if (showTypes.equals("44971604000300020001")) {//买农庄
                    MobAnalySDKUtils.add011006();

                    StatService.onEvent(mContext, "zj-003003", "买农庄地图选房");

                    IntentHelper.gotoMapSearchActivity(mContext, "长租");
                } else if (showTypes.equals("44971604000300020003")) {//假期
                    MobAnalySDKUtils.add015005();
                    IntentHelper.gotoMapSearchActivity(mContext, "短租");
                }
                break;
            case R.id.rl_1://位置
                // The filter tabs first log analytics for the current kind, then open their popup
                // and turn their own tab green.
                if (showTypes.equals("44971604000300020002")) {//租农庄
                    MobAnalySDKUtils.add009001();

                    StatService.onEvent(mContext, "ZNZSHX", "筛选租农庄");
                } else if (showTypes.equals("44971604000300020001")) {//买农庄
                    MobAnalySDKUtils.add011001();

                    StatService.onEvent(mContext, "MNZSHX", "筛选买农庄");
                } else if (showTypes.equals("44971604000300020003")) {//假期
                    MobAnalySDKUtils.add015001();
                }
                // The address helper receives the tab row as its anchor, plus this tab's text and
                // icon.
                popupWindowChooseAddressUtil.showMyDialog(mLlTop, mTv1, mIv1);
                mIv1.setImageDrawable(getResources().getDrawable(R.drawable.ic_filter_f));
                mTv1.setTextColor(getResources().getColor(R.color.text_green3));
                break;
            case R.id.rl_2://租金
                if (showTypes.equals("44971604000300020002")) {//租农庄
                    StatService.onEvent(mContext, "ZNZSHX", "筛选租农庄");
                    MobAnalySDKUtils.add009002();
                } else if (showTypes.equals("44971604000300020001")) {//买农庄
                    StatService.onEvent(mContext, "MNZSHX", "筛选买农庄");
                    MobAnalySDKUtils.add011002();

                } else if (showTypes.equals("44971604000300020003")) {//假期
                    MobAnalySDKUtils.add015002();
                }
                mIv2.setImageDrawable(getResources().getDrawable(R.drawable.ic_filter_f));
                mTv2.setTextColor(getResources().getColor(R.color.text_green3));


                // The price popup opens only for ...0001 and ...0002. For ...0003, onCreate hides
                // rl_2, and this case only recolours the tab.
                if (showTypes.equals("44971604000300020001")) {
                    toPriceRent();
                } else if (showTypes.equals("44971604000300020002")) {
                    toPriceRent();
                }
                break;
            case R.id.rl_3://筛选

                mIv3.setImageDrawable(getResources().getDrawable(R.drawable.ic_filter_f));
                mTv3.setTextColor(getResources().getColor(R.color.text_green3));

                // ...0003 uses a separate holiday popup with a source-type choice and a price bar;
                // the other two kinds share the area/operation popup.
                if (showTypes.equals("44971604000300020002")) {//租农庄
                    StatService.onEvent(mContext, "ZNZSHX", "筛选租农庄");
                    MobAnalySDKUtils.add009003();

                    toShaixuan();
                } else if (showTypes.equals("44971604000300020001")) {//买农庄
                    StatService.onEvent(mContext, "MNZSHX", "筛选买农庄");
                    MobAnalySDKUtils.add011003();

                    toShaixuan();
                } else if (showTypes.equals("44971604000300020003")) {//假期
                    MobAnalySDKUtils.add015003();
                    toShaixuanHoliday();
                }
                break;
            case R.id.rl_4://排序

                mIv4.setImageDrawable(getResources().getDrawable(R.drawable.ic_filter_f));
                mTv4.setTextColor(getResources().getColor(R.color.text_green3));

                if (showTypes.equals("44971604000300020002")) {//租农庄
                    StatService.onEvent(mContext, "ZNZSHX", "筛选租农庄");
                    MobAnalySDKUtils.add009004();
                    // The sort options come from BaseDataUtil under the key "排序", or under "排序2"
                    // for ...0003.
                    mPopupWindowChooseListUtil2.showPw(mLlTop, BaseDataUtil.getList("排序"), mTv4);
                } else if (showTypes.equals("44971604000300020001")) {//买农庄
                    StatService.onEvent(mContext, "MNZSHX", "筛选买农庄");
                    MobAnalySDKUtils.add011004();
                    mPopupWindowChooseListUtil2.showPw(mLlTop, BaseDataUtil.getList("排序"), mTv4);
                } else if (showTypes.equals("44971604000300020003")) {//假期
                    MobAnalySDKUtils.add015004();
                    mPopupWindowChooseListUtil2.showPw(mLlTop, BaseDataUtil.getList("排序2"), mTv4);
                }

                break;

        }

    }

    /**
     * 选择位置
     */

    public void toRequest(BaseCityBean bean) {
        // Stores the chosen area and builds the tab label. When name1 equals name2, name1 is left
        // out: names "X", "X", "Y" give "XY", while "X", "Z", "Y" give "XZY". The list then
        // reloads from page 1.
        mBaseCityBean = bean;
        //编辑区域信息
        String address = "";
        if (bean.getName1().equals(bean.getName2())) {
            address = bean.getName2() + bean.getName3();
        } else {
            address = bean.getName1() + bean.getName2() + bean.getName3();
        }
        mTv1.setText(address);
        pageNo = 1;
        requestData();
    }

    /**
     * 选择租金
     */
    public void toRequest(Bean bean) {
        // Stores the chosen price bean and reloads from page 1.
        pageNo = 1;
        mMoneyBean = bean;
        requestData();
    }

    public void toRequestPaixu(Bean bean) {
        // Stores the chosen sort bean, whose getA() requestData sends as sort, and reloads from
        // page 1.
        pageNo = 1;
        mPaixuBean = bean;
        requestData();
    }



    /**
     * 筛选
     */
    private void toShaixuan() {

        // Each opening builds a new popup, so the isShowing check applies to the new instance.
        popWnd = new MyPopupWindow(mContext);
        if (popWnd.isShowing()) {
            popWnd.dismiss();
        }
        // Index 5 is the last entry of beginEndArea, so the right thumb starts at no limit, and
        // the left starts at index 0 because the min field stays 0.
        max = 5;//RangeSeekBar 拉动的最大值就是5
        View contentView = LayoutInflater.from(mContext).inflate(
                R.layout.popupwindow_filter, null);
        MyGridView mgv_operate = (MyGridView) contentView.findViewById(R.id.mgv_operate);
        TextView tv_confirm = (TextView) contentView.findViewById(R.id.tv_confirm);
        RangeSeekBar rsb_area = (RangeSeekBar) contentView.findViewById(R.id.rsb_area);
        ImageView iv_all = (ImageView) contentView.findViewById(R.id.iv_all);
        ImageView iv_inde = (ImageView) contentView.findViewById(R.id.iv_inde);

        //经营状态
        if (operateAdapter == null) {
            operateAdapter = new FilterAreaAdapter(mContext, operateArray);
        }
        mgv_operate.setAdapter(operateAdapter);
        operateAdapter.setChoosePosition(operatePos);

        mgv_operate.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // For example, tapping position 1 sets operatePos 1 and authenticationStatus
                // "已认证".
                operatePos = position;
                authenticationStatus = operateArray[operatePos];
                operateAdapter.setChoosePosition(operatePos);
            }
        });

        // Only an exact single code matches here. The comma-joined default from onCreate matches
        // neither branch and leaves the layout's own icons.
        if (sourceTypes.equals("449700280001")) {
            iv_all.setImageDrawable(getResources().getDrawable(R.drawable.ic_filter_yes));
            iv_inde.setImageDrawable(getResources().getDrawable(R.drawable.ic_filter_no));
        } else if (sourceTypes.equals("449700280005")) {
            iv_all.setImageDrawable(getResources().getDrawable(R.drawable.ic_filter_no));
            iv_inde.setImageDrawable(getResources().getDrawable(R.drawable.ic_filter_yes));
        }


        rsb_area.setValue(min, max);
        rsb_area.setOnRangeChangedListener(new RangeSeekBar.OnRangeChangedListener() {
            @Override
            public void onRangeChanged(RangeSeekBar view, float min, float max) {
                // The float thumb positions are truncated to indexes; for example, 2.0 gives
                // "400". These fields change while dragging even if the popup is closed without
                // confirming, and the next request still uses them.
                beginAcreage = beginEndArea[(int) min];
                endAcreage = beginEndArea[(int) max];
            }
        });

        // Nothing is requested until confirm. Confirm then restarts at page 1 with the current
        // fields and closes the popup.
        tv_confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pageNo = 1;
                BuyOrRentListActivity.this.requestData();
                popWnd.dismiss();
            }
        });
        popWnd.setContentView(contentView);
        popWnd.setFocusable(true);
        // The height comes from the base400dp dimension and the popup spans the full width.
        popWnd.setHeight((int) (mActivity.getResources().getDimension(R.dimen.base400dp)));
        popWnd.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        ColorDrawable dw = new ColorDrawable(Color.TRANSPARENT);
        popWnd.setBackgroundDrawable(dw);
        popWnd.showAsDropDown(popWnd, mLlTop);
        popWnd.update();
        // On dismiss, only the four tab texts turn gray; the icons keep whatever was set when the
        // tab opened.
        popWnd.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                mTv1.setTextColor(getResources().getColor(R.color.text_gray6));
                mTv2.setTextColor(getResources().getColor(R.color.text_gray6));
                mTv3.setTextColor(getResources().getColor(R.color.text_gray6));
                mTv4.setTextColor(getResources().getColor(R.color.text_gray6));
            }
        });
    }

    /**
     * 价格气泡
     */
    private void toPriceRent() {

        // Same structure as toShaixuan, with a price bar mapped through beginEndPrices instead of
        // area.
        popWnd = new MyPopupWindow(mContext);
        if (popWnd.isShowing()) {
            popWnd.dismiss();
        }
        max = 5;//RangeSeekBar 拉动的最大值就是5
        View contentView = LayoutInflater.from(mContext).inflate(
                R.layout.popupwindow_price_rent, null);
        ImageView iv_all = (ImageView) contentView.findViewById(R.id.iv_all);
        ImageView iv_inde = (ImageView) contentView.findViewById(R.id.iv_inde);

        TextView tv_confirm = (TextView) contentView.findViewById(R.id.tv_confirm);
        RangeSeekBar rsb_price = (RangeSeekBar) contentView.findViewById(R.id.rsb_price);

        if (sourceTypes.equals("449700280001")) {
            iv_all.setImageDrawable(getResources().getDrawable(R.drawable.ic_filter_yes));
            iv_inde.setImageDrawable(getResources().getDrawable(R.drawable.ic_filter_no));
        } else if (sourceTypes.equals("449700280005")) {
            iv_all.setImageDrawable(getResources().getDrawable(R.drawable.ic_filter_no));
            iv_inde.setImageDrawable(getResources().getDrawable(R.drawable.ic_filter_yes));
        }

        // Opens with thumbs at 0 and 5, meaning from "0" to no limit.
        rsb_price.setValue(min, max);
        rsb_price.setOnRangeChangedListener(new RangeSeekBar.OnRangeChangedListener() {
            @Override
            public void onRangeChanged(RangeSeekBar view, float min, float max) {
                beginPrice = beginEndPrices[(int) min];
                endPrice = beginEndPrices[(int) max];
            }
        });

        tv_confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pageNo = 1;
                BuyOrRentListActivity.this.requestData();
                popWnd.dismiss();
            }
        });
        popWnd.setContentView(contentView);
        popWnd.setFocusable(true);
        // Here update() runs before the size and background are set.
        popWnd.update();
        popWnd.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        popWnd.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        ColorDrawable dw = new ColorDrawable(Color.TRANSPARENT);
        popWnd.setBackgroundDrawable(dw);
        popWnd.showAsDropDown(popWnd, mLlTop);
        popWnd.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                mTv1.setTextColor(getResources().getColor(R.color.text_gray6));
                mTv2.setTextColor(getResources().getColor(R.color.text_gray6));
                mTv3.setTextColor(getResources().getColor(R.color.text_gray6));
                mTv4.setTextColor(getResources().getColor(R.color.text_gray6));
            }
        });
    }

    //假期显示的筛选
    private void toShaixuanHoliday() {

        // A separate filter for ...0003 with source-type choice, price range and reset.
        popWnd = new MyPopupWindow(mContext);
        if (popWnd.isShowing()) {
            popWnd.dismiss();
        }
        // With max 4, the right thumb starts at index 4: the label "20W" and value "200000", not
        // the no-limit index 5.
        max = 4;//RangeSeekBar 拉动的最大值就是4
        View contentView = LayoutInflater.from(mContext).inflate(
                R.layout.popupwindow_filter2, null);
        RelativeLayout rl_all = (RelativeLayout) contentView.findViewById(R.id.rl_all);
        RelativeLayout rl_inde = (RelativeLayout) contentView.findViewById(R.id.rl_inde);
        ImageView iv_all = (ImageView) contentView.findViewById(R.id.iv_all);
        ImageView iv_inde = (ImageView) contentView.findViewById(R.id.iv_inde);
        TextView tv_reset = (TextView) contentView.findViewById(R.id.tv_reset);
        TextView tv_confirm = (TextView) contentView.findViewById(R.id.tv_confirm);
        TextView tv_begin_price = (TextView) contentView.findViewById(R.id.tv_begin_price);
        TextView tv_end_price = (TextView) contentView.findViewById(R.id.tv_end_price);
        RangeSeekBar rsb_price = (RangeSeekBar) contentView.findViewById(R.id.rsb_price);

        // The labels start from the same indexes as the thumbs, so at open they read "0" and
        // "20W".
        tv_begin_price.setText(seekBayPrices[min]);
        tv_end_price.setText(seekBayPrices[max]);
        if (sourceTypes.equals("449700280001")) {
            iv_all.setImageDrawable(getResources().getDrawable(R.drawable.ic_filter_yes));
            iv_inde.setImageDrawable(getResources().getDrawable(R.drawable.ic_filter_no));
        } else if (sourceTypes.equals("449700280005")) {
            iv_all.setImageDrawable(getResources().getDrawable(R.drawable.ic_filter_no));
            iv_inde.setImageDrawable(getResources().getDrawable(R.drawable.ic_filter_yes));
        }

        rsb_price.setValue(min, max);
        rsb_price.setOnRangeChangedListener(new RangeSeekBar.OnRangeChangedListener() {
            @Override
            public void onRangeChanged(RangeSeekBar view, float min, float max) {
                // The labels and the sent values follow the same truncated index; for example,
                // thumbs at 1 and 3 show "5W" and "15W" and store "50000" and "150000".
                tv_begin_price.setText(seekBayPrices[(int) min]);
                tv_end_price.setText(seekBayPrices[(int) max]);
                beginPrice = beginEndPrices[(int) min];
                endPrice = beginEndPrices[(int) max];
            }
        });

        // Picking a source type narrows sourceTypes to one code right away, and it is sent at the
        // next request.
        rl_all.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sourceTypes = "449700280001";
                iv_all.setImageDrawable(getResources().getDrawable(R.drawable.ic_filter_yes));
                iv_inde.setImageDrawable(getResources().getDrawable(R.drawable.ic_filter_no));
            }
        });

        rl_inde.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sourceTypes = "449700280002";
                iv_all.setImageDrawable(getResources().getDrawable(R.drawable.ic_filter_no));
                iv_inde.setImageDrawable(getResources().getDrawable(R.drawable.ic_filter_yes));
            }
        });

        // Reset turns both icons off, restores the two-code sourceTypes set in onCreate, clears
        // both prices and puts the bar back at 0 to 4. It does not send a request.
        tv_reset.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                iv_all.setImageDrawable(getResources().getDrawable(R.drawable.ic_filter_no));
                iv_inde.setImageDrawable(getResources().getDrawable(R.drawable.ic_filter_no));
                sourceTypes = "449700280001,449700280002";

                beginPrice = "";
                endPrice = "";
                rsb_price.setValue(0, 4);

            }
        });

        tv_confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pageNo = 1;
                BuyOrRentListActivity.this.requestData();
                popWnd.dismiss();
            }
        });
        popWnd.setContentView(contentView);
        popWnd.setFocusable(true);
        popWnd.update();
        popWnd.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        popWnd.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        ColorDrawable dw = new ColorDrawable(Color.TRANSPARENT);
        popWnd.setBackgroundDrawable(dw);
        popWnd.showAsDropDown(popWnd, mLlTop);
        popWnd.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                mTv1.setTextColor(getResources().getColor(R.color.text_gray6));
                mTv2.setTextColor(getResources().getColor(R.color.text_gray6));
                mTv3.setTextColor(getResources().getColor(R.color.text_gray6));
                mTv4.setTextColor(getResources().getColor(R.color.text_gray6));
            }
        });
    }

    /*
     * 切换列表显示样式的popWindow
     * */
    private void showPop() {

        // A list-style menu anchored under mLlRight. tv_1 switches the adapter to type 2 and tv_2
        // to type 1, without reloading the data.
        popWnd = new MyPopupWindow(mContext);
        if (popWnd.isShowing()) {
            popWnd.dismiss();
        }

        View contentView = LayoutInflater.from(mContext).inflate(R.layout.popupwindow_layout_switching, null);
        TextView tv_1 = (TextView) contentView.findViewById(R.id.tv_1);
        TextView tv_2 = (TextView) contentView.findViewById(R.id.tv_2);

        tv_1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mAdapter.setDataAndType(2);
                popWnd.dismiss();
            }
        });
        tv_2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mAdapter.setDataAndType(1);
                popWnd.dismiss();
            }
        });

        popWnd.setContentView(contentView);
        popWnd.setFocusable(true);
        popWnd.update();
        popWnd.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        popWnd.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        ColorDrawable dw = new ColorDrawable(Color.TRANSPARENT);
        popWnd.setBackgroundDrawable(dw);
        // Above KITKAT, the overload that takes a gravity is used; otherwise the plain overload is
        // used.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.KITKAT) {
            popWnd.showAsDropDown(mLlRight, 0, 0, Gravity.NO_GRAVITY);
        } else {
            popWnd.showAsDropDown(mLlRight);
        }
        popWnd.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                mTv1.setTextColor(getResources().getColor(R.color.text_gray6));
                mTv2.setTextColor(getResources().getColor(R.color.text_gray6));
                mTv3.setTextColor(getResources().getColor(R.color.text_gray6));
                mTv4.setTextColor(getResources().getColor(R.color.text_gray6));
            }
        });
    }

    @Override
    public void onBackPressed() {
        // While the search fragment is visible, back only closes search focus and the keyboard and
        // stays on this screen. Otherwise it hides the keyboard and performs the normal back.
        if (mFragment.getVisibility() == View.VISIBLE) {
            mEt_search.clearFocus();
            mEt_search.setHasFocus(false);
            hideKeyboard();
        }else {
            hideKeyboard();
            super.onBackPressed();
        }

    }

    /*
     * 清除条件  显示默认值
     * */
    public void initCondition() {
        //位置 排序 筛选 回归原位；
        pageNo = 1;
        // Puts the tabs back to their default labels, gray text and unselected icons, and clears
        // the three picked positions. The range strings beginPrice, endPrice, beginAcreage and
        // endAcreage are not touched, and no request is made here.
        operatePos = -1;
        acreagerPos = -1;
        useTimePos = -1;
        mTv1.setText("位置");
        mTv2.setText("租金");
        mTv3.setText("筛选");
        mTv4.setText("排序");
        mIv1.setImageDrawable(getResources().getDrawable(R.drawable.ic_filter_n));
        mTv1.setTextColor(getResources().getColor(R.color.text_gray6));
        mIv2.setImageDrawable(getResources().getDrawable(R.drawable.ic_filter_n));
        mTv2.setTextColor(getResources().getColor(R.color.text_gray6));
        mIv3.setImageDrawable(getResources().getDrawable(R.drawable.ic_filter_n));
        mTv3.setTextColor(getResources().getColor(R.color.text_gray6));
        mIv4.setImageDrawable(getResources().getDrawable(R.drawable.ic_filter_n));
        mTv4.setTextColor(getResources().getColor(R.color.text_gray6));

        //清除筛选条件数据
        mBaseCityBean = new BaseCityBean();
        mMoneyBean = new Bean();
        mPaixuBean = new Bean();

        // The helper is rebuilt so it holds the current sourceTypes value.
        popupWindowChooseAddressUtil = new PopupWindowChooseAddressUtil2(mActivity, sourceTypes, mLocationClient);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Page timing is started under a name picked by showTypes. onPause ends it under the same
        // name, and the two names must match for StatService to pair them.
        if (showTypes.equals("44971604000300020002")) {
            StatService.onPageStart(mContext, "租农庄");
        } else if (showTypes.equals("44971604000300020001")) {
            StatService.onPageStart(mContext, "买农庄");
        } else if (showTypes.equals("44971604000300020003")) {
            StatService.onPageStart(mContext, "休闲度假");
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Ends the page timing under the same name that onResume started.
        if (showTypes.equals("44971604000300020002")) {
            StatService.onPageEnd(mContext, "租农庄");
        } else if (showTypes.equals("44971604000300020001")) {
            StatService.onPageEnd(mContext, "买农庄");
        } else if (showTypes.equals("44971604000300020003")) {
            StatService.onPageEnd(mContext, "休闲度假");
        }
    }
}
