/*
 * Builds styled text for display, such as a shrunken trailing unit or two differently coloured
 * parts. It also abbreviates numbers of 10000 and above into 万 units. The class is never
 * instantiated: every member is static.
 */
package com.obtatix.zhuangjia.utils;

import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;

/**
 * 自定义Span工具类
 */
public class StringStyleUtils {

    private StringStyleUtils() {
    }

    /**
     * 获取局部 区域小字
     *
     * @param input 输入的字符
     * @return
     */
    public static SpannableStringBuilder getLittleUnit(String input) {
        // Empty input yields an empty builder; null input throws on length().
        SpannableStringBuilder text;

        if (input.length() == 0) {
            text = new SpannableStringBuilder("");
        } else {
            // Whatever the final character is, it is treated as the unit, digits included.
            String unit = input.charAt(input.length() - 1) + "";

            String num;
            // The unit is the input's own last character, so this test holds and num becomes
            // everything before it. For example, "2万" gives num "2" and unit "万".
            if (input.endsWith(unit)) {
                // Only the trailing unit character is removed from the input.
                num = input.substring(0, input.length() - unit.length());
            } else {
                num = input;
            }

            SpannableStringBuilder numSpan = new SpannableStringBuilder(num);

            SpannableStringBuilder unitSpan = new SpannableStringBuilder(unit);
            // The unit is drawn at 60% of the surrounding text size.
            RelativeSizeSpan sizeSpan = new RelativeSizeSpan(0.6f);
            // With INCLUSIVE_EXCLUSIVE, text inserted at the span's start is also shrunk, but text
            // appended after it is not.
            unitSpan.setSpan(sizeSpan, 0, unitSpan.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);

            // append mutates numSpan and returns it, so the result is numSpan holding the
            // normal-size number followed by the small unit.
            text = numSpan.append(unitSpan);
        }


        return text;
    }

    /**
     * 获取   不同颜色字符串
     *
     * @param word1
     * @param word2
     * @return
     */
    public static SpannableStringBuilder getDifColor(String word1, String word2) {
        // word1 is coloured #484848 and word2 #8a8a8a, and the two are joined in that order.
        SpannableStringBuilder num1Span = new SpannableStringBuilder(word1);
        ForegroundColorSpan colorSpan1 = new ForegroundColorSpan(Color.parseColor("#484848"));
        num1Span.setSpan(colorSpan1, 0, num1Span.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);

        SpannableStringBuilder num2Span = new SpannableStringBuilder(word2);
        ForegroundColorSpan colorSpan2 = new ForegroundColorSpan(Color.parseColor("#8a8a8a"));
        num2Span.setSpan(colorSpan2, 0, num2Span.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);


        return num1Span.append(num2Span);
    }

    /**
     * 数字转汉字
     *
     * @param num 数字
     * @return
     */
    public static String getNumToCH(String num) {
        try {
            // Text that does not parse, including null, lands in the catch and is returned
            // unchanged.
            double d = Double.parseDouble(num);
            if (d < 10000) {
                return num;
            } else {
                // Double division keeps the fraction and Double's toString adds ".0": "25000"
                // gives "2.5万", and "10000" gives "1.0万".
                d = d / 10000;
                return d + "万";
            }
        } catch (Exception e) {
        }
        return num;
    }


    /**
     * 数字转汉字
     *
     * @param n 数字
     * @return
     */
    public static String getNumToCH(int n) {
        try {
            if (n < 10000) {
                return n + "";
            } else {
                // Integer division drops the remainder: 25000 gives "2万" and 19999 gives "1万".
                n = n / 10000;
                return n + "万";
            }
        } catch (Exception e) {
        }
        return n + "";
    }


    /**
     * Logs the last character of three sample strings, each obtained in two ways.
     */
    public static void test() {
        //第一个用例
        String info1 = "2万";
        char[] array = info1.toCharArray();
        LQLogUtil.i(info1.toCharArray().toString());
        LQLogUtil.i(array[array.length - 1] + "");
        LQLogUtil.i(info1.charAt(info1.length() - 1) + "");

        //第二个用例
        String info2 = "21万";
        char[] array2 = info2.toCharArray();
        LQLogUtil.i(info2.toCharArray().toString());
        LQLogUtil.i(array2[array2.length - 1] + "");
        LQLogUtil.i(info2.charAt(info2.length() - 1) + "");


        String info3 = "21kdk";
        char[] array3 = info3.toCharArray();
        LQLogUtil.i(info3.toCharArray().toString());
        LQLogUtil.i(array3[array3.length - 1] + "");
        LQLogUtil.i(info3.charAt(info3.length() - 1) + "");

    }
}
