/*
 * Shows a city, a stay window starting today and ending twelve months later, a horizontal strip of
 * search categories, a row of hot-search tags and a two-column paged grid of listings. createView
 * wires the views and starts three requests. The tag row and the strip are filled from their own
 * calls, while searchMultiSource fills the grid from shared filter fields: city, dates, guest and
 * room counts, selected search key and page number. Clicks, the date picker result and the
 * EventBus refresh message rewrite those fields and reload page 1. Scrolling to the bottom loads
 * the next page. Each response is AES-decoded and parsed with Gson on the main thread.
 */
package com.obtatix.zhuangjia.ui.fragment;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.OnClick;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.maps.LocationSource;
import com.google.gson.Gson;
import com.obtatix.zhuangjia.App;
import com.obtatix.zhuangjia.Constants;
import com.obtatix.zhuangjia.R;
import com.obtatix.zhuangjia.javabean.HomeBean1;
import com.obtatix.zhuangjia.javabean.HomeBean2;
import com.obtatix.zhuangjia.javabean.HotBean1;
import com.obtatix.zhuangjia.javabean.LocationBean;
import com.obtatix.zhuangjia.javabean.MessageEvent;
import com.obtatix.zhuangjia.javabean.RBResponse;
import com.obtatix.zhuangjia.listener.OnDeviceItemClickListener;
import com.obtatix.zhuangjia.listener.OnTagClickListener;
import com.obtatix.zhuangjia.network.APIFactory1;
import com.obtatix.zhuangjia.network.APIService;
import com.obtatix.zhuangjia.ui.activity.CityChangeActivity;
import com.obtatix.zhuangjia.ui.activity.KeywordActivity;
import com.obtatix.zhuangjia.ui.activity.SearchActivity1;
import com.obtatix.zhuangjia.ui.activity.setthedate.DateActivity;
import com.obtatix.zhuangjia.ui.adapter.HomeAdapter1;
import com.obtatix.zhuangjia.ui.adapter.LengthwaysAdapter;
import com.obtatix.zhuangjia.ui.adapter.SearchHotAdapter1;
import com.obtatix.zhuangjia.ui.base.SwipeRefreshBaseFragment;
import com.obtatix.zhuangjia.utils.AESUtils;
import com.obtatix.zhuangjia.utils.AppHelper;
import com.obtatix.zhuangjia.utils.DateUtils;
import com.obtatix.zhuangjia.utils.SPUitl;
import com.obtatix.zhuangjia.utils.ToastUtil;
import com.obtatix.zhuangjia.utils.permission.PermissionListener;
import com.obtatix.zhuangjia.utils.permission.PermissionsUtil;
import com.obtatix.zhuangjia.widget.FlowTagLayout;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.jetbrains.annotations.NotNull;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class MonthLyRentHomeFragment extends SwipeRefreshBaseFragment  implements LocationSource,
        AMapLocationListener{
    @Bind(R.id.rural_yard_rl)
    RelativeLayout rural_yard_rl;
    @Bind(R.id.current_position_tv)
    TextView positionTv;
    @Bind(R.id.apartments_rl)
    RelativeLayout apartments_rl;
    @Bind(R.id.nestedscrollview)
    NestedScrollView nestedscrollview;

    @Bind(R.id.crosswise_recyclev)
    RecyclerView crosswise_recyclev;
    @Bind(R.id.lengthways_rv)
    RecyclerView mRecyclerView;
    @Bind(R.id.month_tv)
    TextView monthTv;
    @Bind(R.id.check_in_date_tv)
    TextView checkInDateTv;
    @Bind(R.id.date_of_departure_tv)
    TextView dateOfDepartureTv;
    @Bind(R.id.et_hourseArea)
    TextView houeseAreaEt;
    @Bind(R.id.ftl_history)
    FlowTagLayout ftlHistory;
    @Bind(R.id.top_bg)
    RelativeLayout topBg;
    @Bind(R.id.start_time)
    TextView startTiemTv;
    @Bind(R.id.endtime)
    TextView endTimeTv;
    @Bind(R.id.city_name)
    TextView cityNemeTv;
    @Bind(R.id.serch_tv)
    TextView serchTv;
    @Bind(R.id.current_city_tv)
    TextView cityTv;
    @Bind(R.id.houser_number)
    TextView houserNumberTv;
    /**
     * Shared by several click branches and the tag listener; each branch builds a fresh Intent
     * before use, so no extras carry over between launches.
     */
    private Intent intent;
    /**
     * Guest and room counts set in the counter dialog; 0 means no filter and is sent as an empty
     * string by searchMultiSource.
     */
    private int numberRen=0;
    private int numberHouse=0;
    /**
     * Position of the last tapped strip item; 0, the default, makes searchMultiSource add the type
     * parameter.
     */
    private   int postiopnNumber=0;
    private SearchHotAdapter1 historyAdapter;
    /**
     * Backs the tag adapter and is replaced by the hot-spot response; tag clicks index into the
     * current list.
     */
    private List<HotBean1.SelectHotSearchDTO> historyList = new ArrayList<> ();
    private List<HomeBean1.ResultDTO> homeList = new ArrayList<> ();
    private String  userCode="";
    /**
     * Search key sent with every grid request; set from the first strip item when the strip loads
     * and from the tapped item afterwards.
     */
    private String  solrKey="";
    private String address="";
    private String cityName="";
    /**
     * Raw date strings sent to the server and passed to other screens; the labels show separately
     * converted display text.
     */
    private String startTime="";
    private String endTime="";
    private LocationBean locationbean;
    /**
     * 定位声明
     */
    private AMapLocationClient mLocationClient = null;
    private AMapLocationClientOption mLocationOption = null;
    private LocationSource.OnLocationChangedListener mListener = null;
    private HomeAdapter1 homeAdapter1;
    private LengthwaysAdapter lengthwaysAdapter;
    /**
     * Starts at 1, goes back to 1 on every filter change, rises by one when the bottom is reached
     * and drops back one when a later page comes back empty.
     */
    private int pageNo=1;
    private int pageSize=20;
    /**
     * Holds only the last page received; the accumulated rows live in the adapter.
     */
    private List<HomeBean2.ListDTO> list2 = new ArrayList<> ();
    @Override
    public int getLayoutId() {
        return R.layout.fragment_monthly_rent_home;
    }

    /**
     * Registers for EventBus before anything else, because onDestroyView unregisters
     * unconditionally and the two must pair.
     */
    @Override
    public void createView(ViewGroup container, View parentView, Bundle savedInstanceState) {
        EventBus.getDefault().register(this);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        layoutManager.setSmoothScrollbarEnabled(true);
        layoutManager.setAutoMeasureEnabled(true);
        // With no stored user the code stays empty and is sent as such in every request header and
        // parameter map.
        if(SPUitl.getNewUser()==null){
            userCode="";
        }else {
            userCode=   SPUitl.getNewUser().getUser().getUserCode();
        }
        // The header background starts fully transparent and fades in with scrolling.
        topBg.setAlpha(0);

        nestedscrollview.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView nestedScrollView, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {

                if (scrollY >0) {
                    // Opacity grows linearly over the first 400 px: scrollY 100 gives 0.25 and
                    // scrollY 400 gives 1.0.
                    float scale =(float) scrollY /(400);
                    topBg.setAlpha(scale);

                } else {
                    topBg.setAlpha(0);
                }
                // 触底
                if (scrollY == nestedScrollView.getChildAt(0).getMeasuredHeight() - nestedScrollView.getMeasuredHeight()) {
                    pageNo++;
                    searchMultiSource();
                }

            }
        });

            // The adapter starts on the empty list, and selectHotSpots later hands it the server
            // list through setData.
            historyAdapter = new SearchHotAdapter1(getContext(), historyList);
            ftlHistory.setTagCheckedMode(0);
            ftlHistory.setAdapter(historyAdapter);
            ftlHistory.setOnTagClickListener(new OnTagClickListener() {
                @Override
                public void onItemClick(FlowTagLayout parent, View view, int position) {
                    parent.getAdapter().getView(position, null, null);
                    //可用于跳转
                    String tag = historyList.get(position).code;
                    intent = new Intent(getActivity(), SearchActivity1.class);
                    intent.putExtra("cityName", App.locationCity);
                    intent.putExtra("keyStr", tag);
                    startActivity(intent);
                }
            });


        // The city starts from the app-wide located city and is shown in both city labels.
        cityName= App.locationCity;
        cityNemeTv.setText(cityName);
        cityTv.setText(cityName);
        startTime= DateUtils.date();
        checkInDateTv.setText(  DateUtils.dateti());
        startTiemTv.setText(  DateUtils.dateti());

        // The default end is twelve months after today. The raw string goes to endTime, while the
        // labels get the text produced by parsing it and converting it back for display.
        String eendtime = DateUtils.getCurrent12MonthAfter("yyyy-MM-dd",DateUtils.date());

        Date date =   DateUtils.strToDate(eendtime);
        String endDateText =   DateUtils.ConverToString(date);
        endTime=eendtime;
        Log.d("st1==",endDateText);
        dateOfDepartureTv.setText(endDateText);
        endTimeTv.setText(endDateText);
        homeAdapter1=new HomeAdapter1( getContext(),homeList);
        crosswise_recyclev.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL,false));
        crosswise_recyclev.setAdapter(homeAdapter1);
        // Tapping a strip item stores its position and search key, resets to page 1 and reloads
        // the grid with the new key.
        homeAdapter1.setOnDeviceItemClickListener(new OnDeviceItemClickListener() {
            @Override
            public void onClickItem(View v, int position, String result) {
                if (position==0){
                    postiopnNumber=0; 
                }else {
                    postiopnNumber=position; 
                }
                solrKey=homeList.get(position).solrCode;
                pageNo=1;
                searchMultiSource();
            }
        });

        lengthwaysAdapter=new LengthwaysAdapter( getContext(),list2);
        // Nested scrolling is off so the outer NestedScrollView does all the scrolling; its
        // listener is what detects the bottom and pages the grid.
        mRecyclerView.setNestedScrollingEnabled(false);
        // Two staggered columns let rows of different heights pack vertically.
        mRecyclerView.setLayoutManager( new StaggeredGridLayoutManager(2,  StaggeredGridLayoutManager.VERTICAL));
        mRecyclerView.setAdapter( lengthwaysAdapter);
        // The three requests run independently. The first grid request leaves before the strip
        // response sets solrKey, so it is sent with the key's current value, initially empty.
        selectHotSpots();
        selectHotSearch();
        searchMultiSource();
    }
    /**
     * Runs on the main thread, and only the exact refresh message text triggers it. That message
     * re-reads the app-wide city, reloads the tags and strip and restarts the grid at page 1.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Event(@NotNull MessageEvent messageEvent) {

        if ("刷新数据".equals(messageEvent.getMessage())) {
            cityName= App.locationCity;
            cityNemeTv.setText(cityName);
            cityTv.setText(cityName);
            selectHotSpots();
            selectHotSearch();
            pageNo=1;
            searchMultiSource();
        }


    }

    @Override
    public void onDestroyView() {
        // Unregistering here pairs with the register in createView, so events stop once the views
        // they update are gone.
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
        // The client is stopped, destroyed and nulled so that initLoc builds a new one if location
        // is requested again.
        if (mLocationClient != null) {
            mLocationClient.stopLocation();
            mLocationClient.onDestroy();
            mLocationClient = null;
        }
    }

    /**
     * One handler serves every bound view and branches on the view id. The ids listed here must
     * match the listeners attached in bind.
     */
    @OnClick({R.id.rural_yard_rl,R.id.current_city_tv,R.id.current_position_tv, R.id.apartments_rl,R.id.et_hourseArea,R.id.check_in_date_tv,R.id.date_of_departure_tv,R.id.serch_tv,R.id.et_input,R.id.go_time_select,R.id.houser_number,R.id.city_select})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.city_select:
                // Both city entries open the city picker with the current city and dates; the
                // results are not read back here, and the city comes back through the refresh
                // event.
                Intent cityIntent = new Intent(getActivity(), CityChangeActivity.class);
                cityIntent.putExtra("cityName",cityName);
                cityIntent.putExtra("starTime",startTime);
                cityIntent.putExtra("endTime",endTime);
                startActivity(cityIntent);
                break;
            case R.id.current_city_tv:
                Intent intent1 = new Intent(getActivity(), CityChangeActivity.class);
                intent1.putExtra("cityName",cityName);
                intent1.putExtra("starTime",startTime);
                intent1.putExtra("endTime",endTime);
                startActivity(intent1);
                break;
            case R.id.houser_number:
                showCallDialogView();
                break;
            case R.id.serch_tv:
                Intent intent3 = new Intent(getActivity(), SearchActivity1.class);
                intent3.putExtra("starTime",startTime);
                intent3.putExtra("endTime",endTime);
                intent3.putExtra("renshu",numberRen);
                intent3.putExtra("houseNumber",numberHouse);
                intent3.putExtra("cityname",cityName);
                startActivity(intent3);
                break;
            case R.id.et_hourseArea://选择兴趣区域
                Intent intent4 = new Intent(getActivity(), KeywordActivity.class);
                intent4.putExtra("cityName",cityName);
                intent4.putExtra("starTime",startTime);
                intent4.putExtra("endTime",endTime);
                startActivity(intent4);
                break;
            case R.id.check_in_date_tv:
                intent = new Intent(getActivity(), DateActivity.class);
                // All three date entries use request code 0, and onActivityResult does not check
                // the code, so any returning screen with extras is treated as a date result.
                startActivityForResult(intent, 0);
                break;
            case R.id.date_of_departure_tv:
                intent = new Intent(getActivity(), DateActivity.class);
                startActivityForResult(intent, 0);
                break;
            case R.id.go_time_select:
                Intent intent5 = new Intent(getActivity(), DateActivity.class);
                startActivityForResult(intent5, 0);
                break;
            case R.id.current_position_tv://获取当前定位商圈
               requestLocation();
                break;
            case R.id.apartments_rl:
                intent = new Intent(getActivity(), SearchActivity1.class);
                intent.putExtra("starTime", startTime);
                intent.putExtra("endTime", endTime);
                intent.putExtra("cityname", cityName);
                // Each category tile opens the search screen with the current city and dates plus
                // its own fixed sourceType value.
                intent.putExtra("sourceType", "449700040003");
                startActivity(intent);
                break;
            case R.id.rural_yard_rl:
                intent = new Intent(getActivity(), SearchActivity1.class);
                intent.putExtra("starTime", startTime);
                intent.putExtra("endTime", endTime);
                intent.putExtra("cityname", cityName);
                intent.putExtra("sourceType", "449700040001");

                startActivity(intent);
                break;
            case R.id.et_input:
                Intent intent2 = new Intent(getActivity(), SearchActivity1.class);
                intent2.putExtra("starTime",startTime);
                intent2.putExtra("endTime",endTime);
                // The counts go as int extras even when they are 0.
                intent2.putExtra("renshu",numberRen);
                intent2.putExtra("houseNumber",numberHouse);
                intent2.putExtra("cityname",cityName);

                startActivity(intent2);
                break;

        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 未选择日期直接返回时没有数据
        if (data == null || data.getExtras() == null) {
            return;
        }
        Bundle bundle = data.getExtras();
        String startTimet = bundle.getString("startTime");
        String endTimet = bundle.getString("endTime");
        // getInt returns 0 when "number" is absent, so the label would read "0月"; a value of 3
        // gives "3月".
        Integer number=bundle.getInt("number");
        Date date2 =   DateUtils.strToDate(endTimet);
        String endDateText =   DateUtils.ConverToString(date2);

        Date date =   DateUtils.strToDate(startTimet);
        String startDateText =   DateUtils.ConverToString(date);
        // Raw strings are kept for requests while the four date labels get the converted display
        // text. The grid then reloads from page 1 with the new window.
        startTime=startTimet;
        endTime=endTimet;
        startTiemTv.setText(startDateText);
        endTimeTv.setText(endDateText);
        checkInDateTv.setText(startDateText);
        dateOfDepartureTv.setText(endDateText);
        monthTv.setText(number+"月");

        pageNo=1;
        searchMultiSource();
    }
    /**
     * Sends only the city name and fills the tag row. Failures are ignored without a message,
     * leaving the current tags in place.
     */
    private void  selectHotSpots(){
        HashMap<String, String> param = new HashMap<> ();
        param.put("cityName", cityName);
        APIService api = new APIFactory1().create(APIService.class);
        api.selectHotSpots(AppHelper.enCodeParamForRetrofit(param), App.deviceId,
                AppHelper.getVersionName(), App.phoneType, App.requestType, userCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<RBResponse>() {
                    @Override
                    public void call(RBResponse rbResponse) {
                        // The payload is decoded and logged before the code check, so it is
                        // processed even on a failure response.
                        String json = AESUtils.desAESCode(rbResponse.data);
                        Log.d("queryBrowseSources====", json);
                        if (rbResponse.code == Constants.SUCCESS) {
                            HotBean1 bean = new Gson().fromJson(json, HotBean1.class);
                            // The field is reassigned as well as the adapter, because the tag
                            // click listener reads historyList by position.
                            historyList = bean.selectHotSearch;
                            historyAdapter.setData(historyList);
                        } else {
                            ToastUtil.show(rbResponse.msg);
                        }

                    }
                }, throwable -> {
                });
    }
    /**
     * Sends an empty parameter map and fills the horizontal strip.
     */
    private void  selectHotSearch(){
        HashMap<String, String> param = new HashMap<> ();

        APIService api = new APIFactory1().create(APIService.class);
        api.selectHotSearch(AppHelper.enCodeParamForRetrofit(param), App.deviceId,
                AppHelper.getVersionName(), App.phoneType, App.requestType, userCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<RBResponse>() {
                    @Override
                    public void call(RBResponse rbResponse) {
                        String json = AESUtils.desAESCode(rbResponse.data);
                        Log.d("selectHotSearch====", json);
                        if (rbResponse.code == Constants.SUCCESS) {
                            HomeBean1 bean = new Gson().fromJson(json, HomeBean1.class);
                            // An empty result leaves the strip and solrKey untouched.
                            if (bean.result.size()!=0){
                                homeList = bean.result;
                                // solrKey takes the first item's solrCode, while the adapter
                                // receives that item's solrKey field; these are two different
                                // fields of the same item.
                                solrKey=bean.result.get(0).solrCode;
                                homeAdapter1.setData(homeList,bean.result.get(0).solrKey);
                            }

                        } else {
                            ToastUtil.show(rbResponse.msg);
                        }

                    }
                }, throwable -> {
                });
    }
    /**
     * Builds the full filter set from the shared fields on every call, so any caller only needs to
     * update those fields and pageNo first.
     */
    private void  searchMultiSource(){
        showProgress();
        HashMap<String, String> param = new HashMap<> ();
        if (postiopnNumber==0){
            param.put("type", "首页");
        }else {
            param.put("", "");
        }
        param.put("userCode", userCode);
        param.put("searchKey", solrKey);
        param.put("cityName",cityName);
        // Zero counts are sent as empty strings: numberRen 2 gives "2", and numberRen 0 gives "".
        param.put("checkinNumber", numberRen > 0 ? String.valueOf(numberRen) : "");
        param.put("roomNumber", numberHouse > 0 ? String.valueOf(numberHouse) : "");
        param.put("startTime", startTime);
        param.put("pageNo", pageNo + "");
        param.put("pageSize", pageSize + "");

        param.put("endTime", endTime);
        APIService api = new APIFactory1().create(APIService.class);
        api.searchMultiSource(AppHelper.enCodeParamForRetrofit(param), App.deviceId,
                AppHelper.getVersionName(), App.phoneType, App.requestType, userCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<RBResponse>() {
                    @Override
                    public void call(RBResponse rbResponse) {
                        // Progress and refresh state are cleared on both the success and the error
                        // path, so the spinner never stays up after a reply.
                        dismiss();
                        setCancleState();
                        String json = AESUtils.desAESCode(rbResponse.data);
                        Log.d("searchMultiSource====", json);
                        if (rbResponse.code == Constants.SUCCESS) {
                            HomeBean2 listDTO = new Gson().fromJson(json, HomeBean2.class);
                            // A null list leaves the grid and pageNo unchanged.
                            if (listDTO.list!=null){
                                list2 = listDTO.list;

                                if (list2.size() > 0 ) {
                                    // Page 1 replaces the grid, and later pages append to it.
                                    if (pageNo == 1) {
                                        lengthwaysAdapter.setData(list2);
                                    } else {
                                        lengthwaysAdapter.addData(list2);
                                    }
                                    // A short page ends paging. With pageSize 20, a page 2 of 12
                                    // rows is appended and loading is disabled.
                                    if (listDTO.list.size() < pageSize) {           //当返回的数据小于每页请求的数据时 关闭上拉加载
                                        setLoadEnable(false);
                                    } else {
                                        setLoadEnable(true);                        //返回数据等于请求数据时 可能还有更多  打开上拉加载
                                    }
                                }else if (pageNo == 1) {
                                    // An empty first page clears the grid.
                                    lengthwaysAdapter.setData(list2);
                                }else {
                                    // An empty later page undoes the increment, so the next bottom
                                    // hit asks for the same page number again.
                                    pageNo--;
                                }
                            }
                        } else {
                            ToastUtil.show(rbResponse.msg);
                        }

                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        dismiss();
                        setCancleState();
                    }
                });
    }
    /**
     * Builds a new dialog on each call. The counter buttons change numberRen and numberHouse
     * immediately, so closing without confirming still keeps the new counts for the next search;
     * only the label waits for confirm.
     */
    public void showCallDialogView() {
        View layout = getActivity().getLayoutInflater().inflate(R.layout.dialog_one1 , null);
        final Dialog dialog = new Dialog(getActivity() );
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable());
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        if (dialog.isShowing()) dialog.dismiss();
        dialog.show();
        dialog.getWindow().setContentView(layout);//自定义布局应该在这里添加，要在dialog.show()的后面
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        RelativeLayout colse_ry=(RelativeLayout) layout.findViewById(R.id.colse_ry);
        TextView affirmTv=(TextView) layout.findViewById(R.id.affirm_tv);
        final TextView numberTv=(TextView) layout.findViewById(R.id.number_tv);
        final   TextView subtractTv=(TextView) layout.findViewById(R.id.subtract_tv);
        final TextView plusTv=(TextView) layout.findViewById(R.id.plus_tv);
        TextView empty_tv=(TextView) layout.findViewById(R.id.empty_tv);
        final  TextView house_number_jian=(TextView) layout.findViewById(R.id.house_number_jian);
        final TextView house_number_tv=(TextView) layout.findViewById(R.id.house_number_tv);
        final TextView house_number_jia=(TextView) layout.findViewById(R.id.house_number_jia);
        // Clears both counts and their labels at once.
        empty_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                numberRen=0;
                numberHouse=0;
                house_number_tv.setText(numberHouse+"");
                numberTv.setText(""+numberRen);
            }
        });
        colse_ry.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        subtractTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // At zero the count is not decremented, so it never goes negative.
                if (numberRen==0) {
                    subtractTv.setClickable(false);
                } else {
                    subtractTv.setClickable(true);
                   numberRen--;
              }
                numberTv.setText(""+numberRen);

            }
        });
        plusTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Increasing has no upper bound, and it re-enables the minus button.
                numberRen++;
                subtractTv.setClickable(true);
                numberTv.setText(""+numberRen);
            }
        });
        house_number_jian.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (numberHouse==0) {
                    house_number_jian.setClickable(false);
                } else {
                    house_number_jian.setClickable(true);
                    numberHouse--;
                }
                house_number_tv.setText(""+numberHouse);
            }
        });
        house_number_jia.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                numberHouse++;
                house_number_jian.setClickable(true);
                house_number_tv.setText(""+numberHouse);
            }
        });
        affirmTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Shows both counts, for example 2 and 1 as "2人1间"; no search is started here.
                houserNumberTv.setText(numberRen+"人"+numberHouse+"间");
                dialog.dismiss();

            }
        });
        dialog.setCanceledOnTouchOutside(false); //点击空白处不消失

    }
    /**
     * Asks for the fine location permission. Only a grant starts the location client; a denial
     * just shows a toast.
     */
    private void requestLocation() {
        PermissionsUtil.TipInfo tip = new PermissionsUtil.TipInfo("注意:", "需要获取定位权限!    权限管理-->定位-->允许", "拒绝", "打开权限");
        PermissionsUtil.requestPermission(getContext(), new PermissionListener() {
            @Override
            public void permissionGranted(@NonNull String[] permissions) {
                initLoc();
            }

            @Override
            public void permissionDenied(@NonNull String[] permissions) {
                Toast.makeText(getContext(), "用户拒绝了定位权限", Toast.LENGTH_LONG).show();
            }
        }, new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, true, tip);
    }
    /**
     * The null check keeps repeated taps from starting a second client while one is running.
     */
    private void initLoc() {
        if (mLocationClient == null) {
            try {

                mLocationClient = new AMapLocationClient(getContext());
                // 设置定位回调监听
                mLocationClient.setLocationListener(this);
                // Requests continuous high-accuracy fixes with addresses every 200000 ms, that is
                // 200 s, rejecting mock locations. Any exception during setup is only printed.
                mLocationOption = new AMapLocationClientOption();
                //设置定位模式为AMapLocationMode.Hight_Accuracy，高精度模式。
                mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
                //设置是否返回地址信息
                mLocationOption.setNeedAddress(true);
                //设置是否只定位一次
                mLocationOption.setOnceLocation(false);
                //设置是否强制刷新WIFI
                mLocationOption.setWifiActiveScan(true);
                //设置是否允许模拟位置,不允许模拟位置
                mLocationOption.setMockEnable(false);
                //设置定位间隔,单位毫秒
                mLocationOption.setInterval(200000);
                //给定位客户端对象设置定位参数
                mLocationClient.setLocationOption(mLocationOption);
                //启动定位
                mLocationClient.startLocation();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

    }
    /**
     * Left empty because fixes arrive through setLocationListener(this) into onLocationChanged,
     * not through this map-source hook.
     */
    @Override
    public void activate(LocationSource.OnLocationChangedListener onLocationChangedListener) {
    }

    @Override
    public void deactivate() {

    }
    @Override
    public void onLocationChanged(AMapLocation amapLocation) {
        if (amapLocation != null) {
            // An error code of 0 marks a valid fix; anything else is logged and shown as a toast.
            if (amapLocation.getErrorCode() == 0) {
                //可在其中解析amapLocation获取相应内容。
                amapLocation.getLocationType();
                amapLocation.getLatitude();
                amapLocation.getLongitude();
                amapLocation.getAccuracy();
                SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                Date date = new Date(amapLocation.getTime());
                df.format(date);
                amapLocation.getAddress();
                amapLocation.getCountry();
                amapLocation.getProvince();
                amapLocation.getCity();
                amapLocation.getDistrict();
                amapLocation.getStreet();
                amapLocation.getStreetNum();
                amapLocation.getCityCode();
                amapLocation.getAdCode();

                StringBuffer buffer = new StringBuffer();
                // When province and city names are equal, the city is left out so the same name
                // does not appear twice: province "X", city "X" gives X + district + street +
                // number.
                if (amapLocation.getProvince().equals(amapLocation.getCity())) {
                    buffer.append(amapLocation.getProvince() + amapLocation.getDistrict() + amapLocation.getStreet() + amapLocation.getStreetNum());
                } else {
                    buffer.append(amapLocation.getProvince() + amapLocation.getCity() + amapLocation.getDistrict() + amapLocation.getStreet() + amapLocation.getStreetNum());
                }
                locationbean = new LocationBean();
                locationbean.setLatitude(amapLocation.getLatitude());
                locationbean.setLongitude(amapLocation.getLongitude());
                locationbean.setProvinceName(amapLocation.getProvince());
                locationbean.setCityName(amapLocation.getCity());
                locationbean.setDistrictName(amapLocation.getDistrict());
                locationbean.setTownName(amapLocation.getStreet());
                locationbean.setCountryName(amapLocation.getStreetNum());
                locationbean.setDetailAddress(buffer.toString());
                // The new city is written both locally and to the app-wide fields, so the next
                // refresh event keeps it. cityTv shows the full address while cityNemeTv shows the
                // city, and no reload is started here.
                cityName=amapLocation.getCity();
                App.locationCity=amapLocation.getCity();
                App.city=cityName;
                address = buffer.toString();
                cityTv.setText( address);
                cityNemeTv.setText(cityName);

            } else {
                //定位失败
                Log.e("AmapError", "location Error, ErrCode:"
                        + amapLocation.getErrorCode() + ", errInfo:"
                        + amapLocation.getErrorInfo());
                // The application context is used for the toast because the fix may arrive after
                // the fragment's own context changes.
                Toast.makeText(getContext().getApplicationContext(), "定位失败", Toast.LENGTH_LONG).show();
            }
        }

    }
}
