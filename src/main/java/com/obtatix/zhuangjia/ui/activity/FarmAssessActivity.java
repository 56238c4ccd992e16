/*
 * Lets a user request a valuation of a farm property and shows a running count of earlier
 * valuation requests, which is loaded on create. Picking a region through ChooseAddressActivity
 * (request code 0) fills the region name and code fields and starts an asynchronous geocode, whose
 * listener sets longitude and latitude. A two-item dialog chooses the rental type and sets
 * sourceType. submit validates the location and both areas, sends everything, and on success opens
 * FarmAssessSucessActivity with the decrypted result. Both network calls run on the io scheduler,
 * deliver on the main thread, and hand their subscriptions to addSubscription.
 */
package com.obtatix.zhuangjia.ui.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.baidu.mapapi.search.core.SearchResult;
import com.baidu.mapapi.search.geocode.GeoCodeOption;
import com.baidu.mapapi.search.geocode.GeoCodeResult;
import com.baidu.mapapi.search.geocode.GeoCoder;
import com.baidu.mapapi.search.geocode.OnGetGeoCoderResultListener;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeResult;
import com.baidu.mobstat.StatService;
import com.google.gson.Gson;
import com.obtatix.zhuangjia.App;
import com.obtatix.zhuangjia.Constants;
import com.obtatix.zhuangjia.R;
import com.obtatix.zhuangjia.javabean.AssessEntity;
import com.obtatix.zhuangjia.javabean.EvaluateNumEntity;
import com.obtatix.zhuangjia.javabean.RBResponse;
import com.obtatix.zhuangjia.network.APIFactory;
import com.obtatix.zhuangjia.network.APIService;
import com.obtatix.zhuangjia.ui.base.SwipeRefreshBaseActivity;
import com.obtatix.zhuangjia.utils.AESUtils;
import com.obtatix.zhuangjia.utils.AppHelper;
import com.obtatix.zhuangjia.utils.IntentHelper;
import com.obtatix.zhuangjia.utils.LogUtils;
import com.obtatix.zhuangjia.utils.ToastUtil;
import com.obtatix.zhuangjia.widget.NDialog;

import java.text.DecimalFormat;
import java.util.HashMap;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 农庄评估页面
 */
public class FarmAssessActivity extends SwipeRefreshBaseActivity {

    /**
     * Filled by FarmAssessActivity$$ViewBinder and set back to null by its unbind.
     */
    @Bind(R.id.et_address)
    EditText etAddress;
    @Bind(R.id.tv_address)
    TextView tvAddress;
    @Bind(R.id.tv_assess_num)
    TextView tvAssessNum;
    @Bind(R.id.tv_wholeArea)
    TextView tvWholeArea;
    @Bind(R.id.et_wholeArea)
    EditText etWholeArea;
    @Bind(R.id.tv_hourseArea)
    TextView tvHourseArea;
    @Bind(R.id.et_hourseArea)
    EditText etHourseArea;
    @Bind(R.id.et_type)
    TextView etType;
    @Bind(R.id.et_location)
    TextView etLocation;
    /**
     * Region names and codes copied from the ChooseAddressActivity result. They are null until a
     * region is picked, and submit sends them as they are.
     */
    private String provinceCode, cityCode, districtCode,
            townCode, countryCode, provinceName,
            cityName, districtName, countryName, townName;
    /**
     * Starts at the value of the first dialog item (短租), so a submit that never opens the type
     * dialog still sends a type.
     */
    private String sourceType = "449700280008";
    /**
     * Coordinates as strings with at most six decimals. The geocode listener sets them, and
     * getLonLat resets them to null at each new lookup.
     */
    private String longitude, latitude;
    /**
     * Item order matters, because the choice listener maps index 0 and index 1 to the two
     * sourceType values.
     */
    private String[] dialogData = new String[]{"短租", "长租"};
    /**
     * Only one geocoder is kept. getLonLat destroys the previous one before creating a new one,
     * and onDestroy releases the last one.
     */
    private GeoCoder mSearch;
    private boolean isEditRevis;
    private Intent intent;
    @Bind(R.id.rl_detail_address)
    RelativeLayout rlDetailAddress;
    /**
     * location is the picked address text shown in etLocation and checked by submit.
     */
    private String location, fullAddress, detailAddress, titleStr;

