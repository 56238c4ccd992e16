/*
 * Persists app state in SharedPreferences through static helpers of two kinds. The methods that
 * take a Context read and write single primitives in the config file through one cached handle and
 * save with commit. The rest reach their files through App.getContext(), using one named file per
 * kind of data, save with apply, and store objects as strings. Most of these getters run the
 * stored text through AESUtils.desAESCode and parse it with Gson, returning null when it is empty;
 * publish-farm data, search history, lists and other-login maps are plain Gson JSON. The clear
 * methods wipe whole files rather than single keys.
 */
package com.obtatix.zhuangjia.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.obtatix.zhuangjia.App;
import com.obtatix.zhuangjia.javabean.FilterHistoryEntity;
import com.obtatix.zhuangjia.javabean.MasterEntity;
import com.obtatix.zhuangjia.javabean.NewUserBean;
import com.obtatix.zhuangjia.javabean.SourceMasterAddVO;
import com.obtatix.zhuangjia.javabean.Splash;
import com.obtatix.zhuangjia.javabean.TokenEntity;
import com.obtatix.zhuangjia.javabean.UserEntity;
import com.obtatix.zhuangjia.javabean.UserInfoEntity;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * SPUitl
 * 简单封装SharedPreference
 */
public class SPUitl {

    /**
     * While null it is created from the Context passed to the current call and then reused, so
     * later Context arguments are ignored.
     */
    public static SharedPreferences sp;
    /**
     * saveOtherLogin and getOtherLogin open this same file, so their sign keys share one key space
     * with the primitive keys.
     */
    private static String CONFIG = "config";

    public static void saveBooleanData(Context context, String key,
                                       boolean value) {
        if (sp == null)
            sp = context.getSharedPreferences(CONFIG, Context.MODE_PRIVATE);
        // commit writes to disk synchronously before returning, unlike the apply used by the
        // App.getContext() methods, so the value is already persisted when this call ends.
        sp.edit().putBoolean(key, value).commit();
    }

    public static boolean getBooleanData(Context context, String key,
                                         boolean defvalue) {
        if (sp == null)
            sp = context.getSharedPreferences(CONFIG, Context.MODE_PRIVATE);
        return sp.getBoolean(key, defvalue);
    }

    public static void saveStringData(Context context, String key,
                                      String value) {
        if (sp == null)
            sp = context.getSharedPreferences(CONFIG, Context.MODE_PRIVATE);
        sp.edit().putString(key, value).commit();
    }

    public static String getStringData(Context context, String key,
                                       String defvalue) {
        if (sp == null)
            sp = context.getSharedPreferences(CONFIG, Context.MODE_PRIVATE);
        return sp.getString(key, defvalue);
    }

    public static void saveIntData(Context context, String key, int value) {
        if (sp == null)
            sp = context.getSharedPreferences(CONFIG, Context.MODE_PRIVATE);
        sp.edit().putInt(key, value).commit();
    }

    public static int getIntData(Context context, String key, int defvalue) {
        if (sp == null)
            sp = context.getSharedPreferences(CONFIG, Context.MODE_PRIVATE);
        return sp.getInt(key, defvalue);
    }

    /**
     * Vibrate and Alarm default to false when never saved, while Notify defaults to true.
     */
    public static void saveSettingVibrate(boolean b) {
        SharedPreferences s = App.getContext().getSharedPreferences("setting",
                Context.MODE_PRIVATE);
        s.edit().putBoolean("Vibrate", b).apply();
    }

    public static boolean getSettingVibrate() {
        SharedPreferences s = App.getContext().getSharedPreferences("setting",
                Context.MODE_PRIVATE);
        return s.getBoolean("Vibrate", false);
    }

    public static void saveSettingAlarm(boolean b) {
        SharedPreferences s = App.getContext().getSharedPreferences("setting",
                Context.MODE_PRIVATE);
        s.edit().putBoolean("Alarm", b).apply();
    }

