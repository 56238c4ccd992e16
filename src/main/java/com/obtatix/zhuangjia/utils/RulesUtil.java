/*
 * Converts rating values into star counts and display labels. Grade strings or numeric scores map
 * to 0–5 stars, a status code maps to a payment label, a source-code prefix maps to a source
 * label, and a rating bar is sized to its star image. Each method is a static, self-contained
 * lookup with a fallback value for unmatched input.
 */
package com.obtatix.zhuangjia.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;
import android.widget.LinearLayout;
import android.widget.RatingBar;

import com.obtatix.zhuangjia.R;

public class RulesUtil {

    /**
     * @param scoreLevel 等级A+、A、A-、B+、B、B-、C、D
     */
    public static int getResourcesLevel(String scoreLevel) {
        // Input must include the literal "等级: " prefix; a bare "A+" or null matches nothing and
        // yields 0. Example: "等级: B+" gives 4.
        int num = 0;

        if ("等级: A+".equals(scoreLevel) || "等级: A".equals(scoreLevel)) {
            num = 5;
        } else if ("等级: A-".equals(scoreLevel) || "等级: B+".equals(scoreLevel)) {
            num = 4;
        } else if ("等级: B".equals(scoreLevel)) {
            num = 3;
        } else if ("等级: B-".equals(scoreLevel)) {
            num = 2;
        } else if ("等级: C".equals(scoreLevel)) {
            num = 1;
        } else if ("等级: D".equals(scoreLevel)) {
            num = 1;
        } else {
            num = 0;
        }

        return num;
    }

    /**
     * Same table as getResourcesLevel, returned as a double.
     */
    public static double getDbResourcesLevel(String scoreLevel) {
        Double num = 0.0;

        if ("等级: A+".equals(scoreLevel) || "等级: A".equals(scoreLevel)) {
            num = 5.0;
        } else if ("等级: A-".equals(scoreLevel) || "等级: B+".equals(scoreLevel)) {
            num = 4.0;
        } else if ("等级: B".equals(scoreLevel)) {
            num = 3.0;
        } else if ("等级: B-".equals(scoreLevel)) {
            num = 2.0;
        } else if ("等级: C".equals(scoreLevel)) {
            num = 1.0;
        } else if ("等级: D".equals(scoreLevel)) {
            num = 1.0;
        } else {
            num = 0.0;
        }

        return num;
    }

    /**
     * @param integral 积分
     */
    public static int getResourcesLevelBecauseIntegral(int integral) {
        // Bands: 80 and up give 5, 60–79 give 4, 40–59 give 3, and 20–39 give 2; exactly 0 gives
        // 3, while 1–19 and negatives give 1.
        int num = 0;

        if (integral >= 80) {
            num = 5;
        } else if (integral >= 60 && integral < 80) {
            num = 4;
        } else if (integral >= 40 && integral < 60) {
            num = 3;
        } else if (integral >= 20 && integral < 40) {
            num = 2;
        } else if (integral == 0) {
            num = 3;
        } else {
            num = 1;
        }

        return num;
    }

    /**
     * @param integral 积分
     */
    public static int getResourcesLevelBecauseIntegral(String integral) {
        int num = 1;
        try {
            // Parsing through double first accepts decimal text: "75.9" becomes 75.9, truncates to
            // 75, and scores 4. Null or non-numeric text throws, is caught, and leaves the default
            // of 1.
            int integralValue = Integer.parseInt("" + (int)Double.parseDouble(integral));
            num = getResourcesLevelBecauseIntegral(integralValue);
        } catch (Exception ignored) {
            LQLogUtil.i("字符串转换整形出现异常，星星数据");
        }

        return num;
    }

    /**
     * @param scoreLevel 等级A+、A、A-、B+、B、B-、C、D
     */
    public static boolean isFourOrFiveStar(String scoreLevel) {
        // True for 4 or 5 stars, that is grades A+, A, A- and B+ written with the prefix.
        if (getResourcesLevel(scoreLevel) >= 4) {
            return true;
        }

        return false;
    }

    /**
     * sourceType 为空时按积分计算星星，否则按等级计算
     *
     * @param scoreLevel 积分或等级
     * @param sourceType 来源类型
     */
    public static int getStarNum(String scoreLevel, String sourceType) {
        // The same scoreLevel argument is read as a number when sourceType is null or empty, and
        // as a grade string otherwise.
        if (TextUtils.isEmpty(sourceType)) { // 按积分计算，星星
            return getResourcesLevelBecauseIntegral(scoreLevel);
        } else { // 按等级计算，星星
            return getResourcesLevel(scoreLevel);
        }
    }

    public static String getOrderStatus(String status) {
        String huoQuLianXiFangShi = "";
        // Exactly one status code gives the unpaid label; every other value, null included, gives
        // the paid one.
        if ("449700120001".equals(status)) {
            huoQuLianXiFangShi = "去支付";
        } else {
            huoQuLianXiFangShi = "已支付";
        }

        return huoQuLianXiFangShi;
    }

    public static String getZiYing(String sourceCode, String dataSources) {
        String huoQuLianXiFangShi = "";
        // Null becomes empty so that startsWith cannot fail; empty matches no prefix and falls
        // through to the last label.
        if (TextUtils.isEmpty(sourceCode)) {
            sourceCode = "";
        }
        // Codes starting with A are split further by dataSources; B and X share one label, and H
        // has another.
        if (sourceCode.startsWith("A")) {
            if ("449700780002".equals(dataSources)) {
                huoQuLianXiFangShi = "经纪";
            } else {
                huoQuLianXiFangShi = "自营";
            }
        } else if (sourceCode.startsWith("B") || sourceCode.startsWith("X")) {
            huoQuLianXiFangShi = "经纪";
        } else if (sourceCode.startsWith("H")) {
            huoQuLianXiFangShi = "商家";
        } else {
            huoQuLianXiFangShi = "个人";
        }
        return huoQuLianXiFangShi;
    }

    public static void setRatingBarHight(Context mContext, RatingBar ratingBar){
        // If the drawable cannot be decoded, the exception is caught and the height stays 0.
        int starHeight = 0;
        try {
            Bitmap bmp = BitmapFactory.decodeResource(mContext.getResources(), R.drawable.ic_rating_f5);
            int height = bmp.getHeight();
            starHeight = height;
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The cast requires the rating bar's layout params to be LinearLayout.LayoutParams, which
        // holds when its parent is a LinearLayout.
        LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) ratingBar
                .getLayoutParams();
        lp.width = LinearLayout.LayoutParams.WRAP_CONTENT;
        lp.height = starHeight;
        ratingBar.setLayoutParams(lp);
    }
}
