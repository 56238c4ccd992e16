/*
 * Turns a building-style code into its Chinese style name through a fixed switch over nine codes.
 * A null, empty or unmatched code leaves the result as an empty string, so callers never receive
 * null.
 */
package com.obtatix.zhuangjia.utils;

import android.text.TextUtils;

public class CodeHelper {
    public static String getBuildStyleString(String Code) {
        String Message = "";

        // The emptiness check also screens out null, which a switch on a String would reject with
        // a NullPointerException.
        if (!TextUtils.isEmpty(Code)) {
            switch (Code) {
                case "449700800001":
                    Message = "现代";
                    break;
                case "449700800002":
                    Message = "古典";
                    break;
                case "449700800003":
                    Message = "园林";
                    break;
                case "449700800004":
                    Message = "工业";
                    break;
                case "449700800005":
                    Message = "西式";
                    break;
                case "449700800006":
                    Message = "中式";
                    break;
                case "449700800007":
                    Message = "田园";
                    break;
                case "449700800008":
                    Message = "日式";
                    break;
                case "449700800009":
                    Message = "欧式";
                    break;


            }
        }
        return Message;
    }
}
