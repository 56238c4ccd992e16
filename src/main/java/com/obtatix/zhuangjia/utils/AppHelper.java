package com.obtatix.zhuangjia.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.ContactsContract;
import android.support.v4.content.LocalBroadcastManager;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.obtatix.zhuangjia.App;
import com.obtatix.zhuangjia.Constants;
import com.obtatix.zhuangjia.javabean.ContactInfo;
import com.obtatix.zhuangjia.javabean.SelectEntity;
import com.obtatix.zhuangjia.network.APIFactory;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;
import java.util.Map;

/**
 * App-wide helpers: the API's parameter encoding, version, dialling, price and text formatting,
 * local pictures and broadcasts.
 */
public class AppHelper {

    /** The platform's service line, dialled by callPhone(). */
    private static final String SERVICE_PHONE = "4001234567";

    private static final long DAY = 24L * 60 * 60 * 1000;

    /** The "data" value of an API call: the parameters as JSON, AES-encrypted. */
    public static String enCodeParamForRetrofit(Map<String, String> param) {
        return AESUtils.encAESCode(new Gson().toJson(param));
    }

    /** As enCodeParamForRetrofit, for a parameter bean: its fields become the JSON keys. */
    public static String enCodeParamForRetrofit(Object param) {
        return AESUtils.encAESCode(new Gson().toJson(param));
    }

    /** As enCodeParamForRetrofit, for parameters that hold numbers, lists or objects. */
    public static String enCodeParamForRetrofitObject(Map<String, Object> param) {
        return AESUtils.encAESCode(new Gson().toJson(param));
    }

    public static String getVersionName() {
        PackageInfo info = packageInfo();
        return info == null || info.versionName == null ? "" : info.versionName;
    }

    public static int getVersionCode() {
        PackageInfo info = packageInfo();
        return info == null ? 0 : info.versionCode;
    }

