package com.obtatix.zhuangjia;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.provider.Settings;

import com.amap.api.location.AMapLocationClient;
import com.litesuits.orm.LiteOrm;
import com.obtatix.zhuangjia.baidu.LocationService;
import com.obtatix.zhuangjia.javabean.BaiduAddrEntity;
import com.obtatix.zhuangjia.javabean.UserEntity;
import com.obtatix.zhuangjia.utils.SPUitl;

import java.util.ArrayList;
import java.util.List;

/**
 * The application: holds the request headers (device, phone type, request source, user), the
 * current location and chosen city, the state of a payment in progress, and the activities of a
 * multi-step flow that are closed together.
 */
public class App extends Application {

    private static Context context;

    /** 手机唯一标示 (deviceId1: the same, as the Huajianzhu screens name it) */
    public static String deviceId = "";
    public static String deviceId1 = "";
    /** 手机品牌+手机型号 */
    public static String phoneType = "";
    /** 请求来源 */
    public static String requestType = "ANDROID";
    /** The logged-in user's code, "" when nobody is logged in. */
    public static String userCode = "";

    /** The chosen city (name and codes); Beijing until a location or a choice sets it. */
    public static String locationCity = "北京市";
    public static String locationCityBefore = "";
    public static String provinceCode = "110000";
    public static String cityCode = "110100";
    public static String districtCode = "";
    public static boolean isChooseAdd = false;

    /** The located position and its address. */
    public static double mLongitude;
    public static double mLatitude;
    public static String province = "";
    public static String city = "";
    public static String district = "";
    public static String mAddr = "";
    public static String fullAddr = "";
    public static boolean isLocationSuccess = false;
    public static BaiduAddrEntity addrEntity;

    /** The order being paid, kept while the pay app runs. */
    public static String orderCode = "";
    public static String sourceCode = "";
    public static String sourceName = "";
    public static String sourceType = "";
    public static String businessType = "";
    public static double payPrice;

    /** Counts shown on the home page. */
    public static String SourceNums = "";
    public static String FarmersIncome = "";

    /** The drafts of the publish flow (SourceMasterAddVO rows). */
    public static LiteOrm sDB;

    public static SharedPreferences SP;
    public static SharedPreferences.Editor EDIT;

    private static final List<Activity> activities = new ArrayList<>();

    /** The location client the screens share. */
    public LocationService locationService;
    /** Kept here because SharedPreferences holds its listeners weakly. */
    private SharedPreferences.OnSharedPreferenceChangeListener userListener;

    @Override
    public void onCreate() {
        super.onCreate();
        context = getApplicationContext();
        String androidId = Settings.Secure.getString(getContentResolver(), Settings.Secure.ANDROID_ID);
        deviceId = androidId == null ? "" : androidId;
        deviceId1 = deviceId;
        phoneType = Build.BRAND + " " + Build.MODEL;
        SP = getSharedPreferences("app", Context.MODE_PRIVATE);
        EDIT = SP.edit();
        locationService = new LocationService(getApplicationContext());
        // AMap's location SDK works only once the app has shown and accepted its privacy terms.
        AMapLocationClient.updatePrivacyShow(this, true, true);
        AMapLocationClient.updatePrivacyAgree(this, true);
        sDB = LiteOrm.newSingleInstance(this, "zhuangjia.db");
        // userCode follows the user SPUitl stores at login (logout clears it in AppHelper).
        userCode = storedUserCode();
        userListener = (prefs, key) -> userCode = storedUserCode();
        getSharedPreferences("user", Context.MODE_PRIVATE).registerOnSharedPreferenceChangeListener(userListener);
    }

    private static String storedUserCode() {
        UserEntity user = SPUitl.getLocalUser();
        String code = user == null || user.getUser() == null ? null : user.getUser().getUserCode();
        return code == null ? "" : code;
    }

    public static Context getContext() {
        return context;
    }

    /** Keeps an activity of a multi-step flow so that deleteActivity can close it. */
    public static void addActivity(Activity activity) {
        if (!activities.contains(activity)) {
            activities.add(activity);
        }
    }

    /** Closes every activity kept by addActivity. */
    public static void deleteActivity() {
        for (Activity activity : activities) {
            if (!activity.isFinishing()) {
                activity.finish();
            }
        }
        activities.clear();
    }
}
