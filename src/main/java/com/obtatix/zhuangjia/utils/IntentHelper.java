/*
 * Static helpers that build an Intent for a target screen, attach extras, and start it from the
 * caller's Context. gotoDetailActivity and gotoDetailActivity2 take a type code from a listing and
 * use an else-if chain to pick the detail screen and the extras it gets. Some branches first check
 * SPUitl.getLocalUser() and send a logged-out user to LoginActivity instead. Listings whose
 * natureAuth is not "自营" also get a background browsing record through getAddDataBrowsing after
 * the screen is started.
 */
package com.obtatix.zhuangjia.utils;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.obtatix.zhuangjia.App;
import com.obtatix.zhuangjia.Constants;
import com.obtatix.zhuangjia.javabean.DiscoveryEntity;
import com.obtatix.zhuangjia.javabean.SuperBean;
import com.obtatix.zhuangjia.network.APIFactory;
import com.obtatix.zhuangjia.network.APIService;
import com.obtatix.zhuangjia.ui.activity.ActionDetailActivity;
import com.obtatix.zhuangjia.ui.activity.AllCouponActivity;
import com.obtatix.zhuangjia.ui.activity.AllOrderActivity;
import com.obtatix.zhuangjia.ui.activity.AppointmentSuccessActivity;
import com.obtatix.zhuangjia.ui.activity.DetailSourceZYActivity;
import com.obtatix.zhuangjia.ui.activity.DetailYardEnjoyActivity;
import com.obtatix.zhuangjia.ui.activity.GuestBookActivity;
import com.obtatix.zhuangjia.ui.activity.HotelSourceDetailActivity;
import com.obtatix.zhuangjia.ui.activity.InvestmentAppraisalActivity;
import com.obtatix.zhuangjia.ui.activity.KnowledgeDetialActivity;
import com.obtatix.zhuangjia.ui.activity.LeaveMsgActivity;
import com.obtatix.zhuangjia.ui.activity.LocationActivity;
import com.obtatix.zhuangjia.ui.activity.MonthlyRentActivity;
import com.obtatix.zhuangjia.ui.activity.MyRecommendActivity;
import com.obtatix.zhuangjia.ui.activity.NewMapFindHouseActivity;
import com.obtatix.zhuangjia.ui.activity.PayNewSourceDetailActivity;
import com.obtatix.zhuangjia.ui.activity.PaySourceDetailActivity;
import com.obtatix.zhuangjia.ui.activity.PaySuccessActivity;
import com.obtatix.zhuangjia.ui.activity.RaiseDetialActivity;
import com.obtatix.zhuangjia.ui.activity.URLDetailActivity;
import com.obtatix.zhuangjia.ui.activity.VillageDetilalActivity;
import com.obtatix.zhuangjia.ui.activity.VipPaySuccessActivity;
import com.obtatix.zhuangjia.ui.activity.start.LoginActivity;

import java.util.HashMap;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Holds no state. Every method is static and needs a Context that can start activities.
 */
public class IntentHelper {


    /**
     * The extra key "value" carries an int here. Other helpers in this class put a String or a
     * ListBean under the same key, so each receiver must read it with the type its sender used.
     */
    public static void gotoAllOrderActivity(Context context, int position) {
        Intent intent = new Intent(context, AllOrderActivity.class);
        intent.putExtra("value", position);
        context.startActivity(intent);
    }

    /**
     * Price is stored as a double extra. The string extras are passed through unchecked and may be
     * null.
     */
    public static void gotoPaySuccessActivity(Context context, double price,
                                              String orderCode, String type, String sourceCode) {
        Intent intent = new Intent(context, PaySuccessActivity.class);
        intent.putExtra("price", price);
        intent.putExtra("orderCode", orderCode);
        intent.putExtra("sourceCode", sourceCode);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }

