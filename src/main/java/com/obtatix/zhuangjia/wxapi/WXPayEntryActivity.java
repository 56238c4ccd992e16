/*
 * Receives the WeChat SDK's payment result and sends the user on to a result screen. onCreate and
 * onNewIntent both hand the launching intent to an IWXAPI handle, which calls back onReq or onResp
 * on this activity. onResp records the error code, shows a toast and, for a successful pay-type
 * response, picks the next activity from values held as static fields on App (business type, order
 * code, price, source). The api field is created in onCreate, so onNewIntent relies on onCreate
 * having run first.
 */
package com.obtatix.zhuangjia.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.tencent.mm.sdk.modelbase.BaseReq;
import com.tencent.mm.sdk.modelbase.BaseResp;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.sdk.openapi.WXAPIFactory;
import com.obtatix.zhuangjia.App;
import com.obtatix.zhuangjia.R;
import com.obtatix.zhuangjia.javabean.OrderDetailEntity;
import com.obtatix.zhuangjia.ui.activity.FarmerCallMePayResultActivity;
import com.obtatix.zhuangjia.ui.activity.PayResultActivity;
import com.obtatix.zhuangjia.ui.activity.PayResultBackupsActivity;
import com.obtatix.zhuangjia.ui.activity.PaySuccessSeeHouseTogetherActivity;
import com.obtatix.zhuangjia.ui.activity.RentOutPayResultActivity;
import com.obtatix.zhuangjia.ui.activity.SeeHousePayResultActivity;
import com.obtatix.zhuangjia.ui.activity.TobeHotPayResultActivity;
import com.obtatix.zhuangjia.utils.IntentHelper;
import com.obtatix.zhuangjia.utils.LQLogUtil;
import com.obtatix.zhuangjia.utils.ToActivityHelperUtil;
import com.obtatix.zhuangjia.utils.ToastUtil;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 微信开放平台和商户约定的支付结果通知的回调类
 */
