// Stand-in for the WeChat SDK (com.tencent.mm.sdk): there is no WeChat app here.
// - A payment request is kept (lastRequest) and answered the way WeChat answers: the app's
//   <package>.wxapi.WXPayEntryActivity is started with the answer, which handleIntent hands to
//   it. The answer is "cancelled" (unpaid) unless a test has set another with setPayAnswer.
// - Any other request (sign-in) is refused: sendReq returns false and nothing answers.
package com.tencent.mm.sdk.openapi;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.tencent.mm.sdk.modelbase.BaseReq;
import com.tencent.mm.sdk.modelbase.BaseResp;
import com.tencent.mm.sdk.modelpay.PayReq;

public class WXAPIFactory {

    private static final String EXTRA_ERR_CODE = "wxapi_stand_in_err_code";
    private static final String EXTRA_TYPE = "wxapi_stand_in_type";

    private static int payAnswer = BaseResp.ErrCode.ERR_USER_CANCEL;
    private static BaseReq lastRequest;

    public static IWXAPI createWXAPI(final Context context, String appId) {
        return new IWXAPI() {
            @Override
            public boolean registerApp(String appId) {
                return true;
            }

            @Override
            public boolean sendReq(BaseReq req) {
                lastRequest = req;
                if (!(req instanceof PayReq)) {
                    return false;
                }
                Intent answer = new Intent()
                        .setClassName(context, context.getPackageName() + ".wxapi.WXPayEntryActivity")
                        .putExtra(EXTRA_TYPE, req.getType())
                        .putExtra(EXTRA_ERR_CODE, payAnswer);
                if (!(context instanceof Activity)) {
                    answer.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                }
                context.startActivity(answer);
                return true;
            }

            @Override
            public boolean handleIntent(Intent intent, IWXAPIEventHandler handler) {
                if (intent == null || !intent.hasExtra(EXTRA_ERR_CODE)) {
                    return false;
                }
                BaseResp resp = new BaseResp(intent.getIntExtra(EXTRA_TYPE, 0));
                resp.errCode = intent.getIntExtra(EXTRA_ERR_CODE, BaseResp.ErrCode.ERR_COMM);
                resp.errStr = resp.errCode == BaseResp.ErrCode.ERR_OK ? null : "not paid";
                handler.onResp(resp);
                return true;
            }
        };
    }

    /** For tests: the answer later payment requests get (a BaseResp.ErrCode). */
    public static void setPayAnswer(int errCode) {
        payAnswer = errCode;
    }

    /** For tests: the last request sent to WeChat, or null. */
    public static BaseReq lastRequest() {
        return lastRequest;
    }
}