    /**
     * Routes like gotoDetailActivity, but also passes coupon extras to PayNewSourceDetailActivity.
     * It has no branches for codes 449700340013, 14, 15 or 17, so those codes, and any other
     * unmatched code, open nothing.
     */
    public static void gotoDetailActivity2(Context context, String type, String code, String shareName, String natureAuth
            , String couponId, double couponMoney, String couponName) {
        LogUtils.i("搜索圈222=" + couponMoney);
        LogUtils.i("type====  " + type);
        // type must not be null, because equals is called on it directly.
        if (type.equals("449700340011")) {
            //推荐
            MobAnalySDKUtils.add008007();

            // The screen gets no extras, so code, shareName and natureAuth are ignored on this
            // branch.
            Intent intent = new Intent(context, MyRecommendActivity.class);
            context.startActivity(intent);

        } else if (type.equals("449700280001") || type.equals("449700340002")) {
            //酒店
            Intent intent = new Intent(context, HotelSourceDetailActivity.class);
            intent.putExtra("sourceCode", code);
            // The "value" extra is fixed and does not echo type. For example, type 449700340002
            // still sends "449700280001".
            intent.putExtra("value", "449700280001");
            context.startActivity(intent);
        } else if (type.equals("449700280005") || type.equals("449700340006")) {
            // Only the exact string "自营" opens DetailSourceZYActivity. Null, empty or any other
            // natureAuth goes to the paid detail screen with coupon extras.
            if (!TextUtils.isEmpty(natureAuth) && "自营".equals(natureAuth)) {
                Intent intent = new Intent(context, DetailSourceZYActivity.class);
                intent.putExtra("sourceCode", code);
                intent.putExtra("value", type);
                context.startActivity(intent);
            } else {
			       // couponMoney is stored as a double extra, and couponId and couponName as
			       // strings that may be null.
			       Intent intent = new Intent(context, PayNewSourceDetailActivity.class);
                        intent.putExtra("couponId", couponId);
                        intent.putExtra("couponMoney", couponMoney);
                        intent.putExtra("couponName", couponName);
                intent.putExtra("sourceCode", code);
                intent.putExtra("value", type);
                context.startActivity(intent);
                // The record is sent after startActivity, so a slow or failed request never delays
                // or blocks navigation.
                getAddDataBrowsing(code);
            }

        } else if (type.equals("449700280007") || type.equals("449700340008")) {
            if (!TextUtils.isEmpty(natureAuth) && "自营".equals(natureAuth)) {
                Intent intent = new Intent(context, DetailSourceZYActivity.class);
                intent.putExtra("sourceCode", code);
                intent.putExtra("value", type);
                context.startActivity(intent);
            } else {
			        Intent intent = new Intent(context, PayNewSourceDetailActivity.class);
                        intent.putExtra("couponId", couponId);
                        intent.putExtra("couponMoney", couponMoney);
                        intent.putExtra("couponName", couponName);
                intent.putExtra("sourceCode", code);
                intent.putExtra("value", type);
                context.startActivity(intent);
                getAddDataBrowsing(code);
            }

        } else if (type.equals("449700280008") || type.equals("449700340009")) {
            if (!TextUtils.isEmpty(natureAuth) && "自营".equals(natureAuth)) {
                Intent intent = new Intent(context, DetailSourceZYActivity.class);
                intent.putExtra("sourceCode", code);
                intent.putExtra("value", type);
                context.startActivity(intent);
            } else {
			       Intent intent = new Intent(context, PayNewSourceDetailActivity.class);
                        intent.putExtra("couponId", couponId);
                        intent.putExtra("couponMoney", couponMoney);
                        intent.putExtra("couponName", couponName);
                intent.putExtra("sourceCode", code);
                intent.putExtra("value", type);
                context.startActivity(intent);
                getAddDataBrowsing(code);
            }

        } else if (type.equals("449700280002") || type.equals("449700340003")) {

            Intent intent = new Intent(context, HotelSourceDetailActivity.class);
            intent.putExtra("sourceCode", code);
            // Shares HotelSourceDetailActivity with the earlier hotel branch and differs only in
            // the fixed "value". For example, 449700340003 sends "449700280002".
            intent.putExtra("value", "449700280002");
            context.startActivity(intent);
        } else if (type.equals("449700280009")){
            // A logged-out user is sent to LoginActivity only. The village screen is not opened
            // afterwards by this code.
            if (SPUitl.getLocalUser() == null) {
                context.startActivity(new Intent(context, LoginActivity.class));
            }else {
                Intent intent = new Intent(context, VillageDetilalActivity.class);
                intent.putExtra("countryCode", code);
                context.startActivity(intent);
            }
        } else if (type.equals("449700340007") || type.equals("449700280006")){
            //活动
            Intent intent = new Intent(context, ActionDetailActivity.class);
            intent.putExtra("farmCode", code);
            context.startActivity(intent);

        } else if (type.equals("449700340001")){
            // Here code is used as a URL, not an id. It is wrapped in a DiscoveryEntity.ListBean
            // that travels as the "value" extra.
            Intent i = new Intent(context,URLDetailActivity.class);
            DiscoveryEntity.ListBean listBean = new DiscoveryEntity.ListBean();


            // A null or empty shareName falls back to the same fixed default for both title and
            // subtitle.
            listBean.setTopicName(TextUtils.isEmpty(shareName)?"庄家出品":shareName);
            listBean.setTopicSubtitle(TextUtils.isEmpty(shareName)?"庄家出品":shareName);
            listBean.setShareUrl(code);
            i.putExtra("value",listBean);
            context.startActivity(i);
        }else if (type.equals("449700340010") || type.equals("449700280011")){
            // The code travels as a String under "value", unlike the "sourceCode" key used by the
            // listing branches.
            Intent intent = new Intent(context,RaiseDetialActivity.class);
            intent.putExtra("value",code);
            context.startActivity(intent);
        }else if(type.equals("449700340012")){
            // Login gate. With a user present, the appraisal screen opens with no extras.
            if (SPUitl.getLocalUser() == null){
                context.startActivity(new Intent(context,LoginActivity.class));
            }else {
                context.startActivity(new Intent(context,InvestmentAppraisalActivity.class));
            }
        }
    }

