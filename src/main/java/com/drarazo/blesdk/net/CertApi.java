/*
 * Each public method sends one request: it sets the path, builds a JSON body from its arguments,
 * stores it as the payload and calls execute. The inherited callback field must be set first, or
 * nothing is sent. Because setPath creates a new task, calling a second method while the first is
 * still running starts a separate thread.
 */
package com.drarazo.blesdk.net;

import com.alibaba.fastjson.JSONObject;

public final class CertApi<T> extends ApiRequest<T> {


	/**
	 * ekeyType is always sent as "1"; start and end are passed through unchanged.
	 */
	private void getFullCert(String businessId,String userIdentity,String certificate,String lockSn,
			String start,String end) {
		setPath("mobile/getfullcert");
		JSONObject jsonString = new JSONObject();
		jsonString.put("businessId", businessId);
		jsonString.put("userIdentity", userIdentity);
		jsonString.put("certificate", certificate);
		jsonString.put("lockSn", lockSn);
		jsonString.put("ekeyType", "1");
		jsonString.put("start", start);
		jsonString.put("end", end);
		setPayload(jsonString.toJSONString());
		execute();
	}
	
	private void initCert(String businessId,String userIdentity,String certificate,String lockSn) {
		setPath("mobile/initcert");
		JSONObject jsonString = new JSONObject();
		jsonString.put("businessId", businessId);
		jsonString.put("userIdentity", userIdentity);
		jsonString.put("certificate", certificate);
		jsonString.put("lockSn", lockSn);
		setPayload(jsonString.toJSONString());
		execute();
	}
	

	/**
	 * The body uses different key names from the parameters: userIdentity is sent as walletId and
	 * lockSn as chipSn.
	 */
	public final void getCert(String userIdentity,String certificate,String lockSn) {
		setPath("api/getcert");
		JSONObject jsonString = new JSONObject();
		jsonString.put("walletId", userIdentity);
		jsonString.put("certificate", certificate);
		jsonString.put("chipSn", lockSn);
		setPayload(jsonString.toJSONString());
		execute();
	}

	

	/**
	 * Sends only the certificate.
	 */
	public final void initToken(String certificate) {
		setPath("token/init");
		JSONObject jsonString = new JSONObject();
		jsonString.put("certificate", certificate);
		setPayload(jsonString.toJSONString());
		execute();
	}

}