    @Override
    public int providerLayoutId() {
        return R.layout.activity_farm_assess;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Records a stats event on every creation, then loads the request counter.
        StatService.onEvent(this, "GUJ","农庄估价");
        queryEvaluateNum();
    }

    /**
     * Fetches the request count, decrypts data with AESUtils and parses it into EvaluateNumEntity.
     * It then colours only the number: with strNum "1234" the text is 累计超过1234次估价请求 and the span
     * runs from 4 to 8, which matches because the prefix 累计超过 is four characters long.
     */
    public void queryEvaluateNum() {
        showProgress();

        APIService api = new APIFactory().create(APIService.class);
        HashMap<String, String> param = new HashMap<>();
        // This flag is the only parameter, and it is encoded by AppHelper.enCodeParamForRetrofit.
        // The last header argument is empty here, whereas submit passes App.userCode.
        param.put("success", "true");
        Observable<RBResponse> responseObservable = api.queryEvaluateNum(AppHelper.enCodeParamForRetrofit(param), App.deviceId,
                AppHelper.getVersionName(), App.phoneType, "");
        Subscription subscription = responseObservable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(rbResponse -> {
                    dismiss();
                    // Stops the refresh indicator whether or not the response code is a success.
                    setRefresh(false);
                    if (rbResponse.code == Constants.SUCCESS) {
                        String s = AESUtils.desAESCode(rbResponse.data);
                        EvaluateNumEntity evaluateNumEntity = new Gson().fromJson(s, EvaluateNumEntity.class);
                        LogUtils.iFull("农庄评估===" + s);
                        String strNum = evaluateNumEntity.getSourceEvaluation().getEvaluationNum();
                        String str = "累计超过" + strNum + "次估价请求";
                        tvAssessNum.setText(AppHelper.setTextColor(str, R.color.colorPYellow, 4, 4 + strNum.length()));

                        // The detail address row is hidden once the count has loaded successfully.
                        rlDetailAddress.setVisibility(View.GONE);
                    } else {
                        ToastUtil.show(rbResponse.msg);
                    }
                }, throwable -> {
                    dismiss();
                    // Network failures go to loadError, with tvAddress as its view argument.
                    loadError(tvAddress, throwable);
                });
        addSubscription(subscription);
    }

    @OnClick({R.id.rl_back, R.id.rl_choose_address, R.id.rl_location, R.id.rl_type, R.id.btn_submit, R.id.tv_how_assess})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_back:
                finish();
                break;
            case R.id.rl_choose_address:
                intent = new Intent(getApplicationContext(), ChooseAddressActivity.class);
                // Request code 0 is the only one onActivityResult handles.
                startActivityForResult(intent, 0);