    /**
     * Routes a listing tap by type code, with the same branches as gotoDetailActivity2 plus four
     * more at the end. Non-"自营" listings get no coupon extras here. An unmatched code opens
     * nothing, and type must not be null.
     */
    public static void gotoDetailActivity(Context context, String type, String code, String shareName, String natureAuth) {
        LogUtils.i("type====  " + type);
        if (type.equals("449700340011")) {
            //推荐
            MobAnalySDKUtils.add008007();
            Intent intent = new Intent(context, MyRecommendActivity.class);
            context.startActivity(intent);

        } else if (type.equals("449700280001") || type.equals("449700340002")) {
            //酒店
            Intent intent = new Intent(context, HotelSourceDetailActivity.class);
            intent.putExtra("sourceCode", code);
            intent.putExtra("value", "449700280001");
            context.startActivity(intent);
        } else if (type.equals("449700280005") || type.equals("449700340006")) {
            if (!TextUtils.isEmpty(natureAuth) && "自营".equals(natureAuth)) {
                Intent intent = new Intent(context, DetailSourceZYActivity.class);
                intent.putExtra("sourceCode", code);
                intent.putExtra("value", type);
                context.startActivity(intent);
            } else {
                Intent intent = new Intent(context, PayNewSourceDetailActivity.class);
                intent.putExtra("sourceCode", code);
                intent.putExtra("value", type);
                context.startActivity(intent);
                getAddDataBrowsing(code);
            }

        } else if (type.equals("449700280007") || type.equals("449700340008")) {
            if (!TextUtils.isEmpty(natureAuth) && "自营".equals(natureAuth)) {
                Intent intent = new Intent(context, DetailSourceZYActivity.class);
                intent.putExtra("sourceCode", code);
                intent.putExtra("value", type);
                context.startActivity(intent);
            } else {
                Intent intent = new Intent(context, PayNewSourceDetailActivity.class);
                intent.putExtra("sourceCode", code);
                intent.putExtra("value", type);
                context.startActivity(intent);
                getAddDataBrowsing(code);
            }

        } else if (type.equals("449700280008") || type.equals("449700340009")) {
            if (!TextUtils.isEmpty(natureAuth) && "自营".equals(natureAuth)) {
                Intent intent = new Intent(context, DetailSourceZYActivity.class);
                intent.putExtra("sourceCode", code);
                intent.putExtra("value", type);
                context.startActivity(intent);
            } else {
                Intent intent = new Intent(context, PayNewSourceDetailActivity.class);
                intent.putExtra("sourceCode", code);
                intent.putExtra("value", type);
                context.startActivity(intent);
                getAddDataBrowsing(code);
            }

        } else if (type.equals("449700280002") || type.equals("449700340003")) {

            Intent intent = new Intent(context, HotelSourceDetailActivity.class);
            intent.putExtra("sourceCode", code);
            intent.putExtra("value", "449700280002");
            context.startActivity(intent);
        } else if (type.equals("449700280009")) {
            // A logged-out user only sees LoginActivity, and the village screen is not opened
            // afterwards.
            if (SPUitl.getLocalUser() == null) {
                context.startActivity(new Intent(context, LoginActivity.class));
            } else {
                Intent intent = new Intent(context, VillageDetilalActivity.class);
                intent.putExtra("countryCode", code);
                context.startActivity(intent);
            }
        } else if (type.equals("449700340007") || type.equals("449700280006")) {
            //活动
            Intent intent = new Intent(context, ActionDetailActivity.class);
            intent.putExtra("farmCode", code);
            context.startActivity(intent);

        } else if (type.equals("449700340001")) {
            Intent i = new Intent(context, URLDetailActivity.class);
            DiscoveryEntity.ListBean listBean = new DiscoveryEntity.ListBean();


            listBean.setTopicName(TextUtils.isEmpty(shareName) ? "庄家出品" : shareName);
            listBean.setTopicSubtitle(TextUtils.isEmpty(shareName) ? "庄家出品" : shareName);
            listBean.setShareUrl(code);
            i.putExtra("value", listBean);
            context.startActivity(i);
        } else if (type.equals("449700340010") || type.equals("449700280011")) {
            Intent intent = new Intent(context, RaiseDetialActivity.class);
            intent.putExtra("value", code);
            context.startActivity(intent);
        } else if (type.equals("449700340012")) {
            if (SPUitl.getLocalUser() == null) {
                context.startActivity(new Intent(context, LoginActivity.class));
            } else {
                context.startActivity(new Intent(context, InvestmentAppraisalActivity.class));
            }
        } else if (type.equals("449700340013")){
            // The coupon list is gated on login, like the appraisal and village branches.
            if (SPUitl.getLocalUser() == null) {
                context.startActivity(new Intent(context, LoginActivity.class));
            } else {
                context.startActivity(new Intent(context, AllCouponActivity.class));
            }
        }else if (type.equals("449700340014")) {
            // These two screens read the id under the key "code", not "sourceCode" or "value".
            Intent intent = new Intent(context,KnowledgeDetialActivity.class);
            intent.putExtra("code",code);
            context.startActivity(intent);
        }else if (type.equals("449700340015")){
            Intent intent = new Intent(context,DetailYardEnjoyActivity.class);
            intent.putExtra("code",code);
            context.startActivity(intent);
        }
        else if (type.equals("449700340017")){
            // Opens with no extras, so code is ignored.
            Intent intent = new Intent(context, MonthlyRentActivity.class);
            context.startActivity(intent);
        }

    }

