/*
 * Builds a PayReq from the prepay fields in a WeiChatEntity and sends it through a new IWXAPI
 * handle; the payment outcome is delivered separately through the SDK's response callback.
 */
package com.obtatix.zhuangjia.wxapi;

import android.app.Activity;

import com.tencent.mm.sdk.modelpay.PayReq;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.WXAPIFactory;
import com.obtatix.zhuangjia.javabean.WeiChatEntity;

public class WechatPay {

	/**
	 * Every field is read through wce.getPayObj().getObj(), so wce and both nested objects must be
	 * non-null.
	 */
	public static void pay(Activity context, WeiChatEntity wce) {
		IWXAPI api1 = null;
		PayReq req1;

		api1 = WXAPIFactory.createWXAPI(context, "YOUR_WECHAT_APP_ID");
		req1 = new PayReq();
		req1.appId = "YOUR_WECHAT_APP_ID";
		req1.partnerId = wce.getPayObj().getObj().getPartnerId();
		req1.prepayId = wce.getPayObj().getObj().getPrepayId();
		req1.nonceStr = wce.getPayObj().getObj().getNonceStr();
		req1.timeStamp = wce.getPayObj().getObj().getTimeStamp();
		req1.packageValue = "Sign=WXPay";
		req1.sign = wce.getPayObj().getObj().getSign();
		api1.sendReq(req1);
	}
}