    public static boolean getSettingAlarm() {
        SharedPreferences s = App.getContext().getSharedPreferences("setting",
                Context.MODE_PRIVATE);
        return s.getBoolean("Alarm", false);
    }

    public static void saveSettingNotify(boolean b) {
        SharedPreferences s = App.getContext().getSharedPreferences("setting",
                Context.MODE_PRIVATE);
        s.edit().putBoolean("Notify", b).apply();
    }

    public static boolean getSettingNotify() {
        SharedPreferences s = App.getContext().getSharedPreferences("setting",
                Context.MODE_PRIVATE);
        return s.getBoolean("Notify", true);
    }

    /**
     * The string is stored exactly as given; getLocalUser passes whatever is stored through
     * AESUtils.desAESCode before parsing it.
     */
    public static void saveUser(String str) {
        SharedPreferences s = App.getContext().getSharedPreferences("user",
                Context.MODE_PRIVATE);
        s.edit().putString("userStr", str).apply();
    }

    /**
     * Lives in its own file, so clearMaster leaves this flag in place while clear removes it.
     */
    public static void saveIsMaster(boolean bool) {
        SharedPreferences s = App.getContext().getSharedPreferences("isMaster",
                Context.MODE_PRIVATE);
        s.edit().putBoolean("isMasterBoolean", bool).apply();
    }

    public static boolean getIsMaster() {
        SharedPreferences s = App.getContext().getSharedPreferences("isMaster",
                Context.MODE_PRIVATE);
        return s.getBoolean("isMasterBoolean", false);
    }

    /**
     * Removal is delegated to AppHelper.clearLocalData; this method touches no file itself.
     */
    public static void removeUser() {
        AppHelper.clearLocalData();
    }

    public static void saveMaster(String str) {
        SharedPreferences s = App.getContext().getSharedPreferences("master",
                Context.MODE_PRIVATE);
        s.edit().putString("masterStr", str).apply();
    }

    /**
     * Returns null when nothing is stored or the decoded text is empty; getMasterState reads the
     * same key in the same way.
     */
    public static MasterEntity getMaster() {
        SharedPreferences s = App.getContext().getSharedPreferences("master",
                Context.MODE_PRIVATE);
        String str = AESUtils.desAESCode(s.getString("masterStr", ""));
        if (TextUtils.isEmpty(str)) {
            return null;
        }
        Gson gson = new Gson();
        return gson.fromJson(str, MasterEntity.class);
    }

    /**
     * Kept in its own file and parsed back as a Splash by getSourceNums; none of the clear methods
     * in this class removes it.
     */
    public static void saveSourceNums(String str) {
        SharedPreferences s = App.getContext().getSharedPreferences("sourceNums",
                Context.MODE_PRIVATE);
        s.edit().putString("sourceNumsStr", str).apply();
    }

    public static Splash getSourceNums() {
        SharedPreferences s = App.getContext().getSharedPreferences("sourceNums",
                Context.MODE_PRIVATE);
        String str = AESUtils.desAESCode(s.getString("sourceNumsStr", ""));
        if (TextUtils.isEmpty(str)) {
            return null;
        }
        Gson gson = new Gson();
        return gson.fromJson(str, Splash.class);
    }

    public static void clearMaster() {
        SharedPreferences sMaster = App.getContext().getSharedPreferences("master", Context.MODE_PRIVATE);
        sMaster.edit().clear().apply();
    }

    /**
     * Unlike user and master data, this value is read back by getPublishFarmData without AES
     * decoding, so it is plain Gson JSON of a SourceMasterAddVO.
     */
    public static void savePublishFarmData(String str) {
        SharedPreferences s = App.getContext().getSharedPreferences("publishFarm",
                Context.MODE_PRIVATE);
        s.edit().putString("publishFarm", str).apply();
    }

    public static void clearPublishFarm() {
        SharedPreferences s = App.getContext().getSharedPreferences("publishFarm",
                Context.MODE_PRIVATE);
        s.edit().clear().apply();
    }