public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler {
	
	private static final String TAG = WXPayEntryActivity.class.getSimpleName();
	
    private IWXAPI api;
	private TextView mTextView;
	/**
	 * Error code of the latest onResp call; it stays 0 until a response arrives and is read
	 * through getErrCode.
	 */
	private int errCode;
	private OrderDetailEntity.OrderBean mOb;
    
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		Log.d(TAG, "onCreate");
		super.onCreate(savedInstanceState);
    	setContentView(R.layout.pay_result);
    	
    	// Label that onResp fills as its last step; the default branch leaves result null, so the
    	// label gets null text there.
    	mTextView = ((TextView) this.findViewById(R.id.textView_WXPay_Result));
    	
    	Button btnClose = (Button) this.findViewById(R.id.btn_WXPay_Close);
    	btnClose.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				finish();
			}
		});
    	
    	// handleIntent reads the request or response carried by the intent and passes it to onReq
    	// or onResp of this handler.
    	api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID");
        api.handleIntent(getIntent(), this);
	}

	@Override
	protected void onNewIntent(Intent intent) {
		Log.d(TAG, "onNewIntent");
		super.onNewIntent(intent);
		
		// Replacing the stored intent makes later getIntent calls return the newest payment result
		// instead of the one that first created the activity.
		setIntent(intent);
        api.handleIntent(intent, this);
	}

	@Override
	public void onReq(BaseReq req) {
		// Requests are only logged; all behaviour lives in onResp.
		Log.d(TAG, "onReq");
	}

	public int getErrCode() {
		return this.errCode;
	}
	
	@Override
	public void onResp(BaseResp resp) {
		this.errCode = resp.errCode;
		
		LQLogUtil.i("errCode = " + errCode);
		String result = null;
		Log.d(TAG, "onPayFinish, errCode = " + resp.errCode);
		Log.d(TAG,"支付结果" + " = " + resp.errCode + ", 原因=" + resp.errStr);
		LQLogUtil.i("支付结果" + " = " + resp.errCode + ", 原因=" + resp.errStr);
		
		// Cancel and communication errors toast, finish and set a message; any other code only
		// builds a JSON object, so the activity stays open with an empty label.
		switch(resp.errCode) {
	        case BaseResp.ErrCode.ERR_USER_CANCEL:
	        	result = "支付已取消";
	        	ToastUtil.show("支付已取消");
	        	
	        	// finish only schedules closing; the method goes on, so the setText call at the
	        	// end still runs.
	        	finish();
	        	
	        	try {
					JSONObject json = new JSONObject();
					json.put("payresult", false);
				} catch (JSONException e) {
					e.printStackTrace();
				}
	        	
	            break;
	        case BaseResp.ErrCode.ERR_COMM:
	        	LQLogUtil.i("code = -1, 支付失败，请检查");
	        	result = "支付失败，请检查";
	        	ToastUtil.show("支付失败，请检查");
	        	
	        	finish();
	        	
	        	try {
					JSONObject json = new JSONObject();
					json.put("payresult", false);
				} catch (JSONException e) {
					e.printStackTrace();
				}
	        	
	            break;
	        case BaseResp.ErrCode.ERR_OK:
	        	result = "已支付成功";
	        	ToastUtil.show("支付成功 ...跳转成功页面");
	
	        	// 5: 微信支付的返回类型
	        	if (resp.getType() == 5) {
	        		// equals is called on this value, so App.businessType must be set before the
	        		// payment starts; branches are tried in order and the first match wins, e.g.
	        		// "449700210013" opens the VIP success screen with App.payPrice.
	        		String businessType = App.businessType;
	        		
					if (businessType.equals("449700210012") || businessType.equals("449700210013")
							|| businessType.equals("449700210014")) {
						IntentHelper.gotoVipSuccessActivity(WXPayEntryActivity.this, "449700200001", businessType
								, App.payPrice);
						
						finish();
					} else if (businessType.equals("449700210015") || businessType.equals("449700210016")) {
						IntentHelper.gotoAppointmentSuccessActivity(WXPayEntryActivity.this, "449700200001", businessType);
						
						finish();
					} else if (businessType.equals("449700210019")) {  // 在线预览
						ToActivityHelperUtil.toOnlinePreviewActivity(WXPayEntryActivity.this, App.sourceName, 
								App.sourceCode, App.payPrice, true);
						
						finish();
					} else if (businessType.equals("449700210016")) {  // 看房
						Intent intent = new Intent(WXPayEntryActivity.this, PaySuccessSeeHouseTogetherActivity.class);
						startActivity(intent);
						
						finish();
					} else if ("449700210044".equals(businessType)) {  // 立即找房
						Intent intent = new Intent(WXPayEntryActivity.this, SeeHousePayResultActivity.class);
						intent.putExtra("orderCode", App.orderCode);
						startActivity(intent);
					} else if ("449700210704".equals(businessType)) {  // 跳转支付房源推荐
						Intent intent = new Intent(WXPayEntryActivity.this, RentOutPayResultActivity.class);
						intent.putExtra("orderCode", App.orderCode);

						startActivity(intent);
					} else if (businessType.equals("449700210020")) {
						Intent intent = new Intent(WXPayEntryActivity.this, PayResultActivity.class);
						startActivity(intent);
						
						finish();
					} else if (businessType.equals("449700210031")) {  // 加热宝付款成功
						Intent intent = new Intent(WXPayEntryActivity.this, TobeHotPayResultActivity.class);
						startActivity(intent);
						
						finish();
					} else if (businessType.equals("449700420001")) {  // 代理商订单
						Intent intent = new Intent(WXPayEntryActivity.this, PayResultBackupsActivity.class);
						startActivity(intent);
						
						finish();
					} else if (businessType.equals("449700210028") || businessType.equals("449700210029")) {
						// 保证金充值、预收定金
						Intent intent = new Intent(WXPayEntryActivity.this, PayResultActivity.class);
						startActivity(intent);
						
						finish();
					} else if (businessType.equals("449700210039")) {
						Intent intent = new Intent(WXPayEntryActivity.this, FarmerCallMePayResultActivity.class);
						startActivity(intent);
						
						finish();
					} else if ("449700210045".equals(businessType) || "449700210046".equals(businessType)
							|| "449700210047".equals(businessType)) {
						// 线下活动
						Intent intent = new Intent(WXPayEntryActivity.this, PayResultActivity.class);
						startActivity(intent);
						finish();
					} else { // 一般的订单或尾款
						Intent intent = new Intent(WXPayEntryActivity.this, PayResultActivity.class);
						startActivity(intent);
						
						finish();
					}
            	}
	        	
	            break;
	        default:
	        	try {
					JSONObject json = new JSONObject();
					json.put("payresult", false);
				} catch (JSONException e) {
					e.printStackTrace();
				}
	        	
	            break;
        }
		
		// Runs after every branch, including those that already called finish.
		mTextView.setText(result);
	}
}
