/*
 * Static helpers for checking strings and network state and for timestamps, digests and
 * preferences. They test for empty strings, check network availability with an optional alert, and
 * compare "yyyy-MM-dd HH:mm:ss" timestamps with each other or with the current clock. They also
 * produce lowercase MD5 hex digests and read or write strings in the default SharedPreferences.
 */
package com.drarazo.blesdk.crypto;

import android.app.AlertDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.preference.PreferenceManager;

import java.security.MessageDigest;
import java.text.SimpleDateFormat;
import java.util.Date;

public final class CommonUtil {
	private static boolean initialized;

	private static String getDeviceInfo() {
		return "BRAND: " + android.os.Build.BRAND + ", SDK: "
				+ android.os.Build.VERSION.SDK_INT + ", FINGERPRINT: "
				+ android.os.Build.FINGERPRINT + ", MODEL: "
				+ android.os.Build.MODEL + ", DEVICE: "
				+ android.os.Build.DEVICE + ", DISPLAY: "
				+ android.os.Build.DISPLAY;
	}

	/**
	 * Reads and writes go through the app's default SharedPreferences. putPreference uses commit,
	 * so it writes synchronously and returns whether the write succeeded.
	 */
	private static String getPreference(Context context, String key,
			String defaultValue) {
		SharedPreferences preference = PreferenceManager
				.getDefaultSharedPreferences(context);
		return preference.getString(key, defaultValue);
	}

	private static boolean putPreference(Context context, String key,
			String value) {
		SharedPreferences preference = PreferenceManager
				.getDefaultSharedPreferences(context);
		SharedPreferences.Editor editor = preference.edit();
		editor.putString(key, value);
		return editor.commit();
	}

	public static boolean isEmpty(String str) {
		if (str == null || "".equals(str)) {
			return true;
		}

		return false;
	}

	/**
	 * Returns true only when an active network exists, reports itself connected and is in the
	 * CONNECTED state. Any exception is printed and counts as offline.
	 */
	private static boolean checkNetwork(Context context, boolean dialog) {
		boolean netSate = false;
		try {
			ConnectivityManager connectivity = (ConnectivityManager) context
					.getSystemService(Context.CONNECTIVITY_SERVICE);

			if (connectivity != null) {
				NetworkInfo info = connectivity.getActiveNetworkInfo();
				if (info != null && info.isConnected()) {
					if (info.getState() == NetworkInfo.State.CONNECTED) {
						netSate = true;
					}
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}

		// 仅在网络不可用时提示
		if (!netSate && dialog) {
			// The dialog is built on the given context, so that context must be able to show
			// windows, such as an Activity.
			AlertDialog.Builder alert = new AlertDialog.Builder(context);
			alert.setIcon(android.R.drawable.ic_dialog_info).setTitle("提示")
					.setMessage("检查网络").setPositiveButton("确定", null).create().show();
		}
		return netSate;
	}

	/**
	 * 判断第一个时间是否不早于第二个时间
	 * 
	 * @param startTime
	 *            比对的第一个时间, yyyy-MM-dd HH:mm:ss
	 * @param systemTime
	 *            比对的第二个时间 ，yyyy-MM-dd HH:mm:ss
	 */
	private static boolean isNotBefore(String startTime, String systemTime) {
		// Equal timestamps count as not before and return true. A string that fails to parse
		// leaves the result false.
		boolean isNotBefore = false;
		SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
		try {
			Date startDate = formatter.parse(startTime);
			Date serverDate = formatter.parse(systemTime);
			if (startDate.getTime() >= serverDate.getTime()) {
				isNotBefore = true;
			} else if (startDate.getTime() < serverDate.getTime()) {

			}
		} catch (Exception e) {
		}
		return isNotBefore;
	}

	/**
	 * Classifies the current time against the window s to e: 1 if it is before s, 2 if it is after
	 * e, otherwise 0. For a window of 10:00 to 12:00, 09:00 gives 1, 11:00 gives 0 and 13:00 gives
	 * 2. A time exactly at s also gives 0, and a parse failure returns 0, which callers cannot
	 * tell apart from being inside the window.
	 */
	public static int checkTimeStatus(String s, String e) {
		int isNotBefore = 0;
		SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
		try {
			Date nowTime = new Date();
			Date startDate = formatter.parse(s);
			Date serverDate = formatter.parse(e);
			if (nowTime.getTime() < startDate.getTime()) {
				isNotBefore = 1;
			} else if (nowTime.getTime() > startDate.getTime()
					&& nowTime.getTime() <= serverDate.getTime()) {
			} else if (serverDate.getTime() < nowTime.getTime()) {
				isNotBefore = 2;
			}
		} catch (Exception ex) {
		}
		return isNotBefore;
	}

	public static String md5(String s) {
		char hexDigits[] = { '0', '1', '2', '3', '4', '5', '6', '7', '8', '9',
				'a', 'b', 'c', 'd', 'e', 'f' };
		// getBytes uses the platform default charset, so for non-ASCII input the digest depends on
		// it. A null s throws before the try block.
		byte[] strTemp = s.getBytes();
		try {
			// 使用MD5创建MessageDigest对象
			MessageDigest mdTemp = MessageDigest.getInstance("MD5");
			mdTemp.update(strTemp);
			byte[] md = mdTemp.digest();
			int j = md.length;
			char str[] = new char[j * 2];
			int k = 0;
			for (int i = 0; i < j; i++) {
				byte byte0 = md[i];
				// Each digest byte becomes two lowercase hex digits, high nibble first. The & 0xf
				// masks off the sign extension, so byte 0xAB (-85) gives 'a' then 'b', and the
				// 16-byte MD5 yields 32 characters.
				str[k++] = hexDigits[byte0 >>> 4 & 0xf];
				str[k++] = hexDigits[byte0 & 0xf];
			}
			return new String(str);
		} catch (Exception e) {
			e.printStackTrace();
			// Any exception from the digest is printed and yields null.
			return null;
		}
	}

	private static void reserved() {
	}

}
