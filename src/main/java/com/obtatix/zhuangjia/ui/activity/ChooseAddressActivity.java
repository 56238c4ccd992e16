/*
 * Lets the user walk a five-level address tree, from province down to village. Each item tap
 * stores that level's name and code, advances findPos, and has findAreaByParentCode fetch the
 * children of that code. A good reply replaces mData and reaches the ListView through mHandler,
 * whose message 258 must create the adapter before any 257 swaps its data. getAddrSuccess resolves
 * a located address to codes and jumps to its district's towns. Back reloads the level above, and
 * the screen returns names, codes and display strings as result extras once a village is tapped, a
 * level has no children, or the location is tapped.
 */
package com.obtatix.zhuangjia.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.baidu.mobstat.IIgnoreAutoTrace;
import com.google.gson.Gson;
import com.obtatix.zhuangjia.App;
import com.obtatix.zhuangjia.Constants;
import com.obtatix.zhuangjia.R;
import com.obtatix.zhuangjia.javabean.AddressEntity;
import com.obtatix.zhuangjia.javabean.RBResponse;
import com.obtatix.zhuangjia.javabean.param.AddressLocationEntity;
import com.obtatix.zhuangjia.network.APIFactory;
import com.obtatix.zhuangjia.network.APIService;
import com.obtatix.zhuangjia.ui.adapter.ChooseAddressAdapter;
import com.obtatix.zhuangjia.ui.base.SwipeRefreshBaseActivity;
import com.obtatix.zhuangjia.utils.AESUtils;
import com.obtatix.zhuangjia.utils.AppHelper;
import com.obtatix.zhuangjia.utils.LogUtils;
import com.obtatix.zhuangjia.utils.ToastUtil;