    public static SourceMasterAddVO getPublishFarmData() {
        SharedPreferences s = App.getContext().getSharedPreferences("publishFarm",
                Context.MODE_PRIVATE);
        String str = s.getString("publishFarm", "");
        if (TextUtils.isEmpty(str)) {
            return null;
        }
        Gson gson = new Gson();
        return gson.fromJson(str, SourceMasterAddVO.class);
    }

    /**
     * Same decode-then-parse path as getMaster, but an empty result is logged before null is
     * returned.
     */
    public static UserEntity getLocalUser() {
        SharedPreferences s = App.getContext().getSharedPreferences("user",
                Context.MODE_PRIVATE);
        String str = AESUtils.desAESCode(s.getString("userStr", ""));
        UserEntity u = null;
        if (TextUtils.isEmpty(str)) {
            LQLogUtil.i("异常，用户信息为空");
        } else {
            Gson gson = new Gson();
            u = gson.fromJson(str, UserEntity.class);
        }
        return u;

    }

    public static void saveNewUser(String str) {
        SharedPreferences s = App.getContext().getSharedPreferences("newuser",
                Context.MODE_PRIVATE);
        s.edit().putString("newuserStr", str).apply();
    }

    /**
     * Mirrors getLocalUser for the newuser file and the NewUserBean type.
     */
    public static NewUserBean getNewUser() {
        SharedPreferences s = App.getContext().getSharedPreferences("newuser",
                Context.MODE_PRIVATE);
        String str = AESUtils.desAESCode(s.getString("newuserStr", ""));
        NewUserBean u = null;
        if (TextUtils.isEmpty(str)) {
            LQLogUtil.i("异常，用户信息为空");
        } else {
            Gson gson = new Gson();
            u = gson.fromJson(str, NewUserBean.class);
        }
        return u;

    }

    public static MasterEntity getMasterState() {
        SharedPreferences s = App.getContext().getSharedPreferences("master",
                Context.MODE_PRIVATE);
        String str = AESUtils.desAESCode(s.getString("masterStr", ""));
        if (TextUtils.isEmpty(str)) {
            return null;
        } else {
            Gson gson = new Gson();
            return gson.fromJson(str, MasterEntity.class);
        }
    }

    /**
     * userInfo is not among the files that clear wipes, so it survives a call to clear.
     */
    public static void saveUserInfo(String str) {
        SharedPreferences s = App.getContext().getSharedPreferences("userInfo",
                Context.MODE_PRIVATE);
        s.edit().putString("userInfoStr", str).apply();
    }

    public static UserInfoEntity getUserInfo() {
        SharedPreferences s = App.getContext().getSharedPreferences("userInfo",
                Context.MODE_PRIVATE);
        String str = AESUtils.desAESCode(s.getString("userInfoStr", ""));
        if (TextUtils.isEmpty(str)) {
            return null;
        }
        Gson gson = new Gson();
        return gson.fromJson(str, UserInfoEntity.class);
    }

    /**
     * Clears only the user file; the newuser, token and master entries stay.
     */
    public static void clearUser() {
        SharedPreferences s = App.getContext().getSharedPreferences("user", Context.MODE_PRIVATE);
        s.edit().clear().apply();
    }

    //清除用户相关信息
    public static void clear() {
        // Each apply is independent and asynchronous. The six files cleared here are newuser,
        // user, token, search, master and isMaster, while setting, userInfo, publishFarm,
        // sourceNums and config keep their data.
        SharedPreferences newuer = App.getContext().getSharedPreferences("newuser", Context.MODE_PRIVATE);
        newuer.edit().clear().apply();
        SharedPreferences s = App.getContext().getSharedPreferences("user", Context.MODE_PRIVATE);
        s.edit().clear().apply();
        SharedPreferences sToken = App.getContext().getSharedPreferences("token", Context.MODE_PRIVATE);
        sToken.edit().clear().apply();
        SharedPreferences sFilter = App.getContext().getSharedPreferences("search", Context.MODE_PRIVATE);
        sFilter.edit().clear().apply();
        SharedPreferences sMaster = App.getContext().getSharedPreferences("master", Context.MODE_PRIVATE);
        sMaster.edit().clear().apply();
        SharedPreferences isMaster = App.getContext().getSharedPreferences("isMaster", Context.MODE_PRIVATE);
        isMaster.edit().clear().apply();
    }

