package com.obtatix.zhuangjia.utils;

import java.util.regex.Pattern;

/** Checks of what is typed to sign in. */
public class NetWorkUtils {
    /** An account is a phone number: 11 digits starting with 1. */
    private static final Pattern ACCOUNT = Pattern.compile("1\\d{10}");
    private static final int PSD_MIN = 6;
    private static final int PSD_MAX = 16;

    /** The same rule as {@link PhoneNumberUtil#isMobile}. */
    public static boolean isMobileNO(String mobiles) {
        return PhoneNumberUtil.isMobile(mobiles);
    }

    public static boolean isQualifiedName(String userName) {
        return userName != null && ACCOUNT.matcher(userName).matches();
    }

    /** A password has 6 to 16 characters, as at registration. */
    public static boolean isQualifiedPsd(String password) {
        return password != null && password.length() >= PSD_MIN && password.length() <= PSD_MAX;
    }
}
