/*
 * Keeps two static lists of activities, one for the password-change flow and one for the
 * rent-request flow, so that a later screen can finish every earlier screen of its flow at once.
 * Screens register through the add methods, and the matching close method finishes them in the
 * order they were added and then empties that list.
 */
package com.obtatix.zhuangjia.utils;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

public class ActivityUtils {

    /**
     * 修改密码界面activity最后才退出时，一并结束修改密码界面的其他activity
     */
    public static List<Activity> modifyPwdlist = new ArrayList<Activity>();

    /**
     * 求租
     */
    public static List<Activity> begrentlist = new ArrayList<Activity>();

    public static void addModifyPwdActivity(Activity activity) {
        modifyPwdlist.add(activity);
    }

    public static void addBegRentActivity(Activity activity) {
        begrentlist.add(activity);
    }

    /**
     * 关闭修改密码程序中的所有activity
     */
    public static void closeModifyPwdActivities() {
        if (modifyPwdlist.size() > 0) {
            // Calls finish() on each activity in the order added, then empties the list.
            for (int i = 0; i < modifyPwdlist.size(); i++) {
                Activity activity = modifyPwdlist.get(i);
                activity.finish();
            }
            // Clearing drops the static references, so a repeated close call finds an empty list
            // and does nothing.
            modifyPwdlist.clear();
        }
    }

    /**
     * 关闭求租程序中的所有activity
     */
    public static void closeBegRentActivities() {
        if (begrentlist.size() > 0) {
            for (int i = 0; i < begrentlist.size(); i++) {
                Activity activity = begrentlist.get(i);
                activity.finish();
            }
            begrentlist.clear();
        }
    }

}