    /**
     * 记录浏览数据
     */
    private static void getAddDataBrowsing(String sourceCode) {
        // Builds a new API client on every call, so no client is shared between requests.
        APIService api = new APIFactory().create(APIService.class);
        HashMap<String, String> param = new HashMap<>();
        param.put("type", "naturalPosition");
        param.put("sourceCode", sourceCode);
        // The map is encoded by AppHelper before sending, together with device, version,
        // phone-type and user fields from App. The request runs on the IO scheduler and the result
        // is handled on the main thread.
        api.addDataBrowsing(AppHelper.enCodeParamForRetrofit(param), App.deviceId, AppHelper.getVersionName(), App.phoneType, App.userCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(rbResponse -> {
                    // The payload is decrypted before the status check and is only logged when the
                    // code equals Constants.SUCCESS. Nothing is returned to the caller.
                    String va = AESUtils.desAESCode(rbResponse.data);
                    if (rbResponse.code == Constants.SUCCESS) {
                        LogUtils.iFull("添加浏览数据 = " + va);

                    }
                }, throwable -> {

                    SuperBean superBean = new SuperBean();
                    superBean.type = SuperBean.TYPE_HOME_ERROR;

                });

    }

    /**
     * payType and type are string extras and price is a double.
     */
    public static void gotoVipSuccessActivity(Context context, String payType, String type, double price) {
        Intent intent = new Intent(context, VipPaySuccessActivity.class);
        intent.putExtra("payType", payType);
        intent.putExtra("type", type);
        intent.putExtra("price", price);
        context.startActivity(intent);
    }

    public static void gotoAppointmentSuccessActivity(Context context, String payType, String type) {
        Intent intent = new Intent(context, AppointmentSuccessActivity.class);
        intent.putExtra("payType", payType);
        intent.putExtra("type", type);
        context.startActivity(intent);

    }

    /**
     * Coordinates are passed as strings, latitude under "value" and longitude under "value1".
     */
    public static void gotoLocationActivity(Context context, String latitude, String longitude) {
        Intent i = new Intent(context, LocationActivity.class);
        i.putExtra("value", latitude);
        i.putExtra("value1", longitude);
        context.startActivity(i);
    }

    /**
     * 地图找房
     */
    public static void gotoMapSearchActivity(Context context, String from) {
        // from is passed as a string extra.
        Intent i = new Intent(context, NewMapFindHouseActivity.class);
        i.putExtra("from", from);

        context.startActivity(i);
    }

    public static void gotoLoginActivity(Context context) {

        Intent i = new Intent(context, LoginActivity.class);
        context.startActivity(i);
    }

    public static void gotoPaySourceDetail(Context context) {
        Intent i = new Intent(context, PaySourceDetailActivity.class);
        context.startActivity(i);
    }


    public static void gotoComment(Context context, String sourceCode) {
        // The source code goes under "value".
        Intent i = new Intent(context, GuestBookActivity.class);
        i.putExtra("value", sourceCode);
        context.startActivity(i);
    }

    /**
     * Keys are mixed here: uid under "value", the isReply boolean under "value1", and sourceCode
     * under "source_code".
     */
    public static void gotoLeaveMsg(Context context, String sourceCode, String uid, boolean isReply) {
        Intent intent = new Intent(context, LeaveMsgActivity.class);
        intent.putExtra("value", uid);
        intent.putExtra("value1", isReply);
        intent.putExtra("source_code", sourceCode);
        context.startActivity(intent);
    }
}
