package com.obtatix.zhuangjia.utils;

import java.util.regex.Pattern;

/** Phone number checks. */
public class PhoneNumberUtil {
    /** A mainland mobile number: 11 digits, "1" then 3 to 9. */
    private static final Pattern MOBILE = Pattern.compile("1[3-9]\\d{9}");

    public static boolean isMobile(String phone) {
        return phone != null && MOBILE.matcher(phone).matches();
    }
}
