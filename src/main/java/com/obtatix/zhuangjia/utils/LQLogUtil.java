/*
 * Writes info-level logs under a fixed tag while debug is true. A null String is still logged as a
 * fixed notice even when debug is off.
 */
package com.obtatix.zhuangjia.utils;

import android.util.Log;

public class LQLogUtil {

    private static boolean debug = true;

    private static final String TAG = "qwer: ";

    public static void i(String msg) {
        if (msg == null) {
            Log.i(TAG,"输出为 null,请审查。");
        }else if (debug) {
            Log.i(TAG, msg);
        }
    }

    public static void i(int msg) {
        if (debug){
            Log.i(TAG, msg + "");
        }
    }
    public static void i(boolean msg) {
        if (debug){
            Log.i(TAG, msg + "");
        }
    }


}