    public static void saveToken(String str) {
        SharedPreferences s = App.getContext().getSharedPreferences("token",
                Context.MODE_PRIVATE);
        s.edit().putString("tokenStr", str).apply();
    }

    /**
     * Returns null when no token has been saved; otherwise the decoded text is parsed into a
     * TokenEntity.
     */
    public static TokenEntity getToken() {
        SharedPreferences s = App.getContext().getSharedPreferences("token",
                Context.MODE_PRIVATE);
        String str = AESUtils.desAESCode(s.getString("tokenStr", ""));
        if (TextUtils.isEmpty(str)) {
            return null;
        }
        Gson gson = new Gson();
        return gson.fromJson(str, TokenEntity.class);
    }


    /**
     * Stored as plain JSON with no decoding step; returns null when nothing is saved, including
     * after clearHistory or clear.
     */
    public static FilterHistoryEntity getSearchHistory() {

        SharedPreferences s = App.getContext().getSharedPreferences("search",
                Context.MODE_PRIVATE);
        String str = s.getString("searchHistory", "");
        if (TextUtils.isEmpty(str)) {
            return null;
        }
        Gson gson = new Gson();
        return gson.fromJson(str, FilterHistoryEntity.class);

    }

    public static void saveSearchHistory(FilterHistoryEntity filterHistoryEntity) {
        SharedPreferences s = App.getContext().getSharedPreferences("search",
                Context.MODE_PRIVATE);
        Gson gson = new Gson();
        String json = gson.toJson(filterHistoryEntity);
        s.edit().putString("searchHistory", json).apply();

    }

    //清除条件历史
    public static void clearHistory() {
        SharedPreferences sFilter = App.getContext().getSharedPreferences("search", Context.MODE_PRIVATE);
        sFilter.edit().clear().apply();

    }


    /**
     * 保存List
     */
    public static void setListObject(String tag, ArrayList<Object> datalist) {
        Gson gson = new Gson();
        String str = gson.toJson(datalist);
        SharedPreferences s = App.getContext().getSharedPreferences(tag,
                Context.MODE_PRIVATE);
        s.edit().putString(tag, str).apply();
    }

    /**
     * datalist supplies only its runtime class, ArrayList, so Gson has no element type and
     * rebuilds elements as its default types, such as maps for objects and Double for numbers.
     * Returns null when nothing was saved under tag.
     */
    public static ArrayList getListObject(String tag, ArrayList<Object> datalist) {
        SharedPreferences s = App.getContext().getSharedPreferences(tag,
                Context.MODE_PRIVATE);
        Gson gson = new Gson();
        String listJson = s.getString(tag, null);
        ArrayList list = null;
        if (listJson != null) {
            list = gson.fromJson(listJson, datalist.getClass());
        }
        return list;
    }


    //保存其他登录方式的信息到本地缓存
    public static void saveOtherLogin(String sign, HashMap<String, String> hs) {
        // The map is written as one JSON object under the sign key in the config file.
        SharedPreferences sp = App.getContext().getSharedPreferences(CONFIG,
                Context.MODE_PRIVATE);
        Gson gson = new Gson();
        String s = gson.toJson(hs);
        sp.edit().putString(sign, s).apply();
    }

    public static HashMap<String, String> getOtherLogin(String sign) {
        SharedPreferences sp = App.getContext().getSharedPreferences(CONFIG,
                Context.MODE_PRIVATE);
        String s = sp.getString(sign, "");
        // A missing entry gives a new empty map rather than null, so callers can read from the
        // result directly.
        if (TextUtils.isEmpty(s)) {
            return new HashMap<>();
        } else {
            return new Gson().fromJson(s, HashMap.class);
        }
    }

}