    private static PackageInfo packageInfo() {
        Context context = App.getContext();
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
        } catch (Exception e) {
            return null;
        }
    }

    public static String getPackageName(Context context) {
        return context.getPackageName();
    }

    /** Dials the platform's service line. */
    public static void callPhone() {
        callPhone(SERVICE_PHONE);
    }

    /** Opens the dialler with the number. */
    public static void callPhone(String phone) {
        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone));
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        App.getContext().startActivity(intent);
    }

    /** Opens the login screen. */
    public static void showLogin(Activity activity) {
        activity.startActivity(new Intent().setClassName(activity,
                "com.obtatix.zhuangjia.ui.activity.start.LoginActivity"));
    }

    /** Tells the open screens that the user or their data changed. */
    public static void sendBroadcastRefresh() {
        broadcast(Constants.BROADCAST_KEY.BROADCAST_RECEIVER_REFRESH);
    }

    /** Asks for the user's token to be fetched again. */
    public static void sendGetToken() {
        broadcast(Constants.BROADCAST_KEY.BROADCAST_RECEIVER_GET_TOKEN);
    }

    private static void broadcast(String action) {
        LocalBroadcastManager.getInstance(App.getContext()).sendBroadcast(new Intent(action));
    }

    /** Logs the user out on this device: the files SPUitl keeps the user's data in are emptied. */
    public static void clearLocalData() {
        for (String name : new String[]{"newuser", "user", "userInfo", "token", "search", "master", "isMaster"}) {
            App.getContext().getSharedPreferences(name, Context.MODE_PRIVATE).edit().clear().apply();
        }
        App.userCode = "";
    }

    public static void clearGlideCache(Context context) {
        final Context app = context.getApplicationContext();
        Glide.get(app).clearMemory();
        new Thread(new Runnable() {
            @Override
            public void run() {
                Glide.get(app).clearDiskCache();
            }
        }).start();
    }

    /** Colours str from start to end (exclusive) with the colour resource. */
    public static SpannableString setTextColor(String str, int colorRes, int start, int end) {
        SpannableString ss = new SpannableString(str);
        ss.setSpan(new ForegroundColorSpan(App.getContext().getResources().getColor(colorRes)),
                start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return ss;
    }

    /** As above, and sets that part's text size in pixels. */
    public static SpannableString setTextColor(String str, int colorRes, int start, int end, int textSize) {
        SpannableString ss = setTextColor(str, colorRes, start, end);
        ss.setSpan(new AbsoluteSizeSpan(textSize), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return ss;
    }

    /**
     * A price as shown: whole units, above 9999 in 万 with up to two decimals
     * ("12345.678" gives "1.23万"); text that is no number is returned as it is.
     */
    public static String getShowPrice(String price) {
        if (TextUtils.isEmpty(price)) {
            return "";
        }
        try {
            return showNumber(Double.parseDouble(price));
        } catch (NumberFormatException e) {
            return price;
        }
    }

    private static String showNumber(double price) {
        long whole = (long) Double.parseDouble(new DecimalFormat("0.00", DecimalFormatSymbols.getInstance(Locale.US)).format(price));
        if (whole > 9999) {
            return new DecimalFormat("#.##").format(whole / 10000.0) + "万";
        }
        return String.valueOf(whole);
    }

    /**
     * A source's price with its unit: "¥" + the number + the unit of its type (farm and hotel per
     * day, a rent per its own priceUnit (a year where it has none), a sale per set, an activity per its own priceUnit).
     * The number runs from index 1 to getEndIndex; a sale's unit is the last two characters.
     */
    public static String getShowPrice(double price, String sourceType, String priceUnit, String useYear) {
        return "¥" + showNumber(price) + priceUnit(sourceType, priceUnit);
    }

    private static String priceUnit(String sourceType, String priceUnit) {
        if (Constants.FARM_TYPE.equals(sourceType) || Constants.HOTEL_TYPE.equals(sourceType)) {
            return "元/天";
        } else if (Constants.SOURCE_TYPE_RENT_FARM_FOR_MONTH.equals(sourceType)
                || Constants.SOURCE_TYPE_RENT_FARM_FOR_YEAR.equals(sourceType)) {
            return TextUtils.isEmpty(priceUnit) ? "元/年" : "元/" + priceUnit;
        } else if (Constants.SALE_TYPE.equals(sourceType)) {
            return "/套";
        } else if (Constants.SOURCE_TYPE_ACTIVITY.equals(sourceType) && !TextUtils.isEmpty(priceUnit)) {
            return "/" + priceUnit;
        }
        return "元";
    }

    /** Where the number ends in getShowPrice(price, sourceType, ...). */
    public static int getEndIndex(String sourceType, double price) {
        return 1 + showNumber(price).length();
    }

    /** A price for share texts, e.g. "1.5万元". */
    public static String getShowPrice2(double price) {
        return showNumber(price) + "元";
    }

    /** A crowdfunding amount, e.g. "1.5万元". */
    public static String getShowCrowdPrice(int price) {
        return showNumber(price) + "元";
    }

    /** How many percent of the target the total is (0 without a target). */
    public static int getBaifenbi(int total, int target) {
        return target <= 0 ? 0 : (int) (total * 100L / target);
    }

    /** A view count, above 9999 in 万. */
    public static String getClickNum(long num) {
        return showNumber(num);
    }

    /** The grade (A+ to D) of a score out of 100; "" without a score. */
    public static String getLevel(Double score) {
        if (score == null) {
            return "";
        }
        double s = score;
        return s >= 95 ? "A+" : s >= 90 ? "A" : s >= 85 ? "A-" : s >= 80 ? "B+"
                : s >= 75 ? "B" : s >= 70 ? "B-" : s >= 60 ? "C" : "D";
    }

    /** The text of an order status code. */
    public static String setOrderStatus(String status) {
        if (status == null) {
            return "";
        }
        switch (status) {
            case Constants.ORDER_STATUS_TO_BE_PAID:
                return "待支付";
            case Constants.ORDER_STATUS_PAID:
                return "已支付";
            case Constants.ORDER_STATUS_STAY_IN:
                return "待入住";
            case Constants.ORDER_STATUS_ALREADY_CHECK_IN:
                return "已入住";
            case Constants.ORDER_STATUS_TO_BE_EVALUATED:
                return "待评价";
            case Constants.ORDER_STATUS_ALREADY_EVALUATED:
                return "已评价";
            case Constants.ORDER_STATUS_CANCEL:
                return "已取消";
            case Constants.ORDER_STATUS_FINISH:
                return "已完成";
            case Constants.ORDER_STATUS_WAIT_REFUND:
                return "待退款";
            case Constants.ORDER_STATUS_WAITING_REFUND:
                return "退款中";
            case Constants.ORDER_STATUS_PAY_FAIL:
                return "支付失败";
            case Constants.ORDER_STATUS_HOUSE_STATE:
                return "已看房";
            default:
                return "";
        }
    }

    /** The name of a village contact's duty code (the codes of PublishVillageActivity). */
    public static String getDuties(String type) {
        String t = type == null ? "" : type.trim();
        switch (t) {
            case "449700440001":
                return "村主任(村长)";
            case "449700440002":
                return "村支书";
            case "449700440003":
                return "外部联系人";
            case "449700440004":
                return "村(支部)委员";
            case "449700440005":
                return "村民";
            default:
                return "";
        }
    }

    /** The unit after a price: "/亩", "/平米", "/" + any other unit, "" for none. */
    public static String getUnit(String unit) {
        if (TextUtils.isEmpty(unit)) {
            return "";
        } else if (Constants.UNIT_MU.equals(unit)) {
            return "/亩";
        } else if (Constants.UNIT_PINGMI.equals(unit)) {
            return "/平米";
        }
        return "/" + unit;
    }

    /** Days left until the end time (milliseconds), rounded up; 0 or less once it has passed. */
    public static int getDays(Number endTime) {
        if (endTime == null) {
            return 0;
        }
        long left = endTime.longValue() - System.currentTimeMillis();
        return left <= 0 ? 0 : (int) ((left + DAY - 1) / DAY);
    }

    /** A date (milliseconds or "yyyy-MM-dd..." text) as "yyyy-MM-dd". */
    public static String getDateForYMD(Object date) {
        return formatDate(date, "yyyy-MM-dd", 0);
    }

    /** A date (milliseconds or "yyyy-MM-dd..." text) as "MM-dd". */
    public static String getDateForMD(Object date) {
        return formatDate(date, "MM-dd", 5);
    }

    private static String formatDate(Object date, String pattern, int textStart) {
        if (date instanceof Number) {
            return new SimpleDateFormat(pattern, Locale.CHINA).format(new Date(((Number) date).longValue()));
        }
        String s = date == null ? "" : date.toString();
        return s.length() >= 10 ? s.substring(textStart, 10) : s;
    }

    /** Download progress, e.g. "1.20M/3.50M". */
    public static String getDownloadPerSize(long finished, long length) {
        return String.format(Locale.CHINA, "%.2fM/%.2fM", finished / 1048576f, length / 1048576f);
    }

    /** The HTML of a rich-text field, sized for a WebView (pictures fit the width). */
    public static String getNewContent(String htmlText) {
        return "<html><head><meta name=\"viewport\" content=\"width=device-width, initial-scale=1\">"
                + "<style>img{max-width:100%;height:auto;}</style></head><body>"
                + (htmlText == null ? "" : htmlText) + "</body></html>";
    }

    /** 138****5678 */
    public static String hidePhoneNum(String phone) {
        if (phone == null || phone.length() != 11) {
            return phone;
        }
        return phone.substring(0, 3) + "****" + phone.substring(7);
    }

    /** A mainland mobile number (11 digits, starting 13 to 19). */
    public static boolean isPhone(String phone) {
        return phone != null && phone.matches("1[3-9]\\d{9}");
    }

    public static boolean isPhoneNum(String phone) {
        return isPhone(phone);
    }

    /** The sort options of the filter bars, in the order of Constants.ORDER_TYPE_ARY; the first is chosen. */
    public static ArrayList<SelectEntity> getSelectOrder() {
        return selectList("默认排序", "评分最高", "收藏最多");
    }

    /** The crowdfunding list's sort options (codes 1, 4, 5 in CrowdListActivity.sortArray). */
    public static ArrayList<SelectEntity> getSelectOrder2() {
        return selectList("默认排序", "价格从低到高", "价格从高到低");
    }

    private static ArrayList<SelectEntity> selectList(String... names) {
        ArrayList<SelectEntity> list = new ArrayList<>();
        for (String name : names) {
            SelectEntity se = new SelectEntity();
            se.name = name;
            se.isSelect = list.isEmpty();
            list.add(se);
        }
        return list;
    }

    /** The phone's contacts (name and number), one entry per number. */
    public static ArrayList<ContactInfo> getContacts(Context context) {
        ArrayList<ContactInfo> list = new ArrayList<>();
        try (Cursor c = context.getContentResolver().query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI,
                new String[]{ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME, ContactsContract.CommonDataKinds.Phone.NUMBER},
                null, null, null)) {
            while (c != null && c.moveToNext()) {
                list.add(new ContactInfo(c.getString(0), c.getString(1)));
            }
        }
        return list;
    }

    /** Whether the text has both digits and letters. */
    public static boolean isContainNumWord(String str) {
        return str != null && str.matches(".*\\d.*") && str.matches(".*[a-zA-Z].*");
    }

    /*
     * Map pictures and reverse geocoding: the map web service is reached under the API's one
     * base URL (this machine), so no run calls an outside host.
     */

    /** A static map picture centred on the point (longitude, latitude). */
    public static String getSnapshotUrlByBaidu(String longitude, String latitude) {
        return APIFactory.baseUrl() + "map/staticimage?width=600&height=300&zoom=15&center="
                + longitude + "," + latitude + "&markers=" + longitude + "," + latitude;
    }

    public static String getGaodeImgUrl(String longitude, String latitude) {
        return getGaodeImgUrl1(longitude + "," + latitude);
    }

    /** A static map picture at "longitude,latitude". */
    public static String getGaodeImgUrl1(String location) {
        return APIFactory.baseUrl() + "map/staticmap?zoom=15&size=600*300&location=" + location
                + "&markers=mid,,A:" + location;
    }

    /** Reverse geocoding of the located point; answers renderReverse({...}). */
    public static String getXXUrlByBaidu() {
        return APIFactory.baseUrl() + "map/geocoder?callback=renderReverse&output=json&location="
                + App.mLatitude + "," + App.mLongitude;
    }

    /* Pictures kept on the device until they are uploaded. */

    public static void saveHeadIcon(Bitmap bitmap) {
        saveBitmap(bitmap, getHeadFile());
    }

    public static File getHeadFile() {
        return new File(Constants.DISK_HEAD_PATH, "head.png");
    }

    /** Keeps the picture of slot n (1 to 3) of the master's papers. */
    public static void saveMasterIcon(Bitmap bitmap, int n) {
        saveBitmap(bitmap, getMasterFile(n));
    }

    public static File getMasterFile(int n) {
        String dir = n == 1 ? Constants.DISK_MASTER_PATH_1
                : n == 2 ? Constants.DISK_MASTER_PATH_2 : Constants.DISK_MASTER_PATH_3;
        return new File(dir, "master.png");
    }

    public static File saveFeedbackIcon(Bitmap bitmap) {
        File file = new File(Constants.DISK_FEEDBACK_PATH, "feedback.png");
        saveBitmap(bitmap, file);
        return file;
    }

    private static void saveBitmap(Bitmap bitmap, File file) {
        file.getParentFile().mkdirs();
        try (OutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (Exception e) {
            LQLogUtil.i("saveBitmap: " + e);
        }
    }
}
