/*
 * Opens preview, payment and detail screens for a source identified by name, code and price. Most
 * targets get their data as a HashMap<String, String> extra under the key "map". The payment and
 * village-detail paths first check for a locally stored user via SPUitl and open LoginActivity
 * instead when there is none. Analytics events are recorded on several paths.
 */
package com.obtatix.zhuangjia.utils;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.baidu.mobstat.StatService;
import com.obtatix.zhuangjia.ui.activity.InvestmentAppraisalPayActivity;
import com.obtatix.zhuangjia.ui.activity.OnlinePreviewActivity;
import com.obtatix.zhuangjia.ui.activity.OnlinePreviewNotHaveBuyActivity;
import com.obtatix.zhuangjia.ui.activity.PaySourceDetailActivity;
import com.obtatix.zhuangjia.ui.activity.VillageDetilalActivity;
import com.obtatix.zhuangjia.ui.activity.start.LoginActivity;

import java.util.HashMap;

/**
 * 界面跳转，检查登陆
 */
public class ToActivityHelperUtil {

    /**
     * 跳转到在线预览 ，无权限界面
     *
     * @param sourceName   资源名字
     * @param sourceCode   资源编号
     * @param sourcePrice  资源价格
     */
    public static void toOnlinePreviewNotHaveBuyActivity(Context mContext,String sourceName, String sourceCode, double sourcePrice) {
        HashMap<String, String> map = new HashMap<>();
        map.put("sourceName", sourceName);
        map.put("sourceCode", sourceCode);
        // The double is stored as text, so 99 becomes "99.0"; the receiving screen has to parse it
        // back.
        map.put("sourcePrice", sourcePrice + "");

        Intent intent = new Intent(mContext, OnlinePreviewNotHaveBuyActivity.class);
        intent.putExtra("map", map);
        mContext.startActivity(intent);
    }


    /**
     * 跳转到在线预览 模板 或者有权限的项目
     *
     * @param sourceName  资源名字
     * @param sourceCode  资源编号
     * @param sourcePrice 资源价格
     */
    public static void toOnlinePreviewActivity(Context mContext, String sourceName, String sourceCode, double sourcePrice, boolean isPaying) {

        HashMap<String, String> map = new HashMap<>();
        map.put("sourceName", sourceName);
        map.put("sourceCode", sourceCode);
        map.put("sourcePrice", sourcePrice + "");
        // Stored as the string "true" or "false".
        map.put("isPaying", isPaying+"");

        if (isPaying){
            // A code starting with C is counted as a village payment, and any other code as a farm
            // payment. A null code throws here only when isPaying is true.
            if (sourceCode.startsWith("C")){
                StatService.onEvent(mContext, "TBGNZD", "报告支付完成-村落");
            }else {
                StatService.onEvent(mContext, "TBGNZF", "报告支付完成-农庄");
            }
        }
        Intent intent = new Intent(mContext, OnlinePreviewActivity.class);
        intent.putExtra("map", map);
        mContext.startActivity(intent);
    }

    /**
     * 跳转到房源报告支付界面
     *
     * @param sourceName
     * @param sourceCode
     * @param sourcePrice
     */
    public static void toInvestmentAppraisalPayActivity(Context mContext, String sourceName, String sourceCode, double sourcePrice) {


        // Both the stored user and its inner user object must exist before the payment screen
        // opens.
        if (SPUitl.getLocalUser() != null && SPUitl.getLocalUser().getUser() != null) {
            //  判断用户
            HashMap<String, String> map = new HashMap<>();
            map.put("sourceName", sourceName);
            map.put("sourceCode", sourceCode);
            map.put("sourcePrice", sourcePrice + "");

            Intent intent = new Intent(mContext, InvestmentAppraisalPayActivity.class);
            intent.putExtra("map", map);
            mContext.startActivity(intent);

            // The analytics event is recorded only on the logged-in path, after the screen has
            // been started.
            MobAnalySDKUtils.add018010();
        } else {
            // 去登录界面
            Intent intent = new Intent(mContext, LoginActivity.class);
            mContext.startActivity(intent);
        }

    }


    /**
     * 进入详情界面
     */
    public static void toDetailActivity(Context mContext, String sourceType, String sourceCode) {
        // An empty or null type takes the village path. That path checks only getLocalUser, not
        // its inner user as the payment path does.
        if (TextUtils.isEmpty(sourceType)) {
            //村落
            if (SPUitl.getLocalUser() == null) {
                Intent intent = new Intent(mContext, LoginActivity.class);
                mContext.startActivity(intent);
            } else {
                MobAnalySDKUtils.add018015();

                LQLogUtil.i("村落 sourceCode = " + sourceCode);
                Intent intent = new Intent(mContext, VillageDetilalActivity.class);
                // The village screen receives the code under the key "countryCode" rather than
                // "sourceCode".
                intent.putExtra("countryCode", sourceCode);
                mContext.startActivity(intent);
            }

        } else {
            // 农庄
            MobAnalySDKUtils.add018018();
            Intent intent = new Intent(mContext, PaySourceDetailActivity.class);
            intent.putExtra("sourceCode", sourceCode);
            // A fixed value string is passed alongside the code.
            intent.putExtra("value", "449700280005");
            mContext.startActivity(intent);
        }
    }

}
