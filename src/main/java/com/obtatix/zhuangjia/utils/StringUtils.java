/*
 * Static helpers for strings shown in the app. They cover finding substrings, parsing dates,
 * timestamps and ID numbers, checking ID and phone formats, masking text with stars, and amounts
 * in 万. Each method stands alone and keeps no shared state. Date helpers use SimpleDateFormat with
 * the default time zone and locale.
 */
package com.obtatix.zhuangjia.utils;

import android.text.TextUtils;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class StringUtils {
    /**
     * 返回指定字符串在源字符串中出现的所有位置（不重叠）
     */
    public static List<Integer> getStrPositon(String src, String des) {
        int a = src.indexOf(des);

        System.out.println("a:" + a);
        List<Integer> sList = new ArrayList<Integer>();
        if (a != -1) {
            sList.add(a);
            while (a != -1) {
                // The search resumes after the whole previous match, so matches never overlap:
                // "aaaa" with "aa" gives [0, 2].
                a = src.indexOf(des, a + des.length());
                if (a != -1)
                    sList.add(a);
            }

        }
        return sList;

    }

    /**
     * Both dates must be in yyyy-MM-dd form, or ParseException is thrown.
     */
    public static boolean tiem(String t1, String t2) throws ParseException {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        Date d1 = sdf.parse(t1);
        Date d2 = sdf.parse(t2);


        long diff = (d1.getTime() - d2.getTime()) / 1000;//这里是毫秒和秒的转换
        long hours = diff / 3600;


        boolean istime;
        // Both values are midnight dates, so this holds when t1 is a later day than t2. Equal days
        // give false.
        if (hours > 0) {
            istime = true;
        } else {
            istime = false;
        }
        return istime;
    }

    public static String setName(String name) {
        // The lazy match runs from a 镇 to the nearest following 村.
        Pattern p = Pattern.compile("镇.+?村");
        Matcher m = p.matcher(name);
        if (m.find()) {
            // The text after 镇 through 村 is removed, and 镇 is kept: "A镇B村C" gives "A镇C". replace
            // removes every occurrence of that text, not just the matched one.
            String mmm = name.substring
                    (m.start() + 1,
                            m.end());
            name = name.replace
                    (mmm, "");
        }
        return name;
    }

    /**
     * 返回值为true 表示没有值
     *
     * @param content
     * @return
     */

    public static final boolean checkStringEmpty(String content) {
        // The literal string "null" is also treated as having no value.
        if (content == null || TextUtils.isEmpty(content) || content.equals(null)) {
            return true;
        } else if (content.equals("null")) {
            return true;
        }
        return false;
    }

    public static List<String> getImageList(String content) {
        List<String> list = new ArrayList<>();
        boolean isContain = true;

        while (isContain) {

            int srcIndex = content.indexOf("http");
            int end = content.indexOf(".jpg");
            if (srcIndex != -1 && end != -1) {
                // A .jpg before the next http cannot close that URL, so the text through that .jpg
                // is dropped.
                if (end < srcIndex) {
                    content = content.substring(end + 4, content.length());
                } else {
                    /**
                     * content.substring(4, end).contains("http") 这句
                     * 可以解决图片是http页面中间的图片，而图片内容中也带有http
                     */
                    if (content.substring(4, end).contains("http")) {
                        srcIndex = content.substring(0, end).lastIndexOf("src=");
                    }

                    // The text from five characters past srcIndex up to .jpg is kept only if it
                    // starts with http, and .jpg is added back.
                    String imgstr = content.substring(srcIndex + 5, end);
                    if (!TextUtils.isEmpty(imgstr) && imgstr.startsWith("http")) {
                        list.add(imgstr + ".jpg");
                    }
                    content = content.substring(end + 4, content.length());
                }

            } else {
                // Without an http and .jpg pair, the cut goes four past srcIndex. When http is
                // absent, that means the first three characters are dropped.
                content = content.substring(srcIndex + 4, content.length());
            }

            // Scanning continues while a src= marker remains.
            isContain = content.contains("src=");
            // At most two URLs are collected before the loop stops.
            if (list.size() > 1) {
                isContain = false;
            }
        }
        return list;
    }

    /**
     * 金额达到一万时以万为单位显示
     *
     * @param price
     * @return
     */

    public static String setMoney(Double price) {
        String pricestr = "";
        // Amounts of 10000 and above are divided and formatted to at most two decimals: 12345.0
        // gives "1.23万". Smaller ones use Double's own form, so 500.0 gives "500.0". A null price
        // throws on unboxing.
        if (price > 10000 || price == 10000) {
            DecimalFormat df = new DecimalFormat("#.##");
            pricestr = df.format(price / 10000) + "万";

        } else {
            pricestr = price + "";
        }
        return pricestr;
    }

    /**
     * 把时间戳生成时间 yyyy.MM.dd HH:mm:ss
     *
     * @param
     * @return
     */
    public static String timedate3(String timeStr) {
        Long timelong = 0L;
        String times = "";
        if (!TextUtils.isEmpty(timeStr)) {
            // The string must be whole epoch milliseconds, or NumberFormatException is thrown.
            // Empty or null input gives "".
            timelong = Long.valueOf(timeStr);
            Date d = new Date(timelong);
            SimpleDateFormat sf = new SimpleDateFormat("yyyy.MM.dd HH:mm:ss");
            times = sf.format(d);
        }
        return times;
    }

    /**
     * 把时间戳生成时间 yyyy.MM.dd
     *
     * @param
     * @return
     */
    public static String timedate4(String timeStr) {
        Long timelong = 0L;
        String times = "";
        if (!TextUtils.isEmpty(timeStr)) {
            timelong = Long.valueOf(timeStr);
            Date d = new Date(timelong);
            SimpleDateFormat sf = new SimpleDateFormat("yyyy.MM.dd");
            times = sf.format(d);
        }
        return times;
    }


    /**
     * 根据身份证得到 生日，性别，年龄
     *
     * @param idCardNo
     * @return
     */
    public static Map<String, String> getBirthdayAgeSex(String idCardNo) {

        String birthday = "";
        String age = "";
        String sexCode = "";

        int year = Calendar.getInstance().get(Calendar.YEAR);
        char[] number = idCardNo.toCharArray();
        boolean flag = true;

        // Only 15-character or 18-character numbers are checked. Any other length keeps flag true
        // but matches neither branch below, so all three values come back empty.
        if (number.length == 15) {
            for (int x = 0; x < number.length; x++) {
                // flag is tested before it is updated. A non-digit before the last checked
                // position returns an empty map, while one at that position leaves flag false and
                // yields empty values.
                if (!flag) return new HashMap<String, String>();
                flag = Character.isDigit(number[x]);
            }
        } else if (number.length == 18) {
            // For 18 characters the final check character is skipped, so it may be a letter.
            for (int x = 0; x < number.length - 1; x++) {
                if (!flag) return new HashMap<String, String>();
                flag = Character.isDigit(number[x]);
            }
        }

        if (flag && idCardNo.length() == 15) {
            birthday = "19" + idCardNo.substring(6, 8) + "-"
                    + idCardNo.substring(8, 10) + "-"
                    + idCardNo.substring(10, 12);
            // In the 15-character form, the birth year is 19 plus the two digits at 6–7. Sex comes
            // from the parity of the last three digits: even gives "0", odd gives "1".
            sexCode = Integer.parseInt(idCardNo.substring(idCardNo.length() - 3, idCardNo
                    .length())) % 2 == 0 ? "0" : "1";
            age = (year - Integer.parseInt("19" + idCardNo.substring(6, 8))) + "";
        } else if (flag && idCardNo.length() == 18) {
            birthday = idCardNo.substring(6, 10) + "-"
                    + idCardNo.substring(10, 12) + "-"
                    + idCardNo.substring(12, 14);
            // In the 18-character form, sex is taken from the three digits just before the check
            // character.
            sexCode = Integer.parseInt(idCardNo.substring(idCardNo.length() - 4, idCardNo
                    .length() - 1)) % 2 == 0 ? "0" : "1";
            // Age is the current year minus the birth year, with no allowance for whether the
            // birthday has passed yet.
            age = (year - Integer.parseInt(idCardNo.substring(6, 10))) + "";
        } else {
            birthday = "";
            age = "";
            sexCode = "";
        }
        Map<String, String> map = new HashMap<String, String>();
        map.put("birthday", birthday);
        map.put("age", age);
        map.put("sex", sexCode);
        return map;
    }


    /**
     * 验证身份证号
     *
     * @param idCard 居民身份证号码18位，最后一位可能是数字或字母X
     * @return 验证成功返回true，验证失败返回false
     */
    public static boolean checkCardNum(String idCard) {
        // The whole string must be 18 digits, or 17 digits followed by X or x. No checksum is
        // verified.
        String regex = "(^[0-9]{18})|(^[0-9]{17}([0-9]|[X]|[x]))";
        Pattern pattern = Pattern.compile(regex);
        Matcher mc = pattern.matcher(idCard);
        return mc.matches();
    }


    // 验证手机号
    public static final boolean checkPhoneNumber(String phone) {
        if (phone == null || phone.length() != 11) {
            return false;
        } else {
            // With the length already fixed at 11, this requires eleven digits with a non-zero
            // first digit.
            String regex = "^[1-9][0-9][0-9]\\d{8}$";
            Pattern p = Pattern.compile(regex);
            Matcher m = p.matcher(phone);
            return m.matches();
        }
    }

    /**
     * 字符串星号替换
     *
     * @param s        传入的字符串
     * @param frontNum 前面不替换的数字个数
     * @param endNum   后面不替换的数字个数
     * @return
     */
    public static String replaceString2Star(String s, int frontNum, int endNum) {
        if (s != null && !s.trim().isEmpty()) {
            int len = s.length();
            // Out-of-range counts, or counts that would leave nothing to mask, return the input
            // unchanged. A blank or null input also comes back as is.
            if (frontNum < len && frontNum >= 0 && endNum < len && endNum >= 0 && frontNum + endNum < len) {
                int beginIndex = frontNum;
                int endIndex = len - endNum;
                char[] cardChar = s.toCharArray();
                // Only the middle is starred: "abcdefgh" with 2 and 3 gives "ab***fgh".
                for (int j = beginIndex; j < endIndex; j++) {
                    cardChar[j] = '*';
                }
                s = new String(cardChar);
            }
        }

        return s;
    }




    public static String timedate(long timelong) {
        String times;
        Date d = new Date(timelong);
        SimpleDateFormat sf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        times = sf.format(d);
        return times;
    }

    public static String timedate(long timelong,String hhmmss) {
        String times;
        Date d = new Date(timelong);
        SimpleDateFormat sf = new SimpleDateFormat(hhmmss);
        times = sf.format(d);
        return times;
    }



    public static boolean isEmpty(String str) {
        if (str == null || "".equals(str)) {
            return true;
        } else {
            return false;
        }
    }

    public static double convertToDouble(String str, double defValue) {
        double value = defValue;
        if (!TextUtils.isEmpty(str)) {
            try {
                value = Double.parseDouble(str);
            } catch (Exception e) {
            }
        }
        return value;
    }

    /** A number typed in 万 as 元: "2.5" gives "25000". Text that is not a number is returned as it is. */
    public static String wanToYuan(String wan) {
        // The pattern needs a leading digit, so ".5" or "-1" come back unchanged, and a null input
        // throws.
        return wan.matches("\\d+\\.?\\d*") ? new BigDecimal(wan).movePointRight(4).toPlainString() : wan;
    }



}
