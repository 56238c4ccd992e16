package com.drarazo.blesdk;

/**
 * Keys and credentials the SDK works with. The lock's frames are AES/ECB encrypted with
 * primaryKey (the authorisation frame) or secondaryKey (every other frame); the certificate
 * requests use newPwd, token and key. Each AES key is 16 characters. The app fills one instance
 * and hands it to {@link BleSession#start}; the frame code reads it through getInstance().
 */
public final class SdkConfig {

	static SdkConfig instance = new SdkConfig();

	public String primaryKey;
	public String secondaryKey;
	public String newPwd;
	public String token;
	public String key;

	public static SdkConfig getInstance() {
		return instance;
	}
}