                break;
            case R.id.rl_location:
                getAddress();
                break;
            case R.id.rl_type:
                int position;
                // The current label picks the preselected item. Text matching neither label gives
                // 3, which is beyond both items.
                if ("短租".equals(etType.getText().toString())) {
                    position = 0;
                } else if ("长租".equals(etType.getText().toString())) {
                    position = 1;
                } else {
                    position = 3;
                }
                new NDialog(this).setTitle("出租类型")
                        .setTitleSize(getResources().getDimensionPixelSize(R.dimen.base16dp))
                        .setItems(dialogData)
                        .setChoosePos(position)
                        .setItemGravity(Gravity.LEFT)
                        .setItemColor(Color.parseColor("#000000"))
                        .setAdapter(null)
                        .setDividerColor(Color.parseColor("#c1c1c1"))
                        .setHasDivider(true)
                        .setOnChoiceListener(new NDialog.OnChoiceListener() {
                            @Override
                            public void onClick(String str, int pos) {
                                // pos indexes dialogData, so the label shown and the sourceType
                                // set always come from the same index.
                                etType.setText(dialogData[pos]);
                                switch (pos) {
                                    case 0: //短租
                                        sourceType = "449700280008";
                                        break;
                                    case 1: //长租
                                        sourceType = "449700280005";
                                        break;
                                }
                            }
                        }).create(300).show();
                break;
            case R.id.btn_submit:
                submit();
                break;
            case R.id.tv_how_assess:
                // Opens an in-app detail page with the fixed id, page address and title 房屋估价.
                IntentHelper.gotoDetailActivity(this, "449700340001",
                        "http://activity.farmstay.example/h5/midBanner/evaluate.html", "房屋估价", null);
                break;
        }
    }

    /**
     * Validates in order the location, the land area and the building area, stopping at the first
     * failure with a toast. Area text is trimmed first, so "  " counts as empty. Text that is not
     * a number counts as zero through parseArea, so "abc" shows the 不能为0 message.
     */
    private void submit() {
        StatService.onEvent(this, "GUJTOK","提交估价");
        if (TextUtils.isEmpty(location)) {
            ToastUtil.show("位置信息不能为空!");
            return;
        }
        detailAddress = location.replace(" ", "");
        String wholeArea = etWholeArea.getText().toString().trim();
        if (TextUtils.isEmpty(wholeArea)) {
            ToastUtil.show("占地面积不能为空!");
            return;
        } else if (parseArea(wholeArea) == 0) {
            ToastUtil.show("占地面积不能为0!");
            return;
        }
        String houseArea = etHourseArea.getText().toString().trim();
        if (TextUtils.isEmpty(houseArea)) {
            ToastUtil.show("建筑面积不能为空");
            return;
        } else if (parseArea(houseArea) == 0) {
            ToastUtil.show("建筑面积不能为0!");
            return;
        }

        // Region entries are null for any part the picker did not return. longitude and latitude
        // are null if the geocode has not yet delivered a location.
        HashMap<String, String> param = new HashMap<>();
        param.put("provinceName", provinceName);
        param.put("provinceCode", provinceCode);
        param.put("cityName", cityName);
        param.put("cityCode", cityCode);
        param.put("districtName", districtName);
        param.put("districtCode", districtCode);
        param.put("townName", townName);
        param.put("townCode", townCode);
        param.put("countryName", countryName);
        param.put("countryCode", countryCode);

        param.put("longitude", longitude);
        param.put("latitude", latitude);

        param.put("houseArea", houseArea);
        param.put("wholeArea", wholeArea);
        param.put("sourceType", sourceType);

        showProgress();
        setLoadingTip("正在提交中...", false);
        APIService api = new APIFactory().create(APIService.class);
        Observable<RBResponse> responseObservable = api.evaluateSources(AppHelper.enCodeParamForRetrofit(param),
                App.deviceId, AppHelper.getVersionName(), App.phoneType, App.userCode);
        Subscription s = responseObservable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(rbResponse -> {
                    dismiss();
                    setRefresh(false);
                    dismiss();
                    if (rbResponse.code == Constants.SUCCESS) {
                        String s1 = AESUtils.desAESCode(rbResponse.data);
                        LogUtils.iFull("上传估价" + s1);
                        // The decrypted payload becomes the assessEntity extra for the result
                        // screen, and this activity stays open underneath it.
                        AssessEntity assessEntity = new Gson().fromJson(AESUtils.desAESCode(rbResponse.data), AssessEntity.class);
                        Intent intent = new Intent(this, FarmAssessSucessActivity.class);
                        intent.putExtra("assessEntity", assessEntity);
                        startActivity(intent);
                    } else {
                        ToastUtil.show(rbResponse.msg);
                    }
                }, throwable -> {
                    dismiss();
                    setRefresh(false);
                    // Failures also stop the refresh indicator and report through loadError with
                    // etAddress.
                    loadError(etAddress, throwable);
                });
        addSubscription(s);
    }

    /**
     * Returns 0 for any text that Double.parseDouble rejects, so callers treat unparseable input
     * and zero alike. Both "0" and "0.0" give 0.
     */
    private static double parseArea(String text) {
        try {
            return Double.parseDouble(text);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /**
     * Shows App.mAddr in etAddress and keeps App.fullAddr, reading both values from App at the
     * time of the callback.
     */
    @Override
    public void getAddrSuccess() {
        etAddress.setText(App.mAddr);
        fullAddress = App.fullAddr;
        isEditRevis = true;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // A cancelled pick or missing data leaves the earlier selection untouched, including its
        // coordinates.
        if (resultCode == RESULT_OK && data != null) {
            switch (requestCode) {
                case 0:
                    location = data.getStringExtra("location");
                    titleStr = data.getStringExtra("titleStr");
                    provinceCode = data.getStringExtra("provinceCode");
                    provinceName = data.getStringExtra("provinceName");
                    cityName = data.getStringExtra("cityName");
                    cityCode = data.getStringExtra("cityCode");
                    districtName = data.getStringExtra("districtName");
                    districtCode = data.getStringExtra("districtCode");
                    townName = data.getStringExtra("townName");
                    townCode = data.getStringExtra("townCode");
                    countryName = data.getStringExtra("countryName");
                    countryCode = data.getStringExtra("countryCode");

                    // The picked text is displayed as it is, and the same text later decides
                    // whether submit may proceed.
                    etLocation.setText(location);


                    // The space-free copy is only logged.
                    String locationStr = location.replace(" ", "");
                    LogUtils.i("location" + location);
                    LogUtils.i("locationStr" + locationStr);

                    //拼接字符串，获取经纬度
                    getLonLat();

                    break;
            }
        }
    }

    /**
     * Builds the geocode address from the district, town and country names, skipping empty ones,
     * and passes cityName separately as the city. For example, district "A区", a null town and
     * country "B村" give "A区B村".
     */
    public void getLonLat() {
        String address = "";
        if (!TextUtils.isEmpty(districtName)) {
            address += districtName;
        }
        if (!TextUtils.isEmpty(townName)) {
            address += townName;
        }
        if (!TextUtils.isEmpty(countryName)) {
            address += countryName;
        }
        // Cleared before the lookup, so coordinates from an earlier region cannot be sent with the
        // new one.
        longitude = null;
        latitude = null;
        // Releases the previous geocoder before the reference is replaced by a fresh instance.
        if (mSearch != null) {
            mSearch.destroy();
        }
        mSearch = GeoCoder.newInstance();
        mSearch.setOnGetGeoCodeResultListener(listener);
        // The lookup is asynchronous, and its result reaches the listener below. Until a result
        // carrying a location arrives, longitude and latitude stay null.
        mSearch.geocode(new GeoCodeOption().city(cityName).address(address));
    }

    /**
     * Only forward results change state. The coordinates are set whenever the result carries a
     * location, regardless of which logging branch ran.
     */
    OnGetGeoCoderResultListener listener = new OnGetGeoCoderResultListener() {

        @Override
        public void onGetGeoCodeResult(GeoCodeResult result) {

            LogUtils.i("GeoCodeResult  == " + result.error);

            LogUtils.i("GeoCodeResult  == " + result.getLocation());

            LogUtils.i("GeoCodeResult  == " + result.toString());

            if (result == null || result.error != SearchResult.ERRORNO.NO_ERROR) {

                LogUtils.i("没有检测到结果");
            } else {

                LogUtils.i("检测到了");

            }
            if (result.getLocation() != null) {
                // The pattern "#.######" keeps up to six decimals and drops trailing zeros, so
                // 116.4073952 becomes "116.407395" and 116.5 stays "116.5".
                longitude = new DecimalFormat("#.######").format(result.getLocation().longitude);
                latitude = new DecimalFormat("#.######").format(result.getLocation().latitude);
            }
        }

        @Override
        public void onGetReverseGeoCodeResult(ReverseGeoCodeResult result) {

            if (result == null || result.error != SearchResult.ERRORNO.NO_ERROR) {

            }

            LogUtils.i("地理编码查询结果" + result.getLocation());


        }
    };

    @Override
    protected void onResume() {
        super.onResume();
        // Page start here and page end in onPause use the same name, 房屋评估, so the stats service
        // can pair them and time the visit.
        StatService.onPageStart(this,"房屋评估");
    }

    @Override
    protected void onPause() {
        super.onPause();
        StatService.onPageEnd(this,"房屋评估");
    }

    @Override
    public void onDestroy() {
        // Releases the geocoder before the base teardown. The null check covers a screen closed
        // before any region was picked.
        if (mSearch != null) {
            mSearch.destroy();
            mSearch = null;
        }
        super.onDestroy();
    }
}