import java.util.ArrayList;
import java.util.HashMap;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class ChooseAddressActivity extends SwipeRefreshBaseActivity implements IIgnoreAutoTrace {

    /**
     * Shows the path picked so far, or the located address. Tapping it returns the located
     * address, and it is disabled when location failed.
     */
    @Bind(R.id.tv_location)
    TextView tvLocation; //定位城市
    @Bind(R.id.mLv)
    ListView mLv;
    private int findPos = 0;//当前选择的地址层级：0省 1市 2区 3镇 4村
    /**
     * findPos moves to the next level before each request and falls back to loadedPos when that
     * request fails. loadedPos changes only when a non-empty list arrives.
     */
    private int loadedPos = 0;//列表当前显示的层级
    /**
     * Names and codes of the picked levels. Each item tap resets every level below it to "", so
     * the result carries "" for levels never reached.
     */
    private String provinceName = "";
    private String cityName = "";
    private String districtName = "";
    private String townName = "";
    private String provinceCode = "";
    private String cityCode = "";
    private String districtCode = "";
    private String townCode = "";
    /**
     * These stay null unless a village is tapped, which ends the screen, so every other result
     * carries null here.
     */
    private String countryCode;
    private String countryName;
    /**
     * Items of the list on screen, which the positions from item clicks index into. Each
     * successful load clears the old list and then points this at the reply's list.
     */
    private ArrayList<AddressEntity.ListBean> mData = new ArrayList<>();
    private ArrayList<AddressEntity.ListBean> mAddressHandle = new ArrayList<>();
    private AddressEntity aEntity;
    /**
     * Code whose children the next findAreaByParentCode call requests. "0" asks for the top level,
     * the provinces.
     */
    private String parentCode;
    private ChooseAddressAdapter caAdapter;
    /**
     * locationStr is the space-joined path shown in tvLocation. titleStr joins only district and
     * town, with no separator, and stays "" above district level.
     */
    private String locationStr;
    private String titleStr;
    @Bind(R.id.tv_title)
    TextView tvTitle;
    /**
     * Located province, city and district joined by commas, e.g. "P,C,D", sent to findAreaByNames.
     */
    private String addressNames;

    @Override
    public int providerLayoutId() {
        return R.layout.activity_choose_address;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // tvTitle and mLv are used right below, so the views must be bound by the time
        // super.onCreate returns.
        super.onCreate(savedInstanceState);
        tvTitle.setText("请选择位置");
        parentCode = "0";
        // The worker thread only posts message 258, and mHandler then creates the adapter over the
        // still-empty mData. This must happen before any 257 message, which uses caAdapter without
        // a null check.
        new Thread(new Runnable() {
            // The message is taken from the pool when the Runnable is constructed, on the calling
            // thread, not inside run.
            Message msg = Message.obtain();
            @Override
            public void run() {
                msg.what = 258;
                msg.obj = mData;
                if (mHandler != null) {
                    mHandler.sendMessage(msg);
                }
            }
        }).start();

        // Each tap handles the level named by findPos. It records the picked item, clears every
        // level below, rebuilds the display strings, and then loads the next level with that
        // item's code as parentCode. The fifth tap ends the screen instead.
        mLv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (findPos == 0) {//位置的序列号
                    findPos = 1;
                    cityName = ""; cityCode = ""; districtName = ""; districtCode = ""; townName = ""; townCode = "";
                    provinceName = mData.get(position).getName();
                    provinceCode = mData.get(position).getCode();
                    locationStr = provinceName;
                    titleStr = "";
                    tvLocation.setText(locationStr);
                    parentCode = provinceCode;
                    findAreaByParentCode();
                } else if (findPos == 1) {
                    findPos = 2;
                    districtName = ""; districtCode = ""; townName = ""; townCode = "";
                    cityName = mData.get(position).getName();
                    cityCode = mData.get(position).getCode();
                    // For the four municipality names the province and city names repeat, so the
                    // province is left out of locationStr. Picking city C under one of them shows
                    // "C"; elsewhere it shows "P C". An empty city name keeps just the province.
                    if("北京市".equals(provinceName)||"天津市".equals(provinceName)||"上海市".equals(provinceName)||"重庆市".equals(provinceName)){
                        if (TextUtils.isEmpty(cityName)){
                            locationStr = provinceName;
                            titleStr = "";
                        }else {
                            locationStr = cityName;
                            titleStr = "";
                        }
                    }else{
                        if (TextUtils.isEmpty(cityName)) {
                            locationStr = provinceName;
                            titleStr = "";
                        } else {
                            locationStr = provinceName + " " + cityName;
                            titleStr = "";
                        }
                    }
                    tvLocation.setText(locationStr);
                    parentCode = cityCode;
                    findAreaByParentCode();
                } else if (findPos == 2) {
                    findPos = 3;
                    townName = ""; townCode = "";
                    districtName = mData.get(position).getName();
                    districtCode = mData.get(position).getCode();
                    // From district level on, titleStr gets the district name. For example, P, C,
                    // D in an ordinary province give locationStr "P C D" and titleStr "D". An
                    // empty district name leaves both at the city level.
                    if("北京市".equals(provinceName)||"天津市".equals(provinceName)||"上海市".equals(provinceName)||"重庆市".equals(provinceName)){
                        if (TextUtils.isEmpty(districtName)){
                            locationStr = cityName;
                            titleStr = "";
                        }else {
                            locationStr = cityName + " " + districtName;
                            titleStr = districtName;
                        }
                    }else{
                        if (TextUtils.isEmpty(districtName)) {
                            locationStr = provinceName + " " + cityName;
                            titleStr = "";
                        } else {
                            locationStr = provinceName + " " + cityName + " " + districtName;
                            titleStr = districtName;
                        }
                    }
                    tvLocation.setText(locationStr);
                    parentCode = districtCode;
                    findAreaByParentCode();
                } else if (findPos == 3) {
                    findPos = 4;
                    townName = mData.get(position).getName();
                    townCode = mData.get(position).getCode();
                    // On a town tap, titleStr joins district and town with no space, so D then T
                    // gives "DT", while locationStr gains " T".
                    if("北京市".equals(provinceName)||"天津市".equals(provinceName)||"上海市".equals(provinceName)||"重庆市".equals(provinceName)){
                        if (TextUtils.isEmpty(townName)){
                            locationStr = cityName + " " + districtName;
                            titleStr = districtName;
                        }else {
                            locationStr = cityName + " " + districtName + " " + townName;
                            titleStr = districtName + townName;
                        }
                    }else{
                        if (TextUtils.isEmpty(townName)) {
                            locationStr = provinceName + " " + cityName + " " + districtName;
                            titleStr = districtName;
                        } else {
                            locationStr = provinceName + " " + cityName + " " + districtName + " " + townName;
                            titleStr = districtName + townName;
                        }
                    }
                    tvLocation.setText(locationStr);
                    parentCode = townCode;
                    findAreaByParentCode();
                } else {
                    findPos = 5;
                    countryName = mData.get(position).getName();
                    countryCode = mData.get(position).getCode();
                    if("北京市".equals(provinceName)||"天津市".equals(provinceName)||"上海市".equals(provinceName)||"重庆市".equals(provinceName)){
                        if (TextUtils.isEmpty(countryName)) {
                            locationStr = cityName + " " + districtName + " " + townName;
                            titleStr = districtName + townName;
                        } else {
                            locationStr = cityName + "  " + districtName + " " + townName + " " + countryName;
                            titleStr = districtName + townName;
                        }
                    }else{
                        if (TextUtils.isEmpty(countryName)) {
                            locationStr = provinceName + " " + cityName + " " + districtName + " " + townName;
                            titleStr = districtName + townName;
                        } else {
                            locationStr = provinceName + " " + cityName + " " + districtName + " " + townName + " " + countryName;
                            titleStr = districtName + townName;
                        }
                    }
                    tvLocation.setText(locationStr);
                    // Every extra is a String. Levels never reached carry "", and the village
                    // fields carry the tapped item.
                    Intent it = new Intent();
                    it.putExtra("location", locationStr);
                    it.putExtra("titleStr", titleStr);
                    it.putExtra("provinceCode", provinceCode);
                    it.putExtra("cityCode", cityCode);
                    it.putExtra("districtCode", districtCode);
                    it.putExtra("townCode", townCode);
                    it.putExtra("countryCode", countryCode);
                    it.putExtra("provinceName", provinceName);
                    it.putExtra("cityName", cityName);
                    it.putExtra("districtName", districtName);
                    it.putExtra("townName", townName);
                    it.putExtra("countryName", countryName);
                    setResult(RESULT_OK, it);
                    finish();
                }
            }
        });
        getAddress();
    }

    /**
     * Loads the children of parentCode. Response code 1001 counts as success, and its data is
     * AES-decrypted and then parsed. An empty child list means the current level has nothing below
     * it, so the screen finishes with the levels picked so far. Later levels keep "", and
     * countryName and countryCode stay null. On any other code the server message is shown. On any
     * other code or an error the progress indicator is hidden and findPos returns to the level on
     * screen.
     */
    private void findAreaByParentCode() {
        showProgress();
        // A new service proxy is built on each call. The parentCode map is encoded by AppHelper
        // and sent along with the device and user values kept in App.
        APIService api = new APIFactory().create(APIService.class);
        HashMap<String, String> param = new HashMap<>();
        param.put("parentCode", parentCode);
        // The request runs on the io scheduler and both callbacks run on the main thread, so they
        // may touch views and fields directly.
        api.findAreaByParentCode(AppHelper.enCodeParamForRetrofit(param), App.deviceId, AppHelper.getVersionName(), App.phoneType, App.userCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<RBResponse>() {
                    @Override
                    public void call(RBResponse rbResponse) {
                        dismiss();
                        if (rbResponse.code == Constants.SUCCESS) {
                            // This decrypts once for the log line. The parse below decrypts
                            // rbResponse.data again instead of reusing s.
                            String s = AESUtils.desAESCode(rbResponse.data);
                            LogUtils.i("地址信息" + s);
                            aEntity = new Gson().fromJson(AESUtils.desAESCode(rbResponse.data), AddressEntity.class);
                            // No children: for example, tapping a district with no towns finishes
                            // with townName "" and the district as the last filled level.
                            if (aEntity.getList().size() == 0) {
                                Intent it = new Intent();
                                it.putExtra("location", locationStr);
                                it.putExtra("titleStr", titleStr);
                                it.putExtra("provinceName", provinceName);
                                it.putExtra("provinceCode", provinceCode);
                                it.putExtra("cityName", cityName);
                                it.putExtra("cityCode", cityCode);
                                it.putExtra("districtName", districtName);
                                it.putExtra("districtCode", districtCode);
                                it.putExtra("townName", townName);
                                it.putExtra("townCode", townCode);
                                it.putExtra("countryName", countryName);
                                it.putExtra("countryCode", countryCode);
                                setResult(RESULT_OK, it);
                                finish();
                            } else {
                                // Clearing empties the old list object before mData points at the
                                // reply's list. loadedPos then records that the list now shows the
                                // findPos level.
                                mData.clear();
                                mData = (ArrayList<AddressEntity.ListBean>) aEntity.getList();
                                loadedPos = findPos;
                                // The new list reaches the adapter through message 257, handled on
                                // mHandler's thread.
                                new Thread(new Runnable() {
                                    Message msg = Message.obtain();

                                    @Override
                                    public void run() {
                                        msg.what = 257;
                                        msg.obj = mData;
                                        if (mHandler != null) {
                                            mHandler.sendMessage(msg);
                                        }
                                    }
                                }).start();
                            }
                        } else {
                            // A rejected request leaves the old list on screen, so findPos is
                            // rolled back to match it. Without this, the next tap would be read as
                            // a pick from the wrong level.
                            findPos = loadedPos;
                            ToastUtil.show(rbResponse.msg);
                        }
                    }
                }, new rx.functions.Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        dismiss();
                        // The same rollback happens on an error from the request, with no message
                        // shown.
                        findPos = loadedPos;
                    }
                });
    }

    /**
     * Shows App's located province, city and district, leaving out the province for the four
     * municipality names. For example, P, C, D give "P  C  D" with two spaces. An empty province
     * counts as a failed location: the text is replaced, the tap is disabled, and the list for the
     * current parentCode loads instead of a name lookup.
     */
    @Override
    public void getAddrSuccess() {
        super.getAddrSuccess();
        if ("北京市".equals(App.province) || "天津市".equals(App.province) || "上海市".equals(App.province) || "重庆市".equals(App.province)) {
            locationStr = App.city + "  " + App.district;
        }else{
            locationStr = App.province + "  " + App.city + "  " + App.district;
        }
        tvLocation.setText(locationStr);
        // The emptiness check comes after this join, so addressNames is only sent in the non-empty
        // branch.
        addressNames = App.province + "," + App.city + "," + App.district;
        LogUtils.i("addressName == " + addressNames);
        if (TextUtils.isEmpty(App.province)) {
            tvLocation.setText("定位失败!");
            // Disabled so that the tv_location branch of onClick can't return an address with an
            // empty province.
            tvLocation.setEnabled(false);
            ToastUtil.show("定位失败,请确定已打开定位权限!");
            // Loads the children of the current parentCode, which is "0" (provinces) unless an
            // item was tapped before this ran.
            findAreaByParentCode();
        } else {
            tvLocation.setEnabled(true);
            findAreaByNames();
        }
    }

    /**
     * Resolves the located province, city and district names to codes. It then sets findPos to 3
     * and loads that district's towns. A failed request loads the list for the current parentCode.
     */
    private void findAreaByNames() {
        APIService api = new APIFactory().create(APIService.class);
        HashMap<String, String> param = new HashMap<>();
        param.put("addressNames", addressNames);
        api.findAreaByNames(AppHelper.enCodeParamForRetrofit(param), App.deviceId, AppHelper.getVersionName(), App.phoneType, App.userCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<RBResponse>() {
                    @Override
                    public void call(RBResponse rbResponse) {
                        if (rbResponse.code == Constants.SUCCESS) {
                            String s = AESUtils.desAESCode(rbResponse.data);
                            LogUtils.i("地址定位信息" + s);
                            AddressLocationEntity aLEntity = new Gson().fromJson(AESUtils.desAESCode(rbResponse.data), AddressLocationEntity.class);
                            // Overwrites the picked province, city and district with the resolved
                            // ones, so later taps and back presses use these codes.
                            provinceName = aLEntity.getObj().getProvinceArea().getName();
                            provinceCode = aLEntity.getObj().getProvinceArea().getCode();
                            cityName = aLEntity.getObj().getCityArea().getName();
                            cityCode = aLEntity.getObj().getCityArea().getCode();
                            districtName = aLEntity.getObj().getDistrictArea().getName();
                            districtCode = aLEntity.getObj().getDistrictArea().getCode();
                            // With findPos set to 3, the towns list counts as the district's
                            // children, so a later back press reloads the districts under
                            // cityCode.
                            findPos = 3;
                            parentCode = districtCode;
                            findAreaByParentCode();
                        } else {
                            // A rejected lookup only shows the server message. No list is loaded,
                            // so mData stays as it was.
                            ToastUtil.show(rbResponse.msg);
                        }
                    }
                }, new rx.functions.Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        findAreaByParentCode();
                    }
                });
    }


    /**
     * rl_back walks one level up: it sets findPos to the level above and reloads that level from
     * the parent code saved for it. For example, at the town list (3) it reloads the districts
     * under cityCode, and at the province list it closes the screen. The displayed path and deeper
     * names stay until the next tap overwrites them.
     */
    @OnClick({R.id.rl_back, R.id.tv_location})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rl_back:
                if (findPos == 4) {
                    findPos = 3;
                    parentCode = districtCode;
                    findAreaByParentCode();
                } else if (findPos == 3) {
                    findPos = 2;
                    parentCode = cityCode;
                    findAreaByParentCode();
                } else if (findPos == 2) {
                    findPos = 1;
                    parentCode = provinceCode;
                    findAreaByParentCode();
                } else if (findPos == 1) {
                    findPos = 0;
                    parentCode = "0";
                    findAreaByParentCode();
                } else {
                    finish();
                }
                break;
            // Returns the located address from App, plus whatever town and village this screen
            // holds. With no town picked, townName is "", so locationStr ends in a space, e.g. "P
            // C D ".
            case R.id.tv_location:
                if ("北京市".equals(App.province) || "天津市".equals(App.province)|| "上海市".equals(App.province) || "重庆市".equals(App.province)) {
                    if (TextUtils.isEmpty(countryName)) {
                        locationStr =  App.city + " " + App.district + " " + townName;
                        titleStr = App.district + townName;
                    } else {
                        locationStr = App.city + "  " + App.district + " " + townName + " " + countryName;
                        titleStr = App.district + townName;
                    }
                }else {
                    if (TextUtils.isEmpty(countryName)) {
                        locationStr = App.province + " " + App.city + " " + App.district + " " + townName;
                        titleStr = App.district + townName;
                    } else {
                        locationStr = App.province + " " + App.city + " " + App.district + " " + townName + " " + countryName;
                        titleStr = App.district + townName;
                    }
                }
                Intent it = new Intent();
                it.putExtra("location", locationStr);
                it.putExtra("titleStr", titleStr);
                // These codes come from App's fields, not from the provinceCode, cityCode and
                // districtCode set in findAreaByNames.
                it.putExtra("provinceCode", App.provinceCode);
                it.putExtra("cityCode", App.cityCode);
                it.putExtra("districtCode", App.districtCode);
                it.putExtra("townCode", townCode);
                it.putExtra("provinceName", App.province);
                it.putExtra("cityName", App.city);
                it.putExtra("districtName", App.district);
                it.putExtra("townName", townName);
                it.putExtra("countryName", countryName);
                it.putExtra("countryCode", countryCode);
                setResult(RESULT_OK, it);
                finish();
                break;
        }
    }

    /**
     * Built on the main thread with no Looper argument, so it handles messages on the main looper.
     * Message 257 swaps the adapter's data for msg.obj, and 258 creates the adapter once over
     * mData and attaches it. Returning false lets Handler's own handleMessage run too, which does
     * nothing here.
     */
    Handler mHandler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            if (msg.what == 257) {
                mAddressHandle = (ArrayList<AddressEntity.ListBean>) msg.obj;
                caAdapter.clearData();
                caAdapter.setData(mAddressHandle);
            } else if (msg.what == 258) {
                if (caAdapter == null)
                    caAdapter = new ChooseAddressAdapter(ChooseAddressActivity.this, mData);
                mLv.setAdapter(caAdapter);
            }
            return false;
        }
    });

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // With mHandler null, the worker threads' null check skips posting once the activity is
        // destroyed.
        mHandler = null;
    }
}
