/*
 * Asks the server how many free appraisal reports the logged-in user has left and acts on the
 * answer. Construction starts the request at once. A response of "-1" calls the listener with
 * false. Any other number shows a centred dialog with that count, and its button calls the
 * listener with true. The Context must be an Activity, and a local user must exist.
 */
package com.obtatix.zhuangjia.utils;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import com.obtatix.zhuangjia.App;
import com.obtatix.zhuangjia.Constants;
import com.obtatix.zhuangjia.R;
import com.obtatix.zhuangjia.network.APIFactory;
import com.obtatix.zhuangjia.network.APIService;

import java.util.HashMap;

import org.json.JSONObject;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class InvestmentAppraisalPayHelper {


    private Context mContext;
    private double price;
    /**
     * Can be null. Each call through it is guarded, so an unset listener silently skips the
     * result.
     */
    private OnClickFreePayListener mOnClickFreePayListener;


    public void setOnClickFreePayListener(OnClickFreePayListener onClickFreePayListener) {
        mOnClickFreePayListener = onClickFreePayListener;
    }
    /**
     * The request starts here. Call setOnClickFreePayListener right after construction, before the
     * main-thread callback runs, or the result is dropped.
     */
    public InvestmentAppraisalPayHelper(Context context, double price) {
        this.mContext = context;
        this.price = price;
        requestData();
    }

    private void requestData() {
        APIService api = new APIFactory().create(APIService.class);
        HashMap<String, String> params = new HashMap<>();
        // SPUitl.getLocalUser() is dereferenced with no check, so this needs a logged-in user.
        params.put("userCode", SPUitl.getLocalUser().getUser().getUserCode());

        api.queryFreeSourceReport(AppHelper.enCodeParamForRetrofit(params), App.deviceId, AppHelper.getVersionName(), App.phoneType, SPUitl.getLocalUser().getUser().getUserCode())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(rbResponse -> {
                    // The data is decrypted before the status code is checked.
                    String s = AESUtils.desAESCode(rbResponse.data);

                    LogUtils.i("返回数据 == " + s);
                    if (rbResponse.code == Constants.SUCCESS) {
                        try {
                            JSONObject jsonObject = new JSONObject(s);
                            String remainNumber = jsonObject.get("remainNumber").toString();
                            // "-1" is compared as text, so no dialog is shown and the listener
                            // gets false.
                            if ("-1".equals(remainNumber)){
                                if (mOnClickFreePayListener != null){
                                    mOnClickFreePayListener.onClickFreePayListener(false);
                                }
                            }else {
                                //剩余次数
                                int num = Integer.valueOf(remainNumber);
                                // A non-numeric remainNumber throws inside the try and is only
                                // logged. No dialog appears and the listener is not called.
                                showPriceDetail(price,num);

                            }
                        } catch (Exception e) {
                            LogUtils.i("查询次数解析异常");
                        }
                    } else {
                        ToastUtil.show(rbResponse.msg);
                    }
                }, throwable -> {
                    // A network failure only shows a toast, and the listener is not called.
                    ToastUtil.show("网络异常，请稍后重试");
                });
    }
    private void showPriceDetail(double payPrice,int remainNumber) {
        View view = View.inflate(mContext, R.layout.dialog_pay_investment_appraisal, null);
        Button bt_go_see = (Button) view.findViewById(R.id.bt_go_see);
        TextView tvb = (TextView) view.findViewById(R.id.tv_b);
        tvb.setText("您目前剩余"+remainNumber+"次");
        final AlertDialog priceDialog = new AlertDialog.Builder(mContext).create();

        if (!priceDialog.isShowing()) {
            // The custom layout is installed on the window after show.
            priceDialog.show();
        }
        bt_go_see.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                priceDialog.dismiss();
                if (mOnClickFreePayListener != null){
                    mOnClickFreePayListener.onClickFreePayListener(true);
                }
            }
        });

        priceDialog.getWindow().setContentView(view);
        priceDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        priceDialog.getWindow().setWindowAnimations(R.style.AnimationDialog);

        DisplayMetrics dm = new DisplayMetrics();
        //获取屏幕分辨率
        ((Activity) mContext).getWindowManager().getDefaultDisplay().getMetrics(dm);

        //按屏幕宽度设置dialog的大小
        WindowManager.LayoutParams lparams = priceDialog.getWindow().getAttributes();
        priceDialog.getWindow().setGravity(Gravity.CENTER);
        // Width is 67.5% of the screen. For example, 1080 px wide gives (int)(1080 × 0.675) = 729
        // px.
        lparams.width = (int) (dm.widthPixels * 0.675);
        priceDialog.getWindow().setAttributes(lparams);

    }
    public interface OnClickFreePayListener{
        void onClickFreePayListener(boolean isClickFreePay);
    }
}
